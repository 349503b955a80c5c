/*
 * Holds typed references to the views of a contact-profile bottom layout, so callers use fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required id in a fixed order and builds the holder only if every lookup
 * succeeds. Otherwise it throws, naming the resource of the first id not found. The root must be a
 * ConstraintLayout, because bind casts it and also exposes it a second time as
 * fragmentHistoryMenuBottom.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class FragmentContactNowProfileBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btButton;

  @NonNull
  public final ConstraintLayout cardViewLayout;

  @NonNull
  public final CardView cardViewRegister;

  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageContact0;

  @NonNull
  public final ImageView imageContact1;

  @NonNull
  public final ImageView imageContact2;

  @NonNull
  public final ImageView imageContact3;

  @NonNull
  public final ImageView imageContact4;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final CircleImageView profileImage1;

  @NonNull
  public final ConstraintLayout simpleTableLayout;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textHead1;

  @NonNull
  public final TextView textViewContact1;

  @NonNull
  public final TextView textViewContact2;

  @NonNull
  public final TextView textViewContact3;

  @NonNull
  public final TextView textViewContact4;

  @NonNull
  public final TextView textViewContact5;

  private FragmentContactNowProfileBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btButton, @NonNull ConstraintLayout cardViewLayout,
      @NonNull CardView cardViewRegister, @NonNull ConstraintLayout fragmentHistoryMenuBottom,
      @NonNull Guideline guideline, @NonNull ImageView imageContact0,
      @NonNull ImageView imageContact1, @NonNull ImageView imageContact2,
      @NonNull ImageView imageContact3, @NonNull ImageView imageContact4,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull CircleImageView profileImage1,
      @NonNull ConstraintLayout simpleTableLayout, @NonNull TextView textHead,
      @NonNull TextView textHead1, @NonNull TextView textViewContact1,
      @NonNull TextView textViewContact2, @NonNull TextView textViewContact3,
      @NonNull TextView textViewContact4, @NonNull TextView textViewContact5) {
    this.rootView = rootView;
    this.btButton = btButton;
    this.cardViewLayout = cardViewLayout;
    this.cardViewRegister = cardViewRegister;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.guideline = guideline;
    this.imageContact0 = imageContact0;
    this.imageContact1 = imageContact1;
    this.imageContact2 = imageContact2;
    this.imageContact3 = imageContact3;
    this.imageContact4 = imageContact4;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.profileImage1 = profileImage1;
    this.simpleTableLayout = simpleTableLayout;
    this.textHead = textHead;
    this.textHead1 = textHead1;
    this.textViewContact1 = textViewContact1;
    this.textViewContact2 = textViewContact2;
    this.textViewContact3 = textViewContact3;
    this.textViewContact4 = textViewContact4;
    this.textViewContact5 = textViewContact5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactNowProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNowProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent but still return the layout's own root rather than the parent, which
    // is what bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_contact_now_profile_bottom, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned binding wrapped around the layout root
      // whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNowProfileBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed; for example, if btButton is found but cardViewLayout is not, the
      // message names cardViewLayout.
      id = R.id.btButton;
      Button btButton = rootView.findViewById(id);
      if (btButton == null) {
        break missingId;
      }

      id = R.id.cardViewLayout;
      ConstraintLayout cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.cardViewRegister;
      CardView cardViewRegister = rootView.findViewById(id);
      if (cardViewRegister == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than looked up; a root of another type
      // throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout fragmentHistoryMenuBottom = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageContact0;
      ImageView imageContact0 = rootView.findViewById(id);
      if (imageContact0 == null) {
        break missingId;
      }

      id = R.id.imageContact1;
      ImageView imageContact1 = rootView.findViewById(id);
      if (imageContact1 == null) {
        break missingId;
      }

      id = R.id.imageContact2;
      ImageView imageContact2 = rootView.findViewById(id);
      if (imageContact2 == null) {
        break missingId;
      }

      id = R.id.imageContact3;
      ImageView imageContact3 = rootView.findViewById(id);
      if (imageContact3 == null) {
        break missingId;
      }

      id = R.id.imageContact4;
      ImageView imageContact4 = rootView.findViewById(id);
      if (imageContact4 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      // The field drops the underscore of the resource id, so search the layout for
      // profileImage_1, not profileImage1.
      id = R.id.profileImage_1;
      CircleImageView profileImage1 = rootView.findViewById(id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.simpleTableLayout;
      ConstraintLayout simpleTableLayout = rootView.findViewById(id);
      if (simpleTableLayout == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textHead1;
      TextView textHead1 = rootView.findViewById(id);
      if (textHead1 == null) {
        break missingId;
      }

      id = R.id.textViewContact1;
      TextView textViewContact1 = rootView.findViewById(id);
      if (textViewContact1 == null) {
        break missingId;
      }

      id = R.id.textViewContact2;
      TextView textViewContact2 = rootView.findViewById(id);
      if (textViewContact2 == null) {
        break missingId;
      }

      id = R.id.textViewContact3;
      TextView textViewContact3 = rootView.findViewById(id);
      if (textViewContact3 == null) {
        break missingId;
      }

      id = R.id.textViewContact4;
      TextView textViewContact4 = rootView.findViewById(id);
      if (textViewContact4 == null) {
        break missingId;
      }

      id = R.id.textViewContact5;
      TextView textViewContact5 = rootView.findViewById(id);
      if (textViewContact5 == null) {
        break missingId;
      }

      // Reached only when none of the lookups above returned null.
      return new FragmentContactNowProfileBottomBinding((ConstraintLayout) rootView, btButton,
          cardViewLayout, cardViewRegister, fragmentHistoryMenuBottom, guideline, imageContact0,
          imageContact1, imageContact2, imageContact3, imageContact4, linear, linear1, linear2,
          linear3, profileImage1, simpleTableLayout, textHead, textHead1, textViewContact1,
          textViewContact2, textViewContact3, textViewContact4, textViewContact5);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
