/*
 * Holds typed references to the views of the layout R.layout.activity_register__additional_per_,
 * so callers reach them as fields instead of making repeated findViewById calls. Both inflate
 * methods turn that layout into a view tree and pass its root to bind. bind looks up each id under
 * that root in a fixed order and, only when all of them are found, hands the views to the private
 * constructor. Because bind either returns a fully filled instance or throws, every public field
 * of a returned instance is non-null and refers to a view inside getRoot().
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
 * The fields are final and set once by the constructor. A layout change that renames or removes an
 * id therefore has to be mirrored in the field, the constructor and bind together.
 */
public final class ActivityRegisterAdditionalPerBinding implements ViewBinding {
  /**
   * getRoot() returns this field. bind stores the same object here and in parentRelativeTwo, so
   * both names refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the same order. Keeping that
   * order makes a field easy to match with its check.
   */
  @NonNull
  public final CheckBox CBtermsConditiontwos;

  @NonNull
  public final TextView ChildwithOutmetv;

  @NonNull
  public final TextView Childwithmetv;

  @NonNull
  public final ImageView ageisSelectedReg;

  @NonNull
  public final ImageView agenotSelectedReg;

  @NonNull
  public final LinearLayout childwithOutmeLL;

  @NonNull
  public final LinearLayout childwithmeLL;

  @NonNull
  public final TextView datalist;

  @NonNull
  public final TextView diocese;

  @NonNull
  public final EditText dioceseNameet;

  @NonNull
  public final LinearLayout diocesenameLL;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final EditText etNativeplace;

  @NonNull
  public final TextView maritialStatus;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final TextView mymatchestitles;

  @NonNull
  public final EditText occupationDetail;

  @NonNull
  public final LinearLayout overlayLinear;

  /**
   * This field is not looked up by id. bind casts the root itself into it, so it can never be
   * reported missing and is always the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout parentRelativeTwo;

  @NonNull
  public final RecyclerView recyclerViewRegTwo;

  @NonNull
  public final LinearLayout regSkip;

  @NonNull
  public final TextView regToptxt;

  @NonNull
  public final RelativeLayout relaone;

  @NonNull
  public final RelativeLayout relaones;

  @NonNull
  public final TextView residingCoutryTownState;

  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final LiveButton submitbttnREGTWO;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView tvAnnualincome;

  @NonNull
  public final TextView tvCmInch;

  @NonNull
  public final TextView tvComplexion;

  @NonNull
  public final TextView tvDenomination;

  @NonNull
  public final TextView tvEducationCategory;

  @NonNull
  public final EditText tvEducationSubject;

  @NonNull
  public final TextView tvEmployedCategory;

  @NonNull
  public final TextView tvHieght;

  @NonNull
  public final TextView tvNativeTownCountry;

  @NonNull
  public final TextView tvOccupationCategory;

  @NonNull
  public final TextView tvPhysicalstatus;

  @NonNull
  public final TextView tvWorkCountry;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final LinearLayout txtLL;

  @NonNull
  public final LinearLayout txtLLName;

  @NonNull
  public final EditText workingfirmStatus;

  private ActivityRegisterAdditionalPerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox CBtermsConditiontwos, @NonNull TextView ChildwithOutmetv,
      @NonNull TextView Childwithmetv, @NonNull ImageView ageisSelectedReg,
      @NonNull ImageView agenotSelectedReg, @NonNull LinearLayout childwithOutmeLL,
      @NonNull LinearLayout childwithmeLL, @NonNull TextView datalist, @NonNull TextView diocese,
      @NonNull EditText dioceseNameet, @NonNull LinearLayout diocesenameLL, @NonNull EditText edSearch,
      @NonNull LinearLayout efg, @NonNull EditText etNativeplace, @NonNull TextView maritialStatus,
      @NonNull TextView mymatchestitle, @NonNull TextView mymatchestitles,
      @NonNull EditText occupationDetail, @NonNull LinearLayout overlayLinear,
      @NonNull RelativeLayout parentRelativeTwo, @NonNull RecyclerView recyclerViewRegTwo,
      @NonNull LinearLayout regSkip, @NonNull TextView regToptxt, @NonNull RelativeLayout relaone,
      @NonNull RelativeLayout relaones, @NonNull TextView residingCoutryTownState,
      @NonNull SlidingLayer slidingLayer, @NonNull LiveButton submitbttnREGTWO,
      @NonNull Toolbar toolbarColorBlue, @NonNull RelativeLayout toolbarContainer,
      @NonNull TextView tvAnnualincome, @NonNull TextView tvCmInch, @NonNull TextView tvComplexion,
      @NonNull TextView tvDenomination, @NonNull TextView tvEducationCategory,
      @NonNull EditText tvEducationSubject, @NonNull TextView tvEmployedCategory,
      @NonNull TextView tvHieght, @NonNull TextView tvNativeTownCountry,
      @NonNull TextView tvOccupationCategory, @NonNull TextView tvPhysicalstatus,
      @NonNull TextView tvWorkCountry, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull LinearLayout txtLL, @NonNull LinearLayout txtLLName, @NonNull EditText workingfirmStatus) {
    // These are plain assignments only. No view is configured here, and text, listeners and
    // visibility are left to whoever holds the binding.
    this.rootView = rootView;
    this.CBtermsConditiontwos = CBtermsConditiontwos;
    this.ChildwithOutmetv = ChildwithOutmetv;
    this.Childwithmetv = Childwithmetv;
    this.ageisSelectedReg = ageisSelectedReg;
    this.agenotSelectedReg = agenotSelectedReg;
    this.childwithOutmeLL = childwithOutmeLL;
    this.childwithmeLL = childwithmeLL;
    this.datalist = datalist;
    this.diocese = diocese;
    this.dioceseNameet = dioceseNameet;
    this.diocesenameLL = diocesenameLL;
    this.edSearch = edSearch;
    this.efg = efg;
    this.etNativeplace = etNativeplace;
    this.maritialStatus = maritialStatus;
    this.mymatchestitle = mymatchestitle;
    this.mymatchestitles = mymatchestitles;
    this.occupationDetail = occupationDetail;
    this.overlayLinear = overlayLinear;
    this.parentRelativeTwo = parentRelativeTwo;
    this.recyclerViewRegTwo = recyclerViewRegTwo;
    this.regSkip = regSkip;
    this.regToptxt = regToptxt;
    this.relaone = relaone;
    this.relaones = relaones;
    this.residingCoutryTownState = residingCoutryTownState;
    this.slidingLayer = slidingLayer;
    this.submitbttnREGTWO = submitbttnREGTWO;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbarContainer = toolbarContainer;
    this.tvAnnualincome = tvAnnualincome;
    this.tvCmInch = tvCmInch;
    this.tvComplexion = tvComplexion;
    this.tvDenomination = tvDenomination;
    this.tvEducationCategory = tvEducationCategory;
    this.tvEducationSubject = tvEducationSubject;
    this.tvEmployedCategory = tvEmployedCategory;
    this.tvHieght = tvHieght;
    this.tvNativeTownCountry = tvNativeTownCountry;
    this.tvOccupationCategory = tvOccupationCategory;
    this.tvPhysicalstatus = tvPhysicalstatus;
    this.tvWorkCountry = tvWorkCountry;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtLL = txtLL;
    this.txtLLName = txtLLName;
    this.workingfirmStatus = workingfirmStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAdditionalPerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The returned root therefore gets no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAdditionalPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, and bind needs that root. parent is still passed so the root receives layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_register__additional_per_, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the layout root as the value handed to bind, while
      // still placing it as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAdditionalPerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Reaching the return inside this labeled block means every lookup succeeded. Any break skips
    // that return and lands on the error code after the block, with id holding the failing
    // resource id. Checks run in this order, so when several views are absent only the first is
    // reported. For example, if both txt1 and txt2 are missing, the message names txt1.
    missingId: {
      // id is reassigned before each lookup, so at a break it always holds the id of the view just
      // searched.
      id = R.id.CBtermsConditiontwos;
      CheckBox CBtermsConditiontwos = rootView.findViewById(id);
      if (CBtermsConditiontwos == null) {
        break missingId;
      }

      id = R.id.ChildwithOutmetv;
      TextView ChildwithOutmetv = rootView.findViewById(id);
      if (ChildwithOutmetv == null) {
        break missingId;
      }

      id = R.id.Childwithmetv;
      TextView Childwithmetv = rootView.findViewById(id);
      if (Childwithmetv == null) {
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

      id = R.id.childwithOutmeLL;
      LinearLayout childwithOutmeLL = rootView.findViewById(id);
      if (childwithOutmeLL == null) {
        break missingId;
      }

      id = R.id.childwithmeLL;
      LinearLayout childwithmeLL = rootView.findViewById(id);
      if (childwithmeLL == null) {
        break missingId;
      }

      id = R.id.datalist;
      TextView datalist = rootView.findViewById(id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.diocese;
      TextView diocese = rootView.findViewById(id);
      if (diocese == null) {
        break missingId;
      }

      id = R.id.dioceseNameet;
      EditText dioceseNameet = rootView.findViewById(id);
      if (dioceseNameet == null) {
        break missingId;
      }

      id = R.id.diocesenameLL;
      LinearLayout diocesenameLL = rootView.findViewById(id);
      if (diocesenameLL == null) {
        break missingId;
      }

      // Field names differ from resource ids where the id contains underscores. ed_Search is
      // looked up and stored as edSearch, and et_nativeplace, reg_skip and the tv_ ids below
      // follow the same pattern.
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

      id = R.id.et_nativeplace;
      EditText etNativeplace = rootView.findViewById(id);
      if (etNativeplace == null) {
        break missingId;
      }

      id = R.id.maritialStatus;
      TextView maritialStatus = rootView.findViewById(id);
      if (maritialStatus == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.mymatchestitles;
      TextView mymatchestitles = rootView.findViewById(id);
      if (mymatchestitles == null) {
        break missingId;
      }

      id = R.id.occupationDetail;
      EditText occupationDetail = rootView.findViewById(id);
      if (occupationDetail == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is cast directly. A root that
      // is not a RelativeLayout throws ClassCastException at this point, after the earlier lookups
      // have already run, instead of producing a missing-id message.
      RelativeLayout parentRelativeTwo = (RelativeLayout) rootView;

      id = R.id.recyclerViewRegTwo;
      RecyclerView recyclerViewRegTwo = rootView.findViewById(id);
      if (recyclerViewRegTwo == null) {
        break missingId;
      }

      id = R.id.reg_skip;
      LinearLayout regSkip = rootView.findViewById(id);
      if (regSkip == null) {
        break missingId;
      }

      id = R.id.regToptxt;
      TextView regToptxt = rootView.findViewById(id);
      if (regToptxt == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = rootView.findViewById(id);
      if (relaone == null) {
        break missingId;
      }

      id = R.id.relaones;
      RelativeLayout relaones = rootView.findViewById(id);
      if (relaones == null) {
        break missingId;
      }

      id = R.id.residingCoutry_Town_State;
      TextView residingCoutryTownState = rootView.findViewById(id);
      if (residingCoutryTownState == null) {
        break missingId;
      }

      // Views from outside the platform, such as SlidingLayer here and LiveButton below, are found
      // by id exactly like the platform widgets; only the target type of the assignment changes.
      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.submitbttnREGTWO;
      LiveButton submitbttnREGTWO = rootView.findViewById(id);
      if (submitbttnREGTWO == null) {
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

      id = R.id.tv_annualincome;
      TextView tvAnnualincome = rootView.findViewById(id);
      if (tvAnnualincome == null) {
        break missingId;
      }

      id = R.id.tv_cm_inch;
      TextView tvCmInch = rootView.findViewById(id);
      if (tvCmInch == null) {
        break missingId;
      }

      id = R.id.tv_complexion;
      TextView tvComplexion = rootView.findViewById(id);
      if (tvComplexion == null) {
        break missingId;
      }

      id = R.id.tv_denomination;
      TextView tvDenomination = rootView.findViewById(id);
      if (tvDenomination == null) {
        break missingId;
      }

      id = R.id.tv_educationCategory;
      TextView tvEducationCategory = rootView.findViewById(id);
      if (tvEducationCategory == null) {
        break missingId;
      }

      id = R.id.tv_educationSubject;
      EditText tvEducationSubject = rootView.findViewById(id);
      if (tvEducationSubject == null) {
        break missingId;
      }

      id = R.id.tv_employedCategory;
      TextView tvEmployedCategory = rootView.findViewById(id);
      if (tvEmployedCategory == null) {
        break missingId;
      }

      id = R.id.tv_hieght;
      TextView tvHieght = rootView.findViewById(id);
      if (tvHieght == null) {
        break missingId;
      }

      id = R.id.tv_native_town_country;
      TextView tvNativeTownCountry = rootView.findViewById(id);
      if (tvNativeTownCountry == null) {
        break missingId;
      }

      id = R.id.tv_OccupationCategory;
      TextView tvOccupationCategory = rootView.findViewById(id);
      if (tvOccupationCategory == null) {
        break missingId;
      }

      id = R.id.tv_physicalstatus;
      TextView tvPhysicalstatus = rootView.findViewById(id);
      if (tvPhysicalstatus == null) {
        break missingId;
      }

      id = R.id.tv_work_country;
      TextView tvWorkCountry = rootView.findViewById(id);
      if (tvWorkCountry == null) {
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

      id = R.id.txtLL;
      LinearLayout txtLL = rootView.findViewById(id);
      if (txtLL == null) {
        break missingId;
      }

      id = R.id.txtLLName;
      LinearLayout txtLLName = rootView.findViewById(id);
      if (txtLLName == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, no break can occur and the constructor call below
      // always runs.
      id = R.id.workingfirmStatus;
      EditText workingfirmStatus = rootView.findViewById(id);
      if (workingfirmStatus == null) {
        break missingId;
      }

      // rootView is cast again for the root field. The same object therefore fills both rootView
      // and the parentRelativeTwo argument taken earlier from the same cast.
      return new ActivityRegisterAdditionalPerBinding((RelativeLayout) rootView, CBtermsConditiontwos,
          ChildwithOutmetv, Childwithmetv, ageisSelectedReg, agenotSelectedReg, childwithOutmeLL,
          childwithmeLL, datalist, diocese, dioceseNameet, diocesenameLL, edSearch, efg,
          etNativeplace, maritialStatus, mymatchestitle, mymatchestitles, occupationDetail,
          overlayLinear, parentRelativeTwo, recyclerViewRegTwo, regSkip, regToptxt, relaone,
          relaones, residingCoutryTownState, slidingLayer, submitbttnREGTWO, toolbarColorBlue,
          toolbarContainer, tvAnnualincome, tvCmInch, tvComplexion, tvDenomination,
          tvEducationCategory, tvEducationSubject, tvEmployedCategory, tvHieght,
          tvNativeTownCountry, tvOccupationCategory, tvPhysicalstatus, tvWorkCountry, txt1, txt2,
          txtLL, txtLLName, workingfirmStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the exact view instead of a bare integer. It throws Resources.NotFoundException if the
    // id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, when binding, as a NullPointerException naming the id, rather
    // than later at the first use of an absent field. Callers that bind an unrelated tree by
    // mistake fail at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
