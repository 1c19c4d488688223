/*
 * Opens FilterQuoteListActivity against the local feed server and reads each row's reference from
 * the adapter's views. The "Sport" tab filters by book and "Author" by one reference. The expected
 * strings and ids come from the stub feed.
 */
package com.garlevex.holybible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterQuoteListActivityTest {

	@Before
	public void setUp() throws Exception {
		// The network must be shadowed as connected and the feed served locally before an activity
		// loads.
		FeedServer.online();
	}

	private static FilterQuoteListActivity start(String tab, String value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterQuoteListActivity.class)
				.putExtra("tab", tab).putExtra("selected_value", value);
		return Robolectric.buildActivity(FilterQuoteListActivity.class, intent).setup().get();
	}

	private static String refs(FilterQuoteListActivity activity) {
		ListView list = activity.findViewById(R.id.listViewQuotes);
		ListAdapter adapter = list.getAdapter();
		StringBuilder refs = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++)
			refs.append(((TextView) adapter.getView(i, null, list).findViewById(R.id.txtAuthor)).getText()).append(';');
		return refs.toString();
	}

	@Test
	public void listsTheVersesOfOneBookOrOneReference() {
		assertEquals("- Psalms 23:1;- Psalms 46:10;- Psalms 118:24;- Psalms 119:105;", refs(start("Sport", "Psalms")));
		assertEquals("- John 3:16;", refs(start("Author", "John 3:16")));
	}

	@Test
	public void aRowOpensItsVerse() {
		FilterQuoteListActivity activity = start("Sport", "Romans");
		ListView list = activity.findViewById(R.id.listViewQuotes);
		// Clicks the third Romans row, whose id in the stub feed is 15, and expects the details
		// screen to be started with it.
		list.getAdapter().getView(2, null, list).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuoteDetailsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(15, intent.getIntExtra("quote_id", -1));
	}
}
