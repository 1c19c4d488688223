/*
 * Loads an Ad Manager interstitial and shows it as soon as it arrives. Two timestamps in
 * Preferences, in whole seconds, limit how often an ad may appear. isAvailableToDisplay both
 * checks and records the display time, so each true answer uses up the next 24 hours.
 * isInterstitialEnable records its first call and then counts 12-hour periods from it. A stored 0
 * is read as "never set".
 */
package com.garlevex.util;

import android.app.Activity;
import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class Interstitial {

    private static final String TAG = "INTERSTITIAL_AD";
    private static final String UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String INTERSTITIAL_DISPLAY_TIME = "GARLEVEX_BIBLE_BOOK_OF_JOHN_Interstitial_display_time";
    private Context mContext;

    private AdManagerInterstitialAd mInterstitial;

    private FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }
    };

    /**
     * The context must be an Activity, because the loaded ad is shown by casting it to one.
     */
    public Interstitial(Context context) {
        mContext = context;
    }

    /**
     * Every call starts a fresh load and nothing is cached. A failed load is only logged, with a
     * readable reason.
     */
    public void displayInterstitial() {

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        AdManagerInterstitialAd.load(mContext, UNIT_ID, adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                Log.e(TAG, getErrorReason(loadAdError.getCode()));
            }

            @Override
            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);

                interstitialAd.show((Activity) mContext);
                interstitialAd.setFullScreenContentCallback(mFullScreenContentCallback);
            }
        });
    }

    public boolean isAvailableToDisplay() {

        // interstitial can show at most once every two 12-hour periods
        Time curTime = new Time();
        curTime.setToNow();
        // Whole seconds since the epoch, the same unit that both stored timestamps use.
        long currentTime_s = curTime.toMillis(false) / 1000;
        long lastDisplayTime = Preferences.getLong(mContext, INTERSTITIAL_DISPLAY_TIME);

        // Integer division rounds down. 86,399 seconds since the last display gives 23 hours,
        // which is 1 period, so false; 86,400 seconds gives 24 hours, 2 periods, so true. A stored
        // time in the future, as after the clock moves back, stays false until the clock passes
        // it.
        boolean isAvailableToDisplay = lastDisplayTime == 0 || (lastDisplayTime < currentTime_s &&
                ((currentTime_s - lastDisplayTime) / 60 / 60) / 12 >= 2);

        // Saving here means a true answer counts as a display even if the ad then fails to load.
        if (isAvailableToDisplay) {
            Preferences.saveLong(mContext, INTERSTITIAL_DISPLAY_TIME, currentTime_s);
        }

        return isAvailableToDisplay;
    }

    private static final String INTERSTITIAL_INSTALLATION_TIME =
            "GARLEVEX_BIBLE_BOOK_OF_JOHN_InterstitialInterstitial_installation_time";

    // intervals are counted in 12-hour periods since the first call
    public boolean isInterstitialEnable(int intervals) {
        Time curTime = new Time();
        curTime.setToNow();
        long currentTime_s = curTime.toMillis(false) / 1000;
        long installationTime_s = Preferences.getLong(mContext, INTERSTITIAL_INSTALLATION_TIME);

        if (installationTime_s == 0) {
            Preferences.saveLong(mContext, INTERSTITIAL_INSTALLATION_TIME, currentTime_s);
            return false;
        } else {
            // With intervals 4, the answer turns true 48 hours after the first call. With 0, it is
            // true on any later call made at least one second after the first.
            return (installationTime_s < currentTime_s &&
                    ((currentTime_s - installationTime_s) / 60 / 60) / 12 >= intervals);
        }
    }

    /**
     * Maps the four AdRequest codes handled here to log text; any other code logs "Unknown error".
     */
    private String getErrorReason(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "Internal error";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "Invalid request";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "Network Error";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "No fill";
            default:
                return "Unknown error";
        }
    }
}
