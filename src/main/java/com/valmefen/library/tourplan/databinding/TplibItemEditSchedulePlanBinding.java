/*
 * Declares the view references and bindable inputs for the schedule plan row layout
 * tplib_item_edit_schedule_plan. It also offers static factories that inflate that layout or bind
 * a view already inflated from it. The constructor receives nineteen mapped views from a subclass
 * and keeps them as final fields. setItem and setViewModel are left to the subclass, and the
 * getters return mItem and mViewModel as last assigned.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.EditDayItem;
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel;

public abstract class TplibItemEditSchedulePlanBinding extends ViewDataBinding {
  /**
   * Held as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnDelete;

  /**
   * clEditSchedule1 is a CoordinatorLayout while clEditSchedule2 to clEditSchedule4 are
   * LinearLayouts, so code handling all four alike can rely only on ViewGroup methods.
   */
  @NonNull
  public final CoordinatorLayout clEditSchedule1;

  @NonNull
  public final LinearLayout clEditSchedule2;

  @NonNull
  public final LinearLayout clEditSchedule3;

  @NonNull
  public final LinearLayout clEditSchedule4;

  @NonNull
  public final ConstraintLayout clEditSchedulePlan;

  /**
   * A plain View with no type-specific API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivEditScheduleDateCheck;

  @NonNull
  public final ImageView ivEditScheduleDateDrag;

  /**
   * Typed as TextView despite its iv prefix.
   */
  @NonNull
  public final TextView ivEditSchedulePlanSeq;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEditSchedule;

  @NonNull
  public final TextView tvEditSchedulePlanDesc;

  @NonNull
  public final TextView tvEditSchedulePlanMemoDesc;

  @NonNull
  public final TextView tvEditSchedulePlanMemoTitle;

  @NonNull
  public final TextView tvEditSchedulePlanTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFlightDay;

  @NonNull
  public final TextView tvSectionTrafficDay;

  @Bindable
  protected EditDayItem mItem;

  @Bindable
  protected EditScheduleViewModel mViewModel;

  /**
   * The view parameters must keep the order in which the subclass passes mapped views. Swapping
   * two views of the same type still compiles but binds the wrong view.
   */
  protected TplibItemEditSchedulePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, CoordinatorLayout clEditSchedule1,
      LinearLayout clEditSchedule2, LinearLayout clEditSchedule3, LinearLayout clEditSchedule4,
      ConstraintLayout clEditSchedulePlan, View divider, ImageView ivEditScheduleDateCheck,
      ImageView ivEditScheduleDateDrag, TextView ivEditSchedulePlanSeq, LinearLayout llDelete,
      LinearLayout llEditSchedule, TextView tvEditSchedulePlanDesc,
      TextView tvEditSchedulePlanMemoDesc, TextView tvEditSchedulePlanMemoTitle,
      TextView tvEditSchedulePlanTitle, TextView tvEmpty, TextView tvFlightDay,
      TextView tvSectionTrafficDay) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.clEditSchedule1 = clEditSchedule1;
    this.clEditSchedule2 = clEditSchedule2;
    this.clEditSchedule3 = clEditSchedule3;
    this.clEditSchedule4 = clEditSchedule4;
    this.clEditSchedulePlan = clEditSchedulePlan;
    this.divider = divider;
    this.ivEditScheduleDateCheck = ivEditScheduleDateCheck;
    this.ivEditScheduleDateDrag = ivEditScheduleDateDrag;
    this.ivEditSchedulePlanSeq = ivEditSchedulePlanSeq;
    this.llDelete = llDelete;
    this.llEditSchedule = llEditSchedule;
    this.tvEditSchedulePlanDesc = tvEditSchedulePlanDesc;
    this.tvEditSchedulePlanMemoDesc = tvEditSchedulePlanMemoDesc;
    this.tvEditSchedulePlanMemoTitle = tvEditSchedulePlanMemoTitle;
    this.tvEditSchedulePlanTitle = tvEditSchedulePlanTitle;
    this.tvEmpty = tvEmpty;
    this.tvFlightDay = tvFlightDay;
    this.tvSectionTrafficDay = tvSectionTrafficDay;
  }

  public abstract void setItem(@Nullable EditDayItem ItemParam);

  @Nullable
  public EditDayItem getItem() {
    return this.mItem;
  }

  public abstract void setViewModel(@Nullable EditScheduleViewModel ViewModelParam);

  @Nullable
  public EditScheduleViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated root is added
   * to root.
   */
  @NonNull
  public static TplibItemEditSchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemEditSchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tplib_item_edit_schedule_plan through ViewDataBinding.inflateInternal, which
    // returns the binding tied to that layout.
    return ViewDataBinding.<TplibItemEditSchedulePlanBinding>inflateInternal(inflater, R.layout.tplib_item_edit_schedule_plan, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemEditSchedulePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemEditSchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached anywhere.
    return ViewDataBinding.<TplibItemEditSchedulePlanBinding>inflateInternal(inflater, R.layout.tplib_item_edit_schedule_plan, null, false, component);
  }

  /**
   * Meant for a view already inflated from tplib_item_edit_schedule_plan; nothing new is inflated.
   */
  public static TplibItemEditSchedulePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemEditSchedulePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated overload in which the explicit component replaces the default one used by
    // bind(View).
    return (TplibItemEditSchedulePlanBinding)bind(component, view, R.layout.tplib_item_edit_schedule_plan);
  }
}
