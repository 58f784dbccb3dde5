/*
 * Declares the data-binding type for the customer-service item end layout and gives static entry
 * points that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The non-deprecated forms pass DataBindingUtil's default component, and bind goes
 * through ViewDataBinding's layout-id lookup before casting the result to this type.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * Abstract: instances come only from the inflate and bind entry points, which produce a concrete
 * subclass for this layout.
 */
public abstract class CustomerserviceItemEndBinding extends ViewDataBinding {
  protected CustomerserviceItemEndBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot itself.
   */
  @NonNull
  public static CustomerserviceItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerserviceItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomerserviceItemEndBinding>inflateInternal(inflater, R.layout.customerservice_item_end, null, false, component);
  }

  @NonNull
  public static CustomerserviceItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root with attachToRoot true cannot attach
    // anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerserviceItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerserviceItemEndBinding>inflateInternal(inflater, R.layout.customerservice_item_end, root, attachToRoot, component);
  }

  public static CustomerserviceItemEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerserviceItemEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout gives a
    // binding of another class and the cast fails.
    return (CustomerserviceItemEndBinding)bind(component, view, R.layout.customerservice_item_end);
  }
}
