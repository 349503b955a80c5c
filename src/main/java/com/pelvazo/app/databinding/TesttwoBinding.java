/*
 * Holds typed references to the views of the testtwo layout, whose root is a CardView. Both
 * inflate overloads funnel into bind, which is also the entry point for a root that is already
 * inflated. bind resolves sixteen descendant views by ID in declaration order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first missing ID. Because every field is final and set only in the private constructor, a
 * binding stays tied to the view tree passed to bind.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvazo.app.R;

public final class TesttwoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout coverrelative;

  @NonNull
  public final TextView detailededucation;

  @NonNull
  public final TextView ff;

  @NonNull
  public final FrameLayout forwardButton;

  @NonNull
  public final ImageView imageViewOpen;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llYrs;

  @NonNull
  public final ImageView overlayimage;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDenominations;

  @NonNull
  public final TextView tvHieght;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIsonline;

  @NonNull
  public final TextView tvName;

  private TesttwoBinding(@NonNull CardView rootView, @NonNull RelativeLayout container2,
      @NonNull RelativeLayout coverrelative, @NonNull TextView detailededucation,
      @NonNull TextView ff, @NonNull FrameLayout forwardButton, @NonNull ImageView imageViewOpen,
      @NonNull LinearLayout ll, @NonNull LinearLayout llYrs, @NonNull ImageView overlayimage,
      @NonNull ImageView proImg, @NonNull TextView tvAge, @NonNull TextView tvDenominations,
      @NonNull TextView tvHieght, @NonNull TextView tvId, @NonNull TextView tvIsonline,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container2 = container2;
    this.coverrelative = coverrelative;
    this.detailededucation = detailededucation;
    this.ff = ff;
    this.forwardButton = forwardButton;
    this.imageViewOpen = imageViewOpen;
    this.ll = ll;
    this.llYrs = llYrs;
    this.overlayimage = overlayimage;
    this.proImg = proImg;
    this.tvAge = tvAge;
    this.tvDenominations = tvDenominations;
    this.tvHieght = tvHieght;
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
  public static TesttwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesttwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because LayoutInflater returns the parent when attaching, while bind
    // needs the inflated root. The separate addView keeps the attach optional. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.testtwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesttwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before checking for null, so breaking out leaves id set to
    // the view that was absent. For example, if tv_hieght is missing, the checks from container2
    // through tv_denominations pass. The thirteenth check then breaks with id equal to
    // R.id.tv_hieght, and the lookups for tv_id, tv_isonline and tv_name never run.
    missingId: {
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

      id = R.id.detailededucation;
      TextView detailededucation = rootView.findViewById(id);
      if (detailededucation == null) {
        break missingId;
      }

      id = R.id.ff;
      TextView ff = rootView.findViewById(id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      FrameLayout forwardButton = rootView.findViewById(id);
      if (forwardButton == null) {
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

      id = R.id.ll_yrs;
      LinearLayout llYrs = rootView.findViewById(id);
      if (llYrs == null) {
        break missingId;
      }

      id = R.id.overlayimage;
      ImageView overlayimage = rootView.findViewById(id);
      if (overlayimage == null) {
        break missingId;
      }

      id = R.id.pro_img;
      ImageView proImg = rootView.findViewById(id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_denominations;
      TextView tvDenominations = rootView.findViewById(id);
      if (tvDenominations == null) {
        break missingId;
      }

      id = R.id.tv_hieght;
      TextView tvHieght = rootView.findViewById(id);
      if (tvHieght == null) {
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

      // The root is cast rather than looked up, so a root of any type other than CardView throws
      // ClassCastException after all lookups succeed.
      return new TesttwoBinding((CardView) rootView, container2, coverrelative, detailededucation,
          ff, forwardButton, imageViewOpen, ll, llYrs, overlayimage, proImg, tvAge, tvDenominations,
          tvHieght, tvId, tvIsonline, tvName);
    }
    // Converts the recorded ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
