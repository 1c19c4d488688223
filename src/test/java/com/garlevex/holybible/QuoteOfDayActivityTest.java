/*
 * Tests the quote-of-day screen. It loads a verse from the feed in the background, and Next opens
 * HomeActivity2 and finishes. A progress dialog shown while loading is dismissed when the activity
 * is destroyed, and with "auto" set to 1 the saved verse and author are shown instead.
 */
package com.garlevex.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class QuoteOfDayActivityTest {

	@Before
	public void setUp() throws Exception {
		FeedServer.online();
	}

	private static String text(QuoteOfDayActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsAVerseFromTheFeedAndNextOpensHome() throws Exception {
		QuoteOfDayActivity day = Robolectric.buildActivity(QuoteOfDayActivity.class).setup().get();
		FeedServer.waitFor(() -> !text(day, R.id.txtQuoteofday).isEmpty());
		String feed = new String(Files.readAllBytes(Paths.get("stubs/feed/HolyBible.xml")), "UTF-8");
		// Verse and author must appear as adjacent column_2 and column_3 entries, joined by the
		// newline and two tabs used in the feed file, so both come from the same record. The verse
		// is the failure message.
		assertTrue(text(day, R.id.txtQuoteofday), feed.contains("<column_2>" + text(day, R.id.txtQuoteofday)
				+ "</column_2>\n\t\t<column_3>" + text(day, R.id.txtQuoteofdayAuthor) + "</column_3>"));

		day.findViewById(R.id.btnNext).performClick();
		assertEquals(HomeActivity2.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());
		assertTrue(day.isFinishing());
	}

	@Test
	public void closingWhileTheVerseLoadsDismissesTheDialog() {
		// An executor that drops every task keeps the load from finishing, so the progress dialog
		// is still showing.
		ShadowPausedAsyncTask.overrideExecutor(task -> { });
		ActivityController<QuoteOfDayActivity> c = Robolectric.buildActivity(QuoteOfDayActivity.class).setup();
		Dialog pd = ShadowDialog.getLatestDialog();
		assertTrue(pd.isShowing());
		// Full teardown must dismiss the dialog.
		c.pause().stop().destroy();
		assertFalse(pd.isShowing());
	}

	@Test
	public void showsTheSavedQuoteOfDayWhenAutoIsSet() {
		// With "auto" 1, the saved verse and author are shown right after setup without waiting,
		// and the author appears without a "- " prefix.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit().putInt("auto", 1)
				.putString("quoteofday", "Rejoice evermore.").putString("quoteofday_author", "1 Thessalonians 5:16").commit();
		QuoteOfDayActivity day = Robolectric.buildActivity(QuoteOfDayActivity.class).setup().get();
		assertEquals("Rejoice evermore.", text(day, R.id.txtQuoteofday));
		assertEquals("1 Thessalonians 5:16", text(day, R.id.txtQuoteofdayAuthor));
	}
}
