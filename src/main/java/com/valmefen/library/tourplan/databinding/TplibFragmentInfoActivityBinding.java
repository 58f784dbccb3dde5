/*
 * Holds typed references to the views of the activity-info layout (header, map, warning and route
 * rows, price and memo text, two divider lines) together with an included bottom-tab binding and a
 * bindable ActivityInfoViewModel. A concrete subclass supplies every view through the protected
 * constructor and implements setViewModel. Callers get an instance only through the static inflate
 * and bind methods, which all resolve the concrete class from the layout resource id.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.round.RoundConstraintLayout;

public abstract class TplibFragmentInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivityCopy;

  @NonNull
  public final TextView btnActivityRouteFound;

  @NonNull
  public final ConstraintLayout clActivityInfoTop;

  @NonNull
  public final ConstraintLayout clHotelInfoMainLayout;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final ConstraintLayout clRoad;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * A Google Maps MapView expects its host to forward lifecycle calls such as onCreate, onResume
   * and onDestroy to it before it shows a map.
   */
  @NonNull
  public final MapView mapInfo;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RoundConstraintLayout rclMap;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivityAddress;

  @NonNull
  public final TextView tvActivityCategory;

  @NonNull
  public final TextView tvActivityMemo;

  @NonNull
  public final TextView tvActivityMemoSub;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvActivityPriceTotal;

  @NonNull
  public final TextView tvActivityUseInfo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHotelCheckinSub;

  @NonNull
  public final HeaderView vHeader;

  /**
   * This field is a nested binding for an included layout rather than a view; its own views and
   * variables are reached through it.
   */
  @NonNull
  public final TplibViewBottomTabBinding viewBottomTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Set only through the subclass's setViewModel; the Bindable mark exposes viewModel as an
   * observable property of this binding.
   */
  @Bindable
  protected ActivityInfoViewModel mViewModel;

  /**
   * Stores each view as given; the order of parameters here is the order the subclass must pass
   * them in.
   */
  protected TplibFragmentInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnActivityCopy, TextView btnActivityRouteFound,
      ConstraintLayout clActivityInfoTop, ConstraintLayout clHotelInfoMainLayout,
      ConstraintLayout clPriceLayout, ConstraintLayout clRoad, ConstraintLayout clWarning,
      MapView mapInfo, ProgressView pbLoading, RoundConstraintLayout rclMap, TextView tvActivity,
      TextView tvActivityAddress, TextView tvActivityCategory, TextView tvActivityMemo,
      TextView tvActivityMemoSub, TextView tvActivityPrice, TextView tvActivityPriceTotal,
      TextView tvActivityUseInfo, TextView tvCity, TextView tvHotelCheckinSub, HeaderView vHeader,
      TplibViewBottomTabBinding viewBottomTab, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityCopy = btnActivityCopy;
    this.btnActivityRouteFound = btnActivityRouteFound;
    this.clActivityInfoTop = clActivityInfoTop;
    this.clHotelInfoMainLayout = clHotelInfoMainLayout;
    this.clPriceLayout = clPriceLayout;
    this.clRoad = clRoad;
    this.clWarning = clWarning;
    this.mapInfo = mapInfo;
    this.pbLoading = pbLoading;
    this.rclMap = rclMap;
    this.tvActivity = tvActivity;
    this.tvActivityAddress = tvActivityAddress;
    this.tvActivityCategory = tvActivityCategory;
    this.tvActivityMemo = tvActivityMemo;
    this.tvActivityMemoSub = tvActivityMemoSub;
    this.tvActivityPrice = tvActivityPrice;
    this.tvActivityPriceTotal = tvActivityPriceTotal;
    this.tvActivityUseInfo = tvActivityUseInfo;
    this.tvCity = tvCity;
    this.tvHotelCheckinSub = tvHotelCheckinSub;
    this.vHeader = vHeader;
    this.viewBottomTab = viewBottomTab;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * How and when a new model updates the views is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ActivityInfoViewModel viewModel);

  @Nullable
  public ActivityInfoViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching concrete binding; root supplies the
    // layout params and receives the view when attachToRoot is true.
    return ViewDataBinding.<TplibFragmentInfoActivityBinding>inflateInternal(inflater, R.layout.tplib_fragment_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TplibFragmentInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<TplibFragmentInfoActivityBinding>inflateInternal(inflater, R.layout.tplib_fragment_info_activity, null, false, component);
  }

  public static TplibFragmentInfoActivityBinding bind(@NonNull View view) {
    // Expects the root view of this same layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because bind resolves the binding from the layout id given
    // here.
    return (TplibFragmentInfoActivityBinding)bind(component, view, R.layout.tplib_fragment_info_activity);
  }
}
