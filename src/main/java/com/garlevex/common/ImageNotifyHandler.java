package com.garlevex.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the main looper; each message carries the URL of an image that has just arrived.
 */
public class ImageNotifyHandler extends Handler {

	public interface OnImageUpdateListener
	{
		void onImageUpdate(String url);
	}
	
	private OnImageUpdateListener m_listener;
	
	public ImageNotifyHandler(OnImageUpdateListener listener)
	{
		super(Looper.getMainLooper());
		m_listener = listener;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		if(m_listener != null)
			m_listener.onImageUpdate((String) msg.obj);
	}
}
