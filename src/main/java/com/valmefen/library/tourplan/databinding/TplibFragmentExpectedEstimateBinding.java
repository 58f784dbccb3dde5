/*
 * Declares typed handles to five views of the expected-estimate layout, plus a bindable
 * DetailScheduleViewModel, and static factories that produce a binding for that layout. Every
 * inflate and bind overload ends in ViewDataBinding with the layout resource id, which picks the
 * concrete subclass that fills these fields through the protected constructor and implements
 * setViewModel.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibFragmentExpectedEstimateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FlexboxLayout flTab;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RecyclerView rvExpectedEstimate;

  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * Written only by the subclass's setViewModel; the Bindable mark lets data binding treat
   * viewModel as an observable property.
   */
  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register and is passed
   * straight to ViewDataBinding.
   */
  protected TplibFragmentExpectedEstimateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, FlexboxLayout flTab,
      ProgressView pbLoading, RecyclerView rvExpectedEstimate, ConstraintLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.flTab = flTab;
    this.pbLoading = pbLoading;
    this.rvExpectedEstimate = rvExpectedEstimate;
    this.tabContainer = tabContainer;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentExpectedEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentExpectedEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true the inflated view is also
    // added to root.
    return ViewDataBinding.<TplibFragmentExpectedEstimateBinding>inflateInternal(inflater, R.layout.tplib_fragment_expected_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static TplibFragmentExpectedEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentExpectedEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false gives a detached view without parent
    // layout params.
    return ViewDataBinding.<TplibFragmentExpectedEstimateBinding>inflateInternal(inflater, R.layout.tplib_fragment_expected_estimate, null, false, component);
  }

  public static TplibFragmentExpectedEstimateBinding bind(@NonNull View view) {
    // Meant for a view that is the root of this same layout, such as one inflated elsewhere
    // without binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentExpectedEstimateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the view.
    return (TplibFragmentExpectedEstimateBinding)bind(component, view, R.layout.tplib_fragment_expected_estimate);
  }
}
