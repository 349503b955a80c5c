/*
 * Binds a FrameLayout-rooted layout with ten required child views: two EditTexts, two CardViews,
 * three TextViews, two LinearLayouts and an ImageView. Either inflate overload passes the inflated
 * root to bind, which looks the views up one by one in a fixed order, stops at the first absent
 * one and throws naming it, or else builds a holder of final fields. Children are assigned through
 * findViewById's generic return without an explicit cast, so a view of another type under a listed
 * id throws ClassCastException at that assignment.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentOtherPaymentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text entry goes through amt and purpose, the two EditText fields; editTextAmount and
   * editTextPurpose are LinearLayouts and hold no text of their own.
   */
  @NonNull
  public final EditText amt;

  @NonNull
  public final CardView cardViewHead;

  @NonNull
  public final CardView cardViewPayment;

  @NonNull
  public final TextView characterHeader;

  @NonNull
  public final LinearLayout editTextAmount;

  @NonNull
  public final LinearLayout editTextPurpose;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private FragmentOtherPaymentProfileBinding(@NonNull FrameLayout rootView, @NonNull EditText amt,
      @NonNull CardView cardViewHead, @NonNull CardView cardViewPayment,
      @NonNull TextView characterHeader, @NonNull LinearLayout editTextAmount,
      @NonNull LinearLayout editTextPurpose, @NonNull ImageView imgMoney,
      @NonNull EditText purpose, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.amt = amt;
    this.cardViewHead = cardViewHead;
    this.cardViewPayment = cardViewPayment;
    this.characterHeader = characterHeader;
    this.editTextAmount = editTextAmount;
    this.editTextPurpose = editTextPurpose;
    this.imgMoney = imgMoney;
    this.purpose = purpose;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; parent, if given, only supplies layout
    // params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_payment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPaymentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so the id left after a
      // break always belongs to the first missing view; for example, if characterHeader and
      // imgMoney were both absent, the error names only characterHeader because the break happens
      // at the fourth lookup.
      id = R.id.amt;
      EditText amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.card_view_head;
      CardView cardViewHead = rootView.findViewById(id);
      if (cardViewHead == null) {
        break missingId;
      }

      id = R.id.card_viewPayment;
      CardView cardViewPayment = rootView.findViewById(id);
      if (cardViewPayment == null) {
        break missingId;
      }

      id = R.id.characterHeader;
      TextView characterHeader = rootView.findViewById(id);
      if (characterHeader == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      LinearLayout editTextAmount = rootView.findViewById(id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextPurpose;
      LinearLayout editTextPurpose = rootView.findViewById(id);
      if (editTextPurpose == null) {
        break missingId;
      }

      id = R.id.imgMoney;
      ImageView imgMoney = rootView.findViewById(id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.purpose;
      EditText purpose = rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten views were found, so a missing child is reported
      // before a root that is not a FrameLayout.
      return new FragmentOtherPaymentProfileBinding((FrameLayout) rootView, amt, cardViewHead,
          cardViewPayment, characterHeader, editTextAmount, editTextPurpose, imgMoney, purpose,
          textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
