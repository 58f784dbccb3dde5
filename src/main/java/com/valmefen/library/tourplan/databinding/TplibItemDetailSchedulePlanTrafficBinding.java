/*
 * Abstract binding for the traffic row layout, holding typed references to its six views and the
 * two variables the layout reads: a traffic route item and the schedule view model. Every static
 * inflate and bind factory passes this layout's resource id to the data binding library, which
 * returns the concrete subclass. That subclass decides how setting a variable reaches the views.
 * The getters return the last value given to the matching setter, or null before any was set.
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

public abstract class TplibItemDetailSchedulePlanTrafficBinding extends ViewDataBinding {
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
   * Last value passed to setItem, or null; it is read both when the views are rebound and when the
   * row is clicked.
   */
  @Bindable
  protected RouteItem.Traffic mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated hierarchy, and the local field count
   * tells the base class how many observable fields to watch.
   */
  protected TplibItemDetailSchedulePlanTrafficBinding(Object _bindingComponent, View _root,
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
   * The concrete binding stores the item and schedules a rebind instead of updating views
   * immediately.
   */
  public abstract void setItem(@Nullable RouteItem.Traffic item);

  @Nullable
  public RouteItem.Traffic getItem() {
    return mItem;
  }

  /**
   * Stored for use by the layout's expressions and click handling.
   */
  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; with attachToRoot true the new root is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanTrafficBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanTrafficBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the two-argument form assumes the
   * view really came from this layout's resource.
   */
  public static TplibItemDetailSchedulePlanTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues in case an app does not directly depend on
   * the component library.
   */
  @Deprecated
  public static TplibItemDetailSchedulePlanTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanTrafficBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_traffic);
  }
}
