/*
 * Declares the abstract binding for the near-tab item layout, which has no bindable variables. The
 * static inflate and bind overloads all lead to inflateInternal or bind with the near-tab layout
 * id, and when no component is given they use the default binding component. Because there is no
 * state, a caller only needs to inflate it and place the view.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemAddPoiNearTabBinding extends ViewDataBinding {
  /**
   * The local field count passed up tells the base class how many observable fields to watch.
   */
  protected TplibItemAddPoiNearTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TplibItemAddPoiNearTabBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static TplibItemAddPoiNearTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static TplibItemAddPoiNearTabBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<TplibItemAddPoiNearTabBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_near_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPoiNearTabBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddPoiNearTabBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_near_tab, root, attachToRoot, component);
  }

  public static TplibItemAddPoiNearTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TplibItemAddPoiNearTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the near-tab layout.
    return (TplibItemAddPoiNearTabBinding)bind(component, view, R.layout.tplib_item_add_poi_near_tab);
  }
}
