/*
 * Binds the views of the activity_upload_success_story layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate methods inflate the layout and then
 * call bind, and bind can also be called directly on a root that was inflated elsewhere. bind
 * looks up each required id under the root in a fixed order. If a lookup finds nothing, it throws
 * a NullPointerException naming that id; otherwise it passes every view to the private
 * constructor. The object keeps only these references, and getRoot returns the same root that bind
 * received.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityUploadSuccessStoryBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. It holds the same object as
   * parentRelativeTwo, because bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox cbAndroid;

  @NonNull
  public final TextView congrats;

  @NonNull
  public final EditText etBrideName;

  @NonNull
  public final EditText etBrideUserID;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final TextView etContactAddressLetters;

  @NonNull
  public final EditText etEmailID;

  @NonNull
  public final EditText etGroomName;

  @NonNull
  public final EditText etGroomUserID;

  @NonNull
  public final EditText etHowYouFoundEach;

  @NonNull
  public final TextView etHowYouFoundEachLetters;

  /**
   * This field is declared as CustomTextView rather than EditText. The element under et_imagePath
   * must therefore be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomTextView etImagePath;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etVideoLink;

  @NonNull
  public final TextView firstImages;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout imgUpload;

  @NonNull
  public final LinearLayout llPersonalDetailsDobDay;

  @NonNull
  public final LinearLayout llPersonalDetailsDobMonth;

  @NonNull
  public final LinearLayout llPersonalDetailsDobYear;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final CardView ok;

  /**
   * This field is not found by id: bind fills it with the root view itself, so it and getRoot
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout parentRelativeTwo;

  @NonNull
  public final LinearLayout photoUpload;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final TextView proceedToPay;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final RelativeLayout relaone;

  @NonNull
  public final TextView secondImages;

  @NonNull
  public final LiveButton submitbttnREGOne;

  @NonNull
  public final TextView thirdImages;

  @NonNull
  public final Toolbar toolbarColor;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView totalImages;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView txt1;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   * Many parameters share a type, such as EditText, TextView or ImageView, so arguments swapped by
   * mistake still compile. The call in bind must keep exactly this order.
   */
  private ActivityUploadSuccessStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backbutton, @NonNull CardView card, @NonNull CheckBox cbAndroid,
      @NonNull TextView congrats, @NonNull EditText etBrideName, @NonNull EditText etBrideUserID,
      @NonNull EditText etContactAddress, @NonNull TextView etContactAddressLetters,
      @NonNull EditText etEmailID, @NonNull EditText etGroomName, @NonNull EditText etGroomUserID,
      @NonNull EditText etHowYouFoundEach, @NonNull TextView etHowYouFoundEachLetters,
      @NonNull CustomTextView etImagePath, @NonNull EditText etMobileNumber,
      @NonNull EditText etVideoLink, @NonNull TextView firstImages, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo, @NonNull ImageView imageView,
      @NonNull LinearLayout imgUpload, @NonNull LinearLayout llPersonalDetailsDobDay,
      @NonNull LinearLayout llPersonalDetailsDobMonth,
      @NonNull LinearLayout llPersonalDetailsDobYear, @NonNull TextView msg,
      @NonNull TextView mymatchestitle, @NonNull CardView ok,
      @NonNull RelativeLayout parentRelativeTwo, @NonNull LinearLayout photoUpload,
      @NonNull ConstraintLayout popupLayout, @NonNull TextView proceedToPay,
      @NonNull RelativeLayout regClose, @NonNull RelativeLayout relaone,
      @NonNull TextView secondImages, @NonNull LiveButton submitbttnREGOne,
      @NonNull TextView thirdImages, @NonNull Toolbar toolbarColor,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView totalImages,
      @NonNull TextView tvDob, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.card = card;
    this.cbAndroid = cbAndroid;
    this.congrats = congrats;
    this.etBrideName = etBrideName;
    this.etBrideUserID = etBrideUserID;
    this.etContactAddress = etContactAddress;
    this.etContactAddressLetters = etContactAddressLetters;
    this.etEmailID = etEmailID;
    this.etGroomName = etGroomName;
    this.etGroomUserID = etGroomUserID;
    this.etHowYouFoundEach = etHowYouFoundEach;
    this.etHowYouFoundEachLetters = etHowYouFoundEachLetters;
    this.etImagePath = etImagePath;
    this.etMobileNumber = etMobileNumber;
    this.etVideoLink = etVideoLink;
    this.firstImages = firstImages;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imageView = imageView;
    this.imgUpload = imgUpload;
    this.llPersonalDetailsDobDay = llPersonalDetailsDobDay;
    this.llPersonalDetailsDobMonth = llPersonalDetailsDobMonth;
    this.llPersonalDetailsDobYear = llPersonalDetailsDobYear;
    this.msg = msg;
    this.mymatchestitle = mymatchestitle;
    this.ok = ok;
    this.parentRelativeTwo = parentRelativeTwo;
    this.photoUpload = photoUpload;
    this.popupLayout = popupLayout;
    this.proceedToPay = proceedToPay;
    this.regClose = regClose;
    this.relaone = relaone;
    this.secondImages = secondImages;
    this.submitbttnREGOne = submitbttnREGOne;
    this.thirdImages = thirdImages;
    this.toolbarColor = toolbarColor;
    this.toolbarContainer = toolbarContainer;
    this.totalImages = totalImages;
    this.tvDob = tvDob;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received. bind has already cast it to RelativeLayout, so a root
    // of any other class fails before a binding exists.
    return rootView;
  }

  @NonNull
  public static ActivityUploadSuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given. The parent still supplies
    // layout parameters for the root. Attaching is done separately below so that bind always
    // receives the layout's own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_upload_success_story, parent, false);
    // If true is passed with a null parent, this line throws NullPointerException after the layout
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is reachable afterwards only through the returned binding's getRoot.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSuccessStoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the constructor call. id
    // then still holds the id that was just looked up, and the code after the block turns it into
    // a name.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one listed
      // is reported. For example, if both card and txt1 are absent, the message names card.
      id = R.id.backbutton;
      // findViewById searches rootView and its descendants. If a view is found under the id but is
      // of a different class than the one declared, the implicit cast throws ClassCastException
      // here instead of reaching the missing-view message.
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cb_android;
      CheckBox cbAndroid = rootView.findViewById(id);
      if (cbAndroid == null) {
        break missingId;
      }

      id = R.id.congrats;
      TextView congrats = rootView.findViewById(id);
      if (congrats == null) {
        break missingId;
      }

      id = R.id.et_BrideName;
      EditText etBrideName = rootView.findViewById(id);
      if (etBrideName == null) {
        break missingId;
      }

      id = R.id.et_BrideUserID;
      EditText etBrideUserID = rootView.findViewById(id);
      if (etBrideUserID == null) {
        break missingId;
      }

      id = R.id.et_ContactAddress;
      EditText etContactAddress = rootView.findViewById(id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_ContactAddressLetters;
      TextView etContactAddressLetters = rootView.findViewById(id);
      if (etContactAddressLetters == null) {
        break missingId;
      }

      id = R.id.et_EmailID;
      EditText etEmailID = rootView.findViewById(id);
      if (etEmailID == null) {
        break missingId;
      }

      id = R.id.et_GroomName;
      EditText etGroomName = rootView.findViewById(id);
      if (etGroomName == null) {
        break missingId;
      }

      id = R.id.et_GroomUserID;
      EditText etGroomUserID = rootView.findViewById(id);
      if (etGroomUserID == null) {
        break missingId;
      }

      id = R.id.et_HowYouFoundEach;
      EditText etHowYouFoundEach = rootView.findViewById(id);
      if (etHowYouFoundEach == null) {
        break missingId;
      }

      id = R.id.et_HowYouFoundEachLetters;
      TextView etHowYouFoundEachLetters = rootView.findViewById(id);
      if (etHowYouFoundEachLetters == null) {
        break missingId;
      }

      id = R.id.et_imagePath;
      CustomTextView etImagePath = rootView.findViewById(id);
      if (etImagePath == null) {
        break missingId;
      }

      id = R.id.et_MobileNumber;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_VideoLink;
      EditText etVideoLink = rootView.findViewById(id);
      if (etVideoLink == null) {
        break missingId;
      }

      id = R.id.firstImages;
      TextView firstImages = rootView.findViewById(id);
      if (firstImages == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      LinearLayout imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_dob_day;
      LinearLayout llPersonalDetailsDobDay = rootView.findViewById(id);
      if (llPersonalDetailsDobDay == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_dob_month;
      LinearLayout llPersonalDetailsDobMonth = rootView.findViewById(id);
      if (llPersonalDetailsDobMonth == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_dob_year;
      LinearLayout llPersonalDetailsDobYear = rootView.findViewById(id);
      if (llPersonalDetailsDobYear == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.ok;
      CardView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // parentRelativeTwo has no lookup: the root itself is used. This cast throws
      // ClassCastException if the inflated root is not a RelativeLayout, before the lookups that
      // follow are even tried.
      RelativeLayout parentRelativeTwo = (RelativeLayout) rootView;

      id = R.id.photoUpload;
      LinearLayout photoUpload = rootView.findViewById(id);
      if (photoUpload == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      ConstraintLayout popupLayout = rootView.findViewById(id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.proceedToPay;
      TextView proceedToPay = rootView.findViewById(id);
      if (proceedToPay == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = rootView.findViewById(id);
      if (relaone == null) {
        break missingId;
      }

      id = R.id.secondImages;
      TextView secondImages = rootView.findViewById(id);
      if (secondImages == null) {
        break missingId;
      }

      id = R.id.submitbttnREGOne;
      LiveButton submitbttnREGOne = rootView.findViewById(id);
      if (submitbttnREGOne == null) {
        break missingId;
      }

      id = R.id.thirdImages;
      TextView thirdImages = rootView.findViewById(id);
      if (thirdImages == null) {
        break missingId;
      }

      id = R.id.toolbar_color;
      Toolbar toolbarColor = rootView.findViewById(id);
      if (toolbarColor == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.totalImages;
      TextView totalImages = rootView.findViewById(id);
      if (totalImages == null) {
        break missingId;
      }

      id = R.id.tv_Dob;
      TextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // This point is reached only when every lookup returned a view. The arguments follow the
      // constructor's parameter order, which matters because a misplaced argument of the same type
      // would bind the wrong view without any error.
      return new ActivityUploadSuccessStoryBinding((RelativeLayout) rootView, backbutton, card,
          cbAndroid, congrats, etBrideName, etBrideUserID, etContactAddress,
          etContactAddressLetters, etEmailID, etGroomName, etGroomUserID, etHowYouFoundEach,
          etHowYouFoundEachLetters, etImagePath, etMobileNumber, etVideoLink, firstImages, imageOne,
          imageThree, imageTwo, imageView, imgUpload, llPersonalDetailsDobDay,
          llPersonalDetailsDobMonth, llPersonalDetailsDobYear, msg, mymatchestitle, ok,
          parentRelativeTwo, photoUpload, popupLayout, proceedToPay, regClose, relaone, secondImages,
          submitbttnREGOne, thirdImages, toolbarColor, toolbarContainer, totalImages, tvDob, txt1);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null. A layout lacking any required view therefore
    // fails at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
