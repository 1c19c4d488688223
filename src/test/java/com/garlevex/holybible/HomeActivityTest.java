/*
 * Robolectric tests for the home screen: each button and options-menu item is clicked and the
 * intent it starts is reduced to a comparable string by target. The first tap that leaves the
 * screen through the ad path starts AdsActivity for a result and clears the application's
 * isFirstLaunch flag; later taps open their targets directly. Back shows an exit dialog whose
 * button choice is saved under "exit_alert", and once a choice is saved, back finishes without a
 * dialog.
 */
package com.garlevex.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dorrerex.ads.AdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	/**
	 * Common prefix of the expected store links; each case appends the package suffix and a
	 * referrer query whose campaign tells the header banner apart from the options link.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.garlevex.";

	/**
	 * Pops the next started intent off the shadow's queue, so each call checks a new launch; if
	 * nothing was started, i is null and the call fails with a NullPointerException. Explicit
	 * intents become short class name, "tab" extra and "quote_id" extra, with -1 when absent and a
	 * missing tab printed as "null", e.g. ".SettingsActivity null -1". Implicit intents become
	 * action plus data string.
	 */
	private static String target(ShadowActivity shadow) {
		Intent i = shadow.getNextStartedActivity();
		return i.getComponent() != null
				? i.getComponent().getShortClassName() + " " + i.getStringExtra("tab") + " " + i.getIntExtra("quote_id", -1)
				: i.getAction() + " " + i.getDataString();
	}

	@Test
	public void buttonsReachTheirTargetsTheFirstThroughTheInterstitial() {
		HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
		ShadowActivity shadow = shadowOf(activity);
		QuoteApplication app = (QuoteApplication) activity.getApplication();
		// Topics opens MainActivity on tab "Sport" at once and leaves isFirstLaunch true, so this
		// button does not spend the first-launch path.
		activity.findViewById(R.id.btnTopics).performClick();
		assertEquals(".MainActivity Sport -1", target(shadow));
		assertTrue(app.isFirstLaunch);

		// Random is the first tap to go through the interstitial: it starts AdsActivity for a
		// result, carrying the ad unit id, and clears isFirstLaunch before any result comes back.
		activity.findViewById(R.id.btnRandom).performClick();
		ShadowActivity.IntentForResult ad = shadow.getNextStartedActivityForResult();
		assertEquals(AdsActivity.class.getName(), ad.intent.getComponent().getClassName());
		assertEquals(activity.getString(R.string.interstitial_ad_unit_id), ad.intent.getStringExtra("interstitial.ad.unit.extra"));
		assertFalse(app.isFirstLaunch);
		// Returning RESULT_OK from the ad lets the home screen continue to QuoteDetailsActivity on
		// tab "Quotes" with quote_id 0.
		shadow.receiveResult(ad.intent, Activity.RESULT_OK, null);
		assertEquals(".QuoteDetailsActivity Quotes 0", target(shadow));

		// Parallel arrays: expected[i] is the target of ids[i]. With isFirstLaunch already false,
		// each of these opens directly with no ad.
		int[] ids = {R.id.btnAToZ, R.id.btnFavorite, R.id.btnAuthors, R.id.btnSettings, R.id.btnRate, R.id.btnMore, R.id.btnInfo};
		String[] expected = {".MainActivity Quotes -1", ".MainActivity Fav -1", ".MainActivity Author -1",
				".SettingsActivity null -1", Intent.ACTION_VIEW + " market://details?id=com.garlevex.holybible",
				Intent.ACTION_VIEW + " " + activity.getString(R.string.more_apps_url),
				Intent.ACTION_VIEW + " " + STORE + "biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppHeaderBanner"};
		for (int i = 0; i < ids.length; i++) {
			activity.findViewById(ids[i]).performClick();
			assertEquals(expected[i], target(shadow));
		}
	}

	@Test
	public void optionsMenuItems() {
		HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		// Pairs of title and target, read as expected[2 * i] and expected[2 * i + 1]; for i = 1
		// that is "NEW Bible App" and the store link whose campaign is AppOptionLink.
		String[] expected = {"Rate", Intent.ACTION_VIEW + " market://details?id=com.garlevex.holybible",
				"NEW Bible App", Intent.ACTION_VIEW + " " + STORE + "biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppOptionLink",
				"Settings", ".SettingsActivity null -1"};
		assertEquals(3, menu.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(expected[2 * i], menu.getItem(i).getTitle());
			assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
			assertEquals(expected[2 * i + 1], target(shadowOf(activity)));
		}
	}

	@Test
	public void backShowsExitDialogWhoseButtonsStoreExitAlert() {
		// Runs three rounds, one per dialog button, with stored[i] the value that buttons[i] must
		// save: positive 0, neutral 1, negative 2.
		int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
		int[] stored = {0, 1, 2};
		for (int i = 0; i < 3; i++) {
			HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
			SharedPreferences prefs = activity.getSharedPreferences(BaseActivity.PREFS_NAME, 0);
			// Preferences persist across rounds within the test, so the earlier choice is removed
			// to make back show the dialog again.
			prefs.edit().remove("exit_alert").commit();
			activity.onBackPressed();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			// Back alone only shows the dialog; the activity finishes only after a button is
			// pressed.
			assertFalse(activity.isFinishing());
			dialog.getButton(buttons[i]).performClick();
			// Dialog button handlers are delivered through the main looper, so it is idled before
			// the stored value and finishing state are read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(stored[i], prefs.getInt("exit_alert", -1));
			assertTrue(activity.isFinishing());
			Intent next = shadowOf(activity).getNextStartedActivity();
			// Only the positive button opens exit_dialog_ok_url; the neutral and negative buttons
			// start nothing, so next is null.
			assertEquals(i == 0 ? activity.getString(R.string.exit_dialog_ok_url) : null, next == null ? null : next.getDataString());
		}
		// With "exit_alert" left at 2 by the last round, a new activity's back press shows no new
		// dialog, since the latest dialog is still the old one, and finishes straight away.
		HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		activity.onBackPressed();
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(activity.isFinishing());
	}
}
