/*
 * Gives typed access to the views of the contactandaddress layout, so callers read fields instead
 * of repeating id lookups. The inflate methods build the view tree from that layout and hand its
 * root to bind, and bind also accepts a tree the caller already holds. bind finds each of the 27
 * child views by id, in field order, and passes them with the root to the private constructor.
 * Binding is all or nothing: the first id that yields no view stops it with a NullPointerException
 * naming that id, so an instance is returned only once every view was found.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Implementing ViewBinding lets code that handles any binding call getRoot; the narrowed return
 * type below gives direct callers a LinearLayout without a cast.
 */
public final class ContactandaddressBinding implements ViewBinding {
/**
 * The layout's top view; bind casts the root it receives to LinearLayout, so a root of any other
 * type fails with a ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

/**
 * Every public field below is assigned once, from a lookup in bind that was checked for null, so
 * none is null on a built binding; each field's type must match the view's class in the layout, or
 * the cast in bind throws ClassCastException.
 */
@NonNull
public final EditText NoMobile;

@NonNull
public final EditText etProfileCreatedName;

@NonNull
public final EditText etProfileCreatedNumber;

@NonNull
public final TextView landphonecountrycode;

@NonNull
public final EditText landphonenolocalCode;

@NonNull
public final EditText landponenNo;

@NonNull
public final TextView mobileCountryCode;

@NonNull
public final LinearLayout mobileParent;

@NonNull
public final EditText mobileno;

@NonNull
public final RelativeLayout reltwo;

@NonNull
public final EditText residenceCode;

@NonNull
public final LinearLayout residenceParent;

@NonNull
public final TextView textView3;

@NonNull
public final EditText tvCommunicationCountry;

@NonNull
public final TextView tvCountryCode;

@NonNull
public final TextView tvCountryCodeCreatedBy;

@NonNull
public final TextView tvNumberType;

@NonNull
public final EditText tvPincode;

@NonNull
public final TextView tvProfileCreatedBy;

@NonNull
public final EditText tvResidenceNo;

@NonNull
public final TextView txt3;

@NonNull
public final LinearLayout txtL;

@NonNull
public final TextView typeResiMob;

@NonNull
public final TextView watsappCountryCode;

@NonNull
public final LinearLayout watsappParent;

@NonNull
public final EditText watsappno;

@NonNull
public final TextView watsapptextView3;

/**
 * Private, so instances come only from bind, which has already checked every argument; this
 * constructor stores the references and does no checks of its own.
 */
private ContactandaddressBinding(@NonNull LinearLayout rootView, @NonNull EditText NoMobile,
        @NonNull EditText etProfileCreatedName, @NonNull EditText etProfileCreatedNumber,
        @NonNull TextView landphonecountrycode, @NonNull EditText landphonenolocalCode,
        @NonNull EditText landponenNo, @NonNull TextView mobileCountryCode,
        @NonNull LinearLayout mobileParent, @NonNull EditText mobileno, @NonNull RelativeLayout reltwo,
        @NonNull EditText residenceCode, @NonNull LinearLayout residenceParent, @NonNull TextView textView3,
        @NonNull EditText tvCommunicationCountry, @NonNull TextView tvCountryCode,
        @NonNull TextView tvCountryCodeCreatedBy, @NonNull TextView tvNumberType, @NonNull EditText tvPincode,
        @NonNull TextView tvProfileCreatedBy, @NonNull EditText tvResidenceNo, @NonNull TextView txt3,
        @NonNull LinearLayout txtL, @NonNull TextView typeResiMob, @NonNull TextView watsappCountryCode,
        @NonNull LinearLayout watsappParent, @NonNull EditText watsappno,
        @NonNull TextView watsapptextView3) {
    this.rootView = rootView;
    this.NoMobile = NoMobile;
    this.etProfileCreatedName = etProfileCreatedName;
    this.etProfileCreatedNumber = etProfileCreatedNumber;
    this.landphonecountrycode = landphonecountrycode;
    this.landphonenolocalCode = landphonenolocalCode;
    this.landponenNo = landponenNo;
    this.mobileCountryCode = mobileCountryCode;
    this.mobileParent = mobileParent;
    this.mobileno = mobileno;
    this.reltwo = reltwo;
    this.residenceCode = residenceCode;
    this.residenceParent = residenceParent;
    this.textView3 = textView3;
    this.tvCommunicationCountry = tvCommunicationCountry;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryCodeCreatedBy = tvCountryCodeCreatedBy;
    this.tvNumberType = tvNumberType;
    this.tvPincode = tvPincode;
    this.tvProfileCreatedBy = tvProfileCreatedBy;
    this.tvResidenceNo = tvResidenceNo;
    this.txt3 = txt3;
    this.txtL = txtL;
    this.typeResiMob = typeResiMob;
    this.watsappCountryCode = watsappCountryCode;
    this.watsappParent = watsappParent;
    this.watsappno = watsappno;
    this.watsapptextView3 = watsapptextView3;
}

/**
 * Returns the exact view passed to bind; for a binding built by inflate, that is the freshly
 * inflated layout root.
 */
@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent, so the root gets no parent-derived layout parameters and is attached
 * nowhere; the caller must add getRoot to a hierarchy itself.
 */
@NonNull
public static ContactandaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * parent may be null only when attachToParent is false, because attaching calls parent.addView.
 */
@NonNull
public static ContactandaddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to parent yet
    // leaves it detached, and makes inflate return the layout root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.contactandaddress, parent, false);
    // Attaching comes before bind, so if a view is missing the exception is thrown after root was
    // already added to parent.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Works on any view tree whose root matches this layout. Lookups stop at the first miss, so when
 * several views are missing only the earliest in field order is reported.
 */
@NonNull
public static ContactandaddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives failure a single exit: each break jumps past the return to the
    // throw below, while success returns from inside the block.
    missingId: {
        id = R.id.NoMobile;
        // The cast checks only the found view's class: a view with this id that is not an EditText
        // throws ClassCastException here instead of taking the missing-view path.
        EditText NoMobile = (EditText) rootView.findViewById(id);
        if (NoMobile == null) {
            break missingId;
        }

        id = R.id.et_profileCreatedName;
        EditText etProfileCreatedName = (EditText) rootView.findViewById(id);
        if (etProfileCreatedName == null) {
            break missingId;
        }

        id = R.id.et_profileCreatedNumber;
        EditText etProfileCreatedNumber = (EditText) rootView.findViewById(id);
        if (etProfileCreatedNumber == null) {
            break missingId;
        }

        id = R.id.landphonecountrycode;
        TextView landphonecountrycode = (TextView) rootView.findViewById(id);
        if (landphonecountrycode == null) {
            break missingId;
        }

        id = R.id.landphonenolocalCode;
        EditText landphonenolocalCode = (EditText) rootView.findViewById(id);
        if (landphonenolocalCode == null) {
            break missingId;
        }

        id = R.id.landponenNo;
        EditText landponenNo = (EditText) rootView.findViewById(id);
        if (landponenNo == null) {
            break missingId;
        }

        id = R.id.mobileCountryCode;
        TextView mobileCountryCode = (TextView) rootView.findViewById(id);
        if (mobileCountryCode == null) {
            break missingId;
        }

        id = R.id.mobileParent;
        LinearLayout mobileParent = (LinearLayout) rootView.findViewById(id);
        if (mobileParent == null) {
            break missingId;
        }

        // For example, if the layout lacks mobileno, the eight lookups above succeed, id holds
        // R.id.mobileno when this block breaks, and the message reports mobileno's resource name.
        id = R.id.mobileno;
        EditText mobileno = (EditText) rootView.findViewById(id);
        if (mobileno == null) {
            break missingId;
        }

        id = R.id.reltwo;
        RelativeLayout reltwo = (RelativeLayout) rootView.findViewById(id);
        if (reltwo == null) {
            break missingId;
        }

        id = R.id.residenceCode;
        EditText residenceCode = (EditText) rootView.findViewById(id);
        if (residenceCode == null) {
            break missingId;
        }

        id = R.id.residenceParent;
        LinearLayout residenceParent = (LinearLayout) rootView.findViewById(id);
        if (residenceParent == null) {
            break missingId;
        }

        id = R.id.textView3;
        TextView textView3 = (TextView) rootView.findViewById(id);
        if (textView3 == null) {
            break missingId;
        }

        id = R.id.tv_CommunicationCountry;
        EditText tvCommunicationCountry = (EditText) rootView.findViewById(id);
        if (tvCommunicationCountry == null) {
            break missingId;
        }

        id = R.id.tv_countryCode;
        TextView tvCountryCode = (TextView) rootView.findViewById(id);
        if (tvCountryCode == null) {
            break missingId;
        }

        id = R.id.tv_countryCodeCreatedBy;
        TextView tvCountryCodeCreatedBy = (TextView) rootView.findViewById(id);
        if (tvCountryCodeCreatedBy == null) {
            break missingId;
        }

        id = R.id.tv_NumberType;
        TextView tvNumberType = (TextView) rootView.findViewById(id);
        if (tvNumberType == null) {
            break missingId;
        }

        id = R.id.tv_Pincode;
        EditText tvPincode = (EditText) rootView.findViewById(id);
        if (tvPincode == null) {
            break missingId;
        }

        id = R.id.tv_profileCreatedBy;
        TextView tvProfileCreatedBy = (TextView) rootView.findViewById(id);
        if (tvProfileCreatedBy == null) {
            break missingId;
        }

        id = R.id.tv_residenceNo;
        EditText tvResidenceNo = (EditText) rootView.findViewById(id);
        if (tvResidenceNo == null) {
            break missingId;
        }

        id = R.id.txt3;
        TextView txt3 = (TextView) rootView.findViewById(id);
        if (txt3 == null) {
            break missingId;
        }

        id = R.id.txtL;
        LinearLayout txtL = (LinearLayout) rootView.findViewById(id);
        if (txtL == null) {
            break missingId;
        }

        id = R.id.typeResi_Mob;
        TextView typeResiMob = (TextView) rootView.findViewById(id);
        if (typeResiMob == null) {
            break missingId;
        }

        id = R.id.watsappCountryCode;
        TextView watsappCountryCode = (TextView) rootView.findViewById(id);
        if (watsappCountryCode == null) {
            break missingId;
        }

        id = R.id.watsappParent;
        LinearLayout watsappParent = (LinearLayout) rootView.findViewById(id);
        if (watsappParent == null) {
            break missingId;
        }

        id = R.id.watsappno;
        EditText watsappno = (EditText) rootView.findViewById(id);
        if (watsappno == null) {
            break missingId;
        }

        id = R.id.watsapptextView3;
        TextView watsapptextView3 = (TextView) rootView.findViewById(id);
        if (watsapptextView3 == null) {
            break missingId;
        }

        // Reached only after all 27 lookups found a view; the root is cast last, so a root that is
        // not a LinearLayout fails only after every child was found.
        return new ContactandaddressBinding((LinearLayout) rootView, NoMobile, etProfileCreatedName,
                etProfileCreatedNumber, landphonecountrycode, landphonenolocalCode, landponenNo,
                mobileCountryCode, mobileParent, mobileno, reltwo, residenceCode, residenceParent,
                textView3, tvCommunicationCountry, tvCountryCode, tvCountryCodeCreatedBy, tvNumberType,
                tvPincode, tvProfileCreatedBy, tvResidenceNo, txt3, txtL, typeResiMob, watsappCountryCode,
                watsappParent, watsappno, watsapptextView3);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods, which return bind's result unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
