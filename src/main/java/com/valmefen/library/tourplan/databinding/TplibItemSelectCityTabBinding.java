/*
 * Declares the binding for the city tab layout. It exposes the ConstraintLayout clTab and holds a
 * SelectCityViewModel and a Continent as @Bindable fields with getters. The setters are left
 * abstract for a subclass to implement. Static inflate and bind methods create a binding from the
 * tplib_item_select_city_tab layout or attach one to an existing view.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.Continent;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

public abstract class TplibItemSelectCityTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  /**
   * Filled only by the subclass setter. The getter returns null until a view model is set.
   */
  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * Like the view model field, this is null until setContinent is called.
   */
  @Bindable
  protected Continent mContinent;

  protected TplibItemSelectCityTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel ViewModel);

  public abstract void setContinent(@Nullable Continent Continent);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Continent getContinent() {
    return mContinent;
  }

  /**
   * Passes the default component on to the four-argument overload.
   */
  @NonNull
  public static TplibItemSelectCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemSelectCityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<TplibItemSelectCityTabBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemSelectCityTabBinding>inflateInternal(inflater, R.layout.tplib_item_select_city_tab, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout, using the default component.
   */
  public static TplibItemSelectCityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemSelectCityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build for the given view.
    return (TplibItemSelectCityTabBinding)bind(component, view, R.layout.tplib_item_select_city_tab);
  }
}
