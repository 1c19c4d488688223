// Stand-in for the Google Mobile Ads SDK's AdManagerInterstitialAdLoadCallback, not the real SDK:
// told whether an interstitial load succeeded; both methods do nothing unless overridden.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
