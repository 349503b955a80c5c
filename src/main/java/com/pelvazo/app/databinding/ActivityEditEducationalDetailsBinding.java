/*
 * Gives typed access to the views of the activity_edit_educational_details layout. Both inflate
 * methods create the view tree and end in bind, which can also take a root that was inflated
 * elsewhere. bind looks up each required view under the root in a fixed order and wraps the
 * included toolbar in an ActivityToolBarBinding. It builds the object only when nothing is missing
 * and otherwise throws, so a returned binding never holds a null field. The root must be a
 * RelativeLayout and is exposed both by getRoot and as rlEducationParent.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityEditEducationalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btnEditEducationalDetails;

  @NonNull
  public final EditText etEducationWithSub;

  @NonNull
  public final LinearLayout llEducationWithSub;

  @NonNull
  public final LinearLayout llEducationalCat;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final RelativeLayout rlEducationParent;

  /**
   * Holds the included toolbar through its own binding, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final ActivityToolBarBinding toolbarEditEducationalDetails;

  @NonNull
  public final TextView tvEducationCat;

  @NonNull
  public final TextView txtResetEducationalData;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityEditEducationalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btnEditEducationalDetails, @NonNull EditText etEducationWithSub,
      @NonNull LinearLayout llEducationWithSub, @NonNull LinearLayout llEducationalCat,
      @NonNull LinearLayout overlayLinear, @NonNull RelativeLayout rlEducationParent,
      @NonNull ActivityToolBarBinding toolbarEditEducationalDetails,
      @NonNull TextView tvEducationCat, @NonNull TextView txtResetEducationalData) {
    this.rootView = rootView;
    this.btnEditEducationalDetails = btnEditEducationalDetails;
    this.etEducationWithSub = etEducationWithSub;
    this.llEducationWithSub = llEducationWithSub;
    this.llEducationalCat = llEducationalCat;
    this.overlayLinear = overlayLinear;
    this.rlEducationParent = rlEducationParent;
    this.toolbarEditEducationalDetails = toolbarEditEducationalDetails;
    this.tvEducationCat = tvEducationCat;
    this.txtResetEducationalData = txtResetEducationalData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEducationalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and the caller must attach
    // it itself, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEducationalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the parent still supplies layout
    // parameters while the view passed to bind is always the layout root, never the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_educational_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEducationalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_edit_educational_details;
      LiveButton btnEditEducationalDetails = rootView.findViewById(id);
      if (btnEditEducationalDetails == null) {
        break missingId;
      }

      id = R.id.et_education_with_sub;
      EditText etEducationWithSub = rootView.findViewById(id);
      if (etEducationWithSub == null) {
        break missingId;
      }

      id = R.id.ll_education_with_sub;
      LinearLayout llEducationWithSub = rootView.findViewById(id);
      if (llEducationWithSub == null) {
        break missingId;
      }

      id = R.id.ll_educational_cat;
      LinearLayout llEducationalCat = rootView.findViewById(id);
      if (llEducationalCat == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so id is left unchanged; the cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout rlEducationParent = (RelativeLayout) rootView;

      id = R.id.toolbar_edit_educationalDetails;
      View toolbarEditEducationalDetails = rootView.findViewById(id);
      if (toolbarEditEducationalDetails == null) {
        break missingId;
      }
      ActivityToolBarBinding binding_toolbarEditEducationalDetails = ActivityToolBarBinding.bind(toolbarEditEducationalDetails);

      id = R.id.tv_education_cat;
      TextView tvEducationCat = rootView.findViewById(id);
      if (tvEducationCat == null) {
        break missingId;
      }

      id = R.id.txt_reset_educational_data;
      TextView txtResetEducationalData = rootView.findViewById(id);
      if (txtResetEducationalData == null) {
        break missingId;
      }

      return new ActivityEditEducationalDetailsBinding((RelativeLayout) rootView,
          btnEditEducationalDetails, etEducationWithSub, llEducationWithSub, llEducationalCat,
          overlayLinear, rlEducationParent, binding_toolbarEditEducationalDetails, tvEducationCat,
          txtResetEducationalData);
    }
    // Example: if only tv_education_cat is absent, id still holds R.id.tv_education_cat, and the
    // message reads "Missing required view with ID: " followed by its full resource name in
    // package:id/tv_education_cat form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
