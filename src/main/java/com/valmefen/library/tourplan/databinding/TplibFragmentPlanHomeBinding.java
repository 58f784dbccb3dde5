/*
 * Declares the view references and the two bindable variables for the tplib_fragment_plan_home
 * layout, plus the static entry points that inflate or bind it. The overloads without a component
 * pass DataBindingUtil's default component to the Object-typed overloads. Those overloads hand the
 * layout id to ViewDataBinding. The setters for the PlanHomeViewModel and TourPlanViewModel
 * variables are implemented by a subclass; the getters here only return the protected fields those
 * setters write.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel;

public abstract class TplibFragmentPlanHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonLandingCommunicationPage;

  @NonNull
  public final ConstraintLayout clSelectCity;

  @NonNull
  public final ConstraintLayout clSelectRoom;

  @NonNull
  public final ImageView ivSelectCity;

  @NonNull
  public final ImageView ivSelectCityArrow;

  @NonNull
  public final ImageView ivWhere;

  @NonNull
  public final RecyclerView rvPlanHomeList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final HeaderView vHeader;

  @NonNull
  public final View vSelectCityAnimate;

  /**
   * The included bottom tab is held as its own binding object rather than a plain view, so its
   * views are reached through it.
   */
  @NonNull
  public final TplibViewBottomTabBinding viewBottomTab;

  /**
   * Written by the subclass's setViewModel; holds null until a model is set.
   */
  @Bindable
  protected PlanHomeViewModel mViewModel;

  /**
   * Written by setTourPlan; the subclass reads its planCount to fill the header badge.
   */
  @Bindable
  protected TourPlanViewModel mTourPlan;

  /**
   * _localFieldCount is the number of observable slots the binding may register. The view
   * arguments are stored exactly as passed, in the declared order.
   */
  protected TplibFragmentPlanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonLandingCommunicationPage, ConstraintLayout clSelectCity,
      ConstraintLayout clSelectRoom, ImageView ivSelectCity, ImageView ivSelectCityArrow,
      ImageView ivWhere, RecyclerView rvPlanHomeList, TextView tvName, TextView tvRoom,
      HeaderView vHeader, View vSelectCityAnimate, TplibViewBottomTabBinding viewBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLandingCommunicationPage = buttonLandingCommunicationPage;
    this.clSelectCity = clSelectCity;
    this.clSelectRoom = clSelectRoom;
    this.ivSelectCity = ivSelectCity;
    this.ivSelectCityArrow = ivSelectCityArrow;
    this.ivWhere = ivWhere;
    this.rvPlanHomeList = rvPlanHomeList;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.vHeader = vHeader;
    this.vSelectCityAnimate = vSelectCityAnimate;
    this.viewBottomTab = viewBottomTab;
  }

  @NonNull
  public static TplibFragmentPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout parameters for the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TplibFragmentPlanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to build for
    // it.
    return ViewDataBinding.<TplibFragmentPlanHomeBinding>inflateInternal(inflater, R.layout.tplib_fragment_plan_home, null, false, component);
  }

  @NonNull
  public static TplibFragmentPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TplibFragmentPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view as a child.
    return ViewDataBinding.<TplibFragmentPlanHomeBinding>inflateInternal(inflater, R.layout.tplib_fragment_plan_home, root, attachToRoot, component);
  }

  public static TplibFragmentPlanHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TplibFragmentPlanHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts the result to this class.
    return (TplibFragmentPlanHomeBinding)bind(component, view, R.layout.tplib_fragment_plan_home);
  }

  @Nullable
  public PlanHomeViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PlanHomeViewModel viewModel);

  @Nullable
  public TourPlanViewModel getTourPlan() {
    return mTourPlan;
  }

  /**
   * The subclass stores the plan and schedules a rebind that refreshes the badge count.
   */
  public abstract void setTourPlan(@Nullable TourPlanViewModel tourPlan);
}
