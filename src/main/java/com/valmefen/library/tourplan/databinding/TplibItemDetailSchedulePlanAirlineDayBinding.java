/*
 * Declares the views and bindable variables of the flight-day row, together with the static entry
 * points that inflate or attach that layout. A subclass receives the views from its mapped
 * bindings array and implements setItem and setViewModel. The overloads that take no component
 * pass the default binding component. The two-argument inflate inflates with no parent and does
 * not attach.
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
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanAirlineDayBinding extends ViewDataBinding {
    @NonNull
    public final EndBadgeWrapTextView ebwrv;
    @NonNull
    public final Guideline glBottom;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final Guideline glTop;
    @NonNull
    public final ImageView ivDetailScheduleSeq;
    @NonNull
    public final ShadowConstraintLayout scl;
    @NonNull
    public final TextView tvDebugPosition;
    @NonNull
    public final TextView tvDetailScheduleAirlineNotice;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineBottom;
    /**
     * Stored by the subclass setters and returned by getItem; the annotation marks it as a
     * bindable property.
     */
    @Bindable
    protected RouteItem.FlightDay mItem;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast from the mapped array and stay as final references for the binding's lifetime.
     */
    protected TplibItemDetailSchedulePlanAirlineDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EndBadgeWrapTextView ebwrv
        , Guideline glBottom
        , Guideline glLeft
        , Guideline glRight
        , Guideline glTop
        , ImageView ivDetailScheduleSeq
        , ShadowConstraintLayout scl
        , TextView tvDebugPosition
        , TextView tvDetailScheduleAirlineNotice
        , View vLine
        , View vLineBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ebwrv = ebwrv;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.ivDetailScheduleSeq = ivDetailScheduleSeq;
        this.scl = scl;
        this.tvDebugPosition = tvDebugPosition;
        this.tvDetailScheduleAirlineNotice = tvDetailScheduleAirlineNotice;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Returns whatever setItem last stored, which may be null.
     */
    @Nullable
    public RouteItem.FlightDay getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RouteItem.FlightDay Item);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DetailScheduleViewModel ViewModel);

    /**
     * Inflates the flight-day layout into root. When attachToRoot is false, the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding created for this layout id, and the cast takes it to
        // be this type.
        return (TplibItemDetailSchedulePlanAirlineDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_day, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned root view is unattached and has no parent layout
     * parameters.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TplibItemDetailSchedulePlanAirlineDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_day, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static TplibItemDetailSchedulePlanAirlineDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TplibItemDetailSchedulePlanAirlineDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library can match the view to this binding type before
        // the cast.
        return (TplibItemDetailSchedulePlanAirlineDayBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_airline_day);
    }
}
