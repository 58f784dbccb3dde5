/*
 * Declares the views of a result-count header, tvSort and tvTitle, and one bindable Place that a
 * subclass binds into them. Every inflate and bind overload targets the
 * tplib_item_place_result_count layout, and those without a component argument pass
 * DataBindingUtil's default component.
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
import com.valmefen.library.tourplan.model.schedule.Place;

public abstract class TplibItemPlaceResultCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getPlace; an implementation's setPlace is expected to store it here and request a
   * rebind so the header texts follow it.
   */
  @Bindable
  protected Place mPlace;

  protected TplibItemPlaceResultCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSort, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  @NonNull
  public static TplibItemPlaceResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemPlaceResultCountBinding>inflateInternal(inflater, R.layout.tplib_item_place_result_count, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemPlaceResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemPlaceResultCountBinding>inflateInternal(inflater, R.layout.tplib_item_place_result_count, null, false, component);
  }

  public static TplibItemPlaceResultCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPlaceResultCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from tplib_item_place_result_count for this
    // cast to hold.
    return (TplibItemPlaceResultCountBinding)bind(component, view, R.layout.tplib_item_place_result_count);
  }
}
