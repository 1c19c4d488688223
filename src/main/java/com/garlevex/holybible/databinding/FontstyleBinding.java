/*
 * Typed holder for the font style screen. bind finds the top bar and the font style list, and
 * wraps the view_top_bar child in a HeaderBarBinding. The first missing view stops the lookup and
 * is named in the thrown exception. The root RelativeLayout is exposed both through getRoot and as
 * rlTopHeader.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class FontstyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final ListView listViewFontStyle;

  @NonNull
  public final RelativeLayout rlTopHeader;

  /**
   * This field is a nested binding for the header, not a plain view.
   */
  @NonNull
  public final HeaderBarBinding viewTopBar;

  private FontstyleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlTopBar,
      @NonNull ListView listViewFontStyle, @NonNull RelativeLayout rlTopHeader,
      @NonNull HeaderBarBinding viewTopBar) {
    this.rootView = rootView;
    this.RlTopBar = RlTopBar;
    this.listViewFontStyle = listViewFontStyle;
    this.rlTopHeader = rlTopHeader;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontstyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fontstyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontstyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order is RlTopBar, listViewFontStyle, then view_top_bar, with id updated before each
      // lookup so the error can name the one that failed.
      id = R.id.RlTopBar;
      RelativeLayout RlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopBar == null) {
        break missingId;
      }

      id = R.id.listViewFontStyle;
      ListView listViewFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (listViewFontStyle == null) {
        break missingId;
      }

      // The root is cast directly to serve as rlTopHeader, so a root of another type throws
      // ClassCastException.
      RelativeLayout rlTopHeader = (RelativeLayout) rootView;

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // The header view is handed to HeaderBarBinding.bind, which builds the nested binding stored
      // in viewTopBar.
      HeaderBarBinding binding_viewTopBar = HeaderBarBinding.bind(viewTopBar);

      return new FontstyleBinding((RelativeLayout) rootView, RlTopBar, listViewFontStyle,
          rlTopHeader, binding_viewTopBar);
    }
    // Builds the error from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
