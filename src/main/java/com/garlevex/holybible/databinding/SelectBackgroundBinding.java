/*
 * Binds the views of the select_background layout to typed fields. Each inflate overload inflates
 * that resource and passes the root to bind, which looks up six views beneath it in order and
 * throws at the first one that is absent. A returned object therefore has every field set; no
 * field holds the root, and no nested binding is built.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

/**
 * Only bind calls the private constructor, so each instance has passed all six lookups.
 */
public final class SelectBackgroundBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearmainLayout;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final TextView selectBackgroundTitle;

  @NonNull
  public final Button selectTableclothBtnDone;

  @NonNull
  public final GridView selectTableclothGridTablecloth;

  @NonNull
  public final ImageView selectTableclothImgdivider;

  private SelectBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearmainLayout, @NonNull RelativeLayout rlTopbar,
      @NonNull TextView selectBackgroundTitle, @NonNull Button selectTableclothBtnDone,
      @NonNull GridView selectTableclothGridTablecloth,
      @NonNull ImageView selectTableclothImgdivider) {
    this.rootView = rootView;
    this.linearmainLayout = linearmainLayout;
    this.rlTopbar = rlTopbar;
    this.selectBackgroundTitle = selectBackgroundTitle;
    this.selectTableclothBtnDone = selectTableclothBtnDone;
    this.selectTableclothGridTablecloth = selectTableclothGridTablecloth;
    this.selectTableclothImgdivider = selectTableclothImgdivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params; the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the next line, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.select_background, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBackgroundBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view; if rlTopbar and
    // the grid are both absent, rlTopbar is reported.
    missingId: {
      id = R.id.linearmainLayout;
      LinearLayout linearmainLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearmainLayout == null) {
        break missingId;
      }

      id = R.id.rlTopbar;
      RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
        break missingId;
      }

      // Lookups use resource id names such as select_background_title, which differ in form from
      // the field names, so renaming an id in the layout also changes the R.id constant this
      // method must use.
      id = R.id.select_background_title;
      TextView selectBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.select_tablecloth_btnDone;
      Button selectTableclothBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (selectTableclothBtnDone == null) {
        break missingId;
      }

      id = R.id.select_tablecloth_gridTablecloth;
      GridView selectTableclothGridTablecloth = ViewBindings.findChildViewById(rootView, id);
      if (selectTableclothGridTablecloth == null) {
        break missingId;
      }

      id = R.id.select_tablecloth_imgdivider;
      ImageView selectTableclothImgdivider = ViewBindings.findChildViewById(rootView, id);
      if (selectTableclothImgdivider == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, and it throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new SelectBackgroundBinding((RelativeLayout) rootView, linearmainLayout, rlTopbar,
          selectBackgroundTitle, selectTableclothBtnDone, selectTableclothGridTablecloth,
          selectTableclothImgdivider);
    }
    // The message carries the full resource name, ending for example in
    // ":id/select_tablecloth_btnDone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
