/*
 * Declares the binding for the country-name search row layout. It holds the keyword and the City
 * item as @Bindable fields with getters and exposes the single TextView tvSelectDestSearchGroup.
 * The setters are left abstract for a subclass to implement. Static inflate and bind methods
 * create a binding from the tplib_item_select_city_search_country_name layout or attach one to an
 * existing view.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;

public abstract class TplibItemSelectCitySearchCountryNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectDestSearchGroup;

  /**
   * Written only by the subclass setter. The getter returns null until a keyword has been set.
   */
  @Bindable
  protected String mKeyword;

  @Bindable
  protected City mItem;

  protected TplibItemSelectCitySearchCountryNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectDestSearchGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectDestSearchGroup = tvSelectDestSearchGroup;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind.
   */
  public abstract void setKeyword(@Nullable String Keyword);

  public abstract void setItem(@Nullable City Item);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @Nullable
  public City getItem() {
    return mItem;
  }

  /**
   * Uses the default component, so callers need not supply one.
   */
  @NonNull
  public static TplibItemSelectCitySearchCountryNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemSelectCitySearchCountryNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCitySearchCountryNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view is not placed in any parent.
    return ViewDataBinding.<TplibItemSelectCitySearchCountryNameBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_search_country_name, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCitySearchCountryNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemSelectCitySearchCountryNameBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_search_country_name, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static TplibItemSelectCitySearchCountryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemSelectCitySearchCountryNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that a view inflated from a different layout is not taken as this
    // binding.
    return (TplibItemSelectCitySearchCountryNameBinding)bind(component, view, R.layout.tplib_item_select_city_search_country_name);
  }
}
