/*
 * Walks the app from launch as a user would, building each screen from the intent the previous one
 * started and printing what it shows. The local feed is put online first. The popup is closed, the
 * quote of the day waits for its text and moves on, and the first home card is clicked. The ad
 * screen's result is then handed back to home, and the verse screen is read once its text arrives.
 * Nothing is asserted beyond each step finding the views and intents it needs.
 */
package com.garlevex.holybible;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dorrerex.ads.AdsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts the app in its host (Robolectric) and follows a user through the first screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h800dp") // wide enough for the LazyRow to lay out all five cards
public class StartApp {

	@Test
	public void start() throws Exception {
		FeedServer.online();
		PopupActivity popup = Robolectric.buildActivity(PopupActivity.class).setup().get();
		// Html.fromHtml with flags 0 strips the markup from the popup file, and runs of whitespace
		// are collapsed to single spaces so the text prints as one line.
		System.out.println("Popup: " + Html.fromHtml(popup.ReadFromfile("popuptext.html", popup), 0).toString().trim()
				.replaceAll("\\s+", " ") + " [" + text(popup, R.id.btnDownload) + "] [" + text(popup, R.id.btnClose)
				+ "] [" + text(popup, R.id.txtNever) + "]");
		popup.findViewById(R.id.btnClose).performClick();

		QuoteOfDayActivity day = Robolectric.buildActivity(QuoteOfDayActivity.class, next(popup)).setup().get();
		FeedServer.waitFor(() -> !text(day, R.id.txtQuoteofday).isEmpty());
		System.out.println("Quote of the day: " + text(day, R.id.txtQuoteofday) + " (" + text(day, R.id.txtQuoteofdayAuthor) + ")");
		day.findViewById(R.id.btnNext).performClick();

		HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, next(day)).setup().get();
		idle();
		List<SemanticsNode> cards = new ArrayList<>();
		collectCards(composeRoot(home.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), cards);
		List<String> labels = new ArrayList<>();
		for (SemanticsNode card : cards) labels.add(label(card.getChildren().get(0)) + " (" + label(card) + ")");
		System.out.println("Home cards: " + String.join(" | ", labels));
		// The click invokes the card's semantics onClick action directly instead of sending a
		// touch event; home is expected to start the ad screen in response.
		SemanticsConfigurationKt.getOrNull(cards.get(0).getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

		Intent adsIntent = next(home);
		AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, adsIntent).setup().get();
		idle();
		System.out.println("Interstitial: " + ads.getClass().getSimpleName() + " finished with result " + shadowOf(ads).getResultCode());
		// Handing the ad screen's result code and intent to home plays the part of the system
		// returning from it; home is expected to start the verse screen in reaction.
		shadowOf(home).receiveResult(adsIntent, shadowOf(ads).getResultCode(), shadowOf(ads).getResultIntent());
		QuoteDetailsActivity verse = Robolectric.buildActivity(QuoteDetailsActivity.class, next(home)).setup().get();
		FeedServer.waitFor(() -> !text(verse, R.id.txtQuoteContent).isEmpty());
		System.out.println("Verse: " + text(verse, R.id.txtQuoteContent) + " (" + text(verse, R.id.txtQuoteAuthor) + ")");
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Runs the tasks queued on the main looper after a short pause, so posted work finishes before
	 * the test reads the screen.
	 */
	private static void idle() throws InterruptedException {
		Thread.sleep(20);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Searches the view tree depth-first and returns the first view that is a Compose root, or
	 * null if there is none.
	 */
	private static ViewRootForTest composeRoot(View v) {
		if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
			if (r != null) return r;
		}
		return null;
	}

	/** A card is a clickable node holding a clickable button. */
	private static void collectCards(SemanticsNode n, List<SemanticsNode> out) {
		for (SemanticsNode c : n.getChildren()) {
			if (clickable(n) && clickable(c)) out.add(n);
			collectCards(c, out);
		}
	}

	private static boolean clickable(SemanticsNode n) {
		return n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
	}

	private static String label(SemanticsNode n) {
		Object t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
		// The text property is a list, so String.valueOf gives "[Genesis]"; removing the brackets
		// leaves "Genesis".
		return t == null ? "" : String.valueOf(t).replaceAll("[\\[\\]]", "");
	}
}
