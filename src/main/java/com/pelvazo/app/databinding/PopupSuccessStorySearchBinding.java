/*
 * Binds the popup_success_story_search view tree, whose root is a LinearLayout, to final fields
 * for a close image view, two EditText inputs and a LiveButton. The inflate overloads build the
 * tree and call bind. bind checks the four ids in order and calls the private constructor only
 * when all of them are found. Otherwise it throws an exception that names the first missing id.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupSuccessStorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEP;

  @NonNull
  public final EditText etBrideName;

  @NonNull
  public final EditText etGroomName;

  @NonNull
  public final LiveButton submitbtep;

  private PopupSuccessStorySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeEP,
      @NonNull EditText etBrideName, @NonNull EditText etGroomName,
      @NonNull LiveButton submitbtep) {
    this.rootView = rootView;
    this.closeEP = closeEP;
    this.etBrideName = etBrideName;
    this.etGroomName = etGroomName;
    this.submitbtep = submitbtep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuccessStorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes are ignored until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuccessStorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; addView below attaches the root, and it throws when
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.popup_success_story_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuccessStorySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeEP;
      ImageView closeEP = rootView.findViewById(id);
      if (closeEP == null) {
        break missingId;
      }

      // The id names contain an underscore that the field names drop, so layout edits must keep
      // the ids et_BrideName and et_GroomName.
      id = R.id.et_BrideName;
      EditText etBrideName = rootView.findViewById(id);
      if (etBrideName == null) {
        break missingId;
      }

      id = R.id.et_GroomName;
      EditText etGroomName = rootView.findViewById(id);
      if (etGroomName == null) {
        break missingId;
      }

      id = R.id.submitbtep;
      LiveButton submitbtep = rootView.findViewById(id);
      if (submitbtep == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupSuccessStorySearchBinding((LinearLayout) rootView, closeEP, etBrideName,
          etGroomName, submitbtep);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
