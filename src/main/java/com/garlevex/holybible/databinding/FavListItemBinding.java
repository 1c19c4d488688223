/*
 * Typed holder for one favourite list row. bind finds the favourite icon, author text and quote
 * text inside the row root and keeps them as final fields. The lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into the thrown exception. The row root
 * is exposed both through getRoot and as rlFavQuoteItem.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class FavListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final RelativeLayout rlFavQuoteItem;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtQuoteText;

  private FavListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFav,
      @NonNull RelativeLayout rlFavQuoteItem, @NonNull TextView txtAuthor,
      @NonNull TextView txtQuoteText) {
    this.rootView = rootView;
    this.imgFav = imgFav;
    this.rlFavQuoteItem = rlFavQuoteItem;
    this.txtAuthor = txtAuthor;
    this.txtQuoteText = txtQuoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fav_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed;
      // for example, if txtAuthor is absent, the message names txtAuthor even though imgFav was
      // found.
      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      // The row root doubles as rlFavQuoteItem; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlFavQuoteItem = (RelativeLayout) rootView;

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

      return new FavListItemBinding((RelativeLayout) rootView, imgFav, rlFavQuoteItem, txtAuthor,
          txtQuoteText);
    }
    // Turns the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
