/*
 * Binds the quote_of_day layout: a scroll view, a next button and three text views under a
 * RelativeLayout root. inflate creates the tree, and bind resolves the five children by id in
 * order. No field besides rootView refers to the root, and there is no nested header binding. The
 * first missing child aborts binding with a NullPointerException naming its resource, so a
 * returned binding holds only non-null views.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

public final class QuoteOfDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtQuoteofday;

  @NonNull
  public final TextView txtQuoteofdayAuthor;

  private QuoteOfDayBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView ScrollView01,
      @NonNull Button btnNext, @NonNull TextView txtHeading, @NonNull TextView txtQuoteofday,
      @NonNull TextView txtQuoteofdayAuthor) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.btnNext = btnNext;
    this.txtHeading = txtHeading;
    this.txtQuoteofday = txtQuoteofday;
    this.txtQuoteofdayAuthor = txtQuoteofdayAuthor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned for bind; when attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.quote_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteOfDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ScrollView01;
      // Searches descendants of rootView only and casts the result to ScrollView; a view of
      // another class under this id throws ClassCastException rather than being treated as
      // missing.
      ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtQuoteofday;
      TextView txtQuoteofday = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteofday == null) {
        break missingId;
      }

      id = R.id.txtQuoteofdayAuthor;
      TextView txtQuoteofdayAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteofdayAuthor == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only once every child was found.
      return new QuoteOfDayBinding((RelativeLayout) rootView, ScrollView01, btnNext, txtHeading,
          txtQuoteofday, txtQuoteofdayAuthor);
    }
    // id still holds the id whose lookup returned null; for example, it is txtHeading if
    // ScrollView01 and btnNext were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
