package com.dorrerex.tools.appresources;

import android.content.Context;

/**
 * Reads the app's string resources by name.
 */
public class AppResources {

    private static AppResources sInstance;
    private final Context mContext;

    private AppResources(Context context) {
        mContext = context;
    }

    public static synchronized AppResources getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new AppResources(appContext);
        }
        return sInstance;
    }

    /**
     * The string resource called name, or "" when the app has none.
     */
    public String getValueFromAndroid(String name) {
        int id = mContext.getResources().getIdentifier(name, "string", mContext.getPackageName());
        return id == 0 ? "" : mContext.getString(id);
    }
}
