/*
 * Declares the typed binding for the tplib_fragment_create_plan layout. It holds fixed references
 * to nine views and two bindable variables: make, a TourPlanViewModel, and viewModel, a
 * CreatePlanViewModel. Both setters are abstract, so a concrete subclass decides how a new value
 * reaches the views. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and falls back to DataBindingUtil's default component
 * when none is passed.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.EndDrawableWrapTextView;

public abstract class TplibFragmentCreatePlanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCretePlanMakeBtn;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RecyclerView rvCretePlanList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCretePlanMakeBtn;

  @NonNull
  public final EndDrawableWrapTextView tvDateInfo;

  @NonNull
  public final EndDrawableWrapTextView tvRoomInfo;

  @NonNull
  public final HeaderView vHeader;

  /**
   * Backing field for the make variable. getMake returns it and stays null until setMake or
   * setVariable assigns it.
   */
  @Bindable
  protected TourPlanViewModel mMake;

  @Bindable
  protected CreatePlanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks. The views
   * are passed in already looked up from the inflated hierarchy, so these fields are never
   * reassigned.
   */
  protected TplibFragmentCreatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clCretePlanMakeBtn, ProgressView pbLoading,
      RecyclerView rvCretePlanList, Toolbar toolbar, TextView tvCretePlanMakeBtn,
      EndDrawableWrapTextView tvDateInfo, EndDrawableWrapTextView tvRoomInfo, HeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCretePlanMakeBtn = clCretePlanMakeBtn;
    this.pbLoading = pbLoading;
    this.rvCretePlanList = rvCretePlanList;
    this.toolbar = toolbar;
    this.tvCretePlanMakeBtn = tvCretePlanMakeBtn;
    this.tvDateInfo = tvDateInfo;
    this.tvRoomInfo = tvRoomInfo;
    this.vHeader = vHeader;
  }

  @Nullable
  public TourPlanViewModel getMake() {
    return mMake;
  }

  public abstract void setMake(@Nullable TourPlanViewModel make);

  @Nullable
  public CreatePlanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CreatePlanViewModel viewModel);

  @NonNull
  public static TplibFragmentCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root is only used to
    // build the layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the top view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static TplibFragmentCreatePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here, which fixes the layout resource that this binding type is
    // tied to.
    return ViewDataBinding.<TplibFragmentCreatePlanBinding>inflateInternal(inflater, R.layout.tplib_fragment_create_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibFragmentCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentCreatePlanBinding>inflateInternal(inflater, R.layout.tplib_fragment_create_plan, null, false, component);
  }

  @Deprecated
  public static TplibFragmentCreatePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding by layout id and returns the general type, which the cast
    // narrows to this class.
    return (TplibFragmentCreatePlanBinding)bind(component, view, R.layout.tplib_fragment_create_plan);
  }
}
