/*
 * Lists other apps in a ListView and opens an app's URL when its row, description or market button
 * is tapped. onCreate fetches the list from the service helper first. Only if the connection check
 * passes does it create the adapter and set it on the list; otherwise a toast appears and the list
 * gets no adapter. Row icons come from the image provider, and one lazily created notify handler
 * refreshes the whole list whenever a remote icon arrives.
 */
package com.garlevex.holybible;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.garlevex.common.ImageDownloader;
import com.garlevex.common.ImageNotifyHandler;
import com.garlevex.common.ImageProvider;
import com.garlevex.common.Utils;
import com.garlevex.service.ServiceHelper;
import com.garlevex.util.GATracker;

import java.util.ArrayList;

public class MoreAppActivity extends BaseActivity implements View.OnClickListener {
	private Button btnInfo;
	private ListView listMyApp;
	private ArrayList<OtherAppInfo> OtherAppsList;
	private ImageDownloader downloader;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreapp);
		GATracker.sendView(MoreAppActivity.this, "/More Apps");
		btnInfo = (Button)findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(this);
		PublisherAdView adView = (PublisherAdView)findViewById(R.id.adView);
    	PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addTestDevice(
    			"B60B9648593BF44447855A3F1265918E").build();
    	adView.loadAd(adRequest);
		// The list is fetched before the connection check, and the adapter reads this same field
		// directly for its count, items and rows.
		OtherAppsList = ServiceHelper.Instance().GetAppList(MoreAppActivity.this);
				
		listMyApp = (ListView)findViewById(R.id.listMyApp);
		if(!checkConnection(MoreAppActivity.this)){        	
        	Toast.makeText(getApplicationContext(), "Please check your Internet connection. It is required.", Toast.LENGTH_LONG).show();
        } else {
        	adapter = new MyAppsAdapter(MoreAppActivity.this);
        	listMyApp.setAdapter(adapter);
        	downloader = new ImageDownloader();
        }
		
	}

	@Override
	public void onClick(View v) {		
		if(v == btnInfo){
			startActivity(new Intent(MoreAppActivity.this, InfoActivity.class));
		}
	}
	
	/**
	 * Any failure while parsing or starting the view intent, for example when no app handles the
	 * URI, is logged and shown as a toast instead of ending the activity.
	 */
	private void openUrl(String url){
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		} catch (Exception ex){
			Utils.LogException(ex);
			Toast.makeText(MoreAppActivity.this, "Url not wellformed.", Toast.LENGTH_LONG).show();
		}
	}
	
	private MyAppsAdapter adapter;
	private ImageNotifyHandler _imageNotifyHandler;
	/**
	 * Created once and reused, so every row's icon request reports to the same handler. The
	 * adapter argument is not read; the callback refreshes the adapter field. The isFinishing
	 * check avoids list updates on an activity that is going away.
	 */
	protected ImageNotifyHandler getNotifyHandler(BaseAdapter adapter){		
		if(_imageNotifyHandler == null)
			_imageNotifyHandler = new ImageNotifyHandler(new ImageNotifyHandler.OnImageUpdateListener() {				
				@Override
				public void onImageUpdate(String remoteImageUrl) {
					if(!isFinishing())
						adapter.notifyDataSetChanged();
				}
			});
			
		
		return _imageNotifyHandler;
	}
	
	private class MyAppsAdapter extends BaseAdapter {
		public int getCount() {
			return OtherAppsList.size();
		}

		public Object getItem(int position) {
			return OtherAppsList.get(position);
		}

		public long getItemId(int position) {
			// Rows are not identified by id, so every position reports 0.
			return 0;
		}
		
		public MyAppsAdapter(Context c) {
			
		}
		
		// Remote icon if set, placeholder otherwise; loading image until the download completes
		private Bitmap solveBitmapCrisis(int position){
			Bitmap b = null;
			if(OtherAppsList.get(position).Icon!= null&& !OtherAppsList.get(position).Icon.equals(""))
				b = ImageProvider.getBitmap(OtherAppsList.get(position).Icon, getNotifyHandler(adapter), "QuoteDB");
			else
				b = ImageProvider.getComingSoonImage();
			if(b == null)
				b = ImageProvider.getLoadingImage();
			return b;		
		}			

		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView; 
			// The tag is set before the holder's fields are filled, which works because the tag
			// refers to this same holder object, completed just below.
			ViewHolder holder = new ViewHolder();
			if (v == null) {
				v = getLayoutInflater().inflate(R.layout.moreapp_list_item, null);
				v.setTag(holder);
				holder.imgIcon=(ImageView) v.findViewById(R.id.imgIcon);
				holder.txtAppName=(TextView) v.findViewById(R.id.txtAppName);
				holder.txtAppDesc=(TextView) v.findViewById(R.id.txtAppDesc);
				holder.btnMarket = (Button) v.findViewById(R.id.btnMarket);
				holder.rlMoreAppItem = (RelativeLayout)v.findViewById(R.id.rlMoreAppItem);
			} else 	{			
				holder = (ViewHolder)v.getTag();
			}
			
			final OtherAppInfo info = OtherAppsList.get(position);
			holder.txtAppName.setText(info.AppName.toString());
			holder.txtAppDesc.setText(info.AppDesc.toString());
			
			// Listeners are set on every bind, not only on inflation, so a recycled row opens the
			// URL of the item it now shows rather than the one it was first built for.
			holder.rlMoreAppItem.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					openUrl(info.AppUrl.toString());
				}
			});
			
			holder.btnMarket.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					openUrl(info.AppUrl.toString());
				}
			});
			
			holder.txtAppDesc.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					openUrl(info.AppUrl.toString());
				}
			});
			
			// Called on every bind, so a row can first show the loading image and get its real
			// icon on a later bind, after the notify handler refreshes the list.
			Bitmap bitmap = solveBitmapCrisis(position);						
			holder.imgIcon.setImageBitmap(bitmap);
			
			return v;
		}	
	}
	
	public static class ViewHolder{
		RelativeLayout rlMoreAppItem= null;
		Button btnMarket ; 
		ImageView imgIcon ;
		TextView txtAppName ;
		TextView txtAppDesc ;
	}
}
