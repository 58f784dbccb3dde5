/*
 * Declares the typed binding for the recommended-eat row layout. It holds the binding of an
 * included eat-row layout and six bindable variables, leaves their setters to the implementing
 * class, and offers static inflate and bind entry points tied to this layout.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailSchedulePlanRecommendEatBinding extends ViewDataBinding {
  /**
   * Binding of the included eat-row layout. The implementation forwards parentItem, item, height,
   * viewModel and isOnlyOne to it.
   */
  @NonNull
  public final TplibItemDetailSchedulePlanEatBinding inclItemDetailSchedulePlanEat;

  /**
   * Passed unchanged to the included binding's parentItem.
   */
  @Bindable
  protected RouteItem.Eat mParentItem;

  @Bindable
  protected RouteItem.Eat mItem;

  /**
   * Forwarded to the included binding; it is not applied to this row's root.
   */
  @Bindable
  protected Integer mHeight;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Applied to the root view's layout width and not forwarded to the include.
   */
  @Bindable
  protected Integer mWidth;

  @Bindable
  protected Boolean mIsOnlyOne;

  /**
   * _localFieldCount tells the base class how many observed fields exist; the implementation
   * passes 1, for the include.
   */
  protected TplibItemDetailSchedulePlanRecommendEatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TplibItemDetailSchedulePlanEatBinding inclItemDetailSchedulePlanEat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclItemDetailSchedulePlanEat = inclItemDetailSchedulePlanEat;
  }

  /**
   * Each abstract setter stores the value, marks a dirty bit and requests a rebind. Each getter
   * returns the last stored value, even before a binding pass has run.
   */
  public abstract void setParentItem(@Nullable RouteItem.Eat parentItem);

  @Nullable
  public RouteItem.Eat getParentItem() {
    return mParentItem;
  }

  public abstract void setItem(@Nullable RouteItem.Eat item);

  @Nullable
  public RouteItem.Eat getItem() {
    return mItem;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  public abstract void setIsOnlyOne(@Nullable Boolean isOnlyOne);

  @Nullable
  public Boolean getIsOnlyOne() {
    return mIsOnlyOne;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanRecommendEatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanRecommendEatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanRecommendEatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Every inflate overload ends here or in the next method, always with this row's layout
    // resource.
    return ViewDataBinding.<TplibItemDetailSchedulePlanRecommendEatBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_recommend_eat, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanRecommendEatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanRecommendEatBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_recommend_eat, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static TplibItemDetailSchedulePlanRecommendEatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanRecommendEatBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result is cast to this type, so the view must come from this row's layout.
    return (TplibItemDetailSchedulePlanRecommendEatBinding)bind(_bindingComponent, view, R.layout.tplib_item_detail_schedule_plan_recommend_eat);
  }
}
