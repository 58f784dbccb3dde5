/*
 * Shows the text of a ShowAllDestViewModel.ListModel.Title in a TextView inside a ConstraintLayout
 * row. setItem stores the Title, sets bit 0x1, notifies observers and requests a rebind.
 * executeBindings then reads getTitle and writes the result to tvAddTourRestaurantPlanTitle. The
 * constructor seeds refresh bit 0x2 so the first pass runs even with no item.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemShowAllDestTitleBindingImpl extends TplibItemShowAllDestTitleBinding {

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

    public TplibItemShowAllDestTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the TextView marked for binding in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemShowAllDestTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is handed to the superclass constructor rather than stored in a field here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tag mapBindings used to find this view, as is done for the root.
        this.tvAddTourRestaurantPlanTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass writes the title, which is null
                // when no item has been set.
                mDirtyFlags = 0x2L;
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
        // Only the item id is accepted. The value must be a Title or null, or the cast fails.
        // Other ids return false.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel.ListModel.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel.ListModel.Title Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a setItem made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel.ListModel.Title item = mItem;
        // After setItem with a Title the flags are 0x1, and 0x1 & 0x3 is nonzero, so the view is
        // updated. A null item writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String title = null;
            if (item != null) {
                title = item.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTourRestaurantPlanTitle, title);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
