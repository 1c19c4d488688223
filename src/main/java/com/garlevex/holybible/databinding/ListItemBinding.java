/*
 * Binds one list_item row: inflate creates the row and can add it to a parent, and bind resolves
 * its two text views by id. The row root doubles as rlQuoteItem, so a bound instance exposes the
 * same RelativeLayout twice. A missing text view aborts binding with a NullPointerException that
 * names it.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQuoteItem;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtQuoteText;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlQuoteItem,
      @NonNull TextView txtAuthor, @NonNull TextView txtQuoteText) {
    this.rootView = rootView;
    this.rlQuoteItem = rlQuoteItem;
    this.txtAuthor = txtAuthor;
    this.txtQuoteText = txtQuoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the row from the parent's
    // layout params while still returning the row itself.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong class fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout rlQuoteItem = (RelativeLayout) rootView;

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtQuoteText;
      TextView txtQuoteText = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteText == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, rlQuoteItem, txtAuthor, txtQuoteText);
    }
    // Reached only by a break, when id holds txtAuthor or txtQuoteText, whichever was checked
    // first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
