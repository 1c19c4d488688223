// Stand-in for the Google Mobile Ads SDK's older doubleclick PublisherAdView, not the real SDK: a
// banner view that inflates from layouts, logs each loadAd request, and shows nothing
// (an empty frame).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class PublisherAdView extends FrameLayout {
    private static final String TAG = "AdsStandIn";

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(PublisherAdRequest request) {
        Log.i(TAG, "PublisherAdView.loadAd " + request);
    }
}
