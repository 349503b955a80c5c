/*
 * Binds the views of the declineinterestmsg layout to typed final fields. inflate builds the view
 * tree and hands its root to bind. bind finds each required child by id and passes them all to the
 * private constructor. Callers that already hold an inflated tree call bind directly. Each field
 * is set once, so a binding always refers to the tree it was built from.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class DeclineinterestmsgBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the bound view to LinearLayout, so the
   * layout's top element must be a LinearLayout or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final ImageView closeInterest;

  @NonNull
  public final TextView inteName;

  @NonNull
  public final RadioButton radioFiveDecl;

  @NonNull
  public final RadioButton radioFourDecl;

  @NonNull
  public final RadioButton radioOneDecl;

  @NonNull
  public final RadioButton radioThreeDecl;

  @NonNull
  public final RadioButton radioTwoDecl;

  @NonNull
  public final RadioGroup radiogroupInterestMsg;

  @NonNull
  public final LiveButton submitinterestsend;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DeclineinterestmsgBinding(@NonNull LinearLayout rootView, @NonNull TextView InterestNameId,
      @NonNull ImageView closeInterest, @NonNull TextView inteName,
      @NonNull RadioButton radioFiveDecl, @NonNull RadioButton radioFourDecl,
      @NonNull RadioButton radioOneDecl, @NonNull RadioButton radioThreeDecl,
      @NonNull RadioButton radioTwoDecl, @NonNull RadioGroup radiogroupInterestMsg,
      @NonNull LiveButton submitinterestsend) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.closeInterest = closeInterest;
    this.inteName = inteName;
    this.radioFiveDecl = radioFiveDecl;
    this.radioFourDecl = radioFourDecl;
    this.radioOneDecl = radioOneDecl;
    this.radioThreeDecl = radioThreeDecl;
    this.radioTwoDecl = radioTwoDecl;
    this.radiogroupInterestMsg = radiogroupInterestMsg;
    this.submitinterestsend = submitinterestsend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclineinterestmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclineinterestmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With a non-null parent it still builds
    // LayoutParams from the root's layout_ attributes, and the root is added below only when
    // attachToParent is true. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.declineinterestmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclineinterestmsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and falls to the exception code with id still naming the
    // failed lookup, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.InterestNameId;
      // findViewById checks rootView and then its descendants, returning null if none has the id;
      // a view of the wrong class throws ClassCastException here, before the null check.
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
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

      id = R.id.radioFive_decl;
      RadioButton radioFiveDecl = rootView.findViewById(id);
      if (radioFiveDecl == null) {
        break missingId;
      }

      id = R.id.radioFour_decl;
      RadioButton radioFourDecl = rootView.findViewById(id);
      if (radioFourDecl == null) {
        break missingId;
      }

      id = R.id.radioOne_decl;
      RadioButton radioOneDecl = rootView.findViewById(id);
      if (radioOneDecl == null) {
        break missingId;
      }

      id = R.id.radioThree_decl;
      RadioButton radioThreeDecl = rootView.findViewById(id);
      if (radioThreeDecl == null) {
        break missingId;
      }

      id = R.id.radioTwo_decl;
      RadioButton radioTwoDecl = rootView.findViewById(id);
      if (radioTwoDecl == null) {
        break missingId;
      }

      id = R.id.radiogroupInterestMsg;
      RadioGroup radiogroupInterestMsg = rootView.findViewById(id);
      if (radiogroupInterestMsg == null) {
        break missingId;
      }

      id = R.id.submitinterestsend;
      LiveButton submitinterestsend = rootView.findViewById(id);
      if (submitinterestsend == null) {
        break missingId;
      }

      return new DeclineinterestmsgBinding((LinearLayout) rootView, InterestNameId, closeInterest,
          inteName, radioFiveDecl, radioFourDecl, radioOneDecl, radioThreeDecl, radioTwoDecl,
          radiogroupInterestMsg, submitinterestsend);
    }
    // getResourceName yields package:type/entry, for example
    // com.pelvazo.app:id/close_interest when closeInterest is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
