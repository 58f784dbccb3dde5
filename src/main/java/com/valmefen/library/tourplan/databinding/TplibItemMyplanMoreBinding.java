/*
 * Declares the binding type for the tplib_item_myplan_more layout, which carries two bindable
 * values: a nullable Boolean isSoon and a MyPlanListViewModel. Static inflate factories build the
 * view from that layout, and bind factories wrap an existing root. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated forms. The concrete subclass
 * implements both setters.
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

public abstract class TplibItemMyplanMoreBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null as well as true or false. getIsSoon returns it unchanged.
   */
  @Bindable
  protected java.lang.Boolean mIsSoon;

  /**
   * Read back by getViewModel. The subclass's setViewModel stores it and marks it dirty.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel mViewModel;

  protected TplibItemMyplanMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSoon(@Nullable java.lang.Boolean IsSoon);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel ViewModel);

  @Nullable
  public java.lang.Boolean getIsSoon() {
    return mIsSoon;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemMyplanMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemMyplanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // params.
    return ViewDataBinding.<TplibItemMyplanMoreBinding>inflateInternal(inflater, R.layout.tplib_item_myplan_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<TplibItemMyplanMoreBinding>inflateInternal(inflater, R.layout.tplib_item_myplan_more, null, false, component);
  }

  public static TplibItemMyplanMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemMyplanMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of tplib_item_myplan_more.
    return (TplibItemMyplanMoreBinding)bind(component, view, R.layout.tplib_item_myplan_more);
  }
}
