/*
 * Keeps the views of the product contents layout in step with an InventoryItem and a
 * DetailScheduleViewModel. Each setter stores its value, raises one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears the bits under the object lock and updates
 * only the views whose inputs changed. A click on the root layout goes through mCallback247 to
 * _internalCallbackOnClick, which hands the current item to the view model. The bits are 0x1 item,
 * 0x2 view model and 0x4 full refresh.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailScheduleProductContentsBindingImpl extends TplibItemDetailScheduleProductContentsBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds the three views by their
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback247;

    public TplibItemDetailScheduleProductContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects exactly three tagged views: index 0 the root layout, 1 the like image, 2 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailScheduleProductContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and the like image at index 1 to the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ibDetailScheduleLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the name text and click handler are set once the binding
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone reaches every branch of
                // executeBindings (masks 0x5, 0x7 and 0x4), so pending item or view-model bits add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.InventoryItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.InventoryItem Item) {
        // The field is written before the bit is raised, so a pass triggered by the bit reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes both the name text and the like state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only reaches the like-state branch (mask 0x7); the text and the click
            // listener are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter running during the pass raises a
        // new bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.InventoryItem item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        java.lang.String itemName = null;
        // Example: after setItem alone, dirty is 0x1; 0x1 & 0x5 reads the name, while 0x1 & 0x4 is
        // 0, so the listener is not set again. A null item leaves itemName null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item shows the image unselected.
            this.ibDetailScheduleLike.setSelected(item != null && item.isZzim());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback247);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for the item or full-refresh bits; a null name leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.clickInventoryActivity(item): the card opens its product's page
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // Fields are read at click time, so the handler sees the latest item and view model;
        // sourceId is ignored because only one listener exists.
        com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.InventoryItem item = mItem;
        // With no view model set the click is dropped; a null item is still passed on.
        if (viewModel != null) {
            viewModel.clickInventoryActivity(item);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x4 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
