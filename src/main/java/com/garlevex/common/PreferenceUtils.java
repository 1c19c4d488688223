package com.garlevex.common;

import android.content.Context;

import com.garlevex.holybible.QuoteApplication;
import com.garlevex.util.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Favourite quote ids, kept as one comma separated string through Preferences so they survive a
 * restart.
 */
public class PreferenceUtils {

	private static final String FAVORITES_KEY = "favoriteIds";
	private static final String SEPARATOR = ",";
	
	private static PreferenceUtils _instance;
	
	private Context m_context;
	
	/**
	 * The shared instance always uses the application context of the latest caller.
	 */
	public static synchronized PreferenceUtils Instance(Context context)
	{
		if(_instance == null)
			_instance = new PreferenceUtils();
		
		Context app = context.getApplicationContext();
		_instance.m_context = (app != null) ? app : context;
		
		return _instance;
	}
	
	public static PreferenceUtils Instance()
	{
		return Instance(QuoteApplication.getContext());
	}
	
	public boolean isStarredFavorite(String id)
	{
		return getIds().contains(id);
	}
	
	/**
	 * Toggles: adds the id when it is not a favourite, removes it when it is.
	 */
	public void setFavoriteId(String id)
	{
		List<String> ids = getIds();
		
		if(ids.contains(id))
			ids.remove(id);
		else
			ids.add(id);
		
		saveIds(ids);
	}
	
	public void removeFavoriteId(String id)
	{
		List<String> ids = getIds();
		
		if(ids.remove(id))
			saveIds(ids);
	}
	
	private List<String> getIds()
	{
		List<String> ids = new ArrayList<String>();
		String stored = Preferences.getString(m_context, FAVORITES_KEY);
		
		if(stored != null && stored.length() > 0)
			ids.addAll(Arrays.asList(stored.split(SEPARATOR)));
		
		return ids;
	}
	
	private void saveIds(List<String> ids)
	{
		StringBuilder builder = new StringBuilder();
		
		for (String id : ids)
		{
			if(builder.length() > 0)
				builder.append(SEPARATOR);
			builder.append(id);
		}
		
		Preferences.saveString(m_context, FAVORITES_KEY, builder.toString());
	}
}
