/*
 * Declares the single heading text view and the bindable item of the reserved-title row layout,
 * together with static factories that inflate or bind it. The convenience overloads fill in
 * DataBindingUtil's default component. They pass it to the deprecated overloads, which give the
 * layout id to ViewDataBinding so that the matching concrete subclass is built. The subclass
 * supplies setItem for the AddHotelReservedTitle item.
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
import com.valmefen.library.tourplan.model.addschedule.AddHotelReservedTitle;

public abstract class TplibItemAddHotelReservedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddHotelReservationTitle;

  @Bindable
  protected AddHotelReservedTitle mItem;

  protected TplibItemAddHotelReservedTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddHotelReservationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddHotelReservationTitle = tvAddHotelReservationTitle;
  }

  /**
   * Subclasses decide whether setting the item also updates any view.
   */
  public abstract void setItem(@Nullable AddHotelReservedTitle item);

  @Nullable
  public AddHotelReservedTitle getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemAddHotelReservedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the parent when root is null. attachToRoot only has an effect with a non-null
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddHotelReservedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddHotelReservedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddHotelReservedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets ViewDataBinding return the concrete class for this layout.
    return ViewDataBinding.<TplibItemAddHotelReservedTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_hotel_reserved_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddHotelReservedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<TplibItemAddHotelReservedTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_hotel_reserved_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddHotelReservedTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view inflated from this layout, since the lookup is by this
    // layout id.
    return (TplibItemAddHotelReservedTitleBinding)bind(component, view, R.layout.tplib_item_add_hotel_reserved_title);
  }
}
