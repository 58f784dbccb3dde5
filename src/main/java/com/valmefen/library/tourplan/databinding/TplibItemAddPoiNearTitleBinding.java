/*
 * Defines the typed holder for the tplib_item_add_poi_near_title layout. It exposes the tab layout
 * and two text views as final fields and holds the current AddPoiNearTitle as a bindable property.
 * Static inflate and bind methods build or attach an instance through ViewDataBinding, and a
 * subclass supplies setItem and the view updates.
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

import com.google.android.material.tabs.TabLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTitle;

public abstract class TplibItemAddPoiNearTitleBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvAddTourRestaurantNearTitle;

  @NonNull
  public final TextView tvSort;

  /**
   * Current row model, read by the subclass when it rebinds and returned by getItem; it stays null
   * until setItem is called and may be set back to null.
   */
  @Bindable
  protected AddPoiNearTitle mItem;

  /**
   * The subclass calls this after it has found the views in the inflated layout; _localFieldCount
   * is the number of observable fields it watches and is passed on to ViewDataBinding.
   */
  protected TplibItemAddPoiNearTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlTab, TextView tvAddTourRestaurantNearTitle, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTab = tlTab;
    this.tvAddTourRestaurantNearTitle = tvAddTourRestaurantNearTitle;
    this.tvSort = tvSort;
  }

  /**
   * The implementation stores the item and schedules a rebind instead of writing the views at
   * once.
   */
  public abstract void setItem(@Nullable AddPoiNearTitle item);

  @Nullable
  public AddPoiNearTitle getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default binding component; with attachToRoot false the caller still has
   * to add the returned root view to a parent.
   */
  @NonNull
  public static TplibItemAddPoiNearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static TplibItemAddPoiNearTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from tplib_item_add_poi_near_title, because the cast in the
   * two-argument bind assumes that layout.
   */
  public static TplibItemAddPoiNearTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPoiNearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding created
    // for it, typed by the generic argument.
    return ViewDataBinding.<TplibItemAddPoiNearTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_near_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPoiNearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddPoiNearTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_near_title, null, false, component);
  }

  @Deprecated
  public static TplibItemAddPoiNearTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from this layout, so passing a view from
    // another layout fails here.
    return (TplibItemAddPoiNearTitleBinding)bind(component, view, R.layout.tplib_item_add_poi_near_title);
  }
}
