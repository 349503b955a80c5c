/*
 * Binds the interestmessage_popup layout, whose root is a CardView, to sixteen typed child views.
 * These include an EditText, five RadioButtons with their RadioGroup, and a LiveButton. inflate
 * creates the tree, optionally attaches it to a parent, and passes the root to bind. bind resolves
 * the children one ID at a time and stores them in final fields through the private constructor.
 * If any is absent, bind throws NullPointerException naming that ID instead of returning a partial
 * binding, so a caller holding an instance can use every field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class InterestmessagePopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final LinearLayout linearcustommsg;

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

  private InterestmessagePopupBinding(@NonNull CardView rootView,
      @NonNull TextView InterestNameId, @NonNull TextView charactersType,
      @NonNull ImageView closeInterest, @NonNull EditText edPersonalmessage,
      @NonNull TextView inteName, @NonNull LinearLayout linearcustommsg,
      @NonNull TextView paidmemberonly, @NonNull RadioButton radioFive,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull RadioGroup radiogroupInterestMsg, @NonNull TextView star,
      @NonNull LiveButton submitinterestsend, @NonNull TextView upgradeyour) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.charactersType = charactersType;
    this.closeInterest = closeInterest;
    this.edPersonalmessage = edPersonalmessage;
    this.inteName = inteName;
    this.linearcustommsg = linearcustommsg;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestmessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the popup with no parent, so its root gets no container layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestmessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because otherwise inflate would return parent
    // instead of the CardView root that bind expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.interestmessage_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestmessagePopupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups follow this fixed order, so a layout missing both close_interest and star reports
      // only close_interest.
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

      id = R.id.linearcustommsg;
      LinearLayout linearcustommsg = rootView.findViewById(id);
      if (linearcustommsg == null) {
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

      // The group is looked up separately from its five buttons. findViewById searches the whole
      // subtree under rootView, so each button is found wherever it sits below the root.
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

      // The cast requires the root to be a CardView; a root of any other type passes all sixteen
      // lookups and then fails with ClassCastException.
      return new InterestmessagePopupBinding((CardView) rootView, InterestNameId, charactersType,
          closeInterest, edPersonalmessage, inteName, linearcustommsg, paidmemberonly, radioFive,
          radioFour, radioOne, radioThree, radioTwo, radiogroupInterestMsg, star, submitinterestsend,
          upgradeyour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.pelvazo.app:id/close_interest".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
