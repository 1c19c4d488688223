/*
 * Shows one quote full screen and lets the user move through quotes with buttons or horizontal
 * swipes, share it, toggle it as a favorite, or open store pages. onCreate wires the views and
 * starts LoadDataAsync, which builds the shared QuoteTransaction on a worker thread and hands the
 * first quote to setQuote. Later prev, next and random steps, by button or fling, go through that
 * same transaction and then setQuote. onResume reapplies the saved colors, size, font and
 * background each time the screen returns. SaveItemDialog offers saving the quote screen as a PNG
 * through SaveBackground, using that file as the wallpaper, or storing the quote as quote of the
 * day.
 */
package com.garlevex.holybible;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.garlevex.common.PreferenceUtils;
import com.garlevex.common.Utils;
import com.garlevex.datatransaction.QuoteTransaction;
import com.garlevex.service.Quote;
import com.dorrerex.analytics.FirebaseSalemAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class QuoteDetailsActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView txtQuoteContent;
	private TextView txtQuoteAuthor;

	/**
	 * Created inside LoadDataAsync.doInBackground; the navigation, share and favorite handlers all
	 * call into it, so they depend on that load having run.
	 */
	private QuoteTransaction m_transaction = null;

	private LinearLayout llQuotesButton;
	private RelativeLayout rlContent;
	private RelativeLayout rlMain;
	private RelativeLayout rlTopBar;
	private ImageView btnPrev;
	private ImageView btnNext;
	private ImageView btnAddToFav;
	private ImageView btnShareQuote;
	private ImageView btnRefresh;
	private ImageView btnFbShare;
	private Button btnInfo;

	private int backgroundImage;
	private int fontcolor;
	private int fontcolorauthor;
	private int fontsize;
	private Typeface fonttype;

	private Context mContext;

	private ProgressDialog pd;
	private GestureDetector flingDetector;

	/**
	 * These are compared against raw MotionEvent coordinates in pixels and the GestureDetector
	 * velocity in pixels per second; onFling has a worked case.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	private View.OnTouchListener gestureListener;

	private FirebaseSalemAnalytics analytics;

	AdManagerAdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		analytics = FirebaseSalemAnalytics.getInstance(this);
		analytics.logView("/QuoteDetails");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.quotedetails);
		// The dialog is created and dismissed at once so pd already holds an instance when
		// LoadDataAsync.onPreExecute calls show on it; the execute call below must come after
		// this.
		pd = ProgressDialog.show(QuoteDetailsActivity.this, "",
				"Loading...Pls wait", true, true, null);
		pd.dismiss();

		flingDetector = new GestureDetector(new MyFlingListener());
		gestureListener = new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// flingDetector will be fired on swipe or when single tap
				// occurs
				if (flingDetector.onTouchEvent(event))
					return true;
				else
					return false;
			}
		};

		txtQuoteContent = (TextView) findViewById(R.id.txtQuoteContent);
		txtQuoteAuthor = (TextView) findViewById(R.id.txtQuoteAuthor);
		// These typefaces are replaced in onResume, which runs after onCreate, by the font named
		// in preferences.
		txtQuoteContent.setTypeface(font);
		txtQuoteAuthor.setTypeface(font);

		// getExtras must not be null here; an absent quote_id reads as 0, and any value of zero or
		// below makes LoadDataAsync pick a random quote instead of loading by id.
		int quoteId = getIntent().getExtras().getInt("quote_id");

		btnPrev = (ImageView) findViewById(R.id.btnPrevious);
		btnNext = (ImageView) findViewById(R.id.btnNext);
		btnAddToFav = (ImageView) findViewById(R.id.btnAddToFavorite);
		btnShareQuote = (ImageView) findViewById(R.id.btnShareQuote);
		btnRefresh = (ImageView) findViewById(R.id.btnRefresh);
		btnFbShare = (ImageView) findViewById(R.id.btnShareFb);
		btnInfo = (Button) findViewById(R.id.btnInfo);

		rlContent = (RelativeLayout) findViewById(R.id.rlContent);
		rlMain = (RelativeLayout) findViewById(R.id.rlMainLayout);
		llQuotesButton = (LinearLayout) findViewById(R.id.llQuotesButtons);
		rlTopBar = (RelativeLayout) findViewById(R.id.RlTopBar);

		btnPrev.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		btnAddToFav.setOnClickListener(this);
		btnShareQuote.setOnClickListener(this);
		btnRefresh.setOnClickListener(this);
		btnFbShare.setOnClickListener(this);
		btnInfo.setOnClickListener(this);

		new LoadDataAsync().execute(quoteId); // Load the quote in the background

		adView = (AdManagerAdView) this.findViewById(R.id.adView);
		AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// The item ids 1, 2 and 3 given here are the cases switched on in onOptionsItemSelected.
		menu.add(0, 1, 0, "Rate").setIcon(
				android.R.drawable.ic_menu_info_details);
		menu.add(0, 2, 0, "NEW Bible App").setIcon(
				android.R.drawable.ic_menu_help);
		menu.add(0, 3, 0, "Settings").setIcon(
				android.R.drawable.ic_menu_preferences);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Handle item selection
		switch (item.getItemId()) {

		case 1:
			Intent rateApp = new Intent(Intent.ACTION_VIEW);
			rateApp.setData(Uri.parse("market://details?id="
					+ getResources().getString(R.string.package_name)));
			// If no activity handles the market link, the exception is logged and the item still
			// counts as handled.
			try {
				startActivity(rateApp);
			} catch (ActivityNotFoundException e) {
				Utils.LogException(e);
			}
			return true;
		case 2:
			Uri bibleapp2 = Uri
					.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3D"
							+ "HolyBible"
							+ "%26"
							+ "utm_medium%3D"
							+ "apps"
							+ "%26"
							+ "utm_campaign%3D" + "AppOptionLink");

			Intent viewbible = new Intent(Intent.ACTION_VIEW, bibleapp2);

			startActivity(viewbible);

			return true;
		case 3:
			Intent intent = new Intent(QuoteDetailsActivity.this,
					SettingsActivity.class);

			startActivity(intent);
			return true;
		default:
			return false;
		}
	}

	@Override
	protected void onResume() {
		// Preferences are reread on every resume so values changed while this screen was hidden
		// show up on return.
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		backgroundImage = settings.getInt("backgroundImage",
				R.drawable.background_wood2);
		fontcolor = settings.getInt("fontcolor", Color.WHITE);
		fontcolorauthor = settings.getInt("fontcolorauthor", Color.WHITE);
		fontsize = settings.getInt("font_size", 21);

		txtQuoteAuthor.setTextColor(fontcolorauthor);
		txtQuoteContent.setTextColor(fontcolor);
		txtQuoteContent.setTextSize(fontsize);
		// The author line is 7 units smaller: with the default size of 21 the quote is 21 and the
		// author 14.
		txtQuoteAuthor.setTextSize(fontsize - 7);

		String fontname = settings.getString("fontstyle", "chalkduster.ttf");
		// The stored name is looked up as a file in the app assets, with chalkduster.ttf when no
		// font is stored.
		Typeface tf = Typeface.createFromAsset(getAssets(), fontname);
		txtQuoteContent.setTypeface(tf);
		txtQuoteAuthor.setTypeface(tf);

		rlMain.setBackgroundResource(backgroundImage);

		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// Buttons are matched by reference against the fields set in onCreate; each branch logs an
		// analytics event before acting.
		if (v == btnPrev) {
			Bundle params = new Bundle();
			params.putString("category", "QuotesDetailsActivity");
			params.putString("action", "Swipe");
			params.putLong("value", 1);
			analytics.logEvent("SwipePrev", params);
			setQuote(m_transaction.prev());
		} else if (v == btnNext) {
			Bundle params = new Bundle();
			params.putString("category", "QuotesDetailsActivity");
			params.putString("action", "Swipe");
			params.putLong("value", 1);
			analytics.logEvent("SwipeNext", params);
			setQuote(m_transaction.next());
		} else if (v == btnShareQuote) {
			Bundle params = new Bundle();
			params.putString("category", "QuotesDetailsActivity");
			params.putString("action", "ClickNavButtons");
			params.putLong("value", 1);
			analytics.logEvent("ClickShareButton", params);
			Quote q = m_transaction.current();
			// Example: quote Q by author A becomes "Q" - A followed by the share_quote_append_text
			// string.
			String shareContent = "\"" + q.getQuote() + "\" - "
					+ q.getAuthor() + getString(R.string.share_quote_append_text);
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, shareContent);
			startActivity(Intent.createChooser(share, "Share Quote"));
		} else if (v == btnAddToFav) {
			Bundle params = new Bundle();
			params.putString("category", "QuotesDetailsActivity");
			params.putString("action", "ClickNavButtons");
			params.putLong("value", 1);
			analytics.logEvent("ClickAddToFavButton", params);
			boolean isStarred = PreferenceUtils
					.Instance(getApplicationContext())
					.isStarredFavorite(String.valueOf(m_transaction.current().getId()));
			// The icon is picked from the state read before setFavoriteId runs, so it shows the
			// opposite of that earlier state; setQuote uses the reverse mapping because it reads
			// the state as it stands.
			if (!isStarred)
				btnAddToFav.setBackgroundResource(R.drawable.removefromfav);
			else
				btnAddToFav.setBackgroundResource(R.drawable.addtofav);

			PreferenceUtils.Instance(getApplicationContext()).setFavoriteId(
					String.valueOf(m_transaction.current().getId()));
		} else if (v == btnRefresh) {
			Bundle params = new Bundle();
			params.putString("category", "QuotesDetailsActivity");
			params.putString("action", "ClickNavButtons");
			params.putLong("value", 1);
			analytics.logEvent("ClickRandomButton", params);
			setQuote(m_transaction.getRandon());
		}
		else if (v == btnInfo) {
			Bundle params = new Bundle();
			params.putString("category", "QuotesDetailsActivity");
			params.putString("action", "ClickNavButtons");
			params.putLong("value", 1);
			analytics.logEvent("QuotesDetailsInfoButton", params);
			Uri bibleapp = Uri
					.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3D"
							+ "HolyBible"
							+ "%26"
							+ "utm_medium%3D"
							+ "apps"
							+ "%26"
							+ "utm_campaign%3D" + "AppHeaderBanner");

			Intent viewbible = new Intent(Intent.ACTION_VIEW, bibleapp);

			startActivity(viewbible);
		}
	}

	/**
	 * A null quote is ignored, leaving the previous quote and icon on screen.
	 */
	private void setQuote(Quote quote) {
		if (quote != null) {
			txtQuoteContent.setText(quote.getQuote());
			txtQuoteAuthor.setText("- " + quote.getAuthor());

			boolean isStarred = PreferenceUtils
					.Instance(getApplicationContext())
					.isStarredFavorite(String.valueOf(quote.getId()));
			// The favorite icon mirrors the starred state stored under this quote's id as a
			// string.
			if (isStarred)
				btnAddToFav.setBackgroundResource(R.drawable.removefromfav);
			else
				btnAddToFav.setBackgroundResource(R.drawable.addtofav);
		}
	}

	/**
	 * Shows pd while loading, builds the transaction and fetches the first quote on a worker
	 * thread, then displays it on the main thread or closes the screen.
	 */
	class LoadDataAsync extends AsyncTask<Integer, Void, Quote> {
		@Override
		protected void onPreExecute() {
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected Quote doInBackground(Integer... id) {
			Quote q = null;
			m_transaction = new QuoteTransaction();
			int quoteId = id[0];

			// Positive ids load that quote; only the random branch catches exceptions, so a
			// failure in getById is not turned into a null result.
			if (quoteId > 0) {
				q = m_transaction.getById(quoteId);
			} else {
				try {
					q = m_transaction.getRandon();
				} catch (Exception e) {
					return null;
				}
			}

			return q;
		}

		@Override
		protected void onPostExecute(Quote result) {
			if (result != null)
				setQuote(result);
			else {
				Toast.makeText(getApplicationContext(),
						"Please check your Internet connection. It is required.",
						Toast.LENGTH_LONG).show();

				finish();
			}

			pd.dismiss();
			super.onPostExecute(result);
		}
	}

	/**
	 * Only horizontal flings act; taps and scrolls return false and are left unconsumed.
	 */
	class MyFlingListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapUp(MotionEvent e) {

			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {

			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Example: start x 400, end x 200, vertical drift 30 and x velocity -600: the drift is
			// under 250, the 200-pixel distance beats 120 and the speed 600 beats 200, so the next
			// quote shows. Any exception in here is swallowed and the fling is ignored.
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) { // Prevent
																			// accidental
																			// swipe

					return false;
				}
				// Swipe right to left shows the next quote
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					setQuote(m_transaction.next());
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Swipe left to right shows the previous quote
					setQuote(m_transaction.prev());
				}
			} catch (Exception ex) {
			}

			// Returning false even after navigating means dispatchTouchEvent reports the fling as
			// not consumed.
			return false;
		}

	}

	/**
	 * The chosen index selects the action: 0 saves a screenshot, 1 saves one and sets it as
	 * wallpaper, 2 stores q as quote of the day. content is only used as the dialog title.
	 */
	protected void SaveItemDialog(final String content, final Quote q) {
		final CharSequence[] items = { "To SD Card", "Wallpaper",
				"Quote of Day" };

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(content);
		builder.setItems(items, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int item) {
				if (item == 0) {
					Bundle params = new Bundle();
					params.putString("category", "QuotesDetailsActivity");
					params.putString("action", "ClickSaveButtons");
					params.putLong("value", 1);
					analytics.logEvent("ClickSaveToSDButton", params);
					String saved = SaveBackground();
					// SaveBackground hides these three views for the capture, so they must be
					// shown again here.
					llQuotesButton.setVisibility(View.VISIBLE);
					adView.setVisibility(View.VISIBLE);
					rlTopBar.setVisibility(View.VISIBLE);

					if (saved != null)
						Toast.makeText(getApplicationContext(),
                            getString(R.string.image_save_to_sdcard_text), Toast.LENGTH_LONG).show();
				} else if (item == 1) {
					Bundle params = new Bundle();
					params.putString("category", "QuotesDetailsActivity");
					params.putString("action", "ClickSaveButtons");
					params.putLong("value", 1);
					analytics.logEvent("ClickSaveAsWallPaperButton", params);
					String setasWallpaper = SaveBackground();
					llQuotesButton.setVisibility(View.VISIBLE);
					adView.setVisibility(View.VISIBLE);
					rlTopBar.setVisibility(View.VISIBLE);
					// SetBackground decodes the PNG just written, so it must run after
					// SaveBackground returns.
					SetBackground(setasWallpaper);
				} else if (item == 2) {
					Bundle params = new Bundle();
					params.putString("category", "QuotesDetailsActivity");
					params.putString("action", "ClickSaveButtons");
					params.putLong("value", 1);
					analytics.logEvent("ClickSaveAsQuoteOfDayButton", params);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("quoteofday", q.getQuote());
					editor.putString("quoteofday_author", q.getAuthor());
					// QuoteOfDayActivity reads these three keys; an auto value of 0 or more there
					// shows the stored strings instead of fetching a random quote.
					editor.putInt("auto", 1);
					editor.commit();
				}
			}

		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Hides the buttons, ad and top bar so the capture holds only the background and quote text,
	 * then writes a PNG and returns its path, or null when writing fails; callers restore the
	 * hidden views.
	 */
	public String SaveBackground() {

		llQuotesButton.setVisibility(View.GONE);
		adView.setVisibility(View.GONE);
		rlTopBar.setVisibility(View.GONE);
		m_transaction.current();

		rlMain.setBackgroundResource(backgroundImage);

		rlMain.invalidate();
		rlMain.setDrawingCacheEnabled(true);
		rlMain.buildDrawingCache(true);
		// The cache bitmap is copied before the cache is disabled, because disabling it releases
		// the cached bitmap.
		Bitmap bitmap = Bitmap.createBitmap(rlMain.getDrawingCache());
		rlMain.setDrawingCacheEnabled(false);
		MakeFolder();

		// Unique file name from a random UUID
		String shortname = Math.abs(UUID.randomUUID().hashCode()) + "";
		String imagePath = Environment.getExternalStorageDirectory()
                + File.separator + getString(R.string.sdcard_folder_name)
				+ File.separator + shortname + ".png";

		if (bitmap != null) {
			OutputStream fos = null;
			try {
				fos = new FileOutputStream(imagePath);
				// The quality value 100 has no effect for the lossless PNG format.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.close();
				// Asks the media scanner to pick up the new image.
				MediaScannerConnection.scanFile(this, new String[] { imagePath }, null, null);
			} catch (IOException e) {

				Utils.LogException(e);
				// The null path tells SaveItemDialog not to show the saved message.
				imagePath = null;
			}

		}
		// Null when the write failed.
		return imagePath;
	}

	/**
	 * Decodes the saved PNG and installs it as the wallpaper; a path with no decodable image is
	 * turned into an IOException so it lands in the same catch, and no toast shows on failure.
	 */
	public void SetBackground(String setasWallpaper) {
		
		try {
			Bitmap bitmap = BitmapFactory.decodeFile(setasWallpaper);
			if (bitmap == null)
				throw new IOException("No image at " + setasWallpaper);
			getBaseContext().setWallpaper(bitmap);
			Toast.makeText(getApplicationContext(), "Wallpaper has been set",
					Toast.LENGTH_SHORT).show();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the views first so buttons still receive clicks; the value returned is
		// the fling detector's, not the views'.
		super.dispatchTouchEvent(ev);

		return flingDetector.onTouchEvent(ev);
	}

	/**
	 * Builds one ACTION_SEND text intent per installed share target whose lowercased package or
	 * activity name contains type, so type must be lowercase to match. Returns null when nothing
	 * matches, no target exists or the query throws.
	 */
	private ArrayList<Intent> getShareIntent(String type, String subject,
			String body) {
		ArrayList<Intent> targetedShareIntents = new ArrayList<Intent>();

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		boolean found = false;
		try {
			PackageManager pm = getPackageManager();
			List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent,
					0);
			if (!resInfo.isEmpty()) {
				for (ResolveInfo info : resInfo) {
					if (info.activityInfo.packageName.toLowerCase().contains(
							type)
							|| info.activityInfo.name.toLowerCase().contains(
									type)) {
						Intent target = new Intent(Intent.ACTION_SEND);

						target.setType("text/plain");

						target.putExtra(Intent.EXTRA_SUBJECT, subject);
						target.putExtra(Intent.EXTRA_TEXT, body);

						target.setPackage(info.activityInfo.packageName);
						targetedShareIntents.add(target);
						found = true;
					}
				}
				if (!found) {

					return null;

				}

				return targetedShareIntents;
			}
		} catch (Exception e) {
		}
		return null;
	}


}
