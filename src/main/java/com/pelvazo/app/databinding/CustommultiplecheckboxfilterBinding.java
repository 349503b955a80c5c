/*
 * Wraps the custommultiplecheckboxfilter layout in a typed holder. inflate builds the view tree
 * and passes it to bind, which looks up the CheckBox by id and throws with the id's name if it is
 * absent. The root LinearLayout is exposed both through getRoot and as textbackgroundfor.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class CustommultiplecheckboxfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbName;

  @NonNull
  public final LinearLayout textbackgroundfor;

  private CustommultiplecheckboxfilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbName, @NonNull LinearLayout textbackgroundfor) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.textbackgroundfor = textbackgroundfor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustommultiplecheckboxfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustommultiplecheckboxfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching happens just below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custommultiplecheckboxfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustommultiplecheckboxfilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id; only the
    // success path returns from inside it.
    missingId: {
      id = R.id.cb_Name;
      CheckBox cbName = (CheckBox) rootView.findViewById(id);
      if (cbName == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view itself, so it is the same object getRoot
      // returns. The cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout textbackgroundfor = (LinearLayout) rootView;

      return new CustommultiplecheckboxfilterBinding((LinearLayout) rootView, cbName,
          textbackgroundfor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
