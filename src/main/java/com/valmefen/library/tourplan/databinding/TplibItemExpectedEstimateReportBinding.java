/*
 * Abstract view binding for the tplib_item_expected_estimate_report layout. It exposes ten view
 * references as final fields and one bindable ExpectedEstimateReport item, whose setter a subclass
 * supplies. Static inflate and bind factories create instances. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to the deprecated component overloads, which pass
 * the layout id to inflateInternal or ViewDataBinding.bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimateReport;
import com.valmefen.library.widget.textView.CharacterWrapTextView;

public abstract class TplibItemExpectedEstimateReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clPriceInfoTitle;

  @NonNull
  public final ImageView ivPriceInfoArrow;

  @NonNull
  public final LinearLayout llCheckReservation;

  @NonNull
  public final LinearLayout llPriceListInfo;

  @NonNull
  public final CharacterWrapTextView tvInfo1;

  @NonNull
  public final TextView tvPriceInfoTitle;

  @NonNull
  public final CharacterWrapTextView tvReservationInfo1;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Backs the item variable, which the implementation's executeBindings reads for the titles and
   * reservation views. getItem returns it directly, so it is null until setItem has run.
   */
  @Bindable
  protected ExpectedEstimateReport mItem;

  /**
   * Stores the view references found in the inflated layout. The parameter order must match what
   * the subclass constructor passes, since several parameters share a type and a swap would still
   * compile.
   */
  protected TplibItemExpectedEstimateReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInformation, ConstraintLayout clPriceInfoTitle,
      ImageView ivPriceInfoArrow, LinearLayout llCheckReservation, LinearLayout llPriceListInfo,
      CharacterWrapTextView tvInfo1, TextView tvPriceInfoTitle,
      CharacterWrapTextView tvReservationInfo1, TextView tvTotalPrice, TextView tvTotalPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInformation = clInformation;
    this.clPriceInfoTitle = clPriceInfoTitle;
    this.ivPriceInfoArrow = ivPriceInfoArrow;
    this.llCheckReservation = llCheckReservation;
    this.llPriceListInfo = llPriceListInfo;
    this.tvInfo1 = tvInfo1;
    this.tvPriceInfoTitle = tvPriceInfoTitle;
    this.tvReservationInfo1 = tvReservationInfo1;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  /**
   * Abstract; a subclass must store the value in mItem for getItem to see it.
   */
  public abstract void setItem(@Nullable ExpectedEstimateReport item);

  @Nullable
  public ExpectedEstimateReport getItem() {
    return mItem;
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged; only the default binding component is
   * added here.
   */
  @NonNull
  public static TplibItemExpectedEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, through the component overload that passes null and false.
   */
  @NonNull
  public static TplibItemExpectedEstimateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateReportBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateReportBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_report, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one; the component
   * overload casts the result of ViewDataBinding.bind to this type.
   */
  public static TplibItemExpectedEstimateReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateReportBinding)bind(component, view, R.layout.tplib_item_expected_estimate_report);
  }
}
