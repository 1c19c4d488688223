/*
 * Tests QuoteTransaction's cursor over quotes with ids 10 to 14. getById moves the cursor, next
 * and prev step by one, and at either end they return null without moving. getRandon picks a
 * different quote and makes it current.
 */
package com.garlevex.datatransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.garlevex.service.Quote;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuoteTransactionTest {
	private QuoteTransaction t;

	@Before
	public void setUp() throws Exception {
		t = new QuoteTransaction(list(10, 11, 12, 13, 14));
	}

	@Test
	public void getByIdThenNextAndPrevStopAtTheEnds() {
		assertEquals(12, t.getById(12).getId());
		assertEquals(12, t.current().getId());
		assertEquals(13, t.next().getId());
		assertEquals(14, t.next().getId());
		// At the last quote next returns null and current stays at 14.
		assertNull(t.next());
		assertEquals(14, t.current().getId());
		assertEquals(13, t.prev().getId());
		assertEquals(12, t.prev().getId());
		assertEquals(13, t.next().getId());
		assertEquals(10, t.getById(10).getId());
		assertNull(t.prev());
		assertEquals(10, t.current().getId());
		assertEquals(11, t.next().getId());
	}

	@Test(timeout = 10000)
	public void randomSkipsLastShownThenNavigatesFromIt() throws Exception {
		// Each random pick must differ from the previous one and become current.
		int shown = t.getById(13).getId();
		for (int i = 0; i < 30; i++) {
			int r = t.getRandon().getId();
			assertNotEquals(shown, r);
			assertEquals(r, t.current().getId());
			shown = r;
		}
		// randomUntil draws up to 300 times until the cursor reaches the id, so next and prev are
		// then checked from a position set by getRandon.
		randomUntil(14);
		assertNull(t.next());
		assertEquals(14, t.current().getId());
		assertEquals(13, t.prev().getId());
		randomUntil(12);
		assertEquals(11, t.prev().getId());
		randomUntil(12);
		assertEquals(13, t.next().getId());
		randomUntil(10);

		t = new QuoteTransaction(list(7));
		// With one quote the pick cannot differ, so that quote comes back each time. With two
		// quotes, after last() sets the cursor to 8, the picks alternate.
		assertEquals(7, t.getRandon().getId());
		assertEquals(7, t.getRandon().getId());
		t = new QuoteTransaction(list(7, 8));
		assertEquals(8, t.last().getId());
		assertEquals(7, t.getRandon().getId());
		assertEquals(8, t.getRandon().getId());
	}

	private static List<Quote> list(int... ids) {
		List<Quote> list = new ArrayList<>();
		for (int id : ids) {
			Quote q = new Quote();
			q.setId(id);
			list.add(q);
		}
		return list;
	}

	private void randomUntil(int id) {
		for (int i = 0; i < 300 && t.current().getId() != id; i++) t.getRandon();
		assertEquals(id, t.current().getId());
	}
}
