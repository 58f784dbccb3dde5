/*
 * Declares the binding type for customerservice_item_title, with one title text view and a
 * bindable ModelCustomerService. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout id. The subclass they return fills
 * the title from the model through setModel.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.ModelCustomerService;

@SuppressWarnings("unchecked")
public abstract class CustomerserviceItemTitleBinding extends ViewDataBinding {
    /**
     * The bound text view, whose content comes from the model's title during a binding pass.
     */
    @NonNull
    public final TextView title;

    @Bindable
    protected ModelCustomerService mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * CustomerserviceItemTitleBindingImpl passes 0.
     */
    protected CustomerserviceItemTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setModel(@Nullable ModelCustomerService model);

    @Nullable
    public ModelCustomerService getModel() {
        return mModel;
    }

    @NonNull
    public static CustomerserviceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerserviceItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerserviceItemTitleBinding bind(@NonNull View view) {
        // The view must come from customerservice_item_title for the cast in the two-argument bind
        // to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerserviceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomerserviceItemTitleBinding>inflateInternal(inflater, R.layout.customerservice_item_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomerserviceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and no attaching.
        return ViewDataBinding.<CustomerserviceItemTitleBinding>inflateInternal(inflater, R.layout.customerservice_item_title, null, false, component);
    }

    @Deprecated
    public static CustomerserviceItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomerserviceItemTitleBinding)bind(component, view, R.layout.customerservice_item_title);
    }
}
