/*
 * Binds the views of the quotedetails layout to typed fields so callers can reach them without
 * doing their own id lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind resolves each required id beneath that root in a fixed order,
 * wraps the included top bar view in a HeaderBarBinding, and passes everything to the private
 * constructor. A null lookup makes bind throw instead of returning a partly filled object, so
 * every field of a returned instance is set.
 */
package com.garlevex.holybible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlevex.holybible.R;

/**
 * Only bind calls the private constructor, so an instance exists only after all its lookups have
 * succeeded; the fields are final and never reassigned.
 */
public final class QuotedetailsBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree; rlMainLayout holds this same object, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlAdview;

  @NonNull
  public final RelativeLayout RlTopBar;

  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final ImageView btnAddToFavorite;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnShareFb;

  @NonNull
  public final ImageView btnShareQuote;

  @NonNull
  public final LinearLayout llQuotesButtons;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlQuotesDetails;

  @NonNull
  public final TextView txtQuoteAuthor;

  @NonNull
  public final TextView txtQuoteContent;

  /**
   * Holds the object returned by HeaderBarBinding.bind for the included top bar view, not that
   * view itself.
   */
  @NonNull
  public final HeaderBarBinding viewTopBar;

  private QuotedetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlAdview,
      @NonNull RelativeLayout RlTopBar, @NonNull ScrollView ScrollView01,
      @NonNull ImageView btnAddToFavorite, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrevious, @NonNull ImageView btnRefresh,
      @NonNull ImageView btnShareFb, @NonNull ImageView btnShareQuote,
      @NonNull LinearLayout llQuotesButtons, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMainLayout, @NonNull RelativeLayout rlQuotesDetails,
      @NonNull TextView txtQuoteAuthor, @NonNull TextView txtQuoteContent,
      @NonNull HeaderBarBinding viewTopBar) {
    this.rootView = rootView;
    this.RlAdview = RlAdview;
    this.RlTopBar = RlTopBar;
    this.ScrollView01 = ScrollView01;
    this.btnAddToFavorite = btnAddToFavorite;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRefresh = btnRefresh;
    this.btnShareFb = btnShareFb;
    this.btnShareQuote = btnShareQuote;
    this.llQuotesButtons = llQuotesButtons;
    this.rlContent = rlContent;
    this.rlMainLayout = rlMainLayout;
    this.rlQuotesDetails = rlQuotesDetails;
    this.txtQuoteAuthor = txtQuoteAuthor;
    this.txtQuoteContent = txtQuoteContent;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returning RelativeLayout rather than plain View narrows the interface's return type, so
    // callers of this class need no cast.
    return rootView;
  }

  @NonNull
  public static QuotedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so its
    // layout_ attributes are dropped and the caller must supply params when adding the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while always attaching
    // with false makes the call return the layout's own root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.quotedetails, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotedetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the failed view;
    // a layout missing both btnNext and btnRefresh reports btnNext, which is checked first.
    missingId: {
      id = R.id.RlAdview;
      // findChildViewById is generic, so the cast to the declared type happens on assignment; a
      // view of another class under this id fails with ClassCastException, not with the
      // missing-view message.
      RelativeLayout RlAdview = ViewBindings.findChildViewById(rootView, id);
      if (RlAdview == null) {
        break missingId;
      }

      id = R.id.RlTopBar;
      RelativeLayout RlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (RlTopBar == null) {
        break missingId;
      }

      id = R.id.ScrollView01;
      ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.btnAddToFavorite;
      ImageView btnAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavorite == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnShareFb;
      ImageView btnShareFb = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFb == null) {
        break missingId;
      }

      id = R.id.btnShareQuote;
      ImageView btnShareQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQuote == null) {
        break missingId;
      }

      id = R.id.llQuotesButtons;
      LinearLayout llQuotesButtons = ViewBindings.findChildViewById(rootView, id);
      if (llQuotesButtons == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is used, and the cast throws ClassCastException if
      // the given view is not a RelativeLayout.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.rlQuotesDetails;
      RelativeLayout rlQuotesDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlQuotesDetails == null) {
        break missingId;
      }

      id = R.id.txtQuoteAuthor;
      TextView txtQuoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteAuthor == null) {
        break missingId;
      }

      id = R.id.txtQuoteContent;
      TextView txtQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteContent == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      // The include is found as a plain View and only handed to HeaderBarBinding.bind after the
      // null check, so a missing include is still reported through the message below.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_viewTopBar = HeaderBarBinding.bind(viewTopBar);

      // Several parameters share a type, such as the six ImageViews, so swapping two of these
      // arguments would still compile while binding the wrong views.
      return new QuotedetailsBinding((RelativeLayout) rootView, RlAdview, RlTopBar, ScrollView01,
          btnAddToFavorite, btnNext, btnPrevious, btnRefresh, btnShareFb, btnShareQuote,
          llQuotesButtons, rlContent, rlMainLayout, rlQuotesDetails, txtQuoteAuthor, txtQuoteContent,
          binding_viewTopBar);
    }
    // getResourceName returns the full package:type/entry name, so a missing btnShareQuote gives a
    // message ending in ":id/btnShareQuote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
