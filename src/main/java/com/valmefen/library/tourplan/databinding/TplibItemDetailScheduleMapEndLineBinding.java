/*
 * Declares the binding type for the map end-line schedule row layout, which has no bindable
 * variables and exposes no views as fields. Instances come from the static bind and inflate
 * factories. The short forms pass DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which call bind or inflateInternal with R.layout.tplib_item_detail_schedule_map_end_line and
 * cast the returned ViewDataBinding.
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

public abstract class TplibItemDetailScheduleMapEndLineBinding extends ViewDataBinding {
  protected TplibItemDetailScheduleMapEndLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TplibItemDetailScheduleMapEndLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleMapEndLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailScheduleMapEndLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by this layout id and the view's tag, so the view must have been
    // inflated from this layout.
    return (TplibItemDetailScheduleMapEndLineBinding)bind(component, view, R.layout.tplib_item_detail_schedule_map_end_line);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleMapEndLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, a non-null root only
    // supplies layout params.
    return (TplibItemDetailScheduleMapEndLineBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_map_end_line, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemDetailScheduleMapEndLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleMapEndLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return (TplibItemDetailScheduleMapEndLineBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_map_end_line, null, false, component);
  }
}
