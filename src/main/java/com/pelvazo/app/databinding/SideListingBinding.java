/*
 * Holds typed references to the views of the side_listing layout, whose root is a SlidingLayer.
 * Both inflate methods end in bind, and callers with an already inflated root can call bind
 * directly. bind looks up six child views by ID and throws a NullPointerException naming the first
 * ID it cannot find. All fields are final and set once by the private constructor, so a binding
 * always refers to the one view tree it was built from.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.wunderlist.slidinglayer.SlidingLayer;

public final class SideListingBinding implements ViewBinding {
  @NonNull
  private final SlidingLayer rootView;

  @NonNull
  public final ImageView ageisSelectedReg;

  @NonNull
  public final ImageView agenotSelectedReg;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout efg;

  @NonNull
  public final LinearLayout llSidemenu;

  @NonNull
  public final RecyclerView recyclerViewRegTwo;

  @NonNull
  public final SlidingLayer slidingLayer;

  private SideListingBinding(@NonNull SlidingLayer rootView, @NonNull ImageView ageisSelectedReg,
      @NonNull ImageView agenotSelectedReg, @NonNull EditText edSearch,
      @NonNull LinearLayout efg, @NonNull LinearLayout llSidemenu,
      @NonNull RecyclerView recyclerViewRegTwo, @NonNull SlidingLayer slidingLayer) {
    this.rootView = rootView;
    this.ageisSelectedReg = ageisSelectedReg;
    this.agenotSelectedReg = agenotSelectedReg;
    this.edSearch = edSearch;
    this.efg = efg;
    this.llSidemenu = llSidemenu;
    this.recyclerViewRegTwo = recyclerViewRegTwo;
    this.slidingLayer = slidingLayer;
  }

  @Override
  @NonNull
  public SlidingLayer getRoot() {
    return rootView;
  }

  @NonNull
  public static SideListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the layout root, which bind needs. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.side_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideListingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was missing.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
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

      id = R.id.ll_sidemenu;
      LinearLayout llSidemenu = rootView.findViewById(id);
      if (llSidemenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewRegTwo;
      RecyclerView recyclerViewRegTwo = rootView.findViewById(id);
      if (recyclerViewRegTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a SlidingLayer.
      SlidingLayer slidingLayer = (SlidingLayer) rootView;

      return new SideListingBinding((SlidingLayer) rootView, ageisSelectedReg, agenotSelectedReg,
          edSearch, efg, llSidemenu, recyclerViewRegTwo, slidingLayer);
    }
    // Turns the numeric ID into its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
