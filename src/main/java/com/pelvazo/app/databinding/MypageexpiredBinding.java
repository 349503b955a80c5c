/*
 * Binds the mypageexpired layout, a LinearLayout root with an ImageView, three TextViews and a
 * LiveButton, to typed fields. inflate builds the tree and hands it to bind, which resolves the
 * five views by ID in a fixed order and passes them to the private constructor, or throws naming
 * the first ID it could not find.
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

public final class MypageexpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEX;

  @NonNull
  public final TextView extxt;

  /**
   * Must be a LiveButton in the layout; another view type there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LiveButton submitEX;

  @NonNull
  public final TextView usernameEX;

  @NonNull
  public final TextView welcometxt;

  private MypageexpiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeEX,
      @NonNull TextView extxt, @NonNull LiveButton submitEX, @NonNull TextView usernameEX,
      @NonNull TextView welcometxt) {
    this.rootView = rootView;
    this.closeEX = closeEX;
    this.extxt = extxt;
    this.submitEX = submitEX;
    this.usernameEX = usernameEX;
    this.welcometxt = welcometxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypageexpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypageexpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root and needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mypageexpired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypageexpiredBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, a break carries out the one that failed; if
    // username_EX is missing, welcometxt is never checked.
    missingId: {
      id = R.id.closeEX;
      ImageView closeEX = rootView.findViewById(id);
      if (closeEX == null) {
        break missingId;
      }

      id = R.id.extxt;
      TextView extxt = rootView.findViewById(id);
      if (extxt == null) {
        break missingId;
      }

      id = R.id.submitEX;
      LiveButton submitEX = rootView.findViewById(id);
      if (submitEX == null) {
        break missingId;
      }

      id = R.id.username_EX;
      TextView usernameEX = rootView.findViewById(id);
      if (usernameEX == null) {
        break missingId;
      }

      id = R.id.welcometxt;
      TextView welcometxt = rootView.findViewById(id);
      if (welcometxt == null) {
        break missingId;
      }

      return new MypageexpiredBinding((LinearLayout) rootView, closeEX, extxt, submitEX,
          usernameEX, welcometxt);
    }
    // Runs only on a break; the package:type/entry name from getResourceName identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
