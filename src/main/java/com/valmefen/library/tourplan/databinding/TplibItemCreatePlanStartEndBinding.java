/*
 * Defines the typed binding for the start/end city row layout: static bind and inflate methods
 * either attach a binding to an existing view or inflate the layout, and a subclass implements the
 * setters for the four bindable variables. The one exposed view, tvPlanStartEnd, is handed in by
 * the subclass constructor. The getters return whatever the last setter stored. The overloads that
 * take no binding component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which bind against the layout resource and cast the result.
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

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;
import com.valmefen.library.widget.textView.EndDrawableWrapTextView;

/**
 * DataBinding Class For tplib_item_create_plan_start_end.xml
 */
@SuppressWarnings("unused")
public abstract class TplibItemCreatePlanStartEndBinding extends ViewDataBinding {
    /**
     * Final, so it is the same view handed to the constructor for the whole life of the binding.
     */
    @NonNull
    public final EndDrawableWrapTextView tvPlanStartEnd;

    /**
     * Backing fields for the bindable variables are protected so the subclass setters can write
     * them, and each may be null because every setter accepts null.
     */
    @Bindable
    protected Boolean mHasCity;

    @Bindable
    protected Boolean mIsStart;

    @Bindable
    protected City mItem;

    @Bindable
    protected CreatePlanViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 for it.
     */
    protected TplibItemCreatePlanStartEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 EndDrawableWrapTextView tvPlanStartEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPlanStartEnd = tvPlanStartEnd;
    }

    public static TplibItemCreatePlanStartEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHasCity(@Nullable Boolean hasCity);

    public abstract void setIsStart(@Nullable Boolean isStart);

    @NonNull
    public static TplibItemCreatePlanStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getHasCity() {
        return mHasCity;
    }

    public abstract void setItem(@Nullable City item);

    public abstract void setViewModel(@Nullable CreatePlanViewModel viewModel);

    @NonNull
    public static TplibItemCreatePlanStartEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getIsStart() {
        return mIsStart;
    }

    @Nullable
    public City getItem() {
        return mItem;
    }

    @Nullable
    public CreatePlanViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static TplibItemCreatePlanStartEndBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from tplib_item_create_plan_start_end, so the
        // library returns a binding for this layout.
        return (TplibItemCreatePlanStartEndBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.tplib_item_create_plan_start_end);
    }

    @Deprecated
    @NonNull
    public static TplibItemCreatePlanStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TplibItemCreatePlanStartEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_create_plan_start_end, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TplibItemCreatePlanStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, so the caller must add
        // getRoot() to a parent itself.
        return (TplibItemCreatePlanStartEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_create_plan_start_end, null, false, _bindingComponent);
    }
}
