/*
 * Declares the binding type for the calendar day-item layout. It exposes three background image
 * views, a center guideline and the day and state text views, and it holds the bindable
 * CalendarViewModel that a concrete subclass applies to them. Every static inflate and bind
 * overload resolves to ViewDataBinding with the tplib_item_day layout. The non-deprecated
 * overloads pass in DataBindingUtil's default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.CalendarViewModel;

/**
 * 달력 일 항목 Data Binding 클래스
 * </br>
 * @see DataBindingUtil
 *
 */
public abstract class TplibDayItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgLeft;
    @NonNull
    public final ImageView bgRight;
    @NonNull
    public final ImageView bgRound;
    @NonNull
    public final Guideline glCenter;
    @NonNull
    public final AppCompatTextView tvCalendarItemDay;
    @NonNull
    public final AppCompatTextView tvCalendarItemState;

    @Bindable
    protected CalendarViewModel mModel;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks. The view
     * references are passed in by the subclass after it has looked them up in the inflated
     * hierarchy.
     */
    protected TplibDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgLeft, ImageView bgRight, ImageView bgRound, Guideline glCenter, AppCompatTextView tvCalendarItemDay, AppCompatTextView tvCalendarItemState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLeft = bgLeft;
        this.bgRight = bgRight;
        this.bgRound = bgRound;
        this.glCenter = glCenter;
        this.tvCalendarItemDay = tvCalendarItemDay;
        this.tvCalendarItemState = tvCalendarItemState;
    }

    @Nullable
    public CalendarViewModel getModel() {
        return mModel;
    }


    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; it does not
     * update the views at once.
     */
    public abstract void setModel(@Nullable CalendarViewModel model);

    @NonNull
    public static TplibDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static TplibDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false means the inflated view is never attached to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_day, null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static TplibDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_day, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of a tplib_item_day layout, because the result is cast to this
     * type.
     */
    public static TplibDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static TplibDayItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TplibDayItemBinding)bind(bindingComponent, view, R.layout.tplib_item_day);
    }
}
