/*
 * Holds the two text views of the tplib_item_map_detail_none layout and one bindable RouteItem.Map
 * item. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * creates the concrete binding and fills in the view fields. A subclass implements setItem to
 * supply the data, and getItem returns whatever was last stored.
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
import com.valmefen.library.tourplan.model.mioji.RouteItem;

public abstract class TplibItemMapDetailNoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScheduleDetailItemNone;

  @NonNull
  public final TextView tvScheduleDetailNoneText;

  /**
   * Stays null until setItem is called; the subclass's setter writes it.
   */
  @Bindable
  protected RouteItem.Map mItem;

  /**
   * Stores the two located text views and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected TplibItemMapDetailNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvScheduleDetailItemNone, TextView tvScheduleDetailNoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScheduleDetailItemNone = tvScheduleDetailItemNone;
    this.tvScheduleDetailNoneText = tvScheduleDetailNoneText;
  }

  /**
   * Subclasses store the item here and schedule a rebind. getItem below only returns the stored
   * reference.
   */
  public abstract void setItem(@Nullable RouteItem.Map item);

  @Nullable
  public RouteItem.Map getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static TplibItemMapDetailNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemMapDetailNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and end in inflateInternal with
   * tplib_item_map_detail_none.
   */
  @Deprecated
  @NonNull
  public static TplibItemMapDetailNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemMapDetailNoneBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail_none, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemMapDetailNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemMapDetailNoneBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail_none, null, false, component);
  }

  public static TplibItemMapDetailNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from the tplib_item_map_detail_none layout.
   */
  @Deprecated
  public static TplibItemMapDetailNoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemMapDetailNoneBinding)bind(component, view, R.layout.tplib_item_map_detail_none);
  }
}
