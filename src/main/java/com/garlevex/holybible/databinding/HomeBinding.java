/*
 * Binds the home layout: inflate creates the view tree and passes its root to bind, which resolves
 * each required child by id into a typed final field, including a nested HeaderBarBinding for the
 * included top bar. Lookups run in a fixed order, and the first absent id aborts the whole binding
 * with a NullPointerException, so every field of a returned HomeBinding is non-null. The root must
 * be a RelativeLayout and is stored both as rootView and as rlMainLayout.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final Button btnAToZ;

  @NonNull
  public final Button btnAuthors;

  @NonNull
  public final Button btnFavorite;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnRandom;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnTopics;

  @NonNull
  public final RelativeLayout rlButtons;

  /**
   * Alias of rootView: the layout root carries this id, so it is taken by cast and not searched
   * for.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final ScrollView svHomeButtons;

  /**
   * Nested binding built by HeaderBarBinding.bind on the view found under view_top_bar; the
   * header's button is reached through it.
   */
  @NonNull
  public final HeaderBarBinding viewTopBar;

  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlTopBar,
      @NonNull Button btnAToZ, @NonNull Button btnAuthors, @NonNull Button btnFavorite,
      @NonNull Button btnMore, @NonNull Button btnRandom, @NonNull Button btnRate,
      @NonNull Button btnSettings, @NonNull Button btnTopics, @NonNull RelativeLayout rlButtons,
      @NonNull RelativeLayout rlMainLayout, @NonNull ScrollView svHomeButtons,
      @NonNull HeaderBarBinding viewTopBar) {
    this.rootView = rootView;
    this.RlTopBar = RlTopBar;
    this.btnAToZ = btnAToZ;
    this.btnAuthors = btnAuthors;
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.btnRandom = btnRandom;
    this.btnRate = btnRate;
    this.btnSettings = btnSettings;
    this.btnTopics = btnTopics;
    this.rlButtons = rlButtons;
    this.rlMainLayout = rlMainLayout;
    this.svHomeButtons = svHomeButtons;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The returned view is the layout root that bind expects; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so after a null result breaks out, id still
    // names the missing view for the message below; if both btnAuthors and btnRate are absent,
    // btnAuthors is reported because it is checked first.
    missingId: {
      id = R.id.RlTopBar;
      RelativeLayout RlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopBar == null) {
        break missingId;
      }

      id = R.id.btnAToZ;
      Button btnAToZ = ViewBindings.findChildViewById(rootView, id);
      if (btnAToZ == null) {
        break missingId;
      }

      id = R.id.btnAuthors;
      Button btnAuthors = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthors == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      Button btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRandom;
      Button btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTopics;
      Button btnTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnTopics == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      // Child lookups do not include rootView itself, so the root is cast; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.svHomeButtons;
      ScrollView svHomeButtons = ViewBindings.findChildViewById(rootView, id);
      if (svHomeButtons == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // If the included view lacks btnInfo, HeaderBarBinding.bind throws naming btnInfo, and the
      // constructor below never runs.
      HeaderBarBinding binding_viewTopBar = HeaderBarBinding.bind(viewTopBar);

      return new HomeBinding((RelativeLayout) rootView, RlTopBar, btnAToZ, btnAuthors, btnFavorite,
          btnMore, btnRandom, btnRate, btnSettings, btnTopics, rlButtons, rlMainLayout,
          svHomeButtons, binding_viewTopBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
