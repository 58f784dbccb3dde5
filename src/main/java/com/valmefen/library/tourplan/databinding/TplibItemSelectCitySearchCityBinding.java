/*
 * Declares the binding for the city search result row layout tplib_item_select_city_search_city.
 * It holds the row's five views as final fields and three bindable inputs: a City, a search
 * keyword and a SelectCityViewModel. The static bind and inflate overloads attach to or inflate
 * that one layout and cast the result to this type. The setters are abstract, so the Impl subclass
 * decides how each input reaches the views.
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

public abstract class TplibItemSelectCitySearchCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSelect;

    @NonNull
    public final ImageView iv;

    @Bindable
    protected City mItem;

    @Bindable
    protected String mKeyword;

    @Bindable
    protected SelectCityViewModel mViewModel;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvSubName1;

    @NonNull
    public final TextView tvSubName2;

    /**
     * Stores the views as passed in by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged, and the Impl passes 0.
     */
    protected TplibItemSelectCitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSelect, ImageView iv, TextView tvCityName, TextView tvSubName1, TextView tvSubName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.iv = iv;
        this.tvCityName = tvCityName;
        this.tvSubName1 = tvSubName1;
        this.tvSubName2 = tvSubName2;
    }

    /**
     * Uses DataBindingUtil's process-wide default component; the cast in the overload below
     * assumes the view is the root of tplib_item_select_city_search_city.
     */
    public static TplibItemSelectCitySearchCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemSelectCitySearchCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (TplibItemSelectCitySearchCityBinding)bind(component, view, R.layout.tplib_item_select_city_search_city);
    }

    @NonNull
    public static TplibItemSelectCitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibItemSelectCitySearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectCitySearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (TplibItemSelectCitySearchCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_select_city_search_city, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectCitySearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (TplibItemSelectCitySearchCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_select_city_search_city, root, attachToRoot, component);
    }

    /**
     * Each getter returns the last value given to the matching setter, which may be null.
     */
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
     * In the Impl each setter stores the value, sets its dirty bit and requests a rebind, so views
     * change on the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable City item);

    public abstract void setKeyword(@Nullable String keyword);

    public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);
}
