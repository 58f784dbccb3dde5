/*
 * Declares the data-binding type for tplib_activity_show_all_dest, exposing its ProgressView and
 * RecyclerView and holding a bindable ShowAllDestViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * library's bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete object returned is a subclass that implements setViewModel and fills the fields through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibActivityShowAllDestBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RecyclerView rvShowAllDestDefault;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected ShowAllDestViewModel mViewModel;

  /**
   * The subclass passes the views here already resolved from the inflated hierarchy.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected TplibActivityShowAllDestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView pbLoading, RecyclerView rvShowAllDestDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvShowAllDestDefault = rvShowAllDestDefault;
  }

  public abstract void setViewModel(@Nullable ShowAllDestViewModel viewModel);

  @Nullable
  public ShowAllDestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibActivityShowAllDestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibActivityShowAllDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibActivityShowAllDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry the usual LayoutInflater meaning. component may be null.
    return ViewDataBinding.<TplibActivityShowAllDestBinding>inflateInternal(inflater, R.layout.tplib_activity_show_all_dest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibActivityShowAllDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is attached
    // to nothing.
    return ViewDataBinding.<TplibActivityShowAllDestBinding>inflateInternal(inflater, R.layout.tplib_activity_show_all_dest, null, false, component);
  }

  public static TplibActivityShowAllDestBinding bind(@NonNull View view) {
    // Unlike inflate, neither bind overload is annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibActivityShowAllDestBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (TplibActivityShowAllDestBinding)bind(component, view, R.layout.tplib_activity_show_all_dest);
  }
}
