/*
 * Fills the name text of a city entry in the show-all-destinations list from the bound City.
 * setItem stores the city, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the mask under the lock and rewrites the text when the item bit or the full-refresh bit 0x4 is
 * set. setViewModel stores the view model, but nothing in this class reads it.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemShowAllDestCountryCityBindingImpl extends TplibItemShowAllDestCountryCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // State field.
    private long mDirtyFlags = -1L;

    public TplibItemShowAllDestCountryCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemShowAllDestCountryCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.City) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.City Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel ViewModel) {
        // Only stores the value. No bit is set and no rebind is requested, so the views stay as
        // they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps a concurrent setItem's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayInfoName = null;
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        com.valmefen.library.tourplan.model.mioji.City.DisplayInfo itemDisplayInfo = null;

        // Example: setItem leaves 0x1, and 0x1 & 0x5 is nonzero, so the name is read again. After
        // invalidateAll the mask 0x4 passes as well.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item or missing display info leaves the name null, and that null is still
            // written to the text view.
            if (item != null) {
                // read item.displayInfo
                itemDisplayInfo = item.getDisplayInfo();
            }


            if (itemDisplayInfo != null) {
                // read item.displayInfo.name
                itemDisplayInfoName = itemDisplayInfo.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDisplayInfoName);
        }
    }
}
