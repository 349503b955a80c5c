/*
 * Gives typed access to the views of the one-time-code registration screen, so callers read fields
 * instead of searching for views. inflate builds the tree and passes its root to bind, which looks
 * up thirteen fields by id and fills one more, relHead, with the root itself. The first id that
 * cannot be found stops binding with an exception that names it.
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
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityRegisterOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edOTP1;

  @NonNull
  public final EditText edOTP2;

  @NonNull
  public final EditText edOTP3;

  @NonNull
  public final EditText edOTP4;

  @NonNull
  public final TextView paidtxt;

  @NonNull
  public final TextView paidtxt2;

  /**
   * Filled by bind with the root view itself, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final TextView resendOTP;

  @NonNull
  public final LiveButton submitbttnOTP;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvphoneno;

  @NonNull
  public final TextView usernametv;

  private ActivityRegisterOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText edOTP1,
      @NonNull EditText edOTP2, @NonNull EditText edOTP3, @NonNull EditText edOTP4,
      @NonNull TextView paidtxt, @NonNull TextView paidtxt2, @NonNull RelativeLayout relHead,
      @NonNull RelativeLayout relativeOne, @NonNull TextView resendOTP,
      @NonNull LiveButton submitbttnOTP, @NonNull TextView tvSkip, @NonNull TextView tvphoneno,
      @NonNull TextView usernametv) {
    this.rootView = rootView;
    this.edOTP1 = edOTP1;
    this.edOTP2 = edOTP2;
    this.edOTP3 = edOTP3;
    this.edOTP4 = edOTP4;
    this.paidtxt = paidtxt;
    this.paidtxt2 = paidtxt2;
    this.relHead = relHead;
    this.relativeOne = relativeOne;
    this.resendOTP = resendOTP;
    this.submitbttnOTP = submitbttnOTP;
    this.tvSkip = tvSkip;
    this.tvphoneno = tvphoneno;
    this.usernametv = usernametv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from that parent without
    // attaching it; when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_register__otp_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOtpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return, leaving id set to the failed view for
    // the error message below.
    missingId: {
      id = R.id.edOTP1;
      EditText edOTP1 = rootView.findViewById(id);
      if (edOTP1 == null) {
        break missingId;
      }

      id = R.id.edOTP2;
      EditText edOTP2 = rootView.findViewById(id);
      if (edOTP2 == null) {
        break missingId;
      }

      id = R.id.edOTP3;
      EditText edOTP3 = rootView.findViewById(id);
      if (edOTP3 == null) {
        break missingId;
      }

      id = R.id.edOTP4;
      EditText edOTP4 = rootView.findViewById(id);
      if (edOTP4 == null) {
        break missingId;
      }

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

      // The root view fills this slot with a cast instead of a lookup, so a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout relHead = (RelativeLayout) rootView;

      id = R.id.relativeOne;
      RelativeLayout relativeOne = rootView.findViewById(id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      TextView resendOTP = rootView.findViewById(id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.submitbttnOTP;
      LiveButton submitbttnOTP = rootView.findViewById(id);
      if (submitbttnOTP == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvphoneno;
      TextView tvphoneno = rootView.findViewById(id);
      if (tvphoneno == null) {
        break missingId;
      }

      id = R.id.usernametv;
      TextView usernametv = rootView.findViewById(id);
      if (usernametv == null) {
        break missingId;
      }

      return new ActivityRegisterOtpBinding((RelativeLayout) rootView, edOTP1, edOTP2, edOTP3,
          edOTP4, paidtxt, paidtxt2, relHead, relativeOne, resendOTP, submitbttnOTP, tvSkip,
          tvphoneno, usernametv);
    }
    // For example, if resendOTP is the only view absent, the earlier lookups succeed, id holds
    // R.id.resendOTP, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
