/*
 * Binds the single required ImageView chavara of R.layout.activity_splash_ and exposes the
 * RelativeLayout root, through the same inflate-then-bind path as the other bindings; a missing
 * chavara ends in a NullPointerException naming that resource.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chavara;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chavara) {
    this.rootView = rootView;
    this.chavara = chavara;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees this layout's root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chavara;
      ImageView chavara = (ImageView) rootView.findViewById(id);
      if (chavara == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another type fails with ClassCastException
      // instead of the missing-id error.
      return new ActivitySplashBinding((RelativeLayout) rootView, chavara);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
