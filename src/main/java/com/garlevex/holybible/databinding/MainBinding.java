/*
 * Binds the main layout, whose RelativeLayout root holds tab buttons, two list views, several
 * containers and an included header bar. inflate produces the root, and bind walks the required
 * ids one after another, casting each found view to its field's type. The first id that is not
 * found stops the walk and is reported in a NullPointerException. The included header is wrapped
 * in its own HeaderBarBinding, so a MainBinding exists only when both layouts are complete.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlAdview;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final Button btnAuthor;

  @NonNull
  public final Button btnFav;

  @NonNull
  public final Button btnQuotes;

  @NonNull
  public final Button btnTopics;

  @NonNull
  public final ListView listMyApp;

  @NonNull
  public final ListView listViewQuotes;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final LinearLayout rlTopTabBar;

  /**
   * Wraps the view with id view_top_bar; the header's button is reached as viewTopBar.btnInfo.
   */
  @NonNull
  public final HeaderBarBinding viewTopBar;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlAdview,
      @NonNull RelativeLayout RlTopBar, @NonNull Button btnAuthor, @NonNull Button btnFav,
      @NonNull Button btnQuotes, @NonNull Button btnTopics, @NonNull ListView listMyApp,
      @NonNull ListView listViewQuotes, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlMore,
      @NonNull LinearLayout rlTopTabBar, @NonNull HeaderBarBinding viewTopBar) {
    this.rootView = rootView;
    this.RlAdview = RlAdview;
    this.RlTopBar = RlTopBar;
    this.btnAuthor = btnAuthor;
    this.btnFav = btnFav;
    this.btnQuotes = btnQuotes;
    this.btnTopics = btnTopics;
    this.listMyApp = listMyApp;
    this.listViewQuotes = listViewQuotes;
    this.rlContent = rlContent;
    this.rlMainLayout = rlMainLayout;
    this.rlMore = rlMore;
    this.rlTopTabBar = rlTopTabBar;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the main layout's root, not parent; when attachToParent is true, the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.RlAdview;
      // findChildViewById looks only beneath rootView and hands back the declared type, so an id
      // present on a view of a different class fails with ClassCastException here instead of
      // yielding null.
      RelativeLayout RlAdview = ViewBindings.findChildViewById(rootView, id);
      if (RlAdview == null) {
        break missingId;
      }

      id = R.id.RlTopBar;
      RelativeLayout RlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopBar == null) {
        break missingId;
      }

      id = R.id.btnAuthor;
      Button btnAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthor == null) {
        break missingId;
      }

      id = R.id.btnFav;
      Button btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnQuotes;
      Button btnQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btnQuotes == null) {
        break missingId;
      }

      id = R.id.btnTopics;
      Button btnTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnTopics == null) {
        break missingId;
      }

      id = R.id.listMyApp;
      ListView listMyApp = ViewBindings.findChildViewById(rootView, id);
      if (listMyApp == null) {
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

      // rlMainLayout is the root's own id, which child lookups cannot find, so the root is cast
      // and the same object is stored as both rootView and rlMainLayout.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlTopTabBar;
      LinearLayout rlTopTabBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTabBar == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // Binding the include may itself throw, naming the header's missing child rather than an id
      // from this layout.
      HeaderBarBinding binding_viewTopBar = HeaderBarBinding.bind(viewTopBar);

      return new MainBinding((RelativeLayout) rootView, RlAdview, RlTopBar, btnAuthor, btnFav,
          btnQuotes, btnTopics, listMyApp, listViewQuotes, rlContent, rlMainLayout, rlMore,
          rlTopTabBar, binding_viewTopBar);
    }
    // Reached only by a break, when id holds the first required id that was not found; for
    // example, it holds rlMore if rlContent and every earlier view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
