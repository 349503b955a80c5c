/*
 * Binds the photo_albumuploader layout, whose root is a RelativeLayout, to eight typed fields.
 * inflate loads the layout and hands its root to bind, which searches for each id in turn and
 * builds the object only when all are found. Otherwise bind throws with the name of the first
 * missing id. Unlike PhotoAlbumuploaderAfterloginBinding, the view with id imgDelete_proof is
 * typed here as a RelativeLayout.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class PhotoAlbumuploaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewprofile;

  @NonNull
  public final FrameLayout frameIdproof;

  /**
   * The same id is an AppCompatImageView in PhotoAlbumuploaderAfterloginBinding, but this layout
   * must declare it as a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgDeleteProof;

  @NonNull
  public final ImageView imgRelative;

  @NonNull
  public final AppCompatImageView mImageViewProof;

  @NonNull
  public final ImageView mImageViewProofim;

  @NonNull
  public final TextView phototxt;

  @NonNull
  public final TextView textstatus;

  private PhotoAlbumuploaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewprofile, @NonNull FrameLayout frameIdproof,
      @NonNull RelativeLayout imgDeleteProof, @NonNull ImageView imgRelative,
      @NonNull AppCompatImageView mImageViewProof, @NonNull ImageView mImageViewProofim,
      @NonNull TextView phototxt, @NonNull TextView textstatus) {
    this.rootView = rootView;
    this.cardviewprofile = cardviewprofile;
    this.frameIdproof = frameIdproof;
    this.imgDeleteProof = imgDeleteProof;
    this.imgRelative = imgRelative;
    this.mImageViewProof = mImageViewProof;
    this.mImageViewProofim = mImageViewProofim;
    this.phototxt = phototxt;
    this.textstatus = textstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumuploaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumuploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the layout root that bind expects.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_albumuploader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumuploaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    // A break skips the return inside the block, so the code after it runs only on failure, with
    // id still set to the lookup that returned null.
    missingId: {
      id = R.id.cardviewprofile;
      CardView cardviewprofile = rootView.findViewById(id);
      if (cardviewprofile == null) {
        break missingId;
      }

      id = R.id.frame_idproof;
      FrameLayout frameIdproof = rootView.findViewById(id);
      if (frameIdproof == null) {
        break missingId;
      }

      id = R.id.imgDelete_proof;
      // This is a typed lookup: a view with this id of any other class throws ClassCastException,
      // not the missing-view error.
      RelativeLayout imgDeleteProof = rootView.findViewById(id);
      if (imgDeleteProof == null) {
        break missingId;
      }

      id = R.id.imgRelative;
      ImageView imgRelative = rootView.findViewById(id);
      if (imgRelative == null) {
        break missingId;
      }

      id = R.id.mImageView_proof;
      AppCompatImageView mImageViewProof = rootView.findViewById(id);
      if (mImageViewProof == null) {
        break missingId;
      }

      id = R.id.mImageView_proofim;
      ImageView mImageViewProofim = rootView.findViewById(id);
      if (mImageViewProofim == null) {
        break missingId;
      }

      id = R.id.phototxt;
      TextView phototxt = rootView.findViewById(id);
      if (phototxt == null) {
        break missingId;
      }

      id = R.id.textstatus;
      TextView textstatus = rootView.findViewById(id);
      if (textstatus == null) {
        break missingId;
      }

      // Reached only after all eight ids resolved; the cast requires a RelativeLayout root.
      return new PhotoAlbumuploaderBinding((RelativeLayout) rootView, cardviewprofile, frameIdproof,
          imgDeleteProof, imgRelative, mImageViewProof, mImageViewProofim, phototxt, textstatus);
    }
    // The String missingId does not clash with the label because Java keeps labels in a separate
    // namespace. getResourceName throws Resources.NotFoundException if the resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
