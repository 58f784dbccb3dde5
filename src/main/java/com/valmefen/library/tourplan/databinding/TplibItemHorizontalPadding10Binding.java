/*
 * Provides typed bind and inflate entry points for tplib_item_horizontal_padding_10, a layout with
 * no view handles and no variables, so the binding carries only base state. The overloads that
 * take no component use DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemHorizontalPadding10Binding extends ViewDataBinding {
  /**
   * There are no view fields to receive, so only the base arguments are passed up.
   */
  protected TplibItemHorizontalPadding10Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static TplibItemHorizontalPadding10Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the padding layout.
    return (TplibItemHorizontalPadding10Binding)bind(component, view, R.layout.tplib_item_horizontal_padding_10);
  }

  @Deprecated
  @NonNull
  public static TplibItemHorizontalPadding10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; otherwise root only supplies layout
    // parameters.
    return (TplibItemHorizontalPadding10Binding)inflateInternal(inflater, R.layout.tplib_item_horizontal_padding_10, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemHorizontalPadding10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is neither attached nor given layout parameters by a
    // container.
    return (TplibItemHorizontalPadding10Binding)inflateInternal(inflater, R.layout.tplib_item_horizontal_padding_10, null, false, component);
  }

  public static TplibItemHorizontalPadding10Binding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemHorizontalPadding10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemHorizontalPadding10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
