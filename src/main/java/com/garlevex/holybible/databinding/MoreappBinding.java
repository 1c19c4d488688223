/*
 * Binds the moreapp screen, which holds a list view, two RelativeLayout containers and the shared
 * header bar. bind finds each required child by id in order and builds a nested HeaderBarBinding
 * for the include. The layout root serves as both rootView and relativeLayout1. Any absent child
 * ends binding with a NullPointerException whose message gives that child's resource name.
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

public final class MoreappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlAdview;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final ListView listMyApp;

  /**
   * The same object as rootView, taken by cast because it is the layout root.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final HeaderBarBinding viewTopBar;

  private MoreappBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlAdview,
      @NonNull RelativeLayout RlTopBar, @NonNull ListView listMyApp,
      @NonNull RelativeLayout relativeLayout1, @NonNull HeaderBarBinding viewTopBar) {
    this.rootView = rootView;
    this.RlAdview = RlAdview;
    this.RlTopBar = RlTopBar;
    this.listMyApp = listMyApp;
    this.relativeLayout1 = relativeLayout1;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.moreapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.RlAdview;
      RelativeLayout RlAdview = ViewBindings.findChildViewById(rootView, id);
      if (RlAdview == null) {
        break missingId;
      }

      id = R.id.RlTopBar;
      RelativeLayout RlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopBar == null) {
        break missingId;
      }

      id = R.id.listMyApp;
      ListView listMyApp = ViewBindings.findChildViewById(rootView, id);
      if (listMyApp == null) {
        break missingId;
      }

      // The root is cast rather than looked up because child searches skip rootView; a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // The included header must itself contain btnInfo, or its own bind throws before this
      // binding is built.
      HeaderBarBinding binding_viewTopBar = HeaderBarBinding.bind(viewTopBar);

      return new MoreappBinding((RelativeLayout) rootView, RlAdview, RlTopBar, listMyApp,
          relativeLayout1, binding_viewTopBar);
    }
    // id names the first missing child: with RlAdview present but RlTopBar absent, the message
    // names RlTopBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
