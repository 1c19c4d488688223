/*
 * Keeps a static reference to the single Application object for getContext, and sets isFirstLaunch
 * once the process starts.
 */
package com.garlevex.holybible;

import android.app.Application;
import android.content.Context;

public class QuoteApplication extends Application{
	
	private static QuoteApplication _instance;
	public Boolean isFirstLaunch = false;
	
	public QuoteApplication()
	{
		_instance = this;
	}
	
	@Override
    public void onCreate() {
		super.onCreate();
		isFirstLaunch = true;
	}
	
	public static Context getContext(){		
        return _instance;		
    }
}
