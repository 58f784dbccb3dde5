/*
 * Declares the typed binding for a user-traffic schedule row: one final reference per view in the
 * layout, plus an item and a view model exposed to the layout as bindable variables. The setters
 * are abstract, so a subclass decides how a new value leads to a redraw, while the getters here
 * return the stored fields directly. The static factories either inflate the fixed layout or bind
 * an already inflated view. Each overload without a component argument forwards to the one that
 * takes one, passing `DataBindingUtil`'s default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanTrafficUserBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so references stay
   * valid for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clMemo;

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
  public final ImageView ivMemo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDetailScheduleMoveDesc;

  @NonNull
  public final TextView tvDetailScheduleMoveEndDate;

  @NonNull
  public final TextView tvDetailScheduleMoveEndDateLabel;

  @NonNull
  public final TextView tvDetailScheduleMoveEndPlace;

  @NonNull
  public final TextView tvDetailScheduleMoveEndPlaceLabel;

  @NonNull
  public final TextView tvDetailScheduleMoveEurail;

  @NonNull
  public final TextView tvDetailScheduleMoveEurailLabel;

  @NonNull
  public final TextView tvDetailScheduleMoveNotice;

  @NonNull
  public final TextView tvDetailScheduleMoveStartDate;

  @NonNull
  public final TextView tvDetailScheduleMoveStartDateLabel;

  @NonNull
  public final TextView tvDetailScheduleMoveStartPlace;

  @NonNull
  public final TextView tvDetailScheduleMoveStartPlaceLabel;

  @NonNull
  public final TextView tvDetailScheduleMoveTitle;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @Bindable
  protected RouteItem.UserTraffic mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Each argument is stored into the field of the same name, so callers must pass views in exactly
   * this order.
   */
  protected TplibItemDetailSchedulePlanTrafficUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMemo, EndBadgeWrapTextView ebwrv,
      Guideline glBottom, Guideline glLeft, Guideline glRight, Guideline glTop,
      ImageView ivDetailScheduleSeq, ImageView ivMemo, ImageView ivMore,
      ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvDetailScheduleMoveDesc,
      TextView tvDetailScheduleMoveEndDate, TextView tvDetailScheduleMoveEndDateLabel,
      TextView tvDetailScheduleMoveEndPlace, TextView tvDetailScheduleMoveEndPlaceLabel,
      TextView tvDetailScheduleMoveEurail, TextView tvDetailScheduleMoveEurailLabel,
      TextView tvDetailScheduleMoveNotice, TextView tvDetailScheduleMoveStartDate,
      TextView tvDetailScheduleMoveStartDateLabel, TextView tvDetailScheduleMoveStartPlace,
      TextView tvDetailScheduleMoveStartPlaceLabel, TextView tvDetailScheduleMoveTitle,
      TextView tvMemo, View vLine, View vLineBottom) {
    // `_localFieldCount` tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMemo = clMemo;
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMemo = ivMemo;
    this.ivMore = ivMore;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleMoveDesc = tvDetailScheduleMoveDesc;
    this.tvDetailScheduleMoveEndDate = tvDetailScheduleMoveEndDate;
    this.tvDetailScheduleMoveEndDateLabel = tvDetailScheduleMoveEndDateLabel;
    this.tvDetailScheduleMoveEndPlace = tvDetailScheduleMoveEndPlace;
    this.tvDetailScheduleMoveEndPlaceLabel = tvDetailScheduleMoveEndPlaceLabel;
    this.tvDetailScheduleMoveEurail = tvDetailScheduleMoveEurail;
    this.tvDetailScheduleMoveEurailLabel = tvDetailScheduleMoveEurailLabel;
    this.tvDetailScheduleMoveNotice = tvDetailScheduleMoveNotice;
    this.tvDetailScheduleMoveStartDate = tvDetailScheduleMoveStartDate;
    this.tvDetailScheduleMoveStartDateLabel = tvDetailScheduleMoveStartDateLabel;
    this.tvDetailScheduleMoveStartPlace = tvDetailScheduleMoveStartPlace;
    this.tvDetailScheduleMoveStartPlaceLabel = tvDetailScheduleMoveStartPlaceLabel;
    this.tvDetailScheduleMoveTitle = tvDetailScheduleMoveTitle;
    this.tvMemo = tvMemo;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Abstract so that a subclass controls dirty marking and rebind scheduling when the item
   * changes.
   */
  public abstract void setItem(@Nullable RouteItem.UserTraffic item);

  @Nullable
  public RouteItem.UserTraffic getItem() {
    return mItem;
  }

  /**
   * As with `setItem`, whether a new view model causes a redraw is up to the subclass.
   */
  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanTrafficUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout's own root `layout_` attributes cannot be resolved into
    // layout params until the view is added somewhere.
    return (TplibItemDetailSchedulePlanTrafficUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic_user, null, false, component);
  }

  @NonNull
  public static TplibItemDetailSchedulePlanTrafficUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a list adapter inflate against its parent without attaching, so the row's layout params
    // come from the XML.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanTrafficUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When `attachToRoot` is true, the inflated view is added to `root` before the binding is
    // returned.
    return (TplibItemDetailSchedulePlanTrafficUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_traffic_user, root, attachToRoot, component);
  }

  public static TplibItemDetailSchedulePlanTrafficUserBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, such as a recycled row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanTrafficUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the result is then
    // cast to this type.
    return (TplibItemDetailSchedulePlanTrafficUserBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_traffic_user);
  }
}
