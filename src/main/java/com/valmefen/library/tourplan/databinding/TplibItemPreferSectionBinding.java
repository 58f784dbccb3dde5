/*
 * Declares the binding for a preference section header: one description TextView and a bindable
 * Section, plus static factories that inflate or bind tplib_item_prefer_section. The setter is
 * left to a subclass, while getSection returns the stored mSection.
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

public abstract class TplibItemPreferSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDesc;
    @Bindable
    protected com.valmefen.library.tourplan.model.mioji.PreferVersion.Section mSection;

    /**
     * tvDesc arrives already looked up from the subclass; _localFieldCount is the number of
     * observable fields the base class may track.
     */
    protected TplibItemPreferSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
    }
    /**
     * getSection returns mSection, so an implementation has to assign that field for the getter to
     * reflect the value.
     */
    public abstract void setSection(@Nullable com.valmefen.library.tourplan.model.mioji.PreferVersion.Section section);
    @Nullable
    public com.valmefen.library.tourplan.model.mioji.PreferVersion.Section getSection() {
        return mSection;
    }
    @NonNull
    public static TplibItemPreferSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // forward to the deprecated variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibItemPreferSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibItemPreferSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates tplib_item_prefer_section and returns its binding; with
        // attachToRoot false, root only provides layout params.
        return ViewDataBinding.<TplibItemPreferSectionBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_section, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TplibItemPreferSectionBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_section, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TplibItemPreferSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tplib_item_prefer_section layout for the cast to this
        // binding to hold.
        return (TplibItemPreferSectionBinding) ViewDataBinding.bind(component, view, R.layout.tplib_item_prefer_section);
    }
}
