/*
 * Declares the data-binding class for bottomchooser_item, whose three public fields expose the
 * item's container, image and text views. The static inflate and bind methods return whatever
 * inflateInternal and the inherited bind produce for this layout id, cast to this type. Each
 * overload without a component forwards to the deprecated overload that takes one, supplying
 * DataBindingUtil's default component.
 */
package com.pelvazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvazo.app.R;

public abstract class BottomchooserItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final TextView textView28;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the child views are assigned only
   * after super returns.
   */
  protected BottomchooserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout14, ImageView imageView40, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout14 = constraintLayout14;
    this.imageView40 = imageView40;
    this.textView28 = textView28;
  }

  @NonNull
  public static BottomchooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so attaching here is left to inflateInternal,
    // unlike the view-binding classes that always inflate detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomchooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomchooserItemBinding>inflateInternal(inflater, R.layout.bottomchooser_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomchooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomchooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view, so no parent layout params are
    // applied.
    return ViewDataBinding.<BottomchooserItemBinding>inflateInternal(inflater, R.layout.bottomchooser_item, null, false, component);
  }

  public static BottomchooserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomchooserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id; the cast assumes that binding is
    // of this class.
    return (BottomchooserItemBinding)bind(component, view, R.layout.bottomchooser_item);
  }
}
