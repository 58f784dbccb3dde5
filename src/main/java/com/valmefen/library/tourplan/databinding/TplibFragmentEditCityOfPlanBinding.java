/*
 * Holds the views and the two bindable variables of the edit-city-of-plan layout, and offers
 * static factories that inflate this layout or bind an existing view of it. The constructor keeps
 * each view it is given in a public final field for direct access. setTourplan and setViewModel
 * are abstract, so storing and applying those variables is up to a subclass, while the getters
 * here just return the stored fields. Every factory resolves through the base class's bind or
 * inflateInternal with tplib_fragment_edit_city_of_plan; the overloads without a component
 * argument pass the default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibFragmentEditCityOfPlanBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clChangeCityOfPlanButton;

    @NonNull
    public final ProgressView pbLoading;

    @NonNull
    public final RecyclerView rvCityOfPlanList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMakeNew;

    @NonNull
    public final HeaderView vHeader;

    /**
     * Protected so that the subclass setter can write it; it stays null until a tour plan is set.
     */
    @Bindable
    protected TourPlanViewModel mTourplan;

    /**
     * Read back by getViewModel; it stays null until setViewModel stores a value.
     */
    @Bindable
    protected EditCityOfPlanViewModel mViewModel;

    /**
     * Views arrive in a fixed order that a subclass's casts must match; _localFieldCount is the
     * number of observable fields the base class tracks for this binding.
     */
    protected TplibFragmentEditCityOfPlanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout,
            ConstraintLayout clChangeCityOfPlanButton, ProgressView pbLoading,
            RecyclerView rvCityOfPlanList, Toolbar toolbar, TextView tvChange, TextView tvDate,
            TextView tvDesc, TextView tvMakeNew, HeaderView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clChangeCityOfPlanButton = clChangeCityOfPlanButton;
        this.pbLoading = pbLoading;
        this.rvCityOfPlanList = rvCityOfPlanList;
        this.toolbar = toolbar;
        this.tvChange = tvChange;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvMakeNew = tvMakeNew;
        this.vHeader = vHeader;
    }

    public abstract void setTourplan(@Nullable TourPlanViewModel tourplan);

    public abstract void setViewModel(@Nullable EditCityOfPlanViewModel viewModel);

    /**
     * Returns the last stored value and does not trigger a rebind.
     */
    @Nullable
    public TourPlanViewModel getTourplan() {
        return this.mTourplan;
    }

    @Nullable
    public EditCityOfPlanViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Wraps a view that was already inflated from tplib_fragment_edit_city_of_plan, using the
     * default binding component.
     */
    public static TplibFragmentEditCityOfPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibFragmentEditCityOfPlanBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TplibFragmentEditCityOfPlanBinding) bind(component, view, R.layout.tplib_fragment_edit_city_of_plan);
    }

    @NonNull
    public static TplibFragmentEditCityOfPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is not made the parent of the result; LayoutInflater uses it
     * only for layout parameters.
     */
    @NonNull
    public static TplibFragmentEditCityOfPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibFragmentEditCityOfPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TplibFragmentEditCityOfPlanBinding) inflateInternal(inflater, R.layout.tplib_fragment_edit_city_of_plan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TplibFragmentEditCityOfPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the result has no parent and no layout parameters from
        // one.
        return (TplibFragmentEditCityOfPlanBinding) inflateInternal(inflater, R.layout.tplib_fragment_edit_city_of_plan, null, false, component);
    }
}
