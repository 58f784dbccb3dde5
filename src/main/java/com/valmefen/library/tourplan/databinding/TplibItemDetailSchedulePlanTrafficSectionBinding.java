/*
 * Abstract binding for the section traffic row layout. It exposes the same six views as the plain
 * traffic row, but its item variable is a section traffic route item rather than a traffic item.
 * Every inflate and bind factory hands this layout's resource id to the data binding library,
 * which creates the concrete binding. Reads through getItem and getViewModel return whatever the
 * last setter call stored, and both are null until then.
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

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailSchedulePlanTrafficSectionBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flTraffic;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final ConstraintLayout tvDetailScheduleMovePlace;

  @NonNull
  public final TextView tvDetailScheduleMovePlaceTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  /**
   * Holds the section item last passed to setItem; the concrete binding reads it for the title,
   * the top line and click forwarding.
   */
  @Bindable
  protected RouteItem.SectionTraffic mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * The views passed in come from the inflated hierarchy. The base class gets the component, the
   * root view and the number of observable fields to watch.
   */
  protected TplibItemDetailSchedulePlanTrafficSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flTraffic, TextView tvDebugPosition,
      ConstraintLayout tvDetailScheduleMovePlace, TextView tvDetailScheduleMovePlaceTitle,
      View vLine, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTraffic = flTraffic;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleMovePlace = tvDetailScheduleMovePlace;
    this.tvDetailScheduleMovePlaceTitle = tvDetailScheduleMovePlaceTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Implemented by the concrete binding, which records the change and schedules a rebind rather
   * than touching views at once.
   */
  public abstract void setItem(@Nullable RouteItem.SectionTraffic item);

  @Nullable
  public RouteItem.SectionTraffic getItem() {
    return mItem;
  }

  /**
   * The view model is held so the row's click handling can forward taps to it.
   */
  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default component first; attachToRoot decides whether the new root joins root or
   * root only provides layout parameters.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanTrafficSectionBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned binding's root is detached and the caller must
   * place it in a container.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanTrafficSectionBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic_section, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout; the two-argument form casts
   * the result and assumes the view matches this layout.
   */
  public static TplibItemDetailSchedulePlanTrafficSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues in case an app does not directly depend on
   * the component library.
   */
  @Deprecated
  public static TplibItemDetailSchedulePlanTrafficSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanTrafficSectionBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_traffic_section);
  }
}
