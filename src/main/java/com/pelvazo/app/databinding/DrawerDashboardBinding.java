/*
 * Collects the views of the drawer_dashboard layout, with its side-menu rows, header, search view,
 * toolbar, scroll views and category list, into typed final fields. inflate turns the layout into
 * a view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and hands them all to the private constructor, or throws naming the first id it could not
 * find. Callers holding an already inflated tree call bind directly. getRoot returns the
 * ConstraintLayout root, and each field keeps pointing at its view from that one tree.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.gc.materialdesign.views.ScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.katso.livebutton.LiveButton;

public final class DrawerDashboardBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; because bind casts the bound view to ConstraintLayout,
   * the top element of drawer_dashboard must be a ConstraintLayout or a subclass of it, or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id bookmarkedprofile_sidemenu; field names here drop the underscores
   * of the ids, so search for the id form when tracing a field into the layout.
   */
  @NonNull
  public final LinearLayout bookmarkedprofileSidemenu;

  @NonNull
  public final LinearLayout branchLocations;

  /**
   * A ConstraintLayout nested inside the root, found by id browse_matrimony_constraintLayout; it
   * is a different view from rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout browseMatrimonyConstraintLayout;

  /**
   * Typed as LiveButton, not a platform Button, so the view with id bt_upgradeNow must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final LiveButton btUpgradeNow;

  @NonNull
  public final LinearLayout chatSidemenu;

  @NonNull
  public final TextView chatTextTv;

  @NonNull
  public final LinearLayout chatWithUs;

  /**
   * Typed as RelativeLayout, so it is a container rather than a button widget; the view with id
   * closebttn must be a RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout closebttn;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final ImageView contactUsIV;

  @NonNull
  public final LinearLayout currentVersion;

  @NonNull
  public final LinearLayout dashboardprofile;

  @NonNull
  public final LinearLayout dmagazine;

  /**
   * Found by id drawer_id; like drawerName it is a plain TextView, and its text comes from the
   * layout or from callers, since bind only looks it up.
   */
  @NonNull
  public final TextView drawerId;

  @NonNull
  public final TextView drawerName;

  @NonNull
  public final LinearLayout editmyprofileSidemenu;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout helpContactUs;

  @NonNull
  public final ImageView homeIV;

  @NonNull
  public final LinearLayout llBrowseMatrimonySidemenu;

  @NonNull
  public final LinearLayout llInterestMessageSidemenu;

  @NonNull
  public final LinearLayout llsuccessStoriesSidemenu;

  /**
   * This ScrollView is the class imported from com.gc.materialdesign.views, not
   * android.widget.ScrollView; the view with id main_ScrollView must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Same imported ScrollView class as mainScrollView, found by id
   * main_ScrollView_browse_matrimony.
   */
  @NonNull
  public final ScrollView mainScrollViewBrowseMatrimony;

  @NonNull
  public final LinearLayout mymatchesLlSidemenu;

  @NonNull
  public final ImageView openClose;

  /**
   * Typed as CircleImageView, so the element with id profile_image_dashboard_drawer must be that
   * class; an ordinary ImageView there would fail the lookup with ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImageDashboardDrawer;

  @NonNull
  public final LinearLayout profilelistLlSidemenu;

  @NonNull
  public final LinearLayout profilesettingSidemenu;

  /**
   * Only the RecyclerView itself is bound; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerBrowseCategory;

  @NonNull
  public final LinearLayout searchllSidemenu;

  /**
   * The androidx appcompat SearchView, not android.widget.SearchView; the two types are unrelated,
   * so the layout element with id simpleSearchView must use the appcompat class.
   */
  @NonNull
  public final SearchView simpleSearchView;

  /**
   * Likewise the androidx Toolbar, found by id toolbar_color_blue; a platform
   * android.widget.Toolbar element would not cast to it.
   */
  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final LinearLayout uploadidproofSidemenu;

  @NonNull
  public final LinearLayout uploadphotoSidemenu;

  /**
   * A TextView found by id versionCode; it shows whatever text the layout or a caller gives it,
   * since bind only looks it up.
   */
  @NonNull
  public final TextView versionCode;

  @NonNull
  public final LinearLayout viewmyprofileSidemenu;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   * Argument order must match the call at the end of bind. Because many parameters share a type,
   * swapping two of them would still compile.
   */
  private DrawerDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookmarkedprofileSidemenu, @NonNull LinearLayout branchLocations,
      @NonNull ConstraintLayout browseMatrimonyConstraintLayout,
      @NonNull LiveButton btUpgradeNow, @NonNull LinearLayout chatSidemenu,
      @NonNull TextView chatTextTv, @NonNull LinearLayout chatWithUs,
      @NonNull RelativeLayout closebttn, @NonNull LinearLayout contactUs,
      @NonNull ImageView contactUsIV, @NonNull LinearLayout currentVersion,
      @NonNull LinearLayout dashboardprofile, @NonNull LinearLayout dmagazine,
      @NonNull TextView drawerId, @NonNull TextView drawerName,
      @NonNull LinearLayout editmyprofileSidemenu, @NonNull RelativeLayout header,
      @NonNull LinearLayout help, @NonNull LinearLayout helpContactUs, @NonNull ImageView homeIV,
      @NonNull LinearLayout llBrowseMatrimonySidemenu,
      @NonNull LinearLayout llInterestMessageSidemenu,
      @NonNull LinearLayout llsuccessStoriesSidemenu, @NonNull ScrollView mainScrollView,
      @NonNull ScrollView mainScrollViewBrowseMatrimony,
      @NonNull LinearLayout mymatchesLlSidemenu, @NonNull ImageView openClose,
      @NonNull CircleImageView profileImageDashboardDrawer,
      @NonNull LinearLayout profilelistLlSidemenu, @NonNull LinearLayout profilesettingSidemenu,
      @NonNull RecyclerView recyclerBrowseCategory, @NonNull LinearLayout searchllSidemenu,
      @NonNull SearchView simpleSearchView, @NonNull Toolbar toolbarColorBlue,
      @NonNull LinearLayout uploadidproofSidemenu, @NonNull LinearLayout uploadphotoSidemenu,
      @NonNull TextView versionCode, @NonNull LinearLayout viewmyprofileSidemenu) {
    this.rootView = rootView;
    this.bookmarkedprofileSidemenu = bookmarkedprofileSidemenu;
    this.branchLocations = branchLocations;
    this.browseMatrimonyConstraintLayout = browseMatrimonyConstraintLayout;
    this.btUpgradeNow = btUpgradeNow;
    this.chatSidemenu = chatSidemenu;
    this.chatTextTv = chatTextTv;
    this.chatWithUs = chatWithUs;
    this.closebttn = closebttn;
    this.contactUs = contactUs;
    this.contactUsIV = contactUsIV;
    this.currentVersion = currentVersion;
    this.dashboardprofile = dashboardprofile;
    this.dmagazine = dmagazine;
    this.drawerId = drawerId;
    this.drawerName = drawerName;
    this.editmyprofileSidemenu = editmyprofileSidemenu;
    this.header = header;
    this.help = help;
    this.helpContactUs = helpContactUs;
    this.homeIV = homeIV;
    this.llBrowseMatrimonySidemenu = llBrowseMatrimonySidemenu;
    this.llInterestMessageSidemenu = llInterestMessageSidemenu;
    this.llsuccessStoriesSidemenu = llsuccessStoriesSidemenu;
    this.mainScrollView = mainScrollView;
    this.mainScrollViewBrowseMatrimony = mainScrollViewBrowseMatrimony;
    this.mymatchesLlSidemenu = mymatchesLlSidemenu;
    this.openClose = openClose;
    this.profileImageDashboardDrawer = profileImageDashboardDrawer;
    this.profilelistLlSidemenu = profilelistLlSidemenu;
    this.profilesettingSidemenu = profilesettingSidemenu;
    this.recyclerBrowseCategory = recyclerBrowseCategory;
    this.searchllSidemenu = searchllSidemenu;
    this.simpleSearchView = simpleSearchView;
    this.toolbarColorBlue = toolbarColorBlue;
    this.uploadidproofSidemenu = uploadidproofSidemenu;
    this.uploadphotoSidemenu = uploadphotoSidemenu;
    this.versionCode = versionCode;
    this.viewmyprofileSidemenu = viewmyprofileSidemenu;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root's layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller places the returned root in a container.
   */
  @NonNull
  public static DrawerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the check below. With a non-null parent the inflater still
    // builds LayoutParams from the root's layout_ attributes, and the root is added only if
    // attachToParent is true. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.drawer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception code, with id still set to the lookup that failed. Only the first absent view in
    // this order is reported, and later ones are not checked.
    missingId: {
      id = R.id.bookmarkedprofile_sidemenu;
      // findViewById checks rootView itself and then its descendants, returning null if none has
      // the id; a view of the wrong class is not null but throws ClassCastException at this
      // assignment, before the null check runs.
      LinearLayout bookmarkedprofileSidemenu = rootView.findViewById(id);
      if (bookmarkedprofileSidemenu == null) {
        break missingId;
      }

      id = R.id.branchLocations;
      LinearLayout branchLocations = rootView.findViewById(id);
      if (branchLocations == null) {
        break missingId;
      }

      id = R.id.browse_matrimony_constraintLayout;
      ConstraintLayout browseMatrimonyConstraintLayout = rootView.findViewById(id);
      if (browseMatrimonyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bt_upgradeNow;
      LiveButton btUpgradeNow = rootView.findViewById(id);
      if (btUpgradeNow == null) {
        break missingId;
      }

      id = R.id.chat_sidemenu;
      LinearLayout chatSidemenu = rootView.findViewById(id);
      if (chatSidemenu == null) {
        break missingId;
      }

      id = R.id.chatTextTv;
      TextView chatTextTv = rootView.findViewById(id);
      if (chatTextTv == null) {
        break missingId;
      }

      id = R.id.chatWithUs;
      LinearLayout chatWithUs = rootView.findViewById(id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.closebttn;
      RelativeLayout closebttn = rootView.findViewById(id);
      if (closebttn == null) {
        break missingId;
      }

      id = R.id.contactUs;
      LinearLayout contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contactUsIV;
      ImageView contactUsIV = rootView.findViewById(id);
      if (contactUsIV == null) {
        break missingId;
      }

      id = R.id.currentVersion;
      LinearLayout currentVersion = rootView.findViewById(id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.dashboardprofile;
      LinearLayout dashboardprofile = rootView.findViewById(id);
      if (dashboardprofile == null) {
        break missingId;
      }

      id = R.id.dmagazine;
      LinearLayout dmagazine = rootView.findViewById(id);
      if (dmagazine == null) {
        break missingId;
      }

      id = R.id.drawer_id;
      TextView drawerId = rootView.findViewById(id);
      if (drawerId == null) {
        break missingId;
      }

      id = R.id.drawer_name;
      TextView drawerName = rootView.findViewById(id);
      if (drawerName == null) {
        break missingId;
      }

      id = R.id.editmyprofile_sidemenu;
      LinearLayout editmyprofileSidemenu = rootView.findViewById(id);
      if (editmyprofileSidemenu == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help_contact_us;
      LinearLayout helpContactUs = rootView.findViewById(id);
      if (helpContactUs == null) {
        break missingId;
      }

      id = R.id.homeIV;
      ImageView homeIV = rootView.findViewById(id);
      if (homeIV == null) {
        break missingId;
      }

      id = R.id.ll_browse_matrimony_sidemenu;
      LinearLayout llBrowseMatrimonySidemenu = rootView.findViewById(id);
      if (llBrowseMatrimonySidemenu == null) {
        break missingId;
      }

      // The id here mixes cases, ll_InterestMessage_sidemenu, and the field keeps that capital I;
      // R.id names must match the layout exactly.
      id = R.id.ll_InterestMessage_sidemenu;
      LinearLayout llInterestMessageSidemenu = rootView.findViewById(id);
      if (llInterestMessageSidemenu == null) {
        break missingId;
      }

      id = R.id.llsuccessStories_sidemenu;
      LinearLayout llsuccessStoriesSidemenu = rootView.findViewById(id);
      if (llsuccessStoriesSidemenu == null) {
        break missingId;
      }

      // If the layout has two views with id main_ScrollView, findViewById returns the first one it
      // meets in its search, and only that one is bound.
      id = R.id.main_ScrollView;
      ScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.main_ScrollView_browse_matrimony;
      ScrollView mainScrollViewBrowseMatrimony = rootView.findViewById(id);
      if (mainScrollViewBrowseMatrimony == null) {
        break missingId;
      }

      id = R.id.mymatches_ll_sidemenu;
      LinearLayout mymatchesLlSidemenu = rootView.findViewById(id);
      if (mymatchesLlSidemenu == null) {
        break missingId;
      }

      id = R.id.openClose;
      ImageView openClose = rootView.findViewById(id);
      if (openClose == null) {
        break missingId;
      }

      id = R.id.profile_image_dashboard_drawer;
      CircleImageView profileImageDashboardDrawer = rootView.findViewById(id);
      if (profileImageDashboardDrawer == null) {
        break missingId;
      }

      id = R.id.profilelist_ll_sidemenu;
      LinearLayout profilelistLlSidemenu = rootView.findViewById(id);
      if (profilelistLlSidemenu == null) {
        break missingId;
      }

      id = R.id.profilesetting_sidemenu;
      LinearLayout profilesettingSidemenu = rootView.findViewById(id);
      if (profilesettingSidemenu == null) {
        break missingId;
      }

      id = R.id.recycler_browse_category;
      RecyclerView recyclerBrowseCategory = rootView.findViewById(id);
      if (recyclerBrowseCategory == null) {
        break missingId;
      }

      id = R.id.searchll_sidemenu;
      LinearLayout searchllSidemenu = rootView.findViewById(id);
      if (searchllSidemenu == null) {
        break missingId;
      }

      id = R.id.simpleSearchView;
      SearchView simpleSearchView = rootView.findViewById(id);
      if (simpleSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.uploadidproof_sidemenu;
      LinearLayout uploadidproofSidemenu = rootView.findViewById(id);
      if (uploadidproofSidemenu == null) {
        break missingId;
      }

      id = R.id.uploadphoto_sidemenu;
      LinearLayout uploadphotoSidemenu = rootView.findViewById(id);
      if (uploadphotoSidemenu == null) {
        break missingId;
      }

      id = R.id.versionCode;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.viewmyprofile_sidemenu;
      LinearLayout viewmyprofileSidemenu = rootView.findViewById(id);
      if (viewmyprofileSidemenu == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the ConstraintLayout cast then throws
      // ClassCastException if the bound root is some other type.
      return new DrawerDashboardBinding((ConstraintLayout) rootView, bookmarkedprofileSidemenu,
          branchLocations, browseMatrimonyConstraintLayout, btUpgradeNow, chatSidemenu, chatTextTv,
          chatWithUs, closebttn, contactUs, contactUsIV, currentVersion, dashboardprofile, dmagazine,
          drawerId, drawerName, editmyprofileSidemenu, header, help, helpContactUs, homeIV,
          llBrowseMatrimonySidemenu, llInterestMessageSidemenu, llsuccessStoriesSidemenu,
          mainScrollView, mainScrollViewBrowseMatrimony, mymatchesLlSidemenu, openClose,
          profileImageDashboardDrawer, profilelistLlSidemenu, profilesettingSidemenu,
          recyclerBrowseCategory, searchllSidemenu, simpleSearchView, toolbarColorBlue,
          uploadidproofSidemenu, uploadphotoSidemenu, versionCode, viewmyprofileSidemenu);
    }
    // For example, this gives com.pelvazo.app:id/bt_upgradeNow when that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers of bind or
    // inflate are not forced by the compiler to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
