// Stand-in for the Google Mobile Ads SDK's AdManagerInterstitialAd, not the real SDK. No network and
// no ad content: load() answers on the main looper through its callback (loaded, or failed with
// ERROR_CODE_INVALID_REQUEST when the ad unit id is empty), and show() reports "shown" then
// "dismissed" on the main looper to whichever FullScreenContentCallback is set by then, so a
// callback set right after show() still receives them, as with the real SDK.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerInterstitialAd {
    private static final String TAG = "AdsStandIn";
    private final String mAdUnitId;
    private FullScreenContentCallback mCallback;

    private AdManagerInterstitialAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdManagerAdRequest request,
            final AdManagerInterstitialAdLoadCallback loadCallback) {
        Log.i(TAG, "AdManagerInterstitialAd.load unit=" + adUnitId + " " + request);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    loadCallback.onAdFailedToLoad(new LoadAdError(
                            AdRequest.ERROR_CODE_INVALID_REQUEST, "Empty ad unit id (stand-in)"));
                } else {
                    loadCallback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    public void show(Activity activity) {
        Log.i(TAG, "AdManagerInterstitialAd.show unit=" + mAdUnitId + " in " + activity);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onAdShowedFullScreenContent();
                    mCallback.onAdImpression();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "AdManagerInterstitialAd dismissed unit=" + mAdUnitId);
                        if (mCallback != null) {
                            mCallback.onAdDismissedFullScreenContent();
                        }
                    }
                });
            }
        });
    }
}
