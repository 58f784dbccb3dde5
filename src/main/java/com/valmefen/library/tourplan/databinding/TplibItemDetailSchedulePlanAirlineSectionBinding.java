/*
 * Declares the view holder for one flight section row in the schedule detail. It holds final
 * references to the info container, the airline logo, the airport text and the description, gate,
 * line number, terminal and time text views, plus four bindable values. Instances come from bind
 * on an inflated view or from the inflate overloads, all of which use the airline section layout
 * id. Values are then applied through abstract setters that a subclass implements; the getters
 * only return the stored values.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valmefen.library.widget.textView.SingleLineDashWrapTextView;

public abstract class TplibItemDetailSchedulePlanAirlineSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailScheduleAirlineInfo;

  @NonNull
  public final ImageView ivDetailScheduleAirlineLogo;

  @NonNull
  public final SingleLineDashWrapTextView sldAirport;

  @NonNull
  public final TextView tvDetailScheduleAirlineDesc;

  @NonNull
  public final TextView tvDetailScheduleAirlineGateLabel;

  @NonNull
  public final TextView tvDetailScheduleAirlineLineNoLabel;

  @NonNull
  public final TextView tvDetailScheduleAirlineTerminalLabel;

  @NonNull
  public final TextView tvDetailScheduleAirlineTime;

  @Bindable
  protected String mFlightDescription;

  @Bindable
  protected Boolean mIsEditable;

  @Bindable
  protected RouteItem.Flight.Section mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Stores views that the subclass has already located. _localFieldCount is passed through to
   * ViewDataBinding as the number of observable objects to watch.
   */
  protected TplibItemDetailSchedulePlanAirlineSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetailScheduleAirlineInfo,
      ImageView ivDetailScheduleAirlineLogo, SingleLineDashWrapTextView sldAirport,
      TextView tvDetailScheduleAirlineDesc, TextView tvDetailScheduleAirlineGateLabel,
      TextView tvDetailScheduleAirlineLineNoLabel, TextView tvDetailScheduleAirlineTerminalLabel,
      TextView tvDetailScheduleAirlineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailScheduleAirlineInfo = clDetailScheduleAirlineInfo;
    this.ivDetailScheduleAirlineLogo = ivDetailScheduleAirlineLogo;
    this.sldAirport = sldAirport;
    this.tvDetailScheduleAirlineDesc = tvDetailScheduleAirlineDesc;
    this.tvDetailScheduleAirlineGateLabel = tvDetailScheduleAirlineGateLabel;
    this.tvDetailScheduleAirlineLineNoLabel = tvDetailScheduleAirlineLineNoLabel;
    this.tvDetailScheduleAirlineTerminalLabel = tvDetailScheduleAirlineTerminalLabel;
    this.tvDetailScheduleAirlineTime = tvDetailScheduleAirlineTime;
  }

  /**
   * Gets the binding for an inflated view through the default component.
   */
  public static TplibItemDetailSchedulePlanAirlineSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanAirlineSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the airline section layout id. The cast relies on the binding found
    // for that id being this type.
    return (TplibItemDetailSchedulePlanAirlineSectionBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_airline_section);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new root view is not added
   * to it.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no layout params until a caller adds it to a
   * container.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both component-taking inflate overloads pass the same layout id to inflateInternal; this one
    // forwards the caller's root and attach choice.
    return (TplibItemDetailSchedulePlanAirlineSectionBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parentless variant always passes a null root and false, so nothing is attached.
    return (TplibItemDetailSchedulePlanAirlineSectionBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_section, null, false, component);
  }

  /**
   * Each getter returns the stored value as it was last set, or null if its setter has not been
   * called.
   */
  @Nullable
  public String getFlightDescription() {
    return this.mFlightDescription;
  }

  @Nullable
  public Boolean getIsEditable() {
    return this.mIsEditable;
  }

  @Nullable
  public RouteItem.Flight.Section getItem() {
    return this.mItem;
  }

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Each setter is left to the subclass, which decides how the value reaches the views and when a
   * rebind happens.
   */
  public abstract void setFlightDescription(@Nullable String flightDescription);

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  public abstract void setItem(@Nullable RouteItem.Flight.Section item);

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);
}
