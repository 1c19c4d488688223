/*
 * Builds the picker's views in code in onCreate: a preview strip, rows of COLUMNS swatches taken
 * from COLORS, and an OK button. The chosen colour lives in m_color. Each swatch click updates it
 * and calls refresh, which repaints the preview and re-outlines every swatch by comparing the
 * colour kept in its tag. The listener hears only the value held when OK is pressed.
 */
package com.garlevex.holybible;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A grid of colour swatches built in code. Tapping a swatch picks it; OK reports the picked
 * colour to the listener and closes. Back or a tap outside closes without reporting.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener
	{
		void colorChanged(int color);
	}
	
	/**
	 * With 16 colours in 4 columns the grid has four full rows. A count that is not a multiple of
	 * COLUMNS leaves a shorter last row.
	 */
	private static final int COLUMNS = 4;
	private static final int[] COLORS = {
		Color.WHITE, Color.LTGRAY, Color.GRAY, Color.DKGRAY,
		Color.BLACK, Color.RED, 0xFFFF8800, Color.YELLOW,
		Color.GREEN, 0xFF006400, Color.CYAN, Color.BLUE,
		0xFF000080, Color.MAGENTA, 0xFF800080, 0xFF8B4513
	};
	
	private OnColorChangedListener m_listener;
	/**
	 * Starts as initialColor, which need not be in COLORS. In that case no swatch is outlined
	 * until one is tapped.
	 */
	private int m_color;
	private View m_preview;
	private View[] m_swatches = new View[COLORS.length];
	
	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor)
	{
		super(context);
		m_listener = listener;
		m_color = initialColor;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle("Pick a color");
		
		int pad = dp(12);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		
		// The picked colour, starting with the one given.
		m_preview = new View(getContext());
		root.addView(m_preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40)));
		
		LinearLayout row = null;
		for (int i = 0; i < COLORS.length; i++)
		{
			// A row starts at indexes 0, 4, 8 and 12. Index 0 creates the first row, so row is set
			// before the first addView.
			if(i % COLUMNS == 0)
			{
				row = new LinearLayout(getContext());
				row.setOrientation(LinearLayout.HORIZONTAL);
				root.addView(row);
			}
			
			final int color = COLORS[i];
			View swatch = new View(getContext());
			swatch.setTag(color);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					m_color = color;
					refresh();
				}
			});
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(48), dp(48));
			params.setMargins(dp(4), dp(4), dp(4), dp(4));
			row.addView(swatch, params);
			m_swatches[i] = swatch;
		}
		
		Button ok = new Button(getContext());
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(m_listener != null)
					m_listener.colorChanged(m_color);
				dismiss();
			}
		});
		root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		setContentView(root);
		// Runs once after the layout is built so the preview and outline match the initial colour
		// before any tap.
		refresh();
	}
	
	// Shows the picked colour and outlines its swatch.
	private void refresh()
	{
		m_preview.setBackgroundColor(m_color);
		
		for (View swatch : m_swatches)
		{
			int color = (Integer) swatch.getTag();
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(color);
			if(color == m_color)
				drawable.setStroke(dp(3), (color == Color.RED) ? Color.BLUE : Color.RED);
			else
				drawable.setStroke(dp(1), Color.GRAY);
			swatch.setBackground(drawable);
		}
	}
	
	private int dp(int value)
	{
		// Converts dp to pixels, rounding to the nearest pixel. At density 2.0, dp(12) is 24. At
		// 1.5, dp(3) is (int)(4.5 + 0.5) = 5.
		return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
	}
}
