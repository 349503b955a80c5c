/*
 * Holds typed references to the views of the similar_profile_item layout, whose root is a
 * CardView. inflate builds the view tree and passes it to bind; bind can also be called on an
 * existing root. bind checks twelve descendants by ID in a fixed order and returns a binding only
 * when all of them are found. If any is missing, it throws a NullPointerException carrying that
 * view's resource name. The references are final, so one binding always points into the tree it
 * was bound to.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class SimilarProfileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout coverrelative;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CardView mainLayoutSub;

  @NonNull
  public final ImageView overlayimage;

  @NonNull
  public final ImageView proImgMymatches;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiocese;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView viewProfile;

  private SimilarProfileItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout container2, @NonNull RelativeLayout coverrelative,
      @NonNull LinearLayout ll, @NonNull RelativeLayout mainLayout,
      @NonNull CardView mainLayoutSub, @NonNull ImageView overlayimage,
      @NonNull ImageView proImgMymatches, @NonNull ImageView profileImageBlur,
      @NonNull TextView tvAge, @NonNull TextView tvDiocese, @NonNull TextView tvId,
      @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.container2 = container2;
    this.coverrelative = coverrelative;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.mainLayoutSub = mainLayoutSub;
    this.overlayimage = overlayimage;
    this.proImgMymatches = proImgMymatches;
    this.profileImageBlur = profileImageBlur;
    this.tvAge = tvAge;
    this.tvDiocese = tvDiocese;
    this.tvId = tvId;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params. Attaching happens
    // afterwards, so that inflate returns the root and not the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.similar_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed check jump straight to the error code with id still
    // naming the failed lookup. For example, if the first seven views exist but pro_img_mymatches
    // does not, the break leaves id equal to R.id.pro_img_mymatches and the message names that ID.
    missingId: {
      id = R.id.container2;
      RelativeLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.coverrelative;
      RelativeLayout coverrelative = rootView.findViewById(id);
      if (coverrelative == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainLayoutSub;
      CardView mainLayoutSub = rootView.findViewById(id);
      if (mainLayoutSub == null) {
        break missingId;
      }

      id = R.id.overlayimage;
      ImageView overlayimage = rootView.findViewById(id);
      if (overlayimage == null) {
        break missingId;
      }

      id = R.id.pro_img_mymatches;
      ImageView proImgMymatches = rootView.findViewById(id);
      if (proImgMymatches == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_diocese;
      TextView tvDiocese = rootView.findViewById(id);
      if (tvDiocese == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      TextView viewProfile = rootView.findViewById(id);
      if (viewProfile == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CardView throws
      // ClassCastException here, even after all twelve lookups have succeeded.
      return new SimilarProfileItemBinding((CardView) rootView, container2, coverrelative, ll,
          mainLayout, mainLayoutSub, overlayimage, proImgMymatches, profileImageBlur, tvAge,
          tvDiocese, tvId, viewProfile);
    }
    // getResourceName can itself throw if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
