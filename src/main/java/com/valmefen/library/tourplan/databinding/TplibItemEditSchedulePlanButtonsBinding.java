/*
 * Declares the binding for the schedule plan buttons layout, which holds one nullable
 * EditScheduleViewModel and leaves storing it to a concrete subclass. Every static inflate or bind
 * overload passes the tplib_item_edit_schedule_plan_buttons layout id to ViewDataBinding, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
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

import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel;

public abstract class TplibItemEditSchedulePlanButtonsBinding extends ViewDataBinding {
    @Bindable
    protected EditScheduleViewModel mViewModel;
    protected TplibItemEditSchedulePlanButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable EditScheduleViewModel ViewModel);
    @Nullable
    public EditScheduleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TplibItemEditSchedulePlanButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemEditSchedulePlanButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TplibItemEditSchedulePlanButtonsBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_edit_schedule_plan_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static TplibItemEditSchedulePlanButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemEditSchedulePlanButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<TplibItemEditSchedulePlanButtonsBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_edit_schedule_plan_buttons, null, false, component);
    }
    public static TplibItemEditSchedulePlanButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TplibItemEditSchedulePlanButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes that view came from this
        // layout.
        return (TplibItemEditSchedulePlanButtonsBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_item_edit_schedule_plan_buttons);
    }
}
