/*
 * Binds the grid item layout to a holder object: inflate loads
 * R.layout.adapter_gridview_afterlogin and passes its root to bind, which finds twenty-six child
 * views by resource id and hands them, with the root cast to CardView, to the private constructor.
 * Every public field is final and set once, so a binding returned by bind never holds a null view.
 * If any lookup fails, bind throws instead of returning. getRoot returns the card for placing in a
 * list or parent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

/**
 * Implements ViewBinding so getRoot exposes the card root. Instances can only come from inflate or
 * bind because the constructor is private, and nothing can be reassigned afterwards.
 */
public final class AdapterGridviewAfterloginBinding implements ViewBinding {
  /**
   * The view bind received, typed CardView because bind casts it. A root of another type makes
   * bind throw ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView OptionMnuIV;

  @NonNull
  public final ImageView bookMarkIV;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout container3;

  @NonNull
  public final RelativeLayout coverrelative;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final ImageView featuredTag;

  @NonNull
  public final TextView featuredText;

  @NonNull
  public final ImageView forwardProfileIV;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewOpen;

  @NonNull
  public final TextView lastlogin;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CardView mainLayoutSub;

  @NonNull
  public final ImageView onlineimage;

  @NonNull
  public final ImageView overlayimage;

  @NonNull
  public final ImageView proImgMymatches;

  @NonNull
  public final ImageView profileImageBlur;

  @NonNull
  public final ImageView sendChatRequestIV;

  @NonNull
  public final ImageView sendInterestMsgIV;

  @NonNull
  public final TextView tD;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIsonline;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores the references and does no checks, so the non-null fields rely on bind having
   * tested each value first. Argument order must match the call in bind: many parameters share
   * ImageView or TextView, so a swapped pair would still compile and silently exchange views.
   */
  private AdapterGridviewAfterloginBinding(@NonNull CardView rootView,
      @NonNull ImageView OptionMnuIV, @NonNull ImageView bookMarkIV,
      @NonNull RelativeLayout container2, @NonNull RelativeLayout container3,
      @NonNull RelativeLayout coverrelative, @NonNull ImageView featured,
      @NonNull ImageView featuredTag, @NonNull TextView featuredText,
      @NonNull ImageView forwardProfileIV, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewOpen, @NonNull TextView lastlogin, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mainLayout, @NonNull CardView mainLayoutSub,
      @NonNull ImageView onlineimage, @NonNull ImageView overlayimage,
      @NonNull ImageView proImgMymatches, @NonNull ImageView profileImageBlur,
      @NonNull ImageView sendChatRequestIV, @NonNull ImageView sendInterestMsgIV,
      @NonNull TextView tD, @NonNull TextView tvD, @NonNull TextView tvId,
      @NonNull TextView tvIsonline, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.OptionMnuIV = OptionMnuIV;
    this.bookMarkIV = bookMarkIV;
    this.container2 = container2;
    this.container3 = container3;
    this.coverrelative = coverrelative;
    this.featured = featured;
    this.featuredTag = featuredTag;
    this.featuredText = featuredText;
    this.forwardProfileIV = forwardProfileIV;
    this.imageViewClose = imageViewClose;
    this.imageViewOpen = imageViewOpen;
    this.lastlogin = lastlogin;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.mainLayoutSub = mainLayoutSub;
    this.onlineimage = onlineimage;
    this.overlayimage = overlayimage;
    this.proImgMymatches = proImgMymatches;
    this.profileImageBlur = profileImageBlur;
    this.sendChatRequestIV = sendChatRequestIV;
    this.sendInterestMsgIV = sendInterestMsgIV;
    this.tD = tD;
    this.tvD = tvD;
    this.tvId = tvId;
    this.tvIsonline = tvIsonline;
    this.tvName = tvName;
  }

  /**
   * Returns the same CardView instance that bind was given, so adding it to a parent adds the item
   * itself.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. The root's layout_ attributes
   * are not turned into layout params because there is no container, and the item stays detached.
   */
  @NonNull
  public static AdapterGridviewAfterloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent while
   * still returning the layout's own root. With true, LayoutInflater would return parent instead,
   * and bind would search and cast the wrong view.
   */
  @NonNull
  public static AdapterGridviewAfterloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_gridview_afterlogin, parent, false);
    // Attaching is done here by addView instead. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only a freshly inflated one.
   * findViewById searches rootView and its descendants, so ids only need to be unique within this
   * item, and other layouts reusing names like R.id.featured do not interfere.
   */
  @NonNull
  public static AdapterGridviewAfterloginBinding bind(@NonNull View rootView) {
    // Views are looked up in order; on the first missing one, id holds its resource id.
    int id;
    // The block ends in a return, so the code after it runs only when a break fires, and id still
    // names the view that was not found.
    missingId: {
      // Because lookups run one at a time, only the first missing view in this order is reported.
      // For example, if both OptionMnu_IV and tv_name are absent, the exception names OptionMnu_IV
      // and tv_name is never looked up.
      id = R.id.OptionMnu_IV;
      ImageView OptionMnuIV = rootView.findViewById(id);
      if (OptionMnuIV == null) {
        break missingId;
      }

      id = R.id.bookMark_IV;
      ImageView bookMarkIV = rootView.findViewById(id);
      if (bookMarkIV == null) {
        break missingId;
      }

      id = R.id.container2;
      RelativeLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RelativeLayout container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.coverrelative;
      RelativeLayout coverrelative = rootView.findViewById(id);
      if (coverrelative == null) {
        break missingId;
      }

      id = R.id.featured;
      ImageView featured = rootView.findViewById(id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.featuredTag;
      ImageView featuredTag = rootView.findViewById(id);
      if (featuredTag == null) {
        break missingId;
      }

      id = R.id.featuredText;
      TextView featuredText = rootView.findViewById(id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.forwardProfile_IV;
      ImageView forwardProfileIV = rootView.findViewById(id);
      if (forwardProfileIV == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageView_Open;
      ImageView imageViewOpen = rootView.findViewById(id);
      if (imageViewOpen == null) {
        break missingId;
      }

      id = R.id.lastlogin;
      TextView lastlogin = rootView.findViewById(id);
      if (lastlogin == null) {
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

      id = R.id.onlineimage;
      ImageView onlineimage = rootView.findViewById(id);
      if (onlineimage == null) {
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

      id = R.id.profileImageBlur;
      ImageView profileImageBlur = rootView.findViewById(id);
      if (profileImageBlur == null) {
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

      id = R.id.t_d;
      TextView tD = rootView.findViewById(id);
      if (tD == null) {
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

      id = R.id.tv_isonline;
      TextView tvIsonline = rootView.findViewById(id);
      if (tvIsonline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here, after every child lookup, so a missing child is reported before a
      // wrong root type would be.
      return new AdapterGridviewAfterloginBinding((CardView) rootView, OptionMnuIV, bookMarkIV,
          container2, container3, coverrelative, featured, featuredTag, featuredText,
          forwardProfileIV, imageViewClose, imageViewOpen, lastlogin, ll, mainLayout, mainLayoutSub,
          onlineimage, overlayimage, proImgMymatches, profileImageBlur, sendChatRequestIV,
          sendInterestMsgIV, tD, tvD, tvId, tvIsonline, tvName);
    }
    // The message uses the resource entry, not the field name. For example, a missing OptionMnuIV
    // reads "com.pelvazo.app:id/OptionMnu_IV".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller of bind never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
