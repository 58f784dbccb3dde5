/*
 * Abstract binding type for a hotel plan row. It keeps a public final reference to each view the
 * layout exposes to code, plus four bindable variables: height, isOnlyOne, item and viewModel.
 * Getters return the stored fields, while setters are abstract and left to the concrete binding.
 * The static inflate and bind methods all reach the hotel row layout, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanHotelBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierContentBottom;
    @NonNull
    public final ConstraintLayout clRating;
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
    public final TextView ivDetailScheduleSeq;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivRating;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ShadowConstraintLayout scl;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDummy;
    @NonNull
    public final View vUnClickArea;
    // variables
    @Bindable
    protected Integer mHeight;
    @Bindable
    protected Boolean mIsOnlyOne;
    @Bindable
    protected RouteItem.Hotel mItem;
    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * Each view is stored exactly as passed; localFieldCount goes to ViewDataBinding and sets how
     * many observed fields the subclass tracks.
     */
    protected TplibItemDetailSchedulePlanHotelBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierContentBottom,
                                                      ConstraintLayout clRating, EndBadgeWrapTextView ebwrv, Guideline glBottom,
                                                      Guideline glLeft, Guideline glRight, Guideline glTop, TextView ivDetailScheduleSeq,
                                                      ImageView ivMore, ImageView ivRating, ImageView ivThumb, ShadowConstraintLayout scl,
                                                      TextView tvDesc, TextView tvNotice, TextView tvRating, TextView tvSelect,
                                                      TextView tvTitle, View vDummy, View vUnClickArea) {
        super(bindingComponent, root, localFieldCount);
        this.barrierContentBottom = barrierContentBottom;
        this.clRating = clRating;
        this.ebwrv = ebwrv;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.ivDetailScheduleSeq = ivDetailScheduleSeq;
        this.ivMore = ivMore;
        this.ivRating = ivRating;
        this.ivThumb = ivThumb;
        this.scl = scl;
        this.tvDesc = tvDesc;
        this.tvNotice = tvNotice;
        this.tvRating = tvRating;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
        this.vDummy = vDummy;
        this.vUnClickArea = vUnClickArea;
    }

    /**
     * Abstract, so the concrete binding decides how a new height is applied; getHeight only
     * returns what is in mHeight.
     */
    public abstract void setHeight(@Nullable Integer Height);

    @Nullable
    public Integer getHeight() {
        // Null until a height has been stored.
        return mHeight;
    }

    public abstract void setIsOnlyOne(@Nullable Boolean IsOnlyOne);

    @Nullable
    public Boolean getIsOnlyOne() {
        // Null until isOnlyOne has been stored.
        return mIsOnlyOne;
    }

    public abstract void setItem(@Nullable RouteItem.Hotel Item);

    @Nullable
    public RouteItem.Hotel getItem() {
        // Null until a hotel item has been stored.
        return mItem;
    }

    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the hotel row under root, attached only when attachToRoot is true; the return
        // type picks the binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_hotel, root, attachToRoot, component);
    }

    @NonNull
    public static TplibItemDetailSchedulePlanHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_hotel, null, false, component);
    }

    @NonNull
    public static TplibItemDetailSchedulePlanHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the parentless inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TplibItemDetailSchedulePlanHotelBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemDetailSchedulePlanHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding through the layout id; the cast holds when view is the root of
        // the hotel layout.
        return (TplibItemDetailSchedulePlanHotelBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_hotel);
    }
}
