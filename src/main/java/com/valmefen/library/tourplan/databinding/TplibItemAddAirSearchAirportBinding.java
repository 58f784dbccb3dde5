/*
 * Binds the airport-search item layout. It exposes a search button TextView, the ConstraintLayout
 * container, a check-box LinearLayout, a title TextView and two nested bindings of the same
 * airport-name layout, one for arrival and one for departure. It also holds one bindable
 * AddAirSearchAirport item. The inflate and bind overloads resolve the default component and the
 * layout resource the same way every binding here does. The concrete class implements setItem and
 * copies the item's dates and airports into the two nested bindings.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.addschedule.AddAirSearchAirport;

public abstract class TplibItemAddAirSearchAirportBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSearchTicket;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Nested binding for an included tplib_view_select_airport_name layout. The concrete class feeds
   * it the item's arrival date and airports.
   */
  @NonNull
  public final TplibViewSelectAirportNameBinding iclArrivalAirport;

  /**
   * Second instance of the same included layout. It receives the departure date and airports.
   */
  @NonNull
  public final TplibViewSelectAirportNameBinding iclDepartureAirport;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final TextView tvAirportTitle;

  @Bindable
  protected AddAirSearchAirport mItem;

  /**
   * The concrete constructor pulls each view from its mapped bindings array and passes them in
   * this parameter order. Reordering these parameters would assign views to the wrong fields.
   */
  protected TplibItemAddAirSearchAirportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonSearchTicket, ConstraintLayout clSearch,
      TplibViewSelectAirportNameBinding iclArrivalAirport,
      TplibViewSelectAirportNameBinding iclDepartureAirport, LinearLayout llCheckBox,
      TextView tvAirportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearchTicket = buttonSearchTicket;
    this.clSearch = clSearch;
    this.iclArrivalAirport = iclArrivalAirport;
    this.iclDepartureAirport = iclDepartureAirport;
    this.llCheckBox = llCheckBox;
    this.tvAirportTitle = tvAirportTitle;
  }

  @NonNull
  public static TplibItemAddAirSearchAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddAirSearchAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemAddAirSearchAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirSearchAirportBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_search_airport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemAddAirSearchAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left unattached for the caller
    // to place.
    return ViewDataBinding.<TplibItemAddAirSearchAirportBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_search_airport, null, false, component);
  }

  public static TplibItemAddAirSearchAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddAirSearchAirportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the result is cast down
    // to this abstract type.
    return (TplibItemAddAirSearchAirportBinding)bind(component, view, R.layout.tplib_item_add_air_search_airport);
  }

  @Nullable
  public AddAirSearchAirport getItem() {
    return mItem;
  }

  /**
   * Implementations must store the item, mark it dirty and schedule a rebind so both nested
   * bindings pick up its values. A null item is allowed.
   */
  public abstract void setItem(@Nullable AddAirSearchAirport item);
}
