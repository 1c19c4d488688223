package com.dorrerex.ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

/**
 * Shows one interstitial for the ad unit passed in EXTRA_AD_UNIT and finishes. Started for a
 * result: RESULT_OK after the ad is dismissed; RESULT_CANCELED (the default) when the delay gate
 * refuses the ad or it fails to load or show. Callers continue on either result.
 */
public class AdsActivity extends AppCompatActivity {

    private static final String EXTRA_AD_UNIT = "interstitial.ad.unit.extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Interstitial interstitial = new Interstitial(this, getIntent().getStringExtra(EXTRA_AD_UNIT));
        interstitial.setListener(new Interstitial.InterstitialListener() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                finish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Starts the delay that displayInterstitial(Activity) checks before the next ad.
                Interstitial.setDisplayTime(AdsActivity.this);
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                finish();
            }
        });
        // Finishes this activity at once when the last ad was shown less than
        // ads_interstitial_delay ago.
        interstitial.displayInterstitial(this);
    }
}
