/*
 * Binds an inflated item_nearme_scroll layout, rooted at a CardView, to typed references for its
 * button, text views, image views, nested cards and ConstraintLayouts. The inflate methods build
 * the view and pass it to bind. Bind resolves each child by id in field order and stops at the
 * first missing one with a NullPointerException naming it. The root is reachable twice, through
 * getRoot and through the parentCard field, which hold the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All thirteen public fields are final and non-null once construction finishes, since the only
 * constructor is private and is called only after every lookup in bind has succeeded.
 */
public final class ItemNearmeScrollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btButton;

  @NonNull
  public final ConstraintLayout cardViewLayout;

  @NonNull
  public final CardView cardViewRegister;

  @NonNull
  public final TextView denomination;

  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  /**
   * Same object as rootView, so changes made through it also affect what getRoot returns.
   */
  @NonNull
  public final CardView parentCard;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that widget
   * for the assignment from findViewById to succeed without a ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage1;

  @NonNull
  public final ConstraintLayout simpleTableLayout;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textViewContact2;

  @NonNull
  public final TextView textViewContact4;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final CardView warningPopup;

  private ItemNearmeScrollBinding(@NonNull CardView rootView, @NonNull Button btButton,
      @NonNull ConstraintLayout cardViewLayout, @NonNull CardView cardViewRegister,
      @NonNull TextView denomination, @NonNull ConstraintLayout fragmentHistoryMenuBottom,
      @NonNull CardView parentCard, @NonNull CircleImageView profileImage1,
      @NonNull ConstraintLayout simpleTableLayout, @NonNull TextView textHead,
      @NonNull TextView textViewContact2, @NonNull TextView textViewContact4,
      @NonNull ImageView warning, @NonNull CardView warningPopup) {
    this.rootView = rootView;
    this.btButton = btButton;
    this.cardViewLayout = cardViewLayout;
    this.cardViewRegister = cardViewRegister;
    this.denomination = denomination;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.parentCard = parentCard;
    this.profileImage1 = profileImage1;
    this.simpleTableLayout = simpleTableLayout;
    this.textHead = textHead;
    this.textViewContact2 = textViewContact2;
    this.textViewContact4 = textViewContact4;
    this.warning = warning;
    this.warningPopup = warningPopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearmeScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearmeScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching is left to the next step so
    // that bind gets the layout root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearme_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearmeScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btButton;
      Button btButton = rootView.findViewById(id);
      if (btButton == null) {
        break missingId;
      }

      id = R.id.cardViewLayout;
      ConstraintLayout cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.cardViewRegister;
      CardView cardViewRegister = rootView.findViewById(id);
      if (cardViewRegister == null) {
        break missingId;
      }

      id = R.id.denomination;
      TextView denomination = rootView.findViewById(id);
      if (denomination == null) {
        break missingId;
      }

      // Ids with underscores, such as fragment_history_menu_bottom, profileImage_1 and
      // warning_popup, become camel-case field names, so search the layout by id rather than by
      // field name.
      id = R.id.fragment_history_menu_bottom;
      ConstraintLayout fragmentHistoryMenuBottom = rootView.findViewById(id);
      if (fragmentHistoryMenuBottom == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as parentCard; the cast throws
      // ClassCastException if the root is not a CardView, before any later child is checked.
      CardView parentCard = (CardView) rootView;

      id = R.id.profileImage_1;
      CircleImageView profileImage1 = rootView.findViewById(id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.simpleTableLayout;
      ConstraintLayout simpleTableLayout = rootView.findViewById(id);
      if (simpleTableLayout == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textViewContact2;
      TextView textViewContact2 = rootView.findViewById(id);
      if (textViewContact2 == null) {
        break missingId;
      }

      id = R.id.textViewContact4;
      TextView textViewContact4 = rootView.findViewById(id);
      if (textViewContact4 == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_popup;
      CardView warningPopup = rootView.findViewById(id);
      if (warningPopup == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up children exist; the root is cast again to fill the
      // private field.
      return new ItemNearmeScrollBinding((CardView) rootView, btButton, cardViewLayout,
          cardViewRegister, denomination, fragmentHistoryMenuBottom, parentCard, profileImage1,
          simpleTableLayout, textHead, textViewContact2, textViewContact4, warning, warningPopup);
    }
    // Id names the lookup that failed and never refers to parentCard, because that step has no
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
