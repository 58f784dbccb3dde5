package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanPoiBindingImpl extends TplibItemDetailSchedulePlanPoiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(16, new String[] {"tplib_item_detail_schedule_plan_poi_match"}, new int[] {30}, new int[] {R.layout.tplib_item_detail_schedule_plan_poi_match});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemDetailSchedulePlanPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiMatchBinding) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.barrierContentBottom.setTag(null);
        this.clRating.setTag(null);
        this.clReferFun.setTag(null);
        this.ebwrv.setTag(null);
        this.fblCategoryCoupon.setTag(null);
        this.glBottom.setTag(null);
        this.glLeft.setTag(null);
        this.glRight.setTag(null);
        this.glTop.setTag(null);
        this.hsvLlProductSection.setTag(null);
        this.hsvProduct.setTag(null);
        setContainedBinding(this.inclProductSection);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.ivRating.setTag(null);
        this.ivThumb.setTag(null);
        this.llProductSection.setTag(null);
        this.scl.setTag(null);
        this.tvDebugPosition.setTag(null);
        this.tvDetailSchedulePoiCategory.setTag(null);
        this.tvDetailSchedulePoiOpen.setTag(null);
        this.tvDetailSchedulePoiOpenLabel.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRating.setTag(null);
        this.tvTitle.setTag(null);
        this.vBlank.setTag(null);
        this.vDetailSchedulePoiCouponDiv.setTag(null);
        this.vDummy.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        inclProductSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclProductSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasReferFunList == variableId) {
            setHasReferFunList((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Poi) variable);
        }
        else if (BR.referFunItem == variableId) {
            setReferFunItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Poi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasReferFunList(@Nullable java.lang.Boolean HasReferFunList) {
        this.mHasReferFunList = HasReferFunList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasReferFunList);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setReferFunItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi ReferFunItem) {
        this.mReferFunItem = ReferFunItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.referFunItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclProductSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasReferFunList = mHasReferFunList;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi referFunItem = mReferFunItem;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        executeBindingsOn(inclProductSection);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
