/*
 * Gives typed access to the 28 required child views of the actvitymagazine_filters layout, whose
 * root is a ConstraintLayout: one button, three nested ConstraintLayouts, two guidelines, a
 * toolbar, eight image views, ten text views and three plain views. The inflate methods build the
 * tree from that layout and hand its root to bind. bind checks each id in field order and throws
 * on the first one not found. Only a full match produces an instance, and its public final fields
 * then keep the same view references for the binding's lifetime.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActvitymagazineFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Button bound here; any subclass of Button under this id also passes the typed lookup
   * in bind.
   */
  @NonNull
  public final Button button2;

  /**
   * Nested layouts found by id inside the root; the root container itself is held separately in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout177;

  @NonNull
  public final ConstraintLayout constraintLayout190;

  @NonNull
  public final ImageView groomDot;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn, yet bind still
   * requires guideline30 and guideline31 to be present.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  /**
   * Seven numbered ImageViews plus groomDot; imageView31, imageView311 and imageView3111 are
   * separate ids, each looked up and checked on its own.
   */
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView311;

  @NonNull
  public final ImageView imageView3111;

  @NonNull
  public final ImageView imageView32;

  /**
   * Ten TextViews; as with the images, textView39, textView399 and textView3999 are distinct ids,
   * not entries of one group.
   */
  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView399;

  @NonNull
  public final TextView textView3999;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView411;

  @NonNull
  public final TextView textView4111;

  @NonNull
  public final Toolbar toolbar4;

  /**
   * Declared as plain View, so bind accepts any widget class under this id and checks only that it
   * is present.
   */
  @NonNull
  public final View viewone;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  /**
   * Parameters follow alphabetical field order, and bind passes its locals in that same order;
   * since many share a type, swapping two of the same type would still compile and silently
   * misassign them.
   */
  private ActvitymagazineFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout constraintLayout177,
      @NonNull ConstraintLayout constraintLayout190, @NonNull ImageView groomDot,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31, @NonNull ImageView imageView18,
      @NonNull ImageView imageView29, @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull ImageView imageView311, @NonNull ImageView imageView3111,
      @NonNull ImageView imageView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView399, @NonNull TextView textView3999, @NonNull TextView textView41,
      @NonNull TextView textView411, @NonNull TextView textView4111, @NonNull Toolbar toolbar4,
      @NonNull View viewone, @NonNull View viewthree, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.button2 = button2;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout177 = constraintLayout177;
    this.constraintLayout190 = constraintLayout190;
    this.groomDot = groomDot;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.imageView18 = imageView18;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView311 = imageView311;
    this.imageView3111 = imageView3111;
    this.imageView32 = imageView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView399 = textView399;
    this.textView3999 = textView3999;
    this.textView41 = textView41;
    this.textView411 = textView411;
    this.textView4111 = textView4111;
    this.toolbar4 = toolbar4;
    this.viewone = viewone;
    this.viewthree = viewthree;
    this.viewtwo = viewtwo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitymagazineFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout_ attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitymagazineFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null whenever attachToParent is true,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.actvitymagazine_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitymagazineFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides the error: with button2 and textView33 both absent, the
      // block is left while id is R.id.button2, so only button2 is reported.
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = rootView.findViewById(id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout177;
      ConstraintLayout constraintLayout177 = rootView.findViewById(id);
      if (constraintLayout177 == null) {
        break missingId;
      }

      id = R.id.constraintLayout190;
      ConstraintLayout constraintLayout190 = rootView.findViewById(id);
      if (constraintLayout190 == null) {
        break missingId;
      }

      id = R.id.groomDot;
      ImageView groomDot = rootView.findViewById(id);
      if (groomDot == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView311;
      ImageView imageView311 = rootView.findViewById(id);
      if (imageView311 == null) {
        break missingId;
      }

      id = R.id.imageView3111;
      ImageView imageView3111 = rootView.findViewById(id);
      if (imageView3111 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      // findViewById is generic, so storing into a TextView casts the result; a view of an
      // unrelated class under this id throws ClassCastException here instead of reaching the null
      // check.
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView399;
      TextView textView399 = rootView.findViewById(id);
      if (textView399 == null) {
        break missingId;
      }

      id = R.id.textView3999;
      TextView textView3999 = rootView.findViewById(id);
      if (textView3999 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView411;
      TextView textView411 = rootView.findViewById(id);
      if (textView411 == null) {
        break missingId;
      }

      id = R.id.textView4111;
      TextView textView4111 = rootView.findViewById(id);
      if (textView4111 == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      // toolbar4 is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under
      // this id would fail the typed assignment.
      Toolbar toolbar4 = rootView.findViewById(id);
      if (toolbar4 == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = rootView.findViewById(id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewthree;
      View viewthree = rootView.findViewById(id);
      if (viewthree == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = rootView.findViewById(id);
      if (viewtwo == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the layout root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActvitymagazineFiltersBinding((ConstraintLayout) rootView, button2,
          constraintLayout17, constraintLayout177, constraintLayout190, groomDot, guideline30,
          guideline31, imageView18, imageView29, imageView30, imageView31, imageView311,
          imageView3111, imageView32, textView33, textView34, textView37, textView38, textView39,
          textView399, textView3999, textView41, textView411, textView4111, toolbar4, viewone,
          viewthree, viewtwo);
    }
    // getResourceName returns package:type/entry, e.g. com.pelvazo.app:id/button2, which
    // becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces through this NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
