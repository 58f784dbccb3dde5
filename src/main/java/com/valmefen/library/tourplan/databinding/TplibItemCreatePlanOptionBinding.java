/*
 * Declares the typed base for the plan-option row layout. It holds final references to a
 * guideline, the arrow and option icons, the label and the divider, plus one bindable
 * CreatePlanViewModel whose setter a subclass must implement. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with the layout
 * tplib_item_create_plan_option. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;

public abstract class TplibItemCreatePlanOptionBinding extends ViewDataBinding {
    @NonNull
    public final Guideline gl;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivCreatePlanOptionIcon;
    @NonNull
    public final TextView tvCreatePlanOptionLabel;
    @NonNull
    public final View vCreatePlanOptionDiv;
    /**
     * Changes only through the subclass's setViewModel; getViewModel returns it as last set, which
     * may be null.
     */
    @Bindable
    protected CreatePlanViewModel mViewModel;
    protected TplibItemCreatePlanOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline gl, ImageView ivArrow, ImageView ivCreatePlanOptionIcon,
        TextView tvCreatePlanOptionLabel, View vCreatePlanOptionDiv) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
    this.gl = gl;
    this.ivArrow = ivArrow;
    this.ivCreatePlanOptionIcon = ivCreatePlanOptionIcon;
    this.tvCreatePlanOptionLabel = tvCreatePlanOptionLabel;
    this.vCreatePlanOptionDiv = vCreatePlanOptionDiv;
    }

    /**
     * Get the binding for the given View.
     */
    @NonNull
    public static TplibItemCreatePlanOptionBinding bind(@NonNull View root) {
        // Delegates to the two-argument bind, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Get the inflated binding.
     */
    @NonNull
    public static TplibItemCreatePlanOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument inflate, using the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CreatePlanViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CreatePlanViewModel viewModel);

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static TplibItemCreatePlanOptionBinding bind(@NonNull View root,
        @Nullable Object component) {
        // The cast holds only when the root was inflated from this layout, because the lookup is
        // keyed by the layout id.
        return (TplibItemCreatePlanOptionBinding) bind(component, root, R.layout.tplib_item_create_plan_option);
    }

    /**
     * Get the inflated binding.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed through unchanged, so with true the new root is added to
        // parent.
        return (TplibItemCreatePlanOptionBinding)inflateInternal(inflater, R.layout.tplib_item_create_plan_option, parent, attachToParent, component);
    }

    /**
     * Get the inflated binding.
     */
    @NonNull
    public static TplibItemCreatePlanOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Get the inflated binding.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so no parent layout params are applied to
        // the root.
        return (TplibItemCreatePlanOptionBinding)inflateInternal(inflater, R.layout.tplib_item_create_plan_option, null, false, component);
    }
}
