/*
 * Abstract binding for one flight route row. It holds the text views tvPlainCorpName,
 * tvTimeFromTo, tvAirportFromTo and tvOverDay, the ImageView tvPlainCorpLogo and the container
 * llPlainInfo. Its five bindable values are a RouteItem.Flight, an Integer index, a Boolean
 * isFlight, a logo URL string and a description string. The setters are abstract and the getters
 * return the protected fields, so a subclass decides how each value reaches the views. Every
 * static inflate and bind overload resolves to
 * R.layout.tplib_item_expected_estimate_flight_detail.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;

public abstract class TplibItemExpectedEstimateFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPlainInfo;

  @NonNull
  public final TextView tvAirportFromTo;

  @NonNull
  public final TextView tvOverDay;

  /**
   * Despite its tv prefix this field is an ImageView, so code that treats it as a TextView will
   * not compile.
   */
  @NonNull
  public final ImageView tvPlainCorpLogo;

  @NonNull
  public final TextView tvPlainCorpName;

  @NonNull
  public final TextView tvTimeFromTo;

  /**
   * This is a boxed Integer, so null is possible, and unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected RouteItem.Flight mItem;

  /**
   * This is a boxed Boolean, so null is distinct from false and must be handled before it is
   * unboxed.
   */
  @Bindable
  protected Boolean mIsFlight;

  @Bindable
  protected String mCorpLogoUrl;

  @Bindable
  protected String mDescription;

  /**
   * Fields are assigned in parameter order; the four TextView parameters share a type, so passing
   * them in another order still compiles but sends text to the wrong view.
   */
  protected TplibItemExpectedEstimateFlightDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPlainInfo, TextView tvAirportFromTo, TextView tvOverDay,
      ImageView tvPlainCorpLogo, TextView tvPlainCorpName, TextView tvTimeFromTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlainInfo = llPlainInfo;
    this.tvAirportFromTo = tvAirportFromTo;
    this.tvOverDay = tvOverDay;
    this.tvPlainCorpLogo = tvPlainCorpLogo;
    this.tvPlainCorpName = tvPlainCorpName;
    this.tvTimeFromTo = tvTimeFromTo;
  }

  /**
   * All five setters are abstract, and each getter returns only the matching protected field,
   * which is null until the subclass stores a value.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable RouteItem.Flight item);

  @Nullable
  public RouteItem.Flight getItem() {
    return mItem;
  }

  public abstract void setIsFlight(@Nullable Boolean isFlight);

  @Nullable
  public Boolean getIsFlight() {
    return mIsFlight;
  }

  /**
   * The URL is held as a plain nullable string; the field and getter keep whatever the subclass
   * stores, unchanged.
   */
  public abstract void setCorpLogoUrl(@Nullable String CorpLogoUrl);

  @Nullable
  public String getCorpLogoUrl() {
    return mCorpLogoUrl;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static TplibItemExpectedEstimateFlightDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateFlightDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateFlightDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false regardless of the caller.
    return ViewDataBinding.<TplibItemExpectedEstimateFlightDetailBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_flight_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateFlightDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateFlightDetailBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_flight_detail, root, attachToRoot, component);
  }

  public static TplibItemExpectedEstimateFlightDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tplib_item_expected_estimate_flight_detail layout, and the
    // default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateFlightDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateFlightDetailBinding)bind(component, view, R.layout.tplib_item_expected_estimate_flight_detail);
  }
}
