/*
 * Robolectric tests of Interstitial's gating through the preference keys it reads: the delay since
 * the last display, the ten-day install age, the hours gap between displays, and a persisted
 * activity counter. The tests move time by rewriting those keys instead of waiting. The displays()
 * helper checks that a fresh activity either gets a loaded and dismissed ad or is finished.
 */
package com.dorrerex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.garlevex.holybible.R;
import com.garlevex.util.Preferences;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
	private static final String DISPLAY_TIME = "ads_module_Interstitial_display_time";
	private static final String INSTALLATION_TIME = "ads_module_Interstitial_installation_time";
	private static final String ACTIVITY_COUNT = "ads_module_Interstitial_activity_count1";
	private static final String LAST_DISPLAY_TIME = "ads_module_Interstitial_last_display_time";
	/**
	 * One day in seconds. INSTALLATION_TIME and DISPLAY_TIME are written here in seconds through
	 * nowSeconds, while LAST_DISPLAY_TIME is written in milliseconds.
	 */
	private static final long DAY = 24 * 60 * 60;

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setClock() {
		// Sets the Robolectric clock to wall-clock time so SystemClock readings line up with the
		// System.currentTimeMillis values the tests store.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
	}

	private static long nowSeconds() {
		return System.currentTimeMillis() / 1000;
	}

	/** Runs displayInterstitial(Activity) on a fresh activity; true when the ad loaded and was dismissed. */
	private boolean displays() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Index 0 records onAdLoaded and index 1 records onAdDismissedFullScreenContent. An array
		// is used so the anonymous listener can write to them.
		boolean[] shown = new boolean[2];
		Interstitial interstitial = new Interstitial(activity, "/6499/example/interstitial");
		interstitial.setListener(new Interstitial.InterstitialListener() {
			public void onAdFailedToShowFullScreenContent(AdError adError) {}
			public void onAdShowedFullScreenContent() {}
			public void onAdDismissedFullScreenContent() { shown[1] = true; }
			public void onAdLoaded(AdManagerInterstitialAd ad) { shown[0] = true; }
			public void onAdFailedToLoad(LoadAdError error) {}
		});
		interstitial.displayInterstitial(activity);
		// Runs the posted main-looper work so the load and dismiss callbacks arrive before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		// Together these two asserts allow only two outcomes: both callbacks fired and the
		// activity stays open, or neither fired and the activity was finished.
		assertEquals(shown[0], shown[1]);
		assertEquals(!shown[0], activity.isFinishing());
		return shown[0];
	}

	@Test
	public void displayInterstitialWaitsTheDelayAfterTheLastDisplay() {
		long delay = context.getResources().getInteger(R.integer.ads_interstitial_delay);
		assertTrue(displays());
		// The delay resource is treated as milliseconds. With a delay of 60000, a display 30000 ms
		// ago is inside the window and refused, while one 62000 ms ago passes.
		Preferences.saveLong(context, LAST_DISPLAY_TIME, System.currentTimeMillis() - delay / 2);
		assertFalse(displays());
		Preferences.saveLong(context, LAST_DISPLAY_TIME, System.currentTimeMillis() - delay - 2000);
		assertTrue(displays());
	}

	@Test
	public void isInterstitialEnableCountsTenDaysFromTheFirstCall() {
		Interstitial interstitial = new Interstitial(context, "unit");
		// The first call stores the install time as now, so the install age is zero and the answer
		// is false.
		assertFalse(interstitial.isInterstitialEnable(10));
		assertTrue(Math.abs(nowSeconds() - Preferences.getLong(context, INSTALLATION_TIME)) <= 2);
		assertFalse(interstitial.isInterstitialEnable(10));
		// 9.9 days is still short of 10. Ten days plus 60 s passes, with the extra minute covering
		// clock movement between calls.
		Preferences.saveLong(context, INSTALLATION_TIME, nowSeconds() - (long) (9.9 * DAY));
		assertFalse(interstitial.isInterstitialEnable(10));
		Preferences.saveLong(context, INSTALLATION_TIME, nowSeconds() - 10 * DAY - 60);
		assertTrue(interstitial.isInterstitialEnable(10));
	}

	@Test
	public void isAvailableToDisplayNeedsTheInstallAgeAndTheHoursGap() {
		Interstitial interstitial = new Interstitial(context, "unit");
		// Fails while the install age is zero. After the install is aged, the call passes and
		// stamps DISPLAY_TIME with now, which blocks the immediate repeat.
		assertFalse(interstitial.isAvailableToDisplay(12));
		Preferences.saveLong(context, INSTALLATION_TIME, nowSeconds() - 10 * DAY - 60);
		assertTrue(interstitial.isAvailableToDisplay(12));
		assertTrue(Math.abs(nowSeconds() - Preferences.getLong(context, DISPLAY_TIME)) <= 2);
		assertFalse(interstitial.isAvailableToDisplay(12));
		// 11 hours since the stamp is under the 12-hour gap. At 13 hours the no-argument overload
		// also passes.
		Preferences.saveLong(context, DISPLAY_TIME, nowSeconds() - 11 * 3600);
		assertFalse(interstitial.isAvailableToDisplay(12));
		Preferences.saveLong(context, DISPLAY_TIME, nowSeconds() - 13 * 3600);
		assertTrue(interstitial.isAvailableToDisplay());
	}

	@Test
	public void activityCountIncrementsPersistsAndResets() {
		// The counter returns 1 on a fresh store, persists under ACTIVITY_COUNT, and starts again
		// at 1 after a reset.
		assertEquals(1, Interstitial.activityCount(context));
		assertEquals(2, Interstitial.activityCount(context));
		assertEquals(2, Preferences.getInteger(context, ACTIVITY_COUNT));
		Interstitial.resetActivityCount(context);
		assertEquals(1, Interstitial.activityCount(context));
	}
}
