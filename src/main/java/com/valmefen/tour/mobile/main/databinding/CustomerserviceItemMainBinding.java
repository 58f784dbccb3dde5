/*
 * Declares the binding type for the customerservice_item_main layout, which holds one button and a
 * bindable ModelCustomerService reference. Every static inflate and bind call ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The data binding runtime
 * therefore returns a concrete subclass, and callers attach data to it through setModel. getModel
 * only reads back the stored reference.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.ModelCustomerService;

@SuppressWarnings("unchecked")
public abstract class CustomerserviceItemMainBinding extends ViewDataBinding {
    /**
     * The view with id main_call, taken from the bindings array when the binding is built and
     * never reassigned.
     */
    @NonNull
    public final Button mainCall;

    @Bindable
    protected ModelCustomerService mModel;

    protected CustomerserviceItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button mainCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainCall = mainCall;
    }

    /**
     * Each subclass decides whether storing a model also marks the views for rebinding.
     */
    public abstract void setModel(@Nullable ModelCustomerService model);

    @Nullable
    public ModelCustomerService getModel() {
        return mModel;
    }

    @NonNull
    public static CustomerserviceItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerserviceItemMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerserviceItemMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerserviceItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomerserviceItemMainBinding>inflateInternal(inflater, R.layout.customerservice_item_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomerserviceItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomerserviceItemMainBinding>inflateInternal(inflater, R.layout.customerservice_item_main, null, false, component);
    }

    @Deprecated
    public static CustomerserviceItemMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from customerservice_item_main, because that layout id
        // selects this binding's subclass and makes the cast hold.
        return (CustomerserviceItemMainBinding)bind(component, view, R.layout.customerservice_item_main);
    }
}
