/*
 * Binds the activity_near_me_advanced layout. Its inflate methods create the tree and pass it to
 * bind, which finds the search text field, the bottom navigation bar and the search container by
 * id and stores them with the root. The root must be a RelativeLayout, and it is also exposed as
 * relativeLayout. bind throws NullPointerException naming the first id it cannot find.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityNearMeAdvancedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idSearchView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout search;

  private ActivityNearMeAdvancedBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idSearchView, @NonNull BottomNavigationView navView,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout search) {
    this.rootView = rootView;
    this.idSearchView = idSearchView;
    this.navView = navView;
    this.relativeLayout = relativeLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearMeAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearMeAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching, when requested, is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_near_me_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearMeAdvancedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.idSearchView;
      EditText idSearchView = rootView.findViewById(id);
      if (idSearchView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so relativeLayout and getRoot return the same
      // object. A root of another class throws ClassCastException here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.search;
      ConstraintLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ActivityNearMeAdvancedBinding((RelativeLayout) rootView, idSearchView, navView,
          relativeLayout, search);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, it names
    // nav_view when the navigation bar is absent but the search field exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
