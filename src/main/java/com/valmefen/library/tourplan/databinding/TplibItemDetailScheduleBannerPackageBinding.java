/*
 * Declares the binding for the similar-package banner layout, exposing a guideline and three text
 * views (a button and two titles) as final fields that the subclass constructor hands in. Two
 * bindable variables, a ShowSimilarPackage item and a DetailScheduleViewModel, have setters that a
 * subclass implements and getters that return the stored values. Static bind and inflate methods
 * create the binding from an existing view or by inflating the layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which bind
 * against the layout resource and cast the result.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

/**
 * DataBinding Class For tplib_item_detail_schedule_banner_package.xml
 */
@SuppressWarnings("unused")
public abstract class TplibItemDetailScheduleBannerPackageBinding extends ViewDataBinding {
    /**
     * Each exposed view is final and set once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final Guideline glButtonLeft;
    @NonNull
    public final TextView tvDetailScheduleBannerButton;
    @NonNull
    public final TextView tvDetailScheduleBannerTitle0;
    @NonNull
    public final TextView tvDetailScheduleBannerTitle1;

    /**
     * Null until the matching setter runs.
     */
    @Bindable
    protected RouteItem.ShowSimilarPackage mItem;

    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * The subclass passes the views in this order. The three TextView parameters share a type, so
     * swapping two of them would still compile and would mix up the fields.
     */
    protected TplibItemDetailScheduleBannerPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          Guideline glButtonLeft, TextView tvDetailScheduleBannerButton,
                                                          TextView tvDetailScheduleBannerTitle0, TextView tvDetailScheduleBannerTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glButtonLeft = glButtonLeft;
        this.tvDetailScheduleBannerButton = tvDetailScheduleBannerButton;
        this.tvDetailScheduleBannerTitle0 = tvDetailScheduleBannerTitle0;
        this.tvDetailScheduleBannerTitle1 = tvDetailScheduleBannerTitle1;
    }

    public static TplibItemDetailScheduleBannerPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibItemDetailScheduleBannerPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RouteItem.ShowSimilarPackage getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RouteItem.ShowSimilarPackage item);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @NonNull
    public static TplibItemDetailScheduleBannerPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemDetailScheduleBannerPackageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from tplib_item_detail_schedule_banner_package.
        return (TplibItemDetailScheduleBannerPackageBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.tplib_item_detail_schedule_banner_package);
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailScheduleBannerPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TplibItemDetailScheduleBannerPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_banner_package, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailScheduleBannerPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a parent.
        return (TplibItemDetailScheduleBannerPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_banner_package, null, false, _bindingComponent);
    }
}
