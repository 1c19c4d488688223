/*
 * Shows a grid of background thumbnails and, when Done is pressed, saves the drawable ID of the
 * last tapped image as the "backgroundImage" preference. ImageAdapter fills each grid cell from
 * mThumbIds and puts a click listener on the cell's image that copies that entry's resource ID
 * into ImageResources. onClick then writes that field through the editor created in onCreate and
 * closes the screen. The grid's own item listener separately records a one-based position and
 * remembers the last tapped cell view.
 */
package com.garlevex.holybible;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorrerex.analytics.FirebaseSalemAnalytics;

public class SelectBackground extends BaseActivity implements OnClickListener {

	private Button btnDone;
	private Context mContext;
	private SharedPreferences.Editor editor;
	private int ImageResources;
	private View previousGalleryView;
	private int selected_image;

	/**
	 * Drawable IDs in display order: grid position n shows and selects mThumbIds[n], and getCount
	 * returns this array's length.
	 */
	private Integer[] mThumbIds = { R.drawable.background_wood2, R.drawable.background_wood1, R.drawable.background_wood3, R.drawable.background_wood4,
			R.drawable.background_greenchalk, R.drawable.background_greychalk, R.drawable.background_bloghome, R.drawable.background_greyflower,

			R.drawable.background_6d929b, R.drawable.background_56baec, R.drawable.background_685642, R.drawable.background_b0e57c, R.drawable.background_b3a580, R.drawable.background_b4d8e7,
			R.drawable.background_ff634d };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FirebaseSalemAnalytics analytics = FirebaseSalemAnalytics.getInstance(SelectBackground.this);
		analytics.logView("/SelectBackground");

		// requestWindowFeature must be called before setContentView
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.select_background);

		// The editor comes from the settings preferences held by BaseActivity, and onClick commits
		// the chosen background through it.
		editor = settings.edit();

		btnDone = (Button) this.findViewById(R.id.select_tablecloth_btnDone);
		btnDone.setOnClickListener(this);

		GridView myGallery = (GridView) findViewById(R.id.select_tablecloth_gridTablecloth);
		myGallery.setAdapter(new ImageAdapter(this));
		myGallery.setOnItemClickListener(new OnItemClickListener() {
			@SuppressWarnings("unused")
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Stored one-based, so tapping the first thumbnail gives 1 rather than 0.
				selected_image = position + 1;
				if (previousGalleryView != null) {
					ViewHolder previousHolder = (ViewHolder) previousGalleryView.getTag();
				}
				ViewHolder holder = (ViewHolder) v.getTag();
				// Remembers the tapped cell so the next tap can reach the previous cell's
				// ViewHolder through its tag.
				previousGalleryView = v;

			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v == btnDone) {
			// Zero means no thumbnail image was tapped since the screen opened, so the stored
			// background is left unchanged and the screen simply closes.
			if (ImageResources != 0) {
				editor.putInt("backgroundImage", ImageResources);
				editor.commit();
			}

			finish();
		}

	}

	public class ImageAdapter extends BaseAdapter {

		/**
		 * Stores the context in the outer activity's mContext field, not in the adapter.
		 */
		public ImageAdapter(Context c) {
			mContext = c;
		}

		@Override
		public int getCount() {
			return mThumbIds.length;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
            View rowView;
			// A cell is inflated only when no recycled view is offered; a recycled view already
			// carries its ViewHolder as a tag, so the image lookup is skipped.
			if (convertView == null) {
				holder = new ViewHolder();
				rowView = getLayoutInflater().inflate(R.layout.select_background_item, null);
				holder.image = (ImageView) rowView.findViewById(R.id.background_image);
				rowView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
                rowView = convertView;
            }
			// A new listener is set on every bind, so a recycled cell's image reports the position
			// it now shows; for example, a cell reused for position 4 stores
			// background_greenchalk.
			holder.image.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ImageResources = mThumbIds[position];
					
				}
			});
			
			holder.image.setImageResource(mThumbIds[position]);

			return rowView;
		}

	}

	/**
	 * Caches the cell's ImageView so recycled cells avoid another findViewById; it is attached to
	 * the cell as its tag.
	 */
	static class ViewHolder {
		ImageView image;

	}
}
