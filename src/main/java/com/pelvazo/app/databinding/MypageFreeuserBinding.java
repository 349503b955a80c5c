/*
 * Binds the mypage_freeuser layout, a LinearLayout root with an ImageView, a TextView and a
 * LiveButton, to typed fields. bind checks the three IDs in order and builds the instance only
 * when all are found; both inflate overloads end in bind.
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

public final class MypageFreeuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closefreemember;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final LiveButton upgradebttnFm;

  /**
   * Private, so every instance comes from bind with its three views already checked.
   */
  private MypageFreeuserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closefreemember, @NonNull TextView descriptionTV,
      @NonNull LiveButton upgradebttnFm) {
    this.rootView = rootView;
    this.closefreemember = closefreemember;
    this.descriptionTV = descriptionTV;
    this.upgradebttnFm = upgradebttnFm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypageFreeuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypageFreeuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so parent still provides layout params; calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.mypage_freeuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypageFreeuserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // With upgradebttn_fm missing, for instance, both earlier lookups succeed, the third breaks
    // out and id names upgradebttn_fm in the exception.
    missingId: {
      id = R.id.closefreemember;
      ImageView closefreemember = rootView.findViewById(id);
      if (closefreemember == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = rootView.findViewById(id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.upgradebttn_fm;
      LiveButton upgradebttnFm = rootView.findViewById(id);
      if (upgradebttnFm == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new MypageFreeuserBinding((LinearLayout) rootView, closefreemember, descriptionTV,
          upgradebttnFm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
