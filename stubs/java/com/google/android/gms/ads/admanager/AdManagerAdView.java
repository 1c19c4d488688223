// Stand-in for the Google Mobile Ads SDK's AdManagerAdView, not the real SDK: a banner view that
// inflates from layouts, logs each loadAd request, and shows nothing (an empty frame).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
    private static final String TAG = "AdsStandIn";

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdManagerAdRequest request) {
        Log.i(TAG, "AdManagerAdView.loadAd " + request);
    }
}
