/*
 * Decides at startup whether to show a full-screen promotional popup before the quote-of-the-day
 * screen. If the show_popup string resource is not "true", or the entry_alert choice stored in the
 * inherited settings is not the neutral value, it forwards straight to QuoteOfDayActivity and
 * finishes. Otherwise each of the three controls writes its choice to entry_alert, commits it,
 * then forwards and finishes the same way. Only the download choice also opens a store page,
 * through an AsyncTask.
 */
package com.garlevex.holybible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevex.common.Utils;
import com.garlevex.util.GATracker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PopupActivity extends BaseActivity {

	private WebView txtHeading1;
	private Button  btnClose;
	private Button btnDownload;
	private TextView txtNever;
	private SharedPreferences.Editor editor;
    
    /**
     * These three values are what entry_alert stores; only BUTTON_NEUTRAL, also the default when
     * the key is absent, leads to the popup being shown.
     */
    private static final int BUTTON_POSITIVE = 0;
    private static final int BUTTON_NEUTRAL  = 1;
    private static final int BUTTON_NEGATIVE = 2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 		
		super.onCreate(savedInstanceState);
		GATracker.sendView(PopupActivity.this, "/PopupScreen");
		// Window features must be requested before setContentView, so removing the title and
		// setting full screen come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.popup);		
	    editor = settings.edit();
	    // The compare ignores case, so "TRUE" or "True" in the resource also enable the popup.
	    if(getString(R.string.show_popup).equalsIgnoreCase("true") ){
	    	// entry_alert: 1 = show the popup, 0 = download chosen, 2 = never show again
	    	int entryFlag = settings.getInt("entry_alert", BUTTON_NEUTRAL);
	    	if(entryFlag != BUTTON_NEUTRAL){
	        		startActivity(new Intent(PopupActivity.this, QuoteOfDayActivity.class));
	        		finish();    		
	    	}
	    	txtHeading1 = (WebView)findViewById(R.id.txtHeading1);
	    	btnClose = (Button) findViewById(R.id.btnClose);
	    	btnDownload = (Button) findViewById(R.id.btnDownload);	    	
	    	txtNever = (TextView)findViewById(R.id.txtNever);
	        String mystring="Never - Don't show me this again";
	        SpannableString content = new SpannableString(mystring);
	        // The span runs from 0 to the string's length, so the whole text is underlined to look
	        // like a link.
	        content.setSpan(new UnderlineSpan(), 0, mystring.length(), 0);
	        txtNever.setText(content);
		
	    	txtHeading1.loadUrl("file:///android_asset/popuptext.html");
	    	// Transparent, so the layout background shows behind the WebView.
	    	txtHeading1.setBackgroundColor(Color.TRANSPARENT);		
	    	
	    	btnClose.setOnClickListener(new View.OnClickListener() {			
	    		public void onClick(View v) {	    			
	    				// Close stores the neutral value, so the popup appears again on the next
	    				// start; commit writes synchronously before the activity leaves.
	    				editor.putInt("entry_alert", BUTTON_NEUTRAL);
	    				editor.commit();
	    				startActivity(new Intent(PopupActivity.this, QuoteOfDayActivity.class));
	    				finish();
		        	}
        	});		
	    	btnDownload.setOnClickListener(new View.OnClickListener() {	
	    		public void onClick(View v) {
    				editor.putInt("entry_alert", BUTTON_POSITIVE);
    				editor.commit();
    				// The store page is opened from the task's onPostExecute on the main thread,
    				// after an empty background step, while QuoteOfDayActivity is started right
    				// away.
    				new downloadAsync().execute();
					startActivity(new Intent(PopupActivity.this, QuoteOfDayActivity.class));
					finish();
	    		}
        	});
	    	
	    	txtNever.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {					
					editor.putInt("entry_alert", BUTTON_NEGATIVE);
					editor.commit();
					startActivity(new Intent(PopupActivity.this, QuoteOfDayActivity.class));
					finish();		            
				}
			});
	        
	    } else {
    		startActivity(new Intent(PopupActivity.this, QuoteOfDayActivity.class));
    		finish(); 
	    }
	}
	
	@Override
	protected void onDestroy() { 
		super.onDestroy();
	}
	@Override
	protected void onResume() {      
		super.onResume();
	}

	/**
	 * Reads an asset line by line and joins the lines with no separator, so a file with lines "a"
	 * and "b" returns "ab". If reading fails, the error is caught and whatever was appended so
	 * far, possibly nothing, is returned.
	 */
	public String ReadFromfile (String fileName,Context ctx){
	  StringBuilder ReturnString=new StringBuilder();
	  InputStream fIn = null;
	  InputStreamReader isr = null;
	  BufferedReader input = null;
	  try{
		fIn  = ctx.getResources().getAssets().open(fileName,AssetManager.ACCESS_RANDOM);
	    isr = new InputStreamReader(fIn);
	    input = new BufferedReader(isr);
		String line = "";
		
		while ((line = input.readLine()) != null) {
		    ReturnString.append(line);
		}	    
	  }
	  catch (Exception e) {
	    e.getMessage();
	  } finally {
		try {
		  if (isr != null)
			  isr.close();
		  if (fIn != null)
			  fIn.close();
		  if (input != null)
			  input.close();	      
		} catch (Exception e2) {
		  e2.getMessage();
		}
	  }
	  return ReturnString.toString();
	 }
	
	class downloadAsync extends AsyncTask<Void, Void, Void>    {
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&referrer=utm_source%3DHolyBible%26utm_medium%3Dapps%26utm_campaign%3DAppStart"));
				startActivity(intent);
			} catch (Exception ex){
				Utils.LogException(ex);
				Toast.makeText(PopupActivity.this, "Url not wellformed.", Toast.LENGTH_LONG).show();
			}
		}
	}
}
