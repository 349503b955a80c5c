/*
 * Holds typed references to the views of the activity_register__personal__one_ layout and follows
 * the same inflate-then-bind flow as ActivityRegisterPackagesNewBinding. inflate produces the
 * root, and bind looks up each required id in a fixed order. Either the private constructor
 * receives every view, or a NullPointerException names the first missing id. One entry differs
 * from a plain view: the toolbar id points at a view that is wrapped in its own ToolbarBinding by
 * calling ToolbarBinding.bind on it. The root is a RelativeLayout and also fills the
 * parentRelative field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.wunderlist.slidinglayer.SlidingLayer;

import ru.katso.livebutton.LiveButton;

/**
 * All fields are final and are set once by the private constructor; because bind constructs only
 * after every lookup succeeds, none of them is ever null.
 */
public final class ActivityRegisterPersonalOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox CBtermsConditionregtwo;

  @NonNull
  public final EditText ETMobileNo;

  @NonNull
  public final ImageView ageisSelectedReg;

  @NonNull
  public final ImageView agenotSelectedReg;

  @NonNull
  public final TextView datalist;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserID;

  @NonNull
  public final ImageView ivUseravailable;

  @NonNull
  public final LinearLayout overlayLinear;

  /**
   * Same object as rootView: bind fills it with the root itself rather than with a lookup.
   */
  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRegOne;

  @NonNull
  public final RelativeLayout relaone;

  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final LiveButton submitbttnREGOne;

  /**
   * A nested binding rather than a View, built by ToolbarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvailableusername;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDenomination;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final EditText tvEmailid;

  @NonNull
  public final EditText tvFirstnameLastname;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTerms;

  /**
   * Private; stores its arguments unchanged, including the ToolbarBinding that bind has already
   * built, in the order bind passes them.
   */
  private ActivityRegisterPersonalOneBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox CBtermsConditionregtwo, @NonNull EditText ETMobileNo,
      @NonNull ImageView ageisSelectedReg, @NonNull ImageView agenotSelectedReg,
      @NonNull TextView datalist, @NonNull EditText edSearch, @NonNull LinearLayout efg,
      @NonNull EditText etPassword, @NonNull EditText etUserID, @NonNull ImageView ivUseravailable,
      @NonNull LinearLayout overlayLinear, @NonNull RelativeLayout parentRelative,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewRegOne,
      @NonNull RelativeLayout relaone, @NonNull SlidingLayer slidingLayer,
      @NonNull LiveButton submitbttnREGOne, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAvailableusername, @NonNull TextView tvCountryCode,
      @NonNull TextView tvDenomination, @NonNull TextView tvDob, @NonNull EditText tvEmailid,
      @NonNull EditText tvFirstnameLastname, @NonNull TextView tvGender, @NonNull TextView txt1,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.CBtermsConditionregtwo = CBtermsConditionregtwo;
    this.ETMobileNo = ETMobileNo;
    this.ageisSelectedReg = ageisSelectedReg;
    this.agenotSelectedReg = agenotSelectedReg;
    this.datalist = datalist;
    this.edSearch = edSearch;
    this.efg = efg;
    this.etPassword = etPassword;
    this.etUserID = etUserID;
    this.ivUseravailable = ivUseravailable;
    this.overlayLinear = overlayLinear;
    this.parentRelative = parentRelative;
    this.progressBar = progressBar;
    this.recyclerViewRegOne = recyclerViewRegOne;
    this.relaone = relaone;
    this.slidingLayer = slidingLayer;
    this.submitbttnREGOne = submitbttnREGOne;
    this.toolbar = toolbar;
    this.tvAvailableusername = tvAvailableusername;
    this.tvCountryCode = tvCountryCode;
    this.tvDenomination = tvDenomination;
    this.tvDob = tvDob;
    this.tvEmailid = tvEmailid;
    this.tvFirstnameLastname = tvFirstnameLastname;
    this.tvGender = tvGender;
    this.txt1 = txt1;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityRegisterPersonalOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPersonalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so bind sees the layout root itself; a non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_register__personal__one_, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, and a failure in bind
    // below still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout inflated from this layout; a root of another type fails with
   * ClassCastException when parentRelative is taken from it.
   */
  @NonNull
  public static ActivityRegisterPersonalOneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Field names drop the underscores of their ids and capitalise the next letter, as
      // ET_mobileNo to ETMobileNo and ed_Search to edSearch show; lookups run in this order, and
      // the first null stops the rest.
      id = R.id.CBtermsConditionregtwo;
      CheckBox CBtermsConditionregtwo = rootView.findViewById(id);
      if (CBtermsConditionregtwo == null) {
        break missingId;
      }

      id = R.id.ET_mobileNo;
      EditText ETMobileNo = rootView.findViewById(id);
      if (ETMobileNo == null) {
        break missingId;
      }

      id = R.id.ageisSelectedReg;
      ImageView ageisSelectedReg = rootView.findViewById(id);
      if (ageisSelectedReg == null) {
        break missingId;
      }

      id = R.id.agenotSelectedReg;
      ImageView agenotSelectedReg = rootView.findViewById(id);
      if (agenotSelectedReg == null) {
        break missingId;
      }

      id = R.id.datalist;
      TextView datalist = rootView.findViewById(id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.ed_Search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.efg;
      LinearLayout efg = rootView.findViewById(id);
      if (efg == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_userID;
      EditText etUserID = rootView.findViewById(id);
      if (etUserID == null) {
        break missingId;
      }

      id = R.id.iv_useravailable;
      ImageView ivUseravailable = rootView.findViewById(id);
      if (ivUseravailable == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; id keeps R.id.overlayLinear here, but no break can
      // happen before the next step reassigns it.
      RelativeLayout parentRelative = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewRegOne;
      RecyclerView recyclerViewRegOne = rootView.findViewById(id);
      if (recyclerViewRegOne == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = rootView.findViewById(id);
      if (relaone == null) {
        break missingId;
      }

      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.submitbttnREGOne;
      LiveButton submitbttnREGOne = rootView.findViewById(id);
      if (submitbttnREGOne == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to ToolbarBinding.bind rather than stored;
      // this step only checks that the view is present.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind then resolves the views inside it; any exception that call throws
      // propagates as is and is not turned into this method's missing-id message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_availableusername;
      TextView tvAvailableusername = rootView.findViewById(id);
      if (tvAvailableusername == null) {
        break missingId;
      }

      id = R.id.tv_countryCode;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_denomination;
      TextView tvDenomination = rootView.findViewById(id);
      if (tvDenomination == null) {
        break missingId;
      }

      id = R.id.tv_Dob;
      TextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_Emailid;
      EditText tvEmailid = rootView.findViewById(id);
      if (tvEmailid == null) {
        break missingId;
      }

      id = R.id.tv_firstnameLastname;
      EditText tvFirstnameLastname = rootView.findViewById(id);
      if (tvFirstnameLastname == null) {
        break missingId;
      }

      id = R.id.tv_Gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = rootView.findViewById(id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed both as rootView and as
      // parentRelative.
      return new ActivityRegisterPersonalOneBinding((RelativeLayout) rootView,
          CBtermsConditionregtwo, ETMobileNo, ageisSelectedReg, agenotSelectedReg, datalist,
          edSearch, efg, etPassword, etUserID, ivUseravailable, overlayLinear, parentRelative,
          progressBar, recyclerViewRegOne, relaone, slidingLayer, submitbttnREGOne,
          binding_toolbar, tvAvailableusername, tvCountryCode, tvDenomination, tvDob, tvEmailid,
          tvFirstnameLastname, tvGender, txt1, txtPrivacyPolicy, txtTerms);
    }
    // Converts the failing id to its resource name for the message, for example one ending in
    // id/et_password when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks any listed view fails here at bind time rather than when
    // that view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
