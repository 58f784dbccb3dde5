/*
 * Declares the abstract binding for the city-item layout, holding two bindable values: a
 * destination item and a count. Subclasses implement setItem and setCount so that each setter
 * marks its own dirty bit. The static inflate and bind overloads all lead to inflateInternal or
 * bind with the layout id for the city item, and when no component is given they use the default
 * binding component.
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
import com.valmefen.library.tourplan.model.planning.SelectDestData;

public abstract class TplibItemAddPlanCityBinding extends ViewDataBinding {
  
      /**
       * Read by the implementation to fill the city name; it may stay null until setItem is
       * called.
       */
      @Bindable
    protected SelectDestData mItem;
  
      /**
       * Defaults to 0, which the implementation treats like any count of 1 or less.
       */
      @Bindable
    protected int mCount;
  
  protected TplibItemAddPlanCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  /**
   * Implementations must store the value and request a rebind for the change to reach the view.
   */
  public abstract void setItem(@Nullable SelectDestData Item);
  
  public abstract void setCount(int Count);

  public int getCount() {
    return mCount;
  }

  @Nullable
  public SelectDestData getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemAddPlanCityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static TplibItemAddPlanCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static TplibItemAddPlanCityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view itself.
    return ViewDataBinding.<TplibItemAddPlanCityBinding>inflateInternal(inflater, R.layout.tplib_item_add_plan_city, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPlanCityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddPlanCityBinding>inflateInternal(inflater, R.layout.tplib_item_add_plan_city, root, attachToRoot, component);
  }

  public static TplibItemAddPlanCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TplibItemAddPlanCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the city-item layout.
    return (TplibItemAddPlanCityBinding)bind(component, view, R.layout.tplib_item_add_plan_city);
  }
}
