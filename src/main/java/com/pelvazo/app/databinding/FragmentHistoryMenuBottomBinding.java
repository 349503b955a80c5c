/*
 * Binds a bottom-menu layout to typed fields: two LinearLayout rows, each with an ImageView, under
 * a ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks up the four
 * child ids in order and throws, naming the first that is absent. The root is cast and exposed
 * twice, as rootView through getRoot and as fragmentHistoryMenuBottom.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentHistoryMenuBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout phoneCall;

  @NonNull
  public final ImageView whatsAppIcon;

  @NonNull
  public final LinearLayout whatsapp;

  private FragmentHistoryMenuBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callIcon, @NonNull ConstraintLayout fragmentHistoryMenuBottom,
      @NonNull LinearLayout phoneCall, @NonNull ImageView whatsAppIcon,
      @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.phoneCall = phoneCall;
    this.whatsAppIcon = whatsAppIcon;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_history_menu_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMenuBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.callIcon;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      // Uses the root instead of a lookup, so this step cannot break out of the block; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout fragmentHistoryMenuBottom = (ConstraintLayout) rootView;

      id = R.id.phoneCall;
      LinearLayout phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.whatsAppIcon;
      ImageView whatsAppIcon = rootView.findViewById(id);
      if (whatsAppIcon == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when callIcon, phoneCall, whatsAppIcon and whatsapp were all found.
      return new FragmentHistoryMenuBottomBinding((ConstraintLayout) rootView, callIcon,
          fragmentHistoryMenuBottom, phoneCall, whatsAppIcon, whatsapp);
    }
    // getResourceName makes the failing id readable as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
