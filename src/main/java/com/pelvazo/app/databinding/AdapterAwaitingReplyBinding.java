/*
 * Gives typed access to the adapter_awaiting_reply layout: a LinearLayout root holding eight
 * TextViews and three ImageViews, eleven required views in all. inflate builds the tree, with or
 * without a parent, and passes it to bind. bind looks up each id in field order and throws a
 * NullPointerException naming the first missing view, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class AdapterAwaitingReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the camelCase form of the ids: R.id.detailed_age gives detailedAge and
   * R.id.newmatches_image gives newmatchesImage, while ids already in camelCase, such as
   * detailedReligion, are kept as they are.
   */
  @NonNull
  public final TextView detailedAge;

  @NonNull
  public final TextView detailedName;

  @NonNull
  public final TextView detailedReligion;

  @NonNull
  public final TextView detailededucation;

  @NonNull
  public final TextView detailedhieght;

  /**
   * An ImageView, separate from the TextView bound as viewmsg.
   */
  @NonNull
  public final ImageView msg;

  @NonNull
  public final ImageView newmatchesImage;

  /**
   * shortlistedUserid and shortlistedUserids are two separate views whose ids differ only by the
   * final s; bind requires both.
   */
  @NonNull
  public final TextView shortlistedUserid;

  @NonNull
  public final TextView shortlistedUserids;

  @NonNull
  public final TextView viewmsg;

  @NonNull
  public final ImageView warning;

  /**
   * Arguments arrive in the order bind passes them; with eight TextView parameters, swapping two
   * of them would still compile and misassign the fields.
   */
  private AdapterAwaitingReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailedAge, @NonNull TextView detailedName,
      @NonNull TextView detailedReligion, @NonNull TextView detailededucation,
      @NonNull TextView detailedhieght, @NonNull ImageView msg, @NonNull ImageView newmatchesImage,
      @NonNull TextView shortlistedUserid, @NonNull TextView shortlistedUserids,
      @NonNull TextView viewmsg, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.detailedAge = detailedAge;
    this.detailedName = detailedName;
    this.detailedReligion = detailedReligion;
    this.detailededucation = detailededucation;
    this.detailedhieght = detailedhieght;
    this.msg = msg;
    this.newmatchesImage = newmatchesImage;
    this.shortlistedUserid = shortlistedUserid;
    this.shortlistedUserids = shortlistedUserids;
    this.viewmsg = viewmsg;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAwaitingReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped; the three-argument form given a
    // parent and false keeps them without attaching the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAwaitingReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_awaiting_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAwaitingReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First of eleven checks; if detailed_age is missing, no later id is looked up.
      id = R.id.detailed_age;
      TextView detailedAge = rootView.findViewById(id);
      if (detailedAge == null) {
        break missingId;
      }

      id = R.id.detailed_name;
      TextView detailedName = rootView.findViewById(id);
      if (detailedName == null) {
        break missingId;
      }

      id = R.id.detailedReligion;
      TextView detailedReligion = rootView.findViewById(id);
      if (detailedReligion == null) {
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

      id = R.id.msg;
      ImageView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.newmatches_image;
      ImageView newmatchesImage = rootView.findViewById(id);
      if (newmatchesImage == null) {
        break missingId;
      }

      id = R.id.shortlisted_userid;
      TextView shortlistedUserid = rootView.findViewById(id);
      if (shortlistedUserid == null) {
        break missingId;
      }

      id = R.id.shortlisted_userids;
      TextView shortlistedUserids = rootView.findViewById(id);
      if (shortlistedUserids == null) {
        break missingId;
      }

      id = R.id.viewmsg;
      TextView viewmsg = rootView.findViewById(id);
      if (viewmsg == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException once all
      // eleven views have been found.
      return new AdapterAwaitingReplyBinding((LinearLayout) rootView, detailedAge, detailedName,
          detailedReligion, detailededucation, detailedhieght, msg, newmatchesImage,
          shortlistedUserid, shortlistedUserids, viewmsg, warning);
    }
    // Reports the first missing view by full resource name, such as
    // com.pelvazo.app:id/detailed_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
