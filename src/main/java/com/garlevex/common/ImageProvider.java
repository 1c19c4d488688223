package com.garlevex.common;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Images by URL, kept in memory for the life of the process. A missing image is fetched in the
 * background and the handler is told its URL once it is cached.
 */
public class ImageProvider {

	private static final int PLACEHOLDER_SIZE = 48;
	
	private static final Map<String, Bitmap> m_cache = new ConcurrentHashMap<String, Bitmap>();
	private static final Set<String> m_pending = Collections.synchronizedSet(new HashSet<String>());
	private static final ExecutorService m_executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			// Daemon threads, so a pending download never keeps the process alive.
			Thread thread = new Thread(r, "ImageProvider");
			thread.setDaemon(true);
			return thread;
		}
	});
	
	private static Bitmap m_comingSoon;
	private static Bitmap m_loading;
	
	/**
	 * Returns the cached image, or null while it is being fetched. A failed fetch is tried again
	 * on a later call. cacheName names the caller's cache; all share the one memory cache.
	 */
	public static Bitmap getBitmap(final String url, final ImageNotifyHandler handler, String cacheName)
	{
		if(url == null)
			return null;
		
		Bitmap bitmap = m_cache.get(url);
		if(bitmap != null)
			return bitmap;
		
		if(m_pending.add(url))
		{
			m_executor.execute(new Runnable() {
				@Override
				public void run() {
					Bitmap b = new ImageDownloader().download(url);
					
					if(b != null)
						m_cache.put(url, b);
					m_pending.remove(url);
					
					if(b != null && handler != null)
						handler.sendMessage(handler.obtainMessage(0, url));
				}
			});
		}
		
		return null;
	}
	
	public static synchronized Bitmap getComingSoonImage()
	{
		if(m_comingSoon == null)
			m_comingSoon = createPlaceholder(Color.GRAY);
		
		return m_comingSoon;
	}
	
	public static synchronized Bitmap getLoadingImage()
	{
		if(m_loading == null)
			m_loading = createPlaceholder(Color.LTGRAY);
		
		return m_loading;
	}
	
	private static Bitmap createPlaceholder(int color)
	{
		Bitmap bitmap = Bitmap.createBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		
		return bitmap;
	}
}
