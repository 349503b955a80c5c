/*
 * Binds the views of the search-result screen layout to typed final fields, so callers can reach
 * them without doing their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass the root to bind, or from bind directly with a root that is
 * already inflated. bind looks up every required id under the root in a fixed order and stops at
 * the first one that is not found, then throws. A returned binding therefore never holds a null
 * field. The root itself must be a RelativeLayout, because both the relapoyi field and getRoot
 * return it cast to that type.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBrowseMatrimonySearchResultMainBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can return it; it is the same object as the relapoyi
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView OptionMnuIV;

  @NonNull
  public final LinearLayout SortSave;

  @NonNull
  public final LinearLayout SortSearch;

  @NonNull
  public final LinearLayout SortSearch1;

  @NonNull
  public final ImageView bookMarkIV;

  /**
   * Typed as the third-party CircleImageView, so the view with this id in the layout must be of
   * that class or a subclass, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView closeFeaturedProfile;

  @NonNull
  public final RelativeLayout closebttn;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout coverrelative;

  @NonNull
  public final TextView featuredHead;

  @NonNull
  public final ConstraintLayout featuredProfileLayout;

  @NonNull
  public final ImageView featuredText;

  @NonNull
  public final ImageView forwardProfileIV;

  @NonNull
  public final TextView lastlogin;

  @NonNull
  public final ImageView listviewSearch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CardView mainLayoutSub;

  @NonNull
  public final LinearLayout overlayLinear;

  @NonNull
  public final ImageView overlayimage;

  @NonNull
  public final ImageView proImgMymatches;

  @NonNull
  public final CardView profile;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final RelativeLayout relapoyi;

  @NonNull
  public final LinearLayout relativetwo;

  @NonNull
  public final RelativeLayout saveCategoryUrl;

  @NonNull
  public final TextView savedCategory;

  /**
   * This grid and the list below are both required: bind throws if either is absent, so the layout
   * must declare both ids.
   */
  @NonNull
  public final RecyclerView searchresultGrid;

  @NonNull
  public final RecyclerView searchresultList;

  @NonNull
  public final ImageView sendChatRequestIV;

  @NonNull
  public final ImageView sendInterestMsgIV;

  /**
   * Typed as the appcompat SearchView, not android.widget.SearchView, so the view declared in the
   * layout must be the appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchView simpleSearchView;

  @NonNull
  public final TextView tD;

  @NonNull
  public final ImageView thumbviewSearch;

  /**
   * Likewise typed as the appcompat Toolbar, not the platform one.
   */
  @NonNull
  public final Toolbar toolbarColorBlue;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout view;

  /**
   * Declared as plain View, so only View methods are available on this field and on viewtwo
   * without a cast.
   */
  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * each argument is stored as given into the field of the same name.
   */
  private ActivityBrowseMatrimonySearchResultMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView OptionMnuIV, @NonNull LinearLayout SortSave,
      @NonNull LinearLayout SortSearch, @NonNull LinearLayout SortSearch1,
      @NonNull ImageView bookMarkIV, @NonNull CircleImageView closeFeaturedProfile,
      @NonNull RelativeLayout closebttn, @NonNull RelativeLayout container2,
      @NonNull RelativeLayout coverrelative, @NonNull TextView featuredHead,
      @NonNull ConstraintLayout featuredProfileLayout, @NonNull ImageView featuredText,
      @NonNull ImageView forwardProfileIV, @NonNull TextView lastlogin,
      @NonNull ImageView listviewSearch, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mainLayout, @NonNull CardView mainLayoutSub,
      @NonNull LinearLayout overlayLinear, @NonNull ImageView overlayimage,
      @NonNull ImageView proImgMymatches, @NonNull CardView profile,
      @NonNull ImageView profileImageBlur, @NonNull RelativeLayout relapoyi,
      @NonNull LinearLayout relativetwo, @NonNull RelativeLayout saveCategoryUrl,
      @NonNull TextView savedCategory, @NonNull RecyclerView searchresultGrid,
      @NonNull RecyclerView searchresultList, @NonNull ImageView sendChatRequestIV,
      @NonNull ImageView sendInterestMsgIV, @NonNull SearchView simpleSearchView,
      @NonNull TextView tD, @NonNull ImageView thumbviewSearch,
      @NonNull Toolbar toolbarColorBlue, @NonNull TextView tvD, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull LinearLayout view, @NonNull View viewone,
      @NonNull View viewtwo) {
    this.rootView = rootView;
    this.OptionMnuIV = OptionMnuIV;
    this.SortSave = SortSave;
    this.SortSearch = SortSearch;
    this.SortSearch1 = SortSearch1;
    this.bookMarkIV = bookMarkIV;
    this.closeFeaturedProfile = closeFeaturedProfile;
    this.closebttn = closebttn;
    this.container2 = container2;
    this.coverrelative = coverrelative;
    this.featuredHead = featuredHead;
    this.featuredProfileLayout = featuredProfileLayout;
    this.featuredText = featuredText;
    this.forwardProfileIV = forwardProfileIV;
    this.lastlogin = lastlogin;
    this.listviewSearch = listviewSearch;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.mainLayoutSub = mainLayoutSub;
    this.overlayLinear = overlayLinear;
    this.overlayimage = overlayimage;
    this.proImgMymatches = proImgMymatches;
    this.profile = profile;
    this.profileImageBlur = profileImageBlur;
    this.relapoyi = relapoyi;
    this.relativetwo = relativetwo;
    this.saveCategoryUrl = saveCategoryUrl;
    this.savedCategory = savedCategory;
    this.searchresultGrid = searchresultGrid;
    this.searchresultList = searchresultList;
    this.sendChatRequestIV = sendChatRequestIV;
    this.sendInterestMsgIV = sendInterestMsgIV;
    this.simpleSearchView = simpleSearchView;
    this.tD = tD;
    this.thumbviewSearch = thumbviewSearch;
    this.toolbarColorBlue = toolbarColorBlue;
    this.tvD = tvD;
    this.tvId = tvId;
    this.tvName = tvName;
    this.view = view;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, returning the root that was passed
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityBrowseMatrimonySearchResultMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets layout params that fit it, and inflation
   * never attaches. Attaching is done here by addView when attachToParent is true, which needs a
   * non-null parent. The new root then goes through bind, so a layout missing an id fails here.
   */
  @NonNull
  public static ActivityBrowseMatrimonySearchResultMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse_matrimony_search_result_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, not only one made by inflate, because
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityBrowseMatrimonySearchResultMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.OptionMnu_IV;
      ImageView OptionMnuIV = rootView.findViewById(id);
      if (OptionMnuIV == null) {
        break missingId;
      }

      id = R.id.Sort_Save;
      LinearLayout SortSave = rootView.findViewById(id);
      if (SortSave == null) {
        break missingId;
      }

      // Sort_Search_ is looked up before Sort_Search, the reverse of the constructor's argument
      // order. The order only decides which id is reported when several are missing, since the
      // first null found ends the search.
      id = R.id.Sort_Search_;
      LinearLayout SortSearch1 = rootView.findViewById(id);
      if (SortSearch1 == null) {
        break missingId;
      }

      id = R.id.Sort_Search;
      LinearLayout SortSearch = rootView.findViewById(id);
      if (SortSearch == null) {
        break missingId;
      }

      id = R.id.bookMark_IV;
      ImageView bookMarkIV = rootView.findViewById(id);
      if (bookMarkIV == null) {
        break missingId;
      }

      id = R.id.closeFeaturedProfile;
      CircleImageView closeFeaturedProfile = rootView.findViewById(id);
      if (closeFeaturedProfile == null) {
        break missingId;
      }

      id = R.id.closebttn;
      RelativeLayout closebttn = rootView.findViewById(id);
      if (closebttn == null) {
        break missingId;
      }

      id = R.id.container2;
      RelativeLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.coverrelative;
      RelativeLayout coverrelative = rootView.findViewById(id);
      if (coverrelative == null) {
        break missingId;
      }

      id = R.id.featuredHead;
      TextView featuredHead = rootView.findViewById(id);
      if (featuredHead == null) {
        break missingId;
      }

      id = R.id.featuredProfileLayout;
      ConstraintLayout featuredProfileLayout = rootView.findViewById(id);
      if (featuredProfileLayout == null) {
        break missingId;
      }

      id = R.id.featuredText;
      ImageView featuredText = rootView.findViewById(id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.forwardProfile_IV;
      ImageView forwardProfileIV = rootView.findViewById(id);
      if (forwardProfileIV == null) {
        break missingId;
      }

      id = R.id.lastlogin;
      TextView lastlogin = rootView.findViewById(id);
      if (lastlogin == null) {
        break missingId;
      }

      id = R.id.listview_search;
      ImageView listviewSearch = rootView.findViewById(id);
      if (listviewSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainLayoutSub;
      CardView mainLayoutSub = rootView.findViewById(id);
      if (mainLayoutSub == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      id = R.id.overlayimage;
      ImageView overlayimage = rootView.findViewById(id);
      if (overlayimage == null) {
        break missingId;
      }

      id = R.id.pro_img_mymatches;
      ImageView proImgMymatches = rootView.findViewById(id);
      if (proImgMymatches == null) {
        break missingId;
      }

      id = R.id.profile;
      CardView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this field and getRoot refer to the same view.
      // A root that is not a RelativeLayout fails this cast with a ClassCastException before any
      // later id is checked.
      RelativeLayout relapoyi = (RelativeLayout) rootView;

      id = R.id.relativetwo;
      LinearLayout relativetwo = rootView.findViewById(id);
      if (relativetwo == null) {
        break missingId;
      }

      id = R.id.saveCategoryUrl;
      RelativeLayout saveCategoryUrl = rootView.findViewById(id);
      if (saveCategoryUrl == null) {
        break missingId;
      }

      id = R.id.savedCategory;
      TextView savedCategory = rootView.findViewById(id);
      if (savedCategory == null) {
        break missingId;
      }

      id = R.id.searchresult_Grid;
      RecyclerView searchresultGrid = rootView.findViewById(id);
      if (searchresultGrid == null) {
        break missingId;
      }

      id = R.id.searchresult_List;
      RecyclerView searchresultList = rootView.findViewById(id);
      if (searchresultList == null) {
        break missingId;
      }

      id = R.id.sendChatRequest_IV;
      ImageView sendChatRequestIV = rootView.findViewById(id);
      if (sendChatRequestIV == null) {
        break missingId;
      }

      id = R.id.sendInterestMsg_IV;
      ImageView sendInterestMsgIV = rootView.findViewById(id);
      if (sendInterestMsgIV == null) {
        break missingId;
      }

      id = R.id.simpleSearchView;
      SearchView simpleSearchView = rootView.findViewById(id);
      if (simpleSearchView == null) {
        break missingId;
      }

      id = R.id.t_d;
      TextView tD = rootView.findViewById(id);
      if (tD == null) {
        break missingId;
      }

      id = R.id.thumbview_search;
      ImageView thumbviewSearch = rootView.findViewById(id);
      if (thumbviewSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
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

      // Reached only when every lookup above returned non-null, so every field of the new binding
      // is set; the root is cast again for the rootView field.
      return new ActivityBrowseMatrimonySearchResultMainBinding((RelativeLayout) rootView,
          OptionMnuIV, SortSave, SortSearch, SortSearch1, bookMarkIV, closeFeaturedProfile,
          closebttn, container2, coverrelative, featuredHead, featuredProfileLayout, featuredText,
          forwardProfileIV, lastlogin, listviewSearch, ll, mainLayout, mainLayoutSub, overlayLinear,
          overlayimage, proImgMymatches, profile, profileImageBlur, relapoyi, relativetwo,
          saveCategoryUrl, savedCategory, searchresultGrid, searchresultList, sendChatRequestIV,
          sendInterestMsgIV, simpleSearchView, tD, thumbviewSearch, toolbarColorBlue, tvD, tvId,
          tvName, view, viewone, viewtwo);
    }
    // Turns the numeric id into its full resource name. For example, if the layout has no view
    // with id closebttn, the search stops there with id holding R.id.closebttn, and the message
    // ends with that name in package:id/closebttn form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than return a binding with a null field, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
