/*
 * Gives typed access to the tip button, coupon image and coupon text of the
 * tplib_fragment_local_useable_coupon layout, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated sibling, so only the
 * component-taking versions name the layout id.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

/**
 * The class is abstract, so callers get an instance only through inflate or bind, which return the
 * concrete subclass for this layout.
 */
public abstract class TplibFragmentLocalUseableCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShowUseTip;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Protected, so only subclasses create instances; _localFieldCount tells the ViewDataBinding
   * base how many observable fields to watch, and the subclass passes 0.
   */
  protected TplibFragmentLocalUseableCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnShowUseTip, ImageView ivCoupon, TextView tvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowUseTip = btnShowUseTip;
    this.ivCoupon = ivCoupon;
    this.tvCoupon = tvCoupon;
  }

  @NonNull
  public static TplibFragmentLocalUseableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentLocalUseableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<TplibFragmentLocalUseableCouponBinding>inflateInternal(inflater, R.layout.tplib_fragment_local_useable_coupon, null, false, component);
  }

  @NonNull
  public static TplibFragmentLocalUseableCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent as root so the layout params from the XML are applied, and set attachToRoot
    // to false when a fragment or adapter adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentLocalUseableCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentLocalUseableCouponBinding>inflateInternal(inflater, R.layout.tplib_fragment_local_useable_coupon, root, attachToRoot, component);
  }

  public static TplibFragmentLocalUseableCouponBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TplibFragmentLocalUseableCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so binding a view from another layout cannot yield this
    // binding.
    return (TplibFragmentLocalUseableCouponBinding)bind(component, view, R.layout.tplib_fragment_local_useable_coupon);
  }
}
