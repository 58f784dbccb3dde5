/*
 * Declares the views and bindable variables of the hotels item layout, plus the static factories
 * that inflate or bind it. A concrete subclass implements the four setters and applies the values
 * to the views. The selected hotel is shown through a nested binding of the single-hotel layout,
 * next to a RecyclerView and two separator views.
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

public abstract class TplibItemDetailSchedulePlanHotelsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSelected;

  /**
   * Binding of the included single-hotel layout; that layout's variables are set through this
   * object rather than through views here.
   */
  @NonNull
  public final TplibItemDetailSchedulePlanHotelBinding inclSelected;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final View vLine;

  /**
   * The getters below read these values back; the abstract setters write them, and their
   * implementations also schedule a rebind.
   */
  @Bindable
  protected RouteItem.Hotel mItem;

  @Bindable
  protected Integer mHeight;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Boxed, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsOnlyOne;

  /**
   * The root view, component and local field count go to ViewDataBinding; the views arrive already
   * found and cast by the subclass.
   */
  protected TplibItemDetailSchedulePlanHotelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clSelected, TplibItemDetailSchedulePlanHotelBinding inclSelected,
      RecyclerView rv, TextView tvDebugPosition, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelected = clSelected;
    this.inclSelected = inclSelected;
    this.rv = rv;
    this.tvDebugPosition = tvDebugPosition;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable RouteItem.Hotel item);

  @Nullable
  public RouteItem.Hotel getItem() {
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

  public abstract void setIsOnlyOne(@Nullable Boolean isOnlyOne);

  @Nullable
  public Boolean getIsOnlyOne() {
    return mIsOnlyOne;
  }

  /**
   * Uses the default binding component set in DataBindingUtil.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanHotelsBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_hotels, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanHotelsBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_hotels, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this layout and returns the binding for that view, cast to this
   * type.
   */
  public static TplibItemDetailSchedulePlanHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanHotelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanHotelsBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_hotels);
  }
}
