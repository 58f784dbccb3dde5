/*
 * Declares the typed base for the city row layout. It holds final references to the row's
 * containers, drag icon, city, country and date texts and divider, plus three bindable variables
 * (a display name, a City item and a CreatePlanViewModel) whose setters a subclass must implement.
 * Every static bind and inflate helper ends in ViewDataBinding.bind or inflateInternal with the
 * layout tplib_item_create_plan_city. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;

public abstract class TplibItemCreatePlanCityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCity;
    @NonNull
    public final ConstraintLayout clCreatePlanCityInfo;
    @NonNull
    public final ConstraintLayout clCreatePlanDestCity;
    @NonNull
    public final ConstraintLayout clSelectCreatePlanDestDates;
    @NonNull
    public final ImageView ivCreatePlanDestDrag;
    @NonNull
    public final TextView tvCreatePlanDestCity;
    @NonNull
    public final TextView tvCreatePlanDestCountry;
    @NonNull
    public final TextView tvSelectCreatePlanDestDates;
    @NonNull
    public final View vCreatePlanDestDiv;
    /**
     * The three bindable fields change only through the abstract setters, and the getters return
     * them exactly as last set, which may be null.
     */
    @Bindable
    protected String mDisplayName;
    @Bindable
    protected City mItem;
    @Bindable
    protected CreatePlanViewModel mViewModel;
    protected TplibItemCreatePlanCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCity, ConstraintLayout clCreatePlanCityInfo,
        ConstraintLayout clCreatePlanDestCity, ConstraintLayout clSelectCreatePlanDestDates,
        ImageView ivCreatePlanDestDrag, TextView tvCreatePlanDestCity,
        TextView tvCreatePlanDestCountry, TextView tvSelectCreatePlanDestDates, View vCreatePlanDestDiv
    ) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
    this.clCity = clCity;
    this.clCreatePlanCityInfo = clCreatePlanCityInfo;
    this.clCreatePlanDestCity = clCreatePlanDestCity;
    this.clSelectCreatePlanDestDates = clSelectCreatePlanDestDates;
    this.ivCreatePlanDestDrag = ivCreatePlanDestDrag;
    this.tvCreatePlanDestCity = tvCreatePlanDestCity;
    this.tvCreatePlanDestCountry = tvCreatePlanDestCountry;
    this.tvSelectCreatePlanDestDates = tvSelectCreatePlanDestDates;
    this.vCreatePlanDestDiv = vCreatePlanDestDiv;
    }

    /**
     * Get the binding for the given View.
     */
    @NonNull
    public static TplibItemCreatePlanCityBinding bind(@NonNull View root) {
        // Delegates to the two-argument bind, using the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Get the inflated binding.
     */
    @NonNull
    public static TplibItemCreatePlanCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument inflate, using the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }

    @Nullable
    public City getItem() {
        return mItem;
    }

    @Nullable
    public CreatePlanViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDisplayName(@Nullable String displayName);

    public abstract void setItem(@Nullable City item);

    public abstract void setViewModel(@Nullable CreatePlanViewModel viewModel);

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static TplibItemCreatePlanCityBinding bind(@NonNull View root,
        @Nullable Object component) {
        // The cast holds only when the root was inflated from this layout, because the lookup is
        // keyed by the layout id.
        return (TplibItemCreatePlanCityBinding) bind(component, root, R.layout.tplib_item_create_plan_city);
    }

    /**
     * Get the inflated binding.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed through, so with true the new root is added to parent.
        return (TplibItemCreatePlanCityBinding)inflateInternal(inflater, R.layout.tplib_item_create_plan_city, parent, attachToParent, component);
    }

    /**
     * Get the inflated binding.
     */
    @NonNull
    public static TplibItemCreatePlanCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Get the inflated binding.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so no parent layout params are applied to
        // the root.
        return (TplibItemCreatePlanCityBinding)inflateInternal(inflater, R.layout.tplib_item_create_plan_city, null, false, component);
    }
}
