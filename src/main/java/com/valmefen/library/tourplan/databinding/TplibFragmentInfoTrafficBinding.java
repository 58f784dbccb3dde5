/*
 * Declares the view references and the view-model slot for the traffic info layout, and leaves the
 * binding logic to a subclass that implements setViewModel. Callers get an instance through the
 * static inflate or bind methods. These all resolve to R.layout.tplib_fragment_info_traffic and
 * use DataBindingUtil's default component unless one is given. The constructor only stores the
 * views handed to it, including the bottom-tab sub-binding, so each final field stays fixed for
 * the life of the binding.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel;
import com.valmefen.library.ui.view.ProgressView;

/**
 * Instances come from the inflate and bind helpers below, and the abstract setViewModel must be
 * supplied by a concrete subclass.
 */
public abstract class TplibFragmentInfoTrafficBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPriceLayout;

    @NonNull
    public final ConstraintLayout clSeatInfo;

    @NonNull
    public final ConstraintLayout clTrafficInfoMainLayout;

    @NonNull
    public final ConstraintLayout clTrafficInfoTop;

    @NonNull
    public final ConstraintLayout clWarning;

    @NonNull
    public final Guideline gl;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final ProgressView pbLoading;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvHotelMemo;

    @NonNull
    public final TextView tvHotelMemoSub;

    @NonNull
    public final TextView tvTraffic;

    @NonNull
    public final TextView tvTrafficEndLocation;

    @NonNull
    public final TextView tvTrafficEndLocationSub;

    @NonNull
    public final TextView tvTrafficPrice;

    @NonNull
    public final TextView tvTrafficPriceTotal;

    @NonNull
    public final TextView tvTrafficSeatGradeSub;

    @NonNull
    public final TextView tvTrafficSeatInfo;

    @NonNull
    public final TextView tvTrafficStartLocation;

    @NonNull
    public final TextView tvTrafficStartLocationSub;

    @NonNull
    public final TextView tvTrafficUseEnd;

    @NonNull
    public final TextView tvTrafficUseEndSub;

    @NonNull
    public final TextView tvTrafficUseInfo;

    @NonNull
    public final TextView tvTrafficUseStart;

    @NonNull
    public final TextView tvTrafficUseStartSub;

    @NonNull
    public final TextView tvTrafficUseSubInfo;

    @NonNull
    public final HeaderView vHeader;

    /**
     * Binding for the included bottom-tab layout, held as its own binding object rather than as a
     * plain view.
     */
    @NonNull
    public final TplibViewBottomTabBinding viewBottomTab;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    @Bindable
    protected TrafficInfoViewModel mViewModel;

    protected TplibFragmentInfoTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPriceLayout, ConstraintLayout clSeatInfo,
        ConstraintLayout clTrafficInfoMainLayout, ConstraintLayout clTrafficInfoTop,
        ConstraintLayout clWarning, Guideline gl, Guideline gl2, ProgressView pbLoading,
        TextView tvCity, TextView tvHotelMemo, TextView tvHotelMemoSub, TextView tvTraffic,
        TextView tvTrafficEndLocation, TextView tvTrafficEndLocationSub, TextView tvTrafficPrice,
        TextView tvTrafficPriceTotal, TextView tvTrafficSeatGradeSub, TextView tvTrafficSeatInfo,
        TextView tvTrafficStartLocation, TextView tvTrafficStartLocationSub,
        TextView tvTrafficUseEnd, TextView tvTrafficUseEndSub, TextView tvTrafficUseInfo,
        TextView tvTrafficUseStart, TextView tvTrafficUseStartSub, TextView tvTrafficUseSubInfo,
        HeaderView vHeader, TplibViewBottomTabBinding viewBottomTab, View viewLine, View viewLine2) {
        // _localFieldCount tells the base class how many observable fields a subclass will
        // register, so it must match the ids that subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPriceLayout = clPriceLayout;
        this.clSeatInfo = clSeatInfo;
        this.clTrafficInfoMainLayout = clTrafficInfoMainLayout;
        this.clTrafficInfoTop = clTrafficInfoTop;
        this.clWarning = clWarning;
        this.gl = gl;
        this.gl2 = gl2;
        this.pbLoading = pbLoading;
        this.tvCity = tvCity;
        this.tvHotelMemo = tvHotelMemo;
        this.tvHotelMemoSub = tvHotelMemoSub;
        this.tvTraffic = tvTraffic;
        this.tvTrafficEndLocation = tvTrafficEndLocation;
        this.tvTrafficEndLocationSub = tvTrafficEndLocationSub;
        this.tvTrafficPrice = tvTrafficPrice;
        this.tvTrafficPriceTotal = tvTrafficPriceTotal;
        this.tvTrafficSeatGradeSub = tvTrafficSeatGradeSub;
        this.tvTrafficSeatInfo = tvTrafficSeatInfo;
        this.tvTrafficStartLocation = tvTrafficStartLocation;
        this.tvTrafficStartLocationSub = tvTrafficStartLocationSub;
        this.tvTrafficUseEnd = tvTrafficUseEnd;
        this.tvTrafficUseEndSub = tvTrafficUseEndSub;
        this.tvTrafficUseInfo = tvTrafficUseInfo;
        this.tvTrafficUseStart = tvTrafficUseStart;
        this.tvTrafficUseStartSub = tvTrafficUseStartSub;
        this.tvTrafficUseSubInfo = tvTrafficUseSubInfo;
        this.vHeader = vHeader;
        this.viewBottomTab = viewBottomTab;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Nullable
    public TrafficInfoViewModel getViewModel() {
        // Returns null until a view model has been assigned.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TrafficInfoViewModel viewModel);

    @NonNull
    public static TplibFragmentInfoTrafficBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with DataBindingUtil's default component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibFragmentInfoTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached to any container and gets no layout
        // params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibFragmentInfoTrafficBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        // The returned binding then wraps the layout's own root view.
        return ViewDataBinding.<TplibFragmentInfoTrafficBinding>inflateInternal(inflater,
            R.layout.tplib_fragment_info_traffic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TplibFragmentInfoTrafficBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates without a parent and without attaching, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<TplibFragmentInfoTrafficBinding>inflateInternal(inflater,
            R.layout.tplib_fragment_info_traffic, null, false, component);
    }

    /**
     * Binds a view tree already inflated from the traffic info layout, using the default
     * component.
     */
    public static TplibFragmentInfoTrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibFragmentInfoTrafficBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type.
        return (TplibFragmentInfoTrafficBinding)bind(component, view, R.layout.tplib_fragment_info_traffic);
    }
}
