/*
 * Declares the bindable section item and view model for the radio-style preference row, and the
 * static factories that inflate or bind tplib_item_prefer_radio. It exposes no view fields;
 * subclasses implement the setters and redraw the row from the two variables.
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

public abstract class TplibItemPreferRadioBinding extends ViewDataBinding {
    @Bindable
    protected com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem mSectionItem;
    @Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel mViewModel;

    /**
     * No views are passed up, because the layout's bound views stay private in the subclass.
     */
    protected TplibItemPreferRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getSectionItem returns mSectionItem, so an implementation has to assign that field for the
     * getter to reflect the value.
     */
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
    public static TplibItemPreferRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in DataBindingUtil's default component and delegate to the
        // deprecated variants that take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibItemPreferRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibItemPreferRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; root only supplies layout params unless
        // attachToRoot is true.
        return ViewDataBinding.<TplibItemPreferRadioBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_radio, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TplibItemPreferRadioBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_radio, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tplib_item_prefer_radio layout for the cast to hold.
        return (TplibItemPreferRadioBinding) ViewDataBinding.bind(component, view, R.layout.tplib_item_prefer_radio);
    }
}
