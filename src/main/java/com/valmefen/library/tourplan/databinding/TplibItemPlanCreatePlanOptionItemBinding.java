/*
 * Declares the binding type for the tplib_item_plan_create_plan_option_item layout, with a single
 * bindable String item read back through getItem. Static factories inflate that layout, attached
 * to a parent or not, or wrap a root that is already inflated. Factories without a component
 * argument pass DataBindingUtil's default one to the deprecated forms. A concrete subclass
 * implements setItem.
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

public abstract class TplibItemPlanCreatePlanOptionItemBinding extends ViewDataBinding {
  /**
   * May be null. getItem returns the value last stored by the subclass's setItem.
   */
  @Bindable
  protected java.lang.String mItem;

  protected TplibItemPlanCreatePlanOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String Item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemPlanCreatePlanOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPlanCreatePlanOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPlanCreatePlanOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<TplibItemPlanCreatePlanOptionItemBinding>inflateInternal(inflater, R.layout.tplib_item_plan_create_plan_option_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemPlanCreatePlanOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<TplibItemPlanCreatePlanOptionItemBinding>inflateInternal(inflater, R.layout.tplib_item_plan_create_plan_option_item, null, false, component);
  }

  public static TplibItemPlanCreatePlanOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPlanCreatePlanOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (TplibItemPlanCreatePlanOptionItemBinding)bind(component, view, R.layout.tplib_item_plan_create_plan_option_item);
  }
}
