/*
 * Declares the binding type for the tplib_item_myplan_make_banner layout. It holds one bindable
 * MyPlanListViewModel and offers static factories that either inflate that layout or wrap a root
 * that is already inflated. The inflate and bind overloads that are not deprecated fetch the
 * default DataBindingComponent and pass it to their deprecated counterparts, which do the work
 * through ViewDataBinding. The concrete subclass supplies setViewModel.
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

public abstract class TplibItemMyplanMakeBannerBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel. Writes go through the subclass's setViewModel so that dirty bits
   * and change notification stay in step with the stored value.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel mViewModel;

  protected TplibItemMyplanMakeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemMyplanMakeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemMyplanMakeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanMakeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<TplibItemMyplanMakeBannerBinding>inflateInternal(inflater, R.layout.tplib_item_myplan_make_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanMakeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<TplibItemMyplanMakeBannerBinding>inflateInternal(inflater, R.layout.tplib_item_myplan_make_banner, null, false, component);
  }

  public static TplibItemMyplanMakeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemMyplanMakeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (TplibItemMyplanMakeBannerBinding)bind(component, view, R.layout.tplib_item_myplan_make_banner);
  }
}
