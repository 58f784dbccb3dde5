/*
 * Declares the air-info screen's binding base, which holds final references to its views, the
 * included bottom tab binding and a bindable AirInfoViewModel. Static inflate and bind factories
 * create it for R.layout.tplib_fragment_info_air, using DataBindingUtil's default component when
 * none is given. A subclass must implement setViewModel.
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
import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.SingleLineDashWrapTextView;

/**
 * Each view field is assigned once in the constructor and cannot be replaced later.
 */
public abstract class TplibFragmentInfoAirBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAirInfoMainLayout;

  @NonNull
  public final ConstraintLayout clAirInfoTop;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final SingleLineDashWrapTextView sldAirport;

  @NonNull
  public final TextView tvAirArrival;

  @NonNull
  public final TextView tvAirArrivalSub;

  @NonNull
  public final TextView tvAirDepature;

  @NonNull
  public final TextView tvAirDepatureSub;

  @NonNull
  public final TextView tvAirMemo;

  @NonNull
  public final TextView tvAirMemoSub;

  @NonNull
  public final TextView tvAirPrice;

  @NonNull
  public final TextView tvAirPriceTotal;

  @NonNull
  public final TextView tvAirUseInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final HeaderView vHeader;

  /**
   * Holds the binding for the bottom tab layout, not a plain view.
   */
  @NonNull
  public final TplibViewBottomTabBinding viewBottomTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel returns it, or null
   * before one is set.
   */
  @Bindable
  protected AirInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments must
   * be passed in the order listed here.
   */
  protected TplibFragmentInfoAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAirInfoMainLayout, ConstraintLayout clAirInfoTop,
      ConstraintLayout clPriceLayout, ConstraintLayout clWarning, Guideline gl,
      ProgressView pbLoading, SingleLineDashWrapTextView sldAirport, TextView tvAirArrival,
      TextView tvAirArrivalSub, TextView tvAirDepature, TextView tvAirDepatureSub, TextView tvAirMemo,
      TextView tvAirMemoSub, TextView tvAirPrice, TextView tvAirPriceTotal, TextView tvAirUseInfo,
      TextView tvDescription, HeaderView vHeader, TplibViewBottomTabBinding viewBottomTab,
      View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAirInfoMainLayout = clAirInfoMainLayout;
    this.clAirInfoTop = clAirInfoTop;
    this.clPriceLayout = clPriceLayout;
    this.clWarning = clWarning;
    this.gl = gl;
    this.pbLoading = pbLoading;
    this.sldAirport = sldAirport;
    this.tvAirArrival = tvAirArrival;
    this.tvAirArrivalSub = tvAirArrivalSub;
    this.tvAirDepature = tvAirDepature;
    this.tvAirDepatureSub = tvAirDepatureSub;
    this.tvAirMemo = tvAirMemo;
    this.tvAirMemoSub = tvAirMemoSub;
    this.tvAirPrice = tvAirPrice;
    this.tvAirPriceTotal = tvAirPriceTotal;
    this.tvAirUseInfo = tvAirUseInfo;
    this.tvDescription = tvDescription;
    this.vHeader = vHeader;
    this.viewBottomTab = viewBottomTab;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable AirInfoViewModel viewModel);

  @Nullable
  public AirInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentInfoAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibFragmentInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout and binds it. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TplibFragmentInfoAirBinding>inflateInternal(inflater, R.layout.tplib_fragment_info_air, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibFragmentInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view is not attached and receives no parent layout
    // parameters.
    return ViewDataBinding.<TplibFragmentInfoAirBinding>inflateInternal(inflater, R.layout.tplib_fragment_info_air, null, false, component);
  }

  public static TplibFragmentInfoAirBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentInfoAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from tplib_fragment_info_air.
    return (TplibFragmentInfoAirBinding)bind(component, view, R.layout.tplib_fragment_info_air);
  }
}
