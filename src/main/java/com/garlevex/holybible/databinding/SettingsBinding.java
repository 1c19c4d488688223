/*
 * Binds the views of the settings layout to typed fields. Either inflate overload inflates the
 * resource and passes its root to bind. bind performs nineteen id lookups in a fixed order, reuses
 * the root itself as rlMainLayout, and wraps the top bar include in a HeaderBarBinding. The first
 * absent view ends the method with a NullPointerException naming its id, so a returned instance
 * never has a null field.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

/**
 * Only bind calls the private constructor, so each instance reflects a layout where every lookup
 * succeeded.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The same object as rlMainLayout; bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlAdview;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final TextView divline1;

  @NonNull
  public final TextView divline2;

  @NonNull
  public final TextView divline3;

  @NonNull
  public final TextView divline4;

  @NonNull
  public final RelativeLayout rlFontColor;

  @NonNull
  public final RelativeLayout rlFontColorAuthor;

  @NonNull
  public final RelativeLayout rlFontStyle;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rltvfontsize;

  /**
   * This class sets no range or listener on the SeekBar; it only stores the view.
   */
  @NonNull
  public final SeekBar seekfont;

  @NonNull
  public final TextView txtFontColor;

  @NonNull
  public final TextView txtFontColorAuthor;

  @NonNull
  public final TextView txtFontColorAuthorLabel;

  @NonNull
  public final TextView txtFontColorLabel;

  @NonNull
  public final TextView txtFontStyle;

  @NonNull
  public final TextView txtFontStyleLabel;

  @NonNull
  public final TextView txtfontsize;

  /**
   * Holds the object returned by HeaderBarBinding.bind for the top bar include, not the raw view.
   */
  @NonNull
  public final HeaderBarBinding viewTopBar;

  private SettingsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlAdview,
      @NonNull RelativeLayout RlTopBar, @NonNull TextView divline1, @NonNull TextView divline2,
      @NonNull TextView divline3, @NonNull TextView divline4, @NonNull RelativeLayout rlFontColor,
      @NonNull RelativeLayout rlFontColorAuthor, @NonNull RelativeLayout rlFontStyle,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rltvfontsize,
      @NonNull SeekBar seekfont, @NonNull TextView txtFontColor, @NonNull TextView txtFontColorAuthor,
      @NonNull TextView txtFontColorAuthorLabel, @NonNull TextView txtFontColorLabel,
      @NonNull TextView txtFontStyle, @NonNull TextView txtFontStyleLabel,
      @NonNull TextView txtfontsize, @NonNull HeaderBarBinding viewTopBar) {
    this.rootView = rootView;
    this.RlAdview = RlAdview;
    this.RlTopBar = RlTopBar;
    this.divline1 = divline1;
    this.divline2 = divline2;
    this.divline3 = divline3;
    this.divline4 = divline4;
    this.rlFontColor = rlFontColor;
    this.rlFontColorAuthor = rlFontColorAuthor;
    this.rlFontStyle = rlFontStyle;
    this.rlMainLayout = rlMainLayout;
    this.rltvfontsize = rltvfontsize;
    this.seekfont = seekfont;
    this.txtFontColor = txtFontColor;
    this.txtFontColorAuthor = txtFontColorAuthor;
    this.txtFontColorAuthorLabel = txtFontColorAuthorLabel;
    this.txtFontColorLabel = txtFontColorLabel;
    this.txtFontStyle = txtFontStyle;
    this.txtFontStyleLabel = txtFontStyleLabel;
    this.txtfontsize = txtfontsize;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The narrowed RelativeLayout return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params; the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout's own root for bind and still
    // builds layout params that suit parent.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is stored before each lookup, so after a break it names the failed view; with both
    // divline2 and seekfont absent, divline2 is reported because it is checked first.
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

      id = R.id.divline1;
      // The generic lookup casts to TextView on assignment, so if the layout declares any divline
      // as another view class this fails with ClassCastException instead of the missing-view
      // message.
      TextView divline1 = ViewBindings.findChildViewById(rootView, id);
      if (divline1 == null) {
        break missingId;
      }

      id = R.id.divline2;
      TextView divline2 = ViewBindings.findChildViewById(rootView, id);
      if (divline2 == null) {
        break missingId;
      }

      id = R.id.divline3;
      TextView divline3 = ViewBindings.findChildViewById(rootView, id);
      if (divline3 == null) {
        break missingId;
      }

      id = R.id.divline4;
      TextView divline4 = ViewBindings.findChildViewById(rootView, id);
      if (divline4 == null) {
        break missingId;
      }

      id = R.id.rlFontColor;
      RelativeLayout rlFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rlFontColor == null) {
        break missingId;
      }

      id = R.id.rlFontColorAuthor;
      RelativeLayout rlFontColorAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlFontColorAuthor == null) {
        break missingId;
      }

      id = R.id.rlFontStyle;
      RelativeLayout rlFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlFontStyle == null) {
        break missingId;
      }

      // No lookup here; the root is cast, which throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.rltvfontsize;
      RelativeLayout rltvfontsize = ViewBindings.findChildViewById(rootView, id);
      if (rltvfontsize == null) {
        break missingId;
      }

      id = R.id.seekfont;
      SeekBar seekfont = ViewBindings.findChildViewById(rootView, id);
      if (seekfont == null) {
        break missingId;
      }

      id = R.id.txtFontColor;
      TextView txtFontColor = ViewBindings.findChildViewById(rootView, id);
      if (txtFontColor == null) {
        break missingId;
      }

      id = R.id.txtFontColorAuthor;
      TextView txtFontColorAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtFontColorAuthor == null) {
        break missingId;
      }

      id = R.id.txtFontColorAuthorLabel;
      TextView txtFontColorAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFontColorAuthorLabel == null) {
        break missingId;
      }

      id = R.id.txtFontColorLabel;
      TextView txtFontColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFontColorLabel == null) {
        break missingId;
      }

      id = R.id.txtFontStyle;
      TextView txtFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtFontStyle == null) {
        break missingId;
      }

      id = R.id.txtFontStyleLabel;
      TextView txtFontStyleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFontStyleLabel == null) {
        break missingId;
      }

      id = R.id.txtfontsize;
      TextView txtfontsize = ViewBindings.findChildViewById(rootView, id);
      if (txtfontsize == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      // The include is found as a plain View and wrapped only after the null check, so its absence
      // is still reported below.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_viewTopBar = HeaderBarBinding.bind(viewTopBar);

      // Many parameters share a type, such as the TextViews, so a swapped pair of arguments would
      // compile and bind the wrong views; the order must follow the constructor.
      return new SettingsBinding((RelativeLayout) rootView, RlAdview, RlTopBar, divline1, divline2,
          divline3, divline4, rlFontColor, rlFontColorAuthor, rlFontStyle, rlMainLayout,
          rltvfontsize, seekfont, txtFontColor, txtFontColorAuthor, txtFontColorAuthorLabel,
          txtFontColorLabel, txtFontStyle, txtFontStyleLabel, txtfontsize, binding_viewTopBar);
    }
    // getResourceName yields the full package:type/entry name, so a missing seekfont gives a
    // message ending in ":id/seekfont".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
