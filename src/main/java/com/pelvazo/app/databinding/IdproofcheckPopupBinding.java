/*
 * Binds the idproofcheck_popup layout, whose root is a LinearLayout, to seven typed child views,
 * among them a WebView and a LiveButton. The inflate overloads create the view tree and optionally
 * attach it to a parent, then hand the root to bind. bind looks up each child by ID in a fixed
 * order. On success it returns a binding whose public final fields stay valid for the life of that
 * view tree. On the first absent view it throws NullPointerException carrying the resource name,
 * so callers never receive a partly filled binding.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class IdproofcheckPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final ImageView closePrivacy;

  @NonNull
  public final LinearLayout layWebview;

  @NonNull
  public final TextView profileid;

  @NonNull
  public final TextView textid;

  @NonNull
  public final LiveButton uploadid;

  @NonNull
  public final WebView webViewuploadMsg;

  /**
   * Receives the root plus seven children; bind is the only caller, and it calls this only once
   * all seven lookups have returned non-null.
   */
  private IdproofcheckPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarkName, @NonNull ImageView closePrivacy,
      @NonNull LinearLayout layWebview, @NonNull TextView profileid, @NonNull TextView textid,
      @NonNull LiveButton uploadid, @NonNull WebView webViewuploadMsg) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.closePrivacy = closePrivacy;
    this.layWebview = layWebview;
    this.profileid = profileid;
    this.textid = textid;
    this.uploadid = uploadid;
    this.webViewuploadMsg = webViewuploadMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdproofcheckPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup's root is built without container layout params
    // and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdproofcheckPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root, which bind needs.
    // Passing parent still lets the root's layout_ attributes take effect.
    View root = inflater.inflate(R.layout.idproofcheck_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent ends in
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdproofcheckPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so a layout missing both close_privacy and textid reports
      // only close_privacy.
      id = R.id.bookmarkName;
      TextView bookmarkName = rootView.findViewById(id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.close_privacy;
      ImageView closePrivacy = rootView.findViewById(id);
      if (closePrivacy == null) {
        break missingId;
      }

      id = R.id.layWebview;
      LinearLayout layWebview = rootView.findViewById(id);
      if (layWebview == null) {
        break missingId;
      }

      id = R.id.profileid;
      TextView profileid = rootView.findViewById(id);
      if (profileid == null) {
        break missingId;
      }

      id = R.id.textid;
      TextView textid = rootView.findViewById(id);
      if (textid == null) {
        break missingId;
      }

      id = R.id.uploadid;
      LiveButton uploadid = rootView.findViewById(id);
      if (uploadid == null) {
        break missingId;
      }

      id = R.id.webViewuploadMsg;
      WebView webViewuploadMsg = rootView.findViewById(id);
      if (webViewuploadMsg == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type passes every lookup and
      // then throws ClassCastException.
      return new IdproofcheckPopupBinding((LinearLayout) rootView, bookmarkName, closePrivacy,
          layWebview, profileid, textid, uploadid, webViewuploadMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.pelvazo.app:id/close_privacy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
