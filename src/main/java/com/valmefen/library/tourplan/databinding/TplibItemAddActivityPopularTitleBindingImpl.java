/*
 * Turns an AddActivityPopularTitle into text for the popular title row. setItem and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock, reads titleId and sort from the item, and looks up the title string only
 * when the id is positive. It writes both texts whenever the item changed or everything was
 * invalidated. The flag word is only read or written inside synchronized blocks.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;

public class TplibItemAddActivityPopularTitleBindingImpl extends TplibItemAddActivityPopularTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemAddActivityPopularTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root, matching the casts below: slot 0 is
        // the ConstraintLayout root, and slots 1 and 2 are the title and sort text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemAddActivityPopularTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields of the item are watched. Only
        // setItem and invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddTourRestaurantJjimTitle.setTag(null);
        this.tvSort.setTag(null);
        // Attaches this binding to the root view, so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces a first binding pass, so the texts are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because 0x2 alone already passes every 0x3 check
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is the only variable known here. Any other id returns false and the value is
        // dropped.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.addschedule.AddActivityPopularTitle) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.addschedule.AddActivityPopularTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps an earlier invalidate-all bit that has not yet been consumed by a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it inline, so several setItem calls in a
        // row end in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no case labels, so every field change report returns false and triggers
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits raised while this pass runs stay
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.addschedule.AddActivityPopularTitle item = mItem;
        boolean itemTitleIdGreaterThan0 = false;
        int itemTitleId = 0;
        java.lang.String itemSortText = null;
        com.valmefen.library.tourplan.model.schedule.Place.SORT itemSort = null;
        java.lang.String resourcesGetStringItemTitleId = null;
        java.lang.String itemTitleIdGreaterThan0ResourcesGetStringItemTitleIdJavaLangStringEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, titleId stays 0 and sort stays null, so the title becomes ""
                // and the sort text becomes null.
                if (item != null) {
                    // read item.titleId
                    itemTitleId = item.getTitleId();
                    // read item.sort
                    itemSort = item.getSort();
                }


                // read item.titleId > 0
                itemTitleIdGreaterThan0 = (itemTitleId) > (0);
            // Records the branch as a derived bit. For example, a titleId of 0 sets 0x4 and any
            // positive id sets 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIdGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (itemSort != null) {
                    // read item.sort.getText()
                    itemSortText = itemSort.getText();
                }
        }
        // The resource lookup runs only under 0x8, so an id of 0 or below never reaches getString,
        // which would throw for a missing resource.
        if ((dirtyFlags & 0x8L) != 0) {
                // read @android:string/ResourcesGetString(item.titleId)
                resourcesGetStringItemTitleId = getRoot().getContext().getString(itemTitleId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read item.titleId > 0 ? @android:string/ResourcesGetString(item.titleId) : ""
                itemTitleIdGreaterThan0ResourcesGetStringItemTitleIdJavaLangStringEmpty = ((itemTitleIdGreaterThan0) ? (resourcesGetStringItemTitleId) : (""));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTourRestaurantJjimTitle, itemTitleIdGreaterThan0ResourcesGetStringItemTitleIdJavaLangStringEmpty);
            // A null sort, or a sort whose getText returns null, passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, itemSortText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
        0x4L: item.titleId > 0 is false
        0x8L: item.titleId > 0 is true
    flag mapping end*/
}
