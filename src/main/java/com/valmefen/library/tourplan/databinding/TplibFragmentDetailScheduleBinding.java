/*
 * Holds the views and bindable variables of the detail-schedule fragment layout, and offers static
 * factories that inflate that layout or bind an existing view of it. The constructor receives each
 * view already found in the hierarchy and keeps it in a public final field, so callers reach views
 * directly without looking them up. The seven setters are abstract: in the subclass shown below,
 * five of them store the value, set a dirty flag and schedule a rebind, while setBadgeCnt and
 * setMarkerView only store it. The getters here just return the stored fields. Every bind and
 * inflate overload ends in the base class's bind or inflateInternal with the same layout resource;
 * the ones without a component argument pass the default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.CityDashListView;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel;
import com.valmefen.library.tourplan.widget.SwipeControlViewPager;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibFragmentDetailScheduleBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final LinearLayout llWarning;

    @NonNull
    public final ProgressView pbLoading;

    @NonNull
    public final ConstraintLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInformation;

    @NonNull
    public final CityDashListView vCities;

    @NonNull
    public final HeaderView vHeader;

    @NonNull
    public final View viewBlock;

    /**
     * A primitive int, so it starts at 0 and getBadgeCnt never returns null, unlike the other
     * bindable variables.
     */
    @Bindable
    protected int mBadgeCnt;

    @Bindable
    protected String mInformationText;

    /**
     * A boxed Boolean that may be null; the subclass unboxes null as false when it decides the
     * add-to-plan button's visibility.
     */
    @Bindable
    protected Boolean mIsMyPlan;

    @Bindable
    protected View mMarkerView;

    @Bindable
    protected String mPlanSeq;

    @Bindable
    protected TourPlanViewModel mTourplan;

    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * A binding object for the included bottom-tab layout rather than a plain view; that layout's
     * views are reached through its own fields.
     */
    @NonNull
    public final TplibViewBottomTabBinding viewBottomTab;

    @NonNull
    public final SwipeControlViewPager viewPager;

    /**
     * Views arrive in a fixed order that the subclass's casts must match; _localFieldCount is the
     * number of observable fields the base class tracks for this binding.
     */
    protected TplibFragmentDetailScheduleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clHeader,
            LinearLayout llWarning, ProgressView pbLoading, ConstraintLayout tabContainer,
            TabLayout tabLayout, TextView tvDate, TextView tvInformation,
            CityDashListView vCities, HeaderView vHeader, View viewBlock,
            TplibViewBottomTabBinding viewBottomTab, SwipeControlViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clHeader = clHeader;
        this.llWarning = llWarning;
        this.pbLoading = pbLoading;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.tvDate = tvDate;
        this.tvInformation = tvInformation;
        this.vCities = vCities;
        this.vHeader = vHeader;
        this.viewBlock = viewBlock;
        this.viewBottomTab = viewBottomTab;
        this.viewPager = viewPager;
    }

    public abstract void setBadgeCnt(int badgeCnt);

    public abstract void setInformationText(@Nullable String informationText);

    public abstract void setIsMyPlan(@Nullable Boolean isMyPlan);

    public abstract void setMarkerView(@Nullable View markerView);

    public abstract void setPlanSeq(@Nullable String planSeq);

    public abstract void setTourplan(@Nullable TourPlanViewModel tourplan);

    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    /**
     * Getters only read the stored variable; they never trigger a rebind or refresh a view.
     */
    public int getBadgeCnt() {
        return this.mBadgeCnt;
    }

    @Nullable
    public String getInformationText() {
        return this.mInformationText;
    }

    @Nullable
    public Boolean getIsMyPlan() {
        return this.mIsMyPlan;
    }

    @Nullable
    public View getMarkerView() {
        return this.mMarkerView;
    }

    @Nullable
    public String getPlanSeq() {
        return this.mPlanSeq;
    }

    @Nullable
    public TourPlanViewModel getTourplan() {
        return this.mTourplan;
    }

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Wraps a view that was already inflated from tplib_fragment_detail_schedule, using the
     * default binding component.
     */
    public static TplibFragmentDetailScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibFragmentDetailScheduleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TplibFragmentDetailScheduleBinding) bind(component, view, R.layout.tplib_fragment_detail_schedule);
    }

    @NonNull
    public static TplibFragmentDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is not made the parent of the result; LayoutInflater uses it
     * only for layout parameters.
     */
    @NonNull
    public static TplibFragmentDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibFragmentDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TplibFragmentDetailScheduleBinding) inflateInternal(inflater, R.layout.tplib_fragment_detail_schedule, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TplibFragmentDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated hierarchy has no parent and receives no
        // layout parameters from one.
        return (TplibFragmentDetailScheduleBinding) inflateInternal(inflater, R.layout.tplib_fragment_detail_schedule, null, false, component);
    }
}
