/*
 * Declares the data-binding class for R.layout.layout_bottomchooser, exposing its ConstraintLayout
 * and RecyclerView as final fields. Each static factory routes to ViewDataBinding.inflateInternal
 * or to ViewDataBinding's bind with that layout ID. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers obtain instances
 * through these factories rather than by construction.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;

@SuppressWarnings("deprecation")
public abstract class LayoutBottomchooserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chooserRoot;

  @NonNull
  public final RecyclerView itemslist;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the two view
   * fields are stored exactly as given.
   */
  protected LayoutBottomchooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chooserRoot, RecyclerView itemslist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserRoot = chooserRoot;
    this.itemslist = itemslist;
  }

  @NonNull
  public static LayoutBottomchooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so whether the root is added to root is decided inside
    // inflateInternal, not by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomchooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomchooserBinding>inflateInternal(inflater, R.layout.layout_bottomchooser, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomchooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomchooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument inflate overload.
    return ViewDataBinding.<LayoutBottomchooserBinding>inflateInternal(inflater, R.layout.layout_bottomchooser, null, false, component);
  }

  public static LayoutBottomchooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomchooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result for this layout ID is cast to this type, so the view passed in
    // must come from layout_bottomchooser.
    return (LayoutBottomchooserBinding)bind(component, view, R.layout.layout_bottomchooser);
  }
}
