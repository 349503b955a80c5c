/*
 * Gives typed access to the activity_web_view layout: a RelativeLayout root with an included
 * toolbar and a WebView. The inflate methods build the tree and call bind. bind finds the toolbar
 * container, wraps it in a ToolbarEditMyProfileBinding, then finds the WebView, and throws with
 * the missing view's resource name if either lookup returns null.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar, so its children are reached through this object
   * rather than looked up from the root.
   */
  @NonNull
  public final ToolbarEditMyProfileBinding toolbarWebview;

  @NonNull
  public final WebView webViewEmagazine;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarEditMyProfileBinding toolbarWebview, @NonNull WebView webViewEmagazine) {
    this.rootView = rootView;
    this.toolbarWebview = toolbarWebview;
    this.webViewEmagazine = webViewEmagazine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar_webview;
      View toolbarWebview = rootView.findViewById(id);
      if (toolbarWebview == null) {
        break missingId;
      }
      // The nested bind runs before the WebView lookup, so it executes even when the WebView later
      // turns out to be missing.
      ToolbarEditMyProfileBinding binding_toolbarWebview = ToolbarEditMyProfileBinding.bind(toolbarWebview);

      id = R.id.webView_Emagazine;
      WebView webViewEmagazine = rootView.findViewById(id);
      if (webViewEmagazine == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityWebViewBinding((RelativeLayout) rootView, binding_toolbarWebview,
          webViewEmagazine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
