package com.garlevex.holybible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevex.common.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		FeedServer.online();
	}

	private MainActivity start(String tab) {
		return Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class).putExtra("tab", tab)).setup().get();
	}

	private static ListView list(MainActivity activity) {
		return activity.findViewById(R.id.listViewQuotes);
	}

	private static View row(MainActivity activity, int position) {
		ListView list = list(activity);
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void quotesTabListsTheFeedStyledByTheSettingsAndOpensAVerse() throws Exception {
		ctx.getSharedPreferences(BaseActivity.PREFS_NAME, 0).edit().putInt("fontcolor", Color.RED)
				.putInt("fontcolorauthor", Color.BLUE).putInt("font_size", 30).putString("fontstyle", "georgia.ttf").commit();
		MainActivity activity = start("Quotes");
		FeedServer.waitFor(() -> list(activity).getAdapter() != null);
		assertEquals(16, list(activity).getAdapter().getCount());
		View row = row(activity, 9);
		TextView verse = row.findViewById(R.id.txtQuoteText), ref = row.findViewById(R.id.txtAuthor);
		assertEquals("- John 3:16", ref.getText().toString());
		assertTrue(verse.getText().toString().startsWith("For God so loved the world"));
		assertEquals(Color.RED, verse.getCurrentTextColor());
		assertEquals(Color.BLUE, ref.getCurrentTextColor());
		float sp = activity.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(24 * sp, verse.getTextSize(), 0.01);
		assertEquals(21 * sp, ref.getTextSize(), 0.01);
		assertEquals("georgia.ttf", shadowOf(verse.getTypeface()).getFontDescription().getFamilyName());
		row.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuoteDetailsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Quotes", intent.getStringExtra("tab"));
		assertEquals(10, intent.getIntExtra("quote_id", -1));
	}

	@Test
	public void favTabShowsFavouritesAndRemovesOneAfterYes() {
		PreferenceUtils.Instance(ctx).setFavoriteId("4");
		PreferenceUtils.Instance(ctx).setFavoriteId("10");
		MainActivity activity = start("Fav");
		assertEquals(2, list(activity).getAdapter().getCount());
		assertEquals("- Psalms 23:1", text(row(activity, 0), R.id.txtAuthor));
		assertEquals("- John 3:16", text(row(activity, 1), R.id.txtAuthor));
		for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			row(activity, 0).findViewById(R.id.imgFav).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(button == AlertDialog.BUTTON_NEGATIVE, PreferenceUtils.Instance(ctx).isStartedFavorite("4"));
		}
		assertTrue(PreferenceUtils.Instance(ctx).isStartedFavorite("10"));
		assertEquals(1, list(activity).getAdapter().getCount());
		assertEquals("- John 3:16", text(row(activity, 0), R.id.txtAuthor));
	}

	@Test
	public void topicsAndAuthorsListBooksAndReferencesOnceAndOpenTheirVerses() {
		MainActivity activity = start("Sport");
		ListView list = list(activity);
		assertEquals(5, list.getAdapter().getCount());
		String[] books = {"Genesis", "Psalms", "Proverbs", "John", "Romans"};
		for (int i = 0; i < 5; i++) assertEquals(books[i], text(row(activity, i), R.id.txtTitleText));
		row(activity, 1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(FilterQuoteListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Sport", intent.getStringExtra("tab"));
		assertEquals("Psalms", intent.getStringExtra("selected_value"));

		activity.findViewById(R.id.btnAuthor).performClick();
		assertEquals(16, list.getAdapter().getCount());
		assertEquals("Genesis 1:1", text(row(activity, 0), R.id.txtTitleText));
		row(activity, 15).performClick();
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("Author", intent.getStringExtra("tab"));
		assertEquals("Romans 12:12", intent.getStringExtra("selected_value"));
	}
}
