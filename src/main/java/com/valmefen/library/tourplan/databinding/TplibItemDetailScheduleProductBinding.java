/*
 * Declares the binding for the product schedule row. It holds a view model and an
 * InventoryActivity item as bindable variables, exposes the title text view and two recycler
 * views, and leaves both setters to a subclass that decides how a change schedules rebinding.
 * Every static inflate and bind method resolves to the tplib_item_detail_schedule_product layout,
 * and the overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public abstract class TplibItemDetailScheduleProductBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DetailScheduleViewModel mViewModel;

    @Bindable
    protected RouteItem.InventoryActivity mItem;

    // views
    @NonNull
    public final RecyclerView rvDetailScheduleProductContents;
    @NonNull
    public final RecyclerView rvDetailScheduleProductTabs;
    @NonNull
    public final TextView tvDetailScheduleProductTitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The views arrive already cast from the bindings array that the subclass mapped.
     */
    protected TplibItemDetailScheduleProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDetailScheduleProductContents
        , RecyclerView rvDetailScheduleProductTabs
        , TextView tvDetailScheduleProductTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetailScheduleProductContents = rvDetailScheduleProductContents;
        this.rvDetailScheduleProductTabs = rvDetailScheduleProductTabs;
        this.tvDetailScheduleProductTitle = tvDetailScheduleProductTitle;
    }

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract, so the subclass decides whether storing a new value also marks views dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @Nullable
    public RouteItem.InventoryActivity getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable RouteItem.InventoryActivity item);

    /**
     * Uses the default binding component; the overloads that take a component are deprecated.
     */
    @NonNull
    public static TplibItemDetailScheduleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemDetailScheduleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TplibItemDetailScheduleProductBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_product, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static TplibItemDetailScheduleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemDetailScheduleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TplibItemDetailScheduleProductBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_product, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout and returns the binding associated with that
     * view.
     */
    public static TplibItemDetailScheduleProductBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TplibItemDetailScheduleProductBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (TplibItemDetailScheduleProductBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_item_detail_schedule_product);
    }
}
