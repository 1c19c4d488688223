/*
 * Holds typed references to the views of the header_bar layout: inflate builds the tree and hands
 * its root to bind, which looks up the one required child button. If the button is absent, bind
 * throws instead of returning. The home, main and moreapp bindings call bind on their included
 * header view, so each of them can be built only when this lookup succeeds.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInfo;

  /**
   * The same object as rootView, because the layout root carries this id.
   */
  @NonNull
  public final RelativeLayout rlTopHeader;

  private HeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInfo,
      @NonNull RelativeLayout rlTopHeader) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.rlTopHeader = rlTopHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned rather than parent; a parent,
    // when given, still supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnInfo;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since child lookups start beneath it.
      RelativeLayout rlTopHeader = (RelativeLayout) rootView;

      return new HeaderBarBinding((RelativeLayout) rootView, btnInfo, rlTopHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
