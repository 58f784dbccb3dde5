/*
 * Declares the binding type for the my-plan-list layout, with eight view references fixed at
 * construction and one bindable MyPlanListViewModel variable. setViewModel is abstract, so a
 * subclass stores the value and schedules a rebind, while getViewModel just returns the stored
 * field, which is null until set. Static inflate and bind methods fill in DataBindingUtil's
 * default component and hand R.layout.tplib_fragment_my_plan_list to ViewDataBinding, which builds
 * the concrete binding.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibFragmentMyPlanListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetMyPlanContainer;

  @NonNull
  public final ConstraintLayout clMyPlanEmpty;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RecyclerView rcvBottomSheetExpand;

  @NonNull
  public final SwipeRefreshLayout srlMylist;

  @NonNull
  public final HeaderView vHeader;

  @NonNull
  public final View vLoading;

  @Bindable
  protected MyPlanListViewModel mViewModel;

  /**
   * Each view is assigned once to a final field, so the references stay fixed for the binding's
   * life; _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected TplibFragmentMyPlanListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetMyPlanContainer,
      ConstraintLayout clMyPlanEmpty, Group groupLoading, ProgressView pbLoading,
      RecyclerView rcvBottomSheetExpand, SwipeRefreshLayout srlMylist, HeaderView vHeader,
      View vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetMyPlanContainer = clBottomSheetMyPlanContainer;
    this.clMyPlanEmpty = clMyPlanEmpty;
    this.groupLoading = groupLoading;
    this.pbLoading = pbLoading;
    this.rcvBottomSheetExpand = rcvBottomSheetExpand;
    this.srlMylist = srlMylist;
    this.vHeader = vHeader;
    this.vLoading = vLoading;
  }

  /**
   * Accepts null; what a null view model does to the views depends on the subclass's
   * executeBindings.
   */
  public abstract void setViewModel(@Nullable MyPlanListViewModel viewModel);

  @Nullable
  public MyPlanListViewModel getViewModel() {
    // Returns null before setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibFragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type.
    return ViewDataBinding.<TplibFragmentMyPlanListBinding>inflateInternal(inflater, R.layout.tplib_fragment_my_plan_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibFragmentMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentMyPlanListBinding>inflateInternal(inflater, R.layout.tplib_fragment_my_plan_list, null, false, component);
  }

  public static TplibFragmentMyPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentMyPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the tplib_fragment_my_plan_list layout.
    return (TplibFragmentMyPlanListBinding)bind(component, view, R.layout.tplib_fragment_my_plan_list);
  }
}
