/*
 * Holds typed references to the views of the POI-info layout and the PoiInfoViewModel they
 * display, and gives static factories that inflate R.layout.tplib_fragment_info_poi or bind an
 * already inflated view. The constructor stores whatever view instances a subclass passes in.
 * Setting the view model is left abstract, so a concrete subclass decides how changes reach the
 * views. Every factory goes through ViewDataBinding and casts the result to this type.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewext.MapViewOnScroll;
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.round.RoundConstraintLayout;

/**
 * Subclasses must implement setViewModel and pass every view reference to the constructor in the
 * declared order.
 */
public abstract class TplibFragmentInfoPoiBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnTourRestaurantCopy;
    @NonNull
    public final TextView btnTourRestaurantRouteFound;
    @NonNull
    public final ConstraintLayout clRoad;
    @NonNull
    public final ConstraintLayout clTourRestaurantInfoMainLayout;
    @NonNull
    public final ConstraintLayout clTourRestaurantInfoTop;
    @NonNull
    public final ConstraintLayout clWarning;
    @NonNull
    public final RoundConstraintLayout cvTourRestaurantInfoMap;
    @NonNull
    public final MapViewOnScroll mapTourRestaurantInfo;
    @NonNull
    public final ProgressView pbLoading;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHotel;
    @NonNull
    public final TextView tvRoom;
    @NonNull
    public final TextView tvTourRestaurantAddress;
    @NonNull
    public final TextView tvTourRestaurantMemo;
    @NonNull
    public final TextView tvTourRestaurantMemoSub;
    @NonNull
    public final HeaderView vHeader;
    @NonNull
    public final View vLine;
    @NonNull
    public final TplibViewBottomTabBinding viewBottomTab;
    /**
     * Changed only through the subclass's setViewModel; getViewModel returns null until that has
     * been called.
     */
    @Bindable
    protected PoiInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are stored exactly as given, with no null checks.
     */
    protected TplibFragmentInfoPoiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnTourRestaurantCopy
        , TextView btnTourRestaurantRouteFound
        , ConstraintLayout clRoad
        , ConstraintLayout clTourRestaurantInfoMainLayout
        , ConstraintLayout clTourRestaurantInfoTop
        , ConstraintLayout clWarning
        , RoundConstraintLayout cvTourRestaurantInfoMap
        , MapViewOnScroll mapTourRestaurantInfo
        , ProgressView pbLoading
        , TextView tvCity
        , TextView tvHotel
        , TextView tvRoom
        , TextView tvTourRestaurantAddress
        , TextView tvTourRestaurantMemo
        , TextView tvTourRestaurantMemoSub
        , HeaderView vHeader
        , View vLine
        , TplibViewBottomTabBinding viewBottomTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTourRestaurantCopy = btnTourRestaurantCopy;
        this.btnTourRestaurantRouteFound = btnTourRestaurantRouteFound;
        this.clRoad = clRoad;
        this.clTourRestaurantInfoMainLayout = clTourRestaurantInfoMainLayout;
        this.clTourRestaurantInfoTop = clTourRestaurantInfoTop;
        this.clWarning = clWarning;
        this.cvTourRestaurantInfoMap = cvTourRestaurantInfoMap;
        this.mapTourRestaurantInfo = mapTourRestaurantInfo;
        this.pbLoading = pbLoading;
        this.tvCity = tvCity;
        this.tvHotel = tvHotel;
        this.tvRoom = tvRoom;
        this.tvTourRestaurantAddress = tvTourRestaurantAddress;
        this.tvTourRestaurantMemo = tvTourRestaurantMemo;
        this.tvTourRestaurantMemoSub = tvTourRestaurantMemoSub;
        this.vHeader = vHeader;
        this.vLine = vLine;
        this.viewBottomTab = viewBottomTab;
    }

    public abstract void setViewModel(@Nullable PoiInfoViewModel viewModel);

    @Nullable
    public PoiInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; this overload and the single-argument one below forward
     * to the deprecated overloads that take a component.
     */
    @NonNull
    public static TplibFragmentInfoPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibFragmentInfoPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibFragmentInfoPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (TplibFragmentInfoPoiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_fragment_info_poi, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TplibFragmentInfoPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TplibFragmentInfoPoiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_fragment_info_poi, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, using the default binding component.
     */
    public static TplibFragmentInfoPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TplibFragmentInfoPoiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to tplib_fragment_info_poi, since that layout id is
        // what gets passed to ViewDataBinding.bind.
        return (TplibFragmentInfoPoiBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.tplib_fragment_info_poi);
    }
}
