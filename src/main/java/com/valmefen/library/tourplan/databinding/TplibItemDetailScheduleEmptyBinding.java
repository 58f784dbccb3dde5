/*
 * Declares the typed view holder for the schedule's fallback row layout. It exposes no views as
 * fields and carries a whole RouteItem, not a single day, plus the schedule view model as bindable
 * inputs. The concrete subclass supplies the setters and decides which inputs trigger a rebind,
 * while the getters just return the stored fields. Static inflate and bind factories load or wrap
 * the empty-item layout, and the short overloads pass the library's default component to the
 * deprecated ones.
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
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailScheduleEmptyBinding extends ViewDataBinding {
  /**
   * Typed as the whole RouteItem, unlike the day-select layouts, which bind a RouteItem.Day.
   */
  @Bindable
  protected RouteItem mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * No view arguments: the concrete subclass keeps its own private reference to the text view it
   * fills.
   */
  protected TplibItemDetailScheduleEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RouteItem item);

  @Nullable
  public RouteItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads the empty-item layout under root, with attachToRoot keeping its usual LayoutInflater
    // meaning.
    return ViewDataBinding.<TplibItemDetailScheduleEmptyBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailScheduleEmptyBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailScheduleEmptyBinding)bind(component, view, R.layout.tplib_item_detail_schedule_empty);
  }
}
