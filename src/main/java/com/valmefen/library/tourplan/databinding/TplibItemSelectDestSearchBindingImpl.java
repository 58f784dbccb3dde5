/*
 * Fills one search-result group row. The TextView gets text built from the item's country and the
 * view model's current keyword, and the RecyclerView gets the item's list of cities. Setters and
 * the keyword LiveData only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits and applies only the affected views. The bits are 0x1 for keyword, 0x2 for
 * item, 0x4 for viewModel and 0x8 for a full refresh, so the list follows item alone while the
 * group text follows every input.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;

public class TplibItemSelectDestSearchBindingImpl extends TplibItemSelectDestSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TplibItemSelectDestSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 counts the views: the root ConstraintLayout at 0, the group TextView at 1 and the
        // RecyclerView at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectDestSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the view model's keyword LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSelectDestSearchDest.setTag(null);
        this.tvSelectDestSearchGroup.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills both the list and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xa and 0xf, so the next pass sets the list and the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.planning.SelectDestModel.SearchResult) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.planning.SelectDestModel.SearchResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new item resets the city list and the group text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in 0xf, so a new view model re-reads the keyword and rewrites the
            // text but keeps the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id returns false.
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
        com.valmefen.library.tourplan.model.planning.SelectDestModel.SearchResult item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        java.lang.String ViewModelKeywordGetValue = null;
        java.lang.String itemCountry = null;
        java.util.ArrayList<com.valmefen.library.tourplan.model.planning.SelectDestData> itemCity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;

        // Example: when only the keyword changes, dirtyFlags is 0x1. Since 0x1 & 0xf is nonzero,
        // the keyword and country are read and the text is rewritten; since 0x1 & 0xa is zero, the
        // cities are not read and the list stays.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword = viewModel.getKeyword();
            }
            // Moves the observation of local field 0 to the current keyword LiveData, or to none
            // without a view model, so its changes come back through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelKeyword);


            if (viewModelKeyword != null) {
                // read viewModel.keyword.getValue()
                ViewModelKeywordGetValue = viewModelKeyword.getValue();
            }
            if (item != null) {
                // read item.country
                itemCountry = item.getCountry();
            }
            // Cities are read only when the list will be set below, so itemCity stays null in
            // every other pass.
            if (((dirtyFlags & 0xaL) != 0) && item != null) {
                // read item.cities
                itemCity = item.getCities();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item passes a null list here.
            com.valmefen.library.tourplan.ui.viewext.RecyclerViewExtKt.setSelectDestSearchResult(this.rvSelectDestSearchDest, itemCity);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectDestTourPlanDesc(this.tvSelectDestSearchGroup, itemCountry, ViewModelKeywordGetValue);
        }
    }
}
