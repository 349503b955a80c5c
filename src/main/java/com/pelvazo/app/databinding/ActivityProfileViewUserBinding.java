/*
 * Binds the activity_profile_view__user layout, whose root is a CoordinatorLayout, to typed fields
 * for its app bar, collapsing toolbar, toolbar, floating action button, circular image and custom
 * text views. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each ID in order and throws a NullPointerException naming the first ID not found, so an instance
 * exists only when every field is non-null.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.Custom.CustomTextView;
import com.pelvazo.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileViewUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up by ID.
   */
  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final FloatingActionButton btAddphotos;

  @NonNull
  public final AppBarLayout flexibleGetDataListAppbar;

  @NonNull
  public final CollapsingToolbarLayout flexibleGetDataListCollapsing;

  @NonNull
  public final CircleImageView myprofileImage;

  @NonNull
  public final CustomTextView procompleteness;

  @NonNull
  public final CustomTextView profileid;

  @NonNull
  public final CustomTextView profilename;

  @NonNull
  public final Toolbar toolbarprofile;

  private ActivityProfileViewUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator,
      @NonNull FloatingActionButton btAddphotos, @NonNull AppBarLayout flexibleGetDataListAppbar,
      @NonNull CollapsingToolbarLayout flexibleGetDataListCollapsing,
      @NonNull CircleImageView myprofileImage, @NonNull CustomTextView procompleteness,
      @NonNull CustomTextView profileid, @NonNull CustomTextView profilename,
      @NonNull Toolbar toolbarprofile) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.btAddphotos = btAddphotos;
    this.flexibleGetDataListAppbar = flexibleGetDataListAppbar;
    this.flexibleGetDataListCollapsing = flexibleGetDataListCollapsing;
    this.myprofileImage = myprofileImage;
    this.procompleteness = procompleteness;
    this.profileid = profileid;
    this.profilename = profilename;
    this.toolbarprofile = toolbarprofile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so the inflated root is
    // returned either way. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_profile_view__user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewUserBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that the error path after the labeled block can
    // name the view that was missing.
    int id;
    missingId: {
      // The root is cast first, so a layout whose root is not a CoordinatorLayout fails with
      // ClassCastException before any ID is looked up.
      CoordinatorLayout annonceMainCoordinator = (CoordinatorLayout) rootView;

      id = R.id.bt_addphotos;
      FloatingActionButton btAddphotos = (FloatingActionButton) rootView.findViewById(id);
      if (btAddphotos == null) {
        break missingId;
      }

      id = R.id.flexible_getDataList_appbar;
      AppBarLayout flexibleGetDataListAppbar = (AppBarLayout) rootView.findViewById(id);
      if (flexibleGetDataListAppbar == null) {
        break missingId;
      }

      id = R.id.flexible_getDataList_collapsing;
      CollapsingToolbarLayout flexibleGetDataListCollapsing = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (flexibleGetDataListCollapsing == null) {
        break missingId;
      }

      id = R.id.myprofile_image;
      CircleImageView myprofileImage = (CircleImageView) rootView.findViewById(id);
      if (myprofileImage == null) {
        break missingId;
      }

      id = R.id.procompleteness;
      CustomTextView procompleteness = (CustomTextView) rootView.findViewById(id);
      if (procompleteness == null) {
        break missingId;
      }

      id = R.id.profileid;
      CustomTextView profileid = (CustomTextView) rootView.findViewById(id);
      if (profileid == null) {
        break missingId;
      }

      id = R.id.profilename;
      CustomTextView profilename = (CustomTextView) rootView.findViewById(id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.toolbarprofile;
      Toolbar toolbarprofile = (Toolbar) rootView.findViewById(id);
      if (toolbarprofile == null) {
        break missingId;
      }

      return new ActivityProfileViewUserBinding((CoordinatorLayout) rootView,
          annonceMainCoordinator, btAddphotos, flexibleGetDataListAppbar,
          flexibleGetDataListCollapsing, myprofileImage, procompleteness, profileid, profilename,
          toolbarprofile);
    }
    // Reached only through a break. For example, if bt_addphotos is absent, id still equals
    // R.id.bt_addphotos and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
