/*
 * Typed access to the reserved title list row: it holds one title text view and one bindable
 * AddActivityReservedTitle. Its static factories inflate the reserved title layout or attach to an
 * existing root view. After setItem, the subclass stores the item in mItem and fills the title on
 * the next binding pass.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.addschedule.AddActivityReservedTitle;

/**
 * Subclasses implement setItem. getItem returns only the stored field and may return null before
 * any item is set.
 */
public abstract class TplibItemAddActivityReservedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddTourRestaurantReservationTitle;

  @Bindable
  protected AddActivityReservedTitle mItem;

  /**
   * The subclass supplies the already-located text view, so the public field is fixed and non-null
   * from construction on.
   */
  protected TplibItemAddActivityReservedTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddTourRestaurantReservationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddTourRestaurantReservationTitle = tvAddTourRestaurantReservationTitle;
  }

  public abstract void setItem(@Nullable AddActivityReservedTitle item);

  @Nullable
  public AddActivityReservedTitle getItem() {
    return mItem;
  }

  /**
   * Inflates detached, with no parent, so the layout's root params are not resolved against any
   * container.
   */
  @NonNull
  public static TplibItemAddActivityReservedTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddActivityReservedTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddActivityReservedTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_activity_reserved_title, null, false, component);
  }

  /**
   * Give a parent when the row belongs inside a list container. attachToRoot controls whether it
   * is added there right away.
   */
  @NonNull
  public static TplibItemAddActivityReservedTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddActivityReservedTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddActivityReservedTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_activity_reserved_title, root, attachToRoot, component);
  }

  /**
   * The view has to be the root of the reserved title layout for the cast in the overload below to
   * succeed.
   */
  public static TplibItemAddActivityReservedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddActivityReservedTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemAddActivityReservedTitleBinding)bind(component, view, R.layout.tplib_item_add_activity_reserved_title);
  }
}
