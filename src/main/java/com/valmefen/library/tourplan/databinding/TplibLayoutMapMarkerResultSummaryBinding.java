/*
 * Gives typed access to the tplib_layout_map_marker_result_summary layout through the Android data
 * binding library. Callers either inflate the layout or wrap a view that is already inflated, and
 * ViewDataBinding creates the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. As a result,
 * every path ends in inflateInternal or bind with the same layout id.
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

public abstract class TplibLayoutMapMarkerResultSummaryBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because this
   * layout observes no fields.
   */
  protected TplibLayoutMapMarkerResultSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TplibLayoutMapMarkerResultSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibLayoutMapMarkerResultSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibLayoutMapMarkerResultSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view
    // comes back unattached, as LayoutInflater does.
    return ViewDataBinding.<TplibLayoutMapMarkerResultSummaryBinding>inflateInternal(inflater, R.layout.tplib_layout_map_marker_result_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibLayoutMapMarkerResultSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibLayoutMapMarkerResultSummaryBinding>inflateInternal(inflater, R.layout.tplib_layout_map_marker_result_summary, null, false, component);
  }

  public static TplibLayoutMapMarkerResultSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibLayoutMapMarkerResultSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build around the existing view.
    return (TplibLayoutMapMarkerResultSummaryBinding)bind(component, view, R.layout.tplib_layout_map_marker_result_summary);
  }
}
