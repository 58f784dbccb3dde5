/*
 * Binds the country-name search row. setKeyword and setItem store their values, set bits 0x1 and
 * 0x2, and request a rebind. invalidateAll sets 0x4 for a full refresh. executeBindings takes and
 * clears the bits, reads the item's country name through a chain of null checks, and passes it
 * with the keyword to setSearchResultSpannableTexts on the row's only TextView. There are no click
 * callbacks and no watched observable fields.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemSelectCitySearchCountryNameBindingImpl extends TplibItemSelectCitySearchCountryNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemSelectCitySearchCountryNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 2 views: the root ConstraintLayout at index 0 and the text view at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectCitySearchCountryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectDestSearchGroup.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, which meets mask 0x7, so the text is set before
        // any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already meets the only mask that
                // executeBindings tests.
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
        // Unknown ids return false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.City) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Both setters write the field before taking the lock. Only the flag update is synchronized.
     */
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.City Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, nothing is observed and no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during binding sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        java.lang.String itemValueInfoAdditionalInfoCountryName = null;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo itemValueInfo = null;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo.AdditionalInfo itemValueInfoAdditionalInfo = null;

        // 0x7 covers keyword, item and full refresh. A keyword-only change still re-reads the
        // country name so that the current value is displayed.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each link of item, value info, additional info and country name is null-checked.
                // If any link is missing, the country name stays null and is passed on as null.
                if (item != null) {
                    // read item.getValueInfo()
                    itemValueInfo = item.getValueInfo();
                }
                if (itemValueInfo != null) {
                    // read item.getValueInfo().getAdditionalInfo()
                    itemValueInfoAdditionalInfo = itemValueInfo.getAdditionalInfo();
                }
                if (itemValueInfoAdditionalInfo != null) {
                    // read item.getValueInfo().getAdditionalInfo().getCountryName()
                    itemValueInfoAdditionalInfoCountryName = itemValueInfoAdditionalInfo.getCountryName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The keyword and country name reach the formatting call together, so a change to
            // either one redraws the text.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSearchResultSpannableTexts(this.tvSelectDestSearchGroup, keyword, itemValueInfoAdditionalInfoCountryName);
        }
    }
}
