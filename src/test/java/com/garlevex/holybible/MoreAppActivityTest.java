/*
 * Checks the more-apps list: three feed entries show their name and description, each icon is
 * swapped from the shared loading image to the fetched PNG, and tapping the row, its description
 * or its market button opens that app's store page.
 */
package com.garlevex.holybible;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevex.common.ImageProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
	/**
	 * Reads the bitmap behind the row's imgIcon; a drawable that is not a BitmapDrawable makes the
	 * cast throw.
	 */
	private static Bitmap icon(View row) {
		return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imgIcon)).getDrawable()).getBitmap();
	}

	/**
	 * True once none of the first three laid-out rows still shows the loading image. The
	 * comparison is by identity, so it works only while the placeholder is the same Bitmap
	 * instance.
	 */
	private static boolean iconsFetched(ListView list) {
		for (int i = 0; i < 3; i++)
			if (icon(list.getChildAt(i)) == ImageProvider.getLoadingImage())
				return false;
		return true;
	}

	@Test
	public void listsFeedAppsWithFetchedIconsAndOpensTheirUrls() throws Exception {
		FeedServer.online();
		MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.listMyApp);
		// Per row: expected name, description and package suffix for the store URL.
		String[][] apps = { { "Bible KJV", "The King James Version, offline.", "biblekjv" },
				{ "Daily Psalms", "A psalm for every day.", "dailypsalms" }, { "Proverbs", "Short sayings of wisdom.", "proverbs" } };
		assertEquals(3, list.getAdapter().getCount());

		FeedServer.waitFor(() -> iconsFetched(list));
		for (int i = 0; i < 3; i++) {
			View row = list.getChildAt(i);
			assertEquals(apps[i][0], ((TextView) row.findViewById(R.id.txtAppName)).getText().toString());
			assertEquals(apps[i][1], ((TextView) row.findViewById(R.id.txtAppDesc)).getText().toString());
			// The expected icon for row i is stubs/feed/icons/app(i + 1).png; sameAs compares
			// dimensions and pixels.
			Bitmap expected = BitmapFactory.decodeFile("stubs/feed/icons/app" + (i + 1) + ".png");
			assertTrue(icon(row).sameAs(expected));
			// All three views of a row must start the same store intent.
			for (int id : new int[] { R.id.rlMoreAppItem, R.id.txtAppDesc, R.id.btnMarket }) {
				row.findViewById(id).performClick();
				Intent started = shadowOf(activity).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals("https://play.google.com/store/apps/details?id=com.garlevex." + apps[i][2], started.getDataString());
			}
		}
	}
}
