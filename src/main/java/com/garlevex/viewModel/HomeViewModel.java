/*
 * Holds the home item list as LiveData and passes each home-screen click to the HomeButtonListener
 * supplied by HomeActivity2. setButtonListener must be called before any click method, since each
 * one uses the listener without a null check and would throw NullPointerException.
 */
package com.garlevex.viewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garlevex.holybible.HomeActivity2;
import com.garlevex.ui.model.HomeItem;

import java.util.List;

public class HomeViewModel extends ViewModel {
    private static final String TAG = "VIEW_MODEL";
    public MutableLiveData<List<HomeItem>> items = new MutableLiveData<>();

    private HomeActivity2.HomeButtonListener mButtonListener;

    public void setButtonListener(HomeActivity2.HomeButtonListener clickListener) {
        mButtonListener = clickListener;
    }

    /**
     * Logs the item text before passing the item on, so homeItem must not be null.
     */
    public void onclick(HomeItem homeItem) {
        Log.d(TAG,"Home item: "+homeItem.getText());
        mButtonListener.onClick(homeItem);
    }

    public void onBannerClick() {
        mButtonListener.onBannerClick();
    }

    public void onContactClick() {
        mButtonListener.onContactClick();
    }

    public void onRateClick() {
        mButtonListener.onRateClick();
    }

    public void onMoreClick() {
        mButtonListener.onMoreClick();
    }

    public void onSettingsClick() {
        mButtonListener.onSettingsClick();
    }
}
