// Stand-in for Google Analytics for Android's Tracker, not the real library: each hit is written to
// android.util.Log (tag "GAStandIn") with the tracker's name and current screen name; nothing is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    static final String TAG = "GAStandIn";
    private final String mName;
    private String mScreenName;

    Tracker(String name) {
        mName = name;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> fields = new LinkedHashMap<>(hit);
        if (mScreenName != null && !fields.containsKey("screenName")) {
            fields.put("screenName", mScreenName);
        }
        Log.i(TAG, "hit tracker=" + mName + " " + fields);
    }
}
