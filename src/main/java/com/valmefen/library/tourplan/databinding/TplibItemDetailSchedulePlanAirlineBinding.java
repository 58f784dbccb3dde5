/*
 * Declares the typed view references of the airline schedule row layout, the bindable flight item
 * and view model, and the entry points that create a binding. Concrete subclasses supply the
 * setters that apply a new item or view model to the views. The static methods either inflate the
 * layout resource or wrap a view already inflated from it, using the default binding component
 * unless one is passed.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TplibItemDetailSchedulePlanAirlineBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once by the constructor from views the subclass has
     * already found, so it stays valid for the life of the binding.
     */
    @NonNull
    public final com.valmefen.library.widget.textView.EndBadgeWrapTextView ebwrv;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glTop;
    @NonNull
    public final android.widget.ImageView ivDetailScheduleSeq;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.LinearLayout llSection;
    @NonNull
    public final com.valmefen.library.widget.shadow.ShadowConstraintLayout scl;
    @NonNull
    public final android.widget.TextView tvDebugPosition;
    @NonNull
    public final android.widget.TextView tvDetailScheduleAirlineNotice;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View vLineBottom;
    /**
     * Protected so the subclass setter can store into it; getItem returns it directly, and it is
     * null until a flight is set.
     */
    @Bindable
    protected com.valmefen.library.tourplan.model.mioji.RouteItem.Flight mItem;
    /**
     * Follows the same pattern for the view model, which getViewModel returns and which is null
     * until one is set.
     */
    @Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may watch; the
     * views arrive already cast to these types.
     */
    protected TplibItemDetailSchedulePlanAirlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmefen.library.widget.textView.EndBadgeWrapTextView ebwrv
        , androidx.constraintlayout.widget.Guideline glBottom
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , androidx.constraintlayout.widget.Guideline glTop
        , android.widget.ImageView ivDetailScheduleSeq
        , android.widget.ImageView ivMore
        , android.widget.LinearLayout llSection
        , com.valmefen.library.widget.shadow.ShadowConstraintLayout scl
        , android.widget.TextView tvDebugPosition
        , android.widget.TextView tvDetailScheduleAirlineNotice
        , android.view.View vLine
        , android.view.View vLineBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ebwrv = ebwrv;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.ivDetailScheduleSeq = ivDetailScheduleSeq;
        this.ivMore = ivMore;
        this.llSection = llSection;
        this.scl = scl;
        this.tvDebugPosition = tvDebugPosition;
        this.tvDetailScheduleAirlineNotice = tvDetailScheduleAirlineNotice;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
    }
    /**
     * Abstract: the subclass decides how a new flight, or null, reaches the views.
     */
    public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Flight Item);
    @Nullable
    public com.valmefen.library.tourplan.model.mioji.RouteItem.Flight getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the row is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
     * row.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static TplibItemDetailSchedulePlanAirlineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit component, passed as Object; every inflate path ends in
     * inflateInternal with the airline layout resource.
     */
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TplibItemDetailSchedulePlanAirlineBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_detail_schedule_plan_airline, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanAirlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the caller must add the returned root view to a
        // parent.
        return androidx.databinding.ViewDataBinding.<TplibItemDetailSchedulePlanAirlineBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_detail_schedule_plan_airline, null, false, component);
    }
    /**
     * The base bind result is cast to this type, so the view must come from the airline layout.
     */
    @Deprecated
    public static TplibItemDetailSchedulePlanAirlineBinding bind(@NonNull View view, @Nullable Object component) {
        return (TplibItemDetailSchedulePlanAirlineBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_item_detail_schedule_plan_airline);
    }
}
