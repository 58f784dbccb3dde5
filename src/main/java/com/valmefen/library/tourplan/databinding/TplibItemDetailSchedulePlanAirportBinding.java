/*
 * Declares the typed view holder for the schedule plan's airport row. It keeps direct references
 * to the row's guidelines, text views, icon, shadow container and divider views, and it holds the
 * Airport route item and the DetailScheduleViewModel that the layout binds to. The static inflate
 * and bind methods build an instance from the layout resource through ViewDataBinding. The
 * concrete subclass implements setItem and setViewModel and does the view updates. Callers inflate
 * or bind first, then set the item and view model, and the values reach the views on the next
 * rebind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

public abstract class TplibItemDetailSchedulePlanAirportBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final TextView ivDetailScheduleSeq;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDetailScheduleAirportCategory;

  @NonNull
  public final TextView tvDetailScheduleAirportCity;

  @NonNull
  public final TextView tvDetailScheduleAirportTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  /**
   * Holds the last Airport passed to setItem and stays null until a caller sets it. The subclass
   * reads it when refreshing views and again when a click arrives.
   */
  @Bindable
  protected RouteItem.Airport mItem;

  /**
   * Holds the last view model passed to setViewModel. Clicks are routed to it, and while it is
   * null the subclass drops them.
   */
  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout, which is why every
   * final field can be non-null. _localFieldCount is the number of observable fields to watch,
   * passed straight through to ViewDataBinding.
   */
  protected TplibItemDetailSchedulePlanAirportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glBottom, Guideline glLeft, Guideline glRight,
      Guideline glTop, TextView ivDetailScheduleSeq, ImageView ivMore,
      ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvDetailScheduleAirportCategory,
      TextView tvDetailScheduleAirportCity, TextView tvDetailScheduleAirportTitle, View vLine,
      View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleAirportCategory = tvDetailScheduleAirportCategory;
    this.tvDetailScheduleAirportCity = tvDetailScheduleAirportCity;
    this.tvDetailScheduleAirportTitle = tvDetailScheduleAirportTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  /**
   * The subclass implements this by marking the item as changed and scheduling a rebind, so views
   * are not updated at once.
   */
  public abstract void setItem(@Nullable RouteItem.Airport item);

  @Nullable
  public RouteItem.Airport getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the airport row layout and returns the binding tied to it. The cast
    // target must match that layout.
    return ViewDataBinding.<TplibItemDetailSchedulePlanAirportBinding>inflateInternal(
        inflater, R.layout.tplib_item_detail_schedule_plan_airport, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanAirportBinding>inflateInternal(
        inflater, R.layout.tplib_item_detail_schedule_plan_airport, null, false, component);
  }

  public static TplibItemDetailSchedulePlanAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanAirportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from the airport row
    // layout.
    return (TplibItemDetailSchedulePlanAirportBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_airport);
  }
}
