/*
 * Declares the binding for the start/end city search row layout
 * tplib_item_select_city_search_city_startend. It holds the row's six views as final fields and
 * four bindable inputs: a nullable Boolean clickable flag, a City, a search keyword and a
 * SelectCityViewModel. Every bind and inflate overload ends in one of the deprecated variants that
 * take an explicit component, which bind or inflate that single layout and cast the result to this
 * type. Getters return the stored inputs as they are, while the setters are abstract and left to a
 * subclass to apply to the views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

public abstract class TplibItemSelectCitySearchCityStartendBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSelect;

    @NonNull
    public final ImageView iv;

    /**
     * A boxed Boolean, so null is a third state apart from true and false, and getClickable
     * returns it unchanged.
     */
    @Bindable
    protected Boolean mClickable;

    @Bindable
    protected City mItem;

    @Bindable
    protected String mKeyword;

    @Bindable
    protected SelectCityViewModel mViewModel;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvGoCityHome;

    @NonNull
    public final TextView tvGoCitySearch;

    @NonNull
    public final TextView tvPlaceName;

    /**
     * Stores each view as passed in, with no check; a subclass must pass them in this parameter
     * order or fields will point at the wrong views.
     */
    protected TplibItemSelectCitySearchCityStartendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSelect, ImageView iv, TextView tvCityName, TextView tvGoCityHome, TextView tvGoCitySearch,
            TextView tvPlaceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.iv = iv;
        this.tvCityName = tvCityName;
        this.tvGoCityHome = tvGoCityHome;
        this.tvGoCitySearch = tvGoCitySearch;
        this.tvPlaceName = tvPlaceName;
    }

    /**
     * Relies on DataBindingUtil's process-wide default component.
     */
    public static TplibItemSelectCitySearchCityStartendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemSelectCitySearchCityStartendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of tplib_item_select_city_search_city_startend.
        return (TplibItemSelectCitySearchCityStartendBinding)bind(component, view, R.layout.tplib_item_select_city_search_city_startend);
    }

    @NonNull
    public static TplibItemSelectCitySearchCityStartendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibItemSelectCitySearchCityStartendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectCitySearchCityStartendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root gets no layout params from
        // a parent.
        return (TplibItemSelectCitySearchCityStartendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_select_city_search_city_startend, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectCitySearchCityStartendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, and the returned binding
        // still refers to the inflated layout.
        return (TplibItemSelectCitySearchCityStartendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_select_city_search_city_startend, root, attachToRoot, component);
    }

    @Nullable
    public Boolean getClickable() {
        return this.mClickable;
    }

    @Nullable
    public City getItem() {
        return this.mItem;
    }

    @Nullable
    public String getKeyword() {
        return this.mKeyword;
    }

    @Nullable
    public SelectCityViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * All four setters accept null, per their annotations; the matching getter then returns null
     * for that input.
     */
    public abstract void setClickable(@Nullable Boolean clickable);

    public abstract void setItem(@Nullable City item);

    public abstract void setKeyword(@Nullable String keyword);

    public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);
}
