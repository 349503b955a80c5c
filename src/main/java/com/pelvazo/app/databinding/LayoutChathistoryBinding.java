/*
 * Gives typed access to the views of layout_chathistory: eight TextViews and ImageViews, two
 * CircleImageViews and a ConstraintLayout root. inflate builds the hierarchy and passes its root
 * to bind. bind finds each required view by ID and builds the binding through the private
 * constructor, or throws naming the first view it could not find. The root doubles as the parent
 * field, so getRoot() and parent return one object.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChathistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; always the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blocktext;

  @NonNull
  public final TextView chavaraId;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView deletebtn;

  @NonNull
  public final ImageView imgLastMsg;

  @NonNull
  public final ImageView online;

  /**
   * Assigned the root view itself in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CircleImageView profileImageBlur;

  @NonNull
  public final CircleImageView profileimage;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView txtname;

  @NonNull
  public final TextView underline;

  @NonNull
  public final TextView unreadcount;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private LayoutChathistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blocktext,
      @NonNull TextView chavaraId, @NonNull TextView date, @NonNull ImageView deletebtn,
      @NonNull ImageView imgLastMsg, @NonNull ImageView online, @NonNull ConstraintLayout parent,
      @NonNull CircleImageView profileImageBlur, @NonNull CircleImageView profileimage,
      @NonNull TextView textView29, @NonNull TextView txtname, @NonNull TextView underline,
      @NonNull TextView unreadcount) {
    this.rootView = rootView;
    this.blocktext = blocktext;
    this.chavaraId = chavaraId;
    this.date = date;
    this.deletebtn = deletebtn;
    this.imgLastMsg = imgLastMsg;
    this.online = online;
    this.parent = parent;
    this.profileImageBlur = profileImageBlur;
    this.profileimage = profileimage;
    this.textView29 = textView29;
    this.txtname = txtname;
    this.underline = underline;
    this.unreadcount = unreadcount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChathistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChathistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root rather than parent,
    // which bind needs to find the child views.
    View root = inflater.inflate(R.layout.layout_chathistory, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChathistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was absent.
    int id;
    // Each break skips the return and lands on the throw, so the first absent view in lookup order
    // is the one reported.
    missingId: {
      id = R.id.blocktext;
      TextView blocktext = rootView.findViewById(id);
      if (blocktext == null) {
        break missingId;
      }

      id = R.id.chavara_id;
      TextView chavaraId = rootView.findViewById(id);
      if (chavaraId == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deletebtn;
      ImageView deletebtn = rootView.findViewById(id);
      if (deletebtn == null) {
        break missingId;
      }

      id = R.id.imgLastMsg;
      ImageView imgLastMsg = rootView.findViewById(id);
      if (imgLastMsg == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      // Cast from the root with no lookup, between the online and profileImageBlur checks; a root
      // that is not a ConstraintLayout fails here with ClassCastException after six lookups have
      // run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.profileImageBlur;
      CircleImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
        break missingId;
      }

      id = R.id.profileimage;
      CircleImageView profileimage = rootView.findViewById(id);
      if (profileimage == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = rootView.findViewById(id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.underline;
      TextView underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.unreadcount;
      TextView unreadcount = rootView.findViewById(id);
      if (unreadcount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new LayoutChathistoryBinding((ConstraintLayout) rootView, blocktext, chavaraId, date,
          deletebtn, imgLastMsg, online, parent, profileImageBlur, profileimage, textView29, txtname,
          underline, unreadcount);
    }
    // getResourceName yields the package:type/entry form of the ID, for example one ending in
    // id/unreadcount when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
