/*
 * Declares the abstract binding for the select-date layout: the five views that have ids, the
 * SelectDateViewModel and MakePlanViewModel variables, and static factories. The inflate overloads
 * inflate tplib_fragment_select_date and bind it, while bind attaches to a view that is already
 * inflated; the overloads without a component use DataBindingUtil's default component. setModel
 * and setMake are abstract, so a subclass decides how a new value reaches the views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibFragmentSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelectDateBottomConfirm;
    @NonNull
    public final HeaderView clSelectDestHeader;
    @NonNull
    public final LinearLayout llSelectDateBottom;
    @NonNull
    public final RecyclerView pagerCalendar;
    @NonNull
    public final ProgressView pbLoading;
    @Bindable
    protected SelectDateViewModel mModel;
    @Bindable
    protected MakePlanViewModel mMake;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the implementation
     * passes 4.
     */
    protected TplibFragmentSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelectDateBottomConfirm, HeaderView clSelectDestHeader, LinearLayout llSelectDateBottom, RecyclerView pagerCalendar, ProgressView pbLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectDateBottomConfirm = btnSelectDateBottomConfirm;
        this.clSelectDestHeader = clSelectDestHeader;
        this.llSelectDateBottom = llSelectDateBottom;
        this.pagerCalendar = pagerCalendar;
        this.pbLoading = pbLoading;
    }

    @Nullable
    public SelectDateViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable SelectDateViewModel model);

    @Nullable
    public MakePlanViewModel getMake() {
        return mMake;
    }

    public abstract void setMake(@Nullable MakePlanViewModel make);

    @NonNull
    public static TplibFragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibFragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibFragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TplibFragmentSelectDateBinding>inflateInternal(inflater, R.layout.tplib_fragment_select_date, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TplibFragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TplibFragmentSelectDateBinding>inflateInternal(inflater, R.layout.tplib_fragment_select_date, root, attachToRoot, component);
    }

    /**
     * The view must be the root of the tplib_fragment_select_date layout, since binding is looked
     * up by that layout id.
     */
    public static TplibFragmentSelectDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibFragmentSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (TplibFragmentSelectDateBinding)bind(component, view, R.layout.tplib_fragment_select_date);
    }
}
