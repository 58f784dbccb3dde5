/*
 * Binds the layout tplib_item_add_air_reserved_title and exposes its one TextView as a final
 * field. The static inflate overloads fill in DataBindingUtil's default component when the caller
 * gives none, then pass the layout resource to ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that was already inflated from that layout. The concrete subclass supplies the
 * dirty-flag state and the rebind logic.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemAddAirReservedTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddAirReservedTitle;

  /**
   * The concrete subclass finds the view and passes it in here. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected TplibItemAddAirReservedTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddAirReservedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddAirReservedTitle = tvAddAirReservedTitle;
  }

  @NonNull
  public static TplibItemAddAirReservedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers that never registered one get the app-wide
    // setting from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddAirReservedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemAddAirReservedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirReservedTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_reserved_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemAddAirReservedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root view is detached, so
    // the caller must add it to a parent.
    return ViewDataBinding.<TplibItemAddAirReservedTitleBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_reserved_title, null, false, component);
  }

  public static TplibItemAddAirReservedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddAirReservedTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this view by the layout id. The cast works because the
    // concrete binding extends this abstract type.
    return (TplibItemAddAirReservedTitleBinding)bind(component, view, R.layout.tplib_item_add_air_reserved_title);
  }
}
