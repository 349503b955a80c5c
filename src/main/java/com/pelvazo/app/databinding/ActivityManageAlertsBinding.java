/*
 * Binds the manage-alerts screen: inflate builds the tree from its layout and passes it to bind,
 * which looks up every required child by id in a fixed order and hands them, with the root, to the
 * private constructor. The resulting object exposes each widget as a non-null final field, so
 * callers can read the toolbar, the radio groups with their enable and disable buttons, and the
 * text views without their own lookups. The first lookup that returns null ends binding with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

/**
 * The constructor is private, so bind is the only way an instance is made, and bind calls it only
 * after every lookup has returned non-null.
 */
public final class ActivityManageAlertsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same object as manageAlerts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final LiveButton btManageAlerts;

  @NonNull
  public final TextView emailidTv;

  /**
   * bind assigns the root itself here rather than searching for a child, so no id is checked for
   * it and it can never be the view named as missing.
   */
  @NonNull
  public final RelativeLayout manageAlerts;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final LinearLayout notiRadio;

  @NonNull
  public final TextView phonenoTV;

  @NonNull
  public final ImageView quotesleft;

  @NonNull
  public final ImageView quoteslefts;

  /**
   * The radio buttons and radio groups are each looked up separately, and bind checks only that
   * each one exists, not which group holds which button.
   */
  @NonNull
  public final RadioButton radioDisable;

  @NonNull
  public final RadioButton radioDisableNoti;

  @NonNull
  public final RadioButton radioDisableSMS;

  @NonNull
  public final RadioButton radioEnable;

  @NonNull
  public final RadioButton radioEnableNoti;

  @NonNull
  public final RadioButton radioEnableSMS;

  @NonNull
  public final RadioGroup radiogroupSMS;

  @NonNull
  public final RadioGroup radiogroupemailAlerts;

  @NonNull
  public final RadioGroup radiogroupnoti;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final LinearLayout sampledthree;

  @NonNull
  public final LinearLayout sampledtwo;

  @NonNull
  public final TextView samplethree;

  @NonNull
  public final LinearLayout spinn;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final Toolbar toolbarColorDeactivate;

  @NonNull
  public final TextView txtdlete;

  /**
   * Stores each argument unchanged. Parameter order must match the call at the end of bind, so
   * adding a view means changing both in step; parameters of the same type, such as the
   * RadioButtons, can be swapped without a compile error.
   */
  private ActivityManageAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backbutton, @NonNull LiveButton btManageAlerts,
      @NonNull TextView emailidTv, @NonNull RelativeLayout manageAlerts,
      @NonNull TextView mymatchestitle, @NonNull LinearLayout notiRadio,
      @NonNull TextView phonenoTV, @NonNull ImageView quotesleft, @NonNull ImageView quoteslefts,
      @NonNull RadioButton radioDisable, @NonNull RadioButton radioDisableNoti,
      @NonNull RadioButton radioDisableSMS, @NonNull RadioButton radioEnable,
      @NonNull RadioButton radioEnableNoti, @NonNull RadioButton radioEnableSMS,
      @NonNull RadioGroup radiogroupSMS, @NonNull RadioGroup radiogroupemailAlerts,
      @NonNull RadioGroup radiogroupnoti, @NonNull RelativeLayout regClose,
      @NonNull LinearLayout sampledthree, @NonNull LinearLayout sampledtwo,
      @NonNull TextView samplethree, @NonNull LinearLayout spinn, @NonNull LinearLayout title,
      @NonNull Toolbar toolbarColorDeactivate, @NonNull TextView txtdlete) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btManageAlerts = btManageAlerts;
    this.emailidTv = emailidTv;
    this.manageAlerts = manageAlerts;
    this.mymatchestitle = mymatchestitle;
    this.notiRadio = notiRadio;
    this.phonenoTV = phonenoTV;
    this.quotesleft = quotesleft;
    this.quoteslefts = quoteslefts;
    this.radioDisable = radioDisable;
    this.radioDisableNoti = radioDisableNoti;
    this.radioDisableSMS = radioDisableSMS;
    this.radioEnable = radioEnable;
    this.radioEnableNoti = radioEnableNoti;
    this.radioEnableSMS = radioEnableSMS;
    this.radiogroupSMS = radiogroupSMS;
    this.radiogroupemailAlerts = radiogroupemailAlerts;
    this.radiogroupnoti = radiogroupnoti;
    this.regClose = regClose;
    this.sampledthree = sampledthree;
    this.sampledtwo = sampledtwo;
    this.samplethree = samplethree;
    this.spinn = spinn;
    this.title = title;
    this.toolbarColorDeactivate = toolbarColorDeactivate;
    this.txtdlete = txtdlete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater only reads layout params from parent, then
   * attaches through addView when asked. A null parent with attachToParent true throws a
   * NullPointerException there.
   */
  @NonNull
  public static ActivityManageAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_alerts_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for, so the code
    // after the block reports exactly the first missing view in this order. For example, if both
    // phoneno_TV and txtdlete are absent, only phoneno_TV is named.
    missingId: {
      id = R.id.backbutton;
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check, even one nested deep inside another container.
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.bt_ManageAlerts;
      LiveButton btManageAlerts = rootView.findViewById(id);
      if (btManageAlerts == null) {
        break missingId;
      }

      id = R.id.emailid_tv;
      TextView emailidTv = rootView.findViewById(id);
      if (emailidTv == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id still holds emailid_tv's id. A root that
      // is not a RelativeLayout throws ClassCastException here, after the first three views have
      // passed.
      RelativeLayout manageAlerts = (RelativeLayout) rootView;

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.noti_radio;
      LinearLayout notiRadio = rootView.findViewById(id);
      if (notiRadio == null) {
        break missingId;
      }

      id = R.id.phoneno_TV;
      TextView phonenoTV = rootView.findViewById(id);
      if (phonenoTV == null) {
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

      id = R.id.radioDisable;
      RadioButton radioDisable = rootView.findViewById(id);
      if (radioDisable == null) {
        break missingId;
      }

      id = R.id.radioDisableNoti;
      RadioButton radioDisableNoti = rootView.findViewById(id);
      if (radioDisableNoti == null) {
        break missingId;
      }

      id = R.id.radioDisableSMS;
      RadioButton radioDisableSMS = rootView.findViewById(id);
      if (radioDisableSMS == null) {
        break missingId;
      }

      id = R.id.radioEnable;
      RadioButton radioEnable = rootView.findViewById(id);
      if (radioEnable == null) {
        break missingId;
      }

      id = R.id.radioEnableNoti;
      RadioButton radioEnableNoti = rootView.findViewById(id);
      if (radioEnableNoti == null) {
        break missingId;
      }

      id = R.id.radioEnableSMS;
      RadioButton radioEnableSMS = rootView.findViewById(id);
      if (radioEnableSMS == null) {
        break missingId;
      }

      id = R.id.radiogroupSMS;
      RadioGroup radiogroupSMS = rootView.findViewById(id);
      if (radiogroupSMS == null) {
        break missingId;
      }

      id = R.id.radiogroupemailAlerts;
      RadioGroup radiogroupemailAlerts = rootView.findViewById(id);
      if (radiogroupemailAlerts == null) {
        break missingId;
      }

      id = R.id.radiogroupnoti;
      RadioGroup radiogroupnoti = rootView.findViewById(id);
      if (radiogroupnoti == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.sampledthree;
      LinearLayout sampledthree = rootView.findViewById(id);
      if (sampledthree == null) {
        break missingId;
      }

      id = R.id.sampledtwo;
      LinearLayout sampledtwo = rootView.findViewById(id);
      if (sampledtwo == null) {
        break missingId;
      }

      id = R.id.samplethree;
      TextView samplethree = rootView.findViewById(id);
      if (samplethree == null) {
        break missingId;
      }

      id = R.id.spinn;
      LinearLayout spinn = rootView.findViewById(id);
      if (spinn == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_color_deactivate;
      Toolbar toolbarColorDeactivate = rootView.findViewById(id);
      if (toolbarColorDeactivate == null) {
        break missingId;
      }

      id = R.id.txtdlete;
      TextView txtdlete = rootView.findViewById(id);
      if (txtdlete == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded, so every constructor argument is
      // non-null; the root is cast a second time for the rootView field.
      return new ActivityManageAlertsBinding((RelativeLayout) rootView, backbutton, btManageAlerts,
          emailidTv, manageAlerts, mymatchestitle, notiRadio, phonenoTV, quotesleft, quoteslefts,
          radioDisable, radioDisableNoti, radioDisableSMS, radioEnable, radioEnableNoti,
          radioEnableSMS, radiogroupSMS, radiogroupemailAlerts, radiogroupnoti, regClose,
          sampledthree, sampledtwo, samplethree, spinn, title, toolbarColorDeactivate, txtdlete);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message
    // therefore reads, for example, "Missing required view with ID:" followed by the resource
    // package and id/txtdlete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
