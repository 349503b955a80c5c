/*
 * Wraps the bookmarkpopup layout, rooted at a CardView, and exposes its six required views as
 * typed final fields, including a LiveButton from the ru.katso.livebutton library. bind finds each
 * view below the root in a fixed order and builds the instance only when all six are present. The
 * inflate overloads create the view tree and pass its root to bind. A missing ID shows up at once
 * as a NullPointerException naming that ID.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import ru.katso.livebutton.LiveButton;

public final class BookmarkpopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Keeps the upper-case spelling of its layout ID, CommentsET.
   */
  @NonNull
  public final EditText CommentsET;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final ImageView closeForwardProfile;

  @NonNull
  public final TextView profileid;

  @NonNull
  public final LiveButton submitbookmark;

  @NonNull
  public final TextView textsizebm;

  /**
   * Only bind reaches this, and it has already checked each argument for null.
   */
  private BookmarkpopupBinding(@NonNull CardView rootView, @NonNull EditText CommentsET,
      @NonNull TextView bookmarkName, @NonNull ImageView closeForwardProfile,
      @NonNull TextView profileid, @NonNull LiveButton submitbookmark,
      @NonNull TextView textsizebm) {
    this.rootView = rootView;
    this.CommentsET = CommentsET;
    this.bookmarkName = bookmarkName;
    this.closeForwardProfile = closeForwardProfile;
    this.profileid = profileid;
    this.submitbookmark = submitbookmark;
    this.textsizebm = textsizebm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the popup's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.bookmarkpopup, parent, false);
    if (attachToParent) {
      // Runs only when asked. A null parent with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkpopupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.CommentsET;
      EditText CommentsET = rootView.findViewById(id);
      if (CommentsET == null) {
        break missingId;
      }

      id = R.id.bookmarkName;
      TextView bookmarkName = rootView.findViewById(id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.close_forwardProfile;
      ImageView closeForwardProfile = rootView.findViewById(id);
      if (closeForwardProfile == null) {
        break missingId;
      }

      id = R.id.profileid;
      TextView profileid = rootView.findViewById(id);
      if (profileid == null) {
        break missingId;
      }

      id = R.id.submitbookmark;
      // The generic findViewById casts the result to LiveButton. A view of another class under
      // this ID throws ClassCastException instead of returning null.
      LiveButton submitbookmark = rootView.findViewById(id);
      if (submitbookmark == null) {
        break missingId;
      }

      id = R.id.textsizebm;
      TextView textsizebm = rootView.findViewById(id);
      if (textsizebm == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a CardView but has all six children fails
      // here.
      return new BookmarkpopupBinding((CardView) rootView, CommentsET, bookmarkName,
          closeForwardProfile, profileid, submitbookmark, textsizebm);
    }
    // For example, with CommentsET, bookmarkName and close_forwardProfile found but profileid
    // absent, id is R.id.profileid and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
