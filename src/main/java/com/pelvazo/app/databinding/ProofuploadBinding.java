/*
 * Gives typed access to the nine child views of the proofupload layout. It follows the same steps
 * as the other binding: each inflate overload ends in bind, and bind looks up each child by id in
 * a fixed order. bind then either builds the binding or throws a NullPointerException naming the
 * first missing id. The root must be a RelativeLayout, because bind casts it before calling the
 * private constructor.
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

/**
 * Each public field is final and assigned once, so the binding always refers to the views found
 * during its single bind call.
 */
public final class ProofuploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewprofile;

  @NonNull
  public final FrameLayout frameIdproof;

  /**
   * Held as a RelativeLayout. If the layout element with this id has another type, the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgDeleteProof;

  @NonNull
  public final ImageView imgRelative;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the matching layout element must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView mImageViewProof;

  @NonNull
  public final ImageView mImageViewProofim;

  @NonNull
  public final TextView pdfFileName;

  @NonNull
  public final TextView textstatus;

  @NonNull
  public final TextView txtclick;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private ProofuploadBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewprofile,
      @NonNull FrameLayout frameIdproof, @NonNull RelativeLayout imgDeleteProof,
      @NonNull ImageView imgRelative, @NonNull AppCompatImageView mImageViewProof,
      @NonNull ImageView mImageViewProofim, @NonNull TextView pdfFileName,
      @NonNull TextView textstatus, @NonNull TextView txtclick) {
    this.rootView = rootView;
    this.cardviewprofile = cardviewprofile;
    this.frameIdproof = frameIdproof;
    this.imgDeleteProof = imgDeleteProof;
    this.imgRelative = imgRelative;
    this.mImageViewProof = mImageViewProof;
    this.mImageViewProofim = mImageViewProofim;
    this.pdfFileName = pdfFileName;
    this.textstatus = textstatus;
    this.txtclick = txtclick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProofuploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProofuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. That root is the view
    // bind expects to search and cast.
    View root = inflater.inflate(R.layout.proofupload, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProofuploadBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw after this block.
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

      id = R.id.pdf_file_name;
      TextView pdfFileName = rootView.findViewById(id);
      if (pdfFileName == null) {
        break missingId;
      }

      id = R.id.textstatus;
      TextView textstatus = rootView.findViewById(id);
      if (textstatus == null) {
        break missingId;
      }

      id = R.id.txtclick;
      TextView txtclick = rootView.findViewById(id);
      if (txtclick == null) {
        break missingId;
      }

      // Runs after all nine lookups succeed. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      return new ProofuploadBinding((RelativeLayout) rootView, cardviewprofile, frameIdproof,
          imgDeleteProof, imgRelative, mImageViewProof, mImageViewProofim, pdfFileName, textstatus,
          txtclick);
    }
    // For a missing txtclick view, for example, this gives com.pelvazo.app:id/txtclick, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
