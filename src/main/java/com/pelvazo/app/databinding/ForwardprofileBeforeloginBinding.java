/*
 * Binds the forwardprofile_beforelogin layout, a CardView holding five EditTexts, five TextViews,
 * a close ImageView and a LiveButton. inflate creates the tree and passes it to bind. bind looks
 * up twelve IDs in turn and either returns a binding with every field set or throws for the first
 * ID it does not find. The binding only stores references and reads or writes no text itself.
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

public final class ForwardprofileBeforeloginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Emailid (a TextView) and emailID (an EditText) differ only in letter case and come from the
   * separate IDs R.id.Emailid and R.id.emailID. The case therefore decides which widget, and which
   * type, a caller gets.
   */
  @NonNull
  public final TextView Emailid;

  /**
   * Declared EditText, so a plain TextView under this ID in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText SenderName;

  @NonNull
  public final TextView charactersType;

  @NonNull
  public final ImageView closeForwardProfile;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final EditText reciepientemailid;

  @NonNull
  public final EditText recipientName;

  @NonNull
  public final TextView resetTV;

  @NonNull
  public final TextView save;

  @NonNull
  public final LiveButton submitsaveSearch;

  @NonNull
  public final EditText typeMessage;

  /**
   * Bound from R.id.username_EPP, the same ID name EppPopupBinding uses. Each binding searches
   * only its own root, so the two never resolve to each other's views.
   */
  @NonNull
  public final TextView usernameEPP;

  private ForwardprofileBeforeloginBinding(@NonNull CardView rootView, @NonNull TextView Emailid,
      @NonNull EditText SenderName, @NonNull TextView charactersType,
      @NonNull ImageView closeForwardProfile, @NonNull EditText emailID,
      @NonNull EditText reciepientemailid, @NonNull EditText recipientName,
      @NonNull TextView resetTV, @NonNull TextView save, @NonNull LiveButton submitsaveSearch,
      @NonNull EditText typeMessage, @NonNull TextView usernameEPP) {
    this.rootView = rootView;
    this.Emailid = Emailid;
    this.SenderName = SenderName;
    this.charactersType = charactersType;
    this.closeForwardProfile = closeForwardProfile;
    this.emailID = emailID;
    this.reciepientemailid = reciepientemailid;
    this.recipientName = recipientName;
    this.resetTV = resetTV;
    this.save = save;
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
  public static ForwardprofileBeforeloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardprofileBeforeloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned binding always wraps the inflated
    // CardView. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.forwardprofile_beforelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardprofileBeforeloginBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds the ID that failed.
    int id;
    // Any null result breaks to the throw below. Only a full set of twelve reaches the
    // constructor.
    missingId: {
      id = R.id.Emailid;
      TextView Emailid = rootView.findViewById(id);
      if (Emailid == null) {
        break missingId;
      }

      id = R.id.SenderName;
      EditText SenderName = rootView.findViewById(id);
      if (SenderName == null) {
        break missingId;
      }

      id = R.id.charactersType;
      TextView charactersType = rootView.findViewById(id);
      if (charactersType == null) {
        break missingId;
      }

      // close_forwardProfile is the one ID here with an underscore. The field drops it and
      // capitalises the next letter, giving closeForwardProfile.
      id = R.id.close_forwardProfile;
      ImageView closeForwardProfile = rootView.findViewById(id);
      if (closeForwardProfile == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = rootView.findViewById(id);
      if (emailID == null) {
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

      // Built only after all twelve lookups pass. The cast throws ClassCastException if the view
      // given to bind is not a CardView.
      return new ForwardprofileBeforeloginBinding((CardView) rootView, Emailid, SenderName,
          charactersType, closeForwardProfile, emailID, reciepientemailid, recipientName, resetTV,
          save, submitsaveSearch, typeMessage, usernameEPP);
    }
    // getResourceName turns the int into the full package:type/entry name, such as the one for
    // R.id.typeMessage, before it is joined onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
