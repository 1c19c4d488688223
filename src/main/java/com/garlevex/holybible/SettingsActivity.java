/*
 * Lets the user change the reading font size, font style, font color and author font color, all
 * kept in the shared preferences that the base activity exposes as settings. onCreate wires the
 * views, loads a banner ad and saves the seek bar position as a font size on every change.
 * onResume reads the stored values back into the views each time the screen comes to the front,
 * including after the font style screen launched from onClick closes. Both color rows open a
 * ColorPickerDialog that shares one listener, which picks its preference key from Eventname as set
 * by onClick. Pressing back returns a result telling the caller that it came back from settings.
 */
package com.garlevex.holybible;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.garlevex.holybible.ColorPickerDialog.OnColorChangedListener;
import com.dorrerex.analytics.FirebaseSalemAnalytics;

public class SettingsActivity extends BaseActivity implements OnClickListener {
	private RelativeLayout rlFontColor, rlFontStyle, rlMain, rlFontColorAuthor;
	private TextView txtfont, txtFontStyle, txtFontColor, txtFontColorAuthor;
	private SeekBar seekfont;
	private Button btnInfo;
	private SharedPreferences.Editor editor;
	private int fontSize = 0;
	/**
	 * These hold the most recently picked colors; backgroundImage is only read in onResume and is
	 * not shown in any view here.
	 */
	private int fontcolor, backgroundImage, fontcolorauthor;
	/**
	 * Holds either "Fontcolor" or "AuthorFontcolor". onClick sets it for the tapped row, and
	 * colorlistener reads it to choose which key to write.
	 */
	private String Eventname;
	protected final int SUCCESS_RETURN_CODE = 1; //tells if there were any changes in the shared preferences
	private FirebaseSalemAnalytics analytics;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings);

		analytics = FirebaseSalemAnalytics.getInstance(SettingsActivity.this);
		analytics.logView("/Settings");

		btnInfo = (Button) this.findViewById(R.id.btnInfo);
		rlFontStyle = (RelativeLayout) this.findViewById(R.id.rlFontStyle);
		rlFontColor = (RelativeLayout) this.findViewById(R.id.rlFontColor);
		rlMain = (RelativeLayout) this.findViewById(R.id.rlMainLayout);
		rlFontColorAuthor = (RelativeLayout) this.findViewById(R.id.rlFontColorAuthor);
		seekfont = (SeekBar) this.findViewById(R.id.seekfont);

		txtFontStyle = (TextView) this.findViewById(R.id.txtFontStyle);
		txtfont = (TextView) this.findViewById(R.id.txtfontsize);
		txtFontColor = (TextView) this.findViewById(R.id.txtFontColor);
		txtFontColorAuthor = (TextView) this.findViewById(R.id.txtFontColorAuthor);
		btnInfo.setOnClickListener(this);
		rlFontStyle.setOnClickListener(this);
		rlFontColor.setOnClickListener(this);
		seekfont.setOnClickListener(this);
		txtFontStyle.setOnClickListener(this);
		txtFontColor.setOnClickListener(this);
		rlFontColorAuthor.setOnClickListener(this);
		// The seek bar listener and colorlistener both use this editor, and each write is
		// committed at once.
		editor = settings.edit();
		AdManagerAdView adView = (AdManagerAdView) findViewById(R.id.adView);
		AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
		adView.loadAd(adRequest);

		seekfont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				// the smallest font size is 13
				fontSize = progress + 13;

				if (fontSize != 0) {
					// This runs on every progress step, and can also run from the setProgress call
					// in onResume, so dragging saves the size with no confirm step.
					editor.putInt("font_size", fontSize);
					editor.commit();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}
	
	@Override
	public void onBackPressed()
	{
		// Result code 1 plus the fromSettings extra lets the launching activity know the user came
		// back from this screen.
		Intent returnIntent = new Intent();
		returnIntent.putExtra("fromSettings",true);
		setResult(SUCCESS_RETURN_CODE,returnIntent);
		finish();
		super.onBackPressed();
	}
	
	/*
	 * gets the updated data from shared preferences
	 */
	@Override
	protected void onResume() {
		// Re-reads the preferences on every resume, so values changed while this screen was in the
		// background are shown.
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		int fontSize = settings.getInt("font_size", 21);
		int fontcolor = settings.getInt("fontcolor", Color.WHITE);
		int colorAuthor = settings.getInt("fontcolorauthor", Color.WHITE);
		// Defaults to the first thumbnail in the background picker's list.
		backgroundImage = settings.getInt("backgroundImage", R.drawable.background_wood2);
		String fontstyle = settings.getString("fontstyle", "chalkduster.ttf");

		txtFontColor.setBackgroundColor(fontcolor);
		txtFontColorAuthor.setBackgroundColor(colorAuthor);

		// The stored font style is an asset file name, chalkduster.ttf by default, and the style
		// label is drawn in that font so it previews the choice.
		Typeface mFont = Typeface.createFromAsset(SettingsActivity.this.getAssets(), fontstyle);
		txtFontStyle.setTypeface(mFont);
		// Reverses the mapping in onProgressChanged: the default size 21 gives progress 8, and the
		// minimum size 13 gives progress 0.
		seekfont.setProgress(fontSize - 13);
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		if (v == txtFontStyle || v == rlFontStyle) {
			Bundle params = new Bundle();
			params.putString("category", "SettingsActivity");
			params.putString("action", "ClickChangeSettings");
			params.putLong("value", 1);
			analytics.logEvent("ChangeFontStyle", params);
			Intent fontstyle = new Intent(this, FontStyle.class);
			startActivity(fontstyle);
		} else if (v == txtFontColor || v == rlFontColor) {
			Bundle params = new Bundle();
			params.putString("category", "SettingsActivity");
			params.putString("action", "ClickChangeSettings");
			params.putLong("value", 1);
			analytics.logEvent("ChangeFontColor", params);
			// The picker starts on the stored verse color, or white if none is saved.
			ColorPickerDialog cp = new ColorPickerDialog(SettingsActivity.this, colorlistener, settings.getInt("fontcolor", Color.WHITE));

			cp.show();
			// Eventname must hold this value by the time colorlistener runs, because the listener
			// chooses its key from it.
			Eventname = "Fontcolor";
		} else if (v == txtFontColorAuthor || v == rlFontColorAuthor) {
			Bundle params = new Bundle();
			params.putString("category", "SettingsActivity");
			params.putString("action", "ClickChangeSettings");
			params.putLong("value", 1);
			analytics.logEvent("ChangeAuthorFontColor", params);
			ColorPickerDialog cp = new ColorPickerDialog(SettingsActivity.this, colorlistener,  settings.getInt("fontcolorauthor", Color.WHITE));

			cp.show();
			Eventname = "AuthorFontcolor";
		} else if (v == btnInfo) {

			Bundle params = new Bundle();
			params.putString("category", "SettingsActivity");
			params.putString("action", "ClickChangeSettings");
			params.putLong("value", 1);
			analytics.logEvent("SettingsInfoButton", params);

			// Opens an external store page in whichever app handles ACTION_VIEW for this URI.
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppHeaderBanner");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}

	}

	public OnColorChangedListener colorlistener = new OnColorChangedListener() {
		@Override
		public void colorChanged(int color) {
			// Eventname stays null until a color row has been tapped, so this listener relies on
			// onClick having run first.
			if (Eventname.equalsIgnoreCase("Fontcolor")) {
				fontcolor = color;
				// A color value of 0 is not saved, but the swatch below still shows it.
				if (fontcolor != 0) {
					editor.putInt("fontcolor", fontcolor);
					editor.commit();
				}
				txtFontColor.setBackgroundColor(color);
			} else if (Eventname.equalsIgnoreCase("AuthorFontcolor")) {
				fontcolorauthor = color;
				if (fontcolorauthor != 0) {
					editor.putInt("fontcolorauthor", fontcolorauthor);
					editor.commit();
				}
				txtFontColorAuthor.setBackgroundColor(color);
			}
		}

	};
}
