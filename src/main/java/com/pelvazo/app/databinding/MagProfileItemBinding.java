/*
 * Gives typed access to the ConstraintLayout root of the mag_profile_item layout and twenty child
 * views. Fourteen of them form One/Two pairs (nameOne and nameTwo, idOne and idTwo, oneCl and
 * TwoCl, and so on), while backBtn, filter, headerMag, layoutOne, page and search stand alone.
 * inflate builds the tree and delegates to bind, which resolves the children by ID and throws a
 * NullPointerException naming the first absent ID. Only when all twenty are found does bind
 * construct the binding, whose final fields then stay fixed.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class MagProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like the resource ID R.id.TwoCl, capital T included; the lookup uses that ID.
   */
  @NonNull
  public final ConstraintLayout TwoCl;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView detailsOne;

  @NonNull
  public final TextView detailsTwo;

  @NonNull
  public final TextView eduOne;

  @NonNull
  public final TextView eduTwo;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ConstraintLayout headerMag;

  @NonNull
  public final TextView idOne;

  @NonNull
  public final TextView idTwo;

  /**
   * layoutOne is a NestedScrollView and has no Two counterpart in this binding.
   */
  @NonNull
  public final NestedScrollView layoutOne;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final ConstraintLayout oneCl;

  @NonNull
  public final ImageView page;

  @NonNull
  public final ImageView profileImageOne;

  @NonNull
  public final ImageView profileImageTwo;

  @NonNull
  public final ImageView search;

  /**
   * A Button, not an ImageView: the view with ID viewProfileOne must be a Button or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button viewProfileOne;

  @NonNull
  public final Button viewProfileTwo;

  private MagProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TwoCl, @NonNull ImageView backBtn, @NonNull TextView detailsOne,
      @NonNull TextView detailsTwo, @NonNull TextView eduOne, @NonNull TextView eduTwo,
      @NonNull ImageView filter, @NonNull ConstraintLayout headerMag, @NonNull TextView idOne,
      @NonNull TextView idTwo, @NonNull NestedScrollView layoutOne, @NonNull TextView nameOne,
      @NonNull TextView nameTwo, @NonNull ConstraintLayout oneCl, @NonNull ImageView page,
      @NonNull ImageView profileImageOne, @NonNull ImageView profileImageTwo,
      @NonNull ImageView search, @NonNull Button viewProfileOne, @NonNull Button viewProfileTwo) {
    // Each field is assigned once here. The constructor is private, so instances come only from
    // bind.
    this.rootView = rootView;
    this.TwoCl = TwoCl;
    this.backBtn = backBtn;
    this.detailsOne = detailsOne;
    this.detailsTwo = detailsTwo;
    this.eduOne = eduOne;
    this.eduTwo = eduTwo;
    this.filter = filter;
    this.headerMag = headerMag;
    this.idOne = idOne;
    this.idTwo = idTwo;
    this.layoutOne = layoutOne;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.oneCl = oneCl;
    this.page = page;
    this.profileImageOne = profileImageOne;
    this.profileImageTwo = profileImageTwo;
    this.search = search;
    this.viewProfileOne = viewProfileOne;
    this.viewProfileTwo = viewProfileTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static MagProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. It is added below
    // only when attachToParent is true, and true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.mag_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagProfileItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order starting with TwoCl, so TwoCl is the ID
      // reported when several views are absent.
      id = R.id.TwoCl;
      ConstraintLayout TwoCl = rootView.findViewById(id);
      if (TwoCl == null) {
        break missingId;
      }

      // The resource IDs back_btn and header_mag use underscores while the fields are camel case;
      // renaming a field does not change which ID is looked up.
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.detailsOne;
      TextView detailsOne = rootView.findViewById(id);
      if (detailsOne == null) {
        break missingId;
      }

      id = R.id.detailsTwo;
      TextView detailsTwo = rootView.findViewById(id);
      if (detailsTwo == null) {
        break missingId;
      }

      id = R.id.eduOne;
      TextView eduOne = rootView.findViewById(id);
      if (eduOne == null) {
        break missingId;
      }

      id = R.id.eduTwo;
      TextView eduTwo = rootView.findViewById(id);
      if (eduTwo == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.header_mag;
      ConstraintLayout headerMag = rootView.findViewById(id);
      if (headerMag == null) {
        break missingId;
      }

      id = R.id.idOne;
      TextView idOne = rootView.findViewById(id);
      if (idOne == null) {
        break missingId;
      }

      id = R.id.idTwo;
      TextView idTwo = rootView.findViewById(id);
      if (idTwo == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      // findViewById searches rootView and every descendant, so each lookup starts from the root
      // wherever the view sits in the tree.
      NestedScrollView layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.nameOne;
      TextView nameOne = rootView.findViewById(id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.nameTwo;
      TextView nameTwo = rootView.findViewById(id);
      if (nameTwo == null) {
        break missingId;
      }

      id = R.id.oneCl;
      ConstraintLayout oneCl = rootView.findViewById(id);
      if (oneCl == null) {
        break missingId;
      }

      id = R.id.page;
      ImageView page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.profileImageOne;
      ImageView profileImageOne = rootView.findViewById(id);
      if (profileImageOne == null) {
        break missingId;
      }

      id = R.id.profileImageTwo;
      ImageView profileImageTwo = rootView.findViewById(id);
      if (profileImageTwo == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.viewProfileOne;
      Button viewProfileOne = rootView.findViewById(id);
      if (viewProfileOne == null) {
        break missingId;
      }

      id = R.id.viewProfileTwo;
      Button viewProfileTwo = rootView.findViewById(id);
      if (viewProfileTwo == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      return new MagProfileItemBinding((ConstraintLayout) rootView, TwoCl, backBtn, detailsOne,
          detailsTwo, eduOne, eduTwo, filter, headerMag, idOne, idTwo, layoutOne, nameOne, nameTwo,
          oneCl, page, profileImageOne, profileImageTwo, search, viewProfileOne, viewProfileTwo);
    }
    // id holds the ID that failed. For example, with every view up to idOne present and idTwo
    // absent, the message names idTwo, and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
