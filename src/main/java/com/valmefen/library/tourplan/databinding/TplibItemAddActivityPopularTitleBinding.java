/*
 * Typed access to the popular title list row: it holds the row layout's two text views and one
 * bindable item, and its static factories inflate that layout or attach to an existing view.
 * Callers get an instance from inflate or bind and then call setItem. The subclass stores the item
 * in mItem and turns it into text on the next binding pass.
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
import com.valmefen.library.tourplan.model.addschedule.AddActivityPopularTitle;

/**
 * Subclasses must implement setItem. getItem only returns what the last setItem stored, which may
 * be null.
 */
public abstract class TplibItemAddActivityPopularTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddTourRestaurantJjimTitle;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected AddActivityPopularTitle mItem;

  /**
   * The subclass passes in the views it has already found, so the two public text view fields are
   * set once here and stay non-null.
   */
  protected TplibItemAddActivityPopularTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddTourRestaurantJjimTitle, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddTourRestaurantJjimTitle = tvAddTourRestaurantJjimTitle;
    this.tvSort = tvSort;
  }

  public abstract void setItem(@Nullable AddActivityPopularTitle item);

  @Nullable
  public AddActivityPopularTitle getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static TplibItemAddActivityPopularTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddActivityPopularTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddActivityPopularTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_activity_popular_title, null, false, component);
  }

  /**
   * Passing a parent lets the layout's root params be resolved against it. attachToRoot decides
   * whether the row is also added to that parent.
   */
  @NonNull
  public static TplibItemAddActivityPopularTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddActivityPopularTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddActivityPopularTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_activity_popular_title, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the popular title row layout, or the cast in the overload below
   * will not hold.
   */
  public static TplibItemAddActivityPopularTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddActivityPopularTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemAddActivityPopularTitleBinding)bind(component, view, R.layout.tplib_item_add_activity_popular_title);
  }
}
