/*
 * Declares the binding for a day header row of the detail schedule. It holds one text view, tvDay,
 * and two bindable variables: a RouteItem.Day item and a DetailScheduleViewModel. inflate and bind
 * hand the R.layout.tplib_item_detail_schedule_day_header layout to the data binding library.
 * TplibItemDetailScheduleDayHeaderBindingImpl implements the setters, fills tvDay from the item
 * and routes clicks on it to the view model.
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

public abstract class TplibItemDetailScheduleDayHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The subclass writes the formatted date into it and attaches
   * its click listener.
   */
  @NonNull
  public final android.widget.TextView tvDay;

  /**
   * Backing field for the item. Only setItem writes it. The date text and the click handler both
   * read it.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.mioji.RouteItem.Day mItem;

  /**
   * Backing field for the view model. It is only read when tvDay is clicked.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel mViewModel;

  /**
   * The subclass passes 0 as the local field count because it watches no observable fields.
   */
  protected TplibItemDetailScheduleDayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Day Item);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.mioji.RouteItem.Day getItem() {
    return mItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component. The root gives layout parameters and becomes
    // the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the day header layout and returns the binding created for it.
    return ViewDataBinding.<TplibItemDetailScheduleDayHeaderBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_day_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailScheduleDayHeaderBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_day_header, null, false, component);
  }

  public static TplibItemDetailScheduleDayHeaderBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from tplib_item_detail_schedule_day_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailScheduleDayHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class registered for this layout id. The cast relies on that
    // class being this type's subclass.
    return (TplibItemDetailScheduleDayHeaderBinding)bind(component, view, R.layout.tplib_item_detail_schedule_day_header);
  }
}
