/*
 * Implements the product row binding. setItem sets bit 0x2 and requests a rebind. executeBindings
 * reads the item's title and its observable list index, and it registers that index so a later
 * change to it sets bit 0x1 and rebinds the two recycler lists. Bit 0x8 is the full-invalidation
 * bit and covers every view. The view model is only stored.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemDetailScheduleProductBindingImpl extends TplibItemDetailScheduleProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are mapped by hand, so all four slots of the bindings array come from the
        // layout's bound views: 0 is the root, 1 the title, 2 the tabs and 3 the contents.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TplibItemDetailScheduleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailScheduleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the item's list index observable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDetailScheduleProductContents.setTag(null);
        this.rvDetailScheduleProductTabs.setTag(null);
        this.tvDetailScheduleProductTitle.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemListIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableInt sends from set, marks the index dirty;
     * returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeItemListIndex(androidx.databinding.ObservableInt ItemListIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        androidx.databinding.ObservableInt ItemListIndex = null;
        int ItemListIndexGet = 0;
        com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity item = mItem;

        // Mask 0xb covers the index, the item and a full invalidation; 0xa leaves out the index
        // bit, so a change to the index alone rebinds the lists without re-reading the title.
        if ((dirtyFlags & 0xbL) != 0) {



                if (((dirtyFlags & 0xaL) != 0)) {
                        if (item != null) {
                            // read item.getTitle()
                            ItemTitle = item.getTitle();
                        }
                }
                if (item != null) {
                    // read item.getListIndex()
                    ItemListIndex = item.getListIndex();
                }
                // Registering on every pass ties local field 0 to the current item's index
                // observable; with a null item the null value stops watching the previous index.
                updateRegistration(0, ItemListIndex);


                // A null item or null index leaves the index at 0, so both lists are then bound
                // with index 0.
                if (ItemListIndex != null) {
                    // read ItemListIndex.get()
                    ItemListIndexGet = ItemListIndex.get();
                }
        }
        // Example: when the item's index changes from 0 to 2, onChangeItemListIndex sets 0x1, and
        // this pass finds 0x1 inside 0xb and rebinds both lists with 2, while the title block
        // under 0xa is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            com.valmefen.library.tourplan.ui.viewext.RecyclerViewExtKt.setDetailScheduleProductContentsList(this.rvDetailScheduleProductContents, item, ItemListIndexGet);
            com.valmefen.library.tourplan.ui.viewext.RecyclerViewExtKt.setDetailScheduleProductTabList(this.rvDetailScheduleProductTabs, item, ItemListIndexGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleProductTitle, ItemTitle);
        }
    }
}
