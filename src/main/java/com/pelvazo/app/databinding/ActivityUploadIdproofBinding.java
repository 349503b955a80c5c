/*
 * Binds the views of the activity_upload_idproof_ layout, rooted at a RelativeLayout, to typed
 * final fields, including views from the LiveButton and SlidingLayer widget libraries. inflate
 * inflates the layout without attaching it, optionally adds the result to a parent, then passes it
 * to bind. bind looks up each required id under the root in a fixed order and leaves the block at
 * the first miss with that id kept, turning it into a NullPointerException carrying the resource
 * name. When all are found, bind passes them, plus the root itself, to the private constructor,
 * and the resulting object only holds references and does no further lookups.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.wunderlist.slidinglayer.SlidingLayer;

import ru.katso.livebutton.LiveButton;

/**
 * The constructor is private and only bind calls it, so an instance exists only when every
 * required view was found under the root.
 */
public final class ActivityUploadIdproofBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView WebView;

  @NonNull
  public final WebView WebView2;

  @NonNull
  public final ImageView ageisSelectedReg;

  @NonNull
  public final ImageView agenotSelectedReg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LiveButton btProofUpload;

  @NonNull
  public final TextView datalist;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final TextView idCardNo;

  /**
   * This view is not found by id: it holds the root view itself, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout idrrelative;

  @NonNull
  public final TextView idtype;

  @NonNull
  public final ImageView ivUploadedProofOne;

  @NonNull
  public final ImageView ivUploadedProofTwo;

  @NonNull
  public final LinearLayout layWebview;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final TextView mymatchestitles;

  @NonNull
  public final LinearLayout notsubmittedProof;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final RecyclerView proofPhotos;

  @NonNull
  public final ImageView quotesleft;

  @NonNull
  public final ImageView quoteslefts;

  @NonNull
  public final ImageView quotesleftst;

  @NonNull
  public final ImageView quotesleftt;

  @NonNull
  public final RecyclerView recyclerViewUploadIdProof;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final LinearLayout regSkip;

  @NonNull
  public final RelativeLayout relan;

  @NonNull
  public final RelativeLayout relaon;

  @NonNull
  public final RelativeLayout relaone;

  @NonNull
  public final SlidingLayer slidingLayer;

  @NonNull
  public final LinearLayout submittedProof;

  @NonNull
  public final Toolbar toolbarColorBlue;

  /**
   * Declared EditText, as is tvUsername, so the views under these ids must be EditText or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvIdProofNumber;

  @NonNull
  public final TextView tvProofType;

  @NonNull
  public final EditText tvUsername;

  @NonNull
  public final TextView txtItAct2000;

  @NonNull
  public final TextView txtdlete;

  @NonNull
  public final TextView txtdletet;

  @NonNull
  public final LinearLayout uploadproofOne;

  @NonNull
  public final LinearLayout uploadproofTwo;

  @NonNull
  public final TextView validationstatus;

  @NonNull
  public final WebView webViewuploadMsg;

  /**
   * Assigns each argument to its field without checks; bind, the only caller, has already rejected
   * nulls for every looked-up view.
   */
  private ActivityUploadIdproofBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView WebView, @NonNull WebView WebView2, @NonNull ImageView ageisSelectedReg,
      @NonNull ImageView agenotSelectedReg, @NonNull ImageView backBtn,
      @NonNull LiveButton btProofUpload, @NonNull TextView datalist, @NonNull EditText edSearch,
      @NonNull LinearLayout efg, @NonNull TextView idCardNo, @NonNull RelativeLayout idrrelative,
      @NonNull TextView idtype, @NonNull ImageView ivUploadedProofOne,
      @NonNull ImageView ivUploadedProofTwo, @NonNull LinearLayout layWebview,
      @NonNull TextView mymatchestitle, @NonNull TextView mymatchestitles,
      @NonNull LinearLayout notsubmittedProof, @NonNull LinearLayout overlayLinear,
      @NonNull RecyclerView proofPhotos, @NonNull ImageView quotesleft,
      @NonNull ImageView quoteslefts, @NonNull ImageView quotesleftst,
      @NonNull ImageView quotesleftt, @NonNull RecyclerView recyclerViewUploadIdProof,
      @NonNull RelativeLayout regClose, @NonNull LinearLayout regSkip, @NonNull RelativeLayout relan,
      @NonNull RelativeLayout relaon, @NonNull RelativeLayout relaone,
      @NonNull SlidingLayer slidingLayer, @NonNull LinearLayout submittedProof,
      @NonNull Toolbar toolbarColorBlue, @NonNull EditText tvIdProofNumber,
      @NonNull TextView tvProofType, @NonNull EditText tvUsername, @NonNull TextView txtItAct2000,
      @NonNull TextView txtdlete, @NonNull TextView txtdletet, @NonNull LinearLayout uploadproofOne,
      @NonNull LinearLayout uploadproofTwo, @NonNull TextView validationstatus,
      @NonNull WebView webViewuploadMsg) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.WebView2 = WebView2;
    this.ageisSelectedReg = ageisSelectedReg;
    this.agenotSelectedReg = agenotSelectedReg;
    this.backBtn = backBtn;
    this.btProofUpload = btProofUpload;
    this.datalist = datalist;
    this.edSearch = edSearch;
    this.efg = efg;
    this.idCardNo = idCardNo;
    this.idrrelative = idrrelative;
    this.idtype = idtype;
    this.ivUploadedProofOne = ivUploadedProofOne;
    this.ivUploadedProofTwo = ivUploadedProofTwo;
    this.layWebview = layWebview;
    this.mymatchestitle = mymatchestitle;
    this.mymatchestitles = mymatchestitles;
    this.notsubmittedProof = notsubmittedProof;
    this.overlayLinear = overlayLinear;
    this.proofPhotos = proofPhotos;
    this.quotesleft = quotesleft;
    this.quoteslefts = quoteslefts;
    this.quotesleftst = quotesleftst;
    this.quotesleftt = quotesleftt;
    this.recyclerViewUploadIdProof = recyclerViewUploadIdProof;
    this.regClose = regClose;
    this.regSkip = regSkip;
    this.relan = relan;
    this.relaon = relaon;
    this.relaone = relaone;
    this.slidingLayer = slidingLayer;
    this.submittedProof = submittedProof;
    this.toolbarColorBlue = toolbarColorBlue;
    this.tvIdProofNumber = tvIdProofNumber;
    this.tvProofType = tvProofType;
    this.tvUsername = tvUsername;
    this.txtItAct2000 = txtItAct2000;
    this.txtdlete = txtdlete;
    this.txtdletet = txtdletet;
    this.uploadproofOne = uploadproofOne;
    this.uploadproofTwo = uploadproofTwo;
    this.validationstatus = validationstatus;
    this.webViewuploadMsg = webViewuploadMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadIdproofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadIdproofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_idproof_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadIdproofBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.WebView;
      // The local variable has the same name as its type; later declarations such as WebView2's
      // still read WebView as the type, since a declaration's type position is not parsed as an
      // expression.
      WebView WebView = rootView.findViewById(id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.WebView2;
      WebView WebView2 = rootView.findViewById(id);
      if (WebView2 == null) {
        break missingId;
      }

      id = R.id.ageisSelectedReg;
      ImageView ageisSelectedReg = rootView.findViewById(id);
      if (ageisSelectedReg == null) {
        break missingId;
      }

      id = R.id.agenotSelectedReg;
      ImageView agenotSelectedReg = rootView.findViewById(id);
      if (agenotSelectedReg == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bt_ProofUpload;
      LiveButton btProofUpload = rootView.findViewById(id);
      if (btProofUpload == null) {
        break missingId;
      }

      id = R.id.datalist;
      TextView datalist = rootView.findViewById(id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.ed_Search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.efg;
      LinearLayout efg = rootView.findViewById(id);
      if (efg == null) {
        break missingId;
      }

      id = R.id.idCardNo;
      TextView idCardNo = rootView.findViewById(id);
      if (idCardNo == null) {
        break missingId;
      }

      // The root is taken as given rather than searched for, so it has no null check. A rootView
      // that is not a RelativeLayout fails here with ClassCastException, after the ten earlier
      // lookups have passed.
      RelativeLayout idrrelative = (RelativeLayout) rootView;

      id = R.id.idtype;
      TextView idtype = rootView.findViewById(id);
      if (idtype == null) {
        break missingId;
      }

      id = R.id.ivUploadedProofOne;
      ImageView ivUploadedProofOne = rootView.findViewById(id);
      if (ivUploadedProofOne == null) {
        break missingId;
      }

      id = R.id.ivUploadedProofTwo;
      ImageView ivUploadedProofTwo = rootView.findViewById(id);
      if (ivUploadedProofTwo == null) {
        break missingId;
      }

      id = R.id.layWebview;
      LinearLayout layWebview = rootView.findViewById(id);
      if (layWebview == null) {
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

      id = R.id.notsubmittedProof;
      LinearLayout notsubmittedProof = rootView.findViewById(id);
      if (notsubmittedProof == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      id = R.id.proof_photos;
      RecyclerView proofPhotos = rootView.findViewById(id);
      if (proofPhotos == null) {
        break missingId;
      }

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

      id = R.id.recyclerViewUploadIdProof;
      RecyclerView recyclerViewUploadIdProof = rootView.findViewById(id);
      if (recyclerViewUploadIdProof == null) {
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

      id = R.id.relaon;
      RelativeLayout relaon = rootView.findViewById(id);
      if (relaon == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = rootView.findViewById(id);
      if (relaone == null) {
        break missingId;
      }

      id = R.id.slidingLayer;
      SlidingLayer slidingLayer = rootView.findViewById(id);
      if (slidingLayer == null) {
        break missingId;
      }

      id = R.id.submittedProof;
      LinearLayout submittedProof = rootView.findViewById(id);
      if (submittedProof == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.tv_IdProofNumber;
      EditText tvIdProofNumber = rootView.findViewById(id);
      if (tvIdProofNumber == null) {
        break missingId;
      }

      id = R.id.tv_ProofType;
      TextView tvProofType = rootView.findViewById(id);
      if (tvProofType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txt_it_act_2000;
      TextView txtItAct2000 = rootView.findViewById(id);
      if (txtItAct2000 == null) {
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

      id = R.id.uploadproof_one;
      LinearLayout uploadproofOne = rootView.findViewById(id);
      if (uploadproofOne == null) {
        break missingId;
      }

      id = R.id.uploadproof_two;
      LinearLayout uploadproofTwo = rootView.findViewById(id);
      if (uploadproofTwo == null) {
        break missingId;
      }

      id = R.id.validationstatus;
      TextView validationstatus = rootView.findViewById(id);
      if (validationstatus == null) {
        break missingId;
      }

      id = R.id.webViewuploadMsg;
      WebView webViewuploadMsg = rootView.findViewById(id);
      if (webViewuploadMsg == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and idrrelative receive the
      // same object.
      return new ActivityUploadIdproofBinding((RelativeLayout) rootView, WebView, WebView2,
          ageisSelectedReg, agenotSelectedReg, backBtn, btProofUpload, datalist, edSearch, efg,
          idCardNo, idrrelative, idtype, ivUploadedProofOne, ivUploadedProofTwo, layWebview,
          mymatchestitle, mymatchestitles, notsubmittedProof, overlayLinear, proofPhotos,
          quotesleft, quoteslefts, quotesleftst, quotesleftt, recyclerViewUploadIdProof, regClose,
          regSkip, relan, relaon, relaone, slidingLayer, submittedProof, toolbarColorBlue,
          tvIdProofNumber, tvProofType, tvUsername, txtItAct2000, txtdlete, txtdletet,
          uploadproofOne, uploadproofTwo, validationstatus, webViewuploadMsg);
    }
    // getResourceName gives the full form, e.g. "com.pelvazo.app:id/WebView". The id
    // always comes from R, so the name lookup is expected to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first id whose lookup returned null. The local
    // missingId shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
