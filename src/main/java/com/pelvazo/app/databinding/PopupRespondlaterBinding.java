/*
 * Binds the popup_respondlater view tree, a LinearLayout root, to final fields for three text
 * views, a close image view and a LiveButton. Both inflate overloads build the tree and pass it to
 * bind. bind checks all five ids in turn and builds the binding through the private constructor
 * only if none is missing. Otherwise it throws with the resource name of the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupRespondlaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final ImageView closeInterest;

  @NonNull
  public final TextView inteName;

  @NonNull
  public final TextView respondlatermsg;

  @NonNull
  public final LiveButton submitok;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned non-null.
   */
  private PopupRespondlaterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InterestNameId, @NonNull ImageView closeInterest,
      @NonNull TextView inteName, @NonNull TextView respondlatermsg,
      @NonNull LiveButton submitok) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.closeInterest = closeInterest;
    this.inteName = inteName;
    this.respondlatermsg = respondlatermsg;
    this.submitok = submitok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRespondlaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRespondlaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the root is added by addView
    // below, and a null parent then throws.
    View root = inflater.inflate(R.layout.popup_respondlater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRespondlaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      id = R.id.close_interest;
      ImageView closeInterest = rootView.findViewById(id);
      if (closeInterest == null) {
        break missingId;
      }

      id = R.id.inteName;
      TextView inteName = rootView.findViewById(id);
      if (inteName == null) {
        break missingId;
      }

      id = R.id.respondlatermsg;
      TextView respondlatermsg = rootView.findViewById(id);
      if (respondlatermsg == null) {
        break missingId;
      }

      id = R.id.submitok;
      LiveButton submitok = rootView.findViewById(id);
      if (submitok == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs only once all five
      // children are found.
      return new PopupRespondlaterBinding((LinearLayout) rootView, InterestNameId, closeInterest,
          inteName, respondlatermsg, submitok);
    }
    // Gives a package:type/entry name, for example com.pelvazo.app:id/respondlatermsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
