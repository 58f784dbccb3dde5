/*
 * Shows one string in a root TextView. setItem stores the value, sets dirty bit 0x1 and asks for a
 * rebind, and executeBindings later copies the stored string into the view. The dirty bits are the
 * only state the methods share. The constructor seeds refresh bit 0x2, so the first pass writes
 * the text even if no item is ever set.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemPlanCreatePlanOptionItemBindingImpl extends TplibItemPlanCreatePlanOptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public TplibItemPlanCreatePlanOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array. Slot 0 holds the root view, because no id-mapped
        // views or included layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TplibItemPlanCreatePlanOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Resets the view tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. 0x2 lies inside the 0x3 mask,
                // so the next pass rewrites the text.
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
        // Returns true only for the item id. Any other id leaves the binding unchanged and returns
        // false. A non-String value for the item id fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setItem that arrives mid-pass
            // sets a bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        // Mask 0x3 joins the item bit and the refresh bit. After setItem alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the text is written; a null item writes null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
