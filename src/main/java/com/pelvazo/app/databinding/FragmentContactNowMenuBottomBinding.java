/*
 * Binds a layout whose root is a ConstraintLayout holding ImageViews, LinearLayouts and a
 * TextView. inflate builds the tree from R.layout.fragment_contact_now_menu_bottom and hands it to
 * bind. bind looks up nine ids in a fixed order and assigns the root itself to
 * fragmentHistoryMenuBottom. The result is either an instance with all eleven fields non-null or a
 * NullPointerException naming the first id that was not found.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FragmentContactNowMenuBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final ImageView chatIcon;

  /**
   * Despite its name, bind sets this to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout nameTextLinear;

  @NonNull
  public final LinearLayout phoneCall;

  @NonNull
  public final ImageView whatsAppIcon;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Arguments follow field order. Several share the type LinearLayout or ImageView, so a swap
   * would compile, and the order in bind's constructor call must match this one.
   */
  private FragmentContactNowMenuBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callIcon, @NonNull LinearLayout chat, @NonNull ImageView chatIcon,
      @NonNull ConstraintLayout fragmentHistoryMenuBottom, @NonNull LinearLayout linear,
      @NonNull TextView nameText, @NonNull LinearLayout nameTextLinear,
      @NonNull LinearLayout phoneCall, @NonNull ImageView whatsAppIcon,
      @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.chat = chat;
    this.chatIcon = chatIcon;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.linear = linear;
    this.nameText = nameText;
    this.nameTextLinear = nameTextLinear;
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
  public static FragmentContactNowMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNowMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind casts.
    // parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_contact_now_menu_bottom, parent, false);
    // addView is called on parent unguarded, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNowMenuBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.callIcon;
      ImageView callIcon = rootView.findViewById(R.id.callIcon);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.chat;
      // R.id.chat is one value for the whole app. Here the view with that id must be a
      // LinearLayout, while the chat layout binds the same id as a ConstraintLayout. Each is
      // checked only within its own tree, and a wrong type throws ClassCastException at the
      // assignment.
      LinearLayout chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = rootView.findViewById(R.id.chatIcon);
      if (chatIcon == null) {
        break missingId;
      }

      // No lookup here, so no null check and no id update. A root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout fragmentHistoryMenuBottom = (ConstraintLayout) rootView;

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(R.id.nameText);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nameTextLinear;
      // Example: if every view up to nameText exists but nameTextLinear is missing, id holds
      // R.id.nameTextLinear when the break runs. The error message ends in ":id/nameTextLinear".
      LinearLayout nameTextLinear = rootView.findViewById(R.id.nameTextLinear);
      if (nameTextLinear == null) {
        break missingId;
      }

      id = R.id.phoneCall;
      LinearLayout phoneCall = rootView.findViewById(R.id.phoneCall);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.whatsAppIcon;
      ImageView whatsAppIcon = rootView.findViewById(R.id.whatsAppIcon);
      if (whatsAppIcon == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = rootView.findViewById(R.id.whatsapp);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The root is cast again and passed as
      // both rootView and fragmentHistoryMenuBottom.
      return new FragmentContactNowMenuBottomBinding((ConstraintLayout) rootView, callIcon, chat,
          chatIcon, fragmentHistoryMenuBottom, linear, nameText, nameTextLinear, phoneCall,
          whatsAppIcon, whatsapp);
    }
    // getResourceName turns the recorded int id into its package:type/name form for the message.
    // The id always belongs to the first failed lookup, because each later lookup is skipped by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
