/*
 * Binds the views of the R.layout.activity_landing_ layout to typed final fields for the activity
 * that uses it. inflate builds the layout and passes its root to bind. bind looks up ten ids under
 * that root, reuses the root itself as parentLayout, and throws with the name of the first id that
 * is absent. Otherwise it hands every view to the private constructor, and getRoot returns that
 * same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with the layout id LL_searchbyID_tv; bind resolves it by that id, so renaming the id in
   * the layout requires changing both the lookup and this field.
   */
  @NonNull
  public final LinearLayout LLSearchbyIDTv;

  @NonNull
  public final ImageView downarrowIV;

  @NonNull
  public final TextView findPartner;

  @NonNull
  public final CircleIndicator indicatorCv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView llLoginTv;

  @NonNull
  public final TextView llRegisterTv;

  /**
   * Not looked up: bind assigns the cast root, so parentLayout and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Typed as plain View, so any view class with the id seperator satisfies the lookup.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final ViewPager viewpagerLandingVp;

  /**
   * Assigns without checking, since bind rejects nulls first. Arguments must keep bind's order,
   * because several share a type: three TextViews, two LinearLayouts and two ConstraintLayouts.
   */
  private ActivityLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLSearchbyIDTv, @NonNull ImageView downarrowIV,
      @NonNull TextView findPartner, @NonNull CircleIndicator indicatorCv,
      @NonNull LinearLayout linearLayout, @NonNull TextView llLoginTv,
      @NonNull TextView llRegisterTv, @NonNull ConstraintLayout parentLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull View seperator,
      @NonNull ViewPager viewpagerLandingVp) {
    this.rootView = rootView;
    this.LLSearchbyIDTv = LLSearchbyIDTv;
    this.downarrowIV = downarrowIV;
    this.findPartner = findPartner;
    this.indicatorCv = indicatorCv;
    this.linearLayout = linearLayout;
    this.llLoginTv = llLoginTv;
    this.llRegisterTv = llRegisterTv;
    this.parentLayout = parentLayout;
    this.relativeLayout2 = relativeLayout2;
    this.seperator = seperator;
    this.viewpagerLandingVp = viewpagerLandingVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; bind needs
    // that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_landing_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow field order. For example, if both ll_Login_tv and seperator are missing, only
    // ll_Login_tv is reported, because the block exits at the first null.
    missingId: {
      id = R.id.LL_searchbyID_tv;
      LinearLayout LLSearchbyIDTv = rootView.findViewById(id);
      if (LLSearchbyIDTv == null) {
        break missingId;
      }

      id = R.id.downarrow_IV;
      ImageView downarrowIV = rootView.findViewById(id);
      if (downarrowIV == null) {
        break missingId;
      }

      id = R.id.findPartner;
      TextView findPartner = rootView.findViewById(id);
      if (findPartner == null) {
        break missingId;
      }

      id = R.id.indicator_cv;
      CircleIndicator indicatorCv = rootView.findViewById(id);
      if (indicatorCv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_Login_tv;
      TextView llLoginTv = rootView.findViewById(id);
      if (llLoginTv == null) {
        break missingId;
      }

      id = R.id.ll_Register_tv;
      TextView llRegisterTv = rootView.findViewById(id);
      if (llRegisterTv == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id keeps R.id.ll_Register_tv; a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = rootView.findViewById(id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.viewpagerLanding_vp;
      ViewPager viewpagerLandingVp = rootView.findViewById(id);
      if (viewpagerLandingVp == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root appears twice, as rootView and as
      // parentLayout.
      return new ActivityLandingBinding((ConstraintLayout) rootView, LLSearchbyIDTv, downarrowIV,
          findPartner, indicatorCv, linearLayout, llLoginTv, llRegisterTv, parentLayout,
          relativeLayout2, seperator, viewpagerLandingVp);
    }
    // getResourceName reports the layout's id text, such as viewpagerLanding_vp, and not the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
