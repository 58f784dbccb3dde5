/*
 * Declares the typed handle for the rental-car item layout. It exposes six views (cancel icon,
 * rounded container, debug text, description text and two plain line views) and two nullable
 * variables: the rental-car entry and the schedule view model. Instances come from the inflate or
 * bind factories, which go through ViewDataBinding with this layout id and return the concrete
 * subclass. That subclass implements the setters, while the getters here return the stored field.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.round.RoundConstraintLayout;

public abstract class TplibItemDetailSchedulePlanRentcarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundConstraintLayout rcl;

  /**
   * The concrete class finds this view by its id instead of a binding tag and never sets its text.
   */
  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @Bindable
  protected RouteItem.RentalCarAsk mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * The concrete class passes 0 for _localFieldCount, as it watches no observable objects.
   */
  protected TplibItemDetailSchedulePlanRentcarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, RoundConstraintLayout rcl, TextView tvDebugPosition,
      TextView tvDesc, View vLine, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rcl = rcl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDesc = tvDesc;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  public abstract void setItem(@Nullable RouteItem.RentalCarAsk item);

  @Nullable
  public RouteItem.RentalCarAsk getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanRentcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanRentcarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanRentcarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanRentcarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_rentcar, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanRentcarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanRentcarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_rentcar, root, attachToRoot, bindingComponent);
  }

  public static TplibItemDetailSchedulePlanRentcarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanRentcarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanRentcarBinding)bind(bindingComponent, view, R.layout.tplib_item_detail_schedule_plan_rentcar);
  }
}
