/*
 * Gives typed access to the views of the activity_edit_sibling_details layout. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each required id in order
 * and either builds the binding or throws on the first id not found. The root view itself fills
 * rlEditSiblingDetails, and the toolbar child is stored as an ActivityToolBarBinding built from
 * that view.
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

/**
 * All fields are final and non-null, set once by the private constructor after bind has checked
 * every lookup.
 */
public final class ActivityEditSiblingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btnEditSiblingDetails;

  @NonNull
  public final CustomEditTExt etNoBrothersMarried;

  @NonNull
  public final CustomEditTExt etNoBrothersUnmarried;

  @NonNull
  public final CustomEditTExt etNoNun;

  @NonNull
  public final CustomEditTExt etNoPriest;

  @NonNull
  public final CustomEditTExt etNoSistersMarried;

  @NonNull
  public final CustomEditTExt etNoSistersUnmarried;

  /**
   * Same instance as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlEditSiblingDetails;

  /**
   * A nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ActivityToolBarBinding toolbarEditSiblingsActivity;

  @NonNull
  public final TextView txtSiblingDetailsReset;

  private ActivityEditSiblingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btnEditSiblingDetails, @NonNull CustomEditTExt etNoBrothersMarried,
      @NonNull CustomEditTExt etNoBrothersUnmarried, @NonNull CustomEditTExt etNoNun,
      @NonNull CustomEditTExt etNoPriest, @NonNull CustomEditTExt etNoSistersMarried,
      @NonNull CustomEditTExt etNoSistersUnmarried, @NonNull RelativeLayout rlEditSiblingDetails,
      @NonNull ActivityToolBarBinding toolbarEditSiblingsActivity,
      @NonNull TextView txtSiblingDetailsReset) {
    this.rootView = rootView;
    this.btnEditSiblingDetails = btnEditSiblingDetails;
    this.etNoBrothersMarried = etNoBrothersMarried;
    this.etNoBrothersUnmarried = etNoBrothersUnmarried;
    this.etNoNun = etNoNun;
    this.etNoPriest = etNoPriest;
    this.etNoSistersMarried = etNoSistersMarried;
    this.etNoSistersUnmarried = etNoSistersUnmarried;
    this.rlEditSiblingDetails = rlEditSiblingDetails;
    this.toolbarEditSiblingsActivity = toolbarEditSiblingsActivity;
    this.txtSiblingDetailsReset = txtSiblingDetailsReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSiblingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSiblingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root is returned, then adds it by hand. parent
    // must be non-null when attachToParent is true, and bind runs only after addView.
    View root = inflater.inflate(R.layout.activity_edit_sibling_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSiblingDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom and only the first missing id is reported; if both et_no_nun and
    // et_no_priest were absent, the message names et_no_nun.
    missingId: {
      id = R.id.btn_edit_sibling_details;
      LiveButton btnEditSiblingDetails = rootView.findViewById(id);
      if (btnEditSiblingDetails == null) {
        break missingId;
      }

      id = R.id.et_no_brothers_married;
      // The result is cast to CustomEditTExt, so a view of another class under this id throws
      // ClassCastException rather than the missing-view message.
      CustomEditTExt etNoBrothersMarried = rootView.findViewById(id);
      if (etNoBrothersMarried == null) {
        break missingId;
      }

      id = R.id.et_no_brothers_unmarried;
      CustomEditTExt etNoBrothersUnmarried = rootView.findViewById(id);
      if (etNoBrothersUnmarried == null) {
        break missingId;
      }

      id = R.id.et_no_nun;
      CustomEditTExt etNoNun = rootView.findViewById(id);
      if (etNoNun == null) {
        break missingId;
      }

      id = R.id.et_no_priest;
      CustomEditTExt etNoPriest = rootView.findViewById(id);
      if (etNoPriest == null) {
        break missingId;
      }

      id = R.id.et_no_sisters_married;
      CustomEditTExt etNoSistersMarried = rootView.findViewById(id);
      if (etNoSistersMarried == null) {
        break missingId;
      }

      id = R.id.et_no_sisters_unmarried;
      CustomEditTExt etNoSistersUnmarried = rootView.findViewById(id);
      if (etNoSistersUnmarried == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break; the cast throws ClassCastException when the
      // root is not a RelativeLayout.
      RelativeLayout rlEditSiblingDetails = (RelativeLayout) rootView;

      id = R.id.toolbar_edit_siblings_activity;
      View toolbarEditSiblingsActivity = rootView.findViewById(id);
      if (toolbarEditSiblingsActivity == null) {
        break missingId;
      }
      // Runs only after the null check; an exception from ActivityToolBarBinding.bind propagates
      // out and skips the missing-id message.
      ActivityToolBarBinding binding_toolbarEditSiblingsActivity = ActivityToolBarBinding.bind(toolbarEditSiblingsActivity);

      id = R.id.txt_sibling_details_reset;
      // Read as a plain TextView, so any TextView subclass under this id is accepted.
      TextView txtSiblingDetailsReset = rootView.findViewById(id);
      if (txtSiblingDetailsReset == null) {
        break missingId;
      }

      return new ActivityEditSiblingDetailsBinding((RelativeLayout) rootView, btnEditSiblingDetails,
          etNoBrothersMarried, etNoBrothersUnmarried, etNoNun, etNoPriest, etNoSistersMarried,
          etNoSistersUnmarried, rlEditSiblingDetails, binding_toolbarEditSiblingsActivity,
          txtSiblingDetailsReset);
    }
    // id still holds the failed lookup, and its full package:type/entry name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
