/*
 * Tests the info screen: each button logs an event whose message holds its label under the tag
 * "GAStandIn" and starts a view intent for its link, or MoreAppActivity for More Apps. When no
 * installed activity can handle the Rate link, the screen stays open and nothing is started.
 */
package com.garlevex.holybible;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
	@Test
	public void eachButtonSendsItsEventAndStartsItsTarget() throws Exception {
		FeedServer.online();
		InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		// Each row gives the view id, the expected event label, and the expected data URI, or null
		// when an explicit MoreAppActivity launch is expected.
		Object[][] buttons = {
				{ R.id.btnRate, "InfoRateButton", "market://details?id=com.garlevex.holybible" },
				{ R.id.btnFeedback, "InfoFeedBackButton", activity.getString(R.string.feedback_link) },
				{ R.id.btnWebsite, "InfoWebsiteButton", activity.getString(R.string.website_link) },
				{ R.id.btnCheckOutThisApp, "InfoCheckOutThisAppButton", activity.getString(R.string.check_out_this_app_link) },
				{ R.id.btnMoreApps, "InfoMoreAppsButton", null } };
		for (Object[] b : buttons) {
			// Clearing the log first makes get(0) the first entry written by this click.
			ShadowLog.clear();
			activity.findViewById((Integer) b[0]).performClick();
			assertTrue(b[1].toString(), ShadowLog.getLogsForTag("GAStandIn").get(0).msg.contains("label=" + b[1]));
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (b[2] != null) {
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals(b[2], started.getDataString());
			} else {
				assertEquals(MoreAppActivity.class.getName(), started.getComponent().getClassName());
			}
		}
	}

	@Test
	public void rateWithNoStoreToOpenItKeepsTheScreen() {
		InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		// With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
		// no registered activity resolves, so the market link fails to start.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.btnRate).performClick();
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
