/*
 * Declares the three text views and the two bindable variables (a SelectDestModel.TourPlan item
 * and a SelectCityViewModel) for the tour-plan row layout, along with static factories. Each
 * inflate overload ends in inflateInternal with R.layout.tplib_item_select_dest_tourplan, and uses
 * the default binding component when none is given. bind wraps a view that is already inflated.
 * The setters are abstract, so that the concrete subclass can mark its dirty flags and ask for a
 * rebind when a variable is set.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.planning.SelectDestModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

public abstract class TplibItemSelectDestTourplanBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelectDestTourplanHeader;
    @NonNull
    public final TextView tvSelectDestTourplanSelect;
    @NonNull
    public final TextView tvSelectDestTourplanTitle;

    /**
     * These two fields are written only by the subclass setters; the getters return them as they
     * are, possibly null.
     */
    @Bindable
    protected SelectDestModel.TourPlan mItem;
    @Bindable
    protected SelectCityViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected TplibItemSelectDestTourplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSelectDestTourplanHeader, TextView tvSelectDestTourplanSelect,
        TextView tvSelectDestTourplanTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectDestTourplanHeader = tvSelectDestTourplanHeader;
        this.tvSelectDestTourplanSelect = tvSelectDestTourplanSelect;
        this.tvSelectDestTourplanTitle = tvSelectDestTourplanTitle;
    }

    public abstract void setItem(@Nullable SelectDestModel.TourPlan item);

    @Nullable
    public SelectDestModel.TourPlan getItem() {
        return this.mItem;
    }

    public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

    @Nullable
    public SelectCityViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static TplibItemSelectDestTourplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters come from DataBindingUtil's
        // global setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibItemSelectDestTourplanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectDestTourplanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the returned view is not attached, and the
        // caller has to add it to a parent.
        return ViewDataBinding.<TplibItemSelectDestTourplanBinding>inflateInternal(inflater, R.layout.tplib_item_select_dest_tourplan, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectDestTourplanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TplibItemSelectDestTourplanBinding>inflateInternal(inflater, R.layout.tplib_item_select_dest_tourplan, root, attachToRoot, component);
    }

    public static TplibItemSelectDestTourplanBinding bind(@NonNull View view) {
        // Takes the default component; the two-argument overload then looks the binding up for
        // this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemSelectDestTourplanBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (TplibItemSelectDestTourplanBinding)bind(component, view, R.layout.tplib_item_select_dest_tourplan);
    }
}
