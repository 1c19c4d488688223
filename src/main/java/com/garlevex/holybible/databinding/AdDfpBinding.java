/*
 * Typed holder for the ad layout: inflate creates the ad_dfp views, and bind finds the ad view
 * inside them or throws if it is absent. The root RelativeLayout is exposed both through getRoot
 * and as RlAdview, and the ad view as adView.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.garlevex.holybible.R;

public final class AdDfpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlAdview;

  @NonNull
  public final AdManagerAdView adView;

  private AdDfpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlAdview,
      @NonNull AdManagerAdView adView) {
    this.rootView = rootView;
    this.RlAdview = RlAdview;
    this.adView = adView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDfpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDfpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params are built, and the view is attached by hand. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ad_dfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDfpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the RlAdview field and is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout RlAdview = (RelativeLayout) rootView;

      id = R.id.adView;
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new AdDfpBinding((RelativeLayout) rootView, RlAdview, adView);
    }
    // id still holds the ID that was not found, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
