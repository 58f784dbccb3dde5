/*
 * Declares the binding type for the tplib_item_select_city_in_tab layout. It holds a City and a
 * SelectCityViewModel as bindable state and exposes getters, while a subclass supplies the
 * setters. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with that layout. The short forms use DataBindingUtil's default component.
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

public abstract class TplibItemSelectCityInTabBinding extends ViewDataBinding {
  /**
   * Starts null and is written only by the subclass setter.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.mioji.City mItem;

  /**
   * Also starts null. The getter returns whatever the subclass setter stored.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel mViewModel;

  protected TplibItemSelectCityInTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.City Item);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.mioji.City getItem() {
    return mItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemSelectCityInTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemSelectCityInTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCityInTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemSelectCityInTabBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_in_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCityInTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<TplibItemSelectCityInTabBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_in_tab, null, false, component);
  }

  public static TplibItemSelectCityInTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemSelectCityInTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from tplib_item_select_city_in_tab. The result is cast to this type.
    return (TplibItemSelectCityInTabBinding)bind(component, view, R.layout.tplib_item_select_city_in_tab);
  }
}
