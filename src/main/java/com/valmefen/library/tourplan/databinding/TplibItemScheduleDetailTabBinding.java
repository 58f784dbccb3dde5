/*
 * Declares the binding type for the tplib_item_schedule_detail_tab layout. It gives public handles
 * to the layout's ImageView and TextView and holds one bindable string. A subclass supplies
 * setText, and getText returns the last stored value. The static inflate and bind methods resolve
 * to ViewDataBinding.inflateInternal or bind with that layout, and the shorter forms pass
 * DataBindingUtil's default component.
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

public abstract class TplibItemScheduleDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconInfo;

  @NonNull
  public final android.widget.TextView tvTab;

  /**
   * Starts null and only the subclass setter writes it.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * The subclass looks up both views before calling this constructor, so the final fields are set
   * exactly once.
   */
  protected TplibItemScheduleDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconInfo, android.widget.TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconInfo = iconInfo;
    this.tvTab = tvTab;
  }

  public abstract void setText(@Nullable java.lang.String Text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static TplibItemScheduleDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemScheduleDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemScheduleDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemScheduleDetailTabBinding>inflateInternal(inflater, R.layout.tplib_item_schedule_detail_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemScheduleDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<TplibItemScheduleDetailTabBinding>inflateInternal(inflater, R.layout.tplib_item_schedule_detail_tab, null, false, component);
  }

  public static TplibItemScheduleDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemScheduleDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from tplib_item_schedule_detail_tab. The result is cast to this type.
    return (TplibItemScheduleDetailTabBinding)bind(component, view, R.layout.tplib_item_schedule_detail_tab);
  }
}
