/*
 * Declares the binding type for the tplib_item_create_plan_add_city layout: it exposes two views,
 * ivCreatePlanAddDestArrow and tvCreatePlanAddDestLabel, and holds a bindable CreatePlanViewModel.
 * The inflate overloads call ViewDataBinding.inflateInternal and the bind overloads resolve an
 * existing view, all with R.layout.tplib_item_create_plan_add_city. Shorter forms fill in
 * DataBindingUtil's default component. setViewModel is abstract, so the concrete binding decides
 * how a new model is stored and applied.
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

public abstract class TplibItemCreatePlanAddCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCreatePlanAddDestArrow;

  @NonNull
  public final android.widget.TextView tvCreatePlanAddDestLabel;

  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel mViewModel;

  /**
   * Both views are handed in already located and stay fixed for the binding's lifetime.
   */
  protected TplibItemCreatePlanAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCreatePlanAddDestArrow, android.widget.TextView tvCreatePlanAddDestLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreatePlanAddDestArrow = ivCreatePlanAddDestArrow;
    this.tvCreatePlanAddDestLabel = tvCreatePlanAddDestLabel;
  }

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemCreatePlanAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemCreatePlanAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemCreatePlanAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it detached, with root only
    // giving layout parameters.
    return ViewDataBinding.<TplibItemCreatePlanAddCityBinding>inflateInternal(inflater, R.layout.tplib_item_create_plan_add_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemCreatePlanAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemCreatePlanAddCityBinding>inflateInternal(inflater, R.layout.tplib_item_create_plan_add_city, null, false, component);
  }

  public static TplibItemCreatePlanAddCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemCreatePlanAddCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup to return this binding type.
    return (TplibItemCreatePlanAddCityBinding)bind(component, view, R.layout.tplib_item_create_plan_add_city);
  }
}
