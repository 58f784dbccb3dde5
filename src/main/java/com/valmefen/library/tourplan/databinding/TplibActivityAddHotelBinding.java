/*
 * Declares the add-hotel screen's binding type. It holds the app bar, search bar and submit area,
 * three RecyclerViews, shadow and cover views, and a progress view. It also holds the bindings of
 * two included layouts and bindable isResultEmpty and view model slots. A subclass supplies every
 * view to the constructor and implements both setters. The static inflate and bind overloads fill
 * in DataBindingUtil's default component and hand the tplib_activity_add_hotel layout id to
 * ViewDataBinding.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.RoundSearchBar;

public abstract class TplibActivityAddHotelBinding extends ViewDataBinding {

    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final ConstraintLayout clSubmit;

    @NonNull public final RoundSearchBar etAddHotelKeyword;

    /**
     * A binding object for an included layout, not a View; that layout's views and variables are
     * reached through it.
     */
    @NonNull public final TplibVAddPlanSearchEmptyBinding iclSearchEmpty;

    @NonNull public final ProgressView pbLoading;

    @NonNull public final RecyclerView rvAddHotelDefault;

    @NonNull public final RecyclerView rvAddHotelSearch;

    @NonNull public final RecyclerView rvAddHotelSelected;

    @NonNull public final View vCover;

    @NonNull public final View vShadow;

    @NonNull public final View vShadowSearch;

    /**
     * Also a binding for an included layout rather than a view.
     */
    @NonNull public final TplibViewBridgeDateNCityBinding viewDateNCity;

    /**
     * A Boolean object, so it stays null until setIsResultEmpty is called.
     */
    @Bindable protected Boolean mIsResultEmpty;

    @Bindable protected AddHotelViewModel mViewModel;

    /**
     * Parameter order is fixed, and each argument is whatever slot the subclass reads from its
     * bindings array. The local field count is the number of observable ids the subclass tracks.
     */
    protected TplibActivityAddHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clSubmit, RoundSearchBar etAddHotelKeyword,
      TplibVAddPlanSearchEmptyBinding iclSearchEmpty, ProgressView pbLoading, RecyclerView rvAddHotelDefault,
      RecyclerView rvAddHotelSearch, RecyclerView rvAddHotelSelected, View vCover, View vShadow,
      View vShadowSearch, TplibViewBridgeDateNCityBinding viewDateNCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clSubmit = clSubmit;
        this.etAddHotelKeyword = etAddHotelKeyword;
        this.iclSearchEmpty = iclSearchEmpty;
        this.pbLoading = pbLoading;
        this.rvAddHotelDefault = rvAddHotelDefault;
        this.rvAddHotelSearch = rvAddHotelSearch;
        this.rvAddHotelSelected = rvAddHotelSelected;
        this.vCover = vCover;
        this.vShadow = vShadow;
        this.vShadowSearch = vShadowSearch;
        this.viewDateNCity = viewDateNCity;
    }

    /**
     * Implemented by the subclass, which writes mIsResultEmpty; the getter below only reads it.
     */
    public abstract void setIsResultEmpty(@Nullable Boolean isResultEmpty);

    @Nullable public Boolean getIsResultEmpty() {
        return mIsResultEmpty;
    }

    /**
     * Implemented by the subclass, which writes mViewModel; getViewModel returns null until then.
     */
    public abstract void setViewModel(@Nullable AddHotelViewModel viewModel);

    @Nullable public AddHotelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull public static TplibActivityAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull public static TplibActivityAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_activity_add_hotel, root, attachToRoot, component);
    }

    @NonNull public static TplibActivityAddHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull public static TplibActivityAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_activity_add_hotel, null, false, component);
    }

    public static TplibActivityAddHotelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibActivityAddHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of tplib_activity_add_hotel.
        return (TplibActivityAddHotelBinding)bind(component, view, R.layout.tplib_activity_add_hotel);
    }
}
