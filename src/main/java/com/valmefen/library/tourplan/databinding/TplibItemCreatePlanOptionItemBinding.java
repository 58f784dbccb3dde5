/*
 * Declares the abstract binding for an option-group layout. It holds two guidelines, a
 * FlexboxLayout and a title TextView, plus two bindable variables: a PreferSettingGroup item and a
 * CreatePlanViewModel. A subclass implements the two setters and decides which views react to
 * them. The static inflate and bind methods create or attach the layout through ViewDataBinding
 * and return the result cast to this type. The non-deprecated overloads forward to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter;

/**
 * Views arrive already cast through the constructor, so each public view field is final and set
 * exactly once.
 */
public abstract class TplibItemCreatePlanOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glPadding;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout rvCreatePlanOptionItem;
    @NonNull
    public final android.widget.TextView tvCreatePlanOptionsTitle;
    /**
     * The subclass reads this both when binding the title and at click time; getItem returns
     * whatever was last set, possibly null.
     */
    @Bindable
    protected CreatePlanAdapter.PreferSettingGroup mItem;
    /**
     * The subclass reads this only inside its click callback, so it must be set before the row is
     * tapped for the tap to have an effect.
     */
    @Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the view arguments are
     * positional and must match the subclass's slot casts.
     */
    protected TplibItemCreatePlanOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline gl
        , androidx.constraintlayout.widget.Guideline glPadding
        , com.google.android.flexbox.FlexboxLayout rvCreatePlanOptionItem
        , android.widget.TextView tvCreatePlanOptionsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gl = gl;
        this.glPadding = glPadding;
        this.rvCreatePlanOptionItem = rvCreatePlanOptionItem;
        this.tvCreatePlanOptionsTitle = tvCreatePlanOptionsTitle;
    }
    /**
     * The subclass stores the item, sets its dirty bit and requests a rebind, so the title updates
     * on the next frame rather than immediately.
     */
    public abstract void setItem(@Nullable CreatePlanAdapter.PreferSettingGroup Item);
    @Nullable
    public CreatePlanAdapter.PreferSettingGroup getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel ViewModel);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates item 'tplib_item_create_plan_option_item' with the given binding component. */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanOptionItemBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout id resolving to a binding of this type; a mismatch would
        // surface as a ClassCastException here.
        return (TplibItemCreatePlanOptionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tplib_item_create_plan_option_item, parent, attachToParent, bindingComponent);
    }
    /** Inflates item 'tplib_item_create_plan_option_item'. */
    @NonNull
    public static TplibItemCreatePlanOptionItemBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The default component is whatever was installed app-wide through DataBindingUtil.
        return inflate(layoutInflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates item 'tplib_item_create_plan_option_item' without parent view with the given binding component. */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanOptionItemBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false yields a detached root whose layout params are
        // not resolved against any parent.
        return (TplibItemCreatePlanOptionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tplib_item_create_plan_option_item, null, false, bindingComponent);
    }
    /** Inflates item 'tplib_item_create_plan_option_item' without parent view. */
    @NonNull
    public static TplibItemCreatePlanOptionItemBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds view 'root' to 'tplib_item_create_plan_option_item' with the given binding component. */
    @Deprecated
    public static TplibItemCreatePlanOptionItemBinding bind(
            @NonNull View root, @Nullable Object bindingComponent) {
        // Unlike inflate, this wraps a view that is already inflated, so root must be the top view
        // of this layout.
        return (TplibItemCreatePlanOptionItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.tplib_item_create_plan_option_item);
    }
    /** Binds view 'root' to 'tplib_item_create_plan_option_item'. */
    public static TplibItemCreatePlanOptionItemBinding bind(@NonNull View root) {
        // Forwards to the deprecated overload with the app-wide default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
