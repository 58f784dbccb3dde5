/*
 * Declares the typed view holder for the day-selector row layout. It exposes the layout's
 * RecyclerView, holds the bindable day item and schedule view model, and offers static factories
 * that inflate or bind that layout. Callers get an instance through inflate or bind, which resolve
 * the concrete subclass through the data binding library, then assign the item and view model with
 * the abstract setters. The short factory overloads supply the library's default binding component
 * and forward to the deprecated overloads that take it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailScheduleDaySelectBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor to the view that the concrete subclass found
   * in the inflated layout.
   */
  @NonNull
  public final RecyclerView rvDateSelect;

  @Bindable
  protected RouteItem.Day mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  protected TplibItemDetailScheduleDaySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDateSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDateSelect = rvDateSelect;
  }

  /**
   * Abstract, so the concrete subclass decides whether storing the day also schedules a rebind;
   * the getter below only returns the stored field.
   */
  public abstract void setItem(@Nullable RouteItem.Day item);

  @Nullable
  public RouteItem.Day getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailScheduleDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleDaySelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailScheduleDaySelectBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_day_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailScheduleDaySelectBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_day_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDaySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailScheduleDaySelectBinding)bind(component, view, R.layout.tplib_item_detail_schedule_day_select);
  }
}
