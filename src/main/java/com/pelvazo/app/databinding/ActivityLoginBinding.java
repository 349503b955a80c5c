/*
 * Binds the views of the R.layout.activity_login_ layout to typed final fields. inflate builds the
 * layout and hands its root to bind. bind resolves seven ids, uses the root itself as toprela, and
 * throws naming the first id it cannot find. The private constructor stores the results, and
 * getRoot returns the root LinearLayout.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.google.android.material.textfield.TextInputLayout;

import ru.katso.livebutton.LiveButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acct;

  @NonNull
  public final LiveButton btLogin;

  /**
   * Declared as AppCompatEditText, while etUserid is a plain EditText. The view with id
   * et_password must be an AppCompatEditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final EditText etUserid;

  /**
   * Set by bind to the cast root, not found by id, so toprela and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout toprela;

  @NonNull
  public final TextView tvForgotpassword;

  @NonNull
  public final TextView tvregisterNow;

  @NonNull
  public final TextInputLayout txtinputpassword;

  /**
   * Only stores its arguments; bind guarantees they are non-null. Three are TextViews, so the
   * order must match bind's call exactly.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView acct,
      @NonNull LiveButton btLogin, @NonNull AppCompatEditText etPassword,
      @NonNull EditText etUserid, @NonNull LinearLayout toprela,
      @NonNull TextView tvForgotpassword, @NonNull TextView tvregisterNow,
      @NonNull TextInputLayout txtinputpassword) {
    this.rootView = rootView;
    this.acct = acct;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etUserid = etUserid;
    this.toprela = toprela;
    this.tvForgotpassword = tvForgotpassword;
    this.tvregisterNow = tvregisterNow;
    this.txtinputpassword = txtinputpassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_login_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, and the first null exits the block. For example, if both
    // bt_Login and tvregisterNow are missing, only bt_Login is reported.
    missingId: {
      id = R.id.acct;
      TextView acct = rootView.findViewById(id);
      if (acct == null) {
        break missingId;
      }

      id = R.id.bt_Login;
      LiveButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_Userid;
      EditText etUserid = rootView.findViewById(id);
      if (etUserid == null) {
        break missingId;
      }

      // A cast, not a lookup, so id still holds R.id.et_Userid; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout toprela = (LinearLayout) rootView;

      id = R.id.tv_forgotpassword;
      TextView tvForgotpassword = rootView.findViewById(id);
      if (tvForgotpassword == null) {
        break missingId;
      }

      id = R.id.tvregisterNow;
      TextView tvregisterNow = rootView.findViewById(id);
      if (tvregisterNow == null) {
        break missingId;
      }

      id = R.id.txtinputpassword;
      TextInputLayout txtinputpassword = rootView.findViewById(id);
      if (txtinputpassword == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed both as rootView and as
      // toprela.
      return new ActivityLoginBinding((LinearLayout) rootView, acct, btLogin, etPassword, etUserid,
          toprela, tvForgotpassword, tvregisterNow, txtinputpassword);
    }
    // The message carries the resource name of the failed id, such as tv_forgotpassword, and is
    // thrown as an unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
