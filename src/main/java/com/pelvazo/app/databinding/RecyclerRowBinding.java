/*
 * Gives typed access to the recycler_row layout, whose root is a LinearLayout that must contain
 * the ids card_view, ivSearch and searchtxt. Instances come from bind, either directly or through
 * inflate. bind checks those three ids in that order and throws a NullPointerException naming the
 * first one it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class RecyclerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView searchtxt;

  private RecyclerRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivSearch, @NonNull TextView searchtxt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSearch = ivSearch;
    this.searchtxt = searchtxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row's own LinearLayout. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.recycler_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchtxt;
      TextView searchtxt = rootView.findViewById(id);
      if (searchtxt == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException, but only after all three lookups have succeeded.
      return new RecyclerRowBinding((LinearLayout) rootView, cardView, ivSearch, searchtxt);
    }
    // id still holds the lookup that failed. For example, it is R.id.ivSearch if card_view was
    // found but ivSearch was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
