package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemExpectedEstimateHotelBindingImpl extends TplibItemExpectedEstimateHotelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemExpectedEstimateHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TplibItemExpectedEstimateHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[10]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.fblPriceInfo.setTag(null);
        this.glBottom.setTag(null);
        this.glLeft.setTag(null);
        this.glRight.setTag(null);
        this.glTop.setTag(null);
        this.ivRating.setTag(null);
        this.ivThumbnail.setTag(null);
        this.rclThumbnail.setTag(null);
        this.sclBody.setTag(null);
        this.tvBadge.setTag(null);
        this.tvCaution.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceDescription.setTag(null);
        this.tvRating.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTraveller.setTag(null);
        this.vDim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isMultiRoom == variableId) {
            setIsMultiRoom((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate) variable);
        }
        else if (BR.travellerAndNight == variableId) {
            setTravellerAndNight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMultiRoom(@Nullable java.lang.Boolean IsMultiRoom) {
        this.mIsMultiRoom = IsMultiRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMultiRoom);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTravellerAndNight(@Nullable java.lang.String TravellerAndNight) {
        this.mTravellerAndNight = TravellerAndNight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.travellerAndNight);
        super.requestRebind();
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
        java.lang.Boolean isMultiRoom = mIsMultiRoom;
        com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate item = mItem;
        java.lang.String travellerAndNight = mTravellerAndNight;
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraveller, travellerAndNight);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
