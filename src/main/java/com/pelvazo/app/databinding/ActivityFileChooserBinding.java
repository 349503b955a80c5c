/*
 * Gives typed access to the views of the activity_file_chooser layout: a RecyclerView and a
 * TextView under a RelativeLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on its own for a tree inflated elsewhere.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityFileChooserBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recFiles;

  @NonNull
  public final TextView txtNotfound;

  private ActivityFileChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recFiles, @NonNull TextView txtNotfound) {
    this.rootView = rootView;
    this.recFiles = recFiles;
    this.txtNotfound = txtNotfound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only supplies layout parameters. The
    // view is added below, and only when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileChooserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rec_files;
      RecyclerView recFiles = rootView.findViewById(id);
      if (recFiles == null) {
        break missingId;
      }

      id = R.id.txt_notfound;
      TextView txtNotfound = rootView.findViewById(id);
      if (txtNotfound == null) {
        break missingId;
      }

      return new ActivityFileChooserBinding((RelativeLayout) rootView, recFiles, txtNotfound);
    }
    // This line is reached only through a break, so id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
