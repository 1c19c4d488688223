/*
 * Typed holder for a filter criteria row: bind takes the row root and finds its title text, or
 * throws a NullPointerException naming the missing view. The root RelativeLayout is exposed both
 * through getRoot and as rlFilterTitleItem.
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

public final class FilterCriteriaListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFilterTitleItem;

  @NonNull
  public final TextView txtTitleText;

  private FilterCriteriaListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFilterTitleItem, @NonNull TextView txtTitleText) {
    this.rootView = rootView;
    this.rlFilterTitleItem = rlFilterTitleItem;
    this.txtTitleText = txtTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCriteriaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCriteriaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.filter_criteria_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCriteriaListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast directly to serve as rlFilterTitleItem, so a root of another type throws
      // ClassCastException before any lookup.
      RelativeLayout rlFilterTitleItem = (RelativeLayout) rootView;

      // txtTitleText is the only child lookup, so it is the only ID the exception can name.
      id = R.id.txtTitleText;
      TextView txtTitleText = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleText == null) {
        break missingId;
      }

      return new FilterCriteriaListItemBinding((RelativeLayout) rootView, rlFilterTitleItem,
          txtTitleText);
    }
    // Reached only through the break, and the message names the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
