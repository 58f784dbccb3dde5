/*
 * Defines the typed holder for the tplib_item_add_poi_zzim_title layout. It exposes two text views
 * as final fields and holds the current AddPoiZzimTitle as a bindable property. Static inflate and
 * bind methods build or attach an instance through ViewDataBinding, and a subclass supplies
 * setItem and writes the views.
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
import com.valmefen.library.tourplan.model.addschedule.AddPoiZzimTitle;

public abstract class TplibItemAddPoiZzimTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddTourRestaurantJjimTitle;

  @NonNull
  public final TextView tvSort;

  /**
   * Current row model, read by the subclass when it rebinds and returned by getItem; it is null
   * until setItem is called.
   */
  @Bindable
  protected AddPoiZzimTitle mItem;

  /**
   * The subclass calls this once it has found both text views; _localFieldCount is the count of
   * observable fields passed to ViewDataBinding.
   */
  protected TplibItemAddPoiZzimTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddTourRestaurantJjimTitle, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddTourRestaurantJjimTitle = tvAddTourRestaurantJjimTitle;
    this.tvSort = tvSort;
  }

  /**
   * The implementation stores the item and schedules a rebind instead of writing the views at
   * once.
   */
  public abstract void setItem(@Nullable AddPoiZzimTitle item);

  @Nullable
  public AddPoiZzimTitle getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the caller adds the root
   * view to a parent itself.
   */
  @NonNull
  public static TplibItemAddPoiZzimTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static TplibItemAddPoiZzimTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from tplib_item_add_poi_zzim_title for the cast in the
   * two-argument bind to hold.
   */
  public static TplibItemAddPoiZzimTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPoiZzimTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the matching
    // binding, typed by the generic argument.
    return ViewDataBinding.<TplibItemAddPoiZzimTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_zzim_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPoiZzimTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddPoiZzimTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_zzim_title, null, false, component);
  }

  @Deprecated
  public static TplibItemAddPoiZzimTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view's root came from a different layout.
    return (TplibItemAddPoiZzimTitleBinding)bind(component, view, R.layout.tplib_item_add_poi_zzim_title);
  }
}
