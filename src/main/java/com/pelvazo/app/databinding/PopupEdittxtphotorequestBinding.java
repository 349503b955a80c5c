/*
 * Binds the popup_edittxtphotorequest view tree, rooted at a LinearLayout, to final fields for its
 * title and label text views, an EditText, a close image view and a LiveButton. inflate builds the
 * tree and calls bind. bind finds each of the six children by id and checks it for null before it
 * calls the private constructor. A missing child ends in an exception that names its id.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupEdittxtphotorequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InterestNameId;

  @NonNull
  public final EditText PasswRequestMsg;

  @NonNull
  public final ImageView closest;

  @NonNull
  public final TextView inteName;

  @NonNull
  public final LiveButton okst;

  @NonNull
  public final TextView title;

  private PopupEdittxtphotorequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InterestNameId, @NonNull EditText PasswRequestMsg,
      @NonNull ImageView closest, @NonNull TextView inteName, @NonNull LiveButton okst,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.InterestNameId = InterestNameId;
    this.PasswRequestMsg = PasswRequestMsg;
    this.closest = closest;
    this.inteName = inteName;
    this.okst = okst;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEdittxtphotorequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEdittxtphotorequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept from the inflater and handled by addView below; when it is true, parent has
    // to be non-null.
    View root = inflater.inflate(R.layout.popup_edittxtphotorequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEdittxtphotorequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.InterestNameId;
      TextView InterestNameId = rootView.findViewById(id);
      if (InterestNameId == null) {
        break missingId;
      }

      // The resource id contains an underscore that the field name drops, so a search of the
      // layout XML must use the id's spelling.
      id = R.id.Passw_RequestMsg;
      EditText PasswRequestMsg = rootView.findViewById(id);
      if (PasswRequestMsg == null) {
        break missingId;
      }

      id = R.id.closest;
      ImageView closest = rootView.findViewById(id);
      if (closest == null) {
        break missingId;
      }

      id = R.id.inteName;
      TextView inteName = rootView.findViewById(id);
      if (inteName == null) {
        break missingId;
      }

      id = R.id.okst;
      // The view under okst must be declared as the LiveButton class from ru.katso.livebutton, or
      // the assignment throws ClassCastException.
      LiveButton okst = rootView.findViewById(id);
      if (okst == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the three TextViews share a type, so
      // swapping two of them would still compile.
      return new PopupEdittxtphotorequestBinding((LinearLayout) rootView, InterestNameId,
          PasswRequestMsg, closest, inteName, okst, title);
    }
    // Produces a package:type/entry name, for example com.pelvazo.app:id/okst, for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
