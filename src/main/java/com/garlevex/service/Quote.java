/*
 * Holds one quote record that XmlParserHelper fills from the feed's column_1 to column_4 elements:
 * a numeric id, the quote text, its author and its sport.
 */
package com.garlevex.service;

public class Quote
{
	
	private int Id;
	private String Quote;
	private String Author;
	private String Sport;
		
	public void setId(int id) 
	{
		this.Id = id;
	}

	public int getId() {
		return Id;
	}
	
	public void setQuote(String quote) {
		Quote = quote;
	}
	
	public String getQuote() {
		return Quote;
	}
	
	public void setAuthor(String author) {
		Author = author;
	}
	
	public String getAuthor() {
		return Author;
	}
	
	public void setSport(String sport) {
		Sport = sport;
	}
	
	public String getSport() {
		return Sport;
	}

	
}
