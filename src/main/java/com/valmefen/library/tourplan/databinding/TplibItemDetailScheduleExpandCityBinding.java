/*
 * Declares the binding type for the expand-city schedule row layout, which exposes one bindable
 * City.ValueInfo and hands out instances through static bind and inflate factories. The short
 * factories pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which call bind or
 * inflateInternal with R.layout.tplib_item_detail_schedule_expand_city and cast the result.
 * setCity is abstract; the concrete subclass stores the value and schedules a rebind, while
 * getCity only reads the protected field.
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
import com.valmefen.library.tourplan.model.mioji.City;

public abstract class TplibItemDetailScheduleExpandCityBinding extends ViewDataBinding {
  @Bindable
  protected City.ValueInfo mCity;

  protected TplibItemDetailScheduleExpandCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TplibItemDetailScheduleExpandCityBinding bind(@NonNull View view) {
    // The default component may be null when none has been registered, and the bind still proceeds
    // with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleExpandCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleExpandCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public City.ValueInfo getCity() {
    return mCity;
  }

  public abstract void setCity(@Nullable City.ValueInfo city);

  @Deprecated
  public static TplibItemDetailScheduleExpandCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by this layout id and the view's tag, so the view must have
    // been inflated from this layout.
    return (TplibItemDetailScheduleExpandCityBinding)bind(component, view, R.layout.tplib_item_detail_schedule_expand_city);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleExpandCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TplibItemDetailScheduleExpandCityBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_expand_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleExpandCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return (TplibItemDetailScheduleExpandCityBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_expand_city, null, false, component);
  }
}
