/*
 * Fills one row of a destination search list and sends its taps to a SelectCityViewModel. The row
 * shows an image, the city text set against the view model's keyword, a description, and a select
 * button whose colour and label follow the item's selected and open state. Two more buttons are
 * shown only when item.isKorAirport() is true. The setters and the LiveData change handlers set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * a lock, reads only the values that the set bits call for, re-registers the LiveData observers
 * and writes the results to the views. Three click wrappers, with source ids 1 to 3, call
 * _internalCallbackOnClick, which passes the current item to one of the view model's methods.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemSelectDestSearchDestBindingImpl extends TplibItemSelectDestSearchDestBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to
     * locate; every view in bindings comes from the layout's binding tags.
     */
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
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;

    public TplibItemSelectDestSearchDestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 tagged views of the layout into an array, indices 0 to 6,
        // which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectDestSearchDestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds viewModel.selectedDestList and
        // slot 1 holds viewModel.keyword, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's binding tag has only served mapBindings to find that view, so it is cleared
        // here.
        this.ivSelectDestSearchDest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSelectDestGoCityHome.setTag(null);
        this.tvSelectDestSearchDest.setTag(null);
        this.tvSelectDestSearchDestDesc.setTag(null);
        this.tvSelectDestSearchDestSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback173 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending bits are replaced by 0x10 alone. That is
                // enough to rebind everything, because 0x10 is part of every mask that
                // executeBindings tests (0x14, 0x1e, 0x1d, 0x1f).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or a LiveData change has come in since executeBindings
            // last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.item and BR.viewModel, so the caller can tell that
     * the variable does not belong to this layout. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.planning.SelectDestData) variable);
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
     * Bit 0x4 falls within all three group masks, 0x14, 0x1e and 0x1d, so a new item refreshes the
     * image, texts, colours and selected-list check.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.planning.SelectDestData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls within 0x1e and 0x1d but not 0x14, so a new view model re-reads keyword and
     * selectedDestList but leaves the item-only views alone.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is
        // selectedDestList and 1 is keyword.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDestList((androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.planning.SelectDestData>>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDestList(androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.planning.SelectDestData>> ViewModelSelectedDestList, int fieldId) {
        // For a LiveData value change the field id is BR._all. Returning true tells the base class
        // to schedule a rebind; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that comes in while
            // binding is under way sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        boolean itemSelected = false;
        java.util.ArrayList<com.valmefen.library.tourplan.model.planning.SelectDestData> viewModelSelectedDestListGetValue = null;
        java.lang.String itemCity = null;
        boolean itemOpen = false;
        boolean itemKorAirport = false;
        com.valmefen.library.tourplan.model.planning.SelectDestData item = mItem;
        int itemKorAirportViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.planning.SelectDestData>> viewModelSelectedDestList = null;
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        int itemSelectedTextColor = 0;
        java.lang.String itemOpenSelectText = null;
        java.lang.String itemDesc = null;

        // 0x1f covers all five input bits: selectedDestList, keyword, item, viewModel and full
        // invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x14 is item (0x4) or full invalidation (0x10); these values depend only on the
            // item.
            if ((dirtyFlags & 0x14L) != 0) {
                // With a null item the defaults stay: selected, open and isKorAirport are false
                // and the texts are null. So the button gets colour tplib_c_8b6bff and the
                // plan_dest_request_open text, and both extra buttons are GONE.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.isOpen()
                    itemOpen = item.isOpen();
                    // read item.isKorAirport()
                    itemKorAirport = item.isKorAirport();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemOpen) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemKorAirport) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read item.selected ? @color/tplib_c_cccccc : @color/tplib_c_8b6bff
                itemSelectedTextColor = ((itemSelected)
                    ? (getColorFromResource(tvSelectDestSearchDestSelect, R.color.tplib_c_cccccc))
                    : (getColorFromResource(tvSelectDestSearchDestSelect, R.color.tplib_c_8b6bff)));
                // read item.isKorAirport() ? View.VISIBLE : View.GONE
                itemKorAirportViewVISIBLEViewGONE = ((itemKorAirport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isOpen() ? @string/tplib_btn_select : @string/plan_dest_request_open
                itemOpenSelectText = ((itemOpen) ? (tvSelectDestSearchDestSelect.getResources().getString(R.string.tplib_btn_select)) : (tvSelectDestSearchDestSelect.getResources().getString(R.string.plan_dest_request_open)));
            }
            // 0x1e is keyword, item, viewModel or invalidation, which are the inputs of the city
            // text.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (item != null) {
                        // read item.city
                        itemCity = item.getCity();
                    }


                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }

                    // Slot 1 is re-registered on each pass so that the observer follows whatever
                    // LiveData the current view model returns. A null unregisters the old one.
                    updateLiveDataRegistration(1, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
            // 0x1d leaves out the keyword bit 0x2, so a keyword change does not rerun the
            // selected-list check.
            if ((dirtyFlags & 0x1dL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectedDestList
                        viewModelSelectedDestList = viewModel.getSelectedDestList();
                    }

                    // As with slot 1, this keeps slot 0 observing the current view model's
                    // selectedDestList, or nothing when that is null.
                    updateLiveDataRegistration(0, viewModelSelectedDestList);


                    if (viewModelSelectedDestList != null) {
                        // read viewModel.selectedDestList.getValue()
                        viewModelSelectedDestListGetValue = viewModelSelectedDestList.getValue();
                    }
            }
        }
        // Example: setItem alone sets 0x4, so this block, the 0x1e block and the 0x1d block all
        // run. A keyword change alone (0x2) runs only the 0x1e block.
        if ((dirtyFlags & 0x14L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setCircleImage(this.ivSelectDestSearchDest, itemImageUrl, null);
            // Both extra buttons share the one visibility value computed from item.isKorAirport().
            this.mboundView6.setVisibility(itemKorAirportViewVISIBLEViewGONE);
            this.tvSelectDestGoCityHome.setVisibility(itemKorAirportViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDestSearchDestDesc, itemDesc);
            // setSelectDestSelectedDestListCheck writes to this same view later in the pass, after
            // the colour and text set here.
            this.tvSelectDestSearchDestSelect.setTextColor(itemSelectedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDestSearchDestSelect, itemOpenSelectText);
        }
        // The click wrappers never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView6.setOnClickListener(mCallback175);
            this.tvSelectDestGoCityHome.setOnClickListener(mCallback174);
            this.tvSelectDestSearchDestSelect.setOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Takes the city from the item and the keyword's current value; either one can be
            // null.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectDestTourPlanDesc(this.tvSelectDestSearchDest, itemCity, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Gets the whole item and the current selected list, each possibly null.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectDestSelectedDestListCheck(this.tvSelectDestSearchDestSelect, item, viewModelSelectedDestListGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.planning.SelectDestData item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each wrapper in the constructor.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectGoCityHome(item);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectGoSearchResult(item);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectCity(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDestList
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): item.selected ? @color/tplib_c_cccccc : @color/tplib_c_8b6bff
        flag 6 (0x40L): item.selected ? @color/tplib_c_cccccc : @color/tplib_c_8b6bff
        flag 7 (0x80L): item.isOpen() ? @string/tplib_btn_select : @string/plan_dest_request_open
        flag 8 (0x100L): item.isOpen() ? @string/tplib_btn_select : @string/plan_dest_request_open
        flag 9 (0x200L): item.isKorAirport() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.isKorAirport() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
