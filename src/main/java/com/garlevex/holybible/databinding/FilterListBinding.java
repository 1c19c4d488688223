/*
 * Typed holder for the filter list screen. bind collects the ad container, top bar, quote list and
 * content area from the root, and wraps the view_top_bar child in its own HeaderBarBinding. The
 * lookups run in a fixed order and stop at the first missing view, which is named in the thrown
 * exception. The root RelativeLayout is exposed both through getRoot and as rlMainLayout.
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

public final class FilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlAdview;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final ListView listViewQuotes;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * This field is a nested binding, so header children are reached through it rather than as plain
   * views.
   */
  @NonNull
  public final HeaderBarBinding viewTopBar;

  private FilterListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlAdview,
      @NonNull RelativeLayout RlTopBar, @NonNull ListView listViewQuotes,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMainLayout,
      @NonNull HeaderBarBinding viewTopBar) {
    this.rootView = rootView;
    this.RlAdview = RlAdview;
    this.RlTopBar = RlTopBar;
    this.listViewQuotes = listViewQuotes;
    this.rlContent = rlContent;
    this.rlMainLayout = rlMainLayout;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The required IDs are checked in the order RlAdview, RlTopBar, listViewQuotes, rlContent,
      // view_top_bar, and id always holds the one being tried.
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

      id = R.id.listViewQuotes;
      ListView listViewQuotes = ViewBindings.findChildViewById(rootView, id);
      if (listViewQuotes == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root doubles as rlMainLayout and is cast without a lookup.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // The found header view is passed to HeaderBarBinding.bind, so checks on the header's own
      // children happen there and not in this method.
      HeaderBarBinding binding_viewTopBar = HeaderBarBinding.bind(viewTopBar);

      return new FilterListBinding((RelativeLayout) rootView, RlAdview, RlTopBar, listViewQuotes,
          rlContent, rlMainLayout, binding_viewTopBar);
    }
    // The message names whichever of the five looked-up IDs was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
