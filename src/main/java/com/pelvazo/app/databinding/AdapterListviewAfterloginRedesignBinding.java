/*
 * Binds the redesigned list item layout: inflate loads
 * R.layout.adapter_listview_afterlogin_redesign and passes the root to bind. bind looks up
 * twenty-two child views by id, casts the root to CardView and stores everything in final fields
 * through the private constructor. A binding is returned only when every lookup succeeds, so each
 * public field is non-null, and one missing view makes bind throw. Several ids, such as
 * R.id.featured and R.id.profileImageBlur, also appear in the grid item binding; lookups are
 * scoped to the given root, so each layout resolves its own view.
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

/**
 * Holds a fixed set of view references for one inflated item. Binding a different item view needs
 * a new object from bind.
 */
public final class AdapterListviewAfterloginRedesignBinding implements ViewBinding {
  /**
   * Cast from the view bind received; getRoot hands back this exact instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView LastLogin;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final ImageView chatOption;

  @NonNull
  public final ImageView det;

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
  public final ImageView featured;

  @NonNull
  public final ImageView featuredTag;

  @NonNull
  public final TextView featuredText;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView isOnlineIV;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout mymatcheslist;

  @NonNull
  public final ImageView newmatchesImage;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final CardView profilePictures;

  @NonNull
  public final ImageView sendInterest;

  @NonNull
  public final TextView shortlistedUserid;

  @NonNull
  public final TextView tvDenominationGrid;

  /**
   * Stores arguments without validation and is reachable only from bind, which has already
   * rejected null lookups. Parameter positions must line up with the call in bind, because a
   * reordered list of same-typed views compiles and swaps fields without any error.
   */
  private AdapterListviewAfterloginRedesignBinding(@NonNull CardView rootView,
      @NonNull TextView LastLogin, @NonNull ImageView bookmark, @NonNull ImageView chatOption,
      @NonNull ImageView det, @NonNull TextView detailedChavaraCode, @NonNull TextView detailedName,
      @NonNull TextView detailedageHieght, @NonNull TextView detailededucation,
      @NonNull TextView detailedhieght, @NonNull ImageView featured, @NonNull ImageView featuredTag,
      @NonNull TextView featuredText, @NonNull ImageView forward, @NonNull ImageView isOnlineIV,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout mymatcheslist,
      @NonNull ImageView newmatchesImage, @NonNull ImageView profileImageBlur,
      @NonNull CardView profilePictures, @NonNull ImageView sendInterest,
      @NonNull TextView shortlistedUserid, @NonNull TextView tvDenominationGrid) {
    this.rootView = rootView;
    this.LastLogin = LastLogin;
    this.bookmark = bookmark;
    this.chatOption = chatOption;
    this.det = det;
    this.detailedChavaraCode = detailedChavaraCode;
    this.detailedName = detailedName;
    this.detailedageHieght = detailedageHieght;
    this.detailededucation = detailededucation;
    this.detailedhieght = detailedhieght;
    this.featured = featured;
    this.featuredTag = featuredTag;
    this.featuredText = featuredText;
    this.forward = forward;
    this.isOnlineIV = isOnlineIV;
    this.mainLayout = mainLayout;
    this.mymatcheslist = mymatcheslist;
    this.newmatchesImage = newmatchesImage;
    this.profileImageBlur = profileImageBlur;
    this.profilePictures = profilePictures;
    this.sendInterest = sendInterest;
    this.shortlistedUserid = shortlistedUserid;
    this.tvDenominationGrid = tvDenominationGrid;
  }

  /**
   * Returns the CardView bind was called with, so it is the view to attach to a parent or list.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes are not applied as layout params, and the
   * item stays detached until getRoot is added somewhere.
   */
  @NonNull
  public static AdapterListviewAfterloginRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListviewAfterloginRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so the call returns the layout's root rather than parent, which bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.adapter_listview_afterlogin_redesign, parent, false);
    // Attachment happens here instead, so attachToParent true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of this layout. A view from another layout fails at the first id it
   * lacks, checked in the order below, and reaches the CardView cast only if it contains all
   * twenty-two ids.
   */
  @NonNull
  public static AdapterListviewAfterloginRedesignBinding bind(@NonNull View rootView) {
    // Views are looked up in order; on the first missing one, id holds its resource id.
    int id;
    // Reaching the statements after this block is possible only by a break, because the block's
    // last statement returns.
    missingId: {
      // Earlier checks win: if both detailed_name and forward are absent, detailed_name is
      // reported, since it is checked first and the method stops there.
      id = R.id.LastLogin;
      TextView LastLogin = rootView.findViewById(id);
      if (LastLogin == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.chatOption;
      ImageView chatOption = rootView.findViewById(id);
      if (chatOption == null) {
        break missingId;
      }

      id = R.id.det;
      ImageView det = rootView.findViewById(id);
      if (det == null) {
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

      id = R.id.featured;
      ImageView featured = rootView.findViewById(id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.featuredTag;
      ImageView featuredTag = rootView.findViewById(id);
      if (featuredTag == null) {
        break missingId;
      }

      id = R.id.featuredText;
      TextView featuredText = rootView.findViewById(id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.isOnlineIV;
      ImageView isOnlineIV = rootView.findViewById(id);
      if (isOnlineIV == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mymatcheslist;
      LinearLayout mymatcheslist = rootView.findViewById(id);
      if (mymatcheslist == null) {
        break missingId;
      }

      id = R.id.newmatches_image;
      ImageView newmatchesImage = rootView.findViewById(id);
      if (newmatchesImage == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
        break missingId;
      }

      id = R.id.profilePictures;
      CardView profilePictures = rootView.findViewById(id);
      if (profilePictures == null) {
        break missingId;
      }

      id = R.id.sendInterest;
      ImageView sendInterest = rootView.findViewById(id);
      if (sendInterest == null) {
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

      // The root is cast only after every child was found, so a missing child is reported ahead of
      // a wrong root type.
      return new AdapterListviewAfterloginRedesignBinding((CardView) rootView, LastLogin, bookmark,
          chatOption, det, detailedChavaraCode, detailedName, detailedageHieght, detailededucation,
          detailedhieght, featured, featuredTag, featuredText, forward, isOnlineIV, mainLayout,
          mymatcheslist, newmatchesImage, profileImageBlur, profilePictures, sendInterest,
          shortlistedUserid, tvDenominationGrid);
    }
    // The resource entry is reported, not the field name. For example, a missing detailedName
    // reads "com.pelvazo.app:id/detailed_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means bind never returns a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
