/*
 * Wraps the inflated popup_blockedme view tree, whose root is a LinearLayout, and keeps typed
 * references to its five required child views so callers read them as fields. Both inflate
 * overloads build the tree and pass it to bind. bind finds each child by id, checks that it exists
 * and creates the instance through the private constructor. A layout that lacks any of the ids
 * fails inside bind instead of at the first use of a field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupBlockedmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final TextView blockedalreadybymeoru;

  @NonNull
  public final ImageView closeInterest;

  @NonNull
  public final TextView inteName;

  @NonNull
  public final LiveButton submitok;

  /**
   * Private, so an instance can only come from bind, which passes a non-null view for every
   * parameter.
   */
  private PopupBlockedmeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InterestNameId, @NonNull TextView blockedalreadybymeoru,
      @NonNull ImageView closeInterest, @NonNull TextView inteName,
      @NonNull LiveButton submitok) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.blockedalreadybymeoru = blockedalreadybymeoru;
    this.closeInterest = closeInterest;
    this.inteName = inteName;
    this.submitok = submitok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlockedmeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to turn them into layout params,
    // and the new root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlockedmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params
    // for root; the view is attached by addView below, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.popup_blockedme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockedmeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      id = R.id.blockedalreadybymeoru;
      TextView blockedalreadybymeoru = rootView.findViewById(id);
      if (blockedalreadybymeoru == null) {
        break missingId;
      }

      id = R.id.close_interest;
      ImageView closeInterest = rootView.findViewById(id);
      if (closeInterest == null) {
        break missingId;
      }

      id = R.id.inteName;
      TextView inteName = rootView.findViewById(id);
      if (inteName == null) {
        break missingId;
      }

      id = R.id.submitok;
      LiveButton submitok = rootView.findViewById(id);
      if (submitok == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five ids have been found.
      return new PopupBlockedmeBinding((LinearLayout) rootView, InterestNameId,
          blockedalreadybymeoru, closeInterest, inteName, submitok);
    }
    // Produces a package:type/entry name, for example com.pelvazo.app:id/submitok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
