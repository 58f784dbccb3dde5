/*
 * Declares the typed handle for the recommend-hotel item layout. The layout is a root LinearLayout
 * holding one included hotel-row binding, and the handle carries five nullable variables: hotel
 * item, height, width, view model and only-one flag. Callers get an instance from the inflate or
 * bind factories, which go through ViewDataBinding with this layout id and return the concrete
 * subclass. That subclass implements the setters to store each value and schedule a rebind, while
 * the getters here just return the stored field.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailSchedulePlanRecommendHotelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final TplibItemDetailSchedulePlanHotelBinding inclItemDetailSchedulePlanHotel;

  @Bindable
  protected RouteItem.Hotel mItem;

  @Bindable
  protected Integer mHeight;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  @Bindable
  protected Integer mWidth;

  @Bindable
  protected Boolean mIsOnlyOne;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks; the concrete class
   * passes 1 so it can watch the included binding.
   */
  protected TplibItemDetailSchedulePlanRecommendHotelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clParent,
      TplibItemDetailSchedulePlanHotelBinding inclItemDetailSchedulePlanHotel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.inclItemDetailSchedulePlanHotel = inclItemDetailSchedulePlanHotel;
  }

  public abstract void setItem(@Nullable RouteItem.Hotel item);

  @Nullable
  public RouteItem.Hotel getItem() {
    return mItem;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  public abstract void setIsOnlyOne(@Nullable Boolean isOnlyOne);

  @Nullable
  public Boolean getIsOnlyOne() {
    return mIsOnlyOne;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanRecommendHotelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanRecommendHotelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the layout params declared on the XML root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanRecommendHotelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanRecommendHotelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_recommend_hotel, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanRecommendHotelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanRecommendHotelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_recommend_hotel, root, attachToRoot, bindingComponent);
  }

  public static TplibItemDetailSchedulePlanRecommendHotelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanRecommendHotelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanRecommendHotelBinding)bind(bindingComponent, view, R.layout.tplib_item_detail_schedule_plan_recommend_hotel);
  }
}
