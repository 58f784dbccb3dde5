/*
 * Gives typed access to the views of the tplib_item_prefer_info layout, whose only exposed view is
 * the TextView tvDesc, and declares no bindable variables. The shorter inflate overloads and the
 * one-argument bind fill in the default binding component from DataBindingUtil and delegate to the
 * deprecated overloads. Every entry point therefore ends in inflateInternal or the base bind with
 * the same layout id.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemPreferInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDesc;


    /**
     * Called by the concrete subclass once the root's view hierarchy has been mapped;
     * localFieldCount is the number of observable fields the base class tracks for this binding.
     */
    protected TplibItemPreferInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDesc) {
        super(bindingComponent, root, localFieldCount);
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static TplibItemPreferInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TplibItemPreferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static TplibItemPreferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, with its XML
        // layout params not resolved against any parent.
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_info,
                null, false, component);
    }


    @NonNull
    @Deprecated
    public static TplibItemPreferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_info,
                root,
                attachToRoot, component);
    }


    public static TplibItemPreferInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemPreferInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (TplibItemPreferInfoBinding) bind(component, view,
                R.layout.tplib_item_prefer_info);
    }
}
