/*
 * Abstract view binding for the tplib_item_expected_estimate_report_detail layout. It exposes only
 * a count TextView and a price TextView and has no bindable variables, so callers write those
 * views directly. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads, which hand the
 * layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

/**
 * @constructor 예상견적 - 하위 아이템 구성
 */
public abstract class TplibItemExpectedEstimateReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the two views looked up in the inflated layout. Both are TextView, so swapping the
   * arguments in a subclass would still compile.
   */
  protected TplibItemExpectedEstimateReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged; only the default component is added.
   */
  @NonNull
  public static TplibItemExpectedEstimateReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the component overload passes null and false.
   */
  @NonNull
  public static TplibItemExpectedEstimateReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateReportDetailBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_report_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateReportDetailBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_report_detail, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating; the result of ViewDataBinding.bind
   * is cast to this type.
   */
  public static TplibItemExpectedEstimateReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateReportDetailBinding)bind(component, view, R.layout.tplib_item_expected_estimate_report_detail);
  }
}
