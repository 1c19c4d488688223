package com.garlevex.common;

import android.util.Log;

public class Utils {

	private static final String TAG = "HolyBible";
	
	/**
	 * Logs the exception and its stack trace; a null exception is ignored.
	 */
	public static void LogException(Exception e)
	{
		if(e == null)
			return;
		
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}
	
	/**
	 * Returns 0 for a null or unparsable value.
	 */
	public static int ConvertToInt(String value)
	{
		if(value == null)
			return 0;
		
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
