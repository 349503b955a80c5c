/*
 * Exposes the three views of image_layout through a data-binding class rather than a plain view
 * binding. Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * image_layout ID, and both bind overloads funnel into ViewDataBinding.bind. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so these
 * methods return a concrete subclass that the data-binding runtime provides for this layout.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvazo.app.R;
import com.jsibbold.zoomage.ZoomageView;

public abstract class ImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeGallery;

  @NonNull
  public final ZoomageView image;

  @NonNull
  public final ProgressBar sendProgressbar;

  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeGallery, ZoomageView image, ProgressBar sendProgressbar) {
    // _localFieldCount goes to the base class, which sizes its tracking of observable layout
    // variables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeGallery = closeGallery;
    this.image = image;
    this.sendProgressbar = sendProgressbar;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageLayoutBinding>inflateInternal(inflater, R.layout.image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageLayoutBinding>inflateInternal(inflater, R.layout.image_layout, null, false, component);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared to return ViewDataBinding, so the result is cast down to this
    // class.
    return (ImageLayoutBinding)bind(component, view, R.layout.image_layout);
  }
}
