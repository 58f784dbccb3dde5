/*
 * Typed handle for the "too much" row layout, bound to a RouteItem.TooMuch and a
 * DetailScheduleViewModel. It keeps final references to the row's views and offers static bind and
 * inflate factories that delegate to ViewDataBinding with this row's layout id. The concrete
 * subclass implements the setters, which store a variable and schedule a rebind.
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
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.round.RoundConstraintLayout;

/**
 * Follows the same item and view-model pattern as the station row but takes RouteItem.TooMuch, so
 * neither row type can be given the other's items.
 */
public abstract class TplibItemDetailSchedulePlanTooMuchBinding extends ViewDataBinding {
    /**
     * Carries the single click listener; a tap on it reaches the view model as ClickType.ITEM.
     */
    @NonNull
    public final ImageView ivCancel;
    /**
     * The rounded container, shown only when the item is editable.
     */
    @NonNull
    public final RoundConstraintLayout rcl;
    /**
     * Found by id only; no binding expression writes to it.
     */
    @NonNull
    public final TextView tvDebugPosition;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineBottom;
    /**
     * Null until setItem runs; it is read at rebind time and again at tap time.
     */
    @Bindable
    protected RouteItem.TooMuch mItem;
    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected TplibItemDetailSchedulePlanTooMuchBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivCancel,
            RoundConstraintLayout rcl,
            TextView tvDebugPosition,
            TextView tvDesc,
            View vLine,
            View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.rcl = rcl;
        this.tvDebugPosition = tvDebugPosition;
        this.tvDesc = tvDesc;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Uses the default DataBindingComponent; the view must come from the too-much layout for the
     * cast in the overload below to hold.
     */
    public static TplibItemDetailSchedulePlanTooMuchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TplibItemDetailSchedulePlanTooMuchBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TplibItemDetailSchedulePlanTooMuchBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_too_much);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanTooMuchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanTooMuchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TplibItemDetailSchedulePlanTooMuchBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_too_much, root, attachToRoot, component);
    }

    @NonNull
    public static TplibItemDetailSchedulePlanTooMuchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanTooMuchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view.
        return (TplibItemDetailSchedulePlanTooMuchBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_too_much, null, false, component);
    }

    /**
     * Implementations mark the item dirty and request a rebind; null hides the container and both
     * lines.
     */
    public abstract void setItem(@Nullable RouteItem.TooMuch item);

    @Nullable
    public RouteItem.TooMuch getItem() {
        return mItem;
    }

    /**
     * Changing the view model triggers no visible update; it only redirects later taps.
     */
    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
