/*
 * Abstract binding for the tplib_item_prefer_location_item layout. It exposes a thumbnail
 * ImageView and title and description TextViews, and holds four bindable inputs: a Place item, a
 * keyword string, an int type and an OptionPlaceListener. Getters return the stored fields
 * directly. The setters are abstract so the concrete binding can record which input changed and
 * schedule a rebind. The static inflate and bind overloads add the default component where none is
 * given, and all of them reach inflateInternal or the base bind with the same layout id.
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
import com.valmefen.library.tourplan.model.schedule.Place;
import com.valmefen.library.tourplan.ui.common.OptionPlaceListener;

public abstract class TplibItemPreferLocationItemBinding extends ViewDataBinding {

    @Bindable
    protected Place mItem;
    @NonNull
    public final ImageView ivPlaceThumb;
    /**
     * Combined with the item when the highlighted title is built in executeBindings; may be null.
     */
    @Bindable
    protected String mKeyword;
    /**
     * Primitive field, so it reads 0 until setType is called.
     */
    @Bindable
    protected int mType;
    @NonNull
    public final TextView tvPlaceDesc;
    @NonNull
    public final TextView tvPlaceTitle;
    /**
     * Receives the place selection; it is read when the row is clicked, not when views are bound.
     */
    @Bindable
    protected OptionPlaceListener mViewModel;


    protected TplibItemPreferLocationItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPlaceThumb, TextView tvPlaceDesc, TextView tvPlaceTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivPlaceThumb = ivPlaceThumb;
        this.tvPlaceDesc = tvPlaceDesc;
        this.tvPlaceTitle = tvPlaceTitle;
    }

    @NonNull
    public static TplibItemPreferLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TplibItemPreferLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With a null parent and attachToRoot false, the inflated root is returned detached from any
     * parent.
     */
    @NonNull
    @Deprecated
    public static TplibItemPreferLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_location_item,
                null, false, component);
    }


    @NonNull
    @Deprecated
    public static TplibItemPreferLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_location_item,
                root,
                attachToRoot, component);
    }


    public static TplibItemPreferLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemPreferLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TplibItemPreferLocationItemBinding) bind(component, view,
                R.layout.tplib_item_prefer_location_item);
    }


    @Nullable
    public Place getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Place item);


    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    public abstract void setKeyword(@Nullable String keyword);


    public int getType() {
        return mType;
    }

    public abstract void setType(int type);


    @Nullable
    public OptionPlaceListener getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OptionPlaceListener viewModel);

}
