/*
 * Gives typed access to the views of the activity_edit_family_details layout: two LiveButton
 * actions, eight CustomEditTExt fields split between father and mother, two reset texts and the
 * included toolbar. The inflate methods create the tree and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind checks each view in declaration order and
 * constructs the binding only after all are present. Callers therefore either get every field
 * non-null or a NullPointerException naming the first absent view. The root must be a
 * RelativeLayout.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityEditFamilyDetailsBinding implements ViewBinding {
  /**
   * The view this binding was built from; rlParentFamilyDetails refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btnFamilyDetailsSendRequest;

  @NonNull
  public final LiveButton btnFamilyDetailsSubmit;

  @NonNull
  public final CustomEditTExt etFathersHouseName;

  @NonNull
  public final CustomEditTExt etFathersName;

  @NonNull
  public final CustomEditTExt etFathersNativePlace;

  @NonNull
  public final CustomEditTExt etFathersOccupation;

  @NonNull
  public final CustomEditTExt etMothersHouseName;

  @NonNull
  public final CustomEditTExt etMothersName;

  @NonNull
  public final CustomEditTExt etMothersNativePlace;

  @NonNull
  public final CustomEditTExt etMothersOccupation;

  @NonNull
  public final RelativeLayout rlParentFamilyDetails;

  /**
   * Binding of the included toolbar layout; its inner views are resolved by
   * ActivityToolBarBinding.bind, not by this class.
   */
  @NonNull
  public final ActivityToolBarBinding toolbarEditFamilyDetails;

  @NonNull
  public final TextView txtBottomReset;

  @NonNull
  public final TextView txtTopReset;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityEditFamilyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btnFamilyDetailsSendRequest, @NonNull LiveButton btnFamilyDetailsSubmit,
      @NonNull CustomEditTExt etFathersHouseName, @NonNull CustomEditTExt etFathersName,
      @NonNull CustomEditTExt etFathersNativePlace, @NonNull CustomEditTExt etFathersOccupation,
      @NonNull CustomEditTExt etMothersHouseName, @NonNull CustomEditTExt etMothersName,
      @NonNull CustomEditTExt etMothersNativePlace, @NonNull CustomEditTExt etMothersOccupation,
      @NonNull RelativeLayout rlParentFamilyDetails,
      @NonNull ActivityToolBarBinding toolbarEditFamilyDetails, @NonNull TextView txtBottomReset,
      @NonNull TextView txtTopReset) {
    this.rootView = rootView;
    this.btnFamilyDetailsSendRequest = btnFamilyDetailsSendRequest;
    this.btnFamilyDetailsSubmit = btnFamilyDetailsSubmit;
    this.etFathersHouseName = etFathersHouseName;
    this.etFathersName = etFathersName;
    this.etFathersNativePlace = etFathersNativePlace;
    this.etFathersOccupation = etFathersOccupation;
    this.etMothersHouseName = etMothersHouseName;
    this.etMothersName = etMothersName;
    this.etMothersNativePlace = etMothersNativePlace;
    this.etMothersOccupation = etMothersOccupation;
    this.rlParentFamilyDetails = rlParentFamilyDetails;
    this.toolbarEditFamilyDetails = toolbarEditFamilyDetails;
    this.txtBottomReset = txtBottomReset;
    this.txtTopReset = txtTopReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached and without parent layout parameters,
    // to be placed by the caller, such as through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to the inflater, because inflating with
    // attach true returns the parent, and bind needs the layout's own root. The parent is still
    // passed so the root's layout parameters are generated for it; it must not be null when
    // attaching.
    View root = inflater.inflate(R.layout.activity_edit_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFamilyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup searches the whole tree under rootView; if several views are missing, only the
    // first in this sequence is reported, because the block is left at that point.
    missingId: {
      id = R.id.btn_family_details_send_request;
      LiveButton btnFamilyDetailsSendRequest = rootView.findViewById(id);
      if (btnFamilyDetailsSendRequest == null) {
        break missingId;
      }

      id = R.id.btn_family_details_submit;
      LiveButton btnFamilyDetailsSubmit = rootView.findViewById(id);
      if (btnFamilyDetailsSubmit == null) {
        break missingId;
      }

      id = R.id.et_fathers_house_name;
      CustomEditTExt etFathersHouseName = rootView.findViewById(id);
      if (etFathersHouseName == null) {
        break missingId;
      }

      id = R.id.et_fathers_name;
      CustomEditTExt etFathersName = rootView.findViewById(id);
      if (etFathersName == null) {
        break missingId;
      }

      id = R.id.et_fathers_native_place;
      CustomEditTExt etFathersNativePlace = rootView.findViewById(id);
      if (etFathersNativePlace == null) {
        break missingId;
      }

      id = R.id.et_fathers_occupation;
      CustomEditTExt etFathersOccupation = rootView.findViewById(id);
      if (etFathersOccupation == null) {
        break missingId;
      }

      id = R.id.et_mothers_house_name;
      CustomEditTExt etMothersHouseName = rootView.findViewById(id);
      if (etMothersHouseName == null) {
        break missingId;
      }

      id = R.id.et_mothers_name;
      CustomEditTExt etMothersName = rootView.findViewById(id);
      if (etMothersName == null) {
        break missingId;
      }

      id = R.id.et_mothers_native_place;
      CustomEditTExt etMothersNativePlace = rootView.findViewById(id);
      if (etMothersNativePlace == null) {
        break missingId;
      }

      id = R.id.et_mothers_occupation;
      CustomEditTExt etMothersOccupation = rootView.findViewById(id);
      if (etMothersOccupation == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id is set here; a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout rlParentFamilyDetails = (RelativeLayout) rootView;

      id = R.id.toolbar_edit_family_details;
      View toolbarEditFamilyDetails = rootView.findViewById(id);
      if (toolbarEditFamilyDetails == null) {
        break missingId;
      }
      // The included toolbar's root is passed on so its own binding resolves the views inside it.
      ActivityToolBarBinding binding_toolbarEditFamilyDetails = ActivityToolBarBinding.bind(toolbarEditFamilyDetails);

      id = R.id.txt_bottom_reset;
      TextView txtBottomReset = rootView.findViewById(id);
      if (txtBottomReset == null) {
        break missingId;
      }

      id = R.id.txt_top_reset;
      TextView txtTopReset = rootView.findViewById(id);
      if (txtTopReset == null) {
        break missingId;
      }

      return new ActivityEditFamilyDetailsBinding((RelativeLayout) rootView,
          btnFamilyDetailsSendRequest, btnFamilyDetailsSubmit, etFathersHouseName, etFathersName,
          etFathersNativePlace, etFathersOccupation, etMothersHouseName, etMothersName,
          etMothersNativePlace, etMothersOccupation, rlParentFamilyDetails,
          binding_toolbarEditFamilyDetails, txtBottomReset, txtTopReset);
    }
    // Example: with et_mothers_name missing, the block is left at the eighth lookup, id holds
    // R.id.et_mothers_name, and the exception names it in package:id/et_mothers_name form after
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
