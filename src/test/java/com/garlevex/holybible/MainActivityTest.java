/*
 * Tests the list screen opened with a "tab" extra. "Quotes" lists the 16 feed verses styled from
 * stored preferences, "Fav" lists starred verses and unstars one after confirmation, and "Sport"
 * and "Author" list books and references that open filtered lists. Helpers start the activity,
 * find its ListView and build row views through the adapter. One test holds the background load
 * open while switching to favourites; another goes to SettingsActivity and back through
 * onActivityResult.
 */
package com.garlevex.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garlevex.common.PreferenceUtils;
import com.garlevex.service.ServiceHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		FeedServer.online();
	}

	/**
	 * setup() drives create, start and resume, so the screen is showing when this returns.
	 */
	private MainActivity start(String tab) {
		return Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("tab", tab)).setup().get();
	}

	private static ListView list(MainActivity activity) {
		return activity.findViewById(R.id.listViewQuotes);
	}

	/**
	 * Builds a fresh row through getView with no convertView. This works for positions off screen
	 * and reflects the adapter's current data.
	 */
	private static View row(MainActivity activity, int position) {
		ListView list = list(activity);
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void quotesTabListsTheFeedStyledByTheSettingsAndOpensAVerse() throws Exception {
		// Preferences are written before the activity starts because the rows read them when
		// bound. A stored font size of 30 shows the verse at 24 sp and the reference at 21 sp.
		ctx.getSharedPreferences(BaseActivity.PREFS_NAME, 0).edit().putInt("fontcolor", Color.RED)
				.putInt("fontcolorauthor", Color.BLUE).putInt("font_size", 30).putString("fontstyle", "georgia.ttf").commit();
		MainActivity activity = start("Quotes");
		// The feed loads in the background, so the test waits until the list has an adapter.
		FeedServer.waitFor(() -> list(activity).getAdapter() != null);
		assertEquals(16, list(activity).getAdapter().getCount());
		View row = row(activity, 9);
		TextView verse = row.findViewById(R.id.txtQuoteText), ref = row.findViewById(R.id.txtAuthor);
		assertEquals("- John 3:16", ref.getText().toString());
		assertTrue(verse.getText().toString().startsWith("For God so loved the world"));
		assertEquals(Color.RED, verse.getCurrentTextColor());
		assertEquals(Color.BLUE, ref.getCurrentTextColor());
		float sp = activity.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(24 * sp, verse.getTextSize(), 0.01);
		assertEquals(21 * sp, ref.getTextSize(), 0.01);
		assertEquals("georgia.ttf", shadowOf(verse.getTypeface()).getFontDescription().getFamilyName());
		// Row 9 holds John 3:16 and opens QuoteDetailsActivity with quote_id 10, one more than its
		// position.
		row.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuoteDetailsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Quotes", intent.getStringExtra("tab"));
		assertEquals(10, intent.getIntExtra("quote_id", -1));
	}

	@Test
	public void favTabShowsFavouritesAndRemovesOneAfterYes() {
		// Stars verses 4 and 10, listed as Psalms 23:1 and John 3:16 in that order.
		PreferenceUtils.Instance(ctx).setFavoriteId("4");
		PreferenceUtils.Instance(ctx).setFavoriteId("10");
		MainActivity activity = start("Fav");
		assertEquals(2, list(activity).getAdapter().getCount());
		assertEquals("- Psalms 23:1", text(row(activity, 0), R.id.txtAuthor));
		assertEquals("- John 3:16", text(row(activity, 1), R.id.txtAuthor));
		// The first pass answers No and verse 4 must stay starred; the second answers Yes and it
		// must be removed. The row is rebuilt each pass because the adapter's data can change.
		for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			row(activity, 0).findViewById(R.id.imgFav).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(button == AlertDialog.BUTTON_NEGATIVE, PreferenceUtils.Instance(ctx).isStarredFavorite("4"));
		}
		assertTrue(PreferenceUtils.Instance(ctx).isStarredFavorite("10"));
		assertEquals(1, list(activity).getAdapter().getCount());
		assertEquals("- John 3:16", text(row(activity, 0), R.id.txtAuthor));
	}

	@Test
	public void favTabChosenWhileAllVersesDownloadKeepsOnlyTheFavourites() throws Exception {
		// Clears ServiceHelper's static _instance field by reflection, so no instance left by an
		// earlier test carries over.
		Field helper = ServiceHelper.class.getDeclaredField("_instance");
		helper.setAccessible(true);
		helper.set(null, null);
		PreferenceUtils.Instance(ctx).setFavoriteId("4");
		CountDownLatch release = new CountDownLatch(1);
		FeedServer.arrived = new CountDownLatch(1);
		FeedServer.hold = release;
		List<Thread> loads = new ArrayList<>();
		// The executor override collects the AsyncTask as an unstarted Thread, so the test decides
		// when the load runs.
		ShadowPausedAsyncTask.overrideExecutor(task -> loads.add(new Thread(task)));
		MainActivity activity = start("Quotes");
		loads.get(0).start();
		// Once arrived fires, the load is under way and blocked on release. Fav is then tapped
		// mid-download, the load is released and joined, and idling the looper delivers its
		// result. Only the single favourite may remain.
		assertTrue(FeedServer.arrived.await(10, TimeUnit.SECONDS));
		activity.findViewById(R.id.btnFav).performClick();
		release.countDown();
		loads.get(0).join(10000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list(activity).getAdapter().getCount());
		assertEquals("- Psalms 23:1", text(row(activity, 0), R.id.txtAuthor));
	}

	@Test
	public void settingsChangedFromTheMenuApplyOnReturn() throws Exception {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
				new Intent(ctx, MainActivity.class).putExtra("tab", "Quotes")).setup();
		MainActivity activity = c.get();
		FeedServer.waitFor(() -> list(activity).getAdapter() != null);
		ListAdapter before = list(activity).getAdapter();
		// Menu item id 3 opens SettingsActivity for a result; the colour is changed while settings
		// are open, and settings' back press sets the result that is handed back.
		shadowOf(activity).clickMenuItem(3);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started.intent).setup().get();
		ctx.getSharedPreferences(BaseActivity.PREFS_NAME, 0).edit().putInt("fontcolor", Color.RED).commit();
		settings.onBackPressed();
		// Pausing before delivering the result and resuming after follows the order Android uses
		// when returning from another activity.
		c.pause();
		shadowOf(activity).receiveResult(started.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
		c.resume();
		// Waits until the list holds a different adapter instance than before, showing it was
		// rebuilt with the new colour.
		FeedServer.waitFor(() -> list(activity).getAdapter() != before);
		assertEquals(Color.RED, ((TextView) row(activity, 0).findViewById(R.id.txtQuoteText)).getCurrentTextColor());
	}

	@Test
	public void topicsAndAuthorsListBooksAndReferencesOnceAndOpenTheirVerses() {
		// "Sport" lists the five distinct books once each, in order. Tapping row 1 opens
		// FilterQuoteListActivity with tab "Sport" and selected_value "Psalms".
		MainActivity activity = start("Sport");
		ListView list = list(activity);
		assertEquals(5, list.getAdapter().getCount());
		String[] books = {"Genesis", "Psalms", "Proverbs", "John", "Romans"};
		for (int i = 0; i < 5; i++) assertEquals(books[i], text(row(activity, i), R.id.txtTitleText));
		row(activity, 1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(FilterQuoteListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Sport", intent.getStringExtra("tab"));
		assertEquals("Psalms", intent.getStringExtra("selected_value"));

		// The Author button swaps the same ListView to the 16 references; row 15 sends "Romans
		// 12:12" with tab "Author".
		activity.findViewById(R.id.btnAuthor).performClick();
		assertEquals(16, list.getAdapter().getCount());
		assertEquals("Genesis 1:1", text(row(activity, 0), R.id.txtTitleText));
		row(activity, 15).performClick();
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("Author", intent.getStringExtra("tab"));
		assertEquals("Romans 12:12", intent.getStringExtra("selected_value"));
	}
}
