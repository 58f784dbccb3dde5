/*
 * Declares the typed view holder for the schedule plan's add-button row. It keeps references to
 * the root container, the inner button container, two button texts, a debug text and a divider
 * view. It holds the AddButton item and the DetailScheduleViewModel to bind, and the concrete
 * subclass implements the setters and the view updates. The static inflate and bind methods build
 * an instance from the buttons layout resource, after which callers set the item and view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailSchedulePlanButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailScheduleButtonLayout;

  /**
   * The layout's root, exposed through its id. The subclass sets its bottom padding and selected
   * state.
   */
  @NonNull
  public final ConstraintLayout itemDetailSchedulePlanButtons;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDetailScheduleButton0;

  @NonNull
  public final TextView tvDetailScheduleButton1;

  @NonNull
  public final View vLine;

  /**
   * Null until setItem is called. The subclass reads it on each rebind and when a button is
   * tapped.
   */
  @Bindable
  protected RouteItem.AddButton mItem;

  /**
   * Null until setViewModel is called. While it is null, button taps are dropped.
   */
  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout by the subclass; _localFieldCount is
   * passed straight through to ViewDataBinding.
   */
  protected TplibItemDetailSchedulePlanButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetailScheduleButtonLayout,
      ConstraintLayout itemDetailSchedulePlanButtons, TextView tvDebugPosition,
      TextView tvDetailScheduleButton0, TextView tvDetailScheduleButton1, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailScheduleButtonLayout = clDetailScheduleButtonLayout;
    this.itemDetailSchedulePlanButtons = itemDetailSchedulePlanButtons;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleButton0 = tvDetailScheduleButton0;
    this.tvDetailScheduleButton1 = tvDetailScheduleButton1;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable RouteItem.AddButton item);

  @Nullable
  public RouteItem.AddButton getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Ties the instance to the buttons layout. The cast holds only for that layout.
    return ViewDataBinding.<TplibItemDetailSchedulePlanButtonsBinding>inflateInternal(
        inflater, R.layout.tplib_item_detail_schedule_plan_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanButtonsBinding>inflateInternal(
        inflater, R.layout.tplib_item_detail_schedule_plan_buttons, null, false, component);
  }

  public static TplibItemDetailSchedulePlanButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the buttons layout.
    return (TplibItemDetailSchedulePlanButtonsBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_buttons);
  }
}
