/*
 * Lists the font files named in the font_style_array resource, with each row drawn in its own
 * typeface beside a sample text. Tapping a row writes its file name under the "fontstyle"
 * preference key, the key FilterQuoteListActivity reads in onResume, and then closes the screen.
 */
package com.garlevex.holybible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrerex.analytics.FirebaseSalemAnalytics;

public class FontStyle extends BaseActivity implements View.OnClickListener {

	private ListView listViewFontStyle;
	String[] fontStyle;
	private MyFontStyleListAdapter adapter;
	private Button btnInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fontstyle);
		
		FirebaseSalemAnalytics.getInstance(FontStyle.this).logView("/FontStyle");
		
		btnInfo = (Button) findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(this);
		
		listViewFontStyle = (ListView) findViewById(R.id.listViewFontStyle);
		fontStyle = getResources().getStringArray(R.array.font_style_array);
		adapter = new MyFontStyleListAdapter(FontStyle.this);
		listViewFontStyle.setAdapter(adapter);

	}

	public static class ViewHolder {

		TextView txtfont;
	}

	private class MyFontStyleListAdapter extends BaseAdapter {

		public MyFontStyleListAdapter(Context context) {

		}

		public int getCount() {
			return fontStyle.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = new ViewHolder();

			if (convertView == null) {

				convertView = getLayoutInflater().inflate(
						R.layout.fontstyle_item, null);
				convertView.setTag(holder);

				holder.txtfont = (TextView) convertView
						.findViewById(R.id.txtfont);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The typeface is loaded from assets on every bind, so each array entry must be an
			// asset file name.
			Typeface customFont = Typeface.createFromAsset(getAssets(),
					fontStyle[position]);

			holder.txtfont.setTypeface(customFont);

			// split takes a regular expression, in which a plain dot matches any character, so
			// dots are first turned into "#". For example, "chalkduster.ttf" becomes
			// "chalkduster#ttf", and the row shows "chalkduster - " followed by the sample text.
			String fontname = fontStyle[position].toString().replace(".", "#");
			String[] arrfont = fontname.split("#");
			holder.txtfont.setText(arrfont[0].toString()+" - "+getString(R.string.font_style_sample_text));

			

			// position is final so each row's listener stores its own entry.
			holder.txtfont.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("fontstyle", fontStyle[position]);
					// commit writes synchronously, so the value is stored before finish closes
					// this screen.
					editor.commit();
					finish();
				}
			});
			return convertView;
		}

	}

	@Override
	public void onClick(View v) {
		if (v == btnInfo) {
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppHeaderBanner");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));

		}

	}
}
