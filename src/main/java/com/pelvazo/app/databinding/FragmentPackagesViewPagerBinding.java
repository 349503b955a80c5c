/*
 * Holds typed references to the views of the fragment_packages_view_pager layout so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by its resource ID and throws at the first one it
 * cannot find; otherwise it passes every view to the private constructor. Because only bind calls
 * that constructor, every public field is non-null once an instance exists. getRoot returns the
 * layout's root ConstraintLayout, which is also exposed as fragmentFoodListPager.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentPackagesViewPagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddOrder;

  @NonNull
  public final CardView cardViewRegister;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot() return the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout fragmentFoodListPager;

  @NonNull
  public final Guideline guideline;

  /**
   * imageContact0 through imageContact55 come in single- and double-digit pairs (0/00 up to 5/55),
   * and bind finds each one separately by its own ID.
   */
  @NonNull
  public final ImageView imageContact0;

  @NonNull
  public final ImageView imageContact00;

  @NonNull
  public final ImageView imageContact1;

  @NonNull
  public final ImageView imageContact11;

  @NonNull
  public final ImageView imageContact2;

  @NonNull
  public final ImageView imageContact22;

  @NonNull
  public final ImageView imageContact3;

  @NonNull
  public final ImageView imageContact33;

  @NonNull
  public final ImageView imageContact4;

  @NonNull
  public final ImageView imageContact44;

  @NonNull
  public final ImageView imageContact5;

  @NonNull
  public final ImageView imageContact55;

  @NonNull
  public final ImageView imgPack;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView packagePlanname;

  @NonNull
  public final CardView parentClicked;

  @NonNull
  public final TextView percentageOffer;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ConstraintLayout simpleTableLayout;

  @NonNull
  public final ImageView tab1;

  /**
   * Six text views numbered 1 to 6, while the image pairs run from 0 to 5; bind checks each one's
   * ID on its own.
   */
  @NonNull
  public final TextView textViewContact1;

  @NonNull
  public final TextView textViewContact2;

  @NonNull
  public final TextView textViewContact3;

  @NonNull
  public final TextView textViewContact4;

  @NonNull
  public final TextView textViewContact5;

  @NonNull
  public final TextView textViewContact6;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as a plain View, as is viewStrike, so a caller needs a cast before using any subclass
   * method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewStrike;

  /**
   * Reached only from bind, after every lookup has returned a non-null view. Many parameters share
   * a type, so a swapped argument in the call from bind would still compile but would wire the
   * wrong view to a field; keep the order in step with that call.
   */
  private FragmentPackagesViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddOrder, @NonNull CardView cardViewRegister,
      @NonNull ConstraintLayout fragmentFoodListPager, @NonNull Guideline guideline,
      @NonNull ImageView imageContact0, @NonNull ImageView imageContact00,
      @NonNull ImageView imageContact1, @NonNull ImageView imageContact11,
      @NonNull ImageView imageContact2, @NonNull ImageView imageContact22,
      @NonNull ImageView imageContact3, @NonNull ImageView imageContact33,
      @NonNull ImageView imageContact4, @NonNull ImageView imageContact44,
      @NonNull ImageView imageContact5, @NonNull ImageView imageContact55, @NonNull ImageView imgPack,
      @NonNull ImageView imgTriangle, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull TextView packagePlanname,
      @NonNull CardView parentClicked, @NonNull TextView percentageOffer,
      @NonNull RelativeLayout relative, @NonNull ConstraintLayout simpleTableLayout,
      @NonNull ImageView tab1, @NonNull TextView textViewContact1,
      @NonNull TextView textViewContact2, @NonNull TextView textViewContact3,
      @NonNull TextView textViewContact4, @NonNull TextView textViewContact5,
      @NonNull TextView textViewContact6, @NonNull TextView tvMonths, @NonNull TextView tvNewPrice,
      @NonNull TextView tvPrice, @NonNull View view, @NonNull View viewStrike) {
    this.rootView = rootView;
    this.btAddOrder = btAddOrder;
    this.cardViewRegister = cardViewRegister;
    this.fragmentFoodListPager = fragmentFoodListPager;
    this.guideline = guideline;
    this.imageContact0 = imageContact0;
    this.imageContact00 = imageContact00;
    this.imageContact1 = imageContact1;
    this.imageContact11 = imageContact11;
    this.imageContact2 = imageContact2;
    this.imageContact22 = imageContact22;
    this.imageContact3 = imageContact3;
    this.imageContact33 = imageContact33;
    this.imageContact4 = imageContact4;
    this.imageContact44 = imageContact44;
    this.imageContact5 = imageContact5;
    this.imageContact55 = imageContact55;
    this.imgPack = imgPack;
    this.imgTriangle = imgTriangle;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.packagePlanname = packagePlanname;
    this.parentClicked = parentClicked;
    this.percentageOffer = percentageOffer;
    this.relative = relative;
    this.simpleTableLayout = simpleTableLayout;
    this.tab1 = tab1;
    this.textViewContact1 = textViewContact1;
    this.textViewContact2 = textViewContact2;
    this.textViewContact3 = textViewContact3;
    this.textViewContact4 = textViewContact4;
    this.textViewContact5 = textViewContact5;
    this.textViewContact6 = textViewContact6;
    this.tvMonths = tvMonths;
    this.tvNewPrice = tvNewPrice;
    this.tvPrice = tvPrice;
    this.view = view;
    this.viewStrike = viewStrike;
  }

  /**
   * Returns the view that was passed to bind, cast to ConstraintLayout; this is the view a caller
   * puts on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes the inflater return the layout's own
    // root rather than the parent, while the parent is still used to build the root's layout
    // params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_packages_view_pager, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so
    // callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesViewPagerBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup; when a lookup fails, the block exits with id still naming
    // that view, and the code after the block turns it into the error message.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the constructor call and
    // lands on the throw below. Checks run in field order, so only the first missing view is
    // reported; for example, if both tvPrice and view are absent, the message names tvPrice.
    missingId: {
      id = R.id.btAddOrder;
      // findViewById searches rootView and its descendants, and its generic return type is cast on
      // assignment, so a view with this ID but of another type throws ClassCastException instead
      // of being treated as missing.
      Button btAddOrder = rootView.findViewById(id);
      if (btAddOrder == null) {
        break missingId;
      }

      id = R.id.cardViewRegister;
      CardView cardViewRegister = rootView.findViewById(id);
      if (cardViewRegister == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout fragmentFoodListPager = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageContact0;
      ImageView imageContact0 = rootView.findViewById(id);
      if (imageContact0 == null) {
        break missingId;
      }

      id = R.id.imageContact00;
      ImageView imageContact00 = rootView.findViewById(id);
      if (imageContact00 == null) {
        break missingId;
      }

      id = R.id.imageContact1;
      ImageView imageContact1 = rootView.findViewById(id);
      if (imageContact1 == null) {
        break missingId;
      }

      id = R.id.imageContact11;
      ImageView imageContact11 = rootView.findViewById(id);
      if (imageContact11 == null) {
        break missingId;
      }

      id = R.id.imageContact2;
      ImageView imageContact2 = rootView.findViewById(id);
      if (imageContact2 == null) {
        break missingId;
      }

      id = R.id.imageContact22;
      ImageView imageContact22 = rootView.findViewById(id);
      if (imageContact22 == null) {
        break missingId;
      }

      id = R.id.imageContact3;
      ImageView imageContact3 = rootView.findViewById(id);
      if (imageContact3 == null) {
        break missingId;
      }

      id = R.id.imageContact33;
      ImageView imageContact33 = rootView.findViewById(id);
      if (imageContact33 == null) {
        break missingId;
      }

      id = R.id.imageContact4;
      ImageView imageContact4 = rootView.findViewById(id);
      if (imageContact4 == null) {
        break missingId;
      }

      id = R.id.imageContact44;
      ImageView imageContact44 = rootView.findViewById(id);
      if (imageContact44 == null) {
        break missingId;
      }

      id = R.id.imageContact5;
      ImageView imageContact5 = rootView.findViewById(id);
      if (imageContact5 == null) {
        break missingId;
      }

      id = R.id.imageContact55;
      ImageView imageContact55 = rootView.findViewById(id);
      if (imageContact55 == null) {
        break missingId;
      }

      id = R.id.imgPack;
      ImageView imgPack = rootView.findViewById(id);
      if (imgPack == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      ImageView imgTriangle = rootView.findViewById(id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      // The ID is package_planname while the field is packagePlanname; search the layout by the
      // ID.
      id = R.id.package_planname;
      TextView packagePlanname = rootView.findViewById(id);
      if (packagePlanname == null) {
        break missingId;
      }

      id = R.id.parentClicked;
      CardView parentClicked = rootView.findViewById(id);
      if (parentClicked == null) {
        break missingId;
      }

      id = R.id.percentageOffer;
      TextView percentageOffer = rootView.findViewById(id);
      if (percentageOffer == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.simpleTableLayout;
      ConstraintLayout simpleTableLayout = rootView.findViewById(id);
      if (simpleTableLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      ImageView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.textViewContact1;
      TextView textViewContact1 = rootView.findViewById(id);
      if (textViewContact1 == null) {
        break missingId;
      }

      id = R.id.textViewContact2;
      TextView textViewContact2 = rootView.findViewById(id);
      if (textViewContact2 == null) {
        break missingId;
      }

      id = R.id.textViewContact3;
      TextView textViewContact3 = rootView.findViewById(id);
      if (textViewContact3 == null) {
        break missingId;
      }

      id = R.id.textViewContact4;
      TextView textViewContact4 = rootView.findViewById(id);
      if (textViewContact4 == null) {
        break missingId;
      }

      id = R.id.textViewContact5;
      TextView textViewContact5 = rootView.findViewById(id);
      if (textViewContact5 == null) {
        break missingId;
      }

      id = R.id.textViewContact6;
      TextView textViewContact6 = rootView.findViewById(id);
      if (textViewContact6 == null) {
        break missingId;
      }

      id = R.id.tvMonths;
      TextView tvMonths = rootView.findViewById(id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so a view of any type with this ID passes; only the null check applies.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The ID is view_strike while the field is viewStrike.
      id = R.id.view_strike;
      View viewStrike = rootView.findViewById(id);
      if (viewStrike == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; rootView is passed twice, once as the private root
      // and once as fragmentFoodListPager.
      return new FragmentPackagesViewPagerBinding((ConstraintLayout) rootView, btAddOrder,
          cardViewRegister, fragmentFoodListPager, guideline, imageContact0, imageContact00,
          imageContact1, imageContact11, imageContact2, imageContact22, imageContact3,
          imageContact33, imageContact4, imageContact44, imageContact5, imageContact55, imgPack,
          imgTriangle, linear1, linear2, linear3, packagePlanname, parentClicked, percentageOffer,
          relative, simpleTableLayout, tab1, textViewContact1, textViewContact2, textViewContact3,
          textViewContact4, textViewContact5, textViewContact6, tvMonths, tvNewPrice, tvPrice, view,
          viewStrike);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required ID therefore fails at bind time with the resource name, rather
    // than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
