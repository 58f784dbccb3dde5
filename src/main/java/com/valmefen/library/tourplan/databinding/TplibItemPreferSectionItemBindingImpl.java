/*
 * Implements the section-item row binding. It shows one view when the item is first and another
 * when it is last, puts the item description into tvDesc, and forwards the section item and view
 * model to any of the five stubs that have been inflated. Each setter records a bit in mDirtyFlags
 * and requests a rebind, and executeBindings snapshots the bits and runs only the blocks whose
 * masks they match. Bit 0x10 is a full-rebind bit that every mask includes. Each pass also
 * executes the bindings of every inflated stub, so their views update in the same pass.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;

public class TplibItemPreferSectionItemBindingImpl extends TplibItemPreferSectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five stubs are found by id and placed in slots 3 to 7. The other slots of the nine
        // hold the root (0), the first-item view (1), tvDesc (2) and the last-item view (8).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stub_radio, 3);
        sViewsWithIds.put(R.id.stub_check, 4);
        sViewsWithIds.put(R.id.stub_tab, 5);
        sViewsWithIds.put(R.id.stub_seekbar, 6);
        sViewsWithIds.put(R.id.stub_place, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView8;

    public TplibItemPreferSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the indices listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: check is slot 4, place is
        // 7, radio is 3, seekbar is 6 and tab is 5, matching the ids registered in the static
        // block.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[5])
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Each proxy is linked to this binding so an inflated stub's binding is attached to it.
        // The null checks on getBinding at the end of executeBindings cover stubs that are not
        // inflated yet.
        this.stubCheck.setContainingBinding(this);

        this.stubPlace.setContainingBinding(this);

        this.stubRadio.setContainingBinding(this);

        this.stubSeekbar.setContainingBinding(this);

        this.stubTab.setContainingBinding(this);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the full-rebind bit that every mask in executeBindings includes,
                // so all blocks run on the next pass.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false. A known id with a value of the wrong type fails the cast
        // with a ClassCastException.
        if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.isFirstItem == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else if (BR.sectionItem == variableId) {
            setSectionItem((PreferVersion.SectionItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PreferSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            // Bit 0x2 is read only through mask 0x12, which updates the visibility of mboundView1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirstItem);
        super.requestRebind();
    }
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x1 is read only through mask 0x11, which updates the visibility of mboundView8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    public void setSectionItem(@Nullable PreferVersion.SectionItem SectionItem) {
        this.mSectionItem = SectionItem;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x14, which covers the description text, its visibility
            // and forwarding to inflated stubs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sectionItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PreferSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is read through mask 0x18, which only forwards the view model to inflated
            // stubs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock means setters called while this pass
        // runs queue a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.Boolean isFirstItem = mIsFirstItem;
        java.lang.String sectionItemDescription = null;
        com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem sectionItem = mSectionItem;
        boolean sectionItemDescriptionJavaLangStringIsEmpty = false;
        com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel = mViewModel;
        boolean sectionItemDescriptionJavaLangStringIsEmptySectionItemDescriptionBoolean0x14L = false;

        // Example: after only setSectionItem the flags are 0x4, so 0x4 & 0x14 is nonzero and this
        // block runs, while the 0x12, 0x11 and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                if (sectionItem != null) {
                    // read sectionItem.description
                    sectionItemDescription = sectionItem.getDescription();
                }


                // An empty description makes isEmpty true, so the negated value passed to
                // setVisible for tvDesc is false. A non-empty description gives true.
                if (sectionItemDescription != null) {
                    // read sectionItem.description.empty
                    sectionItemDescriptionJavaLangStringIsEmpty = sectionItemDescription.isEmpty();
                }


                // read !sectionItem.description.empty
                sectionItemDescriptionJavaLangStringIsEmptySectionItemDescriptionBoolean0x14L = !sectionItemDescriptionJavaLangStringIsEmpty;
        }
        // Mask 0x12 matches when isFirstItem changed or a full rebind is pending.
        if ((dirtyFlags & 0x12L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView1, isFirstItem);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView8, isLastItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Stubs that are not inflated are skipped, so they receive no sectionItem in this
            // pass.
            if (this.stubCheck.isInflated()) {
                {
                this.stubCheck.getBinding().setVariable(BR.sectionItem, sectionItem);
                }
            }
            if (this.stubPlace.isInflated()) {
                {
                this.stubPlace.getBinding().setVariable(BR.sectionItem, sectionItem);
                }
            }
            if (this.stubRadio.isInflated()) {
                {
                this.stubRadio.getBinding().setVariable(BR.sectionItem, sectionItem);
                }
            }
            if (this.stubSeekbar.isInflated()) {
                {
                this.stubSeekbar.getBinding().setVariable(BR.sectionItem, sectionItem);
                }
            }
            if (this.stubTab.isInflated()) {
                {
                this.stubTab.getBinding().setVariable(BR.sectionItem, sectionItem);
                }
            }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, sectionItemDescription);
            // Uses the negated emptiness computed in the 0x14 block above.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDesc, sectionItemDescriptionJavaLangStringIsEmptySectionItemDescriptionBoolean0x14L);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (this.stubCheck.isInflated()) {
                {
                this.stubCheck.getBinding().setVariable(BR.viewModel, viewModel);
                }
            }
            if (this.stubPlace.isInflated()) {
                {
                this.stubPlace.getBinding().setVariable(BR.viewModel, viewModel);
                }
            }
            if (this.stubRadio.isInflated()) {
                {
                this.stubRadio.getBinding().setVariable(BR.viewModel, viewModel);
                }
            }
            if (this.stubSeekbar.isInflated()) {
                {
                this.stubSeekbar.getBinding().setVariable(BR.viewModel, viewModel);
                }
            }
            if (this.stubTab.isInflated()) {
                {
                this.stubTab.getBinding().setVariable(BR.viewModel, viewModel);
                }
            }
        }
        // Runs outside any mask check, so each inflated stub's binding executes on every pass of
        // this binding, even when none of its variables changed here.
        if (this.stubCheck.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.stubCheck.getBinding());
        }
        if (this.stubPlace.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.stubPlace.getBinding());
        }
        if (this.stubRadio.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.stubRadio.getBinding());
        }
        if (this.stubSeekbar.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.stubSeekbar.getBinding());
        }
        if (this.stubTab.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.stubTab.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): isFirstItem
        flag 2 (0x4L): sectionItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
