/*
 * Holds direct, typed references to the views of the activity_my_matches__after_login layout, so
 * callers do not repeat lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind. Both paths end in bind, which looks
 * up each required view by resource id and passes all of them to the private constructor. That
 * constructor is reachable only from bind, and bind returns only after every lookup succeeded, so
 * each public field of an instance is non-null. The root must be a RelativeLayout, and it is
 * stored twice: as rootView and as relativeMymatches.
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

public final class ActivityMyMatchesAfterLoginBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. It is private, so callers reach it only through that
   * typed accessor, and it is the same object as relativeMymatches.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView OptionMnuIV;

  @NonNull
  public final LinearLayout SortLL;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ImageView bookMarkIV;

  @NonNull
  public final ConstraintLayout bottomButtons;

  /**
   * The view under this id must be a CircleImageView. A view of another class there makes the
   * typed assignment in bind throw ClassCastException rather than the missing-view error.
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
  public final TextView filtertxt;

  @NonNull
  public final ImageView forwardProfileIV;

  @NonNull
  public final RecyclerView gridViewRecycler;

  @NonNull
  public final TextView lastlogin;

  @NonNull
  public final RecyclerView listViewRecyclerview;

  @NonNull
  public final ImageView listviewMymatches;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CardView mainLayoutSub;

  @NonNull
  public final TextView matchingprofileCount;

  @NonNull
  public final TextView mutualMatches;

  @NonNull
  public final TextView myMatches;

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
   * Typed only as View, so bind accepts a view of any class under this id, and callers must cast
   * it themselves to use anything beyond View.
   */
  @NonNull
  public final View receivedView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeMymatches;

  @NonNull
  public final LinearLayout relativetwo;

  @NonNull
  public final ImageView sendChatRequestIV;

  @NonNull
  public final ImageView sendInterestMsgIV;

  @NonNull
  public final View sentView;

  @NonNull
  public final SearchView simpleSearchView;

  @NonNull
  public final TextView tD;

  @NonNull
  public final ImageView thumbviewMymatches;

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

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  /**
   * Private and called only from bind, after each argument has been checked for null. It only
   * stores the references and does no work of its own.
   */
  private ActivityMyMatchesAfterLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView OptionMnuIV, @NonNull LinearLayout SortLL,
      @NonNull RelativeLayout backgroundLayout, @NonNull ImageView bookMarkIV,
      @NonNull ConstraintLayout bottomButtons, @NonNull CircleImageView closeFeaturedProfile,
      @NonNull RelativeLayout closebttn, @NonNull RelativeLayout container2,
      @NonNull RelativeLayout coverrelative, @NonNull TextView featuredHead,
      @NonNull ConstraintLayout featuredProfileLayout, @NonNull ImageView featuredText,
      @NonNull TextView filtertxt, @NonNull ImageView forwardProfileIV,
      @NonNull RecyclerView gridViewRecycler, @NonNull TextView lastlogin,
      @NonNull RecyclerView listViewRecyclerview, @NonNull ImageView listviewMymatches,
      @NonNull LinearLayout ll, @NonNull RelativeLayout mainLayout,
      @NonNull CardView mainLayoutSub, @NonNull TextView matchingprofileCount,
      @NonNull TextView mutualMatches, @NonNull TextView myMatches,
      @NonNull LinearLayout overlayLinear, @NonNull ImageView overlayimage,
      @NonNull ImageView proImgMymatches, @NonNull CardView profile,
      @NonNull ImageView profileImageBlur, @NonNull View receivedView,
      @NonNull RelativeLayout relativeMymatches, @NonNull LinearLayout relativetwo,
      @NonNull ImageView sendChatRequestIV, @NonNull ImageView sendInterestMsgIV,
      @NonNull View sentView, @NonNull SearchView simpleSearchView, @NonNull TextView tD,
      @NonNull ImageView thumbviewMymatches, @NonNull Toolbar toolbarColorBlue,
      @NonNull TextView tvD, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull LinearLayout view, @NonNull View viewone, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.OptionMnuIV = OptionMnuIV;
    this.SortLL = SortLL;
    this.backgroundLayout = backgroundLayout;
    this.bookMarkIV = bookMarkIV;
    this.bottomButtons = bottomButtons;
    this.closeFeaturedProfile = closeFeaturedProfile;
    this.closebttn = closebttn;
    this.container2 = container2;
    this.coverrelative = coverrelative;
    this.featuredHead = featuredHead;
    this.featuredProfileLayout = featuredProfileLayout;
    this.featuredText = featuredText;
    this.filtertxt = filtertxt;
    this.forwardProfileIV = forwardProfileIV;
    this.gridViewRecycler = gridViewRecycler;
    this.lastlogin = lastlogin;
    this.listViewRecyclerview = listViewRecyclerview;
    this.listviewMymatches = listviewMymatches;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.mainLayoutSub = mainLayoutSub;
    this.matchingprofileCount = matchingprofileCount;
    this.mutualMatches = mutualMatches;
    this.myMatches = myMatches;
    this.overlayLinear = overlayLinear;
    this.overlayimage = overlayimage;
    this.proImgMymatches = proImgMymatches;
    this.profile = profile;
    this.profileImageBlur = profileImageBlur;
    this.receivedView = receivedView;
    this.relativeMymatches = relativeMymatches;
    this.relativetwo = relativetwo;
    this.sendChatRequestIV = sendChatRequestIV;
    this.sendInterestMsgIV = sendInterestMsgIV;
    this.sentView = sentView;
    this.simpleSearchView = simpleSearchView;
    this.tD = tD;
    this.thumbviewMymatches = thumbviewMymatches;
    this.toolbarColorBlue = toolbarColorBlue;
    this.tvD = tvD;
    this.tvId = tvId;
    this.tvName = tvName;
    this.view = view;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityMyMatchesAfterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMatchesAfterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true. A non-null parent still supplies the
    // LayoutParams type for the root, and inflate then returns the layout root rather than the
    // parent. Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_my_matches__after_login, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups search the same inflated tree either way.
    return bind(root);
  }

  /**
   * Looks up each required view in the given tree in a fixed order and builds the binding only
   * when all of them are found. The tree can come from inflate or from a caller that inflated it
   * some other way.
   */
  @NonNull
  public static ActivityMyMatchesAfterLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. The success
    // path returns from inside the block, so the code after it runs only on failure. If several
    // views are absent, only the first in this order is reported: for example, if Sort_LL and t_d
    // are both missing, the message names Sort_LL.
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves it holding exactly the id
      // that was being searched for.
      id = R.id.OptionMnu_IV;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the check.
      ImageView OptionMnuIV = rootView.findViewById(id);
      if (OptionMnuIV == null) {
        break missingId;
      }

      id = R.id.Sort_LL;
      LinearLayout SortLL = rootView.findViewById(id);
      if (SortLL == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      RelativeLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bookMark_IV;
      ImageView bookMarkIV = rootView.findViewById(id);
      if (bookMarkIV == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ConstraintLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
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

      id = R.id.filtertxt;
      TextView filtertxt = rootView.findViewById(id);
      if (filtertxt == null) {
        break missingId;
      }

      id = R.id.forwardProfile_IV;
      ImageView forwardProfileIV = rootView.findViewById(id);
      if (forwardProfileIV == null) {
        break missingId;
      }

      id = R.id.gridViewRecycler;
      RecyclerView gridViewRecycler = rootView.findViewById(id);
      if (gridViewRecycler == null) {
        break missingId;
      }

      id = R.id.lastlogin;
      TextView lastlogin = rootView.findViewById(id);
      if (lastlogin == null) {
        break missingId;
      }

      id = R.id.listViewRecyclerview;
      RecyclerView listViewRecyclerview = rootView.findViewById(id);
      if (listViewRecyclerview == null) {
        break missingId;
      }

      id = R.id.listview_mymatches;
      ImageView listviewMymatches = rootView.findViewById(id);
      if (listviewMymatches == null) {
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

      id = R.id.matchingprofile_count;
      TextView matchingprofileCount = rootView.findViewById(id);
      if (matchingprofileCount == null) {
        break missingId;
      }

      id = R.id.mutualMatches;
      TextView mutualMatches = rootView.findViewById(id);
      if (mutualMatches == null) {
        break missingId;
      }

      id = R.id.myMatches;
      TextView myMatches = rootView.findViewById(id);
      if (myMatches == null) {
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

      id = R.id.receivedView;
      View receivedView = rootView.findViewById(id);
      if (receivedView == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, so bind's argument must be a RelativeLayout
      // or this cast throws ClassCastException. id keeps its previous value, but no break happens
      // before it is reassigned.
      RelativeLayout relativeMymatches = (RelativeLayout) rootView;

      id = R.id.relativetwo;
      LinearLayout relativetwo = rootView.findViewById(id);
      if (relativetwo == null) {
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

      id = R.id.sentView;
      View sentView = rootView.findViewById(id);
      if (sentView == null) {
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

      id = R.id.thumbview_mymatches;
      ImageView thumbviewMymatches = rootView.findViewById(id);
      if (thumbviewMymatches == null) {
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

      // Reached only when every lookup above returned a view. The root is cast again for rootView,
      // so rootView and relativeMymatches refer to one object.
      return new ActivityMyMatchesAfterLoginBinding((RelativeLayout) rootView, OptionMnuIV, SortLL,
          backgroundLayout, bookMarkIV, bottomButtons, closeFeaturedProfile, closebttn, container2,
          coverrelative, featuredHead, featuredProfileLayout, featuredText, filtertxt,
          forwardProfileIV, gridViewRecycler, lastlogin, listViewRecyclerview, listviewMymatches,
          ll, mainLayout, mainLayoutSub, matchingprofileCount, mutualMatches, myMatches,
          overlayLinear, overlayimage, proImgMymatches, profile, profileImageBlur, receivedView,
          relativeMymatches, relativetwo, sendChatRequestIV, sendInterestMsgIV, sentView,
          simpleSearchView, tD, thumbviewMymatches, toolbarColorBlue, tvD, tvId, tvName, view,
          viewone, viewtwo);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view. If the id cannot be resolved, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here instead of leaving a null field, which is what keeps every public
    // field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
