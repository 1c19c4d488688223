/*
 * Typed holder for one row of the font style list: bind finds the txtfont label inside the row
 * root, or throws a NullPointerException naming the missing ID. The root RelativeLayout is exposed
 * both through getRoot and as relativeLayout1.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class FontstyleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView txtfont;

  private FontstyleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtfont) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.txtfont = txtfont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontstyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontstyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand, and a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fontstyle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontstyleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast to serve as relativeLayout1 before any lookup, so a root of another type
      // throws ClassCastException.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      // txtfont is the only required child, so it is the only ID the exception can report.
      id = R.id.txtfont;
      TextView txtfont = ViewBindings.findChildViewById(rootView, id);
      if (txtfont == null) {
        break missingId;
      }

      return new FontstyleItemBinding((RelativeLayout) rootView, relativeLayout1, txtfont);
    }
    // Reached only through the break, and the message names the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
