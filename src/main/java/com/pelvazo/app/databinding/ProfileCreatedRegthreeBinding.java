/*
 * Inflates the profile_created_regthree layout and holds typed references to its LinearLayout root
 * and six children: a WebView, four TextViews and a RelativeLayout. Instances come from inflate or
 * bind. bind resolves each child by ID in declaration order and throws, naming the first missing
 * ID, instead of producing a partial object.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ProfileCreatedRegthreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. Java tells the two apart by context, so WebView still
   * works as a type name in declarations in this class.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final TextView congradulation;

  @NonNull
  public final TextView passwordShows;

  @NonNull
  public final RelativeLayout relaone;

  @NonNull
  public final TextView useridtx;

  @NonNull
  public final TextView usernametxt;

  /**
   * Only bind calls this, with all six children already checked for null.
   */
  private ProfileCreatedRegthreeBinding(@NonNull LinearLayout rootView, @NonNull WebView WebView,
      @NonNull TextView congradulation, @NonNull TextView passwordShows,
      @NonNull RelativeLayout relaone, @NonNull TextView useridtx, @NonNull TextView usernametxt) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.congradulation = congradulation;
    this.passwordShows = passwordShows;
    this.relaone = relaone;
    this.useridtx = useridtx;
    this.usernametxt = usernametxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCreatedRegthreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCreatedRegthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind needs. The optional
    // attach comes afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_created_regthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCreatedRegthreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The WebView lookup runs first, so a layout lacking both WebView and relaone reports
    // R.id.WebView.
    missingId: {
      id = R.id.WebView;
      WebView WebView = rootView.findViewById(id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.congradulation;
      TextView congradulation = rootView.findViewById(id);
      if (congradulation == null) {
        break missingId;
      }

      id = R.id.passwordShows;
      TextView passwordShows = rootView.findViewById(id);
      if (passwordShows == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = rootView.findViewById(id);
      if (relaone == null) {
        break missingId;
      }

      id = R.id.useridtx;
      TextView useridtx = rootView.findViewById(id);
      if (useridtx == null) {
        break missingId;
      }

      id = R.id.usernametxt;
      TextView usernametxt = rootView.findViewById(id);
      if (usernametxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other types throw ClassCastException.
      return new ProfileCreatedRegthreeBinding((LinearLayout) rootView, WebView, congradulation,
          passwordShows, relaone, useridtx, usernametxt);
    }
    // Reached only via a break; converts the failed id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
