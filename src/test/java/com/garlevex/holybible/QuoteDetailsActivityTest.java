/*
 * Tests the verse detail screen opened with a quote_id. It shows that verse, moves with next and
 * previous buttons and horizontal swipes, and shows a random feed verse for id 0. It also toggles
 * favourite state together with its icon, starts share, info and menu intents, and applies stored
 * styling on resume. open is static so SelectBackgroundTest can reuse it.
 */
package com.garlevex.holybible;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garlevex.common.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuoteDetailsActivityTest {
	private static final String PSALM23 = "The LORD is my shepherd; I shall not want.";
	private static final String PSALM46 = "Be still, and know that I am God: I will be exalted among the heathen, I will be exalted in the earth.";
	/**
	 * Set by each test before the click, swipe and assertion helpers read it.
	 */
	private QuoteDetailsActivity activity;

	@Before
	public void setUp() throws Exception {
		FeedServer.online();
	}


	/** Opens the screen as Android would and waits for LoadDataAsync to show a verse. */
	static ActivityController<QuoteDetailsActivity> open(int quoteId) throws InterruptedException {
		// The package and class are set explicitly, and setup() runs create, start and resume
		// before waiting.
		Intent intent = new Intent().setClassName("com.garlevex.holybible", QuoteDetailsActivity.class.getName())
				.putExtra("quote_id", quoteId);
		ActivityController<QuoteDetailsActivity> c = Robolectric.buildActivity(QuoteDetailsActivity.class, intent).setup();
		FeedServer.waitFor(() -> text(c.get(), R.id.txtQuoteContent).length() > 0);
		return c;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private void assertVerse(String verse, String reference) {
		assertEquals(verse, text(activity, R.id.txtQuoteContent));
		assertEquals("- " + reference, text(activity, R.id.txtQuoteAuthor));
	}

	/**
	 * Sends down, move at the midpoint and up, 50 ms apart along y = 100. fromX below toX swipes
	 * right. In the test a right swipe goes back one verse, a left swipe goes forward, and a 50 px
	 * move changes nothing.
	 */
	private void swipe(float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/**
	 * Resource id the favourite button's background was created from, which tells the add icon
	 * from the remove icon.
	 */
	private int favIcon() {
		return shadowOf(activity.findViewById(R.id.btnAddToFavorite).getBackground()).getCreatedFromResId();
	}

	@Test
	public void showsGivenVerseAndNavigatesByButtonsAndSwipes() throws Exception {
		// Verse 4 is Psalms 23:1. Next gives Psalms 46:10, a right swipe returns, Previous gives
		// Genesis 1:27, and a left swipe returns. The short 300 to 250 swipe leaves it, and
		// Refresh must show some other verse.
		activity = open(4).get();
		assertVerse(PSALM23, "Psalms 23:1");
		click(R.id.btnNext);
		assertVerse(PSALM46, "Psalms 46:10");
		swipe(20, 300);
		assertVerse(PSALM23, "Psalms 23:1");
		click(R.id.btnPrevious);
		assertVerse("So God created man in his own image, in the image of God created he him; male and female created he them.", "Genesis 1:27");
		swipe(300, 20);
		assertVerse(PSALM23, "Psalms 23:1");
		swipe(300, 250);
		assertVerse(PSALM23, "Psalms 23:1");
		click(R.id.btnRefresh);
		assertNotEquals(PSALM23, text(activity, R.id.txtQuoteContent));
	}

	@Test
	public void quoteIdZeroShowsRandomVerseOfFeed() throws Exception {
		activity = open(0).get();
		// The shown verse and reference must appear as column_2 and column_3 values in the feed
		// file; substring(2) drops the "- " prefix.
		String feed = new String(Files.readAllBytes(Paths.get("stubs/feed/HolyBible.xml")), "UTF-8");
		assertTrue(feed.contains("<column_2>" + text(activity, R.id.txtQuoteContent) + "</column_2>"));
		assertTrue(feed.contains("<column_3>" + text(activity, R.id.txtQuoteAuthor).substring(2) + "</column_3>"));
	}

	@Test
	public void favouriteTogglesStoredStateAndIcon() throws Exception {
		activity = open(4).get();
		PreferenceUtils prefs = PreferenceUtils.Instance(activity);
		assertEquals(R.drawable.addtofav, favIcon());
		click(R.id.btnAddToFavorite);
		assertTrue(prefs.isStarredFavorite("4"));
		assertEquals(R.drawable.removefromfav, favIcon());
		// Moving away and back shows the icon is recomputed from stored state for each verse.
		click(R.id.btnPrevious);
		assertEquals(R.drawable.addtofav, favIcon());
		click(R.id.btnNext);
		assertEquals(R.drawable.removefromfav, favIcon());
		click(R.id.btnAddToFavorite);
		assertFalse(prefs.isStarredFavorite("4"));
		assertEquals(R.drawable.addtofav, favIcon());
	}

	@Test
	public void shareInfoAndMenuStartTheirIntents() throws Exception {
		// Verse 11 is John 11:35; sharing wraps an ACTION_SEND intent in a chooser whose text
		// begins with the quoted verse and reference.
		activity = open(11).get();
		click(R.id.btnShareQuote);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("\"Jesus wept.\" - John 11:35"));

		click(R.id.btnInfo);
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("id=com.garlevex.biblekjv"));
		// clickMenuItem takes menu item ids: 1 opens the rating link, 2 the AppOptionLink store
		// page, and 3 SettingsActivity.
		shadowOf(activity).clickMenuItem(1);
		assertEquals("market://details?id=com.garlevex.holybible", shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(activity).clickMenuItem(2);
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("utm_campaign%3DAppOptionLink"));
		shadowOf(activity).clickMenuItem(3);
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storedSettingsAreAppliedOnResume() throws Exception {
		ActivityController<QuoteDetailsActivity> c = open(4);
		activity = c.get();
		// Preferences are written after the screen is open, so only the pause and resume that
		// follow can apply them.
		activity.getSharedPreferences("MyPrefsFile", 0).edit().putInt("font_size", 30).putInt("fontcolor", Color.RED)
				.putInt("fontcolorauthor", Color.BLUE).putString("fontstyle", "georgia.ttf")
				.putInt("backgroundImage", R.drawable.background_greenchalk).commit();
		c.pause().resume();
		TextView content = activity.findViewById(R.id.txtQuoteContent), author = activity.findViewById(R.id.txtQuoteAuthor);
		// One sp in pixels. A stored size of 30 gives the verse 30 sp and the reference 23 sp.
		float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
		assertEquals(30 * sp, content.getTextSize(), 0.01);
		assertEquals(23 * sp, author.getTextSize(), 0.01);
		assertEquals(Color.RED, content.getCurrentTextColor());
		assertEquals(Color.BLUE, author.getCurrentTextColor());
		assertEquals(R.drawable.background_greenchalk,
				shadowOf(activity.findViewById(R.id.rlMainLayout).getBackground()).getCreatedFromResId());
	}
}
