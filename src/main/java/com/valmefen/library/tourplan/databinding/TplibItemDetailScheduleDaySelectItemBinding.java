/*
 * Declares the typed view holder for one entry in the day selector: three TextViews for city, date
 * and a divider, plus four bindable inputs, namely a city string, the selected day index, the day
 * item and the schedule view model. The abstract setters let the concrete subclass mark each input
 * dirty and schedule a rebind, while the getters return the stored fields. Static inflate and bind
 * factories resolve the concrete binding for the day-select item layout; the short overloads pass
 * the library's default component to the deprecated ones that take it explicitly.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailScheduleDaySelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDivider;

  @Bindable
  protected String mCityText;

  /**
   * Primitive, so it is 0 until set; the concrete binding compares it with the item's own day
   * index to decide whether this entry is highlighted.
   */
  @Bindable
  protected int mDayIndex;

  @Bindable
  protected RouteItem.Day mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * The TextViews arrive in city, date, divider order; the concrete subclass takes them from
   * different slots of its mapped array.
   */
  protected TplibItemDetailScheduleDaySelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCity, TextView tvDate, TextView tvDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvDivider = tvDivider;
  }

  public abstract void setCityText(@Nullable String cityText);

  @Nullable
  public String getCityText() {
    return mCityText;
  }

  /**
   * Takes a primitive int, so the selected index cannot be cleared to null, only replaced.
   */
  public abstract void setDayIndex(int dayIndex);

  public int getDayIndex() {
    return mDayIndex;
  }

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
  public static TplibItemDetailScheduleDaySelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleDaySelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view, for example
    // when creating a list row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleDaySelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDaySelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailScheduleDaySelectItemBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_day_select_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDaySelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailScheduleDaySelectItemBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_day_select_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleDaySelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailScheduleDaySelectItemBinding)bind(component, view, R.layout.tplib_item_detail_schedule_day_select_item);
  }
}
