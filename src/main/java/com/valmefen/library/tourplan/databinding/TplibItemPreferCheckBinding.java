/*
 * Declares the binding type for the tplib_item_prefer_check layout. It holds a section item and a
 * PreferSettingViewModel as bindable state and exposes getters for them, leaving the setters to a
 * subclass. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with that layout. The shorter overloads fill in DataBindingUtil's default component.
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

public abstract class TplibItemPreferCheckBinding extends ViewDataBinding {
  /**
   * Starts null and is written only by the subclass setter; the getter returns whatever was last
   * stored.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem mSectionItem;

  /**
   * Also starts null. A subclass fills it through setViewModel.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel mViewModel;

  protected TplibItemPreferCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSectionItem(@Nullable com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem SectionItem);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem getSectionItem() {
    return mSectionItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemPreferCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPreferCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPreferCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemPreferCheckBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemPreferCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<TplibItemPreferCheckBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_check, null, false, component);
  }

  public static TplibItemPreferCheckBinding bind(@NonNull View view) {
    // Uses the default component, so the binding works with the same adapters as one from the
    // plain inflate calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPreferCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from tplib_item_prefer_check. The result is cast to this binding
    // type.
    return (TplibItemPreferCheckBinding)bind(component, view, R.layout.tplib_item_prefer_check);
  }
}
