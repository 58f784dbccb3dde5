/*
 * Abstract binding for the point-of-interest row layout: it exposes direct references to its
 * views, among them a nested binding for the included product section. It also declares four
 * bindable variables: the item, a separate refer-fun item, a nullable Boolean flag and the
 * schedule view model. The static inflate and bind factories create the binding from the layout
 * resource. Setting each variable, and how the views react to it, is left to the subclass, so
 * callers should set these values after inflating and before display.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanPoiBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierContentBottom;
    @NonNull
    public final LinearLayout clRating;
    @NonNull
    public final ConstraintLayout clReferFun;
    @NonNull
    public final EndBadgeWrapTextView ebwrv;
    @NonNull
    public final FlexboxLayout fblCategoryCoupon;
    @NonNull
    public final Guideline glBottom;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final Guideline glTop;
    @NonNull
    public final LinearLayout hsvLlProductSection;
    @NonNull
    public final HorizontalScrollView hsvProduct;
    /**
     * Binding of the included product section layout, whose own views are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final TplibItemDetailSchedulePlanPoiMatchBinding inclProductSection;
    /**
     * Declared as a TextView here, unlike the ImageView with the same name in the memo row
     * binding, so shared code must not assume one type for it.
     */
    @NonNull
    public final TextView ivDetailScheduleSeq;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivRating;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final LinearLayout llProductSection;
    @NonNull
    public final ShadowConstraintLayout scl;
    @NonNull
    public final TextView tvDebugPosition;
    @NonNull
    public final TextView tvDetailSchedulePoiCategory;
    @NonNull
    public final TextView tvDetailSchedulePoiOpen;
    @NonNull
    public final TextView tvDetailSchedulePoiOpenLabel;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBlank;
    @NonNull
    public final View vDetailSchedulePoiCouponDiv;
    @NonNull
    public final View vDummy;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineBottom;
    /**
     * A boxed Boolean, so it can be null as well as true or false; any code that unboxes it must
     * handle null first.
     */
    @Bindable
    protected Boolean mHasReferFunList;
    /**
     * Main item shown by this row; getItem returns exactly what setItem last stored.
     */
    @Bindable
    protected RouteItem.Poi mItem;
    /**
     * Second Poi held apart from mItem, so a row can show one item while carrying another under
     * this name.
     */
    @Bindable
    protected RouteItem.Poi mReferFunItem;
    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * Every view argument is stored in the matching final field in parameter order, so a caller
     * passing two views of the same type in swapped places would compile and still bind the wrong
     * views.
     */
    protected TplibItemDetailSchedulePlanPoiBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierContentBottom, LinearLayout clRating, ConstraintLayout clReferFun, EndBadgeWrapTextView ebwrv, FlexboxLayout fblCategoryCoupon, Guideline glBottom, Guideline glLeft, Guideline glRight, Guideline glTop, LinearLayout hsvLlProductSection, HorizontalScrollView hsvProduct, TplibItemDetailSchedulePlanPoiMatchBinding inclProductSection, TextView ivDetailScheduleSeq, ImageView ivMore, ImageView ivRating, ImageView ivThumb, LinearLayout llProductSection, ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvDetailSchedulePoiCategory, TextView tvDetailSchedulePoiOpen, TextView tvDetailSchedulePoiOpenLabel, TextView tvNotice, TextView tvRating, TextView tvTitle, View vBlank, View vDetailSchedulePoiCouponDiv, View vDummy, View vLine, View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierContentBottom = barrierContentBottom;
        this.clRating = clRating;
        this.clReferFun = clReferFun;
        this.ebwrv = ebwrv;
        this.fblCategoryCoupon = fblCategoryCoupon;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.hsvLlProductSection = hsvLlProductSection;
        this.hsvProduct = hsvProduct;
        this.inclProductSection = inclProductSection;
        this.ivDetailScheduleSeq = ivDetailScheduleSeq;
        this.ivMore = ivMore;
        this.ivRating = ivRating;
        this.ivThumb = ivThumb;
        this.llProductSection = llProductSection;
        this.scl = scl;
        this.tvDebugPosition = tvDebugPosition;
        this.tvDetailSchedulePoiCategory = tvDetailSchedulePoiCategory;
        this.tvDetailSchedulePoiOpen = tvDetailSchedulePoiOpen;
        this.tvDetailSchedulePoiOpenLabel = tvDetailSchedulePoiOpenLabel;
        this.tvNotice = tvNotice;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
        this.vBlank = vBlank;
        this.vDetailSchedulePoiCouponDiv = vDetailSchedulePoiCouponDiv;
        this.vDummy = vDummy;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
    }

    /**
     * Setters are abstract so the subclass can store the value and schedule a rebind, while the
     * getters here only return the stored field.
     */
    public abstract void setHasReferFunList(@Nullable Boolean hasReferFunList);

    @Nullable
    public Boolean getHasReferFunList() {
        return mHasReferFunList;
    }

    public abstract void setItem(@Nullable RouteItem.Poi item);

    @Nullable
    public RouteItem.Poi getItem() {
        return mItem;
    }

    public abstract void setReferFunItem(@Nullable RouteItem.Poi referFunItem);

    @Nullable
    public RouteItem.Poi getReferFunItem() {
        return mReferFunItem;
    }

    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TplibItemDetailSchedulePlanPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which makes it the usual entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the poi layout declaring this binding type; any other layout id would
        // make it fail.
        return (TplibItemDetailSchedulePlanPoiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi, root, attachToRoot, component);
    }

    @NonNull
    public static TplibItemDetailSchedulePlanPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must place the returned root into a container.
        return (TplibItemDetailSchedulePlanPoiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi, null, false, component);
    }

    @NonNull
    public static TplibItemDetailSchedulePlanPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemDetailSchedulePlanPoiBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (TplibItemDetailSchedulePlanPoiBinding) ViewDataBinding.bind(component, view, R.layout.tplib_item_detail_schedule_plan_poi);
    }
}
