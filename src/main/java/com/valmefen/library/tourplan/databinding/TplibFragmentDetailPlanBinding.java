/*
 * Declares the view handles and the view-model slot for the detail-plan layout, along with the
 * static entry points that inflate or bind that layout. A concrete subclass passes every view to
 * the constructor once and also implements setViewModel. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and they end in either inflateInternal or bind for
 * R.layout.tplib_fragment_detail_plan.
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

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.tourplan.widget.recyclerview.TourPlanOrientationAwareRecyclerView;

/**
 * Abstract so that setViewModel and the update logic live in the implementing class, while callers
 * depend only on these fields and factory methods.
 */
public abstract class TplibFragmentDetailPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clCollapse;

  @NonNull
  public final ConstraintLayout clDetailScheduleMap;

  /**
   * Holds the nested binding of an included header layout rather than a view; callers reach that
   * layout's views and variables through it.
   */
  @NonNull
  public final TplibItemDetailScheduleDayHeaderBinding clDetailScheduleSticky;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clMapCoverLeft;

  @NonNull
  public final ConstraintLayout clMapCoverRight;

  @NonNull
  public final ConstraintLayout clMapParent;

  @NonNull
  public final ConstraintLayout clMarkerContainer;

  @NonNull
  public final ImageView ivResultSummaryMarker;

  @NonNull
  public final ConstraintLayout rclDetailScheduleMap;

  @NonNull
  public final TourPlanOrientationAwareRecyclerView rvDetailScheduleList;

  @NonNull
  public final TextView tvResultSummaryMarker;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vMapBottomLine;

  @NonNull
  public final View vMapTopLine;

  @NonNull
  public final View vRight;

  /**
   * Protected so the implementing class can assign it in setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * must arrive in this order to land in the matching fields.
   */
  protected TplibFragmentDetailPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clCollapse, ConstraintLayout clDetailScheduleMap,
      TplibItemDetailScheduleDayHeaderBinding clDetailScheduleSticky, ConstraintLayout clMap,
      ConstraintLayout clMapCoverLeft, ConstraintLayout clMapCoverRight,
      ConstraintLayout clMapParent, ConstraintLayout clMarkerContainer,
      ImageView ivResultSummaryMarker, ConstraintLayout rclDetailScheduleMap,
      TourPlanOrientationAwareRecyclerView rvDetailScheduleList, TextView tvResultSummaryMarker,
      View vLeft, View vMapBottomLine, View vMapTopLine, View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clCollapse = clCollapse;
    this.clDetailScheduleMap = clDetailScheduleMap;
    this.clDetailScheduleSticky = clDetailScheduleSticky;
    this.clMap = clMap;
    this.clMapCoverLeft = clMapCoverLeft;
    this.clMapCoverRight = clMapCoverRight;
    this.clMapParent = clMapParent;
    this.clMarkerContainer = clMarkerContainer;
    this.ivResultSummaryMarker = ivResultSummaryMarker;
    this.rclDetailScheduleMap = rclDetailScheduleMap;
    this.rvDetailScheduleList = rvDetailScheduleList;
    this.tvResultSummaryMarker = tvResultSummaryMarker;
    this.vLeft = vLeft;
    this.vMapBottomLine = vMapBottomLine;
    this.vMapTopLine = vMapTopLine;
    this.vRight = vRight;
  }

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @NonNull
  public static TplibFragmentDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the detail-plan layout under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<TplibFragmentDetailPlanBinding>inflateInternal(inflater, R.layout.tplib_fragment_detail_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibFragmentDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<TplibFragmentDetailPlanBinding>inflateInternal(inflater, R.layout.tplib_fragment_detail_plan, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the two-argument bind to hold.
   */
  public static TplibFragmentDetailPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentDetailPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibFragmentDetailPlanBinding)bind(component, view, R.layout.tplib_fragment_detail_plan);
  }
}
