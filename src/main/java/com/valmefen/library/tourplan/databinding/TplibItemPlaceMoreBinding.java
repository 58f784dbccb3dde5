/*
 * Declares the views and bindable inputs of a "show more" list footer: a clickable btnMore
 * container, a view30dp spacer, and the count, total count and bottom-margin flag that decide
 * their visibility. A subclass supplies the setters and the binding logic. Every inflate and bind
 * overload resolves to the tplib_item_place_more layout, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemPlaceMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnMore;

  @NonNull
  public final View view30dp;

  /**
   * Held as nullable boxes; the implementation unboxes them with a null default, so a null count
   * reads as 0 and a null flag as false.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected Boolean mShowBottomMargin;

  protected TplibItemPlaceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnMore, View view30dp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.view30dp = view30dp;
  }

  /**
   * Implementations must record the change and request a rebind so the footer's visibility follows
   * the new count.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setTotalCount(@Nullable Integer totalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  public abstract void setShowBottomMargin(@Nullable Boolean showBottomMargin);

  @Nullable
  public Boolean getShowBottomMargin() {
    return mShowBottomMargin;
  }

  @NonNull
  public static TplibItemPlaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the binding it creates, and null is accepted.
    return ViewDataBinding.<TplibItemPlaceMoreBinding>inflateInternal(inflater, R.layout.tplib_item_place_more, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemPlaceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemPlaceMoreBinding>inflateInternal(inflater, R.layout.tplib_item_place_more, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from tplib_item_place_more for this cast to hold.
   */
  public static TplibItemPlaceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPlaceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemPlaceMoreBinding)bind(component, view, R.layout.tplib_item_place_more);
  }
}
