/*
 * Declares the binding for the tplib_item_empty layout, which has no binding variables, so the
 * class adds nothing beyond the base ViewDataBinding. Its static inflate and bind overloads all
 * pass that layout id to ViewDataBinding, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TplibItemEmptyBinding extends ViewDataBinding {
    protected TplibItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Passes the local field count through unchanged; the subclass decides how many
        // observables to watch.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static TplibItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TplibItemEmptyBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_empty, root, attachToRoot, component);
    }
    @NonNull
    public static TplibItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<TplibItemEmptyBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_empty, null, false, component);
    }
    public static TplibItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TplibItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tplib_item_empty.
        return (TplibItemEmptyBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_item_empty);
    }
}
