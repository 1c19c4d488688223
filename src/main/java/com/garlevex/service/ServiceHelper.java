/*
 * Fetches a quote feed and an app list over HTTP through a lazily created singleton. GetQuotes
 * downloads mainUrl, parses it with XmlParserHelper and caches the result in m_mainList. The
 * author, sport and filter methods call GetQuotes first while that cache is still null, so a
 * failed download is tried again on the next call. The author and sport lists are derived once
 * from the cached quotes and kept. GetAppList reads the moreAppUrl feed afresh on every call.
 */
package com.garlevex.service;

import android.content.Context;

import com.garlevex.common.UniqueArray;
import com.garlevex.common.Utils;
import com.garlevex.holybible.OtherAppInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ServiceHelper 
{
	private List<Quote> m_mainList = null;
	private ArrayList<String> m_authours = null;
	private ArrayList<String> m_sports = null;
	
	/**
	 * Both values are milliseconds, so connecting and each read may wait up to 30 seconds before
	 * callService gives up and returns null.
	 */
	private static final int CONNECTION_TIMEOUT = 30 * 1000;
	private static final int READ_TIMEOUT = 30 * 1000;
	
	// The system properties holybible.mainUrl and holybible.moreAppUrl override the feed URLs.
	private String mainUrl = System.getProperty("holybible.mainUrl", "https://content.quotes-cdn.example/apps/api/holybible/HolyBible-20120419.xml");
	private String moreAppUrl = System.getProperty("holybible.moreAppUrl", "http://cdn.quotes-web.example/apps/api/morescreen/MoreAppsGeneral.xml");
	
	/**
	 * volatile lets the double-checked locking in Instance publish a fully built object. The
	 * second null test inside the lock stops two threads that both saw null from creating two
	 * instances.
	 */
	private static volatile ServiceHelper _instance;
	
	public static ServiceHelper Instance()
	{
		if(_instance == null)
		{
			synchronized (ServiceHelper.class) 
			{
				if(_instance == null)
					_instance = new ServiceHelper();
			}
			
		}
		
		return _instance;
	}
	
	/**
	 * Opens a plain GET that uses no proxy and hands the open stream to the caller. Any failure,
	 * including an HTTP error status that makes getInputStream throw, is logged and turns into
	 * null.
	 */
	private InputStream callService(String url)
	{
		InputStream inputStream = null;
		
		try
		{
		URL urlObj 				= null;
		HttpURLConnection con 	= null;

			urlObj = new URL(url);
			con = (HttpURLConnection) urlObj.openConnection(Proxy.NO_PROXY);
			con.setConnectTimeout(CONNECTION_TIMEOUT);
			con.setReadTimeout(READ_TIMEOUT);
			// A redirect is not followed, so the redirect response's own body is what the caller
			// gets.
			con.setInstanceFollowRedirects(false);
			con.setRequestMethod("GET");
			inputStream = con.getInputStream();
		}
		catch (Exception e) 
		{
			Utils.LogException(e);
		}
		
		return inputStream;
	}
	
	/**
	 * Has three outcomes. Once a list has been parsed, the cached list comes back. When the
	 * download fails, it returns a new empty list that is not cached, so the next call downloads
	 * again. When parsing yields null or throws, it returns null.
	 */
	public List<Quote> GetQuotes()
	{
		try
		{
			//	if list already exists send it.
			if(m_mainList != null)
				return m_mainList;
			
			InputStream inputStream = callService(mainUrl);
			
			if(inputStream == null)
				return new ArrayList<Quote>();
			
			XmlParserHelper helper = new XmlParserHelper(inputStream);
			
			List<Quote> parseData = helper.parse();
			
			if(parseData != null)
			{
				m_mainList = parseData;
				
				return m_mainList;
			}
			
			return null;
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Built once from the cached quotes and kept in m_authours. Returns null, not an empty list,
	 * while quotes cannot be loaded, because a failed GetQuotes leaves m_mainList null.
	 */
	public ArrayList<String> getAllAuthors()
	{
		if(m_mainList == null)
			GetQuotes();
		
		if(m_authours == null)
		{
			if(m_mainList == null)
				return null;
			
			ArrayList<String> authors = new UniqueArray<String>();
			
			for (Quote quote : m_mainList)
			{
				authors.add(quote.getAuthor());
			}
			
			m_authours = authors;
		}
		
		return m_authours;
	}
	
	public ArrayList<String> getAllSports()
	{
		if(m_mainList == null)
			GetQuotes();
		
		if(m_sports == null)
		{
			if(m_mainList == null)
				return null;
			
			ArrayList<String> sports = new UniqueArray<String>();
			
			for (Quote quote : m_mainList)
			{
				sports.add(quote.getSport());
			}
			
			m_sports = sports;
		}
		
		return m_sports;
	}
	
	/**
	 * Unlike getAllAuthors, this list is rebuilt on every call. Sports match ignoring case, so
	 * "tennis" picks quotes tagged "Tennis"; a null argument matches nothing.
	 */
	public ArrayList<String> getAllAuthourBySports(String sport)
	{
		if(m_mainList == null)
			GetQuotes();
		
			if(m_mainList == null)
				return null;
			
			ArrayList<String> authors = new UniqueArray<String>();
			
			for (Quote quote : m_mainList)
			{
				if(quote.getSport().equalsIgnoreCase(sport))
					authors.add(quote.getAuthor());
			}
		
		return authors;
	}
	
	/**
	 * Returns an empty list, never null, both when nothing matches and when the quotes cannot be
	 * loaded.
	 */
	public ArrayList<Quote> GetQuotesByAuthor(String author) {
		if (m_mainList == null)
			GetQuotes();

		ArrayList<Quote> quotes = new ArrayList<Quote>();

		// quotes could not be loaded
		if (m_mainList == null)
			return quotes;

		for (Quote quote : m_mainList) 
		{
			if (quote.getAuthor().equalsIgnoreCase(author))
				quotes.add(quote);
		}

		return quotes;
	}
	
	public ArrayList<Quote> GetQuotesBySport(String sport) {
		if (m_mainList == null)
			GetQuotes();

		ArrayList<Quote> quotes = new ArrayList<Quote>();

		// quotes could not be loaded
		if (m_mainList == null)
			return quotes;

		for (Quote quote : m_mainList) 
		{
			if (quote.getSport().equalsIgnoreCase(sport))
				quotes.add(quote);
		}

		return quotes;
	}
	
	/**
	 * Reads <apps><app><icon/><name/><desc/><url/></app></apps> from moreAppUrl; icon is resolved
	 * against moreAppUrl. Not cached. Returns an empty list when nothing can be loaded, and the
	 * apps read so far when the document breaks.
	 */
	public ArrayList<OtherAppInfo> GetAppList(Context context)
	{
		ArrayList<OtherAppInfo> apps = new ArrayList<OtherAppInfo>();
		
		InputStream inputStream = callService(moreAppUrl);
		
		if(inputStream == null)
			return apps;
		
		try
		{
			XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
			xpp.setInput(inputStream, "UTF-8");
			
			OtherAppInfo app = null;
			String text = null;
			int eventType = xpp.getEventType();
			
			while(eventType != XmlPullParser.END_DOCUMENT)
			{
				if(eventType == XmlPullParser.START_TAG)
				{
					if(xpp.getName().equalsIgnoreCase("app"))
					{
						// Fields the feed leaves out stay "", never null.
						app = new OtherAppInfo();
						app.setIcon("");
						app.setAppName("");
						app.setAppDesc("");
						app.setAppUrl("");
					}
					
					// Resetting at each start tag keeps the indentation between <app> and <icon>
					// from becoming a value.
					text = null;
				}
				else if(eventType == XmlPullParser.TEXT)
				{
					text = xpp.getText();
				}
				else if(eventType == XmlPullParser.END_TAG && app != null)
				{
					String tagName = xpp.getName();
					// An element with no text, such as <desc/>, gives "".
					String value = (text == null) ? "" : text.trim();
					
					if(tagName.equalsIgnoreCase("app"))
					{
						apps.add(app);
						app = null;
					}
					else if(tagName.equalsIgnoreCase("icon"))
						app.setIcon(resolveUrl(value));
					else if(tagName.equalsIgnoreCase("name"))
						app.setAppName(value);
					else if(tagName.equalsIgnoreCase("desc"))
						app.setAppDesc(value);
					else if(tagName.equalsIgnoreCase("url"))
						app.setAppUrl(value);
					
					// Cleared so that the next element's value never comes from this one.
					text = null;
				}
				
				eventType = xpp.next();
			}
		}
		catch (Exception e)
		{
			Utils.LogException(e);
		}
		finally
		{
			try
			{
				// Runs on every path once a stream was opened, including after a parse error.
				inputStream.close();
			}
			catch (Exception e) { }
		}
		
		return apps;
	}
	
	// A relative icon path is taken relative to moreAppUrl; "" stays "".
	private String resolveUrl(String url)
	{
		if(url.length() == 0)
			return url;
		
		try
		{
			// For example, "icons/a.png" resolves to the icons folder beside MoreAppsGeneral.xml.
			// An absolute URL passes through unchanged, and a malformed one comes back as given.
			return new URL(new URL(moreAppUrl), url).toString();
		}
		catch (Exception e)
		{
			return url;
		}
	}
	
}
