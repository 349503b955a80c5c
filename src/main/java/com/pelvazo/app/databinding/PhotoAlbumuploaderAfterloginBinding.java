/*
 * Holds typed references to the views of the photo_albumuploader_afterlogin layout, whose root is
 * a LinearLayout, so callers reach its buttons, images and text without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves fourteen ids in a
 * fixed order and then either builds the object or throws, naming the first absent id. The fields
 * are final and set once in the private constructor, so an instance never holds a missing view.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class PhotoAlbumuploaderAfterloginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddphoto;

  @NonNull
  public final Button btnChangephoto;

  @NonNull
  public final ImageButton btnDeleteprofile;

  @NonNull
  public final CardView cardviewprofile;

  @NonNull
  public final FrameLayout frameIdproof;

  @NonNull
  public final ImageView imProfile;

  @NonNull
  public final AppCompatImageView imgDeleteProof;

  @NonNull
  public final ImageView imgRelative;

  @NonNull
  public final LinearLayout linearalbum;

  @NonNull
  public final AppCompatImageView mImageViewProof;

  @NonNull
  public final TextView phototitle;

  @NonNull
  public final TextView phototxt;

  @NonNull
  public final RelativeLayout relaone4;

  @NonNull
  public final TextView textstatus;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private PhotoAlbumuploaderAfterloginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddphoto, @NonNull Button btnChangephoto,
      @NonNull ImageButton btnDeleteprofile, @NonNull CardView cardviewprofile,
      @NonNull FrameLayout frameIdproof, @NonNull ImageView imProfile,
      @NonNull AppCompatImageView imgDeleteProof, @NonNull ImageView imgRelative,
      @NonNull LinearLayout linearalbum, @NonNull AppCompatImageView mImageViewProof,
      @NonNull TextView phototitle, @NonNull TextView phototxt, @NonNull RelativeLayout relaone4,
      @NonNull TextView textstatus) {
    this.rootView = rootView;
    this.btnAddphoto = btnAddphoto;
    this.btnChangephoto = btnChangephoto;
    this.btnDeleteprofile = btnDeleteprofile;
    this.cardviewprofile = cardviewprofile;
    this.frameIdproof = frameIdproof;
    this.imProfile = imProfile;
    this.imgDeleteProof = imgDeleteProof;
    this.imgRelative = imgRelative;
    this.linearalbum = linearalbum;
    this.mImageViewProof = mImageViewProof;
    this.phototitle = phototitle;
    this.phototxt = phototxt;
    this.relaone4 = relaone4;
    this.textstatus = textstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumuploaderAfterloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumuploaderAfterloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately makes inflate return the layout root, which
    // bind needs, while parent still supplies layout parameters. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.photo_albumuploader_afterlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumuploaderAfterloginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if
      // btn_addphoto and textstatus are both missing, only btn_addphoto is named.
      id = R.id.btn_addphoto;
      Button btnAddphoto = rootView.findViewById(id);
      if (btnAddphoto == null) {
        break missingId;
      }

      id = R.id.btn_changephoto;
      Button btnChangephoto = rootView.findViewById(id);
      if (btnChangephoto == null) {
        break missingId;
      }

      id = R.id.btn_deleteprofile;
      // findViewById takes its target type from the variable, so a view with this id that is not
      // an ImageButton fails with ClassCastException instead of the missing-view exception.
      ImageButton btnDeleteprofile = rootView.findViewById(id);
      if (btnDeleteprofile == null) {
        break missingId;
      }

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

      id = R.id.imProfile;
      ImageView imProfile = rootView.findViewById(id);
      if (imProfile == null) {
        break missingId;
      }

      id = R.id.imgDelete_proof;
      AppCompatImageView imgDeleteProof = rootView.findViewById(id);
      if (imgDeleteProof == null) {
        break missingId;
      }

      id = R.id.imgRelative;
      ImageView imgRelative = rootView.findViewById(id);
      if (imgRelative == null) {
        break missingId;
      }

      id = R.id.linearalbum;
      LinearLayout linearalbum = rootView.findViewById(id);
      if (linearalbum == null) {
        break missingId;
      }

      id = R.id.mImageView_proof;
      AppCompatImageView mImageViewProof = rootView.findViewById(id);
      if (mImageViewProof == null) {
        break missingId;
      }

      id = R.id.phototitle;
      TextView phototitle = rootView.findViewById(id);
      if (phototitle == null) {
        break missingId;
      }

      id = R.id.phototxt;
      TextView phototxt = rootView.findViewById(id);
      if (phototxt == null) {
        break missingId;
      }

      id = R.id.relaone_4;
      RelativeLayout relaone4 = rootView.findViewById(id);
      if (relaone4 == null) {
        break missingId;
      }

      id = R.id.textstatus;
      TextView textstatus = rootView.findViewById(id);
      if (textstatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout.
      return new PhotoAlbumuploaderAfterloginBinding((LinearLayout) rootView, btnAddphoto,
          btnChangephoto, btnDeleteprofile, cardviewprofile, frameIdproof, imProfile,
          imgDeleteProof, imgRelative, linearalbum, mImageViewProof, phototitle, phototxt, relaone4,
          textstatus);
    }
    // id still holds the last id tried, which is the one that came back null, and getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
