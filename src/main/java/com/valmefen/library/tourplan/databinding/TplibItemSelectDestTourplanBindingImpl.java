/*
 * Fills one tour-plan row of the destination picker. The header is shown only when item.hasHeader
 * is true. The select text gets its colour and state from item.selected, the title comes from the
 * item, and the description comes from the item together with the view model's keyword LiveData.
 * The setters and the keyword observer set bits in mDirtyFlags. executeBindings clears them under
 * a lock and refreshes the views those bits cover. A tap on the select text sends item.getCities()
 * to viewModel.onSelectCityList, and does so only when both the item and the view model are
 * present.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemSelectDestTourplanBindingImpl extends TplibItemSelectDestTourplanBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public TplibItemSelectDestTourplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 5 tagged views, indices 0 to 4. Index 3 is the description view, which is
        // kept only in this class as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectDestTourplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, which holds viewModel.keyword.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSelectDestTourplanHeader.setTag(null);
        this.tvSelectDestTourplanSelect.setTag(null);
        this.tvSelectDestTourplanTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full rebind, because both masks tested later, 0xf
                // and 0xa, include it.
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

    /**
     * Accepts only BR.item and BR.viewModel and returns false for any other id; a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.planning.SelectDestModel.TourPlan) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in both 0xa and 0xf, so a new item refreshes the header, colour, selected
     * state, title and description.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.planning.SelectDestModel.TourPlan Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in 0xf, so a new view model refreshes the description and the keyword
     * registration, but not the item-only views.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Only a value change of the keyword LiveData (BR._all) marks bit 0x1 and leads to a
        // rebind.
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
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGetValue = null;
        int itemHasHeaderViewVISIBLEViewGONE = 0;
        boolean itemHasHeader = false;
        com.valmefen.library.tourplan.model.planning.SelectDestModel.TourPlan item = mItem;
        int itemSelectedTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        boolean itemSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is item (0x2) or full invalidation (0x8).
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null item, hasHeader and selected stay false: the header is GONE, the
                // select text gets tplib_c_8b6bff and is marked not selected.
                if (item != null) {
                    // read item.hasHeader
                    itemHasHeader = item.getHasHeader();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemHasHeader) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.hasHeader ? View.VISIBLE : View.GONE
                itemHasHeaderViewVISIBLEViewGONE = ((itemHasHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.selected ? @color/tplib_c_cccccc : @color/tplib_c_8b6bff
                itemSelectedTextColor = ((itemSelected)
                    ? (getColorFromResource(tvSelectDestTourplanSelect, R.color.tplib_c_cccccc))
                    : (getColorFromResource(tvSelectDestTourplanSelect, R.color.tplib_c_8b6bff)));
            }


            // Unlike the item-only values, the keyword is read on any dirty bit in 0xf, even when
            // only the item changed.
            if (viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword = viewModel.getKeyword();
            }

            // Re-registering slot 0 makes the observer follow the current view model's keyword
            // LiveData; passing null drops the old observer.
            updateLiveDataRegistration(0, viewModelKeyword);


            if (viewModelKeyword != null) {
                // read viewModel.keyword.getValue()
                viewModelKeywordGetValue = viewModelKeyword.getValue();
            }
        }
        // Example: a keyword change alone sets 0x1, so this is the only view update; the 0xa and
        // 0x8 blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTourPlanDesc(this.mboundView3, item, viewModelKeywordGetValue);
        }
        // Runs when the item changed or on full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvSelectDestTourplanHeader.setVisibility(itemHasHeaderViewVISIBLEViewGONE);
            this.tvSelectDestTourplanSelect.setTextColor(itemSelectedTextColor);
            // Runs after setTextColor on the same view, with the same selected flag that chose the
            // colour.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTourPlanSelected(this.tvSelectDestTourplanSelect, itemSelected);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectDestTourPlanTitle(this.tvSelectDestTourplanTitle, item);
        }
        // The click wrapper never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvSelectDestTourplanSelect.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.planning.SelectDestModel.TourPlan item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // item
        itemJavaLangObjectNull = (item) != (null);
        // Both checks are needed: item.getCities() needs an item, and the call needs a view model.
        // If either one is missing, the tap does nothing.
        if (viewModelJavaLangObjectNull && itemJavaLangObjectNull) {



            viewModel.onSelectCityList(item.getCities());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.selected ? @color/tplib_c_cccccc : @color/tplib_c_8b6bff
        flag 5 (0x20L): item.selected ? @color/tplib_c_cccccc : @color/tplib_c_8b6bff
        flag 6 (0x40L): item.hasHeader ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.hasHeader ? View.VISIBLE : View.GONE
    flag mapping end*/
}
