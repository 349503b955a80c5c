/*
 * Gives typed access to the views of the activity_edit_other_details layout. These are a submit
 * LiveButton, four CustomEditTExt inputs, two character-count TextViews, a reset text, the
 * profile-created-by row with its CustomTextView, an overlay layout and the included toolbar. The
 * inflate methods create the tree and pass its root to bind, which can also wrap a root inflated
 * elsewhere. bind looks up the views in a fixed order and builds the binding only when every one
 * is present, throwing a NullPointerException for the first absent id. The root must be a
 * RelativeLayout and doubles as rlParentEditOtherDetails.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomEditTExt;
import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityEditOtherDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rlParentEditOtherDetails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btnOtherDetailsSubmit;

  @NonNull
  public final CustomEditTExt etAboutCandidate;

  @NonNull
  public final CustomEditTExt etAboutCandidateAvailability;

  @NonNull
  public final CustomEditTExt etAboutCandidateFamily;

  @NonNull
  public final CustomEditTExt etCandidateShareDetails;

  @NonNull
  public final LinearLayout llProfileCreatedBy;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final RelativeLayout rlParentEditOtherDetails;

  /**
   * Included toolbar, held as its own binding so its inner views are reached through it.
   */
  @NonNull
  public final ActivityToolBarBinding toolbarEditOtherDetails;

  @NonNull
  public final TextView tvAboutCandidateCharCount;

  @NonNull
  public final TextView tvAboutCandidateFamilyCharCount;

  @NonNull
  public final TextView tvOtherdetailsReset;

  @NonNull
  public final CustomTextView tvProfileCreatedby;

  /**
   * Private: only bind constructs a binding, after all of its lookups succeed.
   */
  private ActivityEditOtherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btnOtherDetailsSubmit, @NonNull CustomEditTExt etAboutCandidate,
      @NonNull CustomEditTExt etAboutCandidateAvailability,
      @NonNull CustomEditTExt etAboutCandidateFamily,
      @NonNull CustomEditTExt etCandidateShareDetails, @NonNull LinearLayout llProfileCreatedBy,
      @NonNull LinearLayout overlayLinear, @NonNull RelativeLayout rlParentEditOtherDetails,
      @NonNull ActivityToolBarBinding toolbarEditOtherDetails,
      @NonNull TextView tvAboutCandidateCharCount,
      @NonNull TextView tvAboutCandidateFamilyCharCount, @NonNull TextView tvOtherdetailsReset,
      @NonNull CustomTextView tvProfileCreatedby) {
    this.rootView = rootView;
    this.btnOtherDetailsSubmit = btnOtherDetailsSubmit;
    this.etAboutCandidate = etAboutCandidate;
    this.etAboutCandidateAvailability = etAboutCandidateAvailability;
    this.etAboutCandidateFamily = etAboutCandidateFamily;
    this.etCandidateShareDetails = etCandidateShareDetails;
    this.llProfileCreatedBy = llProfileCreatedBy;
    this.overlayLinear = overlayLinear;
    this.rlParentEditOtherDetails = rlParentEditOtherDetails;
    this.toolbarEditOtherDetails = toolbarEditOtherDetails;
    this.tvAboutCandidateCharCount = tvAboutCandidateCharCount;
    this.tvAboutCandidateFamilyCharCount = tvAboutCandidateFamilyCharCount;
    this.tvOtherdetailsReset = tvOtherdetailsReset;
    this.tvProfileCreatedby = tvProfileCreatedby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so the view given to bind is always the
    // layout root. When a parent is given, it still shapes the root's layout parameters, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOtherDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups follow the order below, and the first null ends the block, so with several views
    // missing only the earliest one appears in the exception.
    missingId: {
      id = R.id.btn_other_details_submit;
      LiveButton btnOtherDetailsSubmit = rootView.findViewById(id);
      if (btnOtherDetailsSubmit == null) {
        break missingId;
      }

      id = R.id.et_about_candidate;
      CustomEditTExt etAboutCandidate = rootView.findViewById(id);
      if (etAboutCandidate == null) {
        break missingId;
      }

      id = R.id.et_about_candidate_availability;
      CustomEditTExt etAboutCandidateAvailability = rootView.findViewById(id);
      if (etAboutCandidateAvailability == null) {
        break missingId;
      }

      id = R.id.et_about_candidate_family;
      CustomEditTExt etAboutCandidateFamily = rootView.findViewById(id);
      if (etAboutCandidateFamily == null) {
        break missingId;
      }

      id = R.id.et_candidate_share_details;
      CustomEditTExt etCandidateShareDetails = rootView.findViewById(id);
      if (etCandidateShareDetails == null) {
        break missingId;
      }

      id = R.id.ll_profile_created_by;
      LinearLayout llProfileCreatedBy = rootView.findViewById(id);
      if (llProfileCreatedBy == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      // Comes from the root instead of a lookup, so id keeps the overlayLinear id here; a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlParentEditOtherDetails = (RelativeLayout) rootView;

      id = R.id.toolbar_edit_other_details;
      View toolbarEditOtherDetails = rootView.findViewById(id);
      if (toolbarEditOtherDetails == null) {
        break missingId;
      }
      // Binds the included toolbar's root separately so its contents are resolved by
      // ActivityToolBarBinding.
      ActivityToolBarBinding binding_toolbarEditOtherDetails = ActivityToolBarBinding.bind(toolbarEditOtherDetails);

      id = R.id.tv_about_candidate_char_count;
      TextView tvAboutCandidateCharCount = rootView.findViewById(id);
      if (tvAboutCandidateCharCount == null) {
        break missingId;
      }

      id = R.id.tv_about_candidate_family_char_count;
      TextView tvAboutCandidateFamilyCharCount = rootView.findViewById(id);
      if (tvAboutCandidateFamilyCharCount == null) {
        break missingId;
      }

      id = R.id.tv_otherdetails_reset;
      TextView tvOtherdetailsReset = rootView.findViewById(id);
      if (tvOtherdetailsReset == null) {
        break missingId;
      }

      id = R.id.tv_profile_createdby;
      CustomTextView tvProfileCreatedby = rootView.findViewById(id);
      if (tvProfileCreatedby == null) {
        break missingId;
      }

      return new ActivityEditOtherDetailsBinding((RelativeLayout) rootView, btnOtherDetailsSubmit,
          etAboutCandidate, etAboutCandidateAvailability, etAboutCandidateFamily,
          etCandidateShareDetails, llProfileCreatedBy, overlayLinear, rlParentEditOtherDetails,
          binding_toolbarEditOtherDetails, tvAboutCandidateCharCount,
          tvAboutCandidateFamilyCharCount, tvOtherdetailsReset, tvProfileCreatedby);
    }
    // Example: if tv_about_candidate_char_count is missing, the block is left after eight
    // successful lookups with id set to R.id.tv_about_candidate_char_count. The exception text is
    // then "Missing required view with ID: " plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
