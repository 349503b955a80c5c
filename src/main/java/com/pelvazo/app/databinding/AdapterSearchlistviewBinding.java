/*
 * Binds one search result item: inflate loads R.layout.adapter_searchlistview, and bind collects
 * thirteen child views by id, casts the root to CardView and fills the final fields through the
 * private constructor. bind returns only when every view was found, so no field is null; otherwise
 * it throws, naming the first missing id. Many of its fields share ids with the redesigned list
 * binding, but it has no bookmark, chat or interest views.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Immutable once built, and obtainable only through inflate or bind because the constructor is
 * private.
 */
public final class AdapterSearchlistviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView denominatio;

  @NonNull
  public final TextView detailedChavaraCode;

  @NonNull
  public final TextView detailedName;

  @NonNull
  public final TextView detailedageHieght;

  @NonNull
  public final TextView detailededucation;

  @NonNull
  public final TextView detailedhieght;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView isOnlineIV;

  @NonNull
  public final LinearLayout layoutone;

  @NonNull
  public final ImageView newmatchesImage;

  @NonNull
  public final ImageView overlayimage;

  @NonNull
  public final TextView shortlistedUserid;

  @NonNull
  public final TextView tvDenominationGrid;

  /**
   * Assigns without checks; bind has already tested every value. Argument order must match bind's
   * call, since same-typed views would swap silently if reordered.
   */
  private AdapterSearchlistviewBinding(@NonNull CardView rootView, @NonNull TextView denominatio,
      @NonNull TextView detailedChavaraCode, @NonNull TextView detailedName,
      @NonNull TextView detailedageHieght, @NonNull TextView detailededucation,
      @NonNull TextView detailedhieght, @NonNull ImageView forwardButton,
      @NonNull ImageView isOnlineIV, @NonNull LinearLayout layoutone,
      @NonNull ImageView newmatchesImage, @NonNull ImageView overlayimage,
      @NonNull TextView shortlistedUserid, @NonNull TextView tvDenominationGrid) {
    this.rootView = rootView;
    this.denominatio = denominatio;
    this.detailedChavaraCode = detailedChavaraCode;
    this.detailedName = detailedName;
    this.detailedageHieght = detailedageHieght;
    this.detailededucation = detailededucation;
    this.detailedhieght = detailedhieght;
    this.forwardButton = forwardButton;
    this.isOnlineIV = isOnlineIV;
    this.layoutone = layoutone;
    this.newmatchesImage = newmatchesImage;
    this.overlayimage = overlayimage;
    this.shortlistedUserid = shortlistedUserid;
    this.tvDenominationGrid = tvDenominationGrid;
  }

  /**
   * The same CardView instance bind received, for adding to a parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent means no container-derived layout params and no attachment.
   */
  @NonNull
  public static AdapterSearchlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.adapter_searchlistview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the ids need only be unique inside this
   * item.
   */
  @NonNull
  public static AdapterSearchlistviewBinding bind(@NonNull View rootView) {
    // Views are looked up in order; on the first missing one, id holds its resource id.
    int id;
    // Only a break leads past this block, since the block ends in a return.
    missingId: {
      // Checked first, so a view from a layout lacking R.id.denominatio fails here without any
      // further lookups.
      id = R.id.denominatio;
      TextView denominatio = rootView.findViewById(id);
      if (denominatio == null) {
        break missingId;
      }

      id = R.id.detailedChavaraCode;
      TextView detailedChavaraCode = rootView.findViewById(id);
      if (detailedChavaraCode == null) {
        break missingId;
      }

      id = R.id.detailed_name;
      TextView detailedName = rootView.findViewById(id);
      if (detailedName == null) {
        break missingId;
      }

      id = R.id.detailedageHieght;
      TextView detailedageHieght = rootView.findViewById(id);
      if (detailedageHieght == null) {
        break missingId;
      }

      id = R.id.detailededucation;
      TextView detailededucation = rootView.findViewById(id);
      if (detailededucation == null) {
        break missingId;
      }

      id = R.id.detailedhieght;
      TextView detailedhieght = rootView.findViewById(id);
      if (detailedhieght == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageView forwardButton = rootView.findViewById(id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.isOnlineIV;
      ImageView isOnlineIV = rootView.findViewById(id);
      if (isOnlineIV == null) {
        break missingId;
      }

      id = R.id.layoutone;
      LinearLayout layoutone = rootView.findViewById(id);
      if (layoutone == null) {
        break missingId;
      }

      id = R.id.newmatches_image;
      ImageView newmatchesImage = rootView.findViewById(id);
      if (newmatchesImage == null) {
        break missingId;
      }

      id = R.id.overlayimage;
      ImageView overlayimage = rootView.findViewById(id);
      if (overlayimage == null) {
        break missingId;
      }

      id = R.id.shortlisted_userid;
      TextView shortlistedUserid = rootView.findViewById(id);
      if (shortlistedUserid == null) {
        break missingId;
      }

      id = R.id.tv_denominationGrid;
      TextView tvDenominationGrid = rootView.findViewById(id);
      if (tvDenominationGrid == null) {
        break missingId;
      }

      // The root is cast last, after all thirteen lookups, so missing children are reported before
      // a wrong root type.
      return new AdapterSearchlistviewBinding((CardView) rootView, denominatio, detailedChavaraCode,
          detailedName, detailedageHieght, detailededucation, detailedhieght, forwardButton,
          isOnlineIV, layoutone, newmatchesImage, overlayimage, shortlistedUserid,
          tvDenominationGrid);
    }
    // The resource entry is named, not the field. For example, a missing tvDenominationGrid reads
    // "com.pelvazo.app:id/tv_denominationGrid".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
