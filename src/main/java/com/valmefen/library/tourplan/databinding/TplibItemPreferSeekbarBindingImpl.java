/*
 * Fills the price-range row: the max and min labels get text from SectionItemSeek.getDisplayText,
 * and the range seek bar is set up from the section item and view model by
 * preferHotelPriceSetting. The two setters set bits 0x1 and 0x2 in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits, then refreshes only what
 * they affect: the labels depend on the section item alone, while the seek bar depends on both
 * variables. invalidateAll sets bit 0x4, which marks everything for redrawing.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewext.RangeSeekbarExtKt;

public class TplibItemPreferSeekbarBindingImpl extends TplibItemPreferSeekbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TplibItemPreferSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts show the 4 slots: 0 is the root, 1 is tvMin, 2 is tvMax and 3 is rangePrefer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.seekbar.InterparkRangeSeekbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangePrefer.setTag(null);
        this.tvMax.setTag(null);
        this.tvMin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x7 and 0x5, so every view is redrawn.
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
        this.mSectionItem = SectionItem;
        synchronized(this) {
            // Bit 0x1 is in both 0x5 and 0x7, so a new section item rewrites the labels and sets
            // up the seek bar again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is only in 0x7, so a new view model sets up the seek bar again and leaves
            // the labels as they are.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits that setters add during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOnBindSectionTvMinTextSectionItemMinJavaLangString = null;
        java.lang.String viewModelOnBindSectionTvMaxTextSectionItemMaxJavaLangString = null;
        com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem sectionItem = mSectionItem;
        com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel = mViewModel;

        // For example, if only the view model changed, the flags are 0x2: 0x7 matches and 0x5 does
        // not, so only preferHotelPriceSetting runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                PreferVersion.SectionItemSeek sectionItemMax = null;
                PreferVersion.SectionItemSeek sectionItemMin = null;

                // A null section item leaves both bounds null, and getDisplayText is called with
                // null for each.
                if (sectionItem != null) {
                    // read sectionItem.max
                    sectionItemMax = sectionItem.getMax();
                    // read sectionItem.min
                    sectionItemMin = sectionItem.getMin();
                }


                // read PreferVersion.SectionItemSeek.getDisplayText(sectionItem.max, false)
                viewModelOnBindSectionTvMaxTextSectionItemMaxJavaLangString = PreferVersion.SectionItemSeek.getDisplayText(sectionItemMax, false);
                // read PreferVersion.SectionItemSeek.getDisplayText(sectionItem.min, true)
                viewModelOnBindSectionTvMinTextSectionItemMinJavaLangString = PreferVersion.SectionItemSeek.getDisplayText(sectionItemMin, true);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Gets both current values even when only one changed, and is called even when
                // either is null.
                RangeSeekbarExtKt.preferHotelPriceSetting(this.rangePrefer, sectionItem, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMax, viewModelOnBindSectionTvMaxTextSectionItemMaxJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMin, viewModelOnBindSectionTvMinTextSectionItemMinJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
