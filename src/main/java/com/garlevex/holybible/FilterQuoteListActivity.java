/*
 * Shows quotes filtered by sport or by author, chosen through the "tab" and "selected_value"
 * intent extras. onCreate fills Quotelist from ServiceHelper once. onResume then reads the colour,
 * size and font keys from preferences and attaches a fresh adapter, so style changes made in
 * another screen show when the user returns. Each row opens QuoteDetailsActivity with that quote's
 * id, the header button opens a store page, and an ad banner is loaded.
 */
package com.garlevex.holybible;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.garlevex.service.Quote;
import com.garlevex.service.ServiceHelper;
import com.dorrerex.analytics.FirebaseSalemAnalytics;

import java.util.ArrayList;

public class FilterQuoteListActivity extends BaseActivity implements
		View.OnClickListener {

	private Button btnInfo;

	private ListView listViewQuotes;

	private ArrayList<Quote> Quotelist;

	private MyQuotesListAdapter adapter;
	private int fontcolor;
	private int fontcolorauthor;
	private int backgroundImage;
	private RelativeLayout rlMain,rlContent;

	private ProgressDialog pd;
	private String fontstyle;
	private int fontsize;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.filter_list);
		FirebaseSalemAnalytics.getInstance(FilterQuoteListActivity.this).logView("/FilterQuotesScreen");
		
		pd = ProgressDialog.show(FilterQuoteListActivity.this, "",
				"Please wait...", true, true, null);
		pd.dismiss();

		btnInfo = (Button) findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(this);

		// A missing connection only shows a toast; the screen still loads.
		if (!checkConnection(FilterQuoteListActivity.this)) {
			Toast.makeText(getApplicationContext(),
					"Please check your Internet connection. It is required.",
					Toast.LENGTH_LONG).show();
		}
		rlMain = (RelativeLayout) findViewById(R.id.rlMainLayout);
		rlContent = (RelativeLayout) findViewById(R.id.rlContent);
		
		listViewQuotes = (ListView) findViewById(R.id.listViewQuotes);

		Bundle extras = getIntent().getExtras();
		String tab = extras.getString("tab");
		String selected_value = extras.getString("selected_value");

		Quotelist = new ArrayList<Quote>();

		// Any other tab value leaves the list empty, so the list view shows no rows.
		if (tab.equalsIgnoreCase(Tabs.Sport.toString())) {
			Quotelist.addAll(ServiceHelper.Instance().GetQuotesBySport(
					selected_value));
		} else if (tab.equalsIgnoreCase(Tabs.Author.toString())) {
			Quotelist.addAll(ServiceHelper.Instance().GetQuotesByAuthor(
					selected_value));
		}
		AdManagerAdView mAdView = findViewById(R.id.adView);
		AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void onClick(View v) {
		if (v == btnInfo) {
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppHeaderBanner");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));

		}

	}

	/**
	 * Adapter over Quotelist: getItem returns the position itself and getItemId returns 0, so rows
	 * are identified by position only.
	 */
	private class MyQuotesListAdapter extends BaseAdapter {

		public MyQuotesListAdapter(Context context) {

		}

		public int getCount() {
			return Quotelist.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A holder is created on each call but is kept only when a new row view is inflated;
			// recycled views return the holder stored in their tag.
			ViewHolder holder = new ViewHolder();

			if (convertView == null) {

				convertView = getLayoutInflater().inflate(R.layout.list_item,
						null);
				convertView.setTag(holder);

				holder.txtQuoteText = (TextView) convertView
						.findViewById(R.id.txtQuoteText);
				holder.txtAuthor = (TextView) convertView.findViewById(R.id.txtAuthor);

				holder.rlQuoteItem = (RelativeLayout) convertView
						.findViewById(R.id.rlQuoteItem);

				// Styling is applied only on inflation, so a recycled row keeps the colours, sizes
				// and typeface it got when it was inflated. Sizes are offsets from font_size: with
				// the default of 21, author text is 12 and quote text is 15.
				holder.txtAuthor.setTextColor(fontcolorauthor);
				holder.txtQuoteText.setTextColor(fontcolor);
				holder.txtAuthor.setTextSize(fontsize-9);
				holder.txtQuoteText.setTextSize(fontsize-6);
				
				
				// fontstyle must name a file in assets; it is set in onResume, which runs before
				// the list draws any rows.
				Typeface customFont=Typeface.createFromAsset(FilterQuoteListActivity.this.getAssets(), fontstyle);
				
				holder.txtQuoteText.setTypeface(customFont);
				holder.txtAuthor.setTypeface(customFont);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// bibleDetail is final so the click listener below captures this row's quote.
			final Quote bibleDetail = Quotelist.get(position);

			holder.txtQuoteText.setText(bibleDetail.getQuote());

			holder.txtAuthor.setText("- " + bibleDetail.getAuthor());

			holder.rlQuoteItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(FilterQuoteListActivity.this,
							QuoteDetailsActivity.class);
					// The details screen receives only the id, not the quote itself.
					intent.putExtra("quote_id", bibleDetail.getId());
					startActivity(intent);

				}
			});

			return convertView;
		}

	}

	public static class ViewHolder {
		TextView txtQuoteText;
		TextView txtAuthor;
		RelativeLayout rlQuoteItem;
	}

	/**
	 * Runs after onCreate and again on each return to the screen; the style fields must be read
	 * before the adapter is attached, since getView uses them.
	 */
	protected void onResume() {

		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		fontcolor = settings.getInt("fontcolor", Color.WHITE);

		fontcolorauthor = settings.getInt("fontcolorauthor", Color.WHITE);

		fontsize  = settings.getInt("font_size", 21);
		
		fontstyle = settings.getString("fontstyle", "chalkduster.ttf");
		
		adapter = new MyQuotesListAdapter(this);
		listViewQuotes.setAdapter(adapter);

		super.onResume();
	}

}
