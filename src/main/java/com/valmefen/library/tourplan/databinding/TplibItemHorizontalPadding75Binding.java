/*
 * Base binding type for the tplib_item_horizontal_padding_7_5 layout, with no variables and no
 * view fields. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those call inflateInternal with this
 * layout id, and bind casts the library's result for a view that is already inflated.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemHorizontalPadding75Binding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected TplibItemHorizontalPadding75Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TplibItemHorizontalPadding75Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemHorizontalPadding75Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemHorizontalPadding75Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning; the layout id ties this binding type to
    // its layout.
    return ViewDataBinding.<TplibItemHorizontalPadding75Binding>inflateInternal(inflater, R.layout.tplib_item_horizontal_padding_7_5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemHorizontalPadding75Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<TplibItemHorizontalPadding75Binding>inflateInternal(inflater, R.layout.tplib_item_horizontal_padding_7_5, null, false, component);
  }

  public static TplibItemHorizontalPadding75Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemHorizontalPadding75Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for this layout; a view from another layout would fail it with
    // ClassCastException.
    return (TplibItemHorizontalPadding75Binding)bind(component, view, R.layout.tplib_item_horizontal_padding_7_5);
  }
}
