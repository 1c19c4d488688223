/*
 * Checks that FontStyle shows one row per entry in font_style_array, drawn in that font and
 * labelled with the file name before its dot plus a sample line. Tapping a row stores the file
 * name under fontstyle in MyPrefsFile and finishes the activity.
 */
package com.garlevex.holybible;

import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FontStyleTest {
	@Test
	public void listsFontsEachInItsFontAndTapStoresIt() {
		FontStyle activity = Robolectric.buildActivity(FontStyle.class).setup().get();
		ListView list = activity.findViewById(R.id.listViewFontStyle);
		String[] fonts = activity.getResources().getStringArray(R.array.font_style_array);
		assertEquals(fonts.length, list.getChildCount());
		for (int i = 0; i < fonts.length; i++) {
			TextView row = list.getChildAt(i).findViewById(R.id.txtfont);
			assertEquals(fonts[i].substring(0, fonts[i].indexOf('.')) + " - The Lord is my shepherd", row.getText().toString());
			assertEquals(Typeface.createFromAsset(activity.getAssets(), fonts[i]), row.getTypeface());
			// Compares against the next font, wrapping at the end, to show that each row has its
			// own typeface.
			assertNotEquals(Typeface.createFromAsset(activity.getAssets(), fonts[(i + 1) % fonts.length]), row.getTypeface());
		}

		list.getChildAt(2).findViewById(R.id.txtfont).performClick();
		// Row 2 is expected to be georgia.ttf in the array.
		assertEquals("georgia.ttf", activity.getSharedPreferences("MyPrefsFile", 0).getString("fontstyle", null));
		assertTrue(activity.isFinishing());
	}
}
