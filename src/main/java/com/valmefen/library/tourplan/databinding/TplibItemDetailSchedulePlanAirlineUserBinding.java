/*
 * Declares the typed view handles and variables for the user flight row layout, plus the static
 * entry points that create an instance from that layout. Views are assigned once in the
 * constructor and exposed as final fields. The item and view model sit in protected fields, which
 * a subclass sets through the abstract setters. The inflate overloads all end in inflateInternal
 * with this layout resource, while bind wraps an already inflated view. Overloads without a
 * component argument use DataBindingUtil's default component.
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

/**
 * Holds no binding logic of its own. setItem and setViewModel are left to the implementing
 * subclass, which also decides when the views refresh.
 */
public abstract class TplibItemDetailSchedulePlanAirlineUserBinding extends ViewDataBinding {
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
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llSection;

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

  @Bindable
  protected RouteItem.UserFlight mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout. The caller must pass them in exactly this
   * parameter order, because several share the same type and a swap would not be caught.
   */
  protected TplibItemDetailSchedulePlanAirlineUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EndBadgeWrapTextView ebwrv, Guideline glBottom, Guideline glLeft,
      Guideline glRight, Guideline glTop, ImageView ivDetailScheduleSeq, ImageView ivMore,
      LinearLayout llSection, ShadowConstraintLayout scl, TextView tvDebugPosition,
      TextView tvDetailScheduleAirlineNotice, View vLine, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.llSection = llSection;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleAirlineNotice = tvDetailScheduleAirlineNotice;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  public abstract void setItem(@Nullable RouteItem.UserFlight Item);

  @Nullable
  public RouteItem.UserFlight getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel ViewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanAirlineUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanAirlineUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the eventual parent with attachToRoot false lets layout params be resolved from that
    // parent while leaving the caller to add the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanAirlineUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates tplib_item_detail_schedule_plan_airline_user and returns the
    // binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<TplibItemDetailSchedulePlanAirlineUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_user, root, attachToRoot, component);
  }

  public static TplibItemDetailSchedulePlanAirlineUserBinding bind(@NonNull View view) {
    // The view is expected to come from this layout, because its layout id is what bind uses to
    // find the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanAirlineUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanAirlineUserBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_airline_user);
  }
}
