/*
 * Declares the view handles and the bindable FunExpectedEstimate for the
 * tplib_item_expected_estimate_fun layout, plus static factories that inflate that layout or bind
 * a view already built from it. A subclass provides setItem and receives every view through the
 * protected constructor. Each inflate overload ends in inflateInternal with this layout's id. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import com.valmefen.library.tourplan.model.schedule.FunExpectedEstimate;
import com.valmefen.library.widget.round.RoundConstraintLayout;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemExpectedEstimateFunBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final LinearLayout clRating;

  @NonNull
  public final EndBadgeWrapTextView ebwrv;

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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraveller;

  @NonNull
  public final View vDim;

  @NonNull
  public final View vDivider;

  @Bindable
  protected FunExpectedEstimate mItem;

  /**
   * Each view reference is stored exactly as given. _localFieldCount tells the base class how many
   * observable fields to track, and the shown subclass passes 0.
   */
  protected TplibItemExpectedEstimateFunBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPriceInfo, LinearLayout clRating,
      EndBadgeWrapTextView ebwrv, Guideline glBottom, Guideline glLeft, Guideline glRight,
      Guideline glTop, ImageView ivRating, ImageView ivThumbnail,
      RoundConstraintLayout rclThumbnail, ShadowConstraintLayout sclBody, TextView tvBadge,
      TextView tvCaution, TextView tvDesc, TextView tvPrice, TextView tvRating, TextView tvTime,
      TextView tvTitle, TextView tvTraveller, View vDim, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceInfo = clPriceInfo;
    this.clRating = clRating;
    this.ebwrv = ebwrv;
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
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTraveller = tvTraveller;
    this.vDim = vDim;
    this.vDivider = vDivider;
  }

  /**
   * The shown implementation stores the item, marks it dirty, notifies BR.item and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable FunExpectedEstimate Item);

  @Nullable
  public FunExpectedEstimate getItem() {
    // This returns null until setItem receives a non-null item.
    return mItem;
  }

  @NonNull
  public static TplibItemExpectedEstimateFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters and the new view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateFunBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the root view is not attached anywhere and no parent layout
    // parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tplib_item_expected_estimate_fun, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tplib_item_expected_estimate_fun, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from tplib_item_expected_estimate_fun.
   */
  public static TplibItemExpectedEstimateFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateFunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (TplibItemExpectedEstimateFunBinding)bind(component, view, R.layout.tplib_item_expected_estimate_fun);
  }
}
