/*
 * Abstract binding for the add-estimate item layout: it holds the three text views of
 * R.layout.tplib_item_expected_estimate_add and one bindable AddExpectedEstimate. Its static
 * factories either inflate that layout or bind an existing view of it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The no-component forms pass DataBindingUtil's default component, and a
 * concrete subclass implements setItem.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.schedule.AddExpectedEstimate;

public abstract class TplibItemExpectedEstimateAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonShowPlan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddExpectedEstimate mItem;

  /**
   * Fields are assigned in parameter order, and all three are TextView, so a subclass that passes
   * them in another order still compiles but sends text to the wrong view.
   */
  protected TplibItemExpectedEstimateAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonShowPlan, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowPlan = buttonShowPlan;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this package stores the item in mItem and schedules a rebind; getItem
   * only returns that field, so it is null until setItem runs.
   */
  public abstract void setItem(@Nullable AddExpectedEstimate item);

  @Nullable
  public AddExpectedEstimate getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemExpectedEstimateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated unattached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateAddBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_add, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateAddBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_add, root, attachToRoot, component);
  }

  public static TplibItemExpectedEstimateAddBinding bind(@NonNull View view) {
    // The view must be the root of a tplib_item_expected_estimate_add layout; the component used
    // is whatever DataBindingUtil holds as default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateAddBinding)bind(component, view, R.layout.tplib_item_expected_estimate_add);
  }
}
