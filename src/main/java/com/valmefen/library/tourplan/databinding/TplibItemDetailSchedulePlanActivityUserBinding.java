/*
 * Declares the abstract binding for the user-activity schedule row layout. It holds final
 * references to the layout's views, a bindable RouteItem.UserActivity item and a
 * DetailScheduleViewModel, plus static factories that inflate or bind that layout. The setters are
 * abstract, so a concrete subclass must store the values and update the views; the getters here
 * only return the stored fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with the tplib_item_detail_schedule_plan_activity_user layout id. Each
 * one uses the default binding component unless a component is passed in.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRating;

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
  public final TextView ivDetailScheduleSeq;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDetailScheduleActivityCategory;

  @NonNull
  public final TextView tvDetailScheduleActivityDesc;

  @NonNull
  public final TextView tvDetailScheduleActivityNotice;

  @NonNull
  public final TextView tvDetailScheduleActivityTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  /**
   * The bindable item and viewModel fields are written by subclass setters and returned unchanged
   * by the getters; either one may be null.
   */
  @Bindable
  protected RouteItem.UserActivity mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Stores each view reference as passed. Callers must supply the views in this exact parameter
   * order, since all of them are plain positional arguments.
   */
  protected TplibItemDetailSchedulePlanActivityUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRating, EndBadgeWrapTextView ebwrv, Guideline glBottom,
      Guideline glLeft, Guideline glRight, Guideline glTop, TextView ivDetailScheduleSeq,
      ImageView ivMore, ImageView ivRating, ShadowConstraintLayout scl, TextView tvDebugPosition,
      TextView tvDetailScheduleActivityCategory, TextView tvDetailScheduleActivityDesc,
      TextView tvDetailScheduleActivityNotice, TextView tvDetailScheduleActivityTitle,
      TextView tvRating, View vLine, View vLineBottom) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.ivRating = ivRating;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleActivityCategory = tvDetailScheduleActivityCategory;
    this.tvDetailScheduleActivityDesc = tvDetailScheduleActivityDesc;
    this.tvDetailScheduleActivityNotice = tvDetailScheduleActivityNotice;
    this.tvDetailScheduleActivityTitle = tvDetailScheduleActivityTitle;
    this.tvRating = tvRating;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  public abstract void setItem(@Nullable RouteItem.UserActivity item);

  @Nullable
  public RouteItem.UserActivity getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanActivityUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, filling in the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanActivityUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload below that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TplibItemDetailSchedulePlanActivityUserBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanActivityUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding. It attaches the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<TplibItemDetailSchedulePlanActivityUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_activity_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanActivityUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanActivityUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_activity_user, null, false, component);
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanActivityUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id; the bind call is given
    // that same id to check against.
    return (TplibItemDetailSchedulePlanActivityUserBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_activity_user);
  }
}
