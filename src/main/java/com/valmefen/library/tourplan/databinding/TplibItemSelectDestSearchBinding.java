/*
 * Declares the views and bindable variables of one search-result group row, a TextView for the
 * group and a RecyclerView for its destinations, and leaves the setters to a subclass that turns
 * each assignment into a rebind. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the layout tplib_item_select_dest_search. The
 * shorter forms fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.planning.SelectDestModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

public abstract class TplibItemSelectDestSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectDestSearchDest;

  @NonNull
  public final TextView tvSelectDestSearchGroup;

  /**
   * Written by the subclass setter, which also marks the binding dirty; getItem returns it as it
   * is, null included.
   */
  @Bindable
  protected SelectDestModel.SearchResult mItem;

  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected TplibItemSelectDestSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelectDestSearchDest,
      TextView tvSelectDestSearchGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectDestSearchDest = rvSelectDestSearchDest;
    this.tvSelectDestSearchGroup = tvSelectDestSearchGroup;
  }

  /**
   * Abstract so that storing the value also records the change and schedules a rebind.
   */
  public abstract void setItem(@Nullable SelectDestModel.SearchResult item);

  @Nullable
  public SelectDestModel.SearchResult getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static TplibItemSelectDestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemSelectDestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static TplibItemSelectDestSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectDestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemSelectDestSearchBinding>inflateInternal(inflater, R.layout.tplib_item_select_dest_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectDestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<TplibItemSelectDestSearchBinding>inflateInternal(inflater, R.layout.tplib_item_select_dest_search, null, false, component);
  }

  @Deprecated
  public static TplibItemSelectDestSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemSelectDestSearchBinding)bind(component, view, R.layout.tplib_item_select_dest_search);
  }
}
