/*
 * Binds a section item and a PreferSettingViewModel to a FlexboxLayout inside a LinearLayout root.
 * Each setter stores its value, sets its own dirty bit (0x1 or 0x2), notifies observers and
 * requests a rebind. executeBindings then passes the current pair to FlowLayoutExtKt.preferMap
 * whenever any bit is set. The constructor seeds bit 0x4 so the first pass runs even if neither
 * value is ever set, in which case both arguments are null.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemPreferCheckBindingImpl extends TplibItemPreferCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;

    public TplibItemPreferCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the FlexboxLayout marked for binding in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit 0x4 is inside the 0x7 mask, so the next pass calls preferMap with
                // whatever values are stored.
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
        // Accepts the section item and view model ids. Any other id returns false without touching
        // state, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.sectionItem == variableId) {
            setSectionItem((com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionItem(@Nullable com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem SectionItem) {
        this.mSectionItem = SectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, while the view update waits for
        // the rebind.
        notifyPropertyChanged(BR.sectionItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter call made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem sectionItem = mSectionItem;
        com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel = mViewModel;

        // Mask 0x7 joins all three bits, so one call covers every case. Setting only the view
        // model (flags 0x2) still calls preferMap with the current section item, and setting both
        // before one pass (flags 0x3) gives a single call.
        if ((dirtyFlags & 0x7L) != 0) {
                com.valmefen.library.tourplan.ui.viewext.FlowLayoutExtKt.preferMap(this.mboundView1, sectionItem, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
