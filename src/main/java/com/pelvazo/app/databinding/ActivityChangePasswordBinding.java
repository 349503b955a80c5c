/*
 * Gives typed access to the activity_change_password_ layout: twelve views found by ID, plus its
 * root. inflate builds the tree from that layout and passes it to bind, which looks up each
 * required child and throws NullPointerException naming the first one missing. The private
 * constructor only stores what bind found. The root must be a RelativeLayout, and it is kept
 * twice, as rootView and as relativeDeactivate.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbutton;

  /**
   * A LiveButton from the ru.katso.livebutton library rather than a platform Button; bind looks it
   * up with that type.
   */
  @NonNull
  public final LiveButton changePasswordButton;

  @NonNull
  public final EditText ednewPassword;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final LinearLayout profilepasswordchange;

  @NonNull
  public final ImageView quotesleft;

  @NonNull
  public final ImageView quoteslefts;

  @NonNull
  public final RelativeLayout regClose;

  /**
   * The same object as rootView, not a child view; bind assigns it without any lookup.
   */
  @NonNull
  public final RelativeLayout relativeDeactivate;

  @NonNull
  public final Toolbar toolbarColorDeactivate;

  @NonNull
  public final EditText tvConfirmNewPassword;

  @NonNull
  public final EditText tvCurrentpassword;

  @NonNull
  public final TextView txtdlete;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backbutton, @NonNull LiveButton changePasswordButton,
      @NonNull EditText ednewPassword, @NonNull TextView mymatchestitle,
      @NonNull LinearLayout profilepasswordchange, @NonNull ImageView quotesleft,
      @NonNull ImageView quoteslefts, @NonNull RelativeLayout regClose,
      @NonNull RelativeLayout relativeDeactivate, @NonNull Toolbar toolbarColorDeactivate,
      @NonNull EditText tvConfirmNewPassword, @NonNull EditText tvCurrentpassword,
      @NonNull TextView txtdlete) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.changePasswordButton = changePasswordButton;
    this.ednewPassword = ednewPassword;
    this.mymatchestitle = mymatchestitle;
    this.profilepasswordchange = profilepasswordchange;
    this.quotesleft = quotesleft;
    this.quoteslefts = quoteslefts;
    this.regClose = regClose;
    this.relativeDeactivate = relativeDeactivate;
    this.toolbarColorDeactivate = toolbarColorDeactivate;
    this.tvConfirmNewPassword = tvConfirmNewPassword;
    this.tvCurrentpassword = tvCurrentpassword;
    this.txtdlete = txtdlete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, the same object as relativeDeactivate.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below, so when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_change_password_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block, so later views are not
      // searched once one is missing.
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      LiveButton changePasswordButton = rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.ednewPassword;
      EditText ednewPassword = rootView.findViewById(id);
      if (ednewPassword == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.profilepasswordchange;
      LinearLayout profilepasswordchange = rootView.findViewById(id);
      if (profilepasswordchange == null) {
        break missingId;
      }

      id = R.id.quotesleft;
      ImageView quotesleft = rootView.findViewById(id);
      if (quotesleft == null) {
        break missingId;
      }

      id = R.id.quoteslefts;
      ImageView quoteslefts = rootView.findViewById(id);
      if (quoteslefts == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      // This one has no lookup and no null check, because the root is the view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeDeactivate = (RelativeLayout) rootView;

      id = R.id.toolbar_color_deactivate;
      Toolbar toolbarColorDeactivate = rootView.findViewById(id);
      if (toolbarColorDeactivate == null) {
        break missingId;
      }

      id = R.id.tv_confirmNewPassword;
      EditText tvConfirmNewPassword = rootView.findViewById(id);
      if (tvConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_Currentpassword;
      EditText tvCurrentpassword = rootView.findViewById(id);
      if (tvCurrentpassword == null) {
        break missingId;
      }

      id = R.id.txtdlete;
      TextView txtdlete = rootView.findViewById(id);
      if (txtdlete == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; relativeDeactivate and rootView receive the same
      // view.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, backbutton,
          changePasswordButton, ednewPassword, mymatchestitle, profilepasswordchange, quotesleft,
          quoteslefts, regClose, relativeDeactivate, toolbarColorDeactivate, tvConfirmNewPassword,
          tvCurrentpassword, txtdlete);
    }
    // id still holds the last ID tried, for example R.id.tv_Currentpassword if that EditText was
    // missing. getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
