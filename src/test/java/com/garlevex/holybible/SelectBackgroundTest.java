/*
 * Checks background selection. Done without a tap finishes and stores nothing. Tapping grid cell 4
 * of 15 and then Done stores that drawable's id under "backgroundImage", and QuoteDetailsActivity
 * then uses it for its main layout.
 */
package com.garlevex.holybible;

import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectBackgroundTest {
	@Test
	public void tappedBackgroundIsStoredOnDoneAndShownByQuoteDetails() throws Exception {
		FeedServer.online();
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
		SelectBackground screen = Robolectric.buildActivity(SelectBackground.class).setup().get();
		screen.findViewById(R.id.select_tablecloth_btnDone).performClick();
		assertTrue(screen.isFinishing());
		assertFalse(prefs.contains("backgroundImage"));

		screen = Robolectric.buildActivity(SelectBackground.class).setup().get();
		GridView grid = screen.findViewById(R.id.select_tablecloth_gridTablecloth);
		assertEquals(15, grid.getAdapter().getCount());
		// Child 4 is the fifth cell; its drawable id is read from the view so the stored value is
		// compared with what was actually shown.
		ImageView image = grid.getChildAt(4).findViewById(R.id.background_image);
		int res = shadowOf(image.getDrawable()).getCreatedFromResId();
		assertEquals(R.drawable.background_greenchalk, res);
		image.performClick();
		screen.findViewById(R.id.select_tablecloth_btnDone).performClick();
		assertEquals(res, prefs.getInt("backgroundImage", 0));

		// Reuses QuoteDetailsActivityTest.open, which waits for a verse before the background is
		// checked.
		QuoteDetailsActivity details = QuoteDetailsActivityTest.open(4).get();
		assertEquals(res, shadowOf(details.findViewById(R.id.rlMainLayout).getBackground()).getCreatedFromResId());
	}
}
