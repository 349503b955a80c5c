/*
 * Binds the mypage_eon layout, a LinearLayout holding an ImageView, three TextViews and a
 * LiveButton, to typed fields. inflate produces the tree and passes it to bind, which resolves
 * each view by ID and only then calls the private constructor, so a bound instance never holds a
 * null view.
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

public final class MypageEonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEON;

  @NonNull
  public final TextView extxtEon;

  /**
   * The view at submitEON must be a LiveButton, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LiveButton submitEON;

  @NonNull
  public final TextView usernameEON;

  @NonNull
  public final TextView welcometxtEON;

  private MypageEonBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeEON,
      @NonNull TextView extxtEon, @NonNull LiveButton submitEON, @NonNull TextView usernameEON,
      @NonNull TextView welcometxtEON) {
    this.rootView = rootView;
    this.closeEON = closeEON;
    this.extxtEon = extxtEon;
    this.submitEON = submitEON;
    this.usernameEON = usernameEON;
    this.welcometxtEON = welcometxtEON;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypageEonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypageEonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mypage_eon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypageEonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest, for example
    // close_EON before extxt_eon, is reported.
    missingId: {
      id = R.id.close_EON;
      ImageView closeEON = rootView.findViewById(id);
      if (closeEON == null) {
        break missingId;
      }

      id = R.id.extxt_eon;
      TextView extxtEon = rootView.findViewById(id);
      if (extxtEon == null) {
        break missingId;
      }

      id = R.id.submitEON;
      LiveButton submitEON = rootView.findViewById(id);
      if (submitEON == null) {
        break missingId;
      }

      id = R.id.username_EON;
      TextView usernameEON = rootView.findViewById(id);
      if (usernameEON == null) {
        break missingId;
      }

      id = R.id.welcometxt_EON;
      TextView welcometxtEON = rootView.findViewById(id);
      if (welcometxtEON == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new MypageEonBinding((LinearLayout) rootView, closeEON, extxtEon, submitEON,
          usernameEON, welcometxtEON);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
