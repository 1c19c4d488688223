/*
 * Home screen that turns each button press or menu choice into an Intent and starts it, logging an
 * analytics event first for buttons. Button handlers store the target in mActionIntent and call
 * showInterstitial. That method either starts the target at once or, while the application-wide
 * isFirstLaunch flag is set, opens AdsActivity first and lets the launcher callback registered in
 * the constructor start the stored intent when that screen returns. Back presses read a stored
 * exit_alert preference and may show a three-button exit dialog that rewrites that preference.
 */
package com.garlevex.holybible;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dorrerex.ads.AdsActivity;
import com.dorrerex.analytics.FirebaseSalemAnalytics;
import com.garlevex.common.Utils;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values stored under the exit_alert preference to remember the last exit-dialog choice; they
     * are preference codes, not DialogInterface button ids. Only BUTTON_NEUTRAL, which is also the
     * default when nothing is stored, makes onBackPressed show the dialog again.
     */
    private static final int BUTTON_POSITIVE = 0;
    private static final int BUTTON_NEUTRAL = 1;
    private static final int BUTTON_NEGATIVE = 2;

    private FirebaseSalemAnalytics analytics;

    private Button btnRandom;
    private Button btnAToZ;
    private Button btnFavorite;
    private Button btnAuthors;
    private Button btnRate;
    private Button btnMore;
    private Button btnTopics;
    private Button btnSettings;
    private Button btnInfo;

    /**
     * Pending destination shared by onClick, showInterstitial and the launcher callback. It must
     * be assigned before showInterstitial runs, because both the direct path and the post-ad
     * callback read it.
     */
    private Intent mActionIntent;

    private int backgroundImage;
    private RelativeLayout rlMain;

    /**
     * Created once in onCreate from the inherited settings and reused by every exit-dialog button
     * to write exit_alert.
     */
    private SharedPreferences.Editor editor;

    ActivityResultLauncher<Intent> mInterstitialLauncher;

    public HomeActivity() {
        // Registered in the constructor so the launcher exists before the activity reaches
        // STARTED, as the Activity Result API requires. An OK or a CANCELED result from the ad
        // screen both lead to the stored intent, so the chosen screen still opens after the ad.
        // Any other result code drops the action, and a missing target app is logged rather than
        // thrown.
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

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // Obtain the analytics instance.
        analytics = FirebaseSalemAnalytics.getInstance(this);
        // Runs on each creation of the activity, so every recreation logs another view.
        analytics.logView("/HomeScreen");

        btnRandom = (Button) findViewById(R.id.btnRandom);
        btnAToZ = (Button) findViewById(R.id.btnAToZ);
        btnFavorite = (Button) findViewById(R.id.btnFavorite);
        btnAuthors = (Button) findViewById(R.id.btnAuthors);
        btnSettings = (Button) findViewById(R.id.btnSettings);
        btnRate = (Button) findViewById(R.id.btnRate);
        btnTopics = (Button) findViewById(R.id.btnTopics);
        btnMore = (Button) findViewById(R.id.btnMore);
        rlMain = (RelativeLayout) findViewById(R.id.rlMainLayout);
        btnInfo = findViewById(R.id.btnInfo);

        // All buttons share this activity as their listener, and onClick tells them apart by
        // reference comparison with the fields assigned above.
        btnRandom.setOnClickListener(this);
        btnAToZ.setOnClickListener(this);
        btnFavorite.setOnClickListener(this);
        btnAuthors.setOnClickListener(this);
        btnSettings.setOnClickListener(this);
        btnTopics.setOnClickListener(this);
        btnRate.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnInfo.setOnClickListener(this);

        editor = settings.edit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item ids 1, 2 and 3 are the cases matched in onOptionsItemSelected, so changing an id
        // here means changing it there too.
        menu.add(0, 1, 0, "Rate").setIcon(
                android.R.drawable.ic_menu_info_details);
        menu.add(0, 2, 0, "NEW Bible App").setIcon(
                android.R.drawable.ic_menu_help);
        menu.add(0, 3, 0, "Settings").setIcon(
                android.R.drawable.ic_menu_preferences);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base result is ignored. Ids other than 1 to 3 return false so the event is not
        // treated as handled.
        super.onOptionsItemSelected(item);
        Uri uri;
        switch (item.getItemId()) {
            case 1:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds a store link from the package_name string resource. If no app handles it,
                // the exception is logged and the item is still reported as handled.
                intent.setData(Uri.parse("market://details?id="
                        + getResources().getString(R.string.package_name)));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Utils.LogException(e);
                }
                break;
            case 2:
                uri = Uri
                        .parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppOptionLink");

                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case 3:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {

        if (view == btnRandom) {
            // Every button logs an event with the same category, action and value 1, differing
            // only in the event name, before it sets the pending intent.
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeRandomButton", bundle);
            mActionIntent = new Intent(HomeActivity.this,
                    QuoteDetailsActivity.class);

            mActionIntent.putExtra("tab", Tabs.Quotes.toString());
            // Opens the details screen at quote_id 0 under the Quotes tab.
            int position = 0;
            mActionIntent.putExtra("quote_id", position);
            showInterstitial();

        } else if (view == btnAToZ) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeAllButton", bundle);
            mActionIntent = new Intent(HomeActivity.this, MainActivity.class);
            mActionIntent.putExtra("tab", Tabs.Quotes.toString());
            showInterstitial();

        } else if (view == btnFavorite) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeFavButton", bundle);
            mActionIntent = new Intent(HomeActivity.this, MainActivity.class);
            mActionIntent.putExtra("tab", Tabs.Fav.toString());
            showInterstitial();

        } else if (view == btnSettings) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeSettingsButton", bundle);
            mActionIntent = new Intent(HomeActivity.this, SettingsActivity.class);
            showInterstitial();

        } else if (view == btnTopics) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeTopicsButton", bundle);
            mActionIntent = new Intent(HomeActivity.this, MainActivity.class);

            // This branch starts the activity immediately instead of going through
            // showInterstitial, so it never shows the ad and leaves isFirstLaunch unchanged.
            mActionIntent.putExtra("tab", Tabs.Sport.toString());
            startActivity(mActionIntent);

        } else if (view == btnMore) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeMoreAppsButton", bundle);
            // The target comes from the more_apps_url resource and opens in whichever app handles
            // ACTION_VIEW for it.
            mActionIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.more_apps_url)));
            showInterstitial();

        } else if (view == btnAuthors) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeAuthorsButton", bundle);
            mActionIntent = new Intent(HomeActivity.this, MainActivity.class);
            mActionIntent.putExtra("tab", Tabs.Author.toString());
            showInterstitial();

        } else if (view == btnRate) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeRateButton", bundle);
            mActionIntent = new Intent(Intent.ACTION_VIEW);
            mActionIntent.setData(Uri.parse("market://details?id="
                    + getResources().getString(R.string.package_name)));
            showInterstitial();
        }else if (view == btnInfo) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "HomeActivity");
            bundle.putString("action", "ClickHomeButtons");
            bundle.putLong("value", 1L);
            analytics.logEvent("HomeHeaderInfoButton", bundle);
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppHeaderBanner");
            mActionIntent = new Intent(Intent.ACTION_VIEW, uri);
            showInterstitial();
        }

    }

    /**
     * The flag lives on the application object, so every activity that reads it shares it. The
     * first action routed through here clears the flag right after launching the ad, without
     * waiting for its result. Example: with the flag true, tapping Favorites opens AdsActivity and
     * sets the flag false, and the launcher callback later starts MainActivity with tab Fav. The
     * next tap then starts its target at once.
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

    @Override
    public void onBackPressed() {
        // A missing key defaults to BUTTON_NEUTRAL, so the dialog appears. Example: with nothing
        // stored the value is 1 and the dialog shows; tapping the never button stores 2, so the
        // next back press goes straight to the standard back handling.
        int alertMode = settings.getInt("exit_alert", BUTTON_NEUTRAL);

        if (alertMode == BUTTON_NEUTRAL) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.exit_app_dialog_title));
            alertDialog.setMessage(getString(R.string.exit_app_dialog_text));

            alertDialog.create();
            alertDialog.setPositiveButton(getString(R.string.exit_dialog_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stores BUTTON_POSITIVE so later back presses skip the dialog, then
                            // finishes and opens the exit_dialog_ok_url link. commit writes
                            // synchronously before the activity finishes.
                            editor.putInt("exit_alert", BUTTON_POSITIVE);
                            editor.commit();
                            dialog.cancel();
                            HomeActivity.this.finish();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri
                                    .parse(getString(R.string.exit_dialog_ok_url)));
                            startActivity(intent);
                        }
                    });

            alertDialog.setNeutralButton(
                    getString(R.string.exit_dialog_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stores BUTTON_NEUTRAL, which keeps the dialog active for the next
                            // back press, then finishes.
                            editor.putInt("exit_alert", BUTTON_NEUTRAL);
                            editor.commit();
                            dialog.cancel();
                            HomeActivity.this.finish();
                        }
                    });
            alertDialog.setNegativeButton(
                    getString(R.string.exit_dialog_never),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stores BUTTON_NEGATIVE so the dialog is not shown again, then
                            // finishes without opening anything.
                            editor.putInt("exit_alert", BUTTON_NEGATIVE);
                            editor.commit();
                            dialog.cancel();
                            HomeActivity.this.finish();
                        }
                    });
            alertDialog.show();
        } else {
            // Any stored value other than BUTTON_NEUTRAL falls through to the standard back
            // handling.
            super.onBackPressed();
        }
    }

}
