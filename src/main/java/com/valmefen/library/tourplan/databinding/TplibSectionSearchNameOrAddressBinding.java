/*
 * Declares the binding for the tplib_section_search_name_or_address layout. It exposes the map
 * view and the keyword suggestion list as fields and holds the SearchKeywordViewModel variable
 * that drives them. The static inflate and bind overloads resolve the default component and end in
 * ViewDataBinding with this layout id. The concrete subclass implements setVmSearch and the
 * rebinding.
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

public abstract class TplibSectionSearchNameOrAddressBinding extends ViewDataBinding {
  /**
   * Taken by the subclass from binding slot 1, which the id map_direct_add is mapped to.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapDirectAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvKeywordSuggestList;

  /**
   * Read by the subclass's executeBindings and click handler; it is set through setVmSearch so
   * that dirty bits and property change notices follow the new value.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel mVmSearch;

  protected TplibSectionSearchNameOrAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.maps.MapView mapDirectAdd, androidx.recyclerview.widget.RecyclerView rcvKeywordSuggestList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapDirectAdd = mapDirectAdd;
    this.rcvKeywordSuggestList = rcvKeywordSuggestList;
  }

  /**
   * An implementation has to mark the model dirty and request a rebind; only storing the field
   * would leave the views stale.
   */
  public abstract void setVmSearch(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel VmSearch);

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel getVmSearch() {
    // Returns null until setVmSearch has been called.
    return mVmSearch;
  }

  @NonNull
  public static TplibSectionSearchNameOrAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibSectionSearchNameOrAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibSectionSearchNameOrAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibSectionSearchNameOrAddressBinding>inflateInternal(inflater, R.layout.tplib_section_search_name_or_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibSectionSearchNameOrAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibSectionSearchNameOrAddressBinding>inflateInternal(inflater, R.layout.tplib_section_search_name_or_address, null, false, component);
  }

  public static TplibSectionSearchNameOrAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibSectionSearchNameOrAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibSectionSearchNameOrAddressBinding)bind(component, view, R.layout.tplib_section_search_name_or_address);
  }
}
