/*
 * Holds typed references to the views of the activity_profile_settings_ layout, so callers reach
 * each widget directly instead of searching the view tree themselves. A caller either uses one of
 * the inflate overloads, which inflate the layout and pass the new root to bind, or calls bind on
 * a view hierarchy that is already inflated. bind looks up each required view in a fixed order and
 * builds an instance only after every lookup has succeeded. The first ID that is not found stops
 * the lookup and is reported by its resource name in a NullPointerException. A built instance
 * never changes: every field is final and is assigned exactly once, in the private constructor.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.katso.livebutton.LiveButton;

public final class ActivityProfileSettingsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts whatever view it is given to
   * RelativeLayout, so a layout with a root of any other type fails with ClassCastException before
   * this field can be set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.MainLL among the root's descendants. Like every public field here, it is
   * non-null whenever bind returns normally.
   */
  @NonNull
  public final LinearLayout MainLL;

  /**
   * Not a separate view: bind assigns the root itself to this field, so it is the same object as
   * getRoot(), and changes made through either reference affect both.
   */
  @NonNull
  public final RelativeLayout activityDashBoard;

  @NonNull
  public final TextView allaccedptancetexts;

  @NonNull
  public final TextView allaccedptancetextss;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final RelativeLayout changePasswordRL;

  @NonNull
  public final TextView countNotification;

  @NonNull
  public final CardView deleteProfile;

  @NonNull
  public final RelativeLayout hideProfilesRL;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchss;

  @NonNull
  public final ImageView ivSearchsss;

  @NonNull
  public final ImageView ivSeardch;

  @NonNull
  public final LinearLayout logOutLL;

  @NonNull
  public final RelativeLayout manageAlertsRL;

  @NonNull
  public final TextView membershiptypeTv;

  @NonNull
  public final TextView mymatchestext;

  @NonNull
  public final LinearLayout mypageBluebutton;

  @NonNull
  public final LinearLayout nearMe;

  @NonNull
  public final CardView nearMeDisable;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationRelative;

  @NonNull
  public final RelativeLayout profileFiltersRL;

  @NonNull
  public final CircleImageView profileImageProfileSettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchtxt;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final LinearLayout switchlayoutFourBox;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final Toolbar toolbarmypage;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final TextView tvProfileCompletness;

  @NonNull
  public final TextView tvProfileId;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView useridtv;

  @NonNull
  public final LiveButton viewEditMyProfile;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores the references without checking them again.
   */
  private ActivityProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout MainLL, @NonNull RelativeLayout activityDashBoard,
      @NonNull TextView allaccedptancetexts, @NonNull TextView allaccedptancetextss,
      @NonNull ImageView backbutton, @NonNull RelativeLayout changePasswordRL,
      @NonNull TextView countNotification, @NonNull CardView deleteProfile,
      @NonNull RelativeLayout hideProfilesRL, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchss, @NonNull ImageView ivSearchsss, @NonNull ImageView ivSeardch,
      @NonNull LinearLayout logOutLL, @NonNull RelativeLayout manageAlertsRL,
      @NonNull TextView membershiptypeTv, @NonNull TextView mymatchestext,
      @NonNull LinearLayout mypageBluebutton, @NonNull LinearLayout nearMe,
      @NonNull CardView nearMeDisable, @NonNull ImageView notificationIcon,
      @NonNull RelativeLayout notificationRelative, @NonNull RelativeLayout profileFiltersRL,
      @NonNull CircleImageView profileImageProfileSettings, @NonNull ProgressBar progressBar,
      @NonNull TextView searchtxt, @NonNull SwitchCompat switchButton,
      @NonNull LinearLayout switchlayoutFourBox, @NonNull FrameLayout toolbarContainer,
      @NonNull Toolbar toolbarmypage, @NonNull TextView toolbartitle,
      @NonNull TextView tvProfileCompletness, @NonNull TextView tvProfileId,
      @NonNull TextView tvProfileName, @NonNull TextView userName, @NonNull TextView useridtv,
      @NonNull LiveButton viewEditMyProfile) {
    this.rootView = rootView;
    this.MainLL = MainLL;
    this.activityDashBoard = activityDashBoard;
    this.allaccedptancetexts = allaccedptancetexts;
    this.allaccedptancetextss = allaccedptancetextss;
    this.backbutton = backbutton;
    this.changePasswordRL = changePasswordRL;
    this.countNotification = countNotification;
    this.deleteProfile = deleteProfile;
    this.hideProfilesRL = hideProfilesRL;
    this.ivSearch = ivSearch;
    this.ivSearchss = ivSearchss;
    this.ivSearchsss = ivSearchsss;
    this.ivSeardch = ivSeardch;
    this.logOutLL = logOutLL;
    this.manageAlertsRL = manageAlertsRL;
    this.membershiptypeTv = membershiptypeTv;
    this.mymatchestext = mymatchestext;
    this.mypageBluebutton = mypageBluebutton;
    this.nearMe = nearMe;
    this.nearMeDisable = nearMeDisable;
    this.notificationIcon = notificationIcon;
    this.notificationRelative = notificationRelative;
    this.profileFiltersRL = profileFiltersRL;
    this.profileImageProfileSettings = profileImageProfileSettings;
    this.progressBar = progressBar;
    this.searchtxt = searchtxt;
    this.switchButton = switchButton;
    this.switchlayoutFourBox = switchlayoutFourBox;
    this.toolbarContainer = toolbarContainer;
    this.toolbarmypage = toolbarmypage;
    this.toolbartitle = toolbartitle;
    this.tvProfileCompletness = tvProfileCompletness;
    this.tvProfileId = tvProfileId;
    this.tvProfileName = tvProfileName;
    this.userName = userName;
    this.useridtv = useridtv;
    this.viewEditMyProfile = viewEditMyProfile;
  }

  /**
   * Returns the same RelativeLayout that bind received. After an inflate call with attachToParent
   * true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build
   * LayoutParams from, so layout_ attributes on the root element are not applied, and the caller
   * must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as the inflater's attach flag and attaches by hand below. This way the
   * inflated root is returned whatever the flag is, while a non-null parent is still used to build
   * LayoutParams that suit it.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_settings_, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Only bind creates instances. Every view except activityDashBoard is found by ID with
   * findViewById, which searches the root and all its descendants. The order of the lookups
   * decides which ID is reported when more than one is missing.
   */
  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null, ready for the error message below.
    int id;
    // A labeled block used as an early exit: any break skips the return and falls through to the
    // error path, so reaching the constructor call means that no lookup came back null.
    missingId: {
      id = R.id.MainLL;
      // The casts are not checked against the view's class. A view of some other type under this
      // ID throws ClassCastException here, not the missing-view exception.
      LinearLayout MainLL = (LinearLayout) rootView.findViewById(id);
      if (MainLL == null) {
        break missingId;
      }

      // This uses the root rather than an ID lookup, so it cannot be missing. It does require the
      // root to be a RelativeLayout, as the cast in the constructor call does.
      RelativeLayout activityDashBoard = (RelativeLayout) rootView;

      id = R.id.allaccedptancetexts;
      TextView allaccedptancetexts = (TextView) rootView.findViewById(id);
      if (allaccedptancetexts == null) {
        break missingId;
      }

      id = R.id.allaccedptancetextss;
      TextView allaccedptancetextss = (TextView) rootView.findViewById(id);
      if (allaccedptancetextss == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = (ImageView) rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.changePasswordRL;
      RelativeLayout changePasswordRL = (RelativeLayout) rootView.findViewById(id);
      if (changePasswordRL == null) {
        break missingId;
      }

      // Resource IDs keep the layout's own spelling, such as count_notification, while the fields
      // use camel-case names. Renaming an ID in the layout means changing the R.id reference here,
      // and the field name can stay as it is.
      id = R.id.count_notification;
      TextView countNotification = (TextView) rootView.findViewById(id);
      if (countNotification == null) {
        break missingId;
      }

      id = R.id.deleteProfile;
      CardView deleteProfile = (CardView) rootView.findViewById(id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.hideProfilesRL;
      RelativeLayout hideProfilesRL = (RelativeLayout) rootView.findViewById(id);
      if (hideProfilesRL == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchss;
      ImageView ivSearchss = (ImageView) rootView.findViewById(id);
      if (ivSearchss == null) {
        break missingId;
      }

      id = R.id.ivSearchsss;
      ImageView ivSearchsss = (ImageView) rootView.findViewById(id);
      if (ivSearchsss == null) {
        break missingId;
      }

      id = R.id.ivSeardch;
      ImageView ivSeardch = (ImageView) rootView.findViewById(id);
      if (ivSeardch == null) {
        break missingId;
      }

      id = R.id.logOut_LL;
      LinearLayout logOutLL = (LinearLayout) rootView.findViewById(id);
      if (logOutLL == null) {
        break missingId;
      }

      id = R.id.manageAlertsRL;
      RelativeLayout manageAlertsRL = (RelativeLayout) rootView.findViewById(id);
      if (manageAlertsRL == null) {
        break missingId;
      }

      id = R.id.membershiptype_tv;
      TextView membershiptypeTv = (TextView) rootView.findViewById(id);
      if (membershiptypeTv == null) {
        break missingId;
      }

      id = R.id.mymatchestext;
      TextView mymatchestext = (TextView) rootView.findViewById(id);
      if (mymatchestext == null) {
        break missingId;
      }

      id = R.id.mypage_bluebutton;
      LinearLayout mypageBluebutton = (LinearLayout) rootView.findViewById(id);
      if (mypageBluebutton == null) {
        break missingId;
      }

      id = R.id.nearMe;
      LinearLayout nearMe = (LinearLayout) rootView.findViewById(id);
      if (nearMe == null) {
        break missingId;
      }

      id = R.id.nearMeDisable;
      CardView nearMeDisable = (CardView) rootView.findViewById(id);
      if (nearMeDisable == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationRelative;
      RelativeLayout notificationRelative = (RelativeLayout) rootView.findViewById(id);
      if (notificationRelative == null) {
        break missingId;
      }

      id = R.id.profileFiltersRL;
      RelativeLayout profileFiltersRL = (RelativeLayout) rootView.findViewById(id);
      if (profileFiltersRL == null) {
        break missingId;
      }

      id = R.id.profileImage_profileSettings;
      CircleImageView profileImageProfileSettings = (CircleImageView) rootView.findViewById(id);
      if (profileImageProfileSettings == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchtxt;
      TextView searchtxt = (TextView) rootView.findViewById(id);
      if (searchtxt == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = (SwitchCompat) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchlayout_FourBox;
      LinearLayout switchlayoutFourBox = (LinearLayout) rootView.findViewById(id);
      if (switchlayoutFourBox == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = (FrameLayout) rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarmypage;
      Toolbar toolbarmypage = (Toolbar) rootView.findViewById(id);
      if (toolbarmypage == null) {
        break missingId;
      }

      id = R.id.toolbartitle;
      TextView toolbartitle = (TextView) rootView.findViewById(id);
      if (toolbartitle == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletness;
      TextView tvProfileCompletness = (TextView) rootView.findViewById(id);
      if (tvProfileCompletness == null) {
        break missingId;
      }

      id = R.id.tvProfileId;
      TextView tvProfileId = (TextView) rootView.findViewById(id);
      if (tvProfileId == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) rootView.findViewById(id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.useridtv;
      TextView useridtv = (TextView) rootView.findViewById(id);
      if (useridtv == null) {
        break missingId;
      }

      id = R.id.viewEditMyProfile;
      LiveButton viewEditMyProfile = (LiveButton) rootView.findViewById(id);
      if (viewEditMyProfile == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so rootView and activityDashBoard get the
      // same object. The arguments must stay in the same order as the constructor's parameters,
      // because most neighbouring parameters share a type and a swap would still compile.
      return new ActivityProfileSettingsBinding((RelativeLayout) rootView, MainLL,
          activityDashBoard, allaccedptancetexts, allaccedptancetextss, backbutton,
          changePasswordRL, countNotification, deleteProfile, hideProfilesRL, ivSearch, ivSearchss,
          ivSearchsss, ivSeardch, logOutLL, manageAlertsRL, membershiptypeTv, mymatchestext,
          mypageBluebutton, nearMe, nearMeDisable, notificationIcon, notificationRelative,
          profileFiltersRL, profileImageProfileSettings, progressBar, searchtxt, switchButton,
          switchlayoutFourBox, toolbarContainer, toolbarmypage, toolbartitle, tvProfileCompletness,
          tvProfileId, tvProfileName, userName, useridtv, viewEditMyProfile);
    }
    // Turns the numeric ID left in id into its full resource name. For example, if backbutton was
    // the first view not found, the message ends with com.pelvazo.app:id/backbutton. If an ID has
    // no resource name, getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive an instance that is only
    // partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
