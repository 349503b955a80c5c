/*
 * Binds the views of the R.layout.activity_interest_message__recieved_ layout to typed final
 * fields. inflate builds the layout and passes its root to bind. bind resolves twelve ids in
 * order, uses the root itself for coord, and throws with the name of the first id it cannot find.
 * The private constructor only stores what bind found, and getRoot returns the root
 * ConstraintLayout.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvazo.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInterestMessageRecievedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomButtons;

  /**
   * Filled with the cast root in bind and not looked up by id, so coord and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout coord;

  @NonNull
  public final ConstraintLayout dropLayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView messageReceived;

  @NonNull
  public final TextView messageSent;

  /**
   * Declared as plain View, like sentView, so a view of any class carrying this id passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View receivedView;

  @NonNull
  public final View sentView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarInterestmsg;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores its arguments without checks. The order must follow bind's argument list: three
   * parameters are ConstraintLayouts and two are plain Views, so a swap would compile but bind the
   * wrong view.
   */
  private ActivityInterestMessageRecievedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout bottomButtons,
      @NonNull ConstraintLayout coord, @NonNull ConstraintLayout dropLayout,
      @NonNull ImageView imageView8, @NonNull TextView messageReceived,
      @NonNull TextView messageSent, @NonNull View receivedView, @NonNull View sentView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbarInterestmsg, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomButtons = bottomButtons;
    this.coord = coord;
    this.dropLayout = dropLayout;
    this.imageView8 = imageView8;
    this.messageReceived = messageReceived;
    this.messageSent = messageSent;
    this.receivedView = receivedView;
    this.sentView = sentView;
    this.tabs = tabs;
    this.toolbarInterestmsg = toolbarInterestmsg;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestMessageRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityInterestMessageRecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which is the view bind must receive; attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.activity_interest_message__recieved_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestMessageRecievedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup leaves the block with id set to that view's id. For example, if tabs is
    // missing, the message names tabs and toolbarInterestmsg, toolbarTitle and viewpager are never
    // looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ConstraintLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }

      // A cast, not a lookup, so id still holds R.id.bottomButtons. A root of another class throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout coord = (ConstraintLayout) rootView;

      id = R.id.drop_layout;
      ConstraintLayout dropLayout = rootView.findViewById(id);
      if (dropLayout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.messageReceived;
      TextView messageReceived = rootView.findViewById(id);
      if (messageReceived == null) {
        break missingId;
      }

      id = R.id.messageSent;
      TextView messageSent = rootView.findViewById(id);
      if (messageSent == null) {
        break missingId;
      }

      id = R.id.receivedView;
      View receivedView = rootView.findViewById(id);
      if (receivedView == null) {
        break missingId;
      }

      id = R.id.sentView;
      View sentView = rootView.findViewById(id);
      if (sentView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_interestmsg;
      Toolbar toolbarInterestmsg = rootView.findViewById(id);
      if (toolbarInterestmsg == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // coord.
      return new ActivityInterestMessageRecievedBinding((ConstraintLayout) rootView, appBar,
          bottomButtons, coord, dropLayout, imageView8, messageReceived, messageSent, receivedView,
          sentView, tabs, toolbarInterestmsg, toolbarTitle, viewpager);
    }
    // The message uses the resource entry name from the layout, such as drop_layout, and not the
    // field name dropLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
