/*
 * Declares the binding type for the tplib_item_day_empty layout and exposes its one view, bg, as a
 * field. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and uses DataBindingUtil's default component when none is given.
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

public abstract class TplibEmptyDayBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it.
   */
  protected TplibEmptyDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }

  @NonNull
  public static TplibEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibEmptyDayBinding>inflateInternal(inflater, R.layout.tplib_item_day_empty, root, attachToRoot, component);
  }

  @NonNull
  public static TplibEmptyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<TplibEmptyDayBinding>inflateInternal(inflater, R.layout.tplib_item_day_empty, null, false, component);
  }

  public static TplibEmptyDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibEmptyDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from tplib_item_day_empty.
    return (TplibEmptyDayBinding)bind(component, view, R.layout.tplib_item_day_empty);
  }
}
