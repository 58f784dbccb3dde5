/*
 * Concrete binding for a day header row: it writes the item's formatted date into tvDay and makes
 * tvDay clickable. Each setter records a dirty bit and requests a rebind. executeBindings reads
 * and clears the bits under a lock. It writes the date when the item or a full rebind is pending,
 * and attaches the click listener only on a full rebind. A click forwards the view, the current
 * item and ClickType.ITEM to DetailScheduleViewModel.clickItem, but only when a view model is set.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailScheduleDayHeaderBindingImpl extends TplibItemDetailScheduleDayHeaderBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. Both mapped views are located through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TplibItemDetailScheduleDayHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root layout and 1 is tvDay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailScheduleDayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find the root and tvDay are cleared once those views are mapped.
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Source id 1. With a single callback, _internalCallbackOnClick never looks at sourceId.
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Must come after the views and the listener exist, because the requested pass uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set. Both masks in executeBindings contain it,
                // so the first pass fills the text and attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false. A value of the wrong type for a known id fails the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Day) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Day Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 belongs to the 0x5 mask, which refreshes the date text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in no mask, so a view model change alone updates no view. The click
            // handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together. A setter that runs mid-pass sets a fresh bit
            // and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the null check and the getter call use the same reference.
        com.valmefen.library.tourplan.model.mioji.RouteItem.Day item = mItem;
        // item.getFormatDateWithDayIndex(" ", "M.d(E)")
        java.lang.String itemFormatDateWithDayIndex = null;

        // Mask 0x5 means the item changed (0x1) or a full rebind is pending (0x4). For example,
        // flags 0x2 from setViewModel alone skip this block and leave the text as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the string stays null, and setText then clears tvDay.
                if (item != null) {
                    // read item.getFormatDateWithDayIndex(" ", "M.d(E)")
                    itemFormatDateWithDayIndex = item.getFormatDateWithDayIndex(" ", "M.d(E)");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemFormatDateWithDayIndex);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The listener reads the fields at click time, so item
            // changes do not require re-attaching it.
            this.tvDay.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time rather than captured at bind time. A null item is still forwarded.
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Day item = mItem;
        // viewModel.clickItem(view, item, DetailScheduleViewModel.ClickType.ITEM): the plan's day list
        if (viewModel != null) {
            viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
