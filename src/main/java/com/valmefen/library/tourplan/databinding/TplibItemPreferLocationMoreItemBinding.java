/*
 * Abstract binding for the tplib_item_prefer_location_more_item layout, whose root
 * ConstraintLayout is exposed as clMore and which declares no bindable variables. The shorter
 * inflate and bind overloads supply the default binding component from DataBindingUtil and
 * delegate to the deprecated versions. Those versions pass the layout id to inflateInternal or to
 * the base bind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemPreferLocationMoreItemBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout clMore;


    /**
     * localFieldCount is the number of observable fields the base class tracks for this binding.
     */
    protected TplibItemPreferLocationMoreItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clMore) {
        super(bindingComponent, root, localFieldCount);
        this.clMore = clMore;
    }

    @NonNull
    public static TplibItemPreferLocationMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TplibItemPreferLocationMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static TplibItemPreferLocationMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_location_more_item,
                null, false, component);
    }


    @NonNull
    @Deprecated
    public static TplibItemPreferLocationMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_location_more_item,
                root,
                attachToRoot, component);
    }


    public static TplibItemPreferLocationMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemPreferLocationMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the view passed in is expected to be the root of
        // this layout.
        return (TplibItemPreferLocationMoreItemBinding) bind(component, view,
                R.layout.tplib_item_prefer_location_more_item);
    }

}
