/*
 * Declares the binding type for the add-schedule input layout. It holds the two text views and the
 * divider line, keeps the AddScheduleViewModel variable, and offers static factories. All inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.tplib_fragment_input_add, and
 * bind goes through ViewDataBinding.bind with the same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.valmefen.library.tourplan.ui.viewmodel.AddScheduleViewModel;

public abstract class TplibFragmentInputAddBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAddByDirectInput;

  @NonNull
  public final TextView tvAddBySearch;

  @NonNull
  public final View vAddScheduleLine1;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected AddScheduleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * TplibFragmentInputAddBindingImpl passes 0.
   */
  protected TplibFragmentInputAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddByDirectInput, TextView tvAddBySearch, View vAddScheduleLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddByDirectInput = tvAddByDirectInput;
    this.tvAddBySearch = tvAddBySearch;
    this.vAddScheduleLine1 = vAddScheduleLine1;
  }

  public abstract void setViewModel(@Nullable AddScheduleViewModel viewModel);

  @Nullable
  public AddScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentInputAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentInputAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentInputAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentInputAddBinding>inflateInternal(inflater, R.layout.tplib_fragment_input_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibFragmentInputAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached from any parent.
    return ViewDataBinding.<TplibFragmentInputAddBinding>inflateInternal(inflater, R.layout.tplib_fragment_input_add, null, false, component);
  }

  public static TplibFragmentInputAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentInputAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (TplibFragmentInputAddBinding)ViewDataBinding.bind(component, view, R.layout.tplib_fragment_input_add);
  }
}
