/*
 * Gives typed access to the views of the tplib_fragment_schedule_add layout and holds the
 * AddScheduleViewModel bound to it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets the view references once, while a
 * subclass's setViewModel stores the view model and getViewModel reads it back.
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

import com.valmefen.library.tourplan.ui.viewmodel.AddScheduleViewModel;

public abstract class TplibFragmentScheduleAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddScheduleActivity;

  @NonNull
  public final TextView tvAddScheduleTourRestaurant;

  @NonNull
  public final TextView tvAddScheduleTraffic;

  @NonNull
  public final View vAddScheduleLine1;

  @NonNull
  public final View vAddScheduleLine2;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected AddScheduleViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated tree, and _localFieldCount goes
   * straight to ViewDataBinding. The fields are final, so these references stay fixed for the life
   * of the binding.
   */
  protected TplibFragmentScheduleAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddScheduleActivity, TextView tvAddScheduleTourRestaurant,
      TextView tvAddScheduleTraffic, View vAddScheduleLine1, View vAddScheduleLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddScheduleActivity = tvAddScheduleActivity;
    this.tvAddScheduleTourRestaurant = tvAddScheduleTourRestaurant;
    this.tvAddScheduleTraffic = tvAddScheduleTraffic;
    this.vAddScheduleLine1 = vAddScheduleLine1;
    this.vAddScheduleLine2 = vAddScheduleLine2;
  }

  public abstract void setViewModel(@Nullable AddScheduleViewModel viewModel);

  @Nullable
  public AddScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentScheduleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TplibFragmentScheduleAddBinding)ViewDataBinding.<TplibFragmentScheduleAddBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_fragment_schedule_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibFragmentScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TplibFragmentScheduleAddBinding)ViewDataBinding.<TplibFragmentScheduleAddBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_fragment_schedule_add, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * view is expected to be the layout's root.
   */
  public static TplibFragmentScheduleAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentScheduleAddBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (TplibFragmentScheduleAddBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_fragment_schedule_add);
  }
}
