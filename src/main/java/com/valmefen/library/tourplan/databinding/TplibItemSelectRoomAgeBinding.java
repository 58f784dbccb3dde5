/*
 * Declares the two bound views and the three bindable variables (a boxed Integer index, a Traveler
 * item and a SelectRoomViewModel) for the room age row layout, along with static factories. Each
 * inflate overload reaches inflateInternal with R.layout.tplib_item_select_room_age, and the
 * default binding component is used when none is passed in. bind wraps a view that is already
 * inflated. The setters are abstract, so that a subclass can record the change and rebind; the
 * getters return the stored fields.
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
import com.valmefen.library.tourplan.model.mioji.Traveler;
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel;

public abstract class TplibItemSelectRoomAgeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemSelectOptionLayout;
    @NonNull
    public final TextView itemSelectRoomText;

    /**
     * The index is a boxed Integer and may be null, so readers must handle the absent case rather
     * than unbox it directly.
     */
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected Traveler mItem;
    @Bindable
    protected SelectRoomViewModel mViewModel;

    /**
     * _localFieldCount passes the number of observable slots that the subclass uses to the base
     * class.
     */
    protected TplibItemSelectRoomAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout itemSelectOptionLayout, TextView itemSelectRoomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSelectOptionLayout = itemSelectOptionLayout;
        this.itemSelectRoomText = itemSelectRoomText;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return this.mIndex;
    }

    public abstract void setItem(@Nullable Traveler item);

    @Nullable
    public Traveler getItem() {
        return this.mItem;
    }

    public abstract void setViewModel(@Nullable SelectRoomViewModel viewModel);

    @Nullable
    public SelectRoomViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static TplibItemSelectRoomAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibItemSelectRoomAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectRoomAgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached for
        // the caller to place.
        return ViewDataBinding.<TplibItemSelectRoomAgeBinding>inflateInternal(inflater, R.layout.tplib_item_select_room_age, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TplibItemSelectRoomAgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TplibItemSelectRoomAgeBinding>inflateInternal(inflater, R.layout.tplib_item_select_room_age, root, attachToRoot, component);
    }

    /**
     * Uses the default component; the two-argument overload looks the binding up for this layout
     * id and casts it.
     */
    public static TplibItemSelectRoomAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemSelectRoomAgeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (TplibItemSelectRoomAgeBinding)bind(component, view, R.layout.tplib_item_select_room_age);
    }
}
