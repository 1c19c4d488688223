/*
 * Binds one moreapp_list_item row with an icon, two text views, a button and an inner container.
 * inflate creates the row and passes its root to bind, which looks up the five children in a fixed
 * order and uses the root itself as rlMoreAppItem. The first child not found stops binding with a
 * NullPointerException naming it, so every field of a returned instance refers to a view in the
 * row.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class MoreappListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMarket;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Alias of rootView; the row root carries this id.
   */
  @NonNull
  public final RelativeLayout rlMoreAppItem;

  @NonNull
  public final TextView txtAppDesc;

  @NonNull
  public final TextView txtAppName;

  private MoreappListItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMarket,
      @NonNull ImageView imgIcon, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMoreAppItem, @NonNull TextView txtAppDesc,
      @NonNull TextView txtAppName) {
    this.rootView = rootView;
    this.btnMarket = btnMarket;
    this.imgIcon = imgIcon;
    this.rlContent = rlContent;
    this.rlMoreAppItem = rlMoreAppItem;
    this.txtAppDesc = txtAppDesc;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so its own root comes back; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.moreapp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnMarket;
      // The lookup searches only below the row root and casts to the declared type, so an id bound
      // to another view class throws ClassCastException instead of returning null.
      Button btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast, not searched for, because child lookups start under it.
      RelativeLayout rlMoreAppItem = (RelativeLayout) rootView;

      id = R.id.txtAppDesc;
      TextView txtAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppDesc == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      return new MoreappListItemBinding((RelativeLayout) rootView, btnMarket, imgIcon, rlContent,
          rlMoreAppItem, txtAppDesc, txtAppName);
    }
    // id holds the last value assigned before the break; for example, it is txtAppDesc when every
    // earlier child was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
