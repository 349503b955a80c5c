/*
 * Binds the forwardprofile_popup layout, a CardView with three EditTexts, seven TextViews, a close
 * ImageView and a LiveButton. Compared with ForwardprofileBeforeloginBinding, the TextViews
 * senderNameTV and emailIDSender take the place of the EditTexts SenderName and emailID. inflate
 * builds the tree and hands it to bind. bind checks twelve IDs in declaration order and returns a
 * binding only when all are present; otherwise it throws for the first missing one.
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

public final class ForwardprofilePopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Emailid;

  @NonNull
  public final TextView charactersType;

  @NonNull
  public final ImageView closeForwardProfile;

  /**
   * Declared TextView, so callers get TextView methods only. An EditText under this ID still
   * binds, since EditText extends TextView.
   */
  @NonNull
  public final TextView emailIDSender;

  /**
   * Declared EditText, so a plain TextView under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText reciepientemailid;

  @NonNull
  public final EditText recipientName;

  @NonNull
  public final TextView resetTV;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView senderNameTV;

  @NonNull
  public final LiveButton submitsaveSearch;

  @NonNull
  public final EditText typeMessage;

  /**
   * Uses the ID username_EPP, shared by name with the other popups. The lookup is scoped to this
   * root, so only this layout's view is found.
   */
  @NonNull
  public final TextView usernameEPP;

  private ForwardprofilePopupBinding(@NonNull CardView rootView, @NonNull TextView Emailid,
      @NonNull TextView charactersType, @NonNull ImageView closeForwardProfile,
      @NonNull TextView emailIDSender, @NonNull EditText reciepientemailid,
      @NonNull EditText recipientName, @NonNull TextView resetTV, @NonNull TextView save,
      @NonNull TextView senderNameTV, @NonNull LiveButton submitsaveSearch,
      @NonNull EditText typeMessage, @NonNull TextView usernameEPP) {
    this.rootView = rootView;
    this.Emailid = Emailid;
    this.charactersType = charactersType;
    this.closeForwardProfile = closeForwardProfile;
    this.emailIDSender = emailIDSender;
    this.reciepientemailid = reciepientemailid;
    this.recipientName = recipientName;
    this.resetTV = resetTV;
    this.save = save;
    this.senderNameTV = senderNameTV;
    this.submitsaveSearch = submitsaveSearch;
    this.typeMessage = typeMessage;
    this.usernameEPP = usernameEPP;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardprofilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardprofilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can resolve layout params, then adds the view only when
    // asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.forwardprofile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardprofilePopupBinding bind(@NonNull View rootView) {
    // Set before every search, so after a break it names the first ID that returned null.
    int id;
    // Each null result breaks to the error path below, which is reached only when a view is
    // missing.
    missingId: {
      id = R.id.Emailid;
      TextView Emailid = rootView.findViewById(id);
      if (Emailid == null) {
        break missingId;
      }

      id = R.id.charactersType;
      TextView charactersType = rootView.findViewById(id);
      if (charactersType == null) {
        break missingId;
      }

      id = R.id.close_forwardProfile;
      ImageView closeForwardProfile = rootView.findViewById(id);
      if (closeForwardProfile == null) {
        break missingId;
      }

      id = R.id.emailIDSender;
      TextView emailIDSender = rootView.findViewById(id);
      if (emailIDSender == null) {
        break missingId;
      }

      id = R.id.reciepientemailid;
      EditText reciepientemailid = rootView.findViewById(id);
      if (reciepientemailid == null) {
        break missingId;
      }

      id = R.id.recipientName;
      EditText recipientName = rootView.findViewById(id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = rootView.findViewById(id);
      if (resetTV == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The check order decides which ID is reported. If senderNameTV and typeMessage were both
      // absent, senderNameTV comes first and is the one named.
      id = R.id.senderNameTV;
      TextView senderNameTV = rootView.findViewById(id);
      if (senderNameTV == null) {
        break missingId;
      }

      id = R.id.submitsaveSearch;
      LiveButton submitsaveSearch = rootView.findViewById(id);
      if (submitsaveSearch == null) {
        break missingId;
      }

      id = R.id.typeMessage;
      EditText typeMessage = rootView.findViewById(id);
      if (typeMessage == null) {
        break missingId;
      }

      id = R.id.username_EPP;
      TextView usernameEPP = rootView.findViewById(id);
      if (usernameEPP == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the root given to bind is some other
      // class, even when all twelve children were found.
      return new ForwardprofilePopupBinding((CardView) rootView, Emailid, charactersType,
          closeForwardProfile, emailIDSender, reciepientemailid, recipientName, resetTV, save,
          senderNameTV, submitsaveSearch, typeMessage, usernameEPP);
    }
    // Resolves the failing ID to a readable name such as
    // "com.pelvazo.app:id/senderNameTV" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
