/*
 * Gives typed access to the views of the activity_mr__interest_recieved_ layout, so callers avoid
 * repeated findViewById calls and casts. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up each required id in a fixed order, casts it to its widget type and
 * passes all results to the private constructor. If an id is absent, bind stops at the first one
 * and throws a NullPointerException naming it, so a built instance holds only non-null views. The
 * root LinearLayout is stored twice, as rootView for getRoot and as the public linearparent field.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityMrInterestRecievedBinding implements ViewBinding {
  /**
   * Same object as linearparent; it backs getRoot, the single method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout PhotorequestButton;

  @NonNull
  public final LinearLayout acceptBtn;

  @NonNull
  public final CardView cancelbtn;

  @NonNull
  public final TextView cancelbuttontxt;

  @NonNull
  public final TextView chavaranickname;

  @NonNull
  public final RelativeLayout closebttn;

  @NonNull
  public final LinearLayout declineBtn;

  @NonNull
  public final TextView detailedhieght;

  @NonNull
  public final TextView dobTV;

  @NonNull
  public final EditText etReplymsgContent;

  @NonNull
  public final RecyclerView interestmsgrecieList;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same reference
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearparent;

  @NonNull
  public final TextView maxChara;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final LinearLayout oned;

  @NonNull
  public final LinearLayout oness;

  @NonNull
  public final LinearLayout photorequest;

  @NonNull
  public final LinearLayout profileClicked;

  @NonNull
  public final ImageView profileImageBlurDetail;

  @NonNull
  public final ImageView profilepic;

  @NonNull
  public final TextView recievedDateTv;

  @NonNull
  public final LinearLayout relativeAcceptancesDeclineRespondlater;

  @NonNull
  public final TextView reminderTV;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final LinearLayout replyMsg;

  @NonNull
  public final LinearLayout respondLater;

  @NonNull
  public final LinearLayout sendReminder;

  @NonNull
  public final TextView shortlistedUserids;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final TextView toolbartitleint;

  @NonNull
  public final TextView tveducation;

  @NonNull
  public final LinearLayout txtLL;

  @NonNull
  public final TextView username;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter.
   * Many parameters share a type, so swapping two arguments would still compile; keep this order
   * in step with the call at the end of bind.
   */
  private ActivityMrInterestRecievedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout PhotorequestButton, @NonNull LinearLayout acceptBtn,
      @NonNull CardView cancelbtn, @NonNull TextView cancelbuttontxt,
      @NonNull TextView chavaranickname, @NonNull RelativeLayout closebttn,
      @NonNull LinearLayout declineBtn, @NonNull TextView detailedhieght,
      @NonNull TextView dobTV, @NonNull EditText etReplymsgContent,
      @NonNull RecyclerView interestmsgrecieList, @NonNull LinearLayout linearparent,
      @NonNull TextView maxChara, @NonNull LinearLayout one, @NonNull LinearLayout oned,
      @NonNull LinearLayout oness, @NonNull LinearLayout photorequest,
      @NonNull LinearLayout profileClicked, @NonNull ImageView profileImageBlurDetail,
      @NonNull ImageView profilepic, @NonNull TextView recievedDateTv,
      @NonNull LinearLayout relativeAcceptancesDeclineRespondlater, @NonNull TextView reminderTV,
      @NonNull TextView replyButton, @NonNull LinearLayout replyMsg,
      @NonNull LinearLayout respondLater, @NonNull LinearLayout sendReminder,
      @NonNull TextView shortlistedUserids, @NonNull Toolbar toolbarColorBlue,
      @NonNull TextView toolbartitleint, @NonNull TextView tveducation, @NonNull LinearLayout txtLL,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.PhotorequestButton = PhotorequestButton;
    this.acceptBtn = acceptBtn;
    this.cancelbtn = cancelbtn;
    this.cancelbuttontxt = cancelbuttontxt;
    this.chavaranickname = chavaranickname;
    this.closebttn = closebttn;
    this.declineBtn = declineBtn;
    this.detailedhieght = detailedhieght;
    this.dobTV = dobTV;
    this.etReplymsgContent = etReplymsgContent;
    this.interestmsgrecieList = interestmsgrecieList;
    this.linearparent = linearparent;
    this.maxChara = maxChara;
    this.one = one;
    this.oned = oned;
    this.oness = oness;
    this.photorequest = photorequest;
    this.profileClicked = profileClicked;
    this.profileImageBlurDetail = profileImageBlurDetail;
    this.profilepic = profilepic;
    this.recievedDateTv = recievedDateTv;
    this.relativeAcceptancesDeclineRespondlater = relativeAcceptancesDeclineRespondlater;
    this.reminderTV = reminderTV;
    this.replyButton = replyButton;
    this.replyMsg = replyMsg;
    this.respondLater = respondLater;
    this.sendReminder = sendReminder;
    this.shortlistedUserids = shortlistedUserids;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbartitleint = toolbartitleint;
    this.tveducation = tveducation;
    this.txtLL = txtLL;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the view a caller would pass to
    // setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityMrInterestRecievedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout parameters declared on the root in the XML are
    // dropped rather than resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMrInterestRecievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params of the right type for the root; any attach happens explicitly below.
    View root = inflater.inflate(R.layout.activity_mr__interest_recieved_, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityMrInterestRecievedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path after it, with id
    // still holding the id that failed; the only normal exit is the return at its end.
    missingId: {
      // Lookups run in this fixed sequence, so with several views missing only the first one
      // checked is reported. Example: if both dobTV and username were absent, the break at the
      // dobTV check fires first, id holds R.id.dobTV, and the message names dobTV.
      id = R.id.PhotorequestButton;
      // Each cast fixes the field's type; if the layout gives this id a different widget class,
      // the cast throws ClassCastException instead of the missing-view error.
      LinearLayout PhotorequestButton = (LinearLayout) rootView.findViewById(id);
      if (PhotorequestButton == null) {
        break missingId;
      }

      id = R.id.acceptBtn;
      LinearLayout acceptBtn = (LinearLayout) rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      CardView cancelbtn = (CardView) rootView.findViewById(id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.cancelbuttontxt;
      TextView cancelbuttontxt = (TextView) rootView.findViewById(id);
      if (cancelbuttontxt == null) {
        break missingId;
      }

      id = R.id.chavaranickname;
      TextView chavaranickname = (TextView) rootView.findViewById(id);
      if (chavaranickname == null) {
        break missingId;
      }

      id = R.id.closebttn;
      RelativeLayout closebttn = (RelativeLayout) rootView.findViewById(id);
      if (closebttn == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      LinearLayout declineBtn = (LinearLayout) rootView.findViewById(id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.detailedhieght;
      TextView detailedhieght = (TextView) rootView.findViewById(id);
      if (detailedhieght == null) {
        break missingId;
      }

      id = R.id.dobTV;
      TextView dobTV = (TextView) rootView.findViewById(id);
      if (dobTV == null) {
        break missingId;
      }

      // The resource id here is et_replymsgContent while the field is etReplymsgContent; renaming
      // the id in the layout means changing this constant as well.
      id = R.id.et_replymsgContent;
      EditText etReplymsgContent = (EditText) rootView.findViewById(id);
      if (etReplymsgContent == null) {
        break missingId;
      }

      id = R.id.interestmsgrecie_List;
      RecyclerView interestmsgrecieList = (RecyclerView) rootView.findViewById(id);
      if (interestmsgrecieList == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it gets no id and no null check; a root that
      // is not a LinearLayout fails here with ClassCastException, not through the missing-view
      // path.
      LinearLayout linearparent = (LinearLayout) rootView;

      id = R.id.max_chara;
      TextView maxChara = (TextView) rootView.findViewById(id);
      if (maxChara == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = (LinearLayout) rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oned;
      LinearLayout oned = (LinearLayout) rootView.findViewById(id);
      if (oned == null) {
        break missingId;
      }

      id = R.id.oness;
      LinearLayout oness = (LinearLayout) rootView.findViewById(id);
      if (oness == null) {
        break missingId;
      }

      id = R.id.photorequest;
      LinearLayout photorequest = (LinearLayout) rootView.findViewById(id);
      if (photorequest == null) {
        break missingId;
      }

      id = R.id.profileClicked;
      LinearLayout profileClicked = (LinearLayout) rootView.findViewById(id);
      if (profileClicked == null) {
        break missingId;
      }

      id = R.id.profileImageBlur_Detail;
      ImageView profileImageBlurDetail = (ImageView) rootView.findViewById(id);
      if (profileImageBlurDetail == null) {
        break missingId;
      }

      id = R.id.profilepic;
      ImageView profilepic = (ImageView) rootView.findViewById(id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.recievedDateTv;
      TextView recievedDateTv = (TextView) rootView.findViewById(id);
      if (recievedDateTv == null) {
        break missingId;
      }

      id = R.id.relative_acceptances_decline_respondlater;
      LinearLayout relativeAcceptancesDeclineRespondlater = (LinearLayout) rootView.findViewById(id);
      if (relativeAcceptancesDeclineRespondlater == null) {
        break missingId;
      }

      id = R.id.reminder_TV;
      TextView reminderTV = (TextView) rootView.findViewById(id);
      if (reminderTV == null) {
        break missingId;
      }

      id = R.id.replyButton;
      TextView replyButton = (TextView) rootView.findViewById(id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.replyMsg;
      LinearLayout replyMsg = (LinearLayout) rootView.findViewById(id);
      if (replyMsg == null) {
        break missingId;
      }

      id = R.id.respondLater;
      LinearLayout respondLater = (LinearLayout) rootView.findViewById(id);
      if (respondLater == null) {
        break missingId;
      }

      id = R.id.sendReminder;
      LinearLayout sendReminder = (LinearLayout) rootView.findViewById(id);
      if (sendReminder == null) {
        break missingId;
      }

      id = R.id.shortlisted_userids;
      TextView shortlistedUserids = (TextView) rootView.findViewById(id);
      if (shortlistedUserids == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = (Toolbar) rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.toolbartitleint;
      TextView toolbartitleint = (TextView) rootView.findViewById(id);
      if (toolbartitleint == null) {
        break missingId;
      }

      id = R.id.tveducation;
      TextView tveducation = (TextView) rootView.findViewById(id);
      if (tveducation == null) {
        break missingId;
      }

      id = R.id.txtLL;
      LinearLayout txtLL = (LinearLayout) rootView.findViewById(id);
      if (txtLL == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same reference as linearparent; the
      // argument order must match the constructor's parameter list.
      return new ActivityMrInterestRecievedBinding((LinearLayout) rootView, PhotorequestButton,
          acceptBtn, cancelbtn, cancelbuttontxt, chavaranickname, closebttn, declineBtn,
          detailedhieght, dobTV, etReplymsgContent, interestmsgrecieList, linearparent, maxChara,
          one, oned, oness, photorequest, profileClicked, profileImageBlurDetail, profilepic,
          recievedDateTv, relativeAcceptancesDeclineRespondlater, reminderTV, replyButton, replyMsg,
          respondLater, sendReminder, shortlistedUserids, toolbarColorBlue, toolbartitleint,
          tveducation, txtLL, username);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name, for example com.pelvazo.app:id/username when the username lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the message combines the
    // fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
