package com.dorrerex.ads;

/**
 * Shared state of the ads module: whether an interstitial instance is currently running.
 * Interstitial sets the flag when it is built and clears it when its ad fails or is dismissed.
 */
public class InterstitialHelper {

    private static InterstitialHelper sInstance;
    private boolean mAdInstanceRunning;

    private InterstitialHelper() {
    }

    public static synchronized InterstitialHelper getInstance() {
        if (sInstance == null) {
            sInstance = new InterstitialHelper();
        }
        return sInstance;
    }

    public void setAdInstanceRunning(boolean running) {
        mAdInstanceRunning = running;
    }
}
