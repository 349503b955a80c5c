/*
 * Turns a registration-form layout into one object of typed view references, so callers read its
 * fields instead of searching for views themselves. Callers obtain an instance through inflate,
 * which creates the view tree and hands its root to bind, or through bind directly on a tree they
 * already hold. bind searches the tree for each required id in a fixed order and, on the first one
 * it cannot find, throws with that resource's name. The nested view under the qwerty id is bound
 * through ProfileCreatedRegthreeBinding, so one of the fields holds another binding rather than a
 * plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.wunderlist.slidinglayer.SlidingLayer;

import ru.katso.livebutton.LiveButton;

/**
 * Instances can come only from bind, because the constructor is private, so every instance holds
 * views that bind has already found.
 */
public final class ActivityRegisterFamilyThreeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as relativeTHree, because
   * bind casts the root to fill both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox CBtermsCondition;

  @NonNull
  public final TextView CharactersTyped;

  @NonNull
  public final ImageView ageisSelectedReg;

  @NonNull
  public final ImageView agenotSelectedReg;

  @NonNull
  public final TextView charactertypedAbtC;

  @NonNull
  public final TextView datalist;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final EditText etAboutCandidateFamily;

  @NonNull
  public final EditText etAbtCandidate;

  @NonNull
  public final EditText etFathersHouseName;

  @NonNull
  public final EditText etFathersName;

  @NonNull
  public final EditText etFathersNativePlace;

  @NonNull
  public final EditText etMothersName;

  @NonNull
  public final EditText etMothersOccupation;

  @NonNull
  public final EditText mothersHouseName;

  @NonNull
  public final EditText mothersNativeName;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final EditText noOfNuns;

  @NonNull
  public final EditText noOfSistersMarried;

  @NonNull
  public final EditText noOfSistersUnmarried;

  @NonNull
  public final EditText noofBrothersMarried;

  @NonNull
  public final EditText noofPriest;

  @NonNull
  public final EditText noofbrothersUnmarried;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final EditText parishNamePlace;

  /**
   * Holds the binding built from the view with id qwerty, not the view itself; views inside that
   * nested layout are reached through this object's own fields.
   */
  @NonNull
  public final ProfileCreatedRegthreeBinding qwerty;

  @NonNull
  public final RecyclerView recyclerViewRegThree;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final LinearLayout regLogin;

  @NonNull
  public final RelativeLayout relaone;

  /**
   * bind sets this field from the root view itself, so it is identical to rootView rather than a
   * separately found child.
   */
  @NonNull
  public final RelativeLayout relativeTHree;

  @NonNull
  public final RelativeLayout reltwo;

  @NonNull
  public final TextView skip;

  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final LiveButton submitbttnREGthree;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView tvBloodgroup;

  @NonNull
  public final TextView tvBodytype;

  @NonNull
  public final TextView tvFamilyStatus;

  @NonNull
  public final EditText tvFatherOccupation;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final LinearLayout txtL;

  @NonNull
  public final LinearLayout txtLL;

  @NonNull
  public final LinearLayout txtLLs;

  @NonNull
  public final EditText weight;

  /**
   * Only stores the references it receives and checks nothing; bind is the one caller and has
   * already ruled out nulls, so any new field must also be found and null-checked in bind.
   */
  private ActivityRegisterFamilyThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox CBtermsCondition, @NonNull TextView CharactersTyped,
      @NonNull ImageView ageisSelectedReg, @NonNull ImageView agenotSelectedReg,
      @NonNull TextView charactertypedAbtC, @NonNull TextView datalist, @NonNull EditText edSearch,
      @NonNull LinearLayout efg, @NonNull EditText etAboutCandidateFamily,
      @NonNull EditText etAbtCandidate, @NonNull EditText etFathersHouseName,
      @NonNull EditText etFathersName, @NonNull EditText etFathersNativePlace,
      @NonNull EditText etMothersName, @NonNull EditText etMothersOccupation,
      @NonNull EditText mothersHouseName, @NonNull EditText mothersNativeName,
      @NonNull TextView mymatchestitle, @NonNull EditText noOfNuns,
      @NonNull EditText noOfSistersMarried, @NonNull EditText noOfSistersUnmarried,
      @NonNull EditText noofBrothersMarried, @NonNull EditText noofPriest,
      @NonNull EditText noofbrothersUnmarried, @NonNull LinearLayout overlayLinear,
      @NonNull EditText parishNamePlace, @NonNull ProfileCreatedRegthreeBinding qwerty,
      @NonNull RecyclerView recyclerViewRegThree, @NonNull RelativeLayout regClose,
      @NonNull LinearLayout regLogin, @NonNull RelativeLayout relaone,
      @NonNull RelativeLayout relativeTHree, @NonNull RelativeLayout reltwo, @NonNull TextView skip,
      @NonNull SlidingLayer slidingLayer, @NonNull LiveButton submitbttnREGthree,
      @NonNull Toolbar toolbarColorBlue, @NonNull RelativeLayout toolbarContainer,
      @NonNull TextView tvBloodgroup, @NonNull TextView tvBodytype,
      @NonNull TextView tvFamilyStatus, @NonNull EditText tvFatherOccupation,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull LinearLayout txtL, @NonNull LinearLayout txtLL, @NonNull LinearLayout txtLLs,
      @NonNull EditText weight) {
    this.rootView = rootView;
    this.CBtermsCondition = CBtermsCondition;
    this.CharactersTyped = CharactersTyped;
    this.ageisSelectedReg = ageisSelectedReg;
    this.agenotSelectedReg = agenotSelectedReg;
    this.charactertypedAbtC = charactertypedAbtC;
    this.datalist = datalist;
    this.edSearch = edSearch;
    this.efg = efg;
    this.etAboutCandidateFamily = etAboutCandidateFamily;
    this.etAbtCandidate = etAbtCandidate;
    this.etFathersHouseName = etFathersHouseName;
    this.etFathersName = etFathersName;
    this.etFathersNativePlace = etFathersNativePlace;
    this.etMothersName = etMothersName;
    this.etMothersOccupation = etMothersOccupation;
    this.mothersHouseName = mothersHouseName;
    this.mothersNativeName = mothersNativeName;
    this.mymatchestitle = mymatchestitle;
    this.noOfNuns = noOfNuns;
    this.noOfSistersMarried = noOfSistersMarried;
    this.noOfSistersUnmarried = noOfSistersUnmarried;
    this.noofBrothersMarried = noofBrothersMarried;
    this.noofPriest = noofPriest;
    this.noofbrothersUnmarried = noofbrothersUnmarried;
    this.overlayLinear = overlayLinear;
    this.parishNamePlace = parishNamePlace;
    this.qwerty = qwerty;
    this.recyclerViewRegThree = recyclerViewRegThree;
    this.regClose = regClose;
    this.regLogin = regLogin;
    this.relaone = relaone;
    this.relativeTHree = relativeTHree;
    this.reltwo = reltwo;
    this.skip = skip;
    this.slidingLayer = slidingLayer;
    this.submitbttnREGthree = submitbttnREGthree;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbarContainer = toolbarContainer;
    this.tvBloodgroup = tvBloodgroup;
    this.tvBodytype = tvBodytype;
    this.tvFamilyStatus = tvFamilyStatus;
    this.tvFatherOccupation = tvFatherOccupation;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtL = txtL;
    this.txtLL = txtLL;
    this.txtLLs = txtLLs;
    this.weight = weight;
  }

  /**
   * Returns the RelativeLayout root, which callers usually pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no layout parameters
   * from any container.
   */
  @NonNull
  public static ActivityRegisterFamilyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityRegisterFamilyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still passing false lets the inflater build layout parameters for the
    // root from that parent without attaching it, so the attach can be done separately below.
    View root = inflater.inflate(R.layout.activity_register__family_three_, parent, false);
    // Attaching happens before binding, so even if bind then throws for a missing view, the root
    // is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup happens in bind, so a layout missing any required id fails here, right
    // after inflation.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to one both for relativeTHree and for
   * the constructor; any other root type throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ActivityRegisterFamilyThreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A labeled block replaces fifty nested ifs: each failed lookup uses break to skip the return
    // and land on the error code after the block, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, not after, so when a lookup fails it already names the view
      // that was not found.
      id = R.id.CBtermsCondition;
      CheckBox CBtermsCondition = rootView.findViewById(id);
      if (CBtermsCondition == null) {
        break missingId;
      }

      id = R.id.CharactersTyped;
      TextView CharactersTyped = rootView.findViewById(id);
      if (CharactersTyped == null) {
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

      id = R.id.charactertypedAbtC;
      TextView charactertypedAbtC = rootView.findViewById(id);
      if (charactertypedAbtC == null) {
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

      id = R.id.et_aboutCandidateFamily;
      EditText etAboutCandidateFamily = rootView.findViewById(id);
      if (etAboutCandidateFamily == null) {
        break missingId;
      }

      id = R.id.et_abtCandidate;
      EditText etAbtCandidate = rootView.findViewById(id);
      if (etAbtCandidate == null) {
        break missingId;
      }

      id = R.id.etFathersHouseName;
      EditText etFathersHouseName = rootView.findViewById(id);
      if (etFathersHouseName == null) {
        break missingId;
      }

      id = R.id.etFathersName;
      EditText etFathersName = rootView.findViewById(id);
      if (etFathersName == null) {
        break missingId;
      }

      id = R.id.etFathersNativePlace;
      EditText etFathersNativePlace = rootView.findViewById(id);
      if (etFathersNativePlace == null) {
        break missingId;
      }

      id = R.id.etMothersName;
      EditText etMothersName = rootView.findViewById(id);
      if (etMothersName == null) {
        break missingId;
      }

      id = R.id.et_mothersOccupation;
      EditText etMothersOccupation = rootView.findViewById(id);
      if (etMothersOccupation == null) {
        break missingId;
      }

      id = R.id.mothersHouseName;
      EditText mothersHouseName = rootView.findViewById(id);
      if (mothersHouseName == null) {
        break missingId;
      }

      id = R.id.mothersNativeName;
      EditText mothersNativeName = rootView.findViewById(id);
      if (mothersNativeName == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.noOfNuns;
      EditText noOfNuns = rootView.findViewById(id);
      if (noOfNuns == null) {
        break missingId;
      }

      id = R.id.noOfSistersMarried;
      EditText noOfSistersMarried = rootView.findViewById(id);
      if (noOfSistersMarried == null) {
        break missingId;
      }

      id = R.id.noOfSistersUnmarried;
      EditText noOfSistersUnmarried = rootView.findViewById(id);
      if (noOfSistersUnmarried == null) {
        break missingId;
      }

      id = R.id.noofBrothersMarried;
      EditText noofBrothersMarried = rootView.findViewById(id);
      if (noofBrothersMarried == null) {
        break missingId;
      }

      id = R.id.noofPriest;
      EditText noofPriest = rootView.findViewById(id);
      if (noofPriest == null) {
        break missingId;
      }

      id = R.id.noofbrothersUnmarried;
      EditText noofbrothersUnmarried = rootView.findViewById(id);
      if (noofbrothersUnmarried == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      id = R.id.parishNamePlace;
      EditText parishNamePlace = rootView.findViewById(id);
      if (parishNamePlace == null) {
        break missingId;
      }

      // Looked up as a plain View, because the typed wrapper for it is built in the next step
      // instead of being cast.
      id = R.id.qwerty;
      View qwerty = rootView.findViewById(id);
      if (qwerty == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception it throws for
      // its own contents is raised here, before the remaining ids of this layout are checked.
      ProfileCreatedRegthreeBinding binding_qwerty = ProfileCreatedRegthreeBinding.bind(qwerty);

      id = R.id.recyclerViewRegThree;
      RecyclerView recyclerViewRegThree = rootView.findViewById(id);
      if (recyclerViewRegThree == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.reg_login;
      LinearLayout regLogin = rootView.findViewById(id);
      if (regLogin == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = rootView.findViewById(id);
      if (relaone == null) {
        break missingId;
      }

      // The root view itself fills the relativeTHree slot, so no lookup or null check is made for
      // it; a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout relativeTHree = (RelativeLayout) rootView;

      id = R.id.reltwo;
      RelativeLayout reltwo = rootView.findViewById(id);
      if (reltwo == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.submitbttnREGthree;
      LiveButton submitbttnREGthree = rootView.findViewById(id);
      if (submitbttnREGthree == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_bloodgroup;
      TextView tvBloodgroup = rootView.findViewById(id);
      if (tvBloodgroup == null) {
        break missingId;
      }

      id = R.id.tv_bodytype;
      TextView tvBodytype = rootView.findViewById(id);
      if (tvBodytype == null) {
        break missingId;
      }

      id = R.id.tv_familyStatus;
      TextView tvFamilyStatus = rootView.findViewById(id);
      if (tvFamilyStatus == null) {
        break missingId;
      }

      id = R.id.tv_fatherOccupation;
      EditText tvFatherOccupation = rootView.findViewById(id);
      if (tvFatherOccupation == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtL;
      LinearLayout txtL = rootView.findViewById(id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txtLL;
      LinearLayout txtLL = rootView.findViewById(id);
      if (txtLL == null) {
        break missingId;
      }

      id = R.id.txtLLs;
      LinearLayout txtLLs = rootView.findViewById(id);
      if (txtLLs == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order exactly, because many parameters share a type and a swap would still
      // compile.
      return new ActivityRegisterFamilyThreeBinding((RelativeLayout) rootView, CBtermsCondition,
          CharactersTyped, ageisSelectedReg, agenotSelectedReg, charactertypedAbtC, datalist,
          edSearch, efg, etAboutCandidateFamily, etAbtCandidate, etFathersHouseName, etFathersName,
          etFathersNativePlace, etMothersName, etMothersOccupation, mothersHouseName,
          mothersNativeName, mymatchestitle, noOfNuns, noOfSistersMarried, noOfSistersUnmarried,
          noofBrothersMarried, noofPriest, noofbrothersUnmarried, overlayLinear, parishNamePlace,
          binding_qwerty, recyclerViewRegThree, regClose, regLogin, relaone, relativeTHree, reltwo,
          skip, slidingLayer, submitbttnREGthree, toolbarColorBlue, toolbarContainer, tvBloodgroup,
          tvBodytype, tvFamilyStatus, tvFatherOccupation, txt1, txt2, txt3, txtL, txtLL, txtLLs,
          weight);
    }
    // Converts the numeric id into its full resource name in package:type/entry form; for example,
    // if only etFathersName is absent, every lookup before it succeeds, id holds
    // R.id.etFathersName, and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; if several are absent, the one earliest in lookup
    // order is reported and the rest go unmentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
