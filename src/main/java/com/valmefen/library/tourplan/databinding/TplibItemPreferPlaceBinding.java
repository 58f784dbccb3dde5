/*
 * Declares the view handles and bindable variables for the place preference row, and the static
 * factories that inflate or bind tplib_item_prefer_place. The four view fields are fixed at
 * construction by a subclass. The section item and view model sit in protected fields that
 * subclasses assign and the getters return.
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

/**
 * Subclasses implement the setters and the bind pass; this class only holds the views and the
 * variables.
 */
public abstract class TplibItemPreferPlaceBinding extends ViewDataBinding {
    @NonNull
    public final com.valmefen.library.widget.textView.LineEditText btnExcludeLocation;
    @NonNull
    public final com.valmefen.library.widget.textView.LineEditText btnPreferLocation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddExcludeSelected;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddPreferSelected;
    @Bindable
    protected com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem mSectionItem;
    @Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel mViewModel;

    /**
     * The views arrive already looked up; _localFieldCount tells the base class how many
     * observable fields it may track.
     */
    protected TplibItemPreferPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valmefen.library.widget.textView.LineEditText btnExcludeLocation,
            com.valmefen.library.widget.textView.LineEditText btnPreferLocation, androidx.recyclerview.widget.RecyclerView rvAddExcludeSelected,
            androidx.recyclerview.widget.RecyclerView rvAddPreferSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExcludeLocation = btnExcludeLocation;
        this.btnPreferLocation = btnPreferLocation;
        this.rvAddExcludeSelected = rvAddExcludeSelected;
        this.rvAddPreferSelected = rvAddPreferSelected;
    }
    public abstract void setSectionItem(@Nullable com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem sectionItem);
    @Nullable
    public com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem getSectionItem() {
        return mSectionItem;
    }
    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TplibItemPreferPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // forward to the deprecated variants, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibItemPreferPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibItemPreferPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as this type; with
        // attachToRoot false, root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<TplibItemPreferPlaceBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_place, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<TplibItemPreferPlaceBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_place, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tplib_item_prefer_place layout for the cast to hold.
        return (TplibItemPreferPlaceBinding) ViewDataBinding.bind(component, view, R.layout.tplib_item_prefer_place);
    }
}
