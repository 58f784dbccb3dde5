/*
 * Abstract binding for the flight estimate card layout. It holds references to the layout's
 * containers, guidelines, arrow image, dim overlay and text views. It also carries six bindable
 * values: a FlightExpectedEstimate, four price strings and a Boolean for showing price detail.
 * Each value has an abstract setter and a getter that returns the protected field, so what reaches
 * the views, and when, depends on the subclass that implements the setters. The static inflate and
 * bind overloads all target R.layout.tplib_item_expected_estimate_flight, and the no-component
 * forms pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.schedule.FlightExpectedEstimate;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

public abstract class TplibItemExpectedEstimateFlightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFlightInfo;

  @NonNull
  public final ConstraintLayout clPriceDetailInfo;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAirInfo;

  @NonNull
  public final ShadowConstraintLayout sclBody;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAdult;

  @NonNull
  public final TextView tvPriceBaby;

  @NonNull
  public final TextView tvPriceChild;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraveller;

  @NonNull
  public final View vDim;

  /**
   * The four price strings are separate variables rather than values read from mItem, so each is
   * supplied on its own and any of them may be null.
   */
  @Bindable
  protected String mPriceAdultInfo;

  @Bindable
  protected String mPriceBabyInfo;

  @Bindable
  protected String mPriceCalculateStandard;

  @Bindable
  protected String mPriceChildInfo;

  /**
   * The estimate is held apart from the price strings, so setting it alone does not change those
   * four values.
   */
  @Bindable
  protected FlightExpectedEstimate mItem;

  /**
   * This is a boxed Boolean, so null is distinct from false; any code that unboxes it must handle
   * null first.
   */
  @Bindable
  protected Boolean mShowPriceDetailInfo;

  /**
   * Fields are assigned in parameter order. Seven TextViews, four Guidelines and three
   * ConstraintLayouts share types, so swapping two of the same type still compiles but binds the
   * wrong view.
   */
  protected TplibItemExpectedEstimateFlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFlightInfo, ConstraintLayout clPriceDetailInfo,
      ConstraintLayout clPriceInfo, Guideline glBottom, Guideline glLeft, Guideline glRight,
      Guideline glTop, ImageView ivArrow, LinearLayout llAirInfo, ShadowConstraintLayout sclBody,
      TextView tvBadge, TextView tvCaution, TextView tvPrice, TextView tvPriceAdult,
      TextView tvPriceBaby, TextView tvPriceChild, TextView tvTitle, TextView tvTraveller,
      View vDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFlightInfo = clFlightInfo;
    this.clPriceDetailInfo = clPriceDetailInfo;
    this.clPriceInfo = clPriceInfo;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivArrow = ivArrow;
    this.llAirInfo = llAirInfo;
    this.sclBody = sclBody;
    this.tvBadge = tvBadge;
    this.tvCaution = tvCaution;
    this.tvPrice = tvPrice;
    this.tvPriceAdult = tvPriceAdult;
    this.tvPriceBaby = tvPriceBaby;
    this.tvPriceChild = tvPriceChild;
    this.tvTitle = tvTitle;
    this.tvTraveller = tvTraveller;
    this.vDim = vDim;
  }

  /**
   * Every setter here is abstract; each matching getter returns only what the subclass stored in
   * its protected field, which is null before the first set.
   */
  public abstract void setPriceAdultInfo(@Nullable String priceAdultInfo);

  @Nullable
  public String getPriceAdultInfo() {
    return mPriceAdultInfo;
  }

  public abstract void setPriceBabyInfo(@Nullable String priceBabyInfo);

  @Nullable
  public String getPriceBabyInfo() {
    return mPriceBabyInfo;
  }

  public abstract void setPriceCalculateStandard(@Nullable String priceCalculateStandard);

  @Nullable
  public String getPriceCalculateStandard() {
    return mPriceCalculateStandard;
  }

  public abstract void setPriceChildInfo(@Nullable String priceChildInfo);

  @Nullable
  public String getPriceChildInfo() {
    return mPriceChildInfo;
  }

  public abstract void setItem(@Nullable FlightExpectedEstimate item);

  @Nullable
  public FlightExpectedEstimate getItem() {
    return mItem;
  }

  /**
   * Takes a nullable Boolean, so null is a valid argument that the implementation must tell apart
   * from false.
   */
  public abstract void setShowPriceDetailInfo(@Nullable Boolean showPriceDetailInfo);

  @Nullable
  public Boolean getShowPriceDetailInfo() {
    return mShowPriceDetailInfo;
  }

  @NonNull
  public static TplibItemExpectedEstimateFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is inflated unattached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and attachToRoot false; use the four-argument form to inflate into
    // a container.
    return ViewDataBinding.<TplibItemExpectedEstimateFlightBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_flight, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateFlightBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_flight, root, attachToRoot, component);
  }

  public static TplibItemExpectedEstimateFlightBinding bind(@NonNull View view) {
    // The view must be the root of a tplib_item_expected_estimate_flight layout, and the default
    // component DataBindingUtil holds may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateFlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateFlightBinding)bind(component, view, R.layout.tplib_item_expected_estimate_flight);
  }
}
