/*
 * Declares the binding for the schedule banner image layout, which exposes no views as fields and
 * has two bindable variables, an ImageBanner item and a DetailScheduleViewModel. Static bind and
 * inflate methods either attach a binding to an existing view or inflate the layout. The overloads
 * without a component supply DataBindingUtil's default one. A subclass implements the setters, and
 * the getters return the stored fields.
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
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

/**
 * DataBinding Class For tplib_item_detail_schedule_banner_image.xml
 */
@SuppressWarnings("unused")
public abstract class TplibItemDetailScheduleBannerImageBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can store them; each stays null until its setter runs,
     * which is why the getters are nullable.
     */
    @Bindable
    protected RouteItem.ImageBanner mItem;

    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * No view arguments, because the layout's views are reached only inside the subclass.
     */
    protected TplibItemDetailScheduleBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TplibItemDetailScheduleBannerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibItemDetailScheduleBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RouteItem.ImageBanner getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RouteItem.ImageBanner item);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @NonNull
    public static TplibItemDetailScheduleBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemDetailScheduleBannerImageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from tplib_item_detail_schedule_banner_image.
        return (TplibItemDetailScheduleBannerImageBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.tplib_item_detail_schedule_banner_image);
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailScheduleBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TplibItemDetailScheduleBannerImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_banner_image, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailScheduleBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false gives a detached root for the caller to place.
        return (TplibItemDetailScheduleBannerImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_banner_image, null, false, _bindingComponent);
    }
}
