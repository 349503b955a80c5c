/*
 * Binds the views of the R.layout.activity_search_result_ layout to typed final fields, so callers
 * reach each widget without repeated findViewById calls. One path goes through inflate, which
 * inflates the layout unattached and hands its root to bind; the other passes an already inflated
 * root straight to bind. bind looks up every id in a fixed order inside a labeled block. The first
 * lookup that returns null leaves the block, and the id held at that moment names the missing view
 * in the thrown NullPointerException. Once built, the instance holds only final references, and
 * getRoot returns the root layout.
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

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout; getRoot returns it, and relapoyi refers to
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView OptionMnuIV;

  @NonNull
  public final LinearLayout SortSearch;

  /**
   * Looked up by R.id.Sort_Search, while SortSearch above comes from R.id.Sort_Search_, so the two
   * fields are distinct views despite their similar names.
   */
  @NonNull
  public final LinearLayout SortSearch1;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ImageView bookMarkIV;

  /**
   * Typed as the CircleImageView library class, so the layout must declare that exact widget for
   * the cast in bind to succeed.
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
  public final LinearLayout filter;

  @NonNull
  public final LinearLayout filterTxtLayout;

  @NonNull
  public final TextView filtertxt;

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
  public final TextView matchingprofileCount;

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

  /**
   * Not a child view: bind assigns the root itself here, so this field and rootView are the same
   * object and no missing-id check applies.
   */
  @NonNull
  public final RelativeLayout relapoyi;

  @NonNull
  public final LinearLayout relativetwo;

  /**
   * Both RecyclerViews, this grid one and the list one below, are required; bind fails if either
   * id is absent, even when a screen shows only one.
   */
  @NonNull
  public final RecyclerView searchresultGrid;

  @NonNull
  public final RecyclerView searchresultList;

  @NonNull
  public final ImageView sendChatRequestIV;

  @NonNull
  public final ImageView sendInterestMsgIV;

  @NonNull
  public final SearchView simpleSearchView;

  @NonNull
  public final TextView tD;

  @NonNull
  public final ImageView thumbviewSearch;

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
   * Held as a plain View, like viewtwo, so bind applies no cast and any widget type carrying this
   * id is accepted.
   */
  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView OptionMnuIV, @NonNull LinearLayout SortSearch,
      @NonNull LinearLayout SortSearch1, @NonNull RelativeLayout backgroundLayout,
      @NonNull ImageView bookMarkIV, @NonNull CircleImageView closeFeaturedProfile,
      @NonNull RelativeLayout closebttn, @NonNull RelativeLayout container2,
      @NonNull RelativeLayout coverrelative, @NonNull TextView featuredHead,
      @NonNull ConstraintLayout featuredProfileLayout, @NonNull ImageView featuredText,
      @NonNull LinearLayout filter, @NonNull LinearLayout filterTxtLayout,
      @NonNull TextView filtertxt, @NonNull ImageView forwardProfileIV, @NonNull TextView lastlogin,
      @NonNull ImageView listviewSearch, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mainLayout, @NonNull CardView mainLayoutSub,
      @NonNull TextView matchingprofileCount, @NonNull LinearLayout overlayLinear,
      @NonNull ImageView overlayimage, @NonNull ImageView proImgMymatches, @NonNull CardView profile,
      @NonNull ImageView profileImageBlur, @NonNull RelativeLayout relapoyi,
      @NonNull LinearLayout relativetwo, @NonNull RecyclerView searchresultGrid,
      @NonNull RecyclerView searchresultList, @NonNull ImageView sendChatRequestIV,
      @NonNull ImageView sendInterestMsgIV, @NonNull SearchView simpleSearchView,
      @NonNull TextView tD, @NonNull ImageView thumbviewSearch, @NonNull Toolbar toolbarColorBlue,
      @NonNull TextView tvD, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull LinearLayout view, @NonNull View viewone, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.OptionMnuIV = OptionMnuIV;
    this.SortSearch = SortSearch;
    this.SortSearch1 = SortSearch1;
    this.backgroundLayout = backgroundLayout;
    this.bookMarkIV = bookMarkIV;
    this.closeFeaturedProfile = closeFeaturedProfile;
    this.closebttn = closebttn;
    this.container2 = container2;
    this.coverrelative = coverrelative;
    this.featuredHead = featuredHead;
    this.featuredProfileLayout = featuredProfileLayout;
    this.featuredText = featuredText;
    this.filter = filter;
    this.filterTxtLayout = filterTxtLayout;
    this.filtertxt = filtertxt;
    this.forwardProfileIV = forwardProfileIV;
    this.lastlogin = lastlogin;
    this.listviewSearch = listviewSearch;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.mainLayoutSub = mainLayoutSub;
    this.matchingprofileCount = matchingprofileCount;
    this.overlayLinear = overlayLinear;
    this.overlayimage = overlayimage;
    this.proImgMymatches = proImgMymatches;
    this.profile = profile;
    this.profileImageBlur = profileImageBlur;
    this.relapoyi = relapoyi;
    this.relativetwo = relativetwo;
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
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, giving back
   * exactly the root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container for which to build the root's layout
   * params, and nothing is attached.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand afterwards makes root the layout's own
    // root; inflating with true would return parent instead, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_search_result_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout holding every id below; another root type
   * fails the cast at relapoyi with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // which the code after the block reports.
    int id;
    // Every check breaks out of this block rather than returning, so only a full run of successful
    // lookups reaches the return at the end.
    missingId: {
      // Example: if OptionMnu_IV is absent, id stays R.id.OptionMnu_IV, the break skips all later
      // lookups, and the exception message carries that resource's name.
      id = R.id.OptionMnu_IV;
      ImageView OptionMnuIV = (ImageView) rootView.findViewById(id);
      if (OptionMnuIV == null) {
        break missingId;
      }

      // Sort_Search_ with its trailing underscore feeds SortSearch, and the next lookup,
      // Sort_Search, feeds SortSearch1; swapping them would still compile but bind the wrong
      // views.
      id = R.id.Sort_Search_;
      LinearLayout SortSearch = (LinearLayout) rootView.findViewById(id);
      if (SortSearch == null) {
        break missingId;
      }

      id = R.id.Sort_Search;
      LinearLayout SortSearch1 = (LinearLayout) rootView.findViewById(id);
      if (SortSearch1 == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      RelativeLayout backgroundLayout = (RelativeLayout) rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bookMark_IV;
      ImageView bookMarkIV = (ImageView) rootView.findViewById(id);
      if (bookMarkIV == null) {
        break missingId;
      }

      id = R.id.closeFeaturedProfile;
      CircleImageView closeFeaturedProfile = (CircleImageView) rootView.findViewById(id);
      if (closeFeaturedProfile == null) {
        break missingId;
      }

      id = R.id.closebttn;
      RelativeLayout closebttn = (RelativeLayout) rootView.findViewById(id);
      if (closebttn == null) {
        break missingId;
      }

      id = R.id.container2;
      RelativeLayout container2 = (RelativeLayout) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.coverrelative;
      RelativeLayout coverrelative = (RelativeLayout) rootView.findViewById(id);
      if (coverrelative == null) {
        break missingId;
      }

      id = R.id.featuredHead;
      TextView featuredHead = (TextView) rootView.findViewById(id);
      if (featuredHead == null) {
        break missingId;
      }

      id = R.id.featuredProfileLayout;
      ConstraintLayout featuredProfileLayout = (ConstraintLayout) rootView.findViewById(id);
      if (featuredProfileLayout == null) {
        break missingId;
      }

      id = R.id.featuredText;
      ImageView featuredText = (ImageView) rootView.findViewById(id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = (LinearLayout) rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterTxtLayout;
      LinearLayout filterTxtLayout = (LinearLayout) rootView.findViewById(id);
      if (filterTxtLayout == null) {
        break missingId;
      }

      id = R.id.filtertxt;
      TextView filtertxt = (TextView) rootView.findViewById(id);
      if (filtertxt == null) {
        break missingId;
      }

      id = R.id.forwardProfile_IV;
      ImageView forwardProfileIV = (ImageView) rootView.findViewById(id);
      if (forwardProfileIV == null) {
        break missingId;
      }

      id = R.id.lastlogin;
      TextView lastlogin = (TextView) rootView.findViewById(id);
      if (lastlogin == null) {
        break missingId;
      }

      id = R.id.listview_search;
      ImageView listviewSearch = (ImageView) rootView.findViewById(id);
      if (listviewSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainLayoutSub;
      CardView mainLayoutSub = (CardView) rootView.findViewById(id);
      if (mainLayoutSub == null) {
        break missingId;
      }

      id = R.id.matchingprofile_count;
      TextView matchingprofileCount = (TextView) rootView.findViewById(id);
      if (matchingprofileCount == null) {
        break missingId;
      }

      id = R.id.overlayLinear;
      LinearLayout overlayLinear = (LinearLayout) rootView.findViewById(id);
      if (overlayLinear == null) {
        break missingId;
      }

      id = R.id.overlayimage;
      ImageView overlayimage = (ImageView) rootView.findViewById(id);
      if (overlayimage == null) {
        break missingId;
      }

      id = R.id.pro_img_mymatches;
      ImageView proImgMymatches = (ImageView) rootView.findViewById(id);
      if (proImgMymatches == null) {
        break missingId;
      }

      id = R.id.profile;
      CardView profile = (CardView) rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = (ImageView) rootView.findViewById(id);
      if (profileImageBlur == null) {
        break missingId;
      }

      // The root itself stands in for this field, so id is not updated and no null check runs; the
      // cast is where a root of another type fails.
      RelativeLayout relapoyi = (RelativeLayout) rootView;

      id = R.id.relativetwo;
      LinearLayout relativetwo = (LinearLayout) rootView.findViewById(id);
      if (relativetwo == null) {
        break missingId;
      }

      id = R.id.searchresult_Grid;
      RecyclerView searchresultGrid = (RecyclerView) rootView.findViewById(id);
      if (searchresultGrid == null) {
        break missingId;
      }

      id = R.id.searchresult_List;
      RecyclerView searchresultList = (RecyclerView) rootView.findViewById(id);
      if (searchresultList == null) {
        break missingId;
      }

      id = R.id.sendChatRequest_IV;
      ImageView sendChatRequestIV = (ImageView) rootView.findViewById(id);
      if (sendChatRequestIV == null) {
        break missingId;
      }

      id = R.id.sendInterestMsg_IV;
      ImageView sendInterestMsgIV = (ImageView) rootView.findViewById(id);
      if (sendInterestMsgIV == null) {
        break missingId;
      }

      id = R.id.simpleSearchView;
      SearchView simpleSearchView = (SearchView) rootView.findViewById(id);
      if (simpleSearchView == null) {
        break missingId;
      }

      id = R.id.t_d;
      TextView tD = (TextView) rootView.findViewById(id);
      if (tD == null) {
        break missingId;
      }

      id = R.id.thumbview_search;
      ImageView thumbviewSearch = (ImageView) rootView.findViewById(id);
      if (thumbviewSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_color_blue;
      Toolbar toolbarColorBlue = (Toolbar) rootView.findViewById(id);
      if (toolbarColorBlue == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = (TextView) rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewone;
      // No cast is needed because the field type is View, so only presence of the id is checked.
      View viewone = rootView.findViewById(id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = rootView.findViewById(id);
      if (viewtwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly, since many neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivitySearchResultBinding((RelativeLayout) rootView, OptionMnuIV, SortSearch,
          SortSearch1, backgroundLayout, bookMarkIV, closeFeaturedProfile, closebttn, container2,
          coverrelative, featuredHead, featuredProfileLayout, featuredText, filter, filterTxtLayout,
          filtertxt, forwardProfileIV, lastlogin, listviewSearch, ll, mainLayout, mainLayoutSub,
          matchingprofileCount, overlayLinear, overlayimage, proImgMymatches, profile, profileImageBlur,
          relapoyi, relativetwo, searchresultGrid, searchresultList, sendChatRequestIV,
          sendInterestMsgIV, simpleSearchView, tD, thumbviewSearch, toolbarColorBlue, tvD, tvId,
          tvName, view, viewone, viewtwo);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message; it throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
