/*
 * Looks up the ad page holder's back button and ad image by ID in source and puts them into its
 * fields; unbind empties those fields again.
 */
package com.pelvazo.app.magazines.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvazo.app.R;

/** ButterKnife's binding of MagazineAdapter.AdPageHolder (generated code, as for VideoCallAcceptActivity). */
public class MagazineAdapter$AdPageHolder_ViewBinding implements Unbinder {
  private MagazineAdapter.AdPageHolder target;

  public MagazineAdapter$AdPageHolder_ViewBinding(MagazineAdapter.AdPageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view is of another
    // class; the quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.imageView37, "field 'ad'", ImageView.class);
  }

  @Override
  public void unbind() {
    MagazineAdapter.AdPageHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ad = null;
  }
}
