/*
 * Fills the fields of the holder for a page that shows two profiles, looked up by ID in source.
 * The header uses the same IDs as the premium page (back_btn, search, filter, page, header_mag,
 * oneCl). Every field ending in One belongs to the first profile and every field ending in Two to
 * the second, each with its own block, button, picture, name, ID, education and details. unbind
 * sets all of them back to null and throws if run again.
 */
package com.pelvazo.app.magazines.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvazo.app.R;

/** ButterKnife's binding of MagazineAdapter.ProfilePageHolder (generated code, as for VideoCallAcceptActivity). */
public class MagazineAdapter$ProfilePageHolder_ViewBinding implements Unbinder {
  private MagazineAdapter.ProfilePageHolder target;

  public MagazineAdapter$ProfilePageHolder_ViewBinding(MagazineAdapter.ProfilePageHolder target, View source) {
    this.target = target;

    // These six IDs match the premium page's header, so both layouts must define them with the
    // same view classes.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", ImageView.class);
    target.headerMag = Utils.findRequiredViewAsType(source, R.id.header_mag, "field 'headerMag'", ConstraintLayout.class);
    target.oneCl = Utils.findRequiredViewAsType(source, R.id.oneCl, "field 'oneCl'", ConstraintLayout.class);
    // The ID is TwoCl with a capital T; resource IDs are case-sensitive, so the layout must spell
    // it this way.
    target.twoCl = Utils.findRequiredViewAsType(source, R.id.TwoCl, "field 'twoCl'", ConstraintLayout.class);
    // Both profile buttons must be Buttons (or subclasses) in the layout, or the typed lookup
    // throws.
    target.viewProfileOne = Utils.findRequiredViewAsType(source, R.id.viewProfileOne, "field 'viewProfileOne'", Button.class);
    target.viewProfileTwo = Utils.findRequiredViewAsType(source, R.id.viewProfileTwo, "field 'viewProfileTwo'", Button.class);
    target.profileImageOne = Utils.findRequiredViewAsType(source, R.id.profileImageOne, "field 'profileImageOne'", ImageView.class);
    target.profileImageTwo = Utils.findRequiredViewAsType(source, R.id.profileImageTwo, "field 'profileImageTwo'", ImageView.class);
    target.nameOne = Utils.findRequiredViewAsType(source, R.id.nameOne, "field 'nameOne'", TextView.class);
    target.nameTwo = Utils.findRequiredViewAsType(source, R.id.nameTwo, "field 'nameTwo'", TextView.class);
    target.idOne = Utils.findRequiredViewAsType(source, R.id.idOne, "field 'idOne'", TextView.class);
    target.idTwo = Utils.findRequiredViewAsType(source, R.id.idTwo, "field 'idTwo'", TextView.class);
    target.eduOne = Utils.findRequiredViewAsType(source, R.id.eduOne, "field 'eduOne'", TextView.class);
    target.eduTwo = Utils.findRequiredViewAsType(source, R.id.eduTwo, "field 'eduTwo'", TextView.class);
    target.detailsOne = Utils.findRequiredViewAsType(source, R.id.detailsOne, "field 'detailsOne'", TextView.class);
    target.detailsTwo = Utils.findRequiredViewAsType(source, R.id.detailsTwo, "field 'detailsTwo'", TextView.class);
    // nestedScrollView is bound to layoutOne, which must therefore be a NestedScrollView.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.layoutOne, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MagazineAdapter.ProfilePageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.back = null;
    target.search = null;
    target.filter = null;
    target.page = null;
    target.headerMag = null;
    target.oneCl = null;
    target.twoCl = null;
    target.viewProfileOne = null;
    target.viewProfileTwo = null;
    target.profileImageOne = null;
    target.profileImageTwo = null;
    target.nameOne = null;
    target.nameTwo = null;
    target.idOne = null;
    target.idTwo = null;
    target.eduOne = null;
    target.eduTwo = null;
    target.detailsOne = null;
    target.detailsTwo = null;
    target.nestedScrollView = null;
  }
}
