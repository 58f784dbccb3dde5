/*
 * Abstract binding for the description item layout, exposing its single tvDescription view and one
 * bindable DescriptionExpectedEstimate. The static inflate and bind overloads all resolve to
 * R.layout.tplib_item_expected_estimate_description through ViewDataBinding. The forms without a
 * component use DataBindingUtil's default component, and a subclass implements setItem.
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
import com.valmefen.library.tourplan.model.schedule.DescriptionExpectedEstimate;

public abstract class TplibItemExpectedEstimateDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @Bindable
  protected DescriptionExpectedEstimate mItem;

  protected TplibItemExpectedEstimateDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * The implementation in this package stores the item in mItem and requests a rebind; getItem
   * returns that field, so it is null until setItem is called.
   */
  public abstract void setItem(@Nullable DescriptionExpectedEstimate item);

  @Nullable
  public DescriptionExpectedEstimate getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemExpectedEstimateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false whatever the caller wants; use the four-argument
    // form to inflate into a container.
    return ViewDataBinding.<TplibItemExpectedEstimateDescriptionBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_description, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateDescriptionBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_description, root, attachToRoot, component);
  }

  public static TplibItemExpectedEstimateDescriptionBinding bind(@NonNull View view) {
    // The view must be the root of a tplib_item_expected_estimate_description layout, and the
    // default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateDescriptionBinding)bind(component, view, R.layout.tplib_item_expected_estimate_description);
  }
}
