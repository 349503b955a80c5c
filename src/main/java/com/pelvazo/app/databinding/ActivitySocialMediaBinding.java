/*
 * Binds the views of R.layout.activity_social_media to typed fields. It uses the same
 * inflate-then-bind path and labeled-block null checks as the other bindings: the first null
 * lookup breaks out, and the id it left behind is named in a NullPointerException. One field,
 * toolbarEditSocialMedia, is not a view but a nested ActivityToolBarBinding, built by passing the
 * included root to that class's bind.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivitySocialMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btnEditSocialmediaDetails;

  @NonNull
  public final EditText etBlogLink;

  @NonNull
  public final EditText etFbLink;

  @NonNull
  public final EditText etGoogleLink;

  @NonNull
  public final EditText etLinkedinLink;

  @NonNull
  public final EditText etTwiterLink;

  @NonNull
  public final RelativeLayout rlSocialmediaEdit;

  /**
   * A nested binding rather than a View; reach the toolbar's widgets through its fields, and its
   * root through its getRoot.
   */
  @NonNull
  public final ActivityToolBarBinding toolbarEditSocialMedia;

  @NonNull
  public final TextView txtSocialMediaReset;

  /**
   * Private, so only bind creates instances after checking each view for null.
   */
  private ActivitySocialMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btnEditSocialmediaDetails, @NonNull EditText etBlogLink,
      @NonNull EditText etFbLink, @NonNull EditText etGoogleLink, @NonNull EditText etLinkedinLink,
      @NonNull EditText etTwiterLink, @NonNull RelativeLayout rlSocialmediaEdit,
      @NonNull ActivityToolBarBinding toolbarEditSocialMedia, @NonNull TextView txtSocialMediaReset) {
    this.rootView = rootView;
    this.btnEditSocialmediaDetails = btnEditSocialmediaDetails;
    this.etBlogLink = etBlogLink;
    this.etFbLink = etFbLink;
    this.etGoogleLink = etGoogleLink;
    this.etLinkedinLink = etLinkedinLink;
    this.etTwiterLink = etTwiterLink;
    this.rlSocialmediaEdit = rlSocialmediaEdit;
    this.toolbarEditSocialMedia = toolbarEditSocialMedia;
    this.txtSocialMediaReset = txtSocialMediaReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand so bind receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit_socialmedia_details;
      LiveButton btnEditSocialmediaDetails = (LiveButton) rootView.findViewById(id);
      if (btnEditSocialmediaDetails == null) {
        break missingId;
      }

      id = R.id.et_blog_link;
      EditText etBlogLink = (EditText) rootView.findViewById(id);
      if (etBlogLink == null) {
        break missingId;
      }

      id = R.id.et_fb_link;
      EditText etFbLink = (EditText) rootView.findViewById(id);
      if (etFbLink == null) {
        break missingId;
      }

      id = R.id.et_google_link;
      EditText etGoogleLink = (EditText) rootView.findViewById(id);
      if (etGoogleLink == null) {
        break missingId;
      }

      id = R.id.et_linkedin_link;
      EditText etLinkedinLink = (EditText) rootView.findViewById(id);
      if (etLinkedinLink == null) {
        break missingId;
      }

      id = R.id.et_twiter_link;
      EditText etTwiterLink = (EditText) rootView.findViewById(id);
      if (etTwiterLink == null) {
        break missingId;
      }

      // The root itself, cast with no lookup or id update; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlSocialmediaEdit = (RelativeLayout) rootView;

      id = R.id.toolbar_edit_social_media;
      // Kept as a plain View because it is only handed on to the nested binding, not stored
      // directly.
      View toolbarEditSocialMedia = rootView.findViewById(id);
      if (toolbarEditSocialMedia == null) {
        break missingId;
      }
      // Only the included root is null-checked in this method; the views inside it are resolved by
      // ActivityToolBarBinding.bind.
      ActivityToolBarBinding binding_toolbarEditSocialMedia = ActivityToolBarBinding.bind(toolbarEditSocialMedia);

      id = R.id.txt_social_media_reset;
      TextView txtSocialMediaReset = (TextView) rootView.findViewById(id);
      if (txtSocialMediaReset == null) {
        break missingId;
      }

      // Reached only after every check passed; six arguments in a row are EditTexts, so their
      // order must match the constructor exactly or fields get swapped silently.
      return new ActivitySocialMediaBinding((RelativeLayout) rootView, btnEditSocialmediaDetails,
          etBlogLink, etFbLink, etGoogleLink, etLinkedinLink, etTwiterLink, rlSocialmediaEdit,
          binding_toolbarEditSocialMedia, txtSocialMediaReset);
    }
    // Reports the id left by the last assignment before the break, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
