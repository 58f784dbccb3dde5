/*
 * Gives typed access to the views of the tplib_fragment_map_detail layout: a map, a list, a pager,
 * a title, a location button, a shadowed container and a nested bottom-tab binding. It also holds
 * a bindable DetailMapViewModel. Static factories inflate the layout or attach to an existing
 * view. Each overload without a component falls back to DataBindingUtil.getDefaultComponent().
 * Setting the view model is left abstract, so the subclass decides how a new model reaches the
 * views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

/**
 * Abstract; inflate and bind return the subclass that implements setViewModel.
 */
public abstract class TplibFragmentMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout clMapDetailPlan;

  @NonNull
  public final ImageView ibMyLocation;

  @NonNull
  public final MapView mapScheduleDetail;

  @NonNull
  public final RecyclerView rcvScheduleDetail;

  @NonNull
  public final TextView tvMapDetailTitle;

  /**
   * Nested binding for the included bottom-tab layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final TplibViewBottomTabBinding viewBottomTab;

  @NonNull
  public final ViewPager vpScheduleDetail;

  @Bindable
  protected DetailMapViewModel mViewModel;

  /**
   * Each view argument arrives already cast from the slot the subclass looked up.
   */
  protected TplibFragmentMapDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowConstraintLayout clMapDetailPlan, ImageView ibMyLocation,
      MapView mapScheduleDetail, RecyclerView rcvScheduleDetail, TextView tvMapDetailTitle,
      TplibViewBottomTabBinding viewBottomTab, ViewPager vpScheduleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMapDetailPlan = clMapDetailPlan;
    this.ibMyLocation = ibMyLocation;
    this.mapScheduleDetail = mapScheduleDetail;
    this.rcvScheduleDetail = rcvScheduleDetail;
    this.tvMapDetailTitle = tvMapDetailTitle;
    this.viewBottomTab = viewBottomTab;
    this.vpScheduleDetail = vpScheduleDetail;
  }

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public DetailMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model and schedule a rebind, or the views keep their old state.
   */
  public abstract void setViewModel(@Nullable DetailMapViewModel viewModel);

  @NonNull
  public static TplibFragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root.
    return ViewDataBinding.<TplibFragmentMapDetailBinding>inflateInternal(inflater, R.layout.tplib_fragment_map_detail, null, false, component);
  }

  @NonNull
  public static TplibFragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentMapDetailBinding>inflateInternal(inflater, R.layout.tplib_fragment_map_detail, root, attachToRoot, component);
  }

  public static TplibFragmentMapDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TplibFragmentMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast ties the result to tplib_fragment_map_detail.
    return (TplibFragmentMapDetailBinding)bind(component, view, R.layout.tplib_fragment_map_detail);
  }
}
