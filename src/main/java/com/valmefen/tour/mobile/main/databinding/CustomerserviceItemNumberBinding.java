/*
 * Declares the binding type for the customerservice_item_number layout, with a container
 * LinearLayout, number and title text views, and a bindable ModelCustomerService. Every static
 * factory passes customerservice_item_number to ViewDataBinding's inflateInternal or bind, so the
 * runtime picks the concrete subclass. That subclass's setModel then drives both text views from
 * the model.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.ModelCustomerService;

@SuppressWarnings("unchecked")
public abstract class CustomerserviceItemNumberBinding extends ViewDataBinding {
    /**
     * An inner container found by its id; it is not the layout root, which the subclass keeps
     * separately.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setModel and read back by getModel and by the subclass's binding
     * pass.
     */
    @Bindable
    protected ModelCustomerService mModel;

    /**
     * Views arrive in the order main, number, title, and subclasses must pass them from the
     * matching slots of their bindings array.
     */
    protected CustomerserviceItemNumberBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout main, TextView number, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.number = number;
        this.title = title;
    }

    public abstract void setModel(@Nullable ModelCustomerService model);

    @Nullable
    public ModelCustomerService getModel() {
        return mModel;
    }

    @NonNull
    public static CustomerserviceItemNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerserviceItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerserviceItemNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerserviceItemNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false still lets root supply layout parameters for the
        // inflated view without adding it.
        return ViewDataBinding.<CustomerserviceItemNumberBinding>inflateInternal(inflater, R.layout.customerservice_item_number, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomerserviceItemNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomerserviceItemNumberBinding>inflateInternal(inflater, R.layout.customerservice_item_number, null, false, component);
    }

    @Deprecated
    public static CustomerserviceItemNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks this binding's subclass, which is what makes the cast hold for views
        // inflated from this layout.
        return (CustomerserviceItemNumberBinding)bind(component, view, R.layout.customerservice_item_number);
    }
}
