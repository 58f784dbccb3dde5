/*
 * Declares the typed view references and bindable variables for the edit-schedule layout, plus
 * static factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument delegates to an overload that passes DataBindingUtil.getDefaultComponent().
 * The component overloads hand the layout id to the ViewDataBinding base class, which produces the
 * concrete binding. Subclasses receive every view through the constructor and implement the three
 * abstract setters for badge count, marker view and view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel;
import com.valmefen.library.ui.view.ProgressView;

/**
 * Abstract, so the inflate and bind factories return an instance of a concrete subclass that
 * implements the setters.
 */
public abstract class TplibFragmentEditScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clEditScheduleMap;

  @NonNull
  public final ConstraintLayout clMarkerContainer;

  @NonNull
  public final ConstraintLayout clMiddleButtons;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ConstraintLayout cvEditScheduleMap;

  @NonNull
  public final ImageView ivResultSummaryMarker;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RecyclerView rvEditScheduleList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllCollapse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEditPlanEditComplete;

  @NonNull
  public final TextView tvEditPlanEditDelte;

  @NonNull
  public final TextView tvEditPlanEditMove;

  @NonNull
  public final TextView tvResultSummaryMarker;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final HeaderView vHeader;

  @NonNull
  public final View vMapBottomLine;

  @NonNull
  public final LinearLayout vMapButtonContainer;

  @NonNull
  public final View vMapTopLine;

  /**
   * An int that reads as 0 until setBadgeCnt stores a value; the getter returns it directly.
   */
  @Bindable
  protected int mBadgeCnt;

  /**
   * Held as a plain View reference; the getter may return null before setMarkerView is called.
   */
  @Bindable
  protected View mMarkerView;

  @Bindable
  protected EditScheduleViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass will
   * register.
   */
  protected TplibFragmentEditScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clBottomLayout,
      ConstraintLayout clDate, ConstraintLayout clEditScheduleMap,
      ConstraintLayout clMarkerContainer, ConstraintLayout clMiddleButtons,
      CollapsingToolbarLayout ctl, ConstraintLayout cvEditScheduleMap,
      ImageView ivResultSummaryMarker, ProgressView pbLoading, RecyclerView rvEditScheduleList,
      Toolbar toolbar, TextView tvAllCollapse, TextView tvDate, TextView tvEditPlanEditComplete,
      TextView tvEditPlanEditDelte, TextView tvEditPlanEditMove, TextView tvResultSummaryMarker,
      View vDivider1, View vDivider2, HeaderView vHeader, View vMapBottomLine,
      LinearLayout vMapButtonContainer, View vMapTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBottomLayout = clBottomLayout;
    this.clDate = clDate;
    this.clEditScheduleMap = clEditScheduleMap;
    this.clMarkerContainer = clMarkerContainer;
    this.clMiddleButtons = clMiddleButtons;
    this.ctl = ctl;
    this.cvEditScheduleMap = cvEditScheduleMap;
    this.ivResultSummaryMarker = ivResultSummaryMarker;
    this.pbLoading = pbLoading;
    this.rvEditScheduleList = rvEditScheduleList;
    this.toolbar = toolbar;
    this.tvAllCollapse = tvAllCollapse;
    this.tvDate = tvDate;
    this.tvEditPlanEditComplete = tvEditPlanEditComplete;
    this.tvEditPlanEditDelte = tvEditPlanEditDelte;
    this.tvEditPlanEditMove = tvEditPlanEditMove;
    this.tvResultSummaryMarker = tvResultSummaryMarker;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vHeader = vHeader;
    this.vMapBottomLine = vMapBottomLine;
    this.vMapButtonContainer = vMapButtonContainer;
    this.vMapTopLine = vMapTopLine;
  }

  /**
   * Implementations store the value in mBadgeCnt; the getter below only reads that field.
   */
  public abstract void setBadgeCnt(int badgeCnt);

  public int getBadgeCnt() {
    return mBadgeCnt;
  }

  public abstract void setMarkerView(@Nullable View markerView);

  @Nullable
  public View getMarkerView() {
    return mMarkerView;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns and which may be
   * null.
   */
  public abstract void setViewModel(@Nullable EditScheduleViewModel viewModel);

  @Nullable
  public EditScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibFragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tplib_fragment_edit_schedule. With attachToRoot false, root can still
    // supply layout parameters without the view being added to it.
    return ViewDataBinding.<TplibFragmentEditScheduleBinding>inflateInternal(inflater, R.layout.tplib_fragment_edit_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibFragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view has no parent and no layout parameters from
    // one.
    return ViewDataBinding.<TplibFragmentEditScheduleBinding>inflateInternal(inflater, R.layout.tplib_fragment_edit_schedule, null, false, component);
  }

  public static TplibFragmentEditScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentEditScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given this layout's id, and its result is cast to this type.
    return (TplibFragmentEditScheduleBinding)bind(component, view, R.layout.tplib_fragment_edit_schedule);
  }
}
