/*
 * Declares typed fields for the views of the recommended-route layout and the bindable view-model
 * slot. Static inflate and bind factories create a binding for
 * R.layout.tplib_fragment_recommand_route and return it as this abstract type. The concrete
 * subclass supplies the constructor arguments and the behavior of setViewModel.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.round.RoundConstraintLayout;

public abstract class TplibFragmentRecommandRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUseMyRoute;

  @NonNull
  public final TextView btnUseRecommendRoute;

  @NonNull
  public final ConstraintLayout clMyMarker;

  @NonNull
  public final LinearLayout clRecommandRouteBottomLayout;

  @NonNull
  public final ConstraintLayout clRecommandRouteMainLayout;

  @NonNull
  public final ConstraintLayout clRecommendMarker;

  @NonNull
  public final MapView mapCustomerRoute;

  @NonNull
  public final MapView mapRecommendRoute;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RoundConstraintLayout rclMapMyRoute;

  @NonNull
  public final RoundConstraintLayout rclMapRecommendRoute;

  @NonNull
  public final TextView routeSubText;

  @NonNull
  public final TextView tvCustomerPlan;

  @NonNull
  public final TextView tvCustomerRouteSubtitle;

  @NonNull
  public final TextView tvMyMarker;

  @NonNull
  public final TextView tvRecommendMarker;

  @NonNull
  public final TextView tvRecommendRouteSubtitle;

  @NonNull
  public final TextView tvSelectRoute;

  /**
   * Backs getViewModel; the subclass's setViewModel writes it and then marks the binding for a
   * rebind.
   */
  @Bindable
  protected RecommendRouteViewModel mViewModel;

  /**
   * Stores each view it is given without checking for null, and passes _localFieldCount to the
   * parent binding as the number of observable fields it may watch.
   */
  protected TplibFragmentRecommandRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnUseMyRoute, TextView btnUseRecommendRoute,
      ConstraintLayout clMyMarker, LinearLayout clRecommandRouteBottomLayout,
      ConstraintLayout clRecommandRouteMainLayout, ConstraintLayout clRecommendMarker,
      MapView mapCustomerRoute, MapView mapRecommendRoute, ProgressView pbLoading,
      RoundConstraintLayout rclMapMyRoute, RoundConstraintLayout rclMapRecommendRoute,
      TextView routeSubText, TextView tvCustomerPlan, TextView tvCustomerRouteSubtitle,
      TextView tvMyMarker, TextView tvRecommendMarker, TextView tvRecommendRouteSubtitle,
      TextView tvSelectRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseMyRoute = btnUseMyRoute;
    this.btnUseRecommendRoute = btnUseRecommendRoute;
    this.clMyMarker = clMyMarker;
    this.clRecommandRouteBottomLayout = clRecommandRouteBottomLayout;
    this.clRecommandRouteMainLayout = clRecommandRouteMainLayout;
    this.clRecommendMarker = clRecommendMarker;
    this.mapCustomerRoute = mapCustomerRoute;
    this.mapRecommendRoute = mapRecommendRoute;
    this.pbLoading = pbLoading;
    this.rclMapMyRoute = rclMapMyRoute;
    this.rclMapRecommendRoute = rclMapRecommendRoute;
    this.routeSubText = routeSubText;
    this.tvCustomerPlan = tvCustomerPlan;
    this.tvCustomerRouteSubtitle = tvCustomerRouteSubtitle;
    this.tvMyMarker = tvMyMarker;
    this.tvRecommendMarker = tvRecommendMarker;
    this.tvRecommendRouteSubtitle = tvRecommendRouteSubtitle;
    this.tvSelectRoute = tvSelectRoute;
  }

  /**
   * The subclass stores the model in mViewModel, sets its dirty bit and requests a rebind so the
   * views update.
   */
  public abstract void setViewModel(@Nullable RecommendRouteViewModel viewModel);

  @Nullable
  public RecommendRouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentRecommandRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attachment, so no parent supplies
    // layout parameters to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component, where inflateInternal inflates the layout and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static TplibFragmentRecommandRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentRecommandRouteBinding>inflateInternal(inflater, R.layout.tplib_fragment_recommand_route, null, false, component);
  }

  @NonNull
  public static TplibFragmentRecommandRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, and root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentRecommandRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentRecommandRouteBinding>inflateInternal(inflater, R.layout.tplib_fragment_recommand_route, root, attachToRoot, component);
  }

  public static TplibFragmentRecommandRouteBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentRecommandRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from tplib_fragment_recommand_route, whose id is
    // passed so bind can pick the matching binding.
    return (TplibFragmentRecommandRouteBinding)bind(component, view, R.layout.tplib_fragment_recommand_route);
  }
}
