/*
 * Holds typed references to the views of the fragment_request_sent layout, which has the same
 * shape as the received-request layout except for its list id. Both inflate overloads inflate the
 * layout and delegate to bind, which can also be called alone on an inflated root. bind checks the
 * required children one by one and returns a populated instance only if all exist. If one is
 * missing it throws, naming that id. getRoot gives the root RelativeLayout to the caller as the
 * view to show.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class FragmentRequestSentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, shared with the parentlayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final RecyclerView chatRequestSent;

  /**
   * Holds the root itself rather than a child found by id, so it is never null once bind returns.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentRequestSentBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull RelativeLayout chat,
      @NonNull RecyclerView chatRequestSent, @NonNull RelativeLayout parentlayout,
      @NonNull TextView texthd, @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.chat = chat;
    this.chatRequestSent = chatRequestSent;
    this.parentlayout = parentlayout;
    this.texthd = texthd;
    this.upgradelayout = upgradelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params match it. Attaching is done separately, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is rewritten before each lookup, so after a break it names the view that was not found.
    // For example, if chat is absent the break happens with id = R.id.chat, and chatRequestSent is
    // never searched.
    missingId: {
      id = R.id.bt_upgrade;
      LiveButton btUpgrade = rootView.findViewById(id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatRequestSent;
      RecyclerView chatRequestSent = rootView.findViewById(id);
      if (chatRequestSent == null) {
        break missingId;
      }

      // Cast of the root view. If the root is some other layout type, this throws
      // ClassCastException.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.texthd;
      TextView texthd = rootView.findViewById(id);
      if (texthd == null) {
        break missingId;
      }

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = rootView.findViewById(id);
      if (upgradelayout == null) {
        break missingId;
      }

      return new FragmentRequestSentBinding((RelativeLayout) rootView, btUpgrade, chat,
          chatRequestSent, parentlayout, texthd, upgradelayout);
    }
    // The resource name of the failed id goes into the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
