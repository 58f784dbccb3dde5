/*
 * Declares the typed handle for the station row layout. It holds final references to the row's
 * views and the two bindable variables, a RouteItem.Station and a DetailScheduleViewModel. Its
 * static bind and inflate factories all pass this row's layout id to ViewDataBinding, either
 * attaching to an inflated view or inflating a new one. The concrete subclass implements the
 * setters, which store a variable and schedule a rebind, so callers create the binding and then
 * call setItem and setViewModel before the row is shown.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

/**
 * Callers depend only on this type; setItem and setViewModel are left abstract and are implemented
 * by TplibItemDetailSchedulePlanStationBindingImpl, which also maps the views into these fields.
 */
public abstract class TplibItemDetailSchedulePlanStationBinding extends ViewDataBinding {
    /**
     * The four guidelines and tvDebugPosition are handed in by the subclass, but no binding
     * expression ever reads or writes them.
     */
    @NonNull
    public final Guideline glBottom;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final Guideline glTop;
    /**
     * Receives the station's marker index plus one as text, so marker index 0 shows as "1".
     */
    @NonNull
    public final TextView ivDetailScheduleSeq;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ShadowConstraintLayout scl;
    @NonNull
    public final TextView tvDebugPosition;
    @NonNull
    public final TextView tvDetailScheduleAirportCategory;
    @NonNull
    public final TextView tvDetailScheduleAirportCity;
    @NonNull
    public final TextView tvDetailScheduleAirportTitle;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineBottom;
    /**
     * Holds the last value passed to setItem and stays null until then; the subclass reads it when
     * rebinding and again when a tap is dispatched.
     */
    @Bindable
    protected RouteItem.Station mItem;
    /**
     * Read only by the click handlers, never while rebinding views.
     */
    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * Only stores the views. _localFieldCount is the number of observable fields the subclass
     * watches, and the subclass passes 0.
     */
    protected TplibItemDetailSchedulePlanStationBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Guideline glBottom,
            Guideline glLeft,
            Guideline glRight,
            Guideline glTop,
            TextView ivDetailScheduleSeq,
            ImageView ivMore,
            ShadowConstraintLayout scl,
            TextView tvDebugPosition,
            TextView tvDetailScheduleAirportCategory,
            TextView tvDetailScheduleAirportCity,
            TextView tvDetailScheduleAirportTitle,
            View vLine,
            View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.ivDetailScheduleSeq = ivDetailScheduleSeq;
        this.ivMore = ivMore;
        this.scl = scl;
        this.tvDebugPosition = tvDebugPosition;
        this.tvDetailScheduleAirportCategory = tvDetailScheduleAirportCategory;
        this.tvDetailScheduleAirportCity = tvDetailScheduleAirportCity;
        this.tvDetailScheduleAirportTitle = tvDetailScheduleAirportTitle;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Attaches to a view already inflated from the station layout, using the application-wide
     * default DataBindingComponent, which may be null.
     */
    public static TplibItemDetailSchedulePlanStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TplibItemDetailSchedulePlanStationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding class from this layout id, which is what makes
        // the cast hold.
        return (TplibItemDetailSchedulePlanStationBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_station);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TplibItemDetailSchedulePlanStationBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_station, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TplibItemDetailSchedulePlanStationBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_station, null, false, component);
    }

    /**
     * Implementations store the station, mark it dirty and schedule a rebind; null is accepted and
     * leaves the texts empty.
     */
    public abstract void setItem(@Nullable RouteItem.Station item);

    @Nullable
    public RouteItem.Station getItem() {
        return mItem;
    }

    /**
     * Setting the view model alone triggers no view update; it only changes where later taps are
     * sent.
     */
    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
