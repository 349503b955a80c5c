/*
 * Gives typed, final references to the views of the R.layout.activity_hide_profiles_ layout, so
 * callers reach them without repeated id lookups. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a tree that is already
 * inflated. bind looks up 29 ids under the root and reuses the root itself as relativeHide. It
 * stops at the first id it cannot resolve and throws; otherwise it passes every view to the
 * private constructor. Nothing is reassigned after construction, and getRoot returns the same
 * object that bind received.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Final and with a private constructor, so inflate and bind are the only ways to get an instance,
 * and each public field is set exactly once from bind's results.
 */
public final class ActivityHideProfilesBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot as ViewBinding requires;
   * it is the same object that relativeHide refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ageisSelectedReg;

  @NonNull
  public final ImageView agenotSelectedReg;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final LiveButton btHideProfiles;

  @NonNull
  public final TextView datalist;

  @NonNull
  public final EditText edOtherreason;

  @NonNull
  public final TextView edSearch;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final TextView mymatchestitle;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final ImageView quotesleft;

  @NonNull
  public final ImageView quoteslefts;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radiogroupDeactivate;

  @NonNull
  public final RecyclerView recyclerViewRegTwo;

  @NonNull
  public final RelativeLayout regClose;

  /**
   * Not resolved by id: bind fills it with the cast root, so relativeHide and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeHide;

  @NonNull
  public final TextView sampled;

  @NonNull
  public final TextView sampledthree;

  @NonNull
  public final LinearLayout sampledtwo;

  @NonNull
  public final SlidingLayer slidingLayerHideProfile;

  @NonNull
  public final LinearLayout spinn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarColorDeactivate;

  @NonNull
  public final TextView tvHideprofiles;

  @NonNull
  public final TextView txtdlete;

  @NonNull
  public final TextView userStatus;

  /**
   * Only stores its arguments and checks nothing, because bind has already rejected every null.
   * The parameter order must match the argument list in bind exactly. Nine parameters are
   * TextViews and four are RadioButtons, so swapping two of them would still compile but would
   * wire the wrong view to a field.
   */
  private ActivityHideProfilesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ageisSelectedReg, @NonNull ImageView agenotSelectedReg,
      @NonNull ImageView backbutton, @NonNull LiveButton btHideProfiles, @NonNull TextView datalist,
      @NonNull EditText edOtherreason, @NonNull TextView edSearch, @NonNull LinearLayout efg,
      @NonNull TextView mymatchestitle, @NonNull LinearLayout overlayLinear,
      @NonNull ImageView quotesleft, @NonNull ImageView quoteslefts, @NonNull RadioButton radioFour,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioTwo, @NonNull RadioGroup radiogroupDeactivate,
      @NonNull RecyclerView recyclerViewRegTwo, @NonNull RelativeLayout regClose,
      @NonNull RelativeLayout relativeHide, @NonNull TextView sampled,
      @NonNull TextView sampledthree, @NonNull LinearLayout sampledtwo,
      @NonNull SlidingLayer slidingLayerHideProfile, @NonNull LinearLayout spinn,
      @NonNull TextView title, @NonNull Toolbar toolbarColorDeactivate,
      @NonNull TextView tvHideprofiles, @NonNull TextView txtdlete, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.ageisSelectedReg = ageisSelectedReg;
    this.agenotSelectedReg = agenotSelectedReg;
    this.backbutton = backbutton;
    this.btHideProfiles = btHideProfiles;
    this.datalist = datalist;
    this.edOtherreason = edOtherreason;
    this.edSearch = edSearch;
    this.efg = efg;
    this.mymatchestitle = mymatchestitle;
    this.overlayLinear = overlayLinear;
    this.quotesleft = quotesleft;
    this.quoteslefts = quoteslefts;
    this.radioFour = radioFour;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.radiogroupDeactivate = radiogroupDeactivate;
    this.recyclerViewRegTwo = recyclerViewRegTwo;
    this.regClose = regClose;
    this.relativeHide = relativeHide;
    this.sampled = sampled;
    this.sampledthree = sampledthree;
    this.sampledtwo = sampledtwo;
    this.slidingLayerHideProfile = slidingLayerHideProfile;
    this.spinn = spinn;
    this.title = title;
    this.toolbarColorDeactivate = toolbarColorDeactivate;
    this.tvHideprofiles = tvHideprofiles;
    this.txtdlete = txtdlete;
    this.userStatus = userStatus;
  }

  /**
   * Returns the whole inflated tree as passed to bind, typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater generates no
   * LayoutParams from the root element's layout attributes.
   */
  @NonNull
  public static ActivityHideProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityHideProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflater returns the layout's own root and not
    // the parent; the parent is used only to build LayoutParams. This keeps bind working on the
    // right view whether or not the root is attached afterwards.
    View root = inflater.inflate(R.layout.activity_hide_profiles_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all 29 ids and whose own class is RelativeLayout.
   * Each lookup assigns its id before calling findViewById, so id always names the most recent
   * lookup that was attempted.
   */
  @NonNull
  public static ActivityHideProfilesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the shared error
    // code, with id still holding the id that failed. Lookups run in field order, so if both
    // radioOne and userStatus are absent, only radioOne is reported and the later ids are never
    // checked.
    missingId: {
      id = R.id.ageisSelectedReg;
      // findViewById searches the root and all its descendants and returns null when no view
      // carries the id. The result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      ImageView ageisSelectedReg = rootView.findViewById(id);
      if (ageisSelectedReg == null) {
        break missingId;
      }

      id = R.id.agenotSelectedReg;
      ImageView agenotSelectedReg = rootView.findViewById(id);
      if (agenotSelectedReg == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.bt_hideProfiles;
      LiveButton btHideProfiles = rootView.findViewById(id);
      if (btHideProfiles == null) {
        break missingId;
      }

      id = R.id.datalist;
      TextView datalist = rootView.findViewById(id);
      if (datalist == null) {
        break missingId;
      }

      id = R.id.ed_otherreason;
      EditText edOtherreason = rootView.findViewById(id);
      if (edOtherreason == null) {
        break missingId;
      }

      id = R.id.ed_Search;
      TextView edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.efg;
      LinearLayout efg = rootView.findViewById(id);
      if (efg == null) {
        break missingId;
      }

      id = R.id.mymatchestitle;
      TextView mymatchestitle = rootView.findViewById(id);
      if (mymatchestitle == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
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

      id = R.id.radioFour;
      RadioButton radioFour = rootView.findViewById(id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.radioOne;
      RadioButton radioOne = rootView.findViewById(id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radioThree;
      RadioButton radioThree = rootView.findViewById(id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radioTwo;
      RadioButton radioTwo = rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.radiogroupDeactivate;
      RadioGroup radiogroupDeactivate = rootView.findViewById(id);
      if (radiogroupDeactivate == null) {
        break missingId;
      }

      id = R.id.recyclerViewRegTwo;
      RecyclerView recyclerViewRegTwo = rootView.findViewById(id);
      if (recyclerViewRegTwo == null) {
        break missingId;
      }

      id = R.id.reg_close;
      RelativeLayout regClose = rootView.findViewById(id);
      if (regClose == null) {
        break missingId;
      }

      // A cast, not a lookup, so id still holds R.id.reg_close. A root that is not a
      // RelativeLayout throws ClassCastException at this point unless an earlier lookup has
      // already broken out of the block.
      RelativeLayout relativeHide = (RelativeLayout) rootView;

      id = R.id.sampled;
      TextView sampled = rootView.findViewById(id);
      if (sampled == null) {
        break missingId;
      }

      id = R.id.sampledthree;
      TextView sampledthree = rootView.findViewById(id);
      if (sampledthree == null) {
        break missingId;
      }

      id = R.id.sampledtwo;
      LinearLayout sampledtwo = rootView.findViewById(id);
      if (sampledtwo == null) {
        break missingId;
      }

      id = R.id.slidingLayerHideProfile;
      SlidingLayer slidingLayerHideProfile = rootView.findViewById(id);
      if (slidingLayerHideProfile == null) {
        break missingId;
      }

      id = R.id.spinn;
      LinearLayout spinn = rootView.findViewById(id);
      if (spinn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_color_deactivate;
      Toolbar toolbarColorDeactivate = rootView.findViewById(id);
      if (toolbarColorDeactivate == null) {
        break missingId;
      }

      id = R.id.tv_hideprofiles;
      TextView tvHideprofiles = rootView.findViewById(id);
      if (tvHideprofiles == null) {
        break missingId;
      }

      id = R.id.txtdlete;
      TextView txtdlete = rootView.findViewById(id);
      if (txtdlete == null) {
        break missingId;
      }

      id = R.id.userStatus;
      TextView userStatus = rootView.findViewById(id);
      if (userStatus == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view; the root is passed twice, as rootView and
      // again as relativeHide.
      return new ActivityHideProfilesBinding((RelativeLayout) rootView, ageisSelectedReg,
          agenotSelectedReg, backbutton, btHideProfiles, datalist, edOtherreason, edSearch, efg,
          mymatchestitle, overlayLinear, quotesleft, quoteslefts, radioFour, radioOne, radioThree,
          radioTwo, radiogroupDeactivate, recyclerViewRegTwo, regClose, relativeHide, sampled,
          sampledthree, sampledtwo, slidingLayerHideProfile, spinn, title, toolbarColorDeactivate,
          tvHideprofiles, txtdlete, userStatus);
    }
    // getResourceName turns the numeric id back into its "package:id/entry" name, so the message
    // shows the id as written in the layout. For example, a missing tv_hideprofiles is reported as
    // ".../tv_hideprofiles", not by the field name tvHideprofiles.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a broken layout fails here at bind
    // time and not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
