/*
 * Inflates the privacy_popup layout and collects typed references to its LinearLayout root and
 * eleven children: three CheckBoxes, two EditTexts, three TextViews, an ImageView, a nested
 * LinearLayout and a LiveButton. bind resolves them one by one in field order and throws, naming
 * the first absent ID, before any instance is created. Several IDs use underscores (close_privacy,
 * first_pw, second_pw, tv_cuurentpw) while their fields are camelCase. Searching the layout by
 * field name alone will therefore miss them.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PrivacyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final ImageView closePrivacy;

  @NonNull
  public final EditText firstPw;

  /**
   * Distinct from rootView: a nested container located inside it by R.id.linearprivacy.
   */
  @NonNull
  public final LinearLayout linearprivacy;

  @NonNull
  public final TextView profileid;

  @NonNull
  public final EditText secondPw;

  @NonNull
  public final LiveButton submitprivacybtn;

  @NonNull
  public final TextView tvCuurentpw;

  /**
   * Takes twelve arguments in the same order as the field declarations. Only bind calls it, and
   * every argument is non-null by then.
   */
  private PrivacyPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkName,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3,
      @NonNull ImageView closePrivacy, @NonNull EditText firstPw,
      @NonNull LinearLayout linearprivacy, @NonNull TextView profileid, @NonNull EditText secondPw,
      @NonNull LiveButton submitprivacybtn, @NonNull TextView tvCuurentpw) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.closePrivacy = closePrivacy;
    this.firstPw = firstPw;
    this.linearprivacy = linearprivacy;
    this.profileid = profileid;
    this.secondPw = secondPw;
    this.submitprivacybtn = submitprivacybtn;
    this.tvCuurentpw = tvCuurentpw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, which bind expects. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Across eleven lookups, id always holds the latest attempt. For example, a layout lacking
    // first_pw passes bookmarkName, cb1, cb2, cb3 and close_privacy, then breaks with id =
    // R.id.first_pw.
    missingId: {
      id = R.id.bookmarkName;
      TextView bookmarkName = rootView.findViewById(id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.close_privacy;
      ImageView closePrivacy = rootView.findViewById(id);
      if (closePrivacy == null) {
        break missingId;
      }

      id = R.id.first_pw;
      EditText firstPw = rootView.findViewById(id);
      if (firstPw == null) {
        break missingId;
      }

      id = R.id.linearprivacy;
      LinearLayout linearprivacy = rootView.findViewById(id);
      if (linearprivacy == null) {
        break missingId;
      }

      id = R.id.profileid;
      TextView profileid = rootView.findViewById(id);
      if (profileid == null) {
        break missingId;
      }

      id = R.id.second_pw;
      EditText secondPw = rootView.findViewById(id);
      if (secondPw == null) {
        break missingId;
      }

      id = R.id.submitprivacybtn;
      LiveButton submitprivacybtn = rootView.findViewById(id);
      if (submitprivacybtn == null) {
        break missingId;
      }

      id = R.id.tv_cuurentpw;
      TextView tvCuurentpw = rootView.findViewById(id);
      if (tvCuurentpw == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; otherwise it throws ClassCastException.
      return new PrivacyPopupBinding((LinearLayout) rootView, bookmarkName, cb1, cb2, cb3,
          closePrivacy, firstPw, linearprivacy, profileid, secondPw, submitprivacybtn,
          tvCuurentpw);
    }
    // Reached only after a break. In the trace above, the resource name in the message would
    // contain first_pw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
