/*
 * Wraps the inflated contact_detail layout, a NestedScrollView tree of text views, image views,
 * two tables and a few containers. Each inflate overload builds the tree and passes its root to
 * bind. Bind searches that root for 30 ids one after another, and either builds an instance from
 * all of them or throws at the first gap. The constructor is private and every lookup is
 * null-checked before it runs, so none of the public final fields callers read is ever null.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Each child is found by id anywhere beneath the root, not only among its direct children, so a
 * view can sit at any depth, for example inside one of the tables.
 */
public final class ContactDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the inflated root to that type. A layout whose
   * top element is anything else fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView Referencepersonname;

  @NonNull
  public final TextView availablebalance;

  @NonNull
  public final TextView blog;

  @NonNull
  public final TextView candidatepresentaddress;

  @NonNull
  public final TextView communicationaddress;

  @NonNull
  public final RelativeLayout contactdetails;

  @NonNull
  public final LinearLayout countlayout;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView googleplus;

  @NonNull
  public final TextView linkedin;

  @NonNull
  public final TextView mobilenoone;

  @NonNull
  public final ImageView mobilenooneImg;

  @NonNull
  public final TextView mobilnotwo;

  @NonNull
  public final ImageView mobilnotwoImg;

  @NonNull
  public final TextView noofprofiles;

  @NonNull
  public final TextView officeno;

  @NonNull
  public final TextView pincodeone;

  @NonNull
  public final TextView pincodetwo;

  @NonNull
  public final TextView preferedtimetocall;

  @NonNull
  public final TextView realtionshipwithcandidate;

  @NonNull
  public final TextView refpersonalph;

  @NonNull
  public final TextView residencephoneno;

  @NonNull
  public final ImageView residencephonenoImg;

  @NonNull
  public final TableLayout tableLayoutContactDetails;

  @NonNull
  public final TableLayout tableLayoutSocialLinks;

  @NonNull
  public final TextView textViewContactDetails;

  @NonNull
  public final TextView textViewSocialLinks;

  @NonNull
  public final TextView twitter;

  @NonNull
  public final TextView whatsappNo;

  @NonNull
  public final ImageView whatsappNoImg;

  /**
   * Reached only through bind, so every argument has already been checked for null. Thirty-one
   * positional arguments, most of them TextView, mean an out-of-order call still compiles, so keep
   * this list aligned with the call in bind.
   */
  private ContactDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView Referencepersonname, @NonNull TextView availablebalance,
      @NonNull TextView blog, @NonNull TextView candidatepresentaddress,
      @NonNull TextView communicationaddress, @NonNull RelativeLayout contactdetails,
      @NonNull LinearLayout countlayout, @NonNull TextView facebook, @NonNull TextView googleplus,
      @NonNull TextView linkedin, @NonNull TextView mobilenoone, @NonNull ImageView mobilenooneImg,
      @NonNull TextView mobilnotwo, @NonNull ImageView mobilnotwoImg,
      @NonNull TextView noofprofiles, @NonNull TextView officeno, @NonNull TextView pincodeone,
      @NonNull TextView pincodetwo, @NonNull TextView preferedtimetocall,
      @NonNull TextView realtionshipwithcandidate, @NonNull TextView refpersonalph,
      @NonNull TextView residencephoneno, @NonNull ImageView residencephonenoImg,
      @NonNull TableLayout tableLayoutContactDetails, @NonNull TableLayout tableLayoutSocialLinks,
      @NonNull TextView textViewContactDetails, @NonNull TextView textViewSocialLinks,
      @NonNull TextView twitter, @NonNull TextView whatsappNo,
      @NonNull ImageView whatsappNoImg) {
    this.rootView = rootView;
    this.Referencepersonname = Referencepersonname;
    this.availablebalance = availablebalance;
    this.blog = blog;
    this.candidatepresentaddress = candidatepresentaddress;
    this.communicationaddress = communicationaddress;
    this.contactdetails = contactdetails;
    this.countlayout = countlayout;
    this.facebook = facebook;
    this.googleplus = googleplus;
    this.linkedin = linkedin;
    this.mobilenoone = mobilenoone;
    this.mobilenooneImg = mobilenooneImg;
    this.mobilnotwo = mobilnotwo;
    this.mobilnotwoImg = mobilnotwoImg;
    this.noofprofiles = noofprofiles;
    this.officeno = officeno;
    this.pincodeone = pincodeone;
    this.pincodetwo = pincodetwo;
    this.preferedtimetocall = preferedtimetocall;
    this.realtionshipwithcandidate = realtionshipwithcandidate;
    this.refpersonalph = refpersonalph;
    this.residencephoneno = residencephoneno;
    this.residencephonenoImg = residencephonenoImg;
    this.tableLayoutContactDetails = tableLayoutContactDetails;
    this.tableLayoutSocialLinks = tableLayoutSocialLinks;
    this.textViewContactDetails = textViewContactDetails;
    this.textViewSocialLinks = textViewSocialLinks;
    this.twitter = twitter;
    this.whatsappNo = whatsappNo;
    this.whatsappNoImg = whatsappNoImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent supplies layout params and nothing is attached, so the
    // caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return the scroll view rather than
    // parent. Attachment, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.contact_detail, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent. With attachToParent true and parent null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a shared exit. A break skips the constructor call and falls
    // through to the exception below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.Referencepersonname;
      // findViewById is generic, so its result is cast to the declared type on assignment. An id
      // that names a view of a different class throws ClassCastException rather than reaching the
      // null check.
      TextView Referencepersonname = rootView.findViewById(id);
      if (Referencepersonname == null) {
        break missingId;
      }

      id = R.id.availablebalance;
      TextView availablebalance = rootView.findViewById(id);
      if (availablebalance == null) {
        break missingId;
      }

      id = R.id.blog;
      TextView blog = rootView.findViewById(id);
      if (blog == null) {
        break missingId;
      }

      id = R.id.candidatepresentaddress;
      TextView candidatepresentaddress = rootView.findViewById(id);
      if (candidatepresentaddress == null) {
        break missingId;
      }

      id = R.id.communicationaddress;
      TextView communicationaddress = rootView.findViewById(id);
      if (communicationaddress == null) {
        break missingId;
      }

      // Unlike most fields this one is a container. If its element type in the layout changes from
      // RelativeLayout, the assignment above fails before the null check.
      id = R.id.contactdetails;
      RelativeLayout contactdetails = rootView.findViewById(id);
      if (contactdetails == null) {
        break missingId;
      }

      id = R.id.countlayout;
      LinearLayout countlayout = rootView.findViewById(id);
      if (countlayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.googleplus;
      TextView googleplus = rootView.findViewById(id);
      if (googleplus == null) {
        break missingId;
      }

      id = R.id.linkedin;
      TextView linkedin = rootView.findViewById(id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.mobilenoone;
      TextView mobilenoone = rootView.findViewById(id);
      if (mobilenoone == null) {
        break missingId;
      }

      id = R.id.mobilenooneImg;
      ImageView mobilenooneImg = rootView.findViewById(id);
      if (mobilenooneImg == null) {
        break missingId;
      }

      id = R.id.mobilnotwo;
      TextView mobilnotwo = rootView.findViewById(id);
      if (mobilnotwo == null) {
        break missingId;
      }

      id = R.id.mobilnotwoImg;
      ImageView mobilnotwoImg = rootView.findViewById(id);
      if (mobilnotwoImg == null) {
        break missingId;
      }

      id = R.id.noofprofiles;
      TextView noofprofiles = rootView.findViewById(id);
      if (noofprofiles == null) {
        break missingId;
      }

      id = R.id.officeno;
      TextView officeno = rootView.findViewById(id);
      if (officeno == null) {
        break missingId;
      }

      id = R.id.pincodeone;
      TextView pincodeone = rootView.findViewById(id);
      if (pincodeone == null) {
        break missingId;
      }

      id = R.id.pincodetwo;
      TextView pincodetwo = rootView.findViewById(id);
      if (pincodetwo == null) {
        break missingId;
      }

      id = R.id.preferedtimetocall;
      TextView preferedtimetocall = rootView.findViewById(id);
      if (preferedtimetocall == null) {
        break missingId;
      }

      id = R.id.realtionshipwithcandidate;
      TextView realtionshipwithcandidate = rootView.findViewById(id);
      if (realtionshipwithcandidate == null) {
        break missingId;
      }

      id = R.id.refpersonalph;
      TextView refpersonalph = rootView.findViewById(id);
      if (refpersonalph == null) {
        break missingId;
      }

      id = R.id.residencephoneno;
      TextView residencephoneno = rootView.findViewById(id);
      if (residencephoneno == null) {
        break missingId;
      }

      id = R.id.residencephonenoImg;
      ImageView residencephonenoImg = rootView.findViewById(id);
      if (residencephonenoImg == null) {
        break missingId;
      }

      // The two tables are looked up like any other view. The children above that have their own
      // ids are fetched from rootView directly, not through a table.
      id = R.id.tableLayoutContactDetails;
      TableLayout tableLayoutContactDetails = rootView.findViewById(id);
      if (tableLayoutContactDetails == null) {
        break missingId;
      }

      id = R.id.tableLayoutSocialLinks;
      TableLayout tableLayoutSocialLinks = rootView.findViewById(id);
      if (tableLayoutSocialLinks == null) {
        break missingId;
      }

      id = R.id.textViewContactDetails;
      TextView textViewContactDetails = rootView.findViewById(id);
      if (textViewContactDetails == null) {
        break missingId;
      }

      id = R.id.textViewSocialLinks;
      TextView textViewSocialLinks = rootView.findViewById(id);
      if (textViewSocialLinks == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.whatsappNo;
      TextView whatsappNo = rootView.findViewById(id);
      if (whatsappNo == null) {
        break missingId;
      }

      // This is the last of the 30 checks. If only this final image is absent, the 29 earlier
      // lookups all succeed before the exception names this id.
      id = R.id.whatsappNoImg;
      ImageView whatsappNoImg = rootView.findViewById(id);
      if (whatsappNoImg == null) {
        break missingId;
      }

      // Every argument here was tested non-null above. The root cast requires the layout's top
      // element to be a NestedScrollView.
      return new ContactDetailBinding((NestedScrollView) rootView, Referencepersonname,
          availablebalance, blog, candidatepresentaddress, communicationaddress, contactdetails,
          countlayout, facebook, googleplus, linkedin, mobilenoone, mobilenooneImg, mobilnotwo,
          mobilnotwoImg, noofprofiles, officeno, pincodeone, pincodetwo, preferedtimetocall,
          realtionshipwithcandidate, refpersonalph, residencephoneno, residencephonenoImg,
          tableLayoutContactDetails, tableLayoutSocialLinks, textViewContactDetails,
          textViewSocialLinks, twitter, whatsappNo, whatsappNoImg);
    }
    // Turns the failed id back into its resource name. For example, an absent blog view makes the
    // message end in ":id/blog".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull result true. The caller
    // learns only the first absent id, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
