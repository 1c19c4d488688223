/*
 * Feeds XmlParserHelper small UTF-8 documents held in memory and checks the Quote fields it fills.
 */
package com.garlevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlParserHelperTest {

	private static List<Quote> parse(String xml) {
		return new XmlParserHelper(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).parse();
	}

	@Test
	public void readsFieldsAndClearsEmptyElements() {
		// The second element is spelled "quote" in lower case and still counts. Its empty and
		// self-closing elements must come back as null, not as empty strings, and the dash and the
		// accented letter must survive decoding.
		List<Quote> quotes = parse("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Quotes>"
				+ "<Quote><column_1>7</column_1><column_2>Jesus wept.</column_2><column_3>John 11:35</column_3><column_4>John</column_4></Quote>"
				+ "<quote><column_1>8</column_1><column_2>Selah – é</column_2><column_3></column_3><column_4/></quote></Quotes>");
		assertEquals(2, quotes.size());
		Quote q = quotes.get(0);
		assertEquals(7, q.getId());
		assertEquals("Jesus wept.", q.getQuote());
		assertEquals("John 11:35", q.getAuthor());
		assertEquals("John", q.getSport());
		assertEquals("Selah – é", quotes.get(1).getQuote());
		assertNull(quotes.get(1).getAuthor());
		assertNull(quotes.get(1).getSport());
	}

	@Test
	public void brokenDocumentKeepsQuotesReadSoFar() {
		// The input stops inside a closing tag; the first complete quote is kept and the
		// unfinished one is dropped, with no exception reaching the test.
		List<Quote> quotes = parse("<Quotes><Quote><column_1>1</column_1><column_2>a</column_2></Quote>"
				+ "<Quote><column_1>2</column_1><column_2>b</colu");
		assertEquals(1, quotes.size());
		assertEquals("a", quotes.get(0).getQuote());
	}
}
