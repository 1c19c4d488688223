/*
 * Sends Google Analytics hits for the app. Each static helper builds a new GATracker from a
 * Context, gets its APP_TRACKER (configured from the app_tracker XML resource) and sends one hit.
 * A new instance starts with an empty cache, so every helper call asks GoogleAnalytics for a new
 * Tracker.
 */
package com.garlevex.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.garlevex.holybible.R;

import java.util.HashMap;

public class GATracker {
	private static final String TAG = "GarlevexBookOfJohn";
	public static int GENERAL_TRACKER=0;
	public enum TrackerName{
		 APP_TRACKER
		,GLOBAL_TRACKER
		,ECOMMERCE_TRACKER
	}
	/**
	 * Holds one Tracker per name for this instance; ECOMMERCE_TRACKER matches neither branch, so
	 * null is cached and returned for it.
	 */
	HashMap<TrackerName, Tracker> mTrackers=new HashMap<TrackerName, Tracker>();
	private Context mContext;
	private static final String PROPERTY_ID = "UA-00000000-0";

	public GATracker(Context c){
		// Keeping the application context means an Activity passed in is not held by the tracker.
		mContext = c.getApplicationContext();
	}

	/**
	 * Synchronized so two threads sharing an instance cannot both miss the cache and build
	 * separate trackers.
	 */
	synchronized public Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(mContext);
			Tracker t = null;
			if(trackerId == TrackerName.APP_TRACKER)
					t=analytics.newTracker(R.xml.app_tracker);
			else if (trackerId == TrackerName.GLOBAL_TRACKER)
					t=analytics.newTracker(PROPERTY_ID);

			mTrackers.put(trackerId, t);
		}
		return mTrackers.get(trackerId);
	}
	
	public static void initialize(Context c, String screenName){
		GATracker mGATracker=new GATracker(c);
		Tracker t=mGATracker.getTracker(GATracker.TrackerName.APP_TRACKER);
		// The screen name stays set on this Tracker for any later hits it sends.
		t.setScreenName(screenName);
		t.send(new HitBuilders.AppViewBuilder().build());
	}
	
	public static void sendEvent(Context c, String cat, String action, String text, long value){
		GATracker mGATracker=new GATracker(c);
		Tracker t=mGATracker.getTracker(GATracker.TrackerName.APP_TRACKER);
		// The text argument becomes the event label.
		t.send(new HitBuilders.EventBuilder()
		.setCategory(cat)
        .setAction(action)
        .setLabel(text)
        .setValue(value)
        .build());
	}
	
	public static void sendView(Context c, String screenName){
		GATracker mGATracker=new GATracker(c);
		Tracker t=mGATracker.getTracker(GATracker.TrackerName.APP_TRACKER);
		t.setScreenName(screenName);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}	
}
