/*
 * Declares the view-holder type for the hotel-info fragment layout. It keeps final references to
 * the layout's views, the nested bottom-tab binding and a bindable HotelInfoViewModel, and offers
 * static inflate and bind factories. Every factory resolves to tplib_fragment_info_hotel through
 * ViewDataBinding, using the default binding component when none is given. A subclass must supply
 * setViewModel and the logic that pushes view-model values into these views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewext.MapViewOnScroll;
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.round.RoundConstraintLayout;

/**
 * Being abstract, instances come only from the inflate and bind factories, which return a concrete
 * subclass chosen by ViewDataBinding.
 */
public abstract class TplibFragmentInfoHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHotelCopy;

  @NonNull
  public final TextView btnHotelRouteFound;

  @NonNull
  public final ConstraintLayout clHotelInfoMainLayout;

  @NonNull
  public final ConstraintLayout clHotelInfoTop;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final ConstraintLayout clRoad;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final RoundConstraintLayout cvHotelInfoMap;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final MapViewOnScroll mapHotelInfo;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelCheckin;

  @NonNull
  public final TextView tvHotelCheckinSub;

  @NonNull
  public final TextView tvHotelCheckout;

  @NonNull
  public final TextView tvHotelCheckoutSub;

  @NonNull
  public final TextView tvHotelMemo;

  @NonNull
  public final TextView tvHotelMemoSub;

  @NonNull
  public final TextView tvHotelPrice;

  @NonNull
  public final TextView tvHotelPriceTotal;

  @NonNull
  public final TextView tvHotelUseInfo;

  @NonNull
  public final TextView tvHotelUseSubInfo;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final HeaderView vHeader;

  /**
   * A nested binding for the included bottom tab, not a plain View, so its own views are reached
   * through it.
   */
  @NonNull
  public final TplibViewBottomTabBinding viewBottomTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected HotelInfoViewModel mViewModel;

  /**
   * Every view is passed in already resolved, so the fields are final and set exactly once here.
   */
  protected TplibFragmentInfoHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView btnHotelCopy, TextView btnHotelRouteFound,
                                          ConstraintLayout clHotelInfoMainLayout,
                                          ConstraintLayout clHotelInfoTop,
                                          ConstraintLayout clPriceLayout, ConstraintLayout clRoad,
                                          ConstraintLayout clWarning,
                                          RoundConstraintLayout cvHotelInfoMap, Guideline gl,
                                          MapViewOnScroll mapHotelInfo, ProgressView pbLoading,
                                          TextView tvCity, TextView tvHotel, TextView tvHotelAddress,
                                          TextView tvHotelCheckin, TextView tvHotelCheckinSub,
                                          TextView tvHotelCheckout, TextView tvHotelCheckoutSub,
                                          TextView tvHotelMemo, TextView tvHotelMemoSub,
                                          TextView tvHotelPrice, TextView tvHotelPriceTotal,
                                          TextView tvHotelUseInfo, TextView tvHotelUseSubInfo,
                                          TextView tvRoom, HeaderView vHeader,
                                          TplibViewBottomTabBinding viewBottomTab, View viewLine,
                                          View viewLine2) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHotelCopy = btnHotelCopy;
    this.btnHotelRouteFound = btnHotelRouteFound;
    this.clHotelInfoMainLayout = clHotelInfoMainLayout;
    this.clHotelInfoTop = clHotelInfoTop;
    this.clPriceLayout = clPriceLayout;
    this.clRoad = clRoad;
    this.clWarning = clWarning;
    this.cvHotelInfoMap = cvHotelInfoMap;
    this.gl = gl;
    this.mapHotelInfo = mapHotelInfo;
    this.pbLoading = pbLoading;
    this.tvCity = tvCity;
    this.tvHotel = tvHotel;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelCheckin = tvHotelCheckin;
    this.tvHotelCheckinSub = tvHotelCheckinSub;
    this.tvHotelCheckout = tvHotelCheckout;
    this.tvHotelCheckoutSub = tvHotelCheckoutSub;
    this.tvHotelMemo = tvHotelMemo;
    this.tvHotelMemoSub = tvHotelMemoSub;
    this.tvHotelPrice = tvHotelPrice;
    this.tvHotelPriceTotal = tvHotelPriceTotal;
    this.tvHotelUseInfo = tvHotelUseInfo;
    this.tvHotelUseSubInfo = tvHotelUseSubInfo;
    this.tvRoom = tvRoom;
    this.vHeader = vHeader;
    this.viewBottomTab = viewBottomTab;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is allowed and leaves bound
   * values at their defaults.
   */
  public abstract void setViewModel(@Nullable HotelInfoViewModel viewModel);

  @Nullable
  public HotelInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static TplibFragmentInfoHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentInfoHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so this always inflates tplib_fragment_info_hotel; with attachToRoot
   * true the view is added to root.
   */
  @NonNull
  @Deprecated
  public static TplibFragmentInfoHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TplibFragmentInfoHotelBinding>inflateInternal(inflater, R.layout.tplib_fragment_info_hotel, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the inflated root stays detached.
   */
  @NonNull
  @Deprecated
  public static TplibFragmentInfoHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TplibFragmentInfoHotelBinding>inflateInternal(inflater, R.layout.tplib_fragment_info_hotel, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static TplibFragmentInfoHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from tplib_fragment_info_hotel, since that layout id is
   * what ViewDataBinding.bind uses to choose the binding class.
   */
  @Deprecated
  public static TplibFragmentInfoHotelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TplibFragmentInfoHotelBinding)bind(bindingComponent, view, R.layout.tplib_fragment_info_hotel);
  }
}
