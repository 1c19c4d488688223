/*
 * Base screen that subclasses build on: onCreate hides the title bar, loads a typeface from assets
 * and opens the preferences file named by PREFS_NAME into settings, which subclasses read and
 * write after calling super.onCreate. Helpers check network reachability, list font asset names
 * and create a storage folder.
 */
package com.garlevex.holybible;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity {

	Typeface font;
	SharedPreferences settings;
	/**
	 * Subclasses open this same file, so font style, colour and size keys written in one screen
	 * are read by another.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * These names are matched case-insensitively against the "tab" intent extra.
	 */
	protected enum Tabs{  
	        Quotes,Fav,Sport,Author  
	    }
	private ArrayList<String> fontlist;
	private Button btnFav;
	private Button btnMore;
	private Button btnQuotes;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, which is why subclasses call super.onCreate first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		font = Typeface.createFromAsset(getAssets(), "chalkduster.ttf");
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	}

	public boolean checkConnection(Context context) {
		boolean connectStatus = true;
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		TelephonyManager telMagr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Reports connected when Wi-Fi is connected or mobile data is in the connected state,
		// otherwise false.
		if (conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.isConnected()
				|| telMagr.getDataState() == TelephonyManager.DATA_CONNECTED) {
			connectStatus = true;
		} else {
			connectStatus = false;
		}
		return connectStatus;
	}
	
	public ArrayList<String> GetFonts()
	{
		// A new list is built on each call, replacing the previous one.
		fontlist = new ArrayList<String>();
		
		fontlist.add("chalkboard.ttc");
		fontlist.add("chalkduster.ttf");
		fontlist.add("georgia.ttf");
		fontlist.add("Verdana.ttf");
		fontlist.add("HelveticaCY.dfont");
		
		return fontlist;
	}
	
	public void MakeFolder(){
		File sdcard = Environment.getExternalStorageDirectory();

		// The folder is created only when it is absent and the storage root is writable; any
		// exception is printed and swallowed, so callers get no signal of failure.
		if (!new File(sdcard + getString(R.string.sdcard_folder_name)).exists()){
		
			try {
				File root = Environment.getExternalStorageDirectory();
				if (root.canWrite()){
					File folder = new File(root, getString(R.string.sdcard_folder_name));
					folder.mkdirs();	

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		}
}
