/*
 * Declares the binding type for the empty calendar header row, which has neither bindable
 * variables nor exposed views. It only carries the root and offers static factories that inflate
 * tplib_item_calendar_header_empty or wrap a view already inflated from it. The short factories
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class TplibItemCalendarHeaderEmptyBinding extends ViewDataBinding {
  /**
   * The count is passed straight to ViewDataBinding, and no view fields are set here.
   */
  protected TplibItemCalendarHeaderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TplibItemCalendarHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemCalendarHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemCalendarHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the binding to this layout id; when attachToRoot is true the new view
    // is added to root.
    return ViewDataBinding.<TplibItemCalendarHeaderEmptyBinding>inflateInternal(inflater, R.layout.tplib_item_calendar_header_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemCalendarHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemCalendarHeaderEmptyBinding>inflateInternal(inflater, R.layout.tplib_item_calendar_header_empty, null, false, component);
  }

  public static TplibItemCalendarHeaderEmptyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemCalendarHeaderEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemCalendarHeaderEmptyBinding)bind(component, view, R.layout.tplib_item_calendar_header_empty);
  }
}
