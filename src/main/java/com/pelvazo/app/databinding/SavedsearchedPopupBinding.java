/*
 * Binds the savedsearched_popup layout, whose LinearLayout root holds a close image, an error
 * text, an EditText, a save text, a LiveButton from an external library and a usernameEPP text.
 * inflate builds the view tree and passes it to bind, which looks up all six children by ID in a
 * fixed order. The constructor runs only once every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

public final class SavedsearchedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSavesearch;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText extxtEpp;

  @NonNull
  public final TextView save;

  @NonNull
  public final LiveButton submitsaveSearch;

  @NonNull
  public final TextView usernameEPP;

  private SavedsearchedPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSavesearch, @NonNull TextView error, @NonNull EditText extxtEpp,
      @NonNull TextView save, @NonNull LiveButton submitsaveSearch,
      @NonNull TextView usernameEPP) {
    this.rootView = rootView;
    this.closeSavesearch = closeSavesearch;
    this.error = error;
    this.extxtEpp = extxtEpp;
    this.save = save;
    this.submitsaveSearch = submitsaveSearch;
    this.usernameEPP = usernameEPP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedsearchedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedsearchedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent; the add happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.savedsearched_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedsearchedPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_savesearch;
      ImageView closeSavesearch = rootView.findViewById(id);
      if (closeSavesearch == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.extxt_epp;
      EditText extxtEpp = rootView.findViewById(id);
      if (extxtEpp == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.submitsaveSearch;
      // The generic findViewById result is cast on assignment, so a view under this ID that is not
      // a LiveButton throws ClassCastException rather than being skipped.
      LiveButton submitsaveSearch = rootView.findViewById(id);
      if (submitsaveSearch == null) {
        break missingId;
      }

      id = R.id.username_EPP;
      TextView usernameEPP = rootView.findViewById(id);
      if (usernameEPP == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new SavedsearchedPopupBinding((LinearLayout) rootView, closeSavesearch, error,
          extxtEpp, save, submitsaveSearch, usernameEPP);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
