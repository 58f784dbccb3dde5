/*
 * Declares the abstract binding for a city entry inside a country of the show-all-destinations
 * list. It exposes no views and carries only a bindable City and ShowAllDestViewModel. Static
 * factories inflate or bind the layout. What each setter does to the views is left to the concrete
 * subclass.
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
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel;

public abstract class TplibItemShowAllDestCountryCityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem, which also marks the name text for refresh.
   */
  @Bindable
  protected City mItem;

  /**
   * Held here and returned by getViewModel; the subclass setter only stores it.
   */
  @Bindable
  protected ShowAllDestViewModel mViewModel;

  /**
   * No view references are passed, because this type exposes none of the layout's views.
   */
  protected TplibItemShowAllDestCountryCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable City item);

  @Nullable
  public City getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ShowAllDestViewModel viewModel);

  @Nullable
  public ShowAllDestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemShowAllDestCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemShowAllDestCountryCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemShowAllDestCountryCityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the city entry layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads still route through here to inflate the city entry layout.
    return ViewDataBinding.<TplibItemShowAllDestCountryCityBinding>inflateInternal(inflater, R.layout.tplib_item_show_all_dest_country_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemShowAllDestCountryCityBinding>inflateInternal(inflater, R.layout.tplib_item_show_all_dest_country_city, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestCountryCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view to the city entry layout with the given component and casts the result.
    return (TplibItemShowAllDestCountryCityBinding)bind(component, view, R.layout.tplib_item_show_all_dest_country_city);
  }
}
