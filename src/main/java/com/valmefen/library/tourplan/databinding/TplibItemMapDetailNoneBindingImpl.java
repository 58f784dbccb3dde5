/*
 * Shows or hides one text view in the map detail "none" row, depending on whether the bound
 * RouteItem.Map reports editable items. setItem stores the item, raises bit 0x1 and requests a
 * rebind. executeBindings reads isEditableItem when a bit in 0x3 is set and passes the result to
 * ViewExtKt.setVisible. The second text view is only cleared of its tag and is never written here.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemMapDetailNoneBindingImpl extends TplibItemMapDetailNoneBinding {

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

    public TplibItemMapDetailNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts the root plus the two text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemMapDetailNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both text views are already held in the superclass fields, and their tags are cleared
        // the same way as the root's.
        this.tvScheduleDetailItemNone.setTag(null);
        this.tvScheduleDetailNoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, named "null" in the flag mapping below.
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
        // Only the item variable is accepted. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Map) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Map Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // itemEditableItem defaults to false, so the view stays hidden unless an item says
        // otherwise.
        com.valmefen.library.tourplan.model.mioji.RouteItem.Map item = mItem;
        // item.editableItem
        boolean itemEditableItem = false;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is nonzero, so the editable flag
        // is read and visibility is updated. A full refresh (0x2) takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the add button hidden, as for a plan that is not editable.
                if (item != null) {
                    // read item.editableItem
                    itemEditableItem = item.isEditableItem();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvScheduleDetailItemNone, itemEditableItem);
        }
    }
    /**
     * Starts with every bit set, so a pass is pending from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
