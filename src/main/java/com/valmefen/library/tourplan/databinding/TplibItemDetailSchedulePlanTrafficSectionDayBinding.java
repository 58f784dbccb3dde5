/*
 * Abstract binding for the section day traffic row layout. It holds typed references to eleven
 * views, among them four guidelines, a shadow container, a badge text view and the top and bottom
 * lines. Its two variables are a section day traffic route item and the schedule view model. The
 * static inflate and bind factories all pass this layout's resource id to the data binding
 * library, which supplies a concrete subclass that implements the two setters. The getters return
 * the stored values, which are null until set.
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
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanTrafficSectionDayBinding extends ViewDataBinding {
  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivDetailScheduleSeq;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDetailScheduleAirlineNotice;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  /**
   * The section day item last passed to setItem, or null; the layout's expressions read from it on
   * a rebind.
   */
  @Bindable
  protected RouteItem.SectionTrafficDay mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Every view argument is already resolved from the inflated hierarchy before it reaches this
   * constructor, and the base class receives the component, root and observable field count.
   */
  protected TplibItemDetailSchedulePlanTrafficSectionDayBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EndBadgeWrapTextView ebwrv, Guideline glBottom,
      Guideline glLeft, Guideline glRight, Guideline glTop, ImageView ivDetailScheduleSeq,
      ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvDetailScheduleAirlineNotice,
      View vLine, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleAirlineNotice = tvDetailScheduleAirlineNotice;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Left to the concrete binding, which is expected to store the value and arrange a rebind of the
   * views that depend on it.
   */
  public abstract void setItem(@Nullable RouteItem.SectionTrafficDay item);

  @Nullable
  public RouteItem.SectionTrafficDay getItem() {
    return mItem;
  }

  /**
   * Also implemented by the concrete binding; the layout can then use the view model in its
   * expressions.
   */
  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default component; with attachToRoot false, root only supplies layout
   * parameters and the caller attaches the view later.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate variants end here or in the parentless overload below, both naming this layout's
   * resource so the right concrete binding is created.
   */
  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanTrafficSectionDayBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic_section_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters come only from the layout's
   * own root element.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficSectionDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanTrafficSectionDayBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic_section_day, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout; the cast in the two-argument form
   * relies on the view having been inflated from this resource.
   */
  public static TplibItemDetailSchedulePlanTrafficSectionDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues in case an app does not directly depend on
   * the component library.
   */
  @Deprecated
  public static TplibItemDetailSchedulePlanTrafficSectionDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanTrafficSectionDayBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_traffic_section_day);
  }
}
