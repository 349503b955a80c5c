/*
 * Binds the sheet_dialog layout, a ConstraintLayout root with cancel and submit Buttons, a
 * categoryTitle text, an AppCompatEditText, a RecyclerView and four Guidelines. Both inflate
 * overloads build the tree and hand it to bind, which finds all nine children by ID before calling
 * the private constructor. Lookups stop at the first missing ID, which bind reports by name in a
 * NullPointerException. The binding only holds references; it sets no listeners, text or adapters.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class SheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogSubmit;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline41;

  private SheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogSubmit, @NonNull TextView categoryTitle,
      @NonNull AppCompatEditText editText2, @NonNull RecyclerView filterList,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline29, @NonNull Guideline guideline41) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogSubmit = btnDialogSubmit;
    this.categoryTitle = categoryTitle;
    this.editText2 = editText2;
    this.filterList = filterList;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline29 = guideline29;
    this.guideline41 = guideline41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are built for the root and it is not
   * attached anywhere.
   */
  @NonNull
  public static SheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog_cancel;
      // The generic findViewById result is cast to Button on assignment, so a view of another
      // class under this ID throws ClassCastException.
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_submit;
      Button btnDialogSubmit = rootView.findViewById(id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.filterList;
      // bind only finds the RecyclerView; it attaches no adapter or layout manager.
      RecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.guideline15;
      // Each Guideline is a required lookup like any visible child, so removing one from the
      // layout makes bind throw; guideline15 to guideline41 are checked in that order.
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new SheetDialogBinding((ConstraintLayout) rootView, btnDialogCancel, btnDialogSubmit,
          categoryTitle, editText2, filterList, guideline15, guideline16, guideline29, guideline41);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
