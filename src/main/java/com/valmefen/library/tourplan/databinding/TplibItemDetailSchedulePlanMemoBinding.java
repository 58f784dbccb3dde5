/*
 * Abstract binding for the memo row layout: it holds direct references to the layout's views and
 * the two bindable variables, the memo item and the schedule view model. The static inflate and
 * bind factories build the binding from the layout resource, and the subclass decides how setting
 * a variable updates the views. Callers inflate or bind first, then set the variables before the
 * row is shown.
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

public abstract class TplibItemDetailSchedulePlanMemoBinding extends ViewDataBinding {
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
    public final ImageView ivMore;
    @NonNull
    public final ShadowConstraintLayout scl;
    @NonNull
    public final TextView tvDebugPosition;
    @NonNull
    public final TextView tvDetailScheduleMemoLabel;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineBottom;
    /**
     * Memo shown by this row; it stays null until setItem runs, and getItem returns it as it is.
     */
    @Bindable
    protected RouteItem.Memo mItem;
    /**
     * View model that receives this row's clicks; it may be null, which the subclass must
     * tolerate.
     */
    @Bindable
    protected DetailScheduleViewModel mViewModel;

    /**
     * Each view argument is stored in the matching final field, so the caller must pass them in
     * exactly this parameter order or fields will hold the wrong views.
     */
    protected TplibItemDetailSchedulePlanMemoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glBottom, Guideline glLeft, Guideline glRight, Guideline glTop, ImageView ivDetailScheduleSeq, ImageView ivMore, ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvDetailScheduleMemoLabel, View vLine, View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.ivDetailScheduleSeq = ivDetailScheduleSeq;
        this.ivMore = ivMore;
        this.scl = scl;
        this.tvDebugPosition = tvDebugPosition;
        this.tvDetailScheduleMemoLabel = tvDetailScheduleMemoLabel;
        this.vLine = vLine;
        this.vLineBottom = vLineBottom;
    }

    public abstract void setItem(@Nullable RouteItem.Memo item);

    @Nullable
    public RouteItem.Memo getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

    @Nullable
    public DetailScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TplibItemDetailSchedulePlanMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resource declaring this binding type; inflating a
        // different layout through this call would fail here.
        return (TplibItemDetailSchedulePlanMemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_memo, root, attachToRoot, component);
    }

    @NonNull
    public static TplibItemDetailSchedulePlanMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemDetailSchedulePlanMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root has no layout params from a parent, so
        // the caller must add it to a container.
        return (TplibItemDetailSchedulePlanMemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_memo, null, false, component);
    }

    @NonNull
    public static TplibItemDetailSchedulePlanMemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemDetailSchedulePlanMemoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one, for
        // example a view produced elsewhere from the same resource.
        return (TplibItemDetailSchedulePlanMemoBinding) ViewDataBinding.bind(component, view, R.layout.tplib_item_detail_schedule_plan_memo);
    }
}
