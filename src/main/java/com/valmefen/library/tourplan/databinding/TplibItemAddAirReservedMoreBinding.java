/*
 * Declares the binding type for the row that holds the btnMore text view. With no bindable
 * variables, it only exposes that view and static factories that inflate
 * tplib_item_add_air_reserved_more or wrap an existing view. The short factories pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemAddAirReservedMoreBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views; any click handling has to be attached by the caller, because
   * the binding installs no listener on it.
   */
  @NonNull
  public final android.widget.TextView btnMore;

  /**
   * The subclass passes the view from index 1 of its mapped array.
   */
  protected TplibItemAddAirReservedMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
  }

  @NonNull
  public static TplibItemAddAirReservedMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddAirReservedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirReservedMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirReservedMoreBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_reserved_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirReservedMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirReservedMoreBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_reserved_more, null, false, component);
  }

  public static TplibItemAddAirReservedMoreBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddAirReservedMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemAddAirReservedMoreBinding)bind(component, view, R.layout.tplib_item_add_air_reserved_more);
  }
}
