/*
 * Declares the typed view holder for the user-registered eat schedule row. It exposes each bound
 * view of that layout as a final field, keeps the current RouteItem.UserEat and
 * DetailScheduleViewModel as bindable variables, and offers static inflate and bind entry points.
 * All of them resolve to the same layout resource. The concrete subclass pushes item values into
 * these views and routes clicks back to the view model, so a setter must be called before the next
 * rebind for its data to appear.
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

/**
 * Abstract, so the setters for item and viewModel are supplied by the subclass that also owns the
 * dirty flags and executeBindings logic.
 */
@SuppressWarnings("unchecked")
public abstract class TplibItemDetailSchedulePlanEatUserBinding extends ViewDataBinding {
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
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDetailSchedulePoiCategory;

  @NonNull
  public final TextView tvDetailSchedulePoiNotice;

  @NonNull
  public final TextView tvDetailSchedulePoiTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected RouteItem.UserEat mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Receives views already located by the subclass from its mapped binding array, and stores them
   * once; _localFieldCount is passed up to the base class.
   */
  protected TplibItemDetailSchedulePlanEatUserBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, EndBadgeWrapTextView ebwrv, Guideline glBottom, Guideline glLeft,
                                                      Guideline glRight, Guideline glTop, TextView ivDetailScheduleSeq, ImageView ivMore,
                                                      ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvDetailSchedulePoiCategory,
                                                      TextView tvDetailSchedulePoiNotice, TextView tvDetailSchedulePoiTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailSchedulePoiCategory = tvDetailSchedulePoiCategory;
    this.tvDetailSchedulePoiNotice = tvDetailSchedulePoiNotice;
    this.tvDetailSchedulePoiTitle = tvDetailSchedulePoiTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so views update on the
   * next frame rather than immediately.
   */
  public abstract void setItem(@Nullable RouteItem.UserEat item);

  @Nullable
  public RouteItem.UserEat getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, and passes a null parent without attaching.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanEatUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanEatUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<TplibItemDetailSchedulePlanEatUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_eat_user, null, false, bindingComponent);
  }

  @NonNull
  public static TplibItemDetailSchedulePlanEatUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout as the other overloads, but with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanEatUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanEatUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_eat_user, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view that was already inflated from this layout; a view from another layout does
   * not yield this type.
   */
  public static TplibItemDetailSchedulePlanEatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanEatUserBinding bind(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanEatUserBinding)bind(bindingComponent, view, R.layout.tplib_item_detail_schedule_plan_eat_user);
  }
}
