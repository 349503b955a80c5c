/*
 * Binds the interestmsgacceptpopup layout to fifteen typed child views under a LinearLayout root.
 * It looks up the same IDs as InterestmessagePopupBinding except linearcustommsg, and that file's
 * root is a CardView where this one's is a LinearLayout. inflate builds the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind checks each ID in order and stops at
 * the first one it cannot find. It then throws NullPointerException with that resource name, so it
 * either returns a binding with every field set or returns nothing.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class InterestmsgacceptpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final TextView charactersType;

  @NonNull
  public final ImageView closeInterest;

  @NonNull
  public final EditText edPersonalmessage;

  @NonNull
  public final TextView inteName;

  @NonNull
  public final TextView paidmemberonly;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radiogroupInterestMsg;

  @NonNull
  public final TextView star;

  @NonNull
  public final LiveButton submitinterestsend;

  @NonNull
  public final TextView upgradeyour;

  /**
   * Takes the LinearLayout root and fifteen children; bind is its only caller, and only after all
   * fifteen lookups have succeeded, so no field is ever null.
   */
  private InterestmsgacceptpopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InterestNameId, @NonNull TextView charactersType,
      @NonNull ImageView closeInterest, @NonNull EditText edPersonalmessage,
      @NonNull TextView inteName, @NonNull TextView paidmemberonly,
      @NonNull RadioButton radioFive, @NonNull RadioButton radioFour,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioTwo, @NonNull RadioGroup radiogroupInterestMsg,
      @NonNull TextView star, @NonNull LiveButton submitinterestsend,
      @NonNull TextView upgradeyour) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.charactersType = charactersType;
    this.closeInterest = closeInterest;
    this.edPersonalmessage = edPersonalmessage;
    this.inteName = inteName;
    this.paidmemberonly = paidmemberonly;
    this.radioFive = radioFive;
    this.radioFour = radioFour;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.radiogroupInterestMsg = radiogroupInterestMsg;
    this.star = star;
    this.submitinterestsend = submitinterestsend;
    this.upgradeyour = upgradeyour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestmsgacceptpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the popup's root is left detached and its layout_ attributes
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestmsgacceptpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflate with attachToRoot true returns parent, not
    // the LinearLayout root that bind needs.
    View root = inflater.inflate(R.layout.interestmsgacceptpopup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestmsgacceptpopupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Checks run in this order, so if both InterestNameId and upgradeyour were absent, only
      // InterestNameId would be named in the exception.
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      id = R.id.charactersType;
      TextView charactersType = rootView.findViewById(id);
      if (charactersType == null) {
        break missingId;
      }

      id = R.id.close_interest;
      ImageView closeInterest = rootView.findViewById(id);
      if (closeInterest == null) {
        break missingId;
      }

      id = R.id.ed_personalmessage;
      EditText edPersonalmessage = rootView.findViewById(id);
      if (edPersonalmessage == null) {
        break missingId;
      }

      id = R.id.inteName;
      TextView inteName = rootView.findViewById(id);
      if (inteName == null) {
        break missingId;
      }

      id = R.id.paidmemberonly;
      TextView paidmemberonly = rootView.findViewById(id);
      if (paidmemberonly == null) {
        break missingId;
      }

      id = R.id.radioFive;
      RadioButton radioFive = rootView.findViewById(id);
      if (radioFive == null) {
        break missingId;
      }

      id = R.id.radioFour;
      RadioButton radioFour = rootView.findViewById(id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.radioOne;
      RadioButton radioOne = rootView.findViewById(id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radioThree;
      RadioButton radioThree = rootView.findViewById(id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radioTwo;
      RadioButton radioTwo = rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      // The group and its buttons are separate lookups; since findViewById searches the whole
      // subtree, each button resolves wherever it sits under the root.
      id = R.id.radiogroupInterestMsg;
      RadioGroup radiogroupInterestMsg = rootView.findViewById(id);
      if (radiogroupInterestMsg == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.submitinterestsend;
      LiveButton submitinterestsend = rootView.findViewById(id);
      if (submitinterestsend == null) {
        break missingId;
      }

      id = R.id.upgradeyour;
      TextView upgradeyour = rootView.findViewById(id);
      if (upgradeyour == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the layout's root type; any other root passes
      // every lookup and then throws ClassCastException.
      return new InterestmsgacceptpopupBinding((LinearLayout) rootView, InterestNameId,
          charactersType, closeInterest, edPersonalmessage, inteName, paidmemberonly, radioFive,
          radioFour, radioOne, radioThree, radioTwo, radiogroupInterestMsg, star, submitinterestsend,
          upgradeyour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one ID per call, e.g. "Missing required view with ID:
    // com.pelvazo.app:id/InterestNameId".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
