/*
 * Declares the views and the bindable item of the popular-title row layout, together with static
 * factories that inflate or bind that layout. The one-argument and three-argument overloads fill
 * in DataBindingUtil's default component. They pass it to the deprecated overloads, which hand the
 * layout id to ViewDataBinding so that the concrete subclass is created. The subclass supplies
 * setItem and pushes the item's title and sort text into the two text views.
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
import com.valmefen.library.tourplan.model.addschedule.AddHotelPopularTitle;

public abstract class TplibItemAddHotelPopularTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddTourRestaurantJjimTitle;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected AddHotelPopularTitle mItem;

  protected TplibItemAddHotelPopularTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddTourRestaurantJjimTitle, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddTourRestaurantJjimTitle = tvAddTourRestaurantJjimTitle;
    this.tvSort = tvSort;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable AddHotelPopularTitle item);

  @Nullable
  public AddHotelPopularTitle getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemAddHotelPopularTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the parent when root is null. attachToRoot only has an effect with a non-null
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddHotelPopularTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddHotelPopularTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddHotelPopularTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete binding class that matches this layout.
    return ViewDataBinding.<TplibItemAddHotelPopularTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_hotel_popular_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddHotelPopularTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller must add the returned root view.
    return ViewDataBinding.<TplibItemAddHotelPopularTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_hotel_popular_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddHotelPopularTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view inflated from this layout, because bind looks it up by
    // this layout id.
    return (TplibItemAddHotelPopularTitleBinding)bind(component, view, R.layout.tplib_item_add_hotel_popular_title);
  }
}
