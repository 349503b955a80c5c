/*
 * Wraps the forgot-password screen's view tree. inflate builds the tree from its layout, bind
 * finds each required child by id, and the constructor stores the results in final fields so
 * callers reach widgets without further lookups. inflate always delegates to bind, so a layout
 * missing any required id fails at once with a NullPointerException naming that id, rather than
 * later at first use.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

/**
 * Instances come only from bind, since the constructor is private, and each field then holds a
 * non-null view for the instance's lifetime.
 */
public final class ActivityLoginForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etForgotpassword;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout headerrela;

  @NonNull
  public final TextView paidtxt;

  @NonNull
  public final TextView paidtxt2;

  @NonNull
  public final TextView paidtxt3;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final LiveButton submitbttnfrpass;

  @NonNull
  public final Toolbar toolbarforgotpassword;

  private ActivityLoginForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etForgotpassword, @NonNull RelativeLayout headerrela,
      @NonNull TextView paidtxt, @NonNull TextView paidtxt2, @NonNull TextView paidtxt3,
      @NonNull RelativeLayout relativeOne, @NonNull LiveButton submitbttnfrpass,
      @NonNull Toolbar toolbarforgotpassword) {
    this.rootView = rootView;
    this.etForgotpassword = etForgotpassword;
    this.headerrela = headerrela;
    this.paidtxt = paidtxt;
    this.paidtxt2 = paidtxt2;
    this.paidtxt3 = paidtxt3;
    this.relativeOne = relativeOne;
    this.submitbttnfrpass = submitbttnfrpass;
    this.toolbarforgotpassword = toolbarforgotpassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added here instead, so parent still
   * supplies layout params when given. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login__forgot_password_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break lands after the block with id still set to the failing lookup. For example, if
    // paidtxt2 is absent, id is R.id.paidtxt2 and the message ends with its full resource name.
    missingId: {
      id = R.id.et_forgotpassword;
      EditText etForgotpassword = rootView.findViewById(id);
      if (etForgotpassword == null) {
        break missingId;
      }

      // The root itself stands in for this view, so id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later views are checked.
      RelativeLayout headerrela = (RelativeLayout) rootView;

      id = R.id.paidtxt;
      TextView paidtxt = rootView.findViewById(id);
      if (paidtxt == null) {
        break missingId;
      }

      id = R.id.paidtxt2;
      TextView paidtxt2 = rootView.findViewById(id);
      if (paidtxt2 == null) {
        break missingId;
      }

      id = R.id.paidtxt3;
      TextView paidtxt3 = rootView.findViewById(id);
      if (paidtxt3 == null) {
        break missingId;
      }

      id = R.id.relativeOne;
      RelativeLayout relativeOne = rootView.findViewById(id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.submitbttnfrpass;
      LiveButton submitbttnfrpass = rootView.findViewById(id);
      if (submitbttnfrpass == null) {
        break missingId;
      }

      id = R.id.toolbarforgotpassword;
      Toolbar toolbarforgotpassword = rootView.findViewById(id);
      if (toolbarforgotpassword == null) {
        break missingId;
      }

      return new ActivityLoginForgotPasswordBinding((RelativeLayout) rootView, etForgotpassword,
          headerrela, paidtxt, paidtxt2, paidtxt3, relativeOne, submitbttnfrpass,
          toolbarforgotpassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
