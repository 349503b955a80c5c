/*
 * Binds the family_detail layout, rooted at a NestedScrollView, to 24 non-null fields: 22
 * TextViews, a RelativeLayout and a TableLayout. Both inflate overloads produce the view tree and
 * end in bind. bind searches the whole subtree for each ID in the order the fields are declared
 * and stops at the first absent one. If every ID is found, the private constructor fills the final
 * fields once. If any is missing, bind throws a NullPointerException naming that ID, so a partly
 * filled binding is never returned.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class FamilyDetailBinding implements ViewBinding {
  /**
   * Typed NestedScrollView rather than View so getRoot returns the exact root class. It is private
   * because getRoot is the accessor the ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names match the layout IDs exactly, capital F included. bind finds each one through the
   * R.id constant of the same name.
   */
  @NonNull
  public final TextView FatherDetails;

  @NonNull
  public final TextView abroadcandidateavailableintown;

  @NonNull
  public final TextView abtcandidate;

  @NonNull
  public final TextView abtcandidatefamily;

  @NonNull
  public final TextView candidatesharedetails;

  @NonNull
  public final TextView familydetails;

  /**
   * familyrelative and tablelayoutfamily are the only bound children that are not TextViews. Their
   * lookups check class and presence the same way the text fields do.
   */
  @NonNull
  public final RelativeLayout familyrelative;

  @NonNull
  public final TextView fatheroccupation;

  @NonNull
  public final TextView fathershousename;

  @NonNull
  public final TextView fathersname;

  @NonNull
  public final TextView fathersnativeplace;

  @NonNull
  public final TextView mothersHouseName;

  @NonNull
  public final TextView mothersname;

  @NonNull
  public final TextView mothersnativeplace;

  @NonNull
  public final TextView mothersoccupation;

  @NonNull
  public final TextView noOfSistersUnmarried;

  @NonNull
  public final TextView noofbrothersmarried;

  @NonNull
  public final TextView noofbrothersunmarried;

  @NonNull
  public final TextView noofnun;

  @NonNull
  public final TextView noofpriest;

  @NonNull
  public final TextView noofsistersmarried;

  @NonNull
  public final TextView otherdetails;

  @NonNull
  public final TextView profilecreatedBy;

  @NonNull
  public final TableLayout tablelayoutfamily;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * argument was found under rootView and is non-null.
   */
  private FamilyDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView FatherDetails,
      @NonNull TextView abroadcandidateavailableintown, @NonNull TextView abtcandidate,
      @NonNull TextView abtcandidatefamily, @NonNull TextView candidatesharedetails,
      @NonNull TextView familydetails, @NonNull RelativeLayout familyrelative,
      @NonNull TextView fatheroccupation, @NonNull TextView fathershousename,
      @NonNull TextView fathersname, @NonNull TextView fathersnativeplace,
      @NonNull TextView mothersHouseName, @NonNull TextView mothersname,
      @NonNull TextView mothersnativeplace, @NonNull TextView mothersoccupation,
      @NonNull TextView noOfSistersUnmarried, @NonNull TextView noofbrothersmarried,
      @NonNull TextView noofbrothersunmarried, @NonNull TextView noofnun,
      @NonNull TextView noofpriest, @NonNull TextView noofsistersmarried,
      @NonNull TextView otherdetails, @NonNull TextView profilecreatedBy,
      @NonNull TableLayout tablelayoutfamily) {
    this.rootView = rootView;
    this.FatherDetails = FatherDetails;
    this.abroadcandidateavailableintown = abroadcandidateavailableintown;
    this.abtcandidate = abtcandidate;
    this.abtcandidatefamily = abtcandidatefamily;
    this.candidatesharedetails = candidatesharedetails;
    this.familydetails = familydetails;
    this.familyrelative = familyrelative;
    this.fatheroccupation = fatheroccupation;
    this.fathershousename = fathershousename;
    this.fathersname = fathersname;
    this.fathersnativeplace = fathersnativeplace;
    this.mothersHouseName = mothersHouseName;
    this.mothersname = mothersname;
    this.mothersnativeplace = mothersnativeplace;
    this.mothersoccupation = mothersoccupation;
    this.noOfSistersUnmarried = noOfSistersUnmarried;
    this.noofbrothersmarried = noofbrothersmarried;
    this.noofbrothersunmarried = noofbrothersunmarried;
    this.noofnun = noofnun;
    this.noofpriest = noofpriest;
    this.noofsistersmarried = noofsistersmarried;
    this.otherdetails = otherdetails;
    this.profilecreatedBy = profilecreatedBy;
    this.tablelayoutfamily = tablelayoutfamily;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is created without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can resolve the root's layout
    // attributes. addView then attaches only on request, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.family_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each search, after a
    // break it names exactly the view that came back null.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the constructor
    // call and lands on the error path below.
    missingId: {
      // Checks follow the field order. If both abtcandidate and otherdetails were absent,
      // abtcandidate is checked first and is the one named in the exception.
      id = R.id.FatherDetails;
      TextView FatherDetails = rootView.findViewById(id);
      if (FatherDetails == null) {
        break missingId;
      }

      id = R.id.abroadcandidateavailableintown;
      TextView abroadcandidateavailableintown = rootView.findViewById(id);
      if (abroadcandidateavailableintown == null) {
        break missingId;
      }

      id = R.id.abtcandidate;
      TextView abtcandidate = rootView.findViewById(id);
      if (abtcandidate == null) {
        break missingId;
      }

      id = R.id.abtcandidatefamily;
      TextView abtcandidatefamily = rootView.findViewById(id);
      if (abtcandidatefamily == null) {
        break missingId;
      }

      id = R.id.candidatesharedetails;
      TextView candidatesharedetails = rootView.findViewById(id);
      if (candidatesharedetails == null) {
        break missingId;
      }

      id = R.id.familydetails;
      TextView familydetails = rootView.findViewById(id);
      if (familydetails == null) {
        break missingId;
      }

      // A view with this ID that is not a RelativeLayout or one of its subclasses makes the
      // assignment throw ClassCastException before the null check runs.
      id = R.id.familyrelative;
      RelativeLayout familyrelative = rootView.findViewById(id);
      if (familyrelative == null) {
        break missingId;
      }

      id = R.id.fatheroccupation;
      TextView fatheroccupation = rootView.findViewById(id);
      if (fatheroccupation == null) {
        break missingId;
      }

      id = R.id.fathershousename;
      TextView fathershousename = rootView.findViewById(id);
      if (fathershousename == null) {
        break missingId;
      }

      id = R.id.fathersname;
      TextView fathersname = rootView.findViewById(id);
      if (fathersname == null) {
        break missingId;
      }

      id = R.id.fathersnativeplace;
      TextView fathersnativeplace = rootView.findViewById(id);
      if (fathersnativeplace == null) {
        break missingId;
      }

      id = R.id.mothersHouseName;
      TextView mothersHouseName = rootView.findViewById(id);
      if (mothersHouseName == null) {
        break missingId;
      }

      id = R.id.mothersname;
      TextView mothersname = rootView.findViewById(id);
      if (mothersname == null) {
        break missingId;
      }

      id = R.id.mothersnativeplace;
      TextView mothersnativeplace = rootView.findViewById(id);
      if (mothersnativeplace == null) {
        break missingId;
      }

      id = R.id.mothersoccupation;
      TextView mothersoccupation = rootView.findViewById(id);
      if (mothersoccupation == null) {
        break missingId;
      }

      id = R.id.noOfSistersUnmarried;
      TextView noOfSistersUnmarried = rootView.findViewById(id);
      if (noOfSistersUnmarried == null) {
        break missingId;
      }

      id = R.id.noofbrothersmarried;
      TextView noofbrothersmarried = rootView.findViewById(id);
      if (noofbrothersmarried == null) {
        break missingId;
      }

      id = R.id.noofbrothersunmarried;
      TextView noofbrothersunmarried = rootView.findViewById(id);
      if (noofbrothersunmarried == null) {
        break missingId;
      }

      id = R.id.noofnun;
      TextView noofnun = rootView.findViewById(id);
      if (noofnun == null) {
        break missingId;
      }

      id = R.id.noofpriest;
      TextView noofpriest = rootView.findViewById(id);
      if (noofpriest == null) {
        break missingId;
      }

      id = R.id.noofsistersmarried;
      TextView noofsistersmarried = rootView.findViewById(id);
      if (noofsistersmarried == null) {
        break missingId;
      }

      id = R.id.otherdetails;
      TextView otherdetails = rootView.findViewById(id);
      if (otherdetails == null) {
        break missingId;
      }

      id = R.id.profilecreatedBy;
      TextView profilecreatedBy = rootView.findViewById(id);
      if (profilecreatedBy == null) {
        break missingId;
      }

      // Last of the 24 lookups. The binding is built only after this one passes.
      id = R.id.tablelayoutfamily;
      TableLayout tablelayoutfamily = rootView.findViewById(id);
      if (tablelayoutfamily == null) {
        break missingId;
      }

      // bind accepts any View, so the type is checked only at this cast. A root of another class
      // throws ClassCastException here, after all 24 children were found.
      return new FamilyDetailBinding((NestedScrollView) rootView, FatherDetails,
          abroadcandidateavailableintown, abtcandidate, abtcandidatefamily, candidatesharedetails,
          familydetails, familyrelative, fatheroccupation, fathershousename, fathersname,
          fathersnativeplace, mothersHouseName, mothersname, mothersnativeplace, mothersoccupation,
          noOfSistersUnmarried, noofbrothersmarried, noofbrothersunmarried, noofnun, noofpriest,
          noofsistersmarried, otherdetails, profilecreatedBy, tablelayoutfamily);
    }
    // getResourceName gives the full package:type/entry name, e.g.
    // "com.pelvazo.app:id/noofnun", which is clearer than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
