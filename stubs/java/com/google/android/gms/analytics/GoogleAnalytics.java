// Stand-in for Google Analytics for Android's GoogleAnalytics, not the real library: it hands out
// Trackers that write their hits to android.util.Log (tag "GAStandIn") and send nothing.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.Resources;

public class GoogleAnalytics {
    private static GoogleAnalytics sInstance;
    private final Context mContext;

    private GoogleAnalytics(Context context) {
        mContext = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new GoogleAnalytics(app);
        }
        return sInstance;
    }

    /** A tracker named after the configuration resource (e.g. "xml/app_tracker"). */
    public Tracker newTracker(int configResId) {
        String name;
        try {
            name = mContext.getResources().getResourceTypeName(configResId) + "/"
                    + mContext.getResources().getResourceEntryName(configResId);
        } catch (Resources.NotFoundException e) {
            name = "res#" + Integer.toHexString(configResId);
        }
        return new Tracker(name);
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
