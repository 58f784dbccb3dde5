/*
 * Declares the binding for the tplib_item_rect_tab layout, exposing its container and two text
 * views with no bindable variables. The inflate and bind factories all lead into ViewDataBinding
 * with that layout id, and the subclass passes in the views it located.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemRectTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRectTab;

  @NonNull
  public final TextView tvRectTab;

  @NonNull
  public final TextView tvRectTabDummy;

  /**
   * The parameter order clRectTab, tvRectTab, tvRectTabDummy must match the subclass call; the two
   * TextView arguments share a type, so a swap would go unnoticed.
   */
  protected TplibItemRectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRectTab, TextView tvRectTab, TextView tvRectTabDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRectTab = clRectTab;
    this.tvRectTab = tvRectTab;
    this.tvRectTabDummy = tvRectTabDummy;
  }

  @NonNull
  public static TplibItemRectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemRectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemRectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemRectTabBinding>inflateInternal(inflater, R.layout.tplib_item_rect_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemRectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemRectTabBinding>inflateInternal(inflater, R.layout.tplib_item_rect_tab, null, false, component);
  }

  public static TplibItemRectTabBinding bind(@NonNull View view) {
    // The view must come from tplib_item_rect_tab for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemRectTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemRectTabBinding)bind(component, view, R.layout.tplib_item_rect_tab);
  }
}
