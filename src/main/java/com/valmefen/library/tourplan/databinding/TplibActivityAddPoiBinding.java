/*
 * Declares the view fields and the two bindable variables of the add-POI screen, plus static bind
 * and inflate entry points for its layout. The constructor receives every view already resolved
 * and keeps each one in a final field. The variable setters are abstract, so the concrete subclass
 * decides how setting isResultEmpty or the view model updates the views. bind and the
 * non-deprecated inflate overloads pass the default binding component to the deprecated ones,
 * which hand the layout id to the base class and cast the result.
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

public abstract class TplibActivityAddPoiBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubmit;
    @NonNull
    public final com.valmefen.library.widget.textView.RoundSearchBar etAddPoiKeyword;
    /**
     * This field is a binding for an included layout rather than a plain view, so its own
     * variables are set through it.
     */
    @NonNull
    public final com.valmefen.library.tourplan.databinding.TplibVAddPlanSearchEmptyBinding iclSearchEmpty;
    @NonNull
    public final com.valmefen.library.ui.view.ProgressView pbLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelected;
    @NonNull
    public final android.view.View vCover;
    @NonNull
    public final android.view.View vShadow;
    @NonNull
    public final android.view.View vShadowSearch;
    @NonNull
    public final com.valmefen.library.tourplan.databinding.TplibViewBridgeDateNCityBinding viewDateNCity;
    /**
     * Returned by getIsResultEmpty without locking; it stays null until a setter stores a value.
     */
    @Bindable
    protected Boolean mIsResultEmpty;
    @Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel mViewModel;

    protected TplibActivityAddPoiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clSubmit
        , com.valmefen.library.widget.textView.RoundSearchBar etAddPoiKeyword
        , com.valmefen.library.tourplan.databinding.TplibVAddPlanSearchEmptyBinding iclSearchEmpty
        , com.valmefen.library.ui.view.ProgressView pbLoading
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.recyclerview.widget.RecyclerView rvSearch
        , androidx.recyclerview.widget.RecyclerView rvSelected
        , android.view.View vCover
        , android.view.View vShadow
        , android.view.View vShadowSearch
        , com.valmefen.library.tourplan.databinding.TplibViewBridgeDateNCityBinding viewDateNCity
    ) {
        // _localFieldCount sizes the base class's table of observed fields, one entry per LiveData
        // or child binding that the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clSubmit = clSubmit;
        this.etAddPoiKeyword = etAddPoiKeyword;
        this.iclSearchEmpty = iclSearchEmpty;
        this.pbLoading = pbLoading;
        this.rv = rv;
        this.rvSearch = rvSearch;
        this.rvSelected = rvSelected;
        this.vCover = vCover;
        this.vShadow = vShadow;
        this.vShadowSearch = vShadowSearch;
        this.viewDateNCity = viewDateNCity;
    }

    public static com.valmefen.library.tourplan.databinding.TplibActivityAddPoiBinding bind(@NonNull View root) {
        // For a view tree already inflated from this layout; the default component registered with
        // DataBindingUtil is supplied.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.valmefen.library.tourplan.databinding.TplibActivityAddPoiBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        return (TplibActivityAddPoiBinding)bind(bindingComponent, root, R.layout.tplib_activity_add_poi);
    }

    @NonNull
    public static TplibActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
        // parameters and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TplibActivityAddPoiBinding)inflateInternal(inflater, R.layout.tplib_activity_add_poi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.valmefen.library.tourplan.databinding.TplibActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is left detached.
        return (TplibActivityAddPoiBinding)inflateInternal(inflater, R.layout.tplib_activity_add_poi, null, false, bindingComponent);
    }

    /**
     * Abstract, so the implementation can record its own change state. getIsResultEmpty only
     * returns the stored field.
     */
    public abstract void setIsResultEmpty(@Nullable Boolean IsResultEmpty);

    @Nullable
    public Boolean getIsResultEmpty() {
        return mIsResultEmpty;
    }

    /**
     * Abstract like setIsResultEmpty; getViewModel returns whatever the implementation last
     * stored, or null.
     */
    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel ViewModel);

    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel getViewModel() {
        return mViewModel;
    }

}
