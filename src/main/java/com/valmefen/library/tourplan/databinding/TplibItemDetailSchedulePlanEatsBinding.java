/*
 * Declares the typed view holder for the eat group row, which pairs a selected-item area with a
 * RecyclerView. The nested inclSelected binding shows the selected entry, and the list is expected
 * to show the other entries. It holds five bindable variables: a boxed height, an only-one flag,
 * the item, a parent item of the same type and the view model. Static inflate and bind methods tie
 * it to a single layout resource, and the subclass supplies the setters that trigger rebinding.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

/**
 * Abstract, so setter behaviour and the mapping of views to slots live in the concrete subclass.
 */
@SuppressWarnings("unchecked")
public abstract class TplibItemDetailSchedulePlanEatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSelected;

  /**
   * A nested binding for an included layout, so its own variables must be set through this object
   * rather than through this row's setters.
   */
  @NonNull
  public final TplibItemDetailSchedulePlanEatBinding inclSelected;

  /**
   * Only exposed as a field here, with no adapter or data attached, so callers configure it
   * themselves.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final View vLine;

  /**
   * Boxed, so it can be null when no height has been given; anything derived from it must allow
   * for that.
   */
  @Bindable
  protected Integer mHeight;

  /**
   * Boxed Boolean, so besides true and false it may also be null.
   */
  @Bindable
  protected Boolean mIsOnlyOne;

  /**
   * Shares its type with mParentItem, so the two setters can be swapped by mistake without a
   * compile error.
   */
  @Bindable
  protected RouteItem.Eat mItem;

  @Bindable
  protected RouteItem.Eat mParentItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Stores views already located by the subclass, including the nested binding for the included
   * layout.
   */
  protected TplibItemDetailSchedulePlanEatsBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, LinearLayout clSelected, TplibItemDetailSchedulePlanEatBinding inclSelected,
                                                   RecyclerView rv, TextView tvDebugPosition, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelected = clSelected;
    this.inclSelected = inclSelected;
    this.rv = rv;
    this.tvDebugPosition = tvDebugPosition;
    this.vLine = vLine;
  }

  /**
   * Implementations are expected to mark the variable dirty and request a rebind, as the eat-user
   * subclass does for its own variables.
   */
  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setIsOnlyOne(@Nullable Boolean isOnlyOne);

  @Nullable
  public Boolean getIsOnlyOne() {
    return mIsOnlyOne;
  }

  public abstract void setItem(@Nullable RouteItem.Eat item);

  @Nullable
  public RouteItem.Eat getItem() {
    return mItem;
  }

  public abstract void setParentItem(@Nullable RouteItem.Eat parentItem);

  @Nullable
  public RouteItem.Eat getParentItem() {
    return mParentItem;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanEatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanEatsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanEatsBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_eats, null, false, bindingComponent);
  }

  @NonNull
  public static TplibItemDetailSchedulePlanEatsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanEatsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads point at the same layout resource, so a layout rename needs only this
    // resource reference to change.
    return ViewDataBinding.<TplibItemDetailSchedulePlanEatsBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_eats, root, attachToRoot, bindingComponent);
  }

  /**
   * Works only on a view inflated from this layout; bind resolves it against the same layout
   * resource.
   */
  public static TplibItemDetailSchedulePlanEatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanEatsBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
    return (TplibItemDetailSchedulePlanEatsBinding)bind(bindingComponent, view, R.layout.tplib_item_detail_schedule_plan_eats);
  }
}
