/*
 * Holds typed references to the views of the adapterafterlogin layout, whose root is a CardView,
 * so callers reach them without repeated lookups. The inflate overloads build the view tree and
 * pass its root to bind. bind checks each required descendant in a fixed order and calls the
 * private constructor only after every check passes, so no public field is null on a returned
 * instance. A layout that lacks one of these IDs fails inside bind with a NullPointerException
 * naming the first missing ID.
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

public final class AdapterafterloginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the root in both positions. It comes
   * from the root itself rather than from a lookup, so it can never take the missing-ID path.
   */
  @NonNull
  public final CardView cardvrecent;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout coverrelative;

  @NonNull
  public final ImageView imageViewOpen;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView proImgMymatches;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIsonline;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views. The constructor
   * itself validates nothing.
   */
  private AdapterafterloginBinding(@NonNull CardView rootView, @NonNull CardView cardvrecent,
      @NonNull RelativeLayout container2, @NonNull RelativeLayout coverrelative,
      @NonNull ImageView imageViewOpen, @NonNull LinearLayout ll, @NonNull ImageView proImgMymatches,
      @NonNull TextView tvId, @NonNull TextView tvIsonline, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardvrecent = cardvrecent;
    this.container2 = container2;
    this.coverrelative = coverrelative;
    this.imageViewOpen = imageViewOpen;
    this.ll = ll;
    this.proImgMymatches = proImgMymatches;
    this.tvId = tvId;
    this.tvIsonline = tvIsonline;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterafterloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is in no hierarchy and its layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterafterloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind expects. The parent is passed only so that the root gets matching layout
    // parameters.
    View root = inflater.inflate(R.layout.adapterafterlogin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterafterloginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a CardView therefore throws
      // ClassCastException, not the missing-ID error.
      CardView cardvrecent = (CardView) rootView;

      id = R.id.container2;
      // findViewById searches the root and all its descendants. When a lookup returns null, id
      // still holds that lookup's ID for the error message below.
      RelativeLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.coverrelative;
      RelativeLayout coverrelative = rootView.findViewById(id);
      if (coverrelative == null) {
        break missingId;
      }

      id = R.id.imageView_Open;
      ImageView imageViewOpen = rootView.findViewById(id);
      if (imageViewOpen == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pro_img_mymatches;
      ImageView proImgMymatches = rootView.findViewById(id);
      if (proImgMymatches == null) {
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

      return new AdapterafterloginBinding((CardView) rootView, cardvrecent, container2, coverrelative,
          imageViewOpen, ll, proImgMymatches, tvId, tvIsonline, tvName);
    }
    // For example, if container2 and coverrelative are found but imageView_Open is not, id is
    // R.id.imageView_Open here. getResourceName then turns it into its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
