/*
 * Pull-parses the quote feed into Quote objects. Each <Quote> start tag begins a new object, and
 * the column_1 to column_4 end tags store the text read since the previous end tag as id, quote,
 * author and sport. The </Quote> end tag appends the object to quotesList. Build a helper over a
 * stream, then call parse once; the parser and the list are fields the two share.
 */
package com.garlevex.service;

import com.garlevex.common.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParserHelper {
	
	XmlPullParser xpp = null;
	XmlPullParserFactory factory = null;
	/**
	 * Preset so that column tags seen before any <Quote> fill a throwaway object instead of
	 * failing.
	 */
	Quote quote = new Quote();
	
	private ArrayList<Quote> quotesList;
	
	public XmlParserHelper(InputStream data)
	{
		try 
		{
			factory = XmlPullParserFactory.newInstance();
			// With namespaces on, getName gives the local name, so a prefixed tag still matches.
			factory.setNamespaceAware(true);
			
			xpp = factory.newPullParser();
			xpp.setInput(data, "UTF-8");
			
			quotesList = new ArrayList<Quote>();
		} 
		catch (XmlPullParserException e) 
		{
			e.printStackTrace();
		}
	}
	
	private static enum CommonTag 
	{
		Quote
	}
	
	
	public List<Quote> parse()
	{
		try 
		{
			  int eventType = xpp.getEventType();
			  String TagName = xpp.getName();
			  
			  String text = null;
			  
			  while(eventType != XmlPullParser.END_DOCUMENT)
			  {
				  eventType = xpp.getEventType();
				  TagName = xpp.getName();
				  
				  if(eventType == XmlPullParser.START_TAG && TagName.equalsIgnoreCase("Quote"))
				  {
					  quote = new Quote();
				  }
				  
				  if(eventType == XmlPullParser.END_TAG && TagName.equalsIgnoreCase("Quote"))
				  {
					  quotesList.add(quote);
				  }
				  
				  if(eventType == XmlPullParser.END_TAG)
				  {
					  if(TagName.equalsIgnoreCase("column_1"))
						  quote.setId(Utils.ConvertToInt(text));
					  else if(TagName.equalsIgnoreCase("column_2"))
						  quote.setQuote(text);
					  else if(TagName.equalsIgnoreCase("column_3"))
						  quote.setAuthor(text);
					  else if(TagName.equalsIgnoreCase("column_4"))
						  quote.setSport(text);
					  
					  // Text is not reset at start tags, so an empty column such as <column_3/>
					  // takes the indentation written before it.
					  text = null;
				  }
				  
				  if(eventType == XmlPullParser.TEXT)
				  {
					  text = xpp.getText();
				  }
				  
				  xpp.next();
			  } 
		}
		catch (Exception e)
		{
			// parsing stops at the first error; the quotes read so far are returned
		}

		return quotesList;
	}
}
