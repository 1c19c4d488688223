/*
 * Shows a tabbed list screen whose tab comes from the launching intent's "tab" extra and is drawn
 * by LoadSelectedTab on the first onResume. All quotes load through LoadDataAsync, favorites
 * filter the same quote feed by starred ids, and the topic and author tabs fill FilterList from
 * ServiceHelper. Three BaseAdapter subclasses read the shared Quotelist or FilterList fields
 * directly, so each reload swaps in a new adapter. Font color, size and typeface are read in
 * onResume and applied when rows are inflated, and returning from SettingsActivity with
 * "fromSettings" true triggers a fresh read and reload.
 */
package com.garlevex.holybible;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.garlevex.common.PreferenceUtils;
import com.garlevex.common.Utils;
import com.garlevex.service.Quote;
import com.garlevex.service.ServiceHelper;
import com.dorrerex.analytics.FirebaseSalemAnalytics;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	// View Members
	private Button btnQuotes, btnFav, btnTopics, btnAuthor, btnInfo;
	private RelativeLayout rlContent, rlMain;
	private ListView listViewQuotes;
	private MyQuotesListAdapter adapter;
	private MyFilterQuotesListAdapter filter_adapter;
	private MyFavQuotesListAdapter fav_adapter;
	
	// Data Members
	private Tabs m_selectedTab = Tabs.Quotes;
	/**
	 * Shared by MyQuotesListAdapter and MyFavQuotesListAdapter; each load replaces it with a new
	 * list before an adapter is attached.
	 */
	private ArrayList<Quote> Quotelist;
	/**
	 * Shared backing list for MyFilterQuotesListAdapter, rebuilt on each topic or author load.
	 */
	private ArrayList<String> FilterList;
	private int fontcolor, fontcolorauthor;
	private int fontsize;
	private String fontstyle;
	private Typeface fonttype;
	private int backgroundImage;
	private ProgressDialog pd;
	private boolean is_sports = false;
	private FirebaseSalemAnalytics analytics;
	
	// Setting Activity
	private int SETTING_ACT_FLAG = 0;
	/**
	 * Starts true so the first onResume reads the style settings and loads the tab; reset to false
	 * after that so plain resumes do nothing.
	 */
	private boolean fromSettings = true;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Analytics
		analytics = FirebaseSalemAnalytics.getInstance(this);
	
		// Created and dismissed at once so pd is non-null when LoadDataAsync.onPreExecute calls
		// pd.show().
		pd = ProgressDialog.show(MainActivity.this, "", "Please wait...",true, true, null);
		pd.dismiss();
		
		// Initialize the view members
		btnQuotes = (Button) findViewById(R.id.btnQuotes);
		btnFav = (Button) findViewById(R.id.btnFav);
		btnTopics = (Button) findViewById(R.id.btnTopics);
		btnAuthor = (Button) findViewById(R.id.btnAuthor);
		btnInfo = (Button) findViewById(R.id.btnInfo);
		rlContent = (RelativeLayout) findViewById(R.id.rlContent);
		rlMain = (RelativeLayout) findViewById(R.id.rlMainLayout);
		listViewQuotes = (ListView) findViewById(R.id.listViewQuotes);

		// Attach Listener
		btnQuotes.setOnClickListener(this);
		btnFav.setOnClickListener(this);
		btnTopics.setOnClickListener(this);
		btnAuthor.setOnClickListener(this);
		btnInfo.setOnClickListener(this);
		
		// Load the banner ad
		AdManagerAdView adView = (AdManagerAdView) this.findViewById(R.id.adView);
		AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		
		// Retrieve data from intent
		String tabsData = getIntent().getExtras().getString("tab"); 
		
		// The launching intent must carry a "tab" string; a value matching no case leaves the
		// default Quotes tab. No data is loaded here, since onResume does that while fromSettings
		// is still true.
		if(tabsData.equalsIgnoreCase(BaseActivity.Tabs.Quotes.toString()))
			m_selectedTab = Tabs.Quotes;
		else if(tabsData.equalsIgnoreCase(BaseActivity.Tabs.Fav.toString()))
			m_selectedTab = Tabs.Fav;
		else if(tabsData.equalsIgnoreCase(BaseActivity.Tabs.Author.toString()))
			m_selectedTab = Tabs.Author;
		else if(tabsData.equalsIgnoreCase(BaseActivity.Tabs.Sport.toString()))
			m_selectedTab = Tabs.Sport;
			
		if (!checkConnection(MainActivity.this)) {
			Toast.makeText(getApplicationContext(), "Please check your Internet connection. It is required.", Toast.LENGTH_LONG).show();
		}
		
	}
	
	@Override
	protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// SETTING_ACT_FLAG is 0, the request code used when case 3 of the options menu starts
		// SettingsActivity. The result intent must carry extras; a true "fromSettings" makes the
		// next onResume re-read fonts and reload the tab.
		if(requestCode == SETTING_ACT_FLAG){
			fromSettings = data.getExtras().getBoolean("fromSettings");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		menu.add(0, 1, 0, "Rate").setIcon(android.R.drawable.ic_menu_info_details);
		menu.add(0, 2, 0, "NEW Bible App").setIcon(android.R.drawable.ic_menu_help);
		menu.add(0, 3, 0, "Settings").setIcon(android.R.drawable.ic_menu_preferences);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		super.onOptionsItemSelected(item);
		// Item ids 1 to 3 match the ones added in onCreateOptionsMenu; any other id returns false.
		switch (item.getItemId()) {
		case 1: // Rate the app in the android market
			Intent market = new Intent(Intent.ACTION_VIEW);
			market.setData(Uri.parse("market://details?id=" + this.getResources().getString(R.string.package_name)));
			try {
				startActivity(market);
			} catch (ActivityNotFoundException e) {
				Utils.LogException(e);
			}
			return true;
		case 2: // Open the Bible app's store page
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppOptionLink");

			 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			
			return true;
		case 3:
			Intent intSettings = new Intent(MainActivity.this, SettingsActivity.class);
			startActivityForResult(intSettings, SETTING_ACT_FLAG);
			return true;
		default:
			return false;
		}
	}

	@Override
	protected void onResume() {
		// Setting values.
		if (fromSettings){
			// settings is inherited from BaseActivity. With defaults, fontsize 21 gives quote text
			// 15, author text 12 and filter titles 17 in the adapters below.
			fontcolor = settings.getInt("fontcolor", Color.WHITE);
			fontcolorauthor = settings.getInt("fontcolorauthor", Color.WHITE);
			fontsize = settings.getInt("font_size", 21);
			fontstyle = settings.getString("fontstyle", "chalkduster.ttf");
			settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

			// Without a connection the tab is not loaded, yet fromSettings is still cleared, so it
			// will not be retried on the next resume.
			if (checkConnection(MainActivity.this)) {
				LoadSelectedTab();
			}
			fromSettings = false;
		}
		super.onResume();
	}

	/**
	 * Each branch logs a view, highlights its button and rebinds listViewQuotes. Only the Quotes
	 * tab loads asynchronously; the other three build their lists on the calling thread.
	 */
	private void LoadSelectedTab() {
		if (m_selectedTab == Tabs.Quotes) {
			analytics.logView("/AllQuotesTab");
			is_sports = false;
			setSelectedTab(rlContent, btnQuotes);
			new LoadDataAsync().execute();
		} else if (m_selectedTab == Tabs.Fav) {
			analytics.logView("/FavTab");
			is_sports = false;
			try {
				// Pauses the calling thread for one second before favorites are built from the
				// quote feed.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			setSelectedTab(rlContent, btnFav);
			LoadFavQuotes();
			fav_adapter = new MyFavQuotesListAdapter(this);
			listViewQuotes.setAdapter(fav_adapter);
		} else if (m_selectedTab == Tabs.Sport) {
			analytics.logView("/CategoryTab");
			is_sports = false;
			setSelectedTab(rlContent, btnTopics);
			FilterList = new ArrayList<String>();
			// An empty or null list from ServiceHelper leaves FilterList empty and shows the
			// server toast instead of an adapter.
			if (ServiceHelper.Instance().getAllSports() != null && ServiceHelper.Instance().getAllSports().size() > 0) {
				FilterList.addAll(ServiceHelper.Instance().getAllSports());
				LoadFilterData();
			} else {
				Toast.makeText(getApplicationContext(), "Could not establish connection to the server", Toast.LENGTH_LONG).show();
			}
		} else if (m_selectedTab == Tabs.Author) {
			analytics.logView("/AuthorsTab");
			is_sports = false;
			setSelectedTab(rlContent, btnAuthor);
			FilterList = new ArrayList<String>();
			if (ServiceHelper.Instance().getAllAuthors() != null && ServiceHelper.Instance().getAllAuthors().size() > 0) {
				FilterList.addAll(ServiceHelper.Instance().getAllAuthors());
				LoadFilterData();
			} else {
				Toast.makeText(getApplicationContext(), "Could not establish connection to the server", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Runs from onPostExecute, once doInBackground has downloaded the feed. A null result leaves an
	 * empty list rather than null, so getCount still works.
	 */
	private void LoadAllQuotes() {
		Quotelist = new ArrayList<Quote>();
		List<Quote> list = ServiceHelper.Instance().GetQuotes();
		if (list != null)
			Quotelist.addAll(list);
	}

	private void LoadFavQuotes() {
		try{
		Quotelist = new ArrayList<Quote>();
		// A null feed throws here and lands in the catch. Quotelist is reset first, so a failure
		// leaves it empty or partly filled rather than stale.
		for (Quote quote : ServiceHelper.Instance().GetQuotes()) {
			// Favorites are matched by the quote id turned into a string, the same key
			// removeFavoriteId is given in the favorites adapter.
			if (PreferenceUtils.Instance(getApplicationContext()).isStarredFavorite(String.valueOf(quote.getId())))
				Quotelist.add(quote);
		}
		}
		catch(Exception excep){
			Toast.makeText(getApplicationContext(), "Please check your Internet connection. It is required.", Toast.LENGTH_LONG).show();
		}
	}

	private void LoadFilterData() {
		// The new adapter reads FilterList at getCount time, so FilterList must be assigned before
		// this call.
		if (FilterList != null && FilterList.size() > 0) {
			filter_adapter = new MyFilterQuotesListAdapter(this);
			listViewQuotes.setAdapter(filter_adapter);
		} else {
			Toast.makeText(getApplicationContext(), "Could not establish connection to the server", Toast.LENGTH_LONG).show();
		}
	}

	private void setSelectedTab(RelativeLayout rlContent, Button selectedTab) {
		// Resets all four tab buttons, then highlights the chosen one; btnInfo is not part of this
		// set.
		btnQuotes.setBackgroundResource(R.drawable.tab_middle);
		btnFav.setBackgroundResource(R.drawable.tab_middle);
		btnTopics.setBackgroundResource(R.drawable.tab_middle);
		btnAuthor.setBackgroundResource(R.drawable.tab_middle);
		selectedTab.setBackgroundResource(R.drawable.tab_middle_sel);
	}

	@Override
	public void onClick(View v) {
		// Each tab button logs an analytics event, sets m_selectedTab and reloads through
		// LoadSelectedTab, even when that tab is already showing.
		if (v == btnQuotes)
		{
			Bundle bundle = new Bundle();
			bundle.putString("category","TabActivity");
			bundle.putString("action", "ClickTabs");
			bundle.putLong("value", 1); 
			analytics.logEvent("AllQuotesTab", bundle);
			m_selectedTab = Tabs.Quotes;
			LoadSelectedTab();
		}
		else if (v == btnFav)
		{
			Bundle bundle = new Bundle();
			bundle.putString("category","HomeActivity");
			bundle.putString("action", "ClickTabs");
			bundle.putLong("value", 1);
			analytics.logEvent("FavTab", bundle);
			m_selectedTab = Tabs.Fav;
			LoadSelectedTab();
		}
		else if (v == btnTopics)
		{
			Bundle bundle = new Bundle();
			bundle.putString("category","HomeActivity");
			bundle.putString("action", "ClickTabs");
			bundle.putLong("value", 1);
			analytics.logEvent("TopicsTab", bundle);
			m_selectedTab = Tabs.Sport;
			LoadSelectedTab();
		}
		else if (v == btnAuthor)
		{
			Bundle bundle = new Bundle();
			bundle.putString("category","HomeActivity");
			bundle.putString("action", "ClickTabs");
			bundle.putLong("value", 1);
			analytics.logEvent("AuthorsTab", bundle);
			m_selectedTab = Tabs.Author;
			LoadSelectedTab();
		}
		else if (v == btnInfo)
		{
			Bundle bundle = new Bundle();
			bundle.putString("category","HomeActivity");
			bundle.putString("action", "ClickTabs");
			bundle.putLong("value", 1);
			analytics.logEvent("TabsInfoButton", bundle);
			// Open the Bible app's store page
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppHeaderBanner");

			Intent launchIntent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(launchIntent);	    

		}
	}

	/**
	 * Holds no state of its own; the count and the rows come from the activity's Quotelist at the
	 * time each is asked for.
	 */
	private class MyQuotesListAdapter extends BaseAdapter {

		public MyQuotesListAdapter(Context context) {

		}

		public int getCount() {
			return Quotelist.size();
		}

		public Object getItem(int position) {
			// Returns the position rather than a Quote, and getItemId is always 0, so callers must
			// index Quotelist themselves.
			return position;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();

			View rowView = convertView;

			// Colors, sizes and typeface are applied only when a row is first inflated; a recycled
			// row keeps the style it had then, and rows pick up new settings once a new adapter is
			// attached.
			if (rowView == null) {
				LayoutInflater layout = getLayoutInflater();

				rowView = layout.inflate(R.layout.list_item, null);
				rowView.setTag(holder);

				// for normal view
				holder.txtQuoteText = (TextView) rowView.findViewById(R.id.txtQuoteText);
				holder.txtAuthor = (TextView) rowView.findViewById(R.id.txtAuthor);
				holder.rlQuoteItem = (RelativeLayout) rowView.findViewById(R.id.rlQuoteItem);

				holder.txtAuthor.setTextColor(fontcolorauthor);
				holder.txtQuoteText.setTextColor(fontcolor);

				holder.txtAuthor.setTextSize(fontsize - 9);
				holder.txtQuoteText.setTextSize(fontsize - 6);

				Typeface fonttype = Typeface.createFromAsset(getAssets(), fontstyle);

				holder.txtQuoteText.setTypeface(fonttype);
				holder.txtAuthor.setTypeface(fonttype);

			} else {
				holder = (ViewHolder) rowView.getTag();

			}

			// Text and click target are set on every call because a recycled row may now stand for
			// a different position.
			final Quote quote = Quotelist.get(position);
			holder.txtQuoteText.setText(quote.getQuote());
			holder.txtAuthor.setText("- " + quote.getAuthor());
			holder.rlQuoteItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The detail screen receives the current tab name and the quote's id under
					// "tab" and "quote_id".
					Intent intent = new Intent(MainActivity.this, QuoteDetailsActivity.class);
					intent.putExtra("tab", m_selectedTab.toString());
					intent.putExtra("quote_id", quote.getId());
					startActivity(intent);
				}
			});

			return rowView;
		}//end getView
	}

	private class MyFilterQuotesListAdapter extends BaseAdapter {

		public MyFilterQuotesListAdapter(Context context) {
			
		}

		public int getCount() {
			return FilterList.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			FilterViewHolder holder = new FilterViewHolder(); 

			View rowView = convertView;
		
			if (rowView == null) {
				
				LayoutInflater layout = getLayoutInflater();
				rowView = layout.inflate(R.layout.filter_criteria_list_item, null);
				rowView.setTag(holder);

				// for normal view
				holder.txtTitleText= (TextView) rowView.findViewById(R.id.txtTitleText);
				holder.rlFilterTitleItem = (RelativeLayout) rowView.findViewById(R.id.rlFilterTitleItem);
								
				Typeface fonttype = Typeface.createFromAsset(getAssets(), fontstyle);
				holder.txtTitleText.setTypeface(fonttype);
				
				holder.txtTitleText.setTextSize(fontsize - 4);
				holder.txtTitleText.setTextColor(fontcolor);
				

			} else {
				holder = (FilterViewHolder) rowView.getTag();
			}

			
			// tName is read from FilterList when the row is bound, while the click handler's
			// FilterList.get(position) reads whatever list is current when clicked.
			holder.txtTitleText.setText(FilterList.get(position));
			final String tName = FilterList.get(position);
			holder.rlFilterTitleItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// When is_sports is set, a click replaces FilterList with the authors for that
					// sport and redraws the list in place, then clears the flag; otherwise it
					// opens FilterQuoteListActivity with the tab and the chosen value.
					if (is_sports == true) {
						ArrayList<String> temp = ServiceHelper.Instance().getAllAuthourBySports(FilterList.get(position));
						if (temp != null && temp.size() > 0) {
							FilterList = new ArrayList<String>();
							FilterList.addAll(ServiceHelper.Instance().getAllAuthourBySports(tName));
							LoadFilterData();
						} else {
							Toast.makeText(getApplicationContext(), "Could not establish connection to the server", Toast.LENGTH_LONG).show();
						}
						is_sports = false;
					} else {
						Intent intent = new Intent(MainActivity.this, FilterQuoteListActivity.class);
						intent.putExtra("tab", m_selectedTab.toString());
						intent.putExtra("selected_value", FilterList.get(position));
						startActivity(intent);
					}
				}

			});
			return rowView;
		}
	}
	
	/**
	 * Same row layout rules as MyQuotesListAdapter, plus a star icon that removes the quote from
	 * favorites.
	 */
	private class MyFavQuotesListAdapter extends BaseAdapter {

		public MyFavQuotesListAdapter(Context context) {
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

		public View getView(int position, View convertView, ViewGroup parent) {
			FavViewHolder holder = new FavViewHolder();

			View rowView = convertView;

			if (rowView == null) {
				LayoutInflater layout = getLayoutInflater();

				rowView = layout.inflate(R.layout.fav_list_item, null);
				rowView.setTag(holder);

				// for normal view
				holder.txtQuoteText = (TextView) rowView.findViewById(R.id.txtQuoteText);
				holder.txtAuthor = (TextView) rowView.findViewById(R.id.txtAuthor);
				holder.imgFav = (ImageView) rowView.findViewById(R.id.imgFav);
				holder.rlQuoteItem = (RelativeLayout) rowView.findViewById(R.id.rlFavQuoteItem);
				

				holder.txtAuthor.setTextColor(fontcolorauthor);
				holder.txtQuoteText.setTextColor(fontcolor);

				holder.txtAuthor.setTextSize(fontsize - 9);
				holder.txtQuoteText.setTextSize(fontsize - 6);

				Typeface fonttype = Typeface.createFromAsset(getAssets(), fontstyle);

				holder.txtQuoteText.setTypeface(fonttype);
				holder.txtAuthor.setTypeface(fonttype);

			} else {
				holder = (FavViewHolder) rowView.getTag();

			}

			final Quote quote = Quotelist.get(position);
			
			holder.txtQuoteText.setText(quote.getQuote());
			holder.txtAuthor.setText("- " + quote.getAuthor());

			holder.imgFav.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
					// Removal runs only on Yes; setCancelable(false) means the dialog cannot be
					// dismissed with Back and needs an answer.
					builder.setMessage("Are you sure want to remove quote from favorite?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dlg, int id) {
							dlg.cancel();
							PreferenceUtils.Instance().removeFavoriteId(String.valueOf(quote.getId()));
							try {
								// Pauses 100 ms after removing the id, then rebuilds Quotelist
								// from the feed and attaches a new adapter so the removed row
								// disappears.
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							LoadFavQuotes();
							fav_adapter = new MyFavQuotesListAdapter(MainActivity.this);
							listViewQuotes.setAdapter(fav_adapter);
							
						}
					}).setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dlg, int id) {
							dlg.cancel();
						}
					});
					AlertDialog yourAlert = builder.create();
					yourAlert.setTitle("Alert");
					yourAlert.show();
				}
			});
			
			holder.rlQuoteItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this, QuoteDetailsActivity.class);
					intent.putExtra("tab", m_selectedTab.toString());
					intent.putExtra("quote_id", quote.getId());
					startActivity(intent);
				}
			});
			
			return rowView;
		}
	}

	/**
	 * Downloads the feed off the UI thread while pd is showing; Quotelist is filled on the UI
	 * thread. Both steps check the tab, so if the user switches tabs before it finishes, the
	 * loaded list is not shown and the other tab keeps its list.
	 */
	class LoadDataAsync extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The returned list is discarded; onPostExecute fetches it again through LoadAllQuotes
			// on the UI thread.
			if (m_selectedTab == Tabs.Quotes)
				ServiceHelper.Instance().GetQuotes();

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (m_selectedTab == Tabs.Quotes) {
				LoadAllQuotes();
				adapter = new MyQuotesListAdapter(MainActivity.this);
				listViewQuotes.setAdapter(adapter);
			}
			// Dismissed whichever tab is selected, so the dialog never stays up after the task
			// ends.
			pd.dismiss();
			super.onPostExecute(result);
		}

	}
	
	/**
	 * Row views looked up once per inflation and stored as the row's tag so recycled rows skip
	 * findViewById.
	 */
	public static class ViewHolder {
		TextView txtQuoteText;
		TextView txtAuthor;
		RelativeLayout rlQuoteItem;
		}
	
	public static class FavViewHolder {
		TextView txtQuoteText;
		TextView txtAuthor;
		ImageView imgFav;
		RelativeLayout rlQuoteItem;
		}
	
	public static class FilterViewHolder {
		TextView txtTitleText;
		RelativeLayout rlFilterTitleItem;
		}
}
