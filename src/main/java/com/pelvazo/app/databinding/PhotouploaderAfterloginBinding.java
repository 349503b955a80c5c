/*
 * Keeps typed references to the twelve views bound from the photouploader_afterlogin layout, plus
 * its LinearLayout root. Callers either inflate the layout, which delegates to bind, or pass an
 * already inflated root straight to bind. bind walks the ids in a fixed order and returns only
 * when each one resolves. The first null result stops the walk and becomes a NullPointerException
 * naming that id's resource.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class PhotouploaderAfterloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddphoto;

  @NonNull
  public final Button btnChangeprofileph;

  /**
   * PhotoAlbumuploaderAfterloginBinding types the same id as ImageButton; an ImageButton still
   * satisfies this field because ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView btnDeleteprofile;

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
  public final AppCompatImageView mImageViewProof;

  @NonNull
  public final RelativeLayout relaone3;

  /**
   * bind assigns the relativeprofile view to a LinearLayout, so the layout must declare that id as
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout relativeprofile;

  @NonNull
  public final TextView textstatus;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private PhotouploaderAfterloginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddphoto, @NonNull Button btnChangeprofileph,
      @NonNull ImageView btnDeleteprofile, @NonNull CardView cardviewprofile,
      @NonNull FrameLayout frameIdproof, @NonNull ImageView imProfile,
      @NonNull AppCompatImageView imgDeleteProof, @NonNull ImageView imgRelative,
      @NonNull AppCompatImageView mImageViewProof, @NonNull RelativeLayout relaone3,
      @NonNull LinearLayout relativeprofile, @NonNull TextView textstatus) {
    this.rootView = rootView;
    this.btnAddphoto = btnAddphoto;
    this.btnChangeprofileph = btnChangeprofileph;
    this.btnDeleteprofile = btnDeleteprofile;
    this.cardviewprofile = cardviewprofile;
    this.frameIdproof = frameIdproof;
    this.imProfile = imProfile;
    this.imgDeleteProof = imgDeleteProof;
    this.imgRelative = imgRelative;
    this.mImageViewProof = mImageViewProof;
    this.relaone3 = relaone3;
    this.relativeprofile = relativeprofile;
    this.textstatus = textstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotouploaderAfterloginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attachment, so root layout parameters from the layout file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotouploaderAfterloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself for bind. When
    // attachToParent is true, the view is added to parent by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.photouploader_afterlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotouploaderAfterloginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    // The labelled block works as a structured jump: full success returns from inside it, while a
    // break lands after it with id holding the lookup that failed.
    missingId: {
      id = R.id.btn_addphoto;
      Button btnAddphoto = rootView.findViewById(id);
      if (btnAddphoto == null) {
        break missingId;
      }

      id = R.id.btn_changeprofileph;
      Button btnChangeprofileph = rootView.findViewById(id);
      if (btnChangeprofileph == null) {
        break missingId;
      }

      id = R.id.btn_deleteprofile;
      ImageView btnDeleteprofile = rootView.findViewById(id);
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

      id = R.id.mImageView_proof;
      AppCompatImageView mImageViewProof = rootView.findViewById(id);
      if (mImageViewProof == null) {
        break missingId;
      }

      id = R.id.relaone_3;
      RelativeLayout relaone3 = rootView.findViewById(id);
      if (relaone3 == null) {
        break missingId;
      }

      id = R.id.relativeprofile;
      // For example, if only relativeprofile is missing, ten lookups succeed, this one breaks out,
      // and the message reports relativeprofile; textstatus is never checked.
      LinearLayout relativeprofile = rootView.findViewById(id);
      if (relativeprofile == null) {
        break missingId;
      }

      id = R.id.textstatus;
      TextView textstatus = rootView.findViewById(id);
      if (textstatus == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise this throws ClassCastException.
      return new PhotouploaderAfterloginBinding((LinearLayout) rootView, btnAddphoto,
          btnChangeprofileph, btnDeleteprofile, cardviewprofile, frameIdproof, imProfile,
          imgDeleteProof, imgRelative, mImageViewProof, relaone3, relativeprofile, textstatus);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
