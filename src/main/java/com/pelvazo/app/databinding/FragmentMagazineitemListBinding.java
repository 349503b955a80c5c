/*
 * Inflates the magazine item list layout and finds its twelve child views by id, keeping each in a
 * final field; the layout's root is a ConstraintLayout. The views include a list, a page seek bar
 * with its labels, a search box, a back button and a card. inflate builds the view tree and passes
 * it to bind. bind returns a complete binding or throws an exception that names the first id it
 * could not find.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Built only through bind, because the constructor is private.
 */
public final class FragmentMagazineitemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final FrameLayout frameO;

  @NonNull
  public final ConstraintLayout headerMag;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView pageNo;

  @NonNull
  public final SeekBar pageSeek;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * An AutoCompleteTextView, so it can show a dropdown of suggestions once it is given an adapter.
   */
  @NonNull
  public final AutoCompleteTextView search;

  @NonNull
  public final TextView textView53;

  /**
   * Only assigns fields; bind has already checked that every argument is non-null.
   */
  private FragmentMagazineitemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull CardView dialog, @NonNull FrameLayout frameO,
      @NonNull ConstraintLayout headerMag, @NonNull ImageView imageView28,
      @NonNull RecyclerView list, @NonNull TextView pageNo, @NonNull SeekBar pageSeek,
      @NonNull TextView pageTv, @NonNull ProgressBar progressBar2,
      @NonNull AutoCompleteTextView search, @NonNull TextView textView53) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dialog = dialog;
    this.frameO = frameO;
    this.headerMag = headerMag;
    this.imageView28 = imageView28;
    this.list = list;
    this.pageNo = pageNo;
    this.pageSeek = pageSeek;
    this.pageTv = pageTv;
    this.progressBar2 = progressBar2;
    this.search = search;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, matching the cast that bind makes.
    return rootView;
  }

  @NonNull
  public static FragmentMagazineitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagazineitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. The parent, if any, supplies
    // the layout parameters.
    View root = inflater.inflate(R.layout.fragment_magazineitem_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagazineitemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Field names are camel case while some ids are snake case, as with backBtn from back_btn.
      // Search the layout for the id, not the field name.
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dialog;
      CardView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.frameO;
      FrameLayout frameO = rootView.findViewById(id);
      if (frameO == null) {
        break missingId;
      }

      id = R.id.header_mag;
      ConstraintLayout headerMag = rootView.findViewById(id);
      if (headerMag == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.page_no;
      TextView pageNo = rootView.findViewById(id);
      if (pageNo == null) {
        break missingId;
      }

      id = R.id.pageSeek;
      SeekBar pageSeek = rootView.findViewById(id);
      if (pageSeek == null) {
        break missingId;
      }

      id = R.id.page_tv;
      TextView pageTv = rootView.findViewById(id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.search;
      AutoCompleteTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all twelve
      // lookups succeed.
      return new FragmentMagazineitemListBinding((ConstraintLayout) rootView, backBtn, dialog,
          frameO, headerMag, imageView28, list, pageNo, pageSeek, pageTv, progressBar2, search,
          textView53);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the message names
    // the view, for example ending in id/page_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
