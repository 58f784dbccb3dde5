/*
 * Declares the binding type for the tplib_item_select_city_in_tab_all layout. It holds a Continent
 * and a SelectCityViewModel as bindable state and exposes getters for them, while a subclass
 * supplies the setters. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout. The short forms fill in
 * DataBindingUtil's default component.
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

public abstract class TplibItemSelectCityInTabAllBinding extends ViewDataBinding {
  /**
   * Starts null and is written only through the subclass setter.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.mioji.Continent mContinent;

  /**
   * Also starts null. The subclass setter stores it, and the getter returns the stored value.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel mViewModel;

  protected TplibItemSelectCityInTabAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContinent(@Nullable com.valmefen.library.tourplan.model.mioji.Continent Continent);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.mioji.Continent getContinent() {
    return mContinent;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemSelectCityInTabAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemSelectCityInTabAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCityInTabAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemSelectCityInTabAllBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_in_tab_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCityInTabAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view.
    return ViewDataBinding.<TplibItemSelectCityInTabAllBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_in_tab_all, null, false, component);
  }

  public static TplibItemSelectCityInTabAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemSelectCityInTabAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from tplib_item_select_city_in_tab_all. The result is cast to this
    // type.
    return (TplibItemSelectCityInTabAllBinding)bind(component, view, R.layout.tplib_item_select_city_in_tab_all);
  }
}
