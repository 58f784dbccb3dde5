/*
 * Binds the add-hotel screen layout to an AddHotelViewModel and an isResultEmpty flag, and records
 * what changed as bits in mDirtyFlags. The typed setters and the LiveData change callbacks set
 * bits and request a rebind. executeBindings then copies and clears the mask and pushes only the
 * affected values into the views and the two included layouts. Text typed in the search bar
 * returns through _internalCallbackOnChange, which forwards it to the view model. The constructor
 * must capture and tag the views before its final invalidateAll, so that the first pass writes
 * every binding.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implementing the listener interface lets the callback object built in the constructor hand
 * search-bar input back to this binding through _internalCallbackOnChange.
 */
public class TplibActivityAddHotelBindingImpl extends TplibActivityAddHotelBinding implements com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener {

    /**
     * Describes the two included layouts for mapBindings, sized for 15 binding slots in all. The
     * search-empty layout goes into slot 5, nested in the view at slot 1, and the date-and-city
     * layout goes into slot 6, nested in the view at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 7 to 14, so the superclass
     * constructor can pick them out of the bindings array by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"tplib_v_add_plan_search_empty"},
            new int[] {5},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_v_add_plan_search_empty});
        sIncludes.setIncludes(2, 
            new String[] {"tplib_view_bridge_date_n_city"},
            new int[] {6},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_view_bridge_date_n_city});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.rv_add_hotel_default, 7);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.v_shadow, 8);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.rv_add_hotel_search, 9);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.v_shadow_search, 10);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.v_cover, 11);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.rv_add_hotel_selected, 12);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_submit, 13);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.pb_loading, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback37;

    /**
     * mapBindings walks the root view tree into a 15-slot array using the include and id tables,
     * and the private constructor then unpacks that array by slot.
     */
    public TplibActivityAddHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TplibActivityAddHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching cases 0 to 3 in onFieldChange.
        // Each cast reads the slot assigned in the static tables; for example, slot 13 is the
        // submit container and slot 5 is the search-empty binding.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.valmefen.library.widget.textView.RoundSearchBar) bindings[3]
            , (com.valmefen.library.tourplan.databinding.TplibVAddPlanSearchEmptyBinding) bindings[5]
            , (com.valmefen.library.ui.view.ProgressView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.valmefen.library.tourplan.databinding.TplibViewBridgeDateNCityBinding) bindings[6]
            );
        this.appBarLayout.setTag(null);
        this.etAddHotelKeyword.setTag(null);
        // Attaching the included binding as a child routes its changes into onFieldChange as field
        // 0; viewDateNCity is attached below as field 1.
        setContainedBinding(this.iclSearchEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.viewDateNCity);
        setRootTag(root);
        // listeners
        mCallback37 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        iclSearchEmpty.invalidateAll();
        viewDateNCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iclSearchEmpty.hasPendingBindings()) {
            return true;
        }
        if (viewDateNCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isResultEmpty == variableId) {
            setIsResultEmpty((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks flag 4 (0x10) and schedules a rebind. The view itself changes later,
     * in executeBindings.
     */
    public void setIsResultEmpty(@Nullable java.lang.Boolean IsResultEmpty) {
        this.mIsResultEmpty = IsResultEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isResultEmpty);
        super.requestRebind();
    }
    /**
     * Marks flag 5 (0x20). The LiveData masks 0x64 and 0x68 both include 0x20, so replacing the
     * view model re-reads selectedPlace and keyword and re-registers on the new instances.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iclSearchEmpty.setLifecycleOwner(lifecycleOwner);
        viewDateNCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIclSearchEmpty((com.valmefen.library.tourplan.databinding.TplibVAddPlanSearchEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewDateNCity((com.valmefen.library.tourplan.databinding.TplibViewBridgeDateNCityBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPlace((androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclSearchEmpty(com.valmefen.library.tourplan.databinding.TplibVAddPlanSearchEmptyBinding IclSearchEmpty, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id leaves the flags
        // untouched and returns false, and the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDateNCity(com.valmefen.library.tourplan.databinding.TplibViewBridgeDateNCityBinding ViewDateNCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPlace(androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> ViewModelSelectedPlace, int fieldId) {
        // Sets flag 2, so the next pass re-reads selectedPlace.getValue() and updates the done
        // button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isResultEmpty = mIsResultEmpty;
        com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordGetValue = null;
        int addHotelDirectInputDesc = 0;
        int addHotelDirectInput = 0;
        java.util.List<com.valmefen.library.tourplan.model.schedule.Place> viewModelSelectedPlaceGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> viewModelSelectedPlace = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;

        // Flag 6 only: loads the fixed string resource ids for the empty-view button and
        // description.
        if ((dirtyFlags & 0x40L) != 0) {
                addHotelDirectInputDesc = R.string.add_hotel_direct_input_desc;
                addHotelDirectInput = R.string.add_hotel_direct_input;
        }
        // 0x6c is the union of full refresh (0x40), view model (0x20), keyword (0x8) and
        // selectedPlace (0x4). A keyword change alone gives 0x8, which enters this block: 0x8 &
        // 0x64 is 0, so the 0x64 branch is skipped, while 0x8 & 0x68 is 0x8, so the 0x68 branch
        // runs.
        if ((dirtyFlags & 0x6cL) != 0) {



                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.selectedPlace
                        viewModelSelectedPlace = (viewModel != null) ? viewModel.getSelectedPlace() : null;
                        // Registers the current LiveData under slot 2, so its later changes reach
                        // onChangeViewModelSelectedPlace. With no view model, the value stays
                        // null.
                        updateLiveDataRegistration(2, viewModelSelectedPlace);


                        if (viewModelSelectedPlace != null) {
                            // read viewModel.selectedPlace.getValue()
                            viewModelSelectedPlaceGetValue = viewModelSelectedPlace.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.keyword
                        viewModelKeyword = (viewModel != null) ? viewModel.getKeyword() : null;
                        // Same as above for keyword, under slot 3; viewModelKeywordGetValue stays
                        // null when there is no view model or no LiveData.
                        updateLiveDataRegistration(3, viewModelKeyword);


                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.getValue()
                            viewModelKeywordGetValue = viewModelKeyword.getValue();
                        }
                }
        }
        // Runs only on a full refresh: attaches the keyword listener and sets the empty-view
        // labels, which no other flag touches.
        if ((dirtyFlags & 0x40L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAddHotelKeyword, mCallback37);
            this.iclSearchEmpty.setButtonLabel(addHotelDirectInput);
            this.iclSearchEmpty.setDescription(addHotelDirectInputDesc);
        }
        // 0x50 means isResultEmpty changed or a full refresh is pending.
        if ((dirtyFlags & 0x50L) != 0) {
            this.iclSearchEmpty.setIsResultEmpty(isResultEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.iclSearchEmpty.setKeyword(viewModelKeywordGetValue);
        }
        // The same view model instance goes to the empty view and, as both the base and the hotel
        // model, to the date-and-city view.
        if ((dirtyFlags & 0x60L) != 0) {
            this.iclSearchEmpty.setViewModel(viewModel);
            this.viewDateNCity.setBaseVM(viewModel);
            this.viewDateNCity.setHotelVM(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The done button text is derived from the selected place list and a fixed label
            // string; the last argument is always false here.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectedDone(this.mboundView4, viewModelSelectedPlaceGetValue, this.mboundView4.getResources().getString(R.string.add_hotel_done_btn_place), java.lang.Boolean.valueOf(false));
        }
        // The included layouts run their own pending bindings after this binding has pushed its
        // values into them.
        executeBindingsOn(iclSearchEmpty);
        executeBindingsOn(viewDateNCity);
    }
    /**
     * Called by mCallback37 when the search-bar text changes. Reading mViewModel once into a local
     * means a concurrent setViewModel cannot null it between the check and the call. With no view
     * model, the input is dropped.
     */
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onKeywordSearch(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclSearchEmpty
        flag 1 (0x2L): viewDateNCity
        flag 2 (0x4L): viewModel.selectedPlace
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): isResultEmpty
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): fixed bindings (keyword listener, empty-view labels)
    flag mapping end*/
}
