/*
 * Binds the views of the activity_search_partner__bfr_login_ layout to typed final fields. The
 * inflate overloads build the tree and delegate to bind. bind finds each required view by ID in
 * field order and then either constructs the binding or throws an exception naming the first view
 * that is missing. The root is a RelativeLayout, exposed both through getRoot and through the
 * searchbyidRelat field.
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

public final class ActivitySearchPartnerBfrLoginBinding implements ViewBinding {
  /**
   * Same object as searchbyidRelat; bind casts the root to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bride;

  @NonNull
  public final LinearLayout filterSearch;

  @NonNull
  public final TextView filtertxt;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView groom;

  /**
   * Distinct from listview: the two IDs differ only in letter case, and bind looks each up
   * separately, this one as a RecyclerView.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * The ImageView found under the lowercase listview ID, separate from the RecyclerView field
   * listView.
   */
  @NonNull
  public final ImageView listview;

  @NonNull
  public final LinearLayout relativetwo;

  @NonNull
  public final RelativeLayout searchbyidRelat;

  @NonNull
  public final ImageView thumbview;

  @NonNull
  public final Toolbar toolbarColorBlue;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class under this ID; the
   * same holds for viewtwo.
   */
  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  private ActivitySearchPartnerBfrLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bride, @NonNull LinearLayout filterSearch, @NonNull TextView filtertxt,
      @NonNull RecyclerView gridView, @NonNull TextView groom, @NonNull RecyclerView listView,
      @NonNull ImageView listview, @NonNull LinearLayout relativetwo,
      @NonNull RelativeLayout searchbyidRelat, @NonNull ImageView thumbview,
      @NonNull Toolbar toolbarColorBlue, @NonNull View viewone, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.bride = bride;
    this.filterSearch = filterSearch;
    this.filtertxt = filtertxt;
    this.gridView = gridView;
    this.groom = groom;
    this.listView = listView;
    this.listview = listview;
    this.relativetwo = relativetwo;
    this.searchbyidRelat = searchbyidRelat;
    this.thumbview = thumbview;
    this.toolbarColorBlue = toolbarColorBlue;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPartnerBfrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPartnerBfrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment happens below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_partner__bfr_login_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPartnerBfrLoginBinding bind(@NonNull View rootView) {
    // id tracks the ID of the most recent lookup, so the failure path can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.bride;
      TextView bride = (TextView) rootView.findViewById(id);
      if (bride == null) {
        break missingId;
      }

      id = R.id.filterSearch;
      LinearLayout filterSearch = (LinearLayout) rootView.findViewById(id);
      if (filterSearch == null) {
        break missingId;
      }

      id = R.id.filtertxt;
      TextView filtertxt = (TextView) rootView.findViewById(id);
      if (filtertxt == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = (RecyclerView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.groom;
      TextView groom = (TextView) rootView.findViewById(id);
      if (groom == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listview;
      ImageView listview = (ImageView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.relativetwo;
      LinearLayout relativetwo = (LinearLayout) rootView.findViewById(id);
      if (relativetwo == null) {
        break missingId;
      }

      // The root itself is taken without a lookup, so this view is never missing. This is the
      // first cast of the root, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout searchbyidRelat = (RelativeLayout) rootView;

      id = R.id.thumbview;
      ImageView thumbview = (ImageView) rootView.findViewById(id);
      if (thumbview == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = (Toolbar) rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = rootView.findViewById(id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = rootView.findViewById(id);
      if (viewtwo == null) {
        break missingId;
      }

      // The rootView cast cannot fail here, because searchbyidRelat was already cast from the same
      // object.
      return new ActivitySearchPartnerBfrLoginBinding((RelativeLayout) rootView, bride, filterSearch,
          filtertxt, gridView, groom, listView, listview, relativetwo, searchbyidRelat, thumbview,
          toolbarColorBlue, viewone, viewtwo);
    }
    // Reached only by a break. The resource name, such as com.pelvazo.app:id/bride, names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // If inflate attached root to a parent before calling bind, root stays attached after this
    // throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
