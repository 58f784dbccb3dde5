/*
 * Declares the binding type for the option-item layout: it exposes the FlexboxLayout
 * rvCreatePlanOptionItem and holds two bindable values, a CreatePlanAdapter.PreferSettingGroup
 * item and a ChangePreferViewModel. All inflate and bind overloads resolve to
 * R.layout.tplib_item_change_prefer_option_item, with the shorter ones filling in
 * DataBindingUtil's default component. Both setters are abstract; the Impl stores each value under
 * its own dirty bit and requests a rebind.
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

public abstract class TplibItemChangePreferOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout rvCreatePlanOptionItem;

  @Bindable
  protected com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter.PreferSettingGroup mItem;

  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected TplibItemChangePreferOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout rvCreatePlanOptionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreatePlanOptionItem = rvCreatePlanOptionItem;
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter.PreferSettingGroup Item);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter.PreferSettingGroup getItem() {
    return mItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemChangePreferOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemChangePreferOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemChangePreferOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root before
    // returning the binding.
    return ViewDataBinding.<TplibItemChangePreferOptionItemBinding>inflateInternal(inflater, R.layout.tplib_item_change_prefer_option_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemChangePreferOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemChangePreferOptionItemBinding>inflateInternal(inflater, R.layout.tplib_item_change_prefer_option_item, null, false, component);
  }

  public static TplibItemChangePreferOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemChangePreferOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout for the lookup to yield this type.
    return (TplibItemChangePreferOptionItemBinding)bind(component, view, R.layout.tplib_item_change_prefer_option_item);
  }
}
