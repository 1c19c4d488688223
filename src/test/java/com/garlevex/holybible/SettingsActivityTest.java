/*
 * Checks that SettingsActivity stores its font size and two font colours in the "MyPrefsFile"
 * preferences, and that the font style row opens the FontStyle screen. The colours are seeded
 * before the activity is built, so the picker can be seen to open on the stored value.
 */
package com.garlevex.holybible;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private SharedPreferences prefs;
	private SettingsActivity activity;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
		// commit() writes synchronously, so the values are in place before setup() below creates
		// the activity and reads them.
		prefs.edit().putInt("fontcolor", Color.GREEN).putInt("fontcolorauthor", Color.YELLOW).commit();
		activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	/** Taps the row, checks the picker opens on the stored colour, taps the swatch of pick and OK. */
	private void pick(int row, int stored, int pick) {
		activity.findViewById(row).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ColorPickerDialog);
		// Swatches are found by tag, so each must carry its colour int as its tag. The swatch's
		// grandparent is taken as the dialog's root: its first child previews the current colour
		// and its last child is the OK button.
		View swatch = dialog.getWindow().getDecorView().findViewWithTag(pick);
		ViewGroup root = (ViewGroup) swatch.getParent().getParent();
		assertEquals(stored, ((ColorDrawable) root.getChildAt(0).getBackground()).getColor());
		swatch.performClick();
		root.getChildAt(root.getChildCount() - 1).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void seekBarColoursAndFontStyleAreStored() {
		assertEquals(8, ((SeekBar) activity.findViewById(R.id.seekfont)).getProgress());
		((SeekBar) activity.findViewById(R.id.seekfont)).setProgress(17);
		// The stored size is 13 above the progress, so progress 17 gives 30.
		assertEquals(30, prefs.getInt("font_size", 0));

		pick(R.id.rlFontColor, Color.GREEN, Color.RED);
		assertEquals(Color.RED, prefs.getInt("fontcolor", 0));
		assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(R.id.txtFontColor).getBackground()).getColor());
		pick(R.id.rlFontColorAuthor, Color.YELLOW, Color.BLUE);
		assertEquals(Color.BLUE, prefs.getInt("fontcolorauthor", 0));
		// Picking the author colour must leave the verse colour key untouched.
		assertEquals(Color.RED, prefs.getInt("fontcolor", 0));

		activity.findViewById(R.id.rlFontStyle).performClick();
		assertEquals(FontStyle.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
