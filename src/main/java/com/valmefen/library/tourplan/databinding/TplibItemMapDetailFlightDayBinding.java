/*
 * Provides typed inflate and bind entry points for the tplib_item_map_detail_flight_day layout,
 * which has no bindable variables and exposes no child views. Each factory forwards to
 * ViewDataBinding with that layout id and fills in the default binding component when none is
 * given. Callers reach the inflated row only through getRoot.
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

public abstract class TplibItemMapDetailFlightDayBinding extends ViewDataBinding {
  /**
   * There are no views or variables to store, so the constructor only passes its arguments on to
   * ViewDataBinding.
   */
  protected TplibItemMapDetailFlightDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TplibItemMapDetailFlightDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemMapDetailFlightDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and end in inflateInternal with the
   * flight-day layout id.
   */
  @Deprecated
  @NonNull
  public static TplibItemMapDetailFlightDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemMapDetailFlightDayBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail_flight_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemMapDetailFlightDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemMapDetailFlightDayBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail_flight_day, null, false, component);
  }

  /**
   * Wraps an existing view. The cast below assumes it was inflated from
   * tplib_item_map_detail_flight_day.
   */
  public static TplibItemMapDetailFlightDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemMapDetailFlightDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemMapDetailFlightDayBinding)bind(component, view, R.layout.tplib_item_map_detail_flight_day);
  }
}
