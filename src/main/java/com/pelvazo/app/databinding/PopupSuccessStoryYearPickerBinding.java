/*
 * Inflates the popup_success_story_year_picker layout and holds typed references to its
 * LinearLayout root and four child views: an ImageView, a TextView, a NumberPicker and a
 * LiveButton. Both inflate overloads end in bind, which finds each child by ID in a fixed order
 * and either builds an instance or throws, naming the first absent ID. All fields are final, so a
 * binding keeps referring to the views found when it was built.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class PopupSuccessStoryYearPickerBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; every public field below is a descendant located under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEP;

  @NonNull
  public final TextView header;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final LiveButton submitbtep;

  /**
   * Private so instances come only from bind, after every reference has been checked for null.
   */
  private PopupSuccessStoryYearPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeEP, @NonNull TextView header, @NonNull NumberPicker numberPicker,
      @NonNull LiveButton submitbtep) {
    this.rootView = rootView;
    this.closeEP = closeEP;
    this.header = header;
    this.numberPicker = numberPicker;
    this.submitbtep = submitbtep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuccessStoryYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuccessStoryYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind runs on the layout's own root. Parent still
    // supplies the layout params, and it must be non-null when attachToParent is true or addView
    // fails.
    View root = inflater.inflate(R.layout.popup_success_story_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuccessStoryYearPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup so that a break leaves it holding the failed ID. For example,
    // with closeEP present and header absent, id ends as R.id.header.
    missingId: {
      id = R.id.closeEP;
      ImageView closeEP = rootView.findViewById(id);
      if (closeEP == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.submitbtep;
      LiveButton submitbtep = rootView.findViewById(id);
      if (submitbtep == null) {
        break missingId;
      }

      return new PopupSuccessStoryYearPickerBinding((LinearLayout) rootView, closeEP, header,
          numberPicker, submitbtep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
