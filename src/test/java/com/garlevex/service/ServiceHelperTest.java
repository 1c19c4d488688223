/*
 * Runs ServiceHelper against the local FeedServer, whose base URL (ending in a slash) setUp stores
 * for each test. The tests check the feed's sixteen quotes, the distinct book and reference lists,
 * and filters that ignore case. They also check that the list of other apps carries absolute icon
 * URLs. A feed that cannot be reached must give empty lists without stopping a later fetch from
 * succeeding.
 */
package com.garlevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevex.holybible.FeedServer;
import com.garlevex.holybible.OtherAppInfo;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelperTest {
	private String base;

	@Before
	public void setUp() throws Exception {
		base = FeedServer.start();
	}

	private static List<Integer> ids(List<Quote> quotes) {
		List<Integer> ids = new ArrayList<>();
		for (Quote q : quotes) ids.add(q.getId());
		return ids;
	}

	@Test
	public void listsHoldEachValueOnceAndFiltersIgnoreCase() {
		ServiceHelper helper = ServiceHelper.Instance();
		assertEquals(16, helper.GetQuotes().size());
		assertEquals(Arrays.asList("Genesis", "Psalms", "Proverbs", "John", "Romans"), helper.getAllSports());
		ArrayList<String> refs = helper.getAllAuthors();
		assertEquals(16, refs.size());
		// A set of the same size proves that no reference appears twice.
		assertEquals(16, new HashSet<>(refs).size());
		assertEquals(Arrays.asList(4, 5, 6, 7), ids(helper.GetQuotesBySport("pSALMS")));
		assertEquals(Arrays.asList(10), ids(helper.GetQuotesByAuthor("JOHN 3:16")));
		assertEquals(Arrays.asList("Romans 3:23", "Romans 6:23", "Romans 8:28", "Romans 12:12"),
				helper.getAllAuthourBySports("romans"));
	}

	@Test
	public void appListHasAbsoluteIcons() {
		ArrayList<OtherAppInfo> apps = ServiceHelper.Instance().GetAppList(RuntimeEnvironment.getApplication());
		assertEquals(3, apps.size());
		assertEquals("Daily Psalms", apps.get(1).getAppName());
		assertEquals("A psalm for every day.", apps.get(1).getAppDesc());
		assertEquals("https://play.google.com/store/apps/details?id=com.garlevex.dailypsalms", apps.get(1).getAppUrl());
		// Each icon must be a full URL under the server base; for example, index 0 gives base +
		// "icons/app1.png".
		for (int i = 0; i < 3; i++) assertEquals(base + "icons/app" + (i + 1) + ".png", apps.get(i).getIcon());
	}

	@Test
	public void unreachableFeedGivesEmptyListsAndIsTriedAgain() throws Exception {
		int port;
		// Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
		// there, so requests to it fail.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { port = s.getLocalPort(); }
		// A fresh helper is used instead of Instance(), so the URLs changed by reflection apply
		// only to this object.
		ServiceHelper helper = new ServiceHelper();
		set(helper, "mainUrl", "http://127.0.0.1:" + port + "/HolyBible.xml");
		set(helper, "moreAppUrl", "http://127.0.0.1:" + port + "/MoreApps.xml");
		assertTrue(helper.GetQuotes().isEmpty());
		assertTrue(helper.GetQuotesBySport("Psalms").isEmpty());
		assertTrue(helper.GetAppList(RuntimeEnvironment.getApplication()).isEmpty());
		set(helper, "mainUrl", base + "HolyBible.xml");
		// Pointing back at the live feed must give all 16 quotes, which shows the earlier failure
		// was not kept.
		assertEquals(16, helper.GetQuotes().size());
	}

	/**
	 * Writes a private field by name, so renaming mainUrl or moreAppUrl in ServiceHelper makes
	 * getDeclaredField throw here.
	 */
	private static void set(ServiceHelper helper, String name, String value) throws Exception {
		Field f = ServiceHelper.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(helper, value);
	}
}
