/*
 * Binds the dashtest layout, whose root is a DrawerLayout, to one typed public field per looked-up
 * view, so callers reach its views without their own findViewById calls. Both inflate overloads
 * build the tree and end in bind, and bind is the only caller of the private constructor. bind
 * resolves each id in one fixed sequence inside a labeled block. It either returns a binding with
 * every field filled, or throws on the first id it cannot find, so no instance ever holds a null
 * field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.katso.livebutton.LiveButton;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a
 * binding stays tied to the one view tree bind received. Inflating again yields a new binding over
 * new views.
 */
public final class DashtestBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to DrawerLayout. getRoot returns it, and the drawerlayout field
   * below refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView candidatevisited;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView countNotification;

  @NonNull
  public final TextView deactivateTv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final ConstraintLayout expiredlayout;

  @NonNull
  public final TextView expirydateTv;

  /**
   * A separate view from expirydateTv, bound to expirydate_tv_1 rather than expirydate_tv. The
   * trailing _1 of an id becomes the 1 suffix of its field name, and the same holds for the other
   * fields ending in 1.
   */
  @NonNull
  public final TextView expirydateTv1;

  /**
   * Guidelines are found by id like any other view. bind casts them to Guideline, so the layout
   * must declare them with that type.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final ConstraintLayout homelayout;

  @NonNull
  public final CardView interestView;

  @NonNull
  public final TextView interestmessage;

  @NonNull
  public final TextView intext;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A distinct view from ivSearch, bound to the id ivSeardch exactly as spelled. Renaming that id
   * in the layout changes this field's name and every caller's reference to it.
   */
  @NonNull
  public final ImageView ivSeardch;

  @NonNull
  public final TextView lastLogin;

  @NonNull
  public final TextView lastLogin1;

  @NonNull
  public final TextView membershiptypeTv;

  @NonNull
  public final TextView membershiptypeTv1;

  @NonNull
  public final TextView moreRecentvisitors;

  @NonNull
  public final TextView moremymatch;

  @NonNull
  public final ImageView msgiv;

  @NonNull
  public final CardView myMatches;

  @NonNull
  public final TextView mymatche;

  @NonNull
  public final TextView mymatches;

  @NonNull
  public final RecyclerView mymatchesRecycler;

  @NonNull
  public final TextView mymatchestext;

  /**
   * The cast in bind requires the layout to declare this id as a LiveButton or a subclass. A
   * different widget under this id throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LiveButton mypageBluebutton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final FrameLayout notificationLayout;

  @NonNull
  public final RelativeLayout notificationRelatives;

  @NonNull
  public final CardView pListView;

  @NonNull
  public final CardView placeholdernoVIsitors;

  @NonNull
  public final ImageView pliv;

  @NonNull
  public final TextView pltext;

  /**
   * The same type rule applies here: the view under this id must be a CircleImageView, or the cast
   * in bind throws.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImage1;

  @NonNull
  public final ConstraintLayout purplelayout;

  @NonNull
  public final RecyclerView recentprofileRecycler;

  @NonNull
  public final RelativeLayout relativeNotificationbttn;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final TextView searchtxt;

  @NonNull
  public final ConstraintLayout switchlayoutExpiredMypage;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final Toolbar toolbarmypage;

  @NonNull
  public final TextView toolbartitle;

  @NonNull
  public final LiveButton upgradeBlurbutton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView useridtv;

  @NonNull
  public final TextView useridtv1;

  /**
   * Stores each argument unchanged and does no checks of its own, because bind has already
   * rejected nulls. The argument order must match the call in bind exactly: many neighbouring
   * parameters share a type, so a swapped pair would still compile but would bind the wrong views.
   */
  private DashtestBinding(@NonNull DrawerLayout rootView, @NonNull TextView candidatevisited,
      @NonNull CardView cardView6, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextView countNotification, @NonNull TextView deactivateTv,
      @NonNull DrawerLayout drawerlayout, @NonNull ConstraintLayout expiredlayout,
      @NonNull TextView expirydateTv, @NonNull TextView expirydateTv1,
      @NonNull Guideline guideline18, @NonNull Guideline guideline20,
      @NonNull ConstraintLayout homelayout, @NonNull CardView interestView,
      @NonNull TextView interestmessage, @NonNull TextView intext, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSeardch, @NonNull TextView lastLogin, @NonNull TextView lastLogin1,
      @NonNull TextView membershiptypeTv, @NonNull TextView membershiptypeTv1,
      @NonNull TextView moreRecentvisitors, @NonNull TextView moremymatch,
      @NonNull ImageView msgiv, @NonNull CardView myMatches, @NonNull TextView mymatche,
      @NonNull TextView mymatches, @NonNull RecyclerView mymatchesRecycler,
      @NonNull TextView mymatchestext, @NonNull LiveButton mypageBluebutton,
      @NonNull ImageView notificationIcon, @NonNull FrameLayout notificationLayout,
      @NonNull RelativeLayout notificationRelatives, @NonNull CardView pListView,
      @NonNull CardView placeholdernoVIsitors, @NonNull ImageView pliv, @NonNull TextView pltext,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileImage1,
      @NonNull ConstraintLayout purplelayout, @NonNull RecyclerView recentprofileRecycler,
      @NonNull RelativeLayout relativeNotificationbttn, @NonNull CardView searchView,
      @NonNull TextView searchtxt, @NonNull ConstraintLayout switchlayoutExpiredMypage,
      @NonNull TextView textView10, @NonNull TextView textView13, @NonNull TextView textView21,
      @NonNull Toolbar toolbarmypage, @NonNull TextView toolbartitle,
      @NonNull LiveButton upgradeBlurbutton, @NonNull TextView userName,
      @NonNull TextView userName1, @NonNull TextView useridtv, @NonNull TextView useridtv1) {
    this.rootView = rootView;
    this.candidatevisited = candidatevisited;
    this.cardView6 = cardView6;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout5 = constraintLayout5;
    this.countNotification = countNotification;
    this.deactivateTv = deactivateTv;
    this.drawerlayout = drawerlayout;
    this.expiredlayout = expiredlayout;
    this.expirydateTv = expirydateTv;
    this.expirydateTv1 = expirydateTv1;
    this.guideline18 = guideline18;
    this.guideline20 = guideline20;
    this.homelayout = homelayout;
    this.interestView = interestView;
    this.interestmessage = interestmessage;
    this.intext = intext;
    this.ivSearch = ivSearch;
    this.ivSeardch = ivSeardch;
    this.lastLogin = lastLogin;
    this.lastLogin1 = lastLogin1;
    this.membershiptypeTv = membershiptypeTv;
    this.membershiptypeTv1 = membershiptypeTv1;
    this.moreRecentvisitors = moreRecentvisitors;
    this.moremymatch = moremymatch;
    this.msgiv = msgiv;
    this.myMatches = myMatches;
    this.mymatche = mymatche;
    this.mymatches = mymatches;
    this.mymatchesRecycler = mymatchesRecycler;
    this.mymatchestext = mymatchestext;
    this.mypageBluebutton = mypageBluebutton;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationRelatives = notificationRelatives;
    this.pListView = pListView;
    this.placeholdernoVIsitors = placeholdernoVIsitors;
    this.pliv = pliv;
    this.pltext = pltext;
    this.profileImage = profileImage;
    this.profileImage1 = profileImage1;
    this.purplelayout = purplelayout;
    this.recentprofileRecycler = recentprofileRecycler;
    this.relativeNotificationbttn = relativeNotificationbttn;
    this.searchView = searchView;
    this.searchtxt = searchtxt;
    this.switchlayoutExpiredMypage = switchlayoutExpiredMypage;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView21 = textView21;
    this.toolbarmypage = toolbarmypage;
    this.toolbartitle = toolbartitle;
    this.upgradeBlurbutton = upgradeBlurbutton;
    this.userName = userName;
    this.userName1 = userName1;
    this.useridtv = useridtv;
    this.useridtv1 = useridtv1;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root receives no layout params from a container. Use
   * the three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static DashtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and uses
    // parent only to create that root's layout params. Attaching, when requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.dashtest, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false. A null parent with true throws NullPointerException from addView before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so the lookups find the same views whether or not root was
    // just added to parent.
    return bind(root);
  }

  /**
   * Stops at the first id that findViewById cannot resolve within rootView or its descendants, so
   * a layout missing several ids reports only the earliest one in this sequence. For example, if
   * both count_notification and pliv are absent, the exception names count_notification because it
   * is checked first.
   */
  @NonNull
  public static DashtestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    // Every success path ends in the return at the bottom of this block. Leaving it by break is
    // the only way to reach the throw that follows.
    missingId: {
      // Each step sets id before the lookup, so when the null check below breaks, id already holds
      // the id that could not be found.
      id = R.id.candidatevisited;
      TextView candidatevisited = (TextView) rootView.findViewById(id);
      if (candidatevisited == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = (CardView) rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The id count_notification becomes countNotification: underscores are dropped and the
      // letter after each is upper-cased. Every field name below follows its layout id in this
      // way.
      id = R.id.count_notification;
      TextView countNotification = (TextView) rootView.findViewById(id);
      if (countNotification == null) {
        break missingId;
      }

      id = R.id.deactivate_tv;
      TextView deactivateTv = (TextView) rootView.findViewById(id);
      if (deactivateTv == null) {
        break missingId;
      }

      // Taken by cast rather than by id, so it needs no null check and can never trigger the
      // missing-view exception. The cast throws ClassCastException if the dashtest root is not a
      // DrawerLayout.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.expiredlayout;
      ConstraintLayout expiredlayout = (ConstraintLayout) rootView.findViewById(id);
      if (expiredlayout == null) {
        break missingId;
      }

      id = R.id.expirydate_tv;
      TextView expirydateTv = (TextView) rootView.findViewById(id);
      if (expirydateTv == null) {
        break missingId;
      }

      id = R.id.expirydate_tv_1;
      TextView expirydateTv1 = (TextView) rootView.findViewById(id);
      if (expirydateTv1 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = (Guideline) rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = (Guideline) rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.homelayout;
      ConstraintLayout homelayout = (ConstraintLayout) rootView.findViewById(id);
      if (homelayout == null) {
        break missingId;
      }

      id = R.id.interestView;
      CardView interestView = (CardView) rootView.findViewById(id);
      if (interestView == null) {
        break missingId;
      }

      id = R.id.interestmessage;
      TextView interestmessage = (TextView) rootView.findViewById(id);
      if (interestmessage == null) {
        break missingId;
      }

      id = R.id.intext;
      TextView intext = (TextView) rootView.findViewById(id);
      if (intext == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSeardch;
      ImageView ivSeardch = (ImageView) rootView.findViewById(id);
      if (ivSeardch == null) {
        break missingId;
      }

      id = R.id.lastLogin;
      TextView lastLogin = (TextView) rootView.findViewById(id);
      if (lastLogin == null) {
        break missingId;
      }

      id = R.id.lastLogin_1;
      TextView lastLogin1 = (TextView) rootView.findViewById(id);
      if (lastLogin1 == null) {
        break missingId;
      }

      id = R.id.membershiptype_tv;
      TextView membershiptypeTv = (TextView) rootView.findViewById(id);
      if (membershiptypeTv == null) {
        break missingId;
      }

      id = R.id.membershiptype_tv_1;
      TextView membershiptypeTv1 = (TextView) rootView.findViewById(id);
      if (membershiptypeTv1 == null) {
        break missingId;
      }

      id = R.id.moreRecentvisitors;
      TextView moreRecentvisitors = (TextView) rootView.findViewById(id);
      if (moreRecentvisitors == null) {
        break missingId;
      }

      id = R.id.moremymatch;
      TextView moremymatch = (TextView) rootView.findViewById(id);
      if (moremymatch == null) {
        break missingId;
      }

      id = R.id.msgiv;
      ImageView msgiv = (ImageView) rootView.findViewById(id);
      if (msgiv == null) {
        break missingId;
      }

      id = R.id.myMatches;
      CardView myMatches = (CardView) rootView.findViewById(id);
      if (myMatches == null) {
        break missingId;
      }

      id = R.id.mymatche;
      TextView mymatche = (TextView) rootView.findViewById(id);
      if (mymatche == null) {
        break missingId;
      }

      id = R.id.mymatches;
      TextView mymatches = (TextView) rootView.findViewById(id);
      if (mymatches == null) {
        break missingId;
      }

      // This class only finds the RecyclerView. It sets neither an adapter nor a layout manager,
      // so the caller must attach both before any items appear.
      id = R.id.mymatchesRecycler;
      RecyclerView mymatchesRecycler = (RecyclerView) rootView.findViewById(id);
      if (mymatchesRecycler == null) {
        break missingId;
      }

      id = R.id.mymatchestext;
      TextView mymatchestext = (TextView) rootView.findViewById(id);
      if (mymatchestext == null) {
        break missingId;
      }

      id = R.id.mypage_bluebutton;
      LiveButton mypageBluebutton = (LiveButton) rootView.findViewById(id);
      if (mypageBluebutton == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      FrameLayout notificationLayout = (FrameLayout) rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationRelatives;
      RelativeLayout notificationRelatives = (RelativeLayout) rootView.findViewById(id);
      if (notificationRelatives == null) {
        break missingId;
      }

      id = R.id.pListView;
      CardView pListView = (CardView) rootView.findViewById(id);
      if (pListView == null) {
        break missingId;
      }

      id = R.id.placeholdernoVIsitors;
      CardView placeholdernoVIsitors = (CardView) rootView.findViewById(id);
      if (placeholdernoVIsitors == null) {
        break missingId;
      }

      id = R.id.pliv;
      ImageView pliv = (ImageView) rootView.findViewById(id);
      if (pliv == null) {
        break missingId;
      }

      id = R.id.pltext;
      TextView pltext = (TextView) rootView.findViewById(id);
      if (pltext == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = (CircleImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImage_1;
      CircleImageView profileImage1 = (CircleImageView) rootView.findViewById(id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.purplelayout;
      ConstraintLayout purplelayout = (ConstraintLayout) rootView.findViewById(id);
      if (purplelayout == null) {
        break missingId;
      }

      id = R.id.recentprofileRecycler;
      RecyclerView recentprofileRecycler = (RecyclerView) rootView.findViewById(id);
      if (recentprofileRecycler == null) {
        break missingId;
      }

      id = R.id.relativeNotificationbttn;
      RelativeLayout relativeNotificationbttn = (RelativeLayout) rootView.findViewById(id);
      if (relativeNotificationbttn == null) {
        break missingId;
      }

      id = R.id.searchView;
      CardView searchView = (CardView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchtxt;
      TextView searchtxt = (TextView) rootView.findViewById(id);
      if (searchtxt == null) {
        break missingId;
      }

      // The id switchlayout_ExpiredMypage keeps its capital E, so its field becomes
      // switchlayoutExpiredMypage under the underscore rule.
      id = R.id.switchlayout_ExpiredMypage;
      ConstraintLayout switchlayoutExpiredMypage = (ConstraintLayout) rootView.findViewById(id);
      if (switchlayoutExpiredMypage == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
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

      id = R.id.upgrade_blurbutton;
      LiveButton upgradeBlurbutton = (LiveButton) rootView.findViewById(id);
      if (upgradeBlurbutton == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userName_1;
      TextView userName1 = (TextView) rootView.findViewById(id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.useridtv;
      TextView useridtv = (TextView) rootView.findViewById(id);
      if (useridtv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id resolved to a non-null
      // view of its cast type.
      id = R.id.useridtv_1;
      TextView useridtv1 = (TextView) rootView.findViewById(id);
      if (useridtv1 == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter and is also passed as drawerlayout, so both
      // arguments are the same object.
      return new DashtestBinding((DrawerLayout) rootView, candidatevisited, cardView6,
          constraintLayout10, constraintLayout11, constraintLayout5, countNotification,
          deactivateTv, drawerlayout, expiredlayout, expirydateTv, expirydateTv1, guideline18,
          guideline20, homelayout, interestView, interestmessage, intext, ivSearch, ivSeardch,
          lastLogin, lastLogin1, membershiptypeTv, membershiptypeTv1, moreRecentvisitors,
          moremymatch, msgiv, myMatches, mymatche, mymatches, mymatchesRecycler, mymatchestext,
          mypageBluebutton, notificationIcon, notificationLayout, notificationRelatives, pListView,
          placeholdernoVIsitors, pliv, pltext, profileImage, profileImage1, purplelayout,
          recentprofileRecycler, relativeNotificationbttn, searchView, searchtxt,
          switchlayoutExpiredMypage, textView10, textView13, textView21, toolbarmypage,
          toolbartitle, upgradeBlurbutton, userName, userName1, useridtv, useridtv1);
    }
    // getResourceName returns the "package:type/entry" form, such as
    // "com.pelvazo.app:id/pliv", which makes the message name the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding ever escapes this method: a caller of inflate or bind receives either
    // every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
