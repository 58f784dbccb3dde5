/*
 * Declares the view fields and bindable variables for the hotel input item layout, plus static
 * factories that inflate that layout or attach to an existing view. The concrete subclass must
 * implement the three setters, which store isExpand, item and viewModel in the protected fields.
 * The getters return whatever value was last stored there. Each factory overload without a
 * component argument uses the default component from DataBindingUtil.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply the binding logic, and this base exposes the laid-out views by name so callers
 * can reach them without lookups.
 */
public abstract class TplibItemDetailSchedulePlanHotelInputBinding extends ViewDataBinding {

    @NonNull
    public final com.valmefen.library.widget.textView.EndBadgeWrapTextView ebwrv;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout fblDescription;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glTop;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupExpandCollapse;
    @NonNull
    public final android.widget.TextView ivDetailScheduleSeq;
    @NonNull
    public final android.widget.ImageView ivExpandCollapse;
    @NonNull
    public final com.valmefen.library.widget.shadow.ShadowConstraintLayout scl;
    @NonNull
    public final android.widget.TextView tvDebugPosition;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View vLineBottom;
    /**
     * The subclass setters write these protected fields, and the getters below only read them
     * back.
     */
    @Bindable
    protected java.lang.Boolean mIsExpand;
    @Bindable
    protected com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel mItem;
    @Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel mViewModel;

    protected TplibItemDetailSchedulePlanHotelInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmefen.library.widget.textView.EndBadgeWrapTextView ebwrv
        , com.google.android.flexbox.FlexboxLayout fblDescription
        , androidx.constraintlayout.widget.Guideline glBottom
        , androidx.constraintlayout.widget.Guideline glLeft
        , androidx.constraintlayout.widget.Guideline glRight
        , androidx.constraintlayout.widget.Guideline glTop
        , androidx.constraintlayout.widget.Group groupExpandCollapse
        , android.widget.TextView ivDetailScheduleSeq
        , android.widget.ImageView ivExpandCollapse
        , com.valmefen.library.widget.shadow.ShadowConstraintLayout scl
        , android.widget.TextView tvDebugPosition
        , android.widget.TextView tvInput
        , android.widget.TextView tvTitle
        , android.view.View vLine
        , android.view.View vLineBottom
    ) {
        // The base class receives the component, the root view and the number of observed local
        // fields. Each view reference is then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ebwrv = ebwrv;
        this.fblDescription = fblDescription;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.groupExpandCollapse = groupExpandCollapse;
        this.ivDetailScheduleSeq = ivDetailScheduleSeq;
        this.ivExpandCollapse = ivExpandCollapse;
        this.scl = scl;
        this.tvDebugPosition = tvDebugPosition;
        this.tvInput = tvInput;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Declared abstract so that each concrete binding decides how a new value marks its views for
     * update.
     */
    public abstract void setIsExpand(@Nullable java.lang.Boolean IsExpand);
    @Nullable
    public java.lang.Boolean getIsExpand() {
        return mIsExpand;
    }

    public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel Item);
    @Nullable
    public com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. When attachToRoot is true the inflated views are added to root.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanHotelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal inflates the layout resource tied to this binding
     * type.
     */
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanHotelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object databindingComponent) {
        return (TplibItemDetailSchedulePlanHotelInputBinding) ViewDataBinding.inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_detail_schedule_plan_hotel_input, root, attachToRoot, databindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static TplibItemDetailSchedulePlanHotelInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanHotelInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object databindingComponent) {
        return (TplibItemDetailSchedulePlanHotelInputBinding) ViewDataBinding.inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_item_detail_schedule_plan_hotel_input, null, false, databindingComponent);
    }
    /**
     * Binds to a view that was already inflated from this layout instead of inflating a new one.
     */
    public static TplibItemDetailSchedulePlanHotelInputBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base bind with this layout's resource id, and the result is cast to this
     * binding type.
     */
    @Deprecated
    public static TplibItemDetailSchedulePlanHotelInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (TplibItemDetailSchedulePlanHotelInputBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_item_detail_schedule_plan_hotel_input);
    }
}
