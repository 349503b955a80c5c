/*
 * Binds the activity_photo_upload layout to typed references for its toolbar, headings, three
 * RecyclerView lists and assorted containers and labels. inflate creates the view tree and passes
 * it to bind, which looks up each child by id in a fixed order. The lookups stop at the first one
 * not found, throwing an exception with that id's resource name. Only when every lookup succeeds
 * is the private constructor called, so each public field of a returned instance is non-null. The
 * root must be a LinearLayout, and the same object is exposed by both getRoot and photouploadLL.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class ActivityPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cmrs;

  @NonNull
  public final LinearLayout linearalbumrec;

  @NonNull
  public final LinearLayout linearfamilyrec;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final TextView mymatchestitles;

  /**
   * bind sets this to the cast root view rather than looking it up by id, so it can never be the
   * cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout photouploadLL;

  @NonNull
  public final ImageView quotesleft;

  @NonNull
  public final ImageView quoteslefts;

  @NonNull
  public final ImageView quotesleftst;

  @NonNull
  public final ImageView quotesleftt;

  @NonNull
  public final RecyclerView recAlbumphotosAfterlogin;

  @NonNull
  public final RecyclerView recFamilyPhotosAfterlogin;

  @NonNull
  public final RecyclerView recProfilephotosAfterlogin;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final LinearLayout regSkip;

  @NonNull
  public final RelativeLayout relan;

  @NonNull
  public final RelativeLayout relaone1;

  @NonNull
  public final RelativeLayout relaone2;

  @NonNull
  public final RelativeLayout relatwo;

  @NonNull
  public final RelativeLayout relthree;

  @NonNull
  public final TextView textupload;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView txtdlete;

  @NonNull
  public final TextView txtdletet;

  /**
   * Typed as plain View, so the child with id view may be any widget class and no cast to a
   * subclass is needed.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView visibility;

  /**
   * Private so that instances come only from bind, after its twenty-eight lookups have all
   * returned non-null views. The fields are final and are never reassigned after this point.
   */
  private ActivityPhotoUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout cmrs, @NonNull LinearLayout linearalbumrec,
      @NonNull LinearLayout linearfamilyrec, @NonNull TextView mymatchestitle,
      @NonNull TextView mymatchestitles, @NonNull LinearLayout photouploadLL,
      @NonNull ImageView quotesleft, @NonNull ImageView quoteslefts,
      @NonNull ImageView quotesleftst, @NonNull ImageView quotesleftt,
      @NonNull RecyclerView recAlbumphotosAfterlogin,
      @NonNull RecyclerView recFamilyPhotosAfterlogin,
      @NonNull RecyclerView recProfilephotosAfterlogin, @NonNull RelativeLayout regClose,
      @NonNull LinearLayout regSkip, @NonNull RelativeLayout relan,
      @NonNull RelativeLayout relaone1, @NonNull RelativeLayout relaone2,
      @NonNull RelativeLayout relatwo, @NonNull RelativeLayout relthree,
      @NonNull TextView textupload, @NonNull Toolbar toolbarColorBlue,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView txtdlete,
      @NonNull TextView txtdletet, @NonNull View view, @NonNull TextView viewDetails,
      @NonNull TextView visibility) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cmrs = cmrs;
    this.linearalbumrec = linearalbumrec;
    this.linearfamilyrec = linearfamilyrec;
    this.mymatchestitle = mymatchestitle;
    this.mymatchestitles = mymatchestitles;
    this.photouploadLL = photouploadLL;
    this.quotesleft = quotesleft;
    this.quoteslefts = quoteslefts;
    this.quotesleftst = quotesleftst;
    this.quotesleftt = quotesleftt;
    this.recAlbumphotosAfterlogin = recAlbumphotosAfterlogin;
    this.recFamilyPhotosAfterlogin = recFamilyPhotosAfterlogin;
    this.recProfilephotosAfterlogin = recProfilephotosAfterlogin;
    this.regClose = regClose;
    this.regSkip = regSkip;
    this.relan = relan;
    this.relaone1 = relaone1;
    this.relaone2 = relaone2;
    this.relatwo = relatwo;
    this.relthree = relthree;
    this.textupload = textupload;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbarContainer = toolbarContainer;
    this.txtdlete = txtdlete;
    this.txtdletet = txtdletet;
    this.view = view;
    this.viewDetails = viewDetails;
    this.visibility = visibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below only on request. With attachToParent
    // true, a null parent makes addView throw NullPointerException, so that combination needs a
    // real parent.
    View root = inflater.inflate(R.layout.activity_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each search covers rootView and its descendants and returns the first match found. If an id
    // appears twice in the tree, only the view the search reaches first is bound.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cmrs;
      RelativeLayout cmrs = rootView.findViewById(id);
      if (cmrs == null) {
        break missingId;
      }

      id = R.id.linearalbumrec;
      LinearLayout linearalbumrec = rootView.findViewById(id);
      if (linearalbumrec == null) {
        break missingId;
      }

      id = R.id.linearfamilyrec;
      LinearLayout linearfamilyrec = rootView.findViewById(id);
      if (linearfamilyrec == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.mymatchestitles;
      TextView mymatchestitles = rootView.findViewById(id);
      if (mymatchestitles == null) {
        break missingId;
      }

      // Sits between the lookups without a null check because the root is cast directly. A root
      // that is not a LinearLayout fails here with ClassCastException, before the quotesleft
      // lookups run.
      LinearLayout photouploadLL = (LinearLayout) rootView;

      id = R.id.quotesleft;
      ImageView quotesleft = rootView.findViewById(id);
      if (quotesleft == null) {
        break missingId;
      }

      id = R.id.quoteslefts;
      ImageView quoteslefts = rootView.findViewById(id);
      if (quoteslefts == null) {
        break missingId;
      }

      id = R.id.quotesleftst;
      ImageView quotesleftst = rootView.findViewById(id);
      if (quotesleftst == null) {
        break missingId;
      }

      id = R.id.quotesleftt;
      ImageView quotesleftt = rootView.findViewById(id);
      if (quotesleftt == null) {
        break missingId;
      }

      // Three separate lists are bound. bind checks only that each view exists, not its adapter or
      // contents, so an empty list still binds.
      id = R.id.rec_albumphotos_afterlogin;
      RecyclerView recAlbumphotosAfterlogin = rootView.findViewById(id);
      if (recAlbumphotosAfterlogin == null) {
        break missingId;
      }

      id = R.id.rec_FamilyPhotos_afterlogin;
      RecyclerView recFamilyPhotosAfterlogin = rootView.findViewById(id);
      if (recFamilyPhotosAfterlogin == null) {
        break missingId;
      }

      id = R.id.rec_profilephotos_afterlogin;
      RecyclerView recProfilephotosAfterlogin = rootView.findViewById(id);
      if (recProfilephotosAfterlogin == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.reg_skip;
      LinearLayout regSkip = rootView.findViewById(id);
      if (regSkip == null) {
        break missingId;
      }

      id = R.id.relan;
      RelativeLayout relan = rootView.findViewById(id);
      if (relan == null) {
        break missingId;
      }

      id = R.id.relaone_1;
      RelativeLayout relaone1 = rootView.findViewById(id);
      if (relaone1 == null) {
        break missingId;
      }

      id = R.id.relaone_2;
      RelativeLayout relaone2 = rootView.findViewById(id);
      if (relaone2 == null) {
        break missingId;
      }

      id = R.id.relatwo;
      RelativeLayout relatwo = rootView.findViewById(id);
      if (relatwo == null) {
        break missingId;
      }

      id = R.id.relthree;
      RelativeLayout relthree = rootView.findViewById(id);
      if (relthree == null) {
        break missingId;
      }

      id = R.id.textupload;
      TextView textupload = rootView.findViewById(id);
      if (textupload == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.txtdlete;
      TextView txtdlete = rootView.findViewById(id);
      if (txtdlete == null) {
        break missingId;
      }

      id = R.id.txtdletet;
      TextView txtdletet = rootView.findViewById(id);
      if (txtdletet == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.visibility;
      TextView visibility = rootView.findViewById(id);
      if (visibility == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as photouploadLL, so getRoot
      // and photouploadLL return one view.
      return new ActivityPhotoUploadBinding((LinearLayout) rootView, backBtn, cmrs,
          linearalbumrec, linearfamilyrec, mymatchestitle, mymatchestitles, photouploadLL,
          quotesleft, quoteslefts, quotesleftst, quotesleftt, recAlbumphotosAfterlogin,
          recFamilyPhotosAfterlogin, recProfilephotosAfterlogin, regClose, regSkip, relan,
          relaone1, relaone2, relatwo, relthree, textupload, toolbarColorBlue, toolbarContainer,
          txtdlete, txtdletet, view, viewDetails, visibility);
    }
    // Reached only through a break, so id still holds the last id tried, the one whose lookup
    // returned null. For example, if reg_skip were absent, the message would end with id/reg_skip
    // and the lookups from relan through visibility would not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
