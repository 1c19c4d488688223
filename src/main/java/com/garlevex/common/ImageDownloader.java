package com.garlevex.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Downloads an image URL into a Bitmap. Blocks, so call it off the UI thread.
 */
public class ImageDownloader {

	private static final int CONNECTION_TIMEOUT = 30 * 1000;
	private static final int READ_TIMEOUT = 30 * 1000;
	
	/**
	 * Returns null when the image cannot be loaded or decoded.
	 */
	public Bitmap download(String url)
	{
		HttpURLConnection con = null;
		InputStream inputStream = null;
		
		try
		{
			con = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
			con.setConnectTimeout(CONNECTION_TIMEOUT);
			con.setReadTimeout(READ_TIMEOUT);
			con.setRequestMethod("GET");
			inputStream = con.getInputStream();
			
			return BitmapFactory.decodeStream(inputStream);
		}
		catch (Exception e)
		{
			Utils.LogException(e);
			return null;
		}
		finally
		{
			try
			{
				if(inputStream != null)
					inputStream.close();
			}
			catch (Exception e) { }
			
			if(con != null)
				con.disconnect();
		}
	}
}
