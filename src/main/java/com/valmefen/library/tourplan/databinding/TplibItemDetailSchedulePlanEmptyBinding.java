/*
 * Abstract binding type for the empty plan row layout, with no view fields and no variables. Every
 * static inflate and bind method points at the same layout resource, and the shorter overloads
 * fill in DataBindingUtil's default component before handing off to the deprecated overloads that
 * take a component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemDetailSchedulePlanEmptyBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observed fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected TplibItemDetailSchedulePlanEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    @NonNull
    public static com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding registered for that layout.
        return ViewDataBinding.<com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_empty, root, attachToRoot, component);
    }
    @NonNull
    public static com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent and no attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_empty, null, false, component);
    }
    @NonNull
    public static com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding through the layout id; the cast holds when view is the root of
        // this layout.
        return (com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_empty);
    }
}
