/*
 * Binds the highlight-profile layout, a FrameLayout root with a CardView, an ImageView and four
 * TextViews, to typed fields. Callers either inflate, which passes the new root to bind, or call
 * bind on an existing root. bind fetches the six ids in order and leaves the labelled block at the
 * first null. It then throws, naming that id's resource. No field except rootView refers to the
 * root.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentHighlightProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewHead;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMrp;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance comes from bind after all six lookups have returned non-null views.
   */
  private FragmentHighlightProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewHead, @NonNull ImageView imgMoney,
      @NonNull TextView textViewDescription, @NonNull TextView textViewMrp,
      @NonNull TextView textViewNote, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewHead = cardViewHead;
    this.imgMoney = imgMoney;
    this.textViewDescription = textViewDescription;
    this.textViewMrp = textViewMrp;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached; the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach, so it returns
    // the FrameLayout root itself. Attaching, if requested, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_highlight_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id is snake_case while the field is camelCase, so search the layout for
      // card_view_head.
      id = R.id.card_view_head;
      CardView cardViewHead = rootView.findViewById(id);
      if (cardViewHead == null) {
        break missingId;
      }

      id = R.id.imgMoney;
      ImageView imgMoney = rootView.findViewById(id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if textViewMrp and textViewTitle were both
      // missing, only textViewMrp would appear in the message.
      id = R.id.textViewMrp;
      TextView textViewMrp = rootView.findViewById(id);
      if (textViewMrp == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = rootView.findViewById(id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups passed; a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new FragmentHighlightProfileBinding((FrameLayout) rootView, cardViewHead, imgMoney,
          textViewDescription, textViewMrp, textViewNote, textViewTitle);
    }
    // Converts the numeric id left over from the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
