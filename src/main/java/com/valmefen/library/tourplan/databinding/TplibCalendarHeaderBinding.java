/*
 * Declares the data-binding type for the tplib_item_calendar_header layout. It exposes no view
 * fields and holds one bindable CalendarHeaderViewModel, which the subclass sets through setModel.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the library's bind. A missing component falls back to
 * DataBindingUtil.getDefaultComponent().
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
import com.valmefen.library.tourplan.ui.viewmodel.CalendarHeaderViewModel;

public abstract class TplibCalendarHeaderBinding extends ViewDataBinding {
  @Bindable
  protected CalendarHeaderViewModel mModel;

  /**
   * No view references are passed in, so the binding exposes only the root it inherits from
   * ViewDataBinding.
   */
  protected TplibCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CalendarHeaderViewModel model);

  @Nullable
  public CalendarHeaderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TplibCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used here is tplib_item_calendar_header. Each of the three inflate and bind
    // calls in this class must use this same id.
    return ViewDataBinding.<TplibCalendarHeaderBinding>inflateInternal(inflater, R.layout.tplib_item_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<TplibCalendarHeaderBinding>inflateInternal(inflater, R.layout.tplib_item_calendar_header, null, false, component);
  }

  public static TplibCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general ViewDataBinding for that layout id to this type.
    return (TplibCalendarHeaderBinding)bind(component, view, R.layout.tplib_item_calendar_header);
  }
}
