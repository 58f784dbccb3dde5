/*
 * Concrete binding for the place preference row: it maps four id-found views plus the root into
 * the base fields and evaluates no expressions. Its setters only store the section item and view
 * model, and executeBindings just clears pending flags, so changing either variable updates no
 * view here.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemPreferPlaceBindingImpl extends TplibItemPreferPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view is found by id only; slots 1 to 4 hold them and slot 0 is the root, which
        // gives the array size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_prefer_location, 1);
        sViewsWithIds.put(R.id.rv_add_prefer_selected, 2);
        sViewsWithIds.put(R.id.btn_exclude_location, 3);
        sViewsWithIds.put(R.id.rv_add_exclude_selected, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemPreferPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false. Slots 3 and 1 are the exclude and prefer buttons, and slots 4 and 2 are their
        // lists.
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.LineEditText) bindings[3]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag; bits 0x1 and 0x2 are never set because
                // the setters skip the flag step.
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
        // Returns false for any id other than sectionItem and viewModel, so callers know the value
        // was not taken.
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

    @Override
    public void setSectionItem(@Nullable com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem SectionItem) {
        // Stores the value for getSectionItem with no dirty bit, no property notification and no
        // rebind request.
        this.mSectionItem = SectionItem;
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after a pass; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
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
