/*
 * Fills a place search result header from a Place: tvTitle gets a formatted count string, and
 * tvSort gets the current sort's text, shown only when that text is not empty. setPlace stores the
 * value, marks bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings clears the bits under the lock. When either bit is set, it reads totalCount and
 * sort from the place, falling back to 0 and the add_place_sort string when place or sort is null.
 * No listeners or observed fields are involved.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemPlaceResultCountBindingImpl extends TplibItemPlaceResultCountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemPlaceResultCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is tvSort and 2 is tvTitle, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemPlaceResultCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.place is the only variable this layout accepts. Other ids return false.
        if (BR.place == variableId) {
            setPlace((com.valmefen.library.tourplan.model.schedule.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.valmefen.library.tourplan.model.schedule.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.place);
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
            // Cleared under the lock so a setPlace during this pass leaves its bit for the next
            // one.
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.schedule.Place place = mPlace;
        // place.totalCount
        int placeTotalCount = 0;
        // place.sort
        com.valmefen.library.tourplan.model.schedule.Place.SORT placeSort = null;
        // @string/add_place_result_count(place.totalCount)
        java.lang.String tvTitleAndroidStringAddPlaceResultCountPlaceTotalCount = null;
        // place.sort != null ? place.sort.getText() : @string/add_place_sort
        java.lang.String tvSortText = null;
        // !tvSortText.isEmpty()
        boolean tvSortTextIsEmptyReverse = false;

        // 0x3 covers both the place bit and the full-refresh bit, so either one recomputes all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null place leaves totalCount at 0 and sort null, so the title shows 0 and
                // tvSort falls back to the add_place_sort string.
                if (place != null) {
                    // read place.totalCount
                    placeTotalCount = place.getTotalCount();
                    // read place.sort
                    placeSort = place.getSort();
                }

                // read @string/add_place_result_count(place.totalCount)
                tvTitleAndroidStringAddPlaceResultCountPlaceTotalCount = tvTitle.getResources().getString(R.string.add_place_result_count, placeTotalCount);
                // A search without results carries SORT.NONE, whose empty text hides the sort button.
                tvSortText = (placeSort != null) ? placeSort.getText() : tvSort.getResources().getString(R.string.add_place_sort);
                // read !tvSortText.isEmpty()
                tvSortTextIsEmptyReverse = !tvSortText.isEmpty();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, tvSortText);
            // tvSortTextIsEmptyReverse is true only for text that is not empty, so an empty sort
            // label hides tvSort.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvSort, tvSortTextIsEmptyReverse);
            // Example: a place with totalCount 12 formats add_place_result_count with 12 before
            // this text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringAddPlaceResultCountPlaceTotalCount);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
