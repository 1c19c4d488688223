/*
 * Shows the app's info screen. It records a screen view and warns with a toast when the inherited
 * connection check fails. It then makes this activity the shared click listener for five buttons
 * and loads a banner ad. In onClick each tap is matched by reference and logged as an analytics
 * event under one category and action with a per-button label. It then becomes an intent for the
 * store page, a link from string resources or the more-apps screen.
 */
package com.garlevex.holybible;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.garlevex.util.GATracker;
import com.garlevex.common.Utils;

public class InfoActivity extends BaseActivity implements View.OnClickListener {
	
	private Button btnRate;
	private Button btnFeedback;
	private Button btnWebsite;
	private Button btnMoreApps;
	private RelativeLayout rlMain;
	private Button btnCheckOutThisApp;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		GATracker.sendView(InfoActivity.this, "/Info");
		// The toast is only a warning; setup continues offline, so the buttons and ad are still
		// wired.
		if(!checkConnection(InfoActivity.this)){        	
        	Toast.makeText(getApplicationContext(), "Please check your Internet connection. It is required.", Toast.LENGTH_LONG).show();
        }
		btnRate = (Button)findViewById(R.id.btnRate);
		btnFeedback =(Button)findViewById(R.id.btnFeedback);
		btnWebsite = (Button)findViewById(R.id.btnWebsite);
		btnMoreApps = (Button)findViewById(R.id.btnMoreApps);
		rlMain = (RelativeLayout)findViewById(R.id.rlMainLayout);
		
		btnCheckOutThisApp = (Button)findViewById(R.id.btnCheckOutThisApp);
		
		// All five buttons share this activity as listener, so onClick must tell them apart by
		// comparing the view reference against these fields.
		btnRate.setOnClickListener(this);
		btnFeedback.setOnClickListener(this);
		btnWebsite.setOnClickListener(this);
		btnMoreApps.setOnClickListener(this);
		btnCheckOutThisApp.setOnClickListener(this);
		
		//START - FOR AD //
        PublisherAdView adView = (PublisherAdView)findViewById(R.id.adView);
    	// The request registers one test device id, and loadAd asks for content for the ad view
    	// taken from the layout.
    	PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addTestDevice(
    			"B60B9648593BF44447855A3F1265918E").build();
    	adView.loadAd(adRequest);
        //END - FOR AD //
	}

	@Override
	public void onClick(View v) {		
		// Matching is by identity, so a view not held in one of these fields falls through every
		// branch and nothing happens.
		if(v == btnRate){
			GATracker.sendEvent(InfoActivity.this, "InfoActivity", "ClickInfoButtons", "InfoRateButton", 1);
			//START FOR  RATE APP 
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The market scheme plus the package name from resources opens the store app's page
			// for this app. If no installed app handles that scheme, the exception is logged and
			// the click does nothing more.
			intent.setData(Uri.parse("market://details?id="+getResources().getString(R.string.package_name)));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Utils.LogException(e);
			}
			//END FOR  RATE APP
		}else if(v == btnFeedback){
			GATracker.sendEvent(InfoActivity.this, "InfoActivity", "ClickInfoButtons", "InfoFeedBackButton", 1);
			//START FOR  FEED BACK
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(getString(R.string.feedback_link)));
			startActivity(intent);
			//END FOR FEED BACK	
		} else if (v == btnWebsite){
			GATracker.sendEvent(InfoActivity.this, "InfoActivity", "ClickInfoButtons", "InfoWebsiteButton", 1);
			//START FOR  Website
			Uri webpage = Uri.parse(getString(R.string.website_link));
			
			Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
			startActivity(intent);
			//END FOR Website
		} else if (v == btnMoreApps){
			GATracker.sendEvent(InfoActivity.this, "InfoActivity", "ClickInfoButtons", "InfoMoreAppsButton", 1);
			//START FOR  MORE APPS 
			Intent i = new Intent(InfoActivity.this, MoreAppActivity.class);
            startActivity(i);
            //END FOR MORE APPS
		} else if (v == btnCheckOutThisApp){
			GATracker.sendEvent(InfoActivity.this, "InfoActivity", "ClickInfoButtons", "InfoCheckOutThisAppButton", 1);
			//START FOR  CHECK OUT THIS APP 
			Uri webpage = Uri.parse(getString(R.string.check_out_this_app_link));		
			Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
			startActivity(intent);
			//END FOR CHECK OUT THIS APP
		}
	}
}
