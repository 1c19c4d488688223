/*
 * Tests the entry popup. It loads popuptext.html, and each of its three choices starts
 * QuoteOfDayActivity, finishes, and stores "entry_alert"; Download also opens a store page
 * afterwards. A stored value of 2 skips the popup entirely.
 */
package com.garlevex.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {

	private static SharedPreferences prefs() {
		// Same preference file that the activities read, so values written here are seen by the
		// popup.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
	}

	private static void assertQuoteOfDay(Intent intent) {
		assertEquals(QuoteOfDayActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void closeDownloadAndNeverOpenQuoteOfDayAndStoreEntryAlert() throws Exception {
		// Pairs of view id and the value it must store: Close 1, Download 0, Never 2.
		int[][] choices = {{R.id.btnClose, 1}, {R.id.btnDownload, 0}, {R.id.txtNever, 2}};
		for (int[] choice : choices) {
			// Clearing removes the previous round's "entry_alert", so the popup shows again.
			prefs().edit().clear().commit();
			PopupActivity popup = Robolectric.buildActivity(PopupActivity.class).setup().get();
			assertEquals("file:///android_asset/popuptext.html",
					shadowOf((WebView) popup.findViewById(R.id.txtHeading1)).getLastLoadedUrl());
			// Peek does not consume, and nothing may start before a choice is made.
			assertNull(shadowOf(popup).peekNextStartedActivity());

			popup.findViewById(choice[0]).performClick();
			assertQuoteOfDay(shadowOf(popup).getNextStartedActivity());
			assertTrue(popup.isFinishing());
			assertEquals(choice[1], prefs().getInt("entry_alert", -1));
			if (choice[0] == R.id.btnDownload) {
				Intent[] store = { null };
				// The store intent comes after the QuoteOfDay intent, so it is polled for. Each
				// poll pops one intent, and the lambda writes into a one-element array because it
				// cannot assign a local variable.
				FeedServer.waitFor(() -> (store[0] = shadowOf(popup).getNextStartedActivity()) != null);
				assertEquals(Intent.ACTION_VIEW, store[0].getAction());
				assertTrue(store[0].getDataString().startsWith("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&"));
			}
		}
	}

	@Test
	public void storedNeverSkipsThePopup() {
		// With 2 stored, setup alone starts QuoteOfDayActivity and finishes the popup.
		prefs().edit().putInt("entry_alert", 2).commit();
		PopupActivity popup = Robolectric.buildActivity(PopupActivity.class).setup().get();
		assertQuoteOfDay(shadowOf(popup).getNextStartedActivity());
		assertTrue(popup.isFinishing());
	}
}
