/*
 * Holds typed references to the views of the activity_register__packages_new layout, so callers
 * can reach each view without repeating lookups. A caller either calls an inflate overload, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required id under the root in a fixed order. It then either builds
 * the binding through the private constructor or throws NullPointerException naming the first id
 * it could not find. Once built, the binding's fields never change, and getRoot returns the same
 * root for its whole lifetime.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Every public field is final and is assigned only by the private constructor, which bind calls
 * only after all lookups succeed, so an instance never holds a null view.
 */
public final class ActivityRegisterPackagesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardViewHead;

  @NonNull
  public final ConstraintLayout celestial;

  @NonNull
  public final TextView congrats;

  @NonNull
  public final ConstraintLayout diamond;

  @NonNull
  public final ConstraintLayout diamondPlus;

  @NonNull
  public final ConstraintLayout gold;

  @NonNull
  public final CardView helpMobileNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msg2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView offer;

  @NonNull
  public final ImageView otherPayments;

  @NonNull
  public final TextView packageCongrats;

  @NonNull
  public final TextView paidtxt;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final TextView proceedToPay;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and as the result of getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeDeactivate;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final TextView skip;

  @NonNull
  public final CircleImageView tab1;

  @NonNull
  public final CircleImageView tab2;

  @NonNull
  public final CircleImageView tab3;

  @NonNull
  public final CircleImageView tab4;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textCelestial;

  @NonNull
  public final TextView textDiamond;

  @NonNull
  public final TextView textDiamondPlus;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final Toolbar toolbarprofile;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewpagerPackageDetail;

  /**
   * Private, so bind is the only way to get an instance; it only stores its arguments, in the
   * order bind passes them, and does no checks of its own.
   */
  private ActivityRegisterPackagesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView back, @NonNull CardView card,
      @NonNull CardView cardViewHead, @NonNull ConstraintLayout celestial,
      @NonNull TextView congrats, @NonNull ConstraintLayout diamond,
      @NonNull ConstraintLayout diamondPlus, @NonNull ConstraintLayout gold,
      @NonNull CardView helpMobileNumber, @NonNull ImageView imageView,
      @NonNull KonfettiView konfettiView, @NonNull ConstraintLayout mainLayout, @NonNull TextView msg,
      @NonNull TextView msg2, @NonNull NestedScrollView nestedScrollView, @NonNull CardView offer,
      @NonNull ImageView otherPayments, @NonNull TextView packageCongrats,
      @NonNull TextView paidtxt, @NonNull ConstraintLayout popupLayout,
      @NonNull TextView proceedToPay, @NonNull ConstraintLayout relativeDeactivate,
      @NonNull RelativeLayout relativeOne, @NonNull TextView skip, @NonNull CircleImageView tab1,
      @NonNull CircleImageView tab2, @NonNull CircleImageView tab3, @NonNull CircleImageView tab4,
      @NonNull TextView text2, @NonNull TextView textCelestial, @NonNull TextView textDiamond,
      @NonNull TextView textDiamondPlus, @NonNull TextView textGold,
      @NonNull Toolbar toolbarprofile, @NonNull TextView tvSkip,
      @NonNull ViewPager2 viewpagerPackageDetail) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.back = back;
    this.card = card;
    this.cardViewHead = cardViewHead;
    this.celestial = celestial;
    this.congrats = congrats;
    this.diamond = diamond;
    this.diamondPlus = diamondPlus;
    this.gold = gold;
    this.helpMobileNumber = helpMobileNumber;
    this.imageView = imageView;
    this.konfettiView = konfettiView;
    this.mainLayout = mainLayout;
    this.msg = msg;
    this.msg2 = msg2;
    this.nestedScrollView = nestedScrollView;
    this.offer = offer;
    this.otherPayments = otherPayments;
    this.packageCongrats = packageCongrats;
    this.paidtxt = paidtxt;
    this.popupLayout = popupLayout;
    this.proceedToPay = proceedToPay;
    this.relativeDeactivate = relativeDeactivate;
    this.relativeOne = relativeOne;
    this.skip = skip;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.text2 = text2;
    this.textCelestial = textCelestial;
    this.textDiamond = textDiamond;
    this.textDiamondPlus = textDiamondPlus;
    this.textGold = textGold;
    this.toolbarprofile = toolbarprofile;
    this.tvSkip = tvSkip;
    this.viewpagerPackageDetail = viewpagerPackageDetail;
  }

  /**
   * For the one-argument inflate the returned root has no parent, so the caller must still place
   * it, for example with an activity's setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's parent-dependent layout attributes have nothing
   * to resolve against, and nothing is attached.
   */
  @NonNull
  public static ActivityRegisterPackagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPackagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout parameters
    // for the root, and attaching happens below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_register__packages_new, parent, false);
    // attachToParent true needs a non-null parent: with null, parent.addView throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if bind throws, the view stays
    // attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout; findViewById searches the root and all its
   * descendants and returns the first view with a matching id.
   */
  @NonNull
  public static ActivityRegisterPackagesNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that failed, and
    // views after it are never checked. Example: if R.id.back is absent, appCompatTextView is
    // found, id becomes R.id.back, the lookup returns null, and control jumps to the error code
    // with id equal to R.id.back.
    missingId: {
      id = R.id.appCompatTextView;
      // findViewById is generic, so this assignment casts implicitly; a view that has the right id
      // but a different class fails with ClassCastException, not with the missing-id error.
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_view_head;
      CardView cardViewHead = rootView.findViewById(id);
      if (cardViewHead == null) {
        break missingId;
      }

      id = R.id.celestial;
      ConstraintLayout celestial = rootView.findViewById(id);
      if (celestial == null) {
        break missingId;
      }

      id = R.id.congrats;
      TextView congrats = rootView.findViewById(id);
      if (congrats == null) {
        break missingId;
      }

      id = R.id.diamond;
      ConstraintLayout diamond = rootView.findViewById(id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamondPlus;
      ConstraintLayout diamondPlus = rootView.findViewById(id);
      if (diamondPlus == null) {
        break missingId;
      }

      id = R.id.gold;
      ConstraintLayout gold = rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.helpMobileNumber;
      CardView helpMobileNumber = rootView.findViewById(id);
      if (helpMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = rootView.findViewById(id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg2;
      TextView msg2 = rootView.findViewById(id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.offer;
      CardView offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.otherPayments;
      ImageView otherPayments = rootView.findViewById(id);
      if (otherPayments == null) {
        break missingId;
      }

      id = R.id.packageCongrats;
      TextView packageCongrats = rootView.findViewById(id);
      if (packageCongrats == null) {
        break missingId;
      }

      id = R.id.paidtxt;
      TextView paidtxt = rootView.findViewById(id);
      if (paidtxt == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      ConstraintLayout popupLayout = rootView.findViewById(id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.proceedToPay;
      TextView proceedToPay = rootView.findViewById(id);
      if (proceedToPay == null) {
        break missingId;
      }

      // No id lookup and no null check here: the root itself fills this field, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout. id still holds
      // R.id.proceedToPay, but no break can happen before the next step reassigns it.
      ConstraintLayout relativeDeactivate = (ConstraintLayout) rootView;

      id = R.id.relativeOne;
      RelativeLayout relativeOne = rootView.findViewById(id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tab1;
      CircleImageView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      CircleImageView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      CircleImageView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      CircleImageView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textCelestial;
      TextView textCelestial = rootView.findViewById(id);
      if (textCelestial == null) {
        break missingId;
      }

      id = R.id.textDiamond;
      TextView textDiamond = rootView.findViewById(id);
      if (textDiamond == null) {
        break missingId;
      }

      id = R.id.textDiamondPlus;
      TextView textDiamondPlus = rootView.findViewById(id);
      if (textDiamondPlus == null) {
        break missingId;
      }

      id = R.id.textGold;
      TextView textGold = rootView.findViewById(id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.toolbarprofile;
      Toolbar toolbarprofile = rootView.findViewById(id);
      if (toolbarprofile == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager_package_detail;
      ViewPager2 viewpagerPackageDetail = rootView.findViewById(id);
      if (viewpagerPackageDetail == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, once as rootView
      // and again as relativeDeactivate.
      return new ActivityRegisterPackagesNewBinding((ConstraintLayout) rootView, appCompatTextView,
          back, card, cardViewHead, celestial, congrats, diamond, diamondPlus, gold,
          helpMobileNumber, imageView, konfettiView, mainLayout, msg, msg2, nestedScrollView,
          offer, otherPayments, packageCongrats, paidtxt, popupLayout, proceedToPay,
          relativeDeactivate, relativeOne, skip, tab1, tab2, tab3, tab4, text2, textCelestial,
          textDiamond, textDiamondPlus, textGold, toolbarprofile, tvSkip, viewpagerPackageDetail);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example one
    // ending in id/back, so the message shows a readable id; it throws Resources.NotFoundException
    // if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it means the inflated view
    // tree lacks a view that this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
