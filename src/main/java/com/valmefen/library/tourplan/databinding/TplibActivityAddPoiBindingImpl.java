/*
 * Connects the point-of-interest search layout to an AddPoiViewModel and an isResultEmpty flag,
 * including two nested bindings for the empty-result panel and the date/city bar. Setters and
 * LiveData change handlers set bits in mDirtyFlags and call requestRebind. executeBindings later
 * takes and clears those bits, then pushes only the affected values into the keyword field
 * listener, the nested bindings and the text view in slot 4. Keyword edits and clicks on that text
 * view come back through the two callback methods and reach the view model when one is set. The
 * nested bindings are invalidated, given the lifecycle owner, checked for pending work and
 * executed together with this one.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implementing both listener interfaces lets the two callback objects built in the constructor
 * call back into this instance with their source ids.
 */
public class TplibActivityAddPoiBindingImpl extends TplibActivityAddPoiBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener, com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array that mapBindings fills; the constructor passes the
        // same count and reads slots 0 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The container in slot 1 holds the nested empty-result layout, whose binding is placed in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"tplib_v_add_plan_search_empty"},
            new int[] {5},
            new int[] {R.layout.tplib_v_add_plan_search_empty});
        // The container in slot 2 holds the nested date/city layout, whose binding is placed in
        // slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"tplib_view_bridge_date_n_city"},
            new int[] {6},
            new int[] {R.layout.tplib_view_bridge_date_n_city});
        // Views that carry ids but no bound values are mapped to slots 7 to 14 so the constructor
        // can pass them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.v_shadow, 8);
        sViewsWithIds.put(R.id.rv_search, 9);
        sViewsWithIds.put(R.id.v_shadow_search, 10);
        sViewsWithIds.put(R.id.v_cover, 11);
        sViewsWithIds.put(R.id.rv_selected, 12);
        sViewsWithIds.put(R.id.cl_submit, 13);
        sViewsWithIds.put(R.id.pb_loading, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container for the nested empty-result layout; it is kept here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Clickable text view that shows the selection state and forwards clicks to the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnClickListener/InputChangeListener
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    /**
     * Keyword input callback with source id 1; it is attached to the search bar only on a full
     * rebind.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback214;

    /* flag mapping
        flag 0 (0x1L): iclSearchEmpty
        flag 1 (0x2L): viewDateNCity
        flag 2 (0x4L): viewModel.selectedPlace
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): isResultEmpty
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: maps the inflated root into a 15-slot array and hands it to the private
     * constructor.
     */
    public TplibActivityAddPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TplibActivityAddPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and the
        // registration ids 2 and 3 used in executeBindings.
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
        // Clears the binding tags that mapBindings used to find these views, so later tag lookups
        // in app code see null.
        this.appBarLayout.setTag(null);
        this.etAddPoiKeyword.setTag(null);
        // Registers the nested binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.iclSearchEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.viewDateNCity);
        // Tags the root with this binding, so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback215 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // The source ids 1 and 2 are passed back to the _internalCallback methods, but neither
        // method reads them.
        mCallback214 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 1);
        // Schedules the first pass, so every view gets its values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR works because every mask tested in executeBindings includes
        // 0x40, so this one bit makes each branch run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidation also reaches the nested bindings, so they redo their own views on the same
        // pass.
        iclSearchEmpty.invalidateAll();
        viewDateNCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each nested binding; any pending work
            // returns true.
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
            setIsResultEmpty((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsResultEmpty(@Nullable Boolean IsResultEmpty) {
        // The field is stored before the flag is raised, so a pass that sees bit 0x10 also reads
        // the new value.
        this.mIsResultEmpty = IsResultEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isResultEmpty);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel ViewModel) {
        // Bit 0x20 causes executeBindings to fetch both LiveData objects again and register
        // observers on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is needed for LiveData observation, so it is passed on to both
        // nested bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        iclSearchEmpty.setLifecycleOwner(lifecycleOwner);
        viewDateNCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8; any other id returns false and
        // marks nothing.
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
    private boolean onChangeIclSearchEmpty(com.valmefen.library.tourplan.databinding.TplibVAddPlanSearchEmptyBinding iclSearchEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change to a single named property
        // returns false and does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDateNCity(com.valmefen.library.tourplan.databinding.TplibViewBridgeDateNCityBinding viewDateNCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData updates arrive with BR._all, so each new emitted list sets bit 0x4.
     */
    private boolean onChangeViewModelSelectedPlace(androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> ViewModelSelectedPlace, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are read and reset in one locked step, so a setter that runs during this pass
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the bits are cleared; a later change re-flags them.
        java.lang.Boolean isResultEmpty = mIsResultEmpty;
        com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel viewModel = mViewModel;
        java.util.List<com.valmefen.library.tourplan.model.schedule.Place> viewModelSelectedPlaceGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> viewModelSelectedPlace = null;
        int descResInt = 0;
        int btnResInt = 0;
        java.lang.String viewModelKeywordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;

        // The two string resources are fixed, so they are loaded only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            // read descResInt
            descResInt = R.string.add_restaurant_direct_input_desc;
            // read btnResInt
            btnResInt = R.string.add_restaurant_direct_input;
        }
        // 0x6c is 0x40, 0x20, 0x08 and 0x04 combined: a full rebind, a new view model, or a change
        // to either LiveData.
        if ((dirtyFlags & 0x6cL) != 0) {


            // 0x64 covers a full rebind, a new view model or a new selectedPlace value.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.selectedPlace
                    viewModelSelectedPlace = ((viewModel != null) ? viewModel.getSelectedPlace() : null);
                    // Moves observer slot 2 to the current LiveData, dropping the previous one;
                    // null simply stops observing.
                    updateLiveDataRegistration(2, viewModelSelectedPlace);


                    // With no view model or no LiveData, the selected list stays null and is still
                    // passed on.
                    if (viewModelSelectedPlace != null) {
                        // read viewModel.selectedPlace.getValue()
                        viewModelSelectedPlaceGetValue = viewModelSelectedPlace.getValue();
                    }
            }
            // 0x68 covers a full rebind, a new view model or a new keyword value.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.keyword
                    viewModelKeyword = ((viewModel != null) ? viewModel.getKeyword() : null);
                    updateLiveDataRegistration(3, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
        }
        // The input listener, the button and description labels, and the click listener are
        // applied once per full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAddPoiKeyword, mCallback214);
            this.iclSearchEmpty.setButtonLabel(btnResInt);
            this.iclSearchEmpty.setDescription(descResInt);
            this.mboundView4.setOnClickListener(mCallback215);
        }
        // 0x50: the empty-result flag is passed on after a full rebind or after setIsResultEmpty.
        if ((dirtyFlags & 0x50L) != 0) {

            this.iclSearchEmpty.setIsResultEmpty(isResultEmpty);
        }
        // The keyword is null when there is no view model, or when its LiveData is missing or has
        // no value.
        if ((dirtyFlags & 0x68L) != 0) {

            this.iclSearchEmpty.setKeyword(viewModelKeywordGetValue);
        }
        // 0x60: a new view model, null included, is given to both nested bindings.
        if ((dirtyFlags & 0x60L) != 0) {

            this.iclSearchEmpty.setViewModel(viewModel);
            this.viewDateNCity.setBaseVM(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The text view is rendered from the current selection list, with the done label taken
            // from resources.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectedDone(this.mboundView4, viewModelSelectedPlaceGetValue, this.mboundView4.getResources().getString(R.string.add_restaurant_done_btn_place), false);
        }
        // The nested bindings are executed after the values have been pushed into them, so they
        // show the results of this same pass.
        executeBindingsOn(iclSearchEmpty);
        executeBindingsOn(viewDateNCity);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click made while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // This is the only action of the click callback; the clicked view argument is not
            // used.
            viewModel.onSubmit();
        }
    }
    @Override
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel viewModel = mViewModel;



        // Keyword changes are dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Each change to the typed text is passed through as the search keyword.
            viewModel.onKeywordSearch(callbackArg_0);
        }
    }
}
