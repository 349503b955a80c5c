/*
 * Binds the mag_profile_item_test layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind, which finds fifteen child views by ID and hands them, with
 * the root, to the private constructor. Because every field is final and assigned there, an
 * instance exists only with a full set of non-null views. bind can also be called directly on a
 * tree that was inflated elsewhere, as long as it carries the same IDs.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class MagProfileItemTestBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched; kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ConstraintLayout headerMag;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final NestedScrollView layoutOne;

  @NonNull
  public final ConstraintLayout oneCl;

  @NonNull
  public final ImageView page;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private MagProfileItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView filter,
      @NonNull ConstraintLayout headerMag, @NonNull ImageView imageView35,
      @NonNull ImageView imageView36, @NonNull NestedScrollView layoutOne,
      @NonNull ConstraintLayout oneCl, @NonNull ImageView page, @NonNull ImageView search,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView textView50, @NonNull TextView textView51) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout18 = constraintLayout18;
    this.filter = filter;
    this.headerMag = headerMag;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.layoutOne = layoutOne;
    this.oneCl = oneCl;
    this.page = page;
    this.search = search;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout_ attributes have no container to build params from, and
   * the view is left detached for the caller to add.
   */
  @NonNull
  public static MagProfileItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so params come from parent without attaching, then
   * attaches by hand when asked; attachToParent true needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MagProfileItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mag_profile_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagProfileItemTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so on a break it still names the view that failed; for
    // example, if textView45 is absent the search stops there and textView46, textView50 and
    // textView51 are not looked up.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = rootView.findViewById(id);
      if (constraintLayout18 == null) {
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

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      NestedScrollView layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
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

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MagProfileItemTestBinding((ConstraintLayout) rootView, backBtn, constraintLayout18,
          filter, headerMag, imageView35, imageView36, layoutOne, oneCl, page, search, textView44,
          textView45, textView46, textView50, textView51);
    }
    // Runs only after a break; getResourceName turns the integer ID into its package:type/entry
    // form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no throws clause is needed; the failure surfaces here, before any caller can
    // reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
