/*
 * Fills the premium page holder's fields from source by ID: the page header (back, search, filter,
 * page icon, header_mag, oneCl) and one profile's picture, name, ID, education and details. unbind
 * sets each field back to null and can run only once.
 */
package com.pelvazo.app.magazines.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvazo.app.R;

/** ButterKnife's binding of MagazineAdapter.PremiumPageHolder (generated code, as for VideoCallAcceptActivity). */
public class MagazineAdapter$PremiumPageHolder_ViewBinding implements Unbinder {
  private MagazineAdapter.PremiumPageHolder target;

  public MagazineAdapter$PremiumPageHolder_ViewBinding(MagazineAdapter.PremiumPageHolder target, View source) {
    this.target = target;

    // Here back comes from back_btn, not R.id.back as on the ad page, so the premium layout must
    // carry back_btn.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", ImageView.class);
    target.headerMag = Utils.findRequiredViewAsType(source, R.id.header_mag, "field 'headerMag'", ConstraintLayout.class);
    target.oneCl = Utils.findRequiredViewAsType(source, R.id.oneCl, "field 'oneCl'", ConstraintLayout.class);
    // The field named view gets constraintLayout18.
    target.view = Utils.findRequiredViewAsType(source, R.id.constraintLayout18, "field 'view'", ConstraintLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.imageView35, "field 'profileImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'name'", TextView.class);
    // The field named id is a TextView found under textView50, not an Android view ID.
    target.id = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'id'", TextView.class);
    target.edu = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'edu'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'details'", TextView.class);
  }

  @Override
  public void unbind() {
    MagazineAdapter.PremiumPageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.back = null;
    target.search = null;
    target.filter = null;
    target.page = null;
    target.headerMag = null;
    target.oneCl = null;
    target.view = null;
    target.profileImage = null;
    target.name = null;
    target.id = null;
    target.edu = null;
    target.details = null;
  }
}
