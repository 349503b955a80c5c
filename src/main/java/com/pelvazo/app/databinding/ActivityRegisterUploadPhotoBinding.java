/*
 * Holds typed references to the views of the activity_register__upload_photo_ layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. A caller with a tree that is already inflated can call bind directly. bind looks
 * up each required view by ID in a fixed order and passes them all to the private constructor,
 * which sets every final field once. If any required view is absent, bind throws rather than
 * returning a partial binding, so a binding that exists has every field populated.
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

import ru.katso.livebutton.LiveButton;

public final class ActivityRegisterUploadPhotoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object later stored in photouploadLL; bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cmr;

  @NonNull
  public final RelativeLayout cmrs;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final TextView mymatchestitles;

  /**
   * Not a child found by ID: bind assigns the root view itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout photouploadLL;

  @NonNull
  public final TextView picida;

  @NonNull
  public final TextView picidas;

  @NonNull
  public final TextView picidass;

  @NonNull
  public final TextView picidb;

  @NonNull
  public final TextView picidbs;

  @NonNull
  public final TextView picidbss;

  @NonNull
  public final RecyclerView recAlbumphotos;

  @NonNull
  public final RecyclerView recFamilyPhotos;

  @NonNull
  public final RecyclerView recProfilephotos;

  @NonNull
  public final RelativeLayout regClose;

  @NonNull
  public final LinearLayout regSkip;

  @NonNull
  public final RelativeLayout relaone;

  @NonNull
  public final RelativeLayout relatwo;

  @NonNull
  public final LiveButton submitbttnPhotoUpload;

  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView viewDetails;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private ActivityRegisterUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout cmr, @NonNull RelativeLayout cmrs,
      @NonNull TextView mymatchestitle, @NonNull TextView mymatchestitles,
      @NonNull LinearLayout photouploadLL, @NonNull TextView picida, @NonNull TextView picidas,
      @NonNull TextView picidass, @NonNull TextView picidb, @NonNull TextView picidbs,
      @NonNull TextView picidbss, @NonNull RecyclerView recAlbumphotos,
      @NonNull RecyclerView recFamilyPhotos, @NonNull RecyclerView recProfilephotos,
      @NonNull RelativeLayout regClose, @NonNull LinearLayout regSkip,
      @NonNull RelativeLayout relaone, @NonNull RelativeLayout relatwo,
      @NonNull LiveButton submitbttnPhotoUpload, @NonNull Toolbar toolbarColorBlue,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cmr = cmr;
    this.cmrs = cmrs;
    this.mymatchestitle = mymatchestitle;
    this.mymatchestitles = mymatchestitles;
    this.photouploadLL = photouploadLL;
    this.picida = picida;
    this.picidas = picidas;
    this.picidass = picidass;
    this.picidb = picidb;
    this.picidbs = picidbs;
    this.picidbss = picidbss;
    this.recAlbumphotos = recAlbumphotos;
    this.recFamilyPhotos = recFamilyPhotos;
    this.recProfilephotos = recProfilephotos;
    this.regClose = regClose;
    this.regSkip = regSkip;
    this.relaone = relaone;
    this.relatwo = relatwo;
    this.submitbttnPhotoUpload = submitbttnPhotoUpload;
    this.toolbarColorBlue = toolbarColorBlue;
    this.toolbarContainer = toolbarContainer;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityRegisterUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, while the parent still
    // supplies layout parameters for the root. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_register__upload_photo_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUploadPhotoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Lookups run in field order and stop at the first miss. findViewById searches the whole
      // subtree, rootView included. A view that exists under the ID but has another class makes
      // the cast throw ClassCastException instead of reaching the break.
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cmr;
      RelativeLayout cmr = (RelativeLayout) rootView.findViewById(id);
      if (cmr == null) {
        break missingId;
      }

      id = R.id.cmrs;
      RelativeLayout cmrs = (RelativeLayout) rootView.findViewById(id);
      if (cmrs == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = (TextView) rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.mymatchestitles;
      TextView mymatchestitles = (TextView) rootView.findViewById(id);
      if (mymatchestitles == null) {
        break missingId;
      }

      // The root is used directly with no lookup or null check, so photouploadLL can never be the
      // missing view. This cast is the first one applied to the root, so a root of another type
      // fails here with ClassCastException.
      LinearLayout photouploadLL = (LinearLayout) rootView;

      id = R.id.picida;
      TextView picida = (TextView) rootView.findViewById(id);
      if (picida == null) {
        break missingId;
      }

      id = R.id.picidas;
      TextView picidas = (TextView) rootView.findViewById(id);
      if (picidas == null) {
        break missingId;
      }

      id = R.id.picidass;
      TextView picidass = (TextView) rootView.findViewById(id);
      if (picidass == null) {
        break missingId;
      }

      id = R.id.picidb;
      TextView picidb = (TextView) rootView.findViewById(id);
      if (picidb == null) {
        break missingId;
      }

      id = R.id.picidbs;
      TextView picidbs = (TextView) rootView.findViewById(id);
      if (picidbs == null) {
        break missingId;
      }

      id = R.id.picidbss;
      TextView picidbss = (TextView) rootView.findViewById(id);
      if (picidbss == null) {
        break missingId;
      }

      id = R.id.rec_albumphotos;
      RecyclerView recAlbumphotos = (RecyclerView) rootView.findViewById(id);
      if (recAlbumphotos == null) {
        break missingId;
      }

      id = R.id.rec_FamilyPhotos;
      RecyclerView recFamilyPhotos = (RecyclerView) rootView.findViewById(id);
      if (recFamilyPhotos == null) {
        break missingId;
      }

      id = R.id.rec_profilephotos;
      RecyclerView recProfilephotos = (RecyclerView) rootView.findViewById(id);
      if (recProfilephotos == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = (RelativeLayout) rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      id = R.id.reg_skip;
      LinearLayout regSkip = (LinearLayout) rootView.findViewById(id);
      if (regSkip == null) {
        break missingId;
      }

      id = R.id.relaone;
      RelativeLayout relaone = (RelativeLayout) rootView.findViewById(id);
      if (relaone == null) {
        break missingId;
      }

      id = R.id.relatwo;
      RelativeLayout relatwo = (RelativeLayout) rootView.findViewById(id);
      if (relatwo == null) {
        break missingId;
      }

      id = R.id.submitbttnPhotoUpload;
      LiveButton submitbttnPhotoUpload = (LiveButton) rootView.findViewById(id);
      if (submitbttnPhotoUpload == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = (Toolbar) rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = (RelativeLayout) rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = (TextView) rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // The rootView cast cannot fail at this point, because the same object was already cast to
      // LinearLayout for photouploadLL.
      return new ActivityRegisterUploadPhotoBinding((LinearLayout) rootView, backBtn, cmr, cmrs,
          mymatchestitle, mymatchestitles, photouploadLL, picida, picidas, picidass, picidb,
          picidbs, picidbss, recAlbumphotos, recFamilyPhotos, recProfilephotos, regClose, regSkip,
          relaone, relatwo, submitbttnPhotoUpload, toolbarColorBlue, toolbarContainer, viewDetails);
    }
    // Reached only by a break above. The resource name, for example
    // com.pelvazo.app:id/back_btn, identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding that has absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
