/*
 * Declares the binding type for the direct-input flight row. It holds the AddAirDirectAdd item as
 * a bindable field and leaves setItem to the subclass. It also offers static factories that
 * inflate the row layout or wrap an existing view, where the short factories fill in
 * DataBindingUtil's default component and pass it on to the deprecated overloads that take it
 * explicitly.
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

public abstract class TplibItemAddAirPlaneDirectInputBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setItem; getItem returns whatever was last set, or null
   * before any call.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.addschedule.AddAirDirectAdd mItem;

  protected TplibItemAddAirPlaneDirectInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.addschedule.AddAirDirectAdd Item);

  @Nullable
  public com.valmefen.library.tourplan.model.addschedule.AddAirDirectAdd getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemAddAirPlaneDirectInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddAirPlaneDirectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirPlaneDirectInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the new binding to this layout id; with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<TplibItemAddAirPlaneDirectInputBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_plane_direct_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirPlaneDirectInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirPlaneDirectInputBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_plane_direct_input, null, false, component);
  }

  public static TplibItemAddAirPlaneDirectInputBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddAirPlaneDirectInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemAddAirPlaneDirectInputBinding)bind(component, view, R.layout.tplib_item_add_air_plane_direct_input);
  }
}
