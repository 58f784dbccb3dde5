/*
 * Binds an AddHotelPopularTitle item to a two-text row: a heading and a sort label. The heading
 * text is the string resource named by the item's titleId when it is positive, or empty otherwise.
 * The sort label is the text of the item's sort value. setItem records bit 0x1 and requests a
 * rebind. executeBindings takes and clears the dirty bits under the instance lock and re-sets both
 * texts whenever the item or the context changed.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemAddHotelPopularTitleBindingImpl extends TplibItemAddHotelPopularTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemAddHotelPopularTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemAddHotelPopularTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.tvAddTourRestaurantJjimTitle.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the CONTEXT bit. It is covered by the 0x3 mask, so a full
                // invalidation re-sets both texts.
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.addschedule.AddHotelPopularTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.addschedule.AddHotelPopularTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough to rerun every block in executeBindings.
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
            // Taking and clearing the bits under the lock keeps any bits set by a concurrent
            // setItem for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvAddTourRestaurantJjimTitleItemTitleId = 0;
        java.lang.String tvAddTourRestaurantJjimTitleText = "";
        java.lang.String itemTitleIdString = null;
        boolean isTitleId = false;
        java.lang.String tvSortItemSortText = null;
        com.valmefen.library.tourplan.model.schedule.Place.SORT itemSort = null;
        com.valmefen.library.tourplan.model.addschedule.AddHotelPopularTitle item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves titleId at 0 and the sort null, which gives an empty heading
                // and a null sort text.
                if (item != null) {
                    // read item.titleId
                    tvAddTourRestaurantJjimTitleItemTitleId = item.getTitleId();
                    // read item.sort
                    itemSort = item.getSort();
                }

                // read item.titleId > 0
                isTitleId = (tvAddTourRestaurantJjimTitleItemTitleId) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Sets derived bit 0x8 for a positive id or 0x4 otherwise, and only 0x8 triggers
                // the resource lookup below.
                if(isTitleId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null sort leaves tvSort's text null.
                if (itemSort != null) {
                    // read item.sort.getText()
                    tvSortItemSortText = itemSort.getText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read getString(item.titleId)
                itemTitleIdString = getRoot().getContext().getString(tvAddTourRestaurantJjimTitleItemTitleId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read isTitleId ? getString(item.titleId) : ""
                tvAddTourRestaurantJjimTitleText = isTitleId ? itemTitleIdString : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTourRestaurantJjimTitle, tvAddTourRestaurantJjimTitleText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, tvSortItemSortText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): android.databinding.ViewDataBinding.CONTEXT
        flag 2 (0x4L): item.titleId > 0 ? getString(item.titleId) : ""
        flag 3 (0x8L): item.titleId > 0 ? getString(item.titleId) : ""
    flag mapping end*/
}
