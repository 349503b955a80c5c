/*
 * Gives typed access to the views of the activity_edit_my_profile layout: a circular profile
 * image, a RecyclerView for the item list, three TextViews and an included toolbar bound through
 * ToolbarEditMyProfileBinding. Both inflate methods produce a root and hand it to bind, which
 * checks the views one by one and builds the binding only when all are found. The first missing
 * view is reported in a NullPointerException. The root must be a RelativeLayout and is exposed
 * only through getRoot, with no separate field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civProfilepic;

  @NonNull
  public final RecyclerView rvItemList;

  /**
   * Uses ToolbarEditMyProfileBinding rather than the ActivityToolBarBinding held by the other edit
   * screens' bindings.
   */
  @NonNull
  public final ToolbarEditMyProfileBinding toolbarActivity;

  @NonNull
  public final TextView txtProfileChangePhto;

  @NonNull
  public final TextView txtProfileChavaraId;

  @NonNull
  public final TextView txtProfileName;

  private ActivityEditMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civProfilepic, @NonNull RecyclerView rvItemList,
      @NonNull ToolbarEditMyProfileBinding toolbarActivity,
      @NonNull TextView txtProfileChangePhto, @NonNull TextView txtProfileChavaraId,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.civProfilepic = civProfilepic;
    this.rvItemList = rvItemList;
    this.toolbarActivity = toolbarActivity;
    this.txtProfileChangePhto = txtProfileChangePhto;
    this.txtProfileChavaraId = txtProfileChavaraId;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root, for example as the
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so bind always gets the layout root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.civ_profilepic;
      CircleImageView civProfilepic = rootView.findViewById(id);
      if (civProfilepic == null) {
        break missingId;
      }

      id = R.id.rv_itemList;
      RecyclerView rvItemList = rootView.findViewById(id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.toolbar_activity;
      View toolbarActivity = rootView.findViewById(id);
      if (toolbarActivity == null) {
        break missingId;
      }
      // The toolbar root found under toolbar_activity is bound separately, so its own child views
      // come from that binding.
      ToolbarEditMyProfileBinding binding_toolbarActivity = ToolbarEditMyProfileBinding.bind(toolbarActivity);

      id = R.id.txt_profile_change_phto;
      TextView txtProfileChangePhto = rootView.findViewById(id);
      if (txtProfileChangePhto == null) {
        break missingId;
      }

      id = R.id.txt_profile_chavaraId;
      TextView txtProfileChavaraId = rootView.findViewById(id);
      if (txtProfileChavaraId == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityEditMyProfileBinding((RelativeLayout) rootView, civProfilepic, rvItemList,
          binding_toolbarActivity, txtProfileChangePhto, txtProfileChavaraId, txtProfileName);
    }
    // Example: if rv_itemList is missing, id is R.id.rv_itemList when the block is left, and the
    // message ends with its full name in package:id/rv_itemList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
