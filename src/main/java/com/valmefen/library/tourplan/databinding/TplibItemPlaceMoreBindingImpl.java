/*
 * Shows or hides a "more" footer from two counts. When totalCount is larger than count, the
 * btnMore container and the text at index 2 appear, and the view30dp spacer also appears if
 * showBottomMargin is true. Setters store the value, set one dirty bit (0x1 count, 0x2 totalCount,
 * 0x4 showBottomMargin, 0x8 full invalidate) and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the affected views. Null values unbox to 0 or
 * false.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemPlaceMoreBindingImpl extends TplibItemPlaceMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TplibItemPlaceMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: index 0 is the root LinearLayout, 1 is btnMore, 2 is the text and 3 is
        // view30dp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemPlaceMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.btnMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.view30dp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings, so a full invalidate
                // refreshes all three views.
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
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else if (BR.showBottomMargin == variableId) {
            setShowBottomMargin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }
    @Override
    public void setShowBottomMargin(@Nullable java.lang.Boolean ShowBottomMargin) {
        this.mShowBottomMargin = ShowBottomMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBottomMargin);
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
            // Copying and clearing the flags inside the lock lets a setter called during the pass
            // queue another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.Integer totalCount = mTotalCount;
        java.lang.Boolean showBottomMargin = mShowBottomMargin;

        boolean integerHasMore = false;
        boolean view30dpVISIBLEViewGONE = false;
        boolean showBottomMarginSafeUnboxShowBottomMarginInt10 = false;

        // 0xb covers count, totalCount and full invalidate. For example, count 10 with totalCount
        // 25 gives true, while equal counts or a null totalCount (read as 0) give false.
        if ((dirtyFlags & 0xbL) != 0) {
                // read totalCount > count
                integerHasMore = androidx.databinding.ViewDataBinding.safeUnbox(totalCount) > androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // 0xf is every input bit, because the spacer depends on all three inputs.
        if ((dirtyFlags & 0xfL) != 0) {


                // read safeUnbox(showBottomMargin)
                showBottomMarginSafeUnboxShowBottomMarginInt10 = androidx.databinding.ViewDataBinding.safeUnbox(showBottomMargin);


                if((dirtyFlags & 0xfL) != 0) {
                    if(showBottomMarginSafeUnboxShowBottomMarginInt10) {
                            // 0x20 and 0x10 exist only in this local copy and record whether the
                            // margin flag was true.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Recomputes for a pass where only showBottomMargin changed: the 0xb block was skipped
        // then, and integerHasMore would otherwise still be false.
        if ((dirtyFlags & 0x20L) != 0) {
            integerHasMore = androidx.databinding.ViewDataBinding.safeUnbox(totalCount) > androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // The spacer shows only when the margin flag is true and more items remain. For example,
        // showBottomMargin true with count 5 of 5 keeps it gone.
        if ((dirtyFlags & 0xfL) != 0 && showBottomMarginSafeUnboxShowBottomMarginInt10) {
            view30dpVISIBLEViewGONE = integerHasMore;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.view30dp, view30dpVISIBLEViewGONE);
        }
        // btnMore and the text share one condition, so they are always shown or hidden together.
        if ((dirtyFlags & 0xbL) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnMore, integerHasMore);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, integerHasMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
