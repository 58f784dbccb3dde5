/*
 * Declares the binding type for a reserved-ticket row. It exposes the llTicket container and the
 * tvAirPlaneSelect text as public final views, keeps an AddAirTicket item and an AddAirViewModel
 * as bindable fields, and leaves both setters to the subclass. Static factories inflate
 * tplib_item_add_air_reserved or wrap an existing view, and the short forms supply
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

public abstract class TplibItemAddAirReservedBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and public, so callers reach the view
   * directly rather than through a bound variable.
   */
  @NonNull
  public final android.widget.LinearLayout llTicket;

  @NonNull
  public final android.widget.TextView tvAirPlaneSelect;

  @Bindable
  protected com.valmefen.library.tourplan.model.addschedule.AddAirTicket mItem;

  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel mViewModel;

  /**
   * The two views arrive already cast by the subclass, which takes them from indexes 1 and 2 of
   * its mapped array.
   */
  protected TplibItemAddAirReservedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTicket, android.widget.TextView tvAirPlaneSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTicket = llTicket;
    this.tvAirPlaneSelect = tvAirPlaneSelect;
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.addschedule.AddAirTicket Item);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.addschedule.AddAirTicket getItem() {
    return mItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemAddAirReservedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddAirReservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirReservedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirReservedBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_reserved, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirReservedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirReservedBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_reserved, null, false, component);
  }

  public static TplibItemAddAirReservedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddAirReservedBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemAddAirReservedBinding)bind(component, view, R.layout.tplib_item_add_air_reserved);
  }
}
