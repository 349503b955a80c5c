/*
 * Gives typed access to the activity_web_view_ccavenue_final layout, shaped like the one
 * ActivityWebViewBinding covers: a RelativeLayout root with an included toolbar and a single
 * WebView, here under the id webView. After inflate builds the tree, bind wraps the toolbar in a
 * ToolbarEditMyProfileBinding, then finds the WebView, and throws naming the first view not found.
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

public final class ActivityWebViewCcavenueFinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same toolbar_webview id and ToolbarEditMyProfileBinding type as
   * ActivityWebViewBinding, so changes to that nested binding class reach both screens.
   */
  @NonNull
  public final ToolbarEditMyProfileBinding toolbarWebview;

  @NonNull
  public final WebView webView;

  private ActivityWebViewCcavenueFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarEditMyProfileBinding toolbarWebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarWebview = toolbarWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCcavenueFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCcavenueFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null whenever attachToParent is true,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_web_view_ccavenue_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCcavenueFinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar_webview;
      View toolbarWebview = rootView.findViewById(id);
      if (toolbarWebview == null) {
        break missingId;
      }
      // Runs before the WebView lookup, so whatever the nested bind does happens even if webView
      // turns out to be absent.
      ToolbarEditMyProfileBinding binding_toolbarWebview = ToolbarEditMyProfileBinding.bind(toolbarWebview);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the layout root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityWebViewCcavenueFinalBinding((RelativeLayout) rootView, binding_toolbarWebview,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
