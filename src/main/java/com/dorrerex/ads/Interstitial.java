/*
 * Loads an Ad Manager interstitial and shows it on the context, cast to an Activity, as soon as it
 * loads. Load and full-screen events go to an optional listener, and show, dismiss and
 * show-failure events are logged to analytics. Creating an instance sets the shared
 * InterstitialHelper running flag; a load failure, a show failure or a dismissal clears it. How
 * often ads appear is decided from timestamps kept in Preferences. canShow and canDisplay compare
 * the last display time with the ads_interstitial_delay resource, while isAvailableToDisplay
 * spaces displays by hours once the install is old enough. A static counter counts activity
 * launches.
 */
package com.dorrerex.ads;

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
import com.dorrerex.analytics.FirebaseSalemAnalytics;
import com.dorrerex.analytics.SalemAnalyticsParamException;
import com.dorrerex.tools.appresources.AppResources;
import com.garlevex.holybible.R;
import com.garlevex.util.Preferences;

public class Interstitial {

    private final String TAG = "SALEM_ADS";
    private final String mUnitId;
    private final Context mContext;
    private String mContentUrl;
    private AdManagerInterstitialAd mInterstitial;
    private InterstitialListener mListener;
    private InterstitialHelper interstitialHelper;

    /**
     * Attached to each loaded ad. If logging to analytics throws, the error is printed and the
     * finally blocks still notify the listener.
     */
    private FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            interstitialHelper.setAdInstanceRunning(false);
            try {
                FirebaseSalemAnalytics.getInstance(mContext).logAdError(2003, "", "FailedToShowFullScreenContent", getErrorReason(adError.getCode()));
            } catch (SalemAnalyticsParamException e) {
                e.printStackTrace();
            } finally {
                if (mListener != null) {
                    mListener.onAdFailedToShowFullScreenContent(adError);
                }
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Drops the held ad once it is on screen; the running flag stays set until dismissal
            // or a show failure clears it.
            mInterstitial = null;

            try {
                FirebaseSalemAnalytics.getInstance(mContext).logAd(2003, "", "ShowedFullScreenContent");
            } catch (SalemAnalyticsParamException e) {
                e.printStackTrace();
            }finally{
                if(mListener != null){
                    mListener.onAdShowedFullScreenContent();
                }
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();

            interstitialHelper.setAdInstanceRunning(false);

            try {
                FirebaseSalemAnalytics.getInstance(mContext).logAd(2003, "", "DismissedFullScreenContent");
            } catch (SalemAnalyticsParamException e) {
                e.printStackTrace();
            }finally{
                if(mListener != null){
                    mListener.onAdDismissedFullScreenContent();
                }
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    };

    /**
     * The running flag is set here, before any request, and is cleared only by the load or
     * full-screen callbacks.
     */
    public Interstitial(Context context, final String unitId) {
        mUnitId = unitId;
        mContext = context;

        interstitialHelper = InterstitialHelper.getInstance();
        interstitialHelper.setAdInstanceRunning(true);
    }

    /**
     * A null listener is ignored, so a previously set listener is kept.
     */
    public void setListener(InterstitialListener listener) {
        if (listener != null) {
            mListener = listener;
        }
    }

    public void setContentUrl(String contentUrl){
        mContentUrl = contentUrl;
    }

    /**
     * Does no frequency check itself. The content URL is the one from setContentUrl when it is
     * non-empty, otherwise the ad_content_mapping value from AppResources; an empty result leaves
     * the request without a content URL.
     */
    public void displayInterstitial() {
        logInterstitialDisplayTmeInterval();
        AdManagerAdRequest.Builder builder =   new AdManagerAdRequest.Builder();
        String adContentMapping;
        if(mContentUrl!= null && !mContentUrl.isEmpty()){
            adContentMapping = mContentUrl;
        }else{
            adContentMapping = AppResources.getInstance(mContext).getValueFromAndroid("ad_content_mapping");
        }

        if(!adContentMapping.isEmpty())
            builder.setContentUrl(adContentMapping);

        AdManagerAdRequest adRequest = builder.build();
        AdManagerInterstitialAd.load(mContext, mUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitial = interstitialAd;
                // The ad is shown at once on load, so mContext must be an Activity or this cast
                // throws ClassCastException.
                mInterstitial.show((Activity)mContext);

                if(mListener != null) {
                    mListener.onAdLoaded(interstitialAd);
                }
                mInterstitial.setFullScreenContentCallback(mFullScreenContentCallback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                interstitialHelper.setAdInstanceRunning(false);
                if (mListener != null) {
                    mListener.onAdFailedToLoad(loadAdError);
                }

            }
        });
    }

    /**
     * Only logs. A stored value of 0 means no display time was recorded; otherwise the elapsed
     * time is whole seconds, e.g. 90,500 ms ago logs 90 seconds.
     */
    private void logInterstitialDisplayTmeInterval() {
        long lastDisplay = Preferences.getLong(mContext, LAST_DISPLAY_TIME);
        Log.d("ADS_TIME_DIFF", "Ads interval: "+(mContext.getResources().getInteger(R.integer.ads_interstitial_delay)/1000)+" seconds");
        if (lastDisplay == 0) {
            Log.d("ADS_TIME_DIFF", "Launch first interstitial");
        } else {
            Log.d("ADS_TIME_DIFF", "Launch interstitial request after: "+((System.currentTimeMillis() - lastDisplay)/1000)+ " seconds");

        }
    }

    /**
     * When the delay has not passed, the activity is finished and no listener method is called.
     */
    public void displayInterstitial(Activity activity){
        if(canShow()){
            displayInterstitial();
        }else{
            activity.finish();
        }
    }

    /**
     * Both sides are whole seconds: with a delay resource of 60000 the limit is 60, and a display
     * 45,000 ms ago gives 45 < 60, so false. A stored time of 0 always passes; a stored time not
     * earlier than now fails.
     */
    private boolean canShow() {
        long currentTime = System.currentTimeMillis();
        long timeInterval = mContext.getResources().getInteger(R.integer.ads_interstitial_delay) / 1000;

        long lastDisplay = Preferences.getLong(mContext, LAST_DISPLAY_TIME);
        return lastDisplay == 0 || (lastDisplay < currentTime && (currentTime - lastDisplay)/1000 >= timeInterval);
    }

    public boolean isAvailableToDisplay() {
        return isAvailableToDisplay(INTERSTITIAL_DISPLAY_EVERY_TWELVE_HOURS);
    }

    /**
     * Works in epoch seconds and requires installation to be at least 10 days old. With hours =
     * 12, 43,200 s elapsed gives 12/12 = 1, so true; 40,000 s gives 11/12 = 0, so false. A true
     * result also stores now, so asking counts as a display. hours = 0 throws ArithmeticException
     * once an earlier time is stored.
     */
    public boolean isAvailableToDisplay(int hours) {
        Time time = new Time();
        time.setToNow();
        long currentTime = time.toMillis(false) / 1000;

        boolean canDisplay = false;
        if(isInterstitialEnable(10)) {
            long lastDisplay = Preferences.getLong(mContext, INTERSTITIAL_DISPLAY_TIME);

            if (lastDisplay == 0 || (lastDisplay < currentTime && ((currentTime - lastDisplay) / 60 / 60)/hours >= 1)) {
                canDisplay = true;
            }

            if (canDisplay) {
                Preferences.saveLong(mContext, INTERSTITIAL_DISPLAY_TIME, currentTime);
            }
        }

        return canDisplay;
    }

    /**
     * The first call stores the current time as the install time and returns false. Later calls
     * return true once the whole elapsed days reach days, e.g. 864,000 s gives 10 ≥ 10. A stored
     * time not earlier than now returns false.
     */
    public boolean isInterstitialEnable(int days) {
        Time time = new Time();
        time.setToNow();
        long currenttime = time.toMillis(false) / 1000;
        long instTime = Preferences.getLong(mContext, INTERSTITIAL_INSTALLATION_TIME);
        if (instTime == 0l) {
            Preferences.saveLong(mContext, INTERSTITIAL_INSTALLATION_TIME, currenttime);
            return false;
        } else {
            if (instTime < currenttime) {
                if (((currenttime - instTime) / 60 / 60 / 24) >= days) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Persists the incremented count and returns the new value; resetActivityCount sets it back to
     * 0.
     */
    public static int activityCount(Context context) {
        int count = Preferences.getInteger(context, INTERSTITIAL_ACTIVITY_COUNT);

        count++;

        Preferences.saveInteger(context, INTERSTITIAL_ACTIVITY_COUNT, count);

        return count;
    }

    public static void resetActivityCount(Context context) {
        Preferences.saveInteger(context, INTERSTITIAL_ACTIVITY_COUNT, 0);
    }

    /**
     * Stores milliseconds under the same key that canShow and the interval log read through
     * Preferences.getLong.
     */
    public static void setDisplayTime(Context context) {
        Preferences.setInterstitialDisplayTime(context, LAST_DISPLAY_TIME, System.currentTimeMillis());
    }

    public static void setDisplayTime(Context context, long timeMillis) {
        Preferences.setInterstitialDisplayTime(context, LAST_DISPLAY_TIME, timeMillis);
    }

    public static Long getDisplayTime(Context context) {
        return Preferences.getInterstitialDisplayTime(context, LAST_DISPLAY_TIME);
    }

    /**
     * Unlike canShow, this compares raw milliseconds and needs a strictly greater gap: with a
     * delay of 60000, a display exactly 60,000 ms ago gives false.
     */
    public static boolean canDisplay(Context context) {
        long delay = context.getResources().getInteger(R.integer.ads_interstitial_delay);
        return (System.currentTimeMillis() - Interstitial.getDisplayTime(context)) > delay;
    }

    /**
     * These strings are the stored preference keys; changing one leaves values saved under the old
     * key unread.
     */
    private static final String INTERSTITIAL_DISPLAY_TIME = "ads_module_Interstitial_display_time";
    private static final String INTERSTITIAL_INSTALLATION_TIME = "ads_module_Interstitial_installation_time";
    private static final String INTERSTITIAL_ACTIVITY_COUNT = "ads_module_Interstitial_activity_count1";
    public static final int INTERSTITIAL_DISPLAY_EVERY_TWELVE_HOURS = 12;
    public static final int INTERSTITIAL_DISPLAY_EVERY_TWENTY_FOUR_HOURS = 24;
    private static final String LAST_DISPLAY_TIME = "ads_module_Interstitial_last_display_time";

    /**
     * Methods are called from the load callback and from the full-screen callback attached after a
     * successful load.
     */
    public interface InterstitialListener {
        void onAdFailedToShowFullScreenContent(AdError adError);

        void onAdShowedFullScreenContent();

        void onAdDismissedFullScreenContent();

        void onAdLoaded(AdManagerInterstitialAd interstitialAd);

        void onAdFailedToLoad(LoadAdError loadAdError);
    }

    /**
     * Turns AdRequest error codes into the reason text sent to analytics; any other code maps to
     * "Unknown error".
     */
    private String getErrorReason(int errorCode){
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
