/*
 * Abstract view binding for the tplib_item_expected_estimate_hotel layout. It holds a final
 * reference to each view the layout's binding exposes and keeps three bindable variables: a
 * multi-room flag, a HotelExpectedEstimate item and a traveller-and-night string, whose setters
 * are left to a subclass. Callers get an instance through the static inflate and bind factories.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated component overloads, which hand the layout id to inflateInternal or to
 * ViewDataBinding.bind. Callers then use the view fields directly and push data through the three
 * setters.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate;
import com.valmefen.library.widget.round.RoundConstraintLayout;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

/**
 * @constructor 예상견적 - 호텔상품
 */
public abstract class TplibItemExpectedEstimateHotelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRating;

  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  @NonNull
  public final FlexboxLayout fblPriceInfo;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RoundConstraintLayout rclThumbnail;

  @NonNull
  public final ShadowConstraintLayout sclBody;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraveller;

  @NonNull
  public final View vDim;

  /**
   * The three m-prefixed fields back the bindable variables. The getters below return them as they
   * are, so each reads null until the matching subclass setter has stored a value.
   */
  @Bindable
  protected Boolean mIsMultiRoom;

  @Bindable
  protected HotelExpectedEstimate mItem;

  @Bindable
  protected String mTravellerAndNight;

  /**
   * Receives view references already looked up in the inflated layout and stores each in its final
   * field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TplibItemExpectedEstimateHotelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRating, EndBadgeWrapTextView ebwrv,
      FlexboxLayout fblPriceInfo, Guideline glBottom, Guideline glLeft, Guideline glRight,
      Guideline glTop, ImageView ivRating, ImageView ivThumbnail,
      RoundConstraintLayout rclThumbnail, ShadowConstraintLayout sclBody, TextView tvBadge,
      TextView tvCaution, TextView tvPrice, TextView tvPriceDescription, TextView tvRating,
      TextView tvTitle, TextView tvTraveller, View vDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.ebwrv = ebwrv;
    this.fblPriceInfo = fblPriceInfo;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivRating = ivRating;
    this.ivThumbnail = ivThumbnail;
    this.rclThumbnail = rclThumbnail;
    this.sclBody = sclBody;
    this.tvBadge = tvBadge;
    this.tvCaution = tvCaution;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.tvTraveller = tvTraveller;
    this.vDim = vDim;
  }

  /**
   * Abstract: the getter only reads mIsMultiRoom, so a subclass setter that does not assign that
   * field leaves getIsMultiRoom returning the old value. The same holds for setItem and
   * setTravellerAndNight.
   */
  public abstract void setIsMultiRoom(@Nullable Boolean isMultiRoom);

  @Nullable
  public Boolean getIsMultiRoom() {
    return mIsMultiRoom;
  }

  public abstract void setItem(@Nullable HotelExpectedEstimate item);

  @Nullable
  public HotelExpectedEstimate getItem() {
    return mItem;
  }

  public abstract void setTravellerAndNight(@Nullable String travellerAndNight);

  @Nullable
  public String getTravellerAndNight() {
    return mTravellerAndNight;
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged; only the default binding component is
   * filled in here.
   */
  @NonNull
  public static TplibItemExpectedEstimateHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateHotelBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_hotel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateHotelBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_hotel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * component overload relies on bind producing a binding of this type for that layout id.
   */
  public static TplibItemExpectedEstimateHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateHotelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateHotelBinding)bind(component, view, R.layout.tplib_item_expected_estimate_hotel);
  }
}
