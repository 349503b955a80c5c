/*
 * Binds the views of the fragment_request_recieved layout to typed final fields so callers can
 * reach them without repeated lookups. An instance comes from either inflate overload, which
 * inflates the layout and passes the root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws, naming the first missing id. getRoot
 * hands back the root RelativeLayout for use as the fragment's view.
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

public final class FragmentRequestRecievedBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The same object is also exposed as parentlayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveButton btUpgrade;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final RecyclerView chatRequestRecieved;

  /**
   * Not looked up by id: bind stores the root view itself here, so parentlayout and getRoot()
   * return one object.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final TextView texthd;

  @NonNull
  public final LinearLayout upgradelayout;

  private FragmentRequestRecievedBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveButton btUpgrade, @NonNull RelativeLayout chat,
      @NonNull RecyclerView chatRequestRecieved, @NonNull RelativeLayout parentlayout,
      @NonNull TextView texthd, @NonNull LinearLayout upgradelayout) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.chat = chat;
    this.chatRequestRecieved = chatRequestRecieved;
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
  public static FragmentRequestRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestRecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params from
    // it, and the view is then added by hand below. With attachToParent true, parent must be
    // non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.fragment_request_recieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestRecievedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When every lookup succeeds the block returns, and the code after it never runs. A break
    // leaves id holding the failed lookup; for example, a layout without texthd breaks with id =
    // R.id.texthd after the first three views were found.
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

      id = R.id.chatRequestRecieved;
      RecyclerView chatRequestRecieved = rootView.findViewById(id);
      if (chatRequestRecieved == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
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

      return new FragmentRequestRecievedBinding((RelativeLayout) rootView, btUpgrade, chat,
          chatRequestRecieved, parentlayout, texthd, upgradelayout);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
