/*
 * Inflates the popupdecline layout and keeps typed references to its LinearLayout root, three
 * TextViews, one ImageView and one LiveButton. inflate creates the view tree and hands its root to
 * bind, which resolves each child by ID in declaration order. If any child is absent, no binding
 * is built and a NullPointerException names the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupdeclineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final ImageView closest;

  @NonNull
  public final TextView inteName;

  @NonNull
  public final LiveButton okst;

  @NonNull
  public final TextView textst;

  /**
   * Private: only bind creates instances, and it checks every argument for null first.
   */
  private PopupdeclineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InterestNameId, @NonNull ImageView closest, @NonNull TextView inteName,
      @NonNull LiveButton okst, @NonNull TextView textst) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.closest = closest;
    this.inteName = inteName;
    this.okst = okst;
    this.textst = textst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupdeclineBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupdeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done separately below. That way bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.popupdecline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdeclineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if only okst is missing, the first three lookups succeed, id becomes R.id.okst,
    // and the break skips textst.
    missingId: {
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      id = R.id.closest;
      ImageView closest = rootView.findViewById(id);
      if (closest == null) {
        break missingId;
      }

      id = R.id.inteName;
      TextView inteName = rootView.findViewById(id);
      if (inteName == null) {
        break missingId;
      }

      id = R.id.okst;
      LiveButton okst = rootView.findViewById(id);
      if (okst == null) {
        break missingId;
      }

      id = R.id.textst;
      TextView textst = rootView.findViewById(id);
      if (textst == null) {
        break missingId;
      }

      return new PopupdeclineBinding((LinearLayout) rootView, InterestNameId, closest, inteName,
          okst, textst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
