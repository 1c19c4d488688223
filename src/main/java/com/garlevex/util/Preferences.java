/*
 * Static helpers that read and write one private SharedPreferences file named by
 * GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, opening it by name on every call. Writes use
 * commit, which writes synchronously and reports success. A null context makes a write return
 * false, while the getters let the exception through. Missing keys read as "", false or 0, so a
 * stored zero cannot be told from an absent key; Interstitial relies on that to mean never set.
 */
package com.garlevex.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

	public static final String GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY = "hmobilebibleBookOfJohn";
	
	public static boolean saveString(Context context, String key, String value)
	{
		try
		{
			SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
					android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(key, value);
			// commit blocks until the write is done and returns whether it worked; that boolean is
			// what each save method returns.
			return editor.commit();
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static boolean saveBoolean(Context context, String key, boolean value)
	{
		try
		{
			SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
					android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(key, value);
			return editor.commit();
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static boolean saveInteger(Context context, String key, int value)
	{
		try
		{
			SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
					android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt(key, value);
			return editor.commit();
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static boolean saveLong(Context context, String key, long value)
	{
		try
		{
			SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
					android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putLong(key, value);
			return editor.commit();
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static String getString(Context context, String key)
	{
		SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
				android.content.Context.MODE_PRIVATE);

		return preferences.getString(key, "");
	}

	public static boolean getBoolean(Context context, String key)
	{
		SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
				android.content.Context.MODE_PRIVATE);

		return preferences.getBoolean(key, false);
	}

	public static int getInteger(Context context, String key)
	{
		SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
				android.content.Context.MODE_PRIVATE);

		return preferences.getInt(key, 0);
	}

	public static long getLong(Context context, String key)
	{
		SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
				android.content.Context.MODE_PRIVATE);

		// 0 is both the default and the "never set" marker that Interstitial tests for.
		return preferences.getLong(key, 0);
	}

	public static boolean setInterstitialDisplayTime(Context context, String key, long time)
	{
		return saveLong(context, key, time);
	}

	/**
	 * Boxes the primitive from getLong, so the result is never null; absent keys give 0.
	 */
	public static Long getInterstitialDisplayTime(Context context, String key)
	{
		return getLong(context, key);
	}

	/**
	 * Stores "" rather than removing the key. getString returns "" for both, so readers see no
	 * difference.
	 */
	public static void deleteString(Context context, String key)
	{
		saveString(context, key, "");
	}
	
	public static void deleteAllPreferences(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences(GARLEVEX_BIBLE_BOOK_OF_JOHN_PREFERENCES_KEY, 
				android.content.Context.MODE_PRIVATE);
		// Clears every key in this file, including Interstitial's timestamps, so the display
		// limits start over as on a first run.
		preferences.edit().clear().commit();
	}
}
