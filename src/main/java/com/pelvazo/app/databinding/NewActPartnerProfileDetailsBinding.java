/*
 * Holds direct references to the views of the partner profile details layout, so callers read them
 * as fields instead of searching the view tree. Both inflate methods build the view tree and then
 * call bind, and a caller with an already inflated root can call bind directly. bind looks up each
 * required view by ID in a fixed order and builds an instance only when every lookup succeeds.
 * Otherwise it throws, naming the first ID that was not found. The root must be a
 * CoordinatorLayout, and that same root object is exposed both through getRoot and through the
 * corTop field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.Custom.CustomViewPager;
import com.pelvazo.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the private constructor, and only bind creates instances,
 * so an instance never changes which views it points to.
 */
public final class NewActPartnerProfileDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The same object is also stored in the public corTop
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView CannotViewTVBLUR;

  @NonNull
  public final TextView UserCode;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bookmarks;

  @NonNull
  public final ImageView chat;

  /**
   * Typed as plain View, so a view of any class carrying that ID satisfies its lookup.
   */
  @NonNull
  public final View clickview;

  @NonNull
  public final CardView contactNow;

  /**
   * Not looked up by ID: bind stores the root view itself here.
   */
  @NonNull
  public final CoordinatorLayout corTop;

  @NonNull
  public final ImageView delayedImg;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final TextView love;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final LinearLayout names;

  @NonNull
  public final LinearLayout namez;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView optionmenu;

  @NonNull
  public final TextView photoscrolltotal;

  @NonNull
  public final ImageView profileImageBlurs;

  @NonNull
  public final RelativeLayout relativeRequest;

  @NonNull
  public final RelativeLayout relaway;

  @NonNull
  public final ImageView searchdash;

  @NonNull
  public final ImageView sendmessage;

  @NonNull
  public final ImageView skips;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayouts;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView totalPhoto;

  @NonNull
  public final TextView tvMainAge;

  @NonNull
  public final TextView tvRequestphoto;

  @NonNull
  public final TextView tvlastLogin;

  @NonNull
  public final TextView username;

  @NonNull
  public final ViewPager viewPagerProfilePic;

  /**
   * Declared with the app's own CustomViewPager type, so the view found under this ID must be of
   * that class or a subclass.
   */
  @NonNull
  public final CustomViewPager viewpagerPartnerprofile;

  /**
   * Private, and reached only from bind after all 35 lookups returned non-null, so no public field
   * of an instance is ever null.
   */
  private NewActPartnerProfileDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView CannotViewTVBLUR, @NonNull TextView UserCode,
      @NonNull AppBarLayout appBar, @NonNull ImageView bookmarks, @NonNull ImageView chat,
      @NonNull View clickview, @NonNull CardView contactNow, @NonNull CoordinatorLayout corTop,
      @NonNull ImageView delayedImg, @NonNull ImageView forward,
      @NonNull LinearLayoutCompat layoutCompat, @NonNull TextView love, @NonNull LinearLayout name,
      @NonNull LinearLayout names, @NonNull LinearLayout namez,
      @NonNull NestedScrollView nestedScroll, @NonNull ImageView optionmenu,
      @NonNull TextView photoscrolltotal, @NonNull ImageView profileImageBlurs,
      @NonNull RelativeLayout relativeRequest, @NonNull RelativeLayout relaway,
      @NonNull ImageView searchdash, @NonNull ImageView sendmessage, @NonNull ImageView skips,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayouts, @NonNull TextView toolbartitle,
      @NonNull LinearLayout total, @NonNull TextView totalPhoto, @NonNull TextView tvMainAge,
      @NonNull TextView tvRequestphoto, @NonNull TextView tvlastLogin, @NonNull TextView username,
      @NonNull ViewPager viewPagerProfilePic, @NonNull CustomViewPager viewpagerPartnerprofile) {
    this.rootView = rootView;
    this.CannotViewTVBLUR = CannotViewTVBLUR;
    this.UserCode = UserCode;
    this.appBar = appBar;
    this.bookmarks = bookmarks;
    this.chat = chat;
    this.clickview = clickview;
    this.contactNow = contactNow;
    this.corTop = corTop;
    this.delayedImg = delayedImg;
    this.forward = forward;
    this.layoutCompat = layoutCompat;
    this.love = love;
    this.name = name;
    this.names = names;
    this.namez = namez;
    this.nestedScroll = nestedScroll;
    this.optionmenu = optionmenu;
    this.photoscrolltotal = photoscrolltotal;
    this.profileImageBlurs = profileImageBlurs;
    this.relativeRequest = relativeRequest;
    this.relaway = relaway;
    this.searchdash = searchdash;
    this.sendmessage = sendmessage;
    this.skips = skips;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayouts = toolbarLayouts;
    this.toolbartitle = toolbartitle;
    this.total = total;
    this.totalPhoto = totalPhoto;
    this.tvMainAge = tvMainAge;
    this.tvRequestphoto = tvRequestphoto;
    this.tvlastLogin = tvlastLogin;
    this.username = username;
    this.viewPagerProfilePic = viewPagerProfilePic;
    this.viewpagerPartnerprofile = viewpagerPartnerprofile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActPartnerProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActPartnerProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_act_partner_profile_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActPartnerProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the throw below. The return is reached only when
    // no lookup came back null.
    missingId: {
      // Resource IDs and field names can differ: R.id.CannotView_TVBLUR is stored in
      // CannotViewTVBLUR. The exception message uses the resource name, not the field name.
      id = R.id.CannotView_TVBLUR;
      TextView CannotViewTVBLUR = rootView.findViewById(id);
      if (CannotViewTVBLUR == null) {
        break missingId;
      }

      id = R.id.UserCode;
      TextView UserCode = rootView.findViewById(id);
      if (UserCode == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bookmarks;
      ImageView bookmarks = rootView.findViewById(id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.clickview;
      View clickview = rootView.findViewById(id);
      if (clickview == null) {
        break missingId;
      }

      id = R.id.contactNow;
      CardView contactNow = rootView.findViewById(id);
      if (contactNow == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it needs no null check. A root of any other
      // type throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout corTop = (CoordinatorLayout) rootView;

      id = R.id.delayedImg;
      ImageView delayedImg = rootView.findViewById(id);
      if (delayedImg == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.layout_compat;
      LinearLayoutCompat layoutCompat = rootView.findViewById(id);
      if (layoutCompat == null) {
        break missingId;
      }

      id = R.id.love;
      TextView love = rootView.findViewById(id);
      if (love == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.names;
      LinearLayout names = rootView.findViewById(id);
      if (names == null) {
        break missingId;
      }

      id = R.id.namez;
      LinearLayout namez = rootView.findViewById(id);
      if (namez == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.optionmenu;
      ImageView optionmenu = rootView.findViewById(id);
      if (optionmenu == null) {
        break missingId;
      }

      id = R.id.photoscrolltotal;
      TextView photoscrolltotal = rootView.findViewById(id);
      if (photoscrolltotal == null) {
        break missingId;
      }

      id = R.id.profileImageBlurs;
      ImageView profileImageBlurs = rootView.findViewById(id);
      if (profileImageBlurs == null) {
        break missingId;
      }

      id = R.id.relative_Request;
      RelativeLayout relativeRequest = rootView.findViewById(id);
      if (relativeRequest == null) {
        break missingId;
      }

      id = R.id.relaway;
      RelativeLayout relaway = rootView.findViewById(id);
      if (relaway == null) {
        break missingId;
      }

      id = R.id.searchdash;
      ImageView searchdash = rootView.findViewById(id);
      if (searchdash == null) {
        break missingId;
      }

      id = R.id.sendmessage;
      ImageView sendmessage = rootView.findViewById(id);
      if (sendmessage == null) {
        break missingId;
      }

      id = R.id.skips;
      ImageView skips = rootView.findViewById(id);
      if (skips == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layouts;
      CollapsingToolbarLayout toolbarLayouts = rootView.findViewById(id);
      if (toolbarLayouts == null) {
        break missingId;
      }

      id = R.id.toolbartitle;
      TextView toolbartitle = rootView.findViewById(id);
      if (toolbartitle == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalPhoto;
      TextView totalPhoto = rootView.findViewById(id);
      if (totalPhoto == null) {
        break missingId;
      }

      id = R.id.tvMainAge;
      TextView tvMainAge = rootView.findViewById(id);
      if (tvMainAge == null) {
        break missingId;
      }

      id = R.id.tv_requestphoto;
      TextView tvRequestphoto = rootView.findViewById(id);
      if (tvRequestphoto == null) {
        break missingId;
      }

      id = R.id.tvlastLogin;
      TextView tvlastLogin = rootView.findViewById(id);
      if (tvlastLogin == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewPagerProfilePic;
      ViewPager viewPagerProfilePic = rootView.findViewById(id);
      if (viewPagerProfilePic == null) {
        break missingId;
      }

      id = R.id.viewpagerPartnerprofile;
      CustomViewPager viewpagerPartnerprofile = rootView.findViewById(id);
      if (viewpagerPartnerprofile == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so corTop and getRoot return the same
      // object.
      return new NewActPartnerProfileDetailsBinding((CoordinatorLayout) rootView,
          CannotViewTVBLUR, UserCode, appBar, bookmarks, chat, clickview, contactNow, corTop,
          delayedImg, forward, layoutCompat, love, name, names, namez, nestedScroll, optionmenu,
          photoscrolltotal, profileImageBlurs, relativeRequest, relaway, searchdash, sendmessage,
          skips, tabs, toolbar, toolbarLayouts, toolbartitle, total, totalPhoto, tvMainAge,
          tvRequestphoto, tvlastLogin, username, viewPagerProfilePic, viewpagerPartnerprofile);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, rather than as a null field access
    // later in the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
