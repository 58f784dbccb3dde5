/*
 * Declares the binding type for one airport search row. It keeps an AirPortItem and an
 * AirportSearchViewModel as bindable fields, leaves their setters to the subclass and exposes no
 * view fields, since the row's only view is its root. Static factories inflate tplib_item_air_port
 * or wrap an existing view, and the short forms pass DataBindingUtil's default component to the
 * deprecated overloads.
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

public abstract class TplibItemAirPortBinding extends ViewDataBinding {
  /**
   * A tap reaches the view model only when both fields are set; the subclass click handler skips
   * the call while either is null.
   */
  @Bindable
  protected com.valmefen.library.tourplan.repository.service.AirPortItem mItem;

  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel mViewModel;

  /**
   * No views are passed up because the layout's root is the only mapped view.
   */
  protected TplibItemAirPortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.repository.service.AirPortItem Item);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.repository.service.AirPortItem getItem() {
    return mItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemAirPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAirPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAirPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAirPortBinding>inflateInternal(inflater, R.layout.tplib_item_air_port, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAirPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAirPortBinding>inflateInternal(inflater, R.layout.tplib_item_air_port, null, false, component);
  }

  public static TplibItemAirPortBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAirPortBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemAirPortBinding)bind(component, view, R.layout.tplib_item_air_port);
  }
}
