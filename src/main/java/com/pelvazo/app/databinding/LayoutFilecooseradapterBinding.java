/*
 * Binds one row of a file-picker layout: a LinearLayout root with an image and a file-name text
 * view. inflate builds the row and passes it to bind. bind finds both children by ID and throws,
 * naming the missing ID, if either one is absent.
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

public final class LayoutFilecooseradapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPick;

  @NonNull
  public final TextView txtFile;

  private LayoutFilecooseradapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPick, @NonNull TextView txtFile) {
    this.rootView = rootView;
    this.imgPick = imgPick;
    this.txtFile = txtFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilecooseradapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilecooseradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout_ attributes resolve against it, while attaching stays
    // under the caller's control.
    View root = inflater.inflate(R.layout.layout_filecooseradapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilecooseradapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_pick is checked before txt_file, so if both are missing, the error names img_pick.
      id = R.id.img_pick;
      ImageView imgPick = rootView.findViewById(id);
      if (imgPick == null) {
        break missingId;
      }

      id = R.id.txt_file;
      TextView txtFile = rootView.findViewById(id);
      if (txtFile == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a LinearLayout, matching the type getRoot
      // returns.
      return new LayoutFilecooseradapterBinding((LinearLayout) rootView, imgPick, txtFile);
    }
    // id holds whichever of the two lookups returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
