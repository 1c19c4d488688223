/*
 * Home screen built from a Compose view, with taps routed through a HomeButtonListener handed to
 * the activity-scoped HomeViewModel. Each handler logs an analytics event, stores its destination
 * in mActionIntent and calls showInterstitial. That method starts the destination directly or,
 * while the application-wide isFirstLaunch flag is set, opens AdsActivity first; the launcher
 * callback registered in the constructor then starts the stored intent. Generic home items are
 * dispatched by their numeric type, while contact, more-apps, rate, banner and settings actions
 * each have their own callback.
 */
package com.garlevex.holybible;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.garlevex.ui.HomeScreenComposeView;
import com.garlevex.ui.model.HomeItem;
import com.garlevex.viewModel.HomeViewModel;
import com.dorrerex.ads.AdsActivity;
import com.dorrerex.analytics.FirebaseSalemAnalytics;
import com.garlevex.common.Utils;

public class HomeActivity2 extends BaseActivity {

    /**
     * Log tag used for the debug line that records each tapped home item.
     */
    private final String TAG = "HOLY_BIBLE";
    private FirebaseSalemAnalytics analytics;
    private HomeViewModel viewModel;
    /**
     * Pending destination written by every handler before showInterstitial, and read both there
     * and in the launcher callback after the ad closes.
     */
    private Intent mActionIntent;

    /**
     * Type codes compared against HomeItem.getType() in the listener. An item whose type is
     * outside 1 to 5 is ignored.
     */
    private final int RANDOM_OPTION = 1;
    private final int A_TO_Z_OPTION = 2;
    private final int BOOKS_OPTION = 3;
    private final int VERSE_OPTION = 4;
    private final int FAVORITES_OPTION = 5;

    ActivityResultLauncher<Intent> mInterstitialLauncher;

    public HomeActivity2() {
        // Registered during construction so the launcher exists before the activity starts, as the
        // Activity Result API requires. An OK or a CANCELED result from the ad screen both lead to
        // the stored intent, and a missing handler app is logged.
        mInterstitialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),(ActivityResult result) -> {
            // Continue to the pending action once the interstitial closes
            if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
                if(mActionIntent!=null){
                    try {
                        startActivity(mActionIntent);
                    } catch (ActivityNotFoundException e) {
                        Utils.LogException(e);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new HomeScreenComposeView(this));
        analytics = FirebaseSalemAnalytics.getInstance(this);
        analytics.logView("/HomeScreen");
        // ViewModelProvider with this activity as owner returns the instance kept for this
        // activity across configuration changes. Calling setButtonListener on each onCreate
        // therefore hands that instance the current activity's listener.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        viewModel.setButtonListener(new HomeButtonListener() {
            @Override
            public void onClick(HomeItem item) {
                Log.d(TAG, "Home item: " + item.getText());
                // Only the item's type selects the action; its text is used just for logging.
                switch (item.getType()) {
                    case RANDOM_OPTION:
                        showRandom();
                        break;
                    case A_TO_Z_OPTION:
                        showOrdered();
                        break;
                    case BOOKS_OPTION:
                        showBooks();
                        break;
                    case VERSE_OPTION:
                        showVerse();
                        break;
                    case FAVORITES_OPTION:
                        showFavorites();
                        break;
                    default:
                        // Do nothing.
                }
            }

            @Override
            public void onContactClick() {
                Bundle bundle = new Bundle();
                bundle.putString("category", "HomeActivity");
                bundle.putString("action", "ClickHomeButtons");
                bundle.putLong("value", 1L);
                analytics.logEvent("HomeContactButton", bundle);
                // The contact URI is parsed from a string resource and sent with ACTION_SENDTO, so
                // it opens in whichever app accepts that action for the URI.
                Uri uri = Uri.parse(getString(R.string.contact_email));
                mActionIntent = new Intent(Intent.ACTION_SENDTO);
                mActionIntent.setData(uri);
                showInterstitial();
            }

            @Override
            public void onMoreClick() {
                Bundle bundle = new Bundle();
                bundle.putString("category", "HomeActivity");
                bundle.putString("action", "ClickHomeButtons");
                bundle.putLong("value", 1L);
                analytics.logEvent("HomeMoreAppsButton", bundle);
                mActionIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.more_apps_url)));
                showInterstitial();
            }

            @Override
            public void onRateClick() {
                Bundle bundle = new Bundle();
                bundle.putString("category", "HomeActivity");
                bundle.putString("action", "ClickHomeButtons");
                bundle.putLong("value", 1L);
                analytics.logEvent("HomeRateButton", bundle);
                mActionIntent = new Intent(Intent.ACTION_VIEW);
                // Store link built from the package_name resource; if no app handles it,
                // showInterstitial logs the exception.
                mActionIntent.setData(Uri.parse("market://details?id="
                        + getResources().getString(R.string.package_name)));
                showInterstitial();
            }

            @Override
            public void onBannerClick() {
                Bundle bundle = new Bundle();
                bundle.putString("category", "HomeActivity");
                bundle.putString("action", "ClickHomeButtons");
                bundle.putLong("value", 1L);
                analytics.logEvent("HomeHeaderInfoButton", bundle);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppHeaderBanner");
                mActionIntent = new Intent(Intent.ACTION_VIEW, uri);
                showInterstitial();
            }

            @Override
            public void onSettingsClick() {
                Bundle bundle = new Bundle();
                bundle.putString("category", "HomeActivity");
                bundle.putString("action", "ClickHomeButtons");
                bundle.putLong("value", 1L);
                analytics.logEvent("HomeSettingsButton", bundle);
                mActionIntent = new Intent(HomeActivity2.this, SettingsActivity.class);
                showInterstitial();
            }
        });
    }

    /**
     * Logs HomeRandomButton, then opens QuoteDetailsActivity at quote_id 0 with the Quotes tab.
     */
    private void showRandom() {
        Bundle bundle = new Bundle();
        bundle.putString("category", "HomeActivity");
        bundle.putString("action", "ClickHomeButtons");
        bundle.putLong("value", 1L);
        analytics.logEvent("HomeRandomButton", bundle);
        mActionIntent = new Intent(HomeActivity2.this,
                QuoteDetailsActivity.class);

        mActionIntent.putExtra("tab", Tabs.Quotes.toString());
        int position = 0;
        mActionIntent.putExtra("quote_id", position);
        showInterstitial();
    }

    private void showOrdered() {
        Bundle bundle = new Bundle();
        bundle.putString("category", "HomeActivity");
        bundle.putString("action", "ClickHomeButtons");
        bundle.putLong("value", 1L);
        analytics.logEvent("HomeAllButton", bundle);
        mActionIntent = new Intent(HomeActivity2.this, MainActivity.class);
        mActionIntent.putExtra("tab", Tabs.Quotes.toString());
        showInterstitial();
    }

    /**
     * Logs HomeTopicsButton and opens MainActivity with the tab extra set to Sport.
     */
    private void showBooks() {
        Bundle bundle = new Bundle();
        bundle.putString("category", "HomeActivity");
        bundle.putString("action", "ClickHomeButtons");
        bundle.putLong("value", 1L);
        analytics.logEvent("HomeTopicsButton", bundle);
        mActionIntent = new Intent(HomeActivity2.this, MainActivity.class);
        mActionIntent.putExtra("tab", Tabs.Sport.toString());
        showInterstitial();
    }

    /**
     * Logs HomeAuthorsButton and opens MainActivity with the tab extra set to Author.
     */
    private void showVerse() {
        Bundle bundle = new Bundle();
        bundle.putString("category", "HomeActivity");
        bundle.putString("action", "ClickHomeButtons");
        bundle.putLong("value", 1L);
        analytics.logEvent("HomeAuthorsButton", bundle);
        mActionIntent = new Intent(HomeActivity2.this, MainActivity.class);
        mActionIntent.putExtra("tab", Tabs.Author.toString());
        showInterstitial();
    }

    private void showFavorites() {
        Bundle bundle = new Bundle();
        bundle.putString("category", "HomeActivity");
        bundle.putString("action", "ClickHomeButtons");
        bundle.putLong("value", 1L);
        analytics.logEvent("HomeFavButton", bundle);
        mActionIntent = new Intent(HomeActivity2.this, MainActivity.class);
        mActionIntent.putExtra("tab", Tabs.Fav.toString());
        showInterstitial();
    }

    /**
     * Shared by all handlers. The flag sits on the application object, so the first action routed
     * through here clears it for every activity that reads it. Example: with the flag true, a
     * settings tap opens AdsActivity and clears the flag, and the callback later starts
     * SettingsActivity. Every later tap starts its target at once.
     */
    protected void showInterstitial() {
        // On first launch show the interstitial first; otherwise run the action directly.
        if (((QuoteApplication) getApplication()).isFirstLaunch) {
            Intent intent = new Intent(this, AdsActivity.class);
            intent.putExtra("interstitial.ad.unit.extra", getString(R.string.interstitial_ad_unit_id));
            mInterstitialLauncher.launch(intent);
            ((QuoteApplication) getApplication()).isFirstLaunch = false;
        }else {
            try {
                startActivity(mActionIntent);
            } catch (ActivityNotFoundException e) {
                Utils.LogException(e);
            }
        }
    }

    /**
     * Callbacks the view model receives for home-screen taps. onClick carries a HomeItem whose
     * type picks the action, and each other method maps to one fixed action.
     */
    public interface HomeButtonListener {
        void onClick(HomeItem type);

        void onContactClick();

        void onMoreClick();

        void onRateClick();

        void onBannerClick();

        void onSettingsClick();
    }

}
