/*
 * Binds the fragment_republish_profile layout, rooted at a FrameLayout, to a CardView, an
 * ImageView and four TextViews. The inflate overloads build the view tree and delegate to bind.
 * bind finds each child by ID in field order and either builds the binding or throws with the name
 * of the first ID it cannot find. Its IDs and fields are the same as those of
 * FragmentPremiumProfileBinding; only the layout resource loaded by inflate differs.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentRepublishProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewHead;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMrp;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way in, and each argument has already passed its null check; four
   * parameters are TextViews, so their order must match the call in bind.
   */
  private FragmentRepublishProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewHead, @NonNull ImageView imgMoney,
      @NonNull TextView textViewDescription, @NonNull TextView textViewMrp,
      @NonNull TextView textViewNote, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewHead = cardViewHead;
    this.imgMoney = imgMoney;
    this.textViewDescription = textViewDescription;
    this.textViewMrp = textViewMrp;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepublishProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepublishProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done by addView, so the
    // result is always the layout's own root; if bind then throws, an attached root stays in
    // parent.
    View root = inflater.inflate(R.layout.fragment_republish_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepublishProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup; if it fails, id stays R.id.card_view_head and the message below names that
      // resource.
      id = R.id.card_view_head;
      CardView cardViewHead = rootView.findViewById(id);
      if (cardViewHead == null) {
        break missingId;
      }

      id = R.id.imgMoney;
      ImageView imgMoney = rootView.findViewById(id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewMrp;
      TextView textViewMrp = rootView.findViewById(id);
      if (textViewMrp == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = rootView.findViewById(id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all six children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FragmentRepublishProfileBinding((FrameLayout) rootView, cardViewHead, imgMoney,
          textViewDescription, textViewMrp, textViewNote, textViewTitle);
    }
    // The message is the constant prefix joined to the full resource name returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
