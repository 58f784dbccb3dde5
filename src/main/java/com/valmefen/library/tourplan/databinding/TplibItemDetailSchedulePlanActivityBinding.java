/*
 * Declares the binding type for a planned-activity row in the detail schedule. It holds the
 * activity item and a DetailScheduleViewModel as bindable variables and exposes the layout's views
 * as public final fields. The protected constructor receives each view from a concrete subclass
 * and stores it once, so the fields cannot change afterwards. Static bind and inflate factories
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which call bind or
 * inflateInternal with R.layout.tplib_item_detail_schedule_plan_activity and cast the result. Both
 * setters are abstract, and the getters only read the protected fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanActivityBinding extends ViewDataBinding {
  @Bindable
  protected RouteItem.Activity mItem;

  /**
   * Last value passed to setViewModel, null until set; getViewModel returns this same reference.
   */
  @Bindable
  protected DetailScheduleViewModel mViewModel;

  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final LinearLayout clRating;

  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  /**
   * The four Guideline fields are ConstraintLayout helpers that other views position against; they
   * draw nothing themselves.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  /**
   * Declared as TextView, not ImageView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivDetailScheduleSeq;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailScheduleActivityModify;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDummy;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this parameter order; swapping two views of the same type would compile but bind the wrong
   * view.
   */
  protected TplibItemDetailSchedulePlanActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierContentBottom, LinearLayout clRating,
      EndBadgeWrapTextView ebwrv, Guideline glBottom, Guideline glLeft, Guideline glRight,
      Guideline glTop, TextView ivDetailScheduleSeq, ImageView ivMore, ImageView ivRating,
      ImageView ivThumb, ShadowConstraintLayout scl, TextView tvCategory, TextView tvDebugPosition,
      TextView tvDesc, TextView tvDetailScheduleActivityModify, TextView tvNotice,
      TextView tvRating, TextView tvTitle, View vDummy, View vLine, View vLineBottom) {
    // _localFieldCount goes straight to the base class, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierContentBottom = barrierContentBottom;
    this.clRating = clRating;
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.ivRating = ivRating;
    this.ivThumb = ivThumb;
    this.scl = scl;
    this.tvCategory = tvCategory;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDesc = tvDesc;
    this.tvDetailScheduleActivityModify = tvDetailScheduleActivityModify;
    this.tvNotice = tvNotice;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.vDummy = vDummy;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  public static TplibItemDetailSchedulePlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RouteItem.Activity getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable RouteItem.Activity item);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Deprecated
  public static TplibItemDetailSchedulePlanActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by this layout id and the view's tag, so the view must have been
    // inflated from this layout.
    return (TplibItemDetailSchedulePlanActivityBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_activity);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, a non-null root only
    // supplies layout params.
    return (TplibItemDetailSchedulePlanActivityBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanActivityBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_activity, null, false, component);
  }
}
