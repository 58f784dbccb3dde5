/*
 * Turns an AddActivityReservedTitle into the row's title text. setItem and invalidateAll mark bits
 * in mDirtyFlags and request a rebind. executeBindings swaps the flags out under the lock, reads
 * titleId, and branches on whether it is positive before looking up the string. It then writes
 * either that string or "" to the single title view.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;

public class TplibItemAddActivityReservedTitleBindingImpl extends TplibItemAddActivityReservedTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemAddActivityReservedTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the ConstraintLayout root and slot 1 is the title text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemAddActivityReservedTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so changes inside the item only show after setItem is
        // called again or everything is invalidated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTourRestaurantReservationTitle.setTag(null);
        setRootTag(root);
        // Runs the first pass, so a row bound without an item still shows an empty title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 satisfies each 0x3 mask test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass has consumed every bit, including the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only BR.item; any other variable id returns false.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.addschedule.AddActivityReservedTitle) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.addschedule.AddActivityReservedTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Adds the item bit without dropping a pending invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Defers the write to the next binding pass rather than changing the view inside the
        // setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared inside the same lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.addschedule.AddActivityReservedTitle item = mItem;
        boolean itemTitleIdGreaterThan0 = false;
        int itemTitleId = 0;
        java.lang.String resourcesGetStringItemTitleId = null;
        java.lang.String itemTitleIdGreaterThan0ResourcesGetStringItemTitleIdJavaLangStringEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves titleId at 0, which later selects the empty-string branch.
                if (item != null) {
                    // read item.titleId
                    itemTitleId = item.getTitleId();
                }


                // read item.titleId > 0
                itemTitleIdGreaterThan0 = (itemTitleId) > (0);
            // For example, a titleId of 0 adds 0x4 and a positive id adds 0x8. Only 0x8 leads to a
            // string lookup.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIdGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // getString is reached only for a positive id, so 0 and negative ids are never looked up
        // as resources.
        if ((dirtyFlags & 0x8L) != 0) {
                // read @android:string/ResourcesGetString(item.titleId)
                resourcesGetStringItemTitleId = getRoot().getContext().getString(itemTitleId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read item.titleId > 0 ? @android:string/ResourcesGetString(item.titleId) : ""
                itemTitleIdGreaterThan0ResourcesGetStringItemTitleIdJavaLangStringEmpty = ((itemTitleIdGreaterThan0) ? (resourcesGetStringItemTitleId) : (""));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Written whenever the item changed or everything was invalidated, even if the
            // resulting text is the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTourRestaurantReservationTitle, itemTitleIdGreaterThan0ResourcesGetStringItemTitleIdJavaLangStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
        0x4L: item.titleId > 0 is false
        0x8L: item.titleId > 0 is true
    flag mapping end*/
}
