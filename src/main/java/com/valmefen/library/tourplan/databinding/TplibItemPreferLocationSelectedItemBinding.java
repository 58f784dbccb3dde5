/*
 * Abstract binding for the tplib_item_prefer_location_selected_item layout. It gives typed access
 * to a thumbnail, a remove icon and title and description TextViews, plus three bindable inputs: a
 * Place item, an int type and an OptionPlaceListener. Unlike the plain location row, it has no
 * keyword input. Getters return the stored fields, while the setters are abstract and left to a
 * concrete subclass. The static inflate and bind overloads all resolve to inflateInternal or the
 * base bind with this layout id, after filling in the default component.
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

public abstract class TplibItemPreferLocationSelectedItemBinding extends ViewDataBinding {

    @Bindable
    protected Place mItem;
    @NonNull
    public final ImageView ivPlaceThumb;
    /**
     * A second ImageView next to the thumbnail, exposed so callers can reach it directly.
     */
    @NonNull
    public final ImageView ivRemove;
    /**
     * Primitive field, so it reads 0 before any setType call.
     */
    @Bindable
    protected int mType;
    @NonNull
    public final TextView tvPlaceDesc;
    @NonNull
    public final TextView tvPlaceTitle;
    @Bindable
    protected OptionPlaceListener mViewModel;


    /**
     * The parameter order must match the subclass's super call: thumbnail, remove icon,
     * description, title.
     */
    protected TplibItemPreferLocationSelectedItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPlaceThumb, ImageView ivRemove, TextView tvPlaceDesc, TextView tvPlaceTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivPlaceThumb = ivPlaceThumb;
        this.ivRemove = ivRemove;
        this.tvPlaceDesc = tvPlaceDesc;
        this.tvPlaceTitle = tvPlaceTitle;
    }

    @NonNull
    public static TplibItemPreferLocationSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TplibItemPreferLocationSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static TplibItemPreferLocationSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_location_selected_item,
                null, false, component);
    }


    @NonNull
    @Deprecated
    public static TplibItemPreferLocationSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater,
                R.layout.tplib_item_prefer_location_selected_item,
                root,
                attachToRoot, component);
    }


    public static TplibItemPreferLocationSelectedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemPreferLocationSelectedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base bind creates for this layout id; the view is expected to
        // be the root of the selected-item layout.
        return (TplibItemPreferLocationSelectedItemBinding) bind(component, view,
                R.layout.tplib_item_prefer_location_selected_item);
    }


    /**
     * Returns whatever was last stored, which may be null.
     */
    @Nullable
    public Place getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Place item);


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
