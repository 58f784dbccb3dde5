/*
 * Binds the add-activity screen's layout to an AddActivityViewModel and an isResultEmpty flag, and
 * sends keyword input and done-button clicks back to the view model. Setters, LiveData observers
 * and the two included layouts each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, then redoes only the view updates whose mask overlaps them. Two
 * LiveData values, the selected places and the keyword, are observed under local field ids 2 and
 * 3. The included search-empty and date-and-city bindings are fed from here and rebound at the end
 * of every pass.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;
import com.valmefen.library.tourplan.generated.callback.OnInputChangeListener;

public class TplibActivityAddActivityBindingImpl extends TplibActivityAddActivityBinding implements OnInputChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count passed to mapBindings. Index 1, the inner
        // ConstraintLayout, holds the search-empty layout in slot 5. Index 2, the AppBarLayout,
        // holds the date-and-city layout in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"tplib_v_add_plan_search_empty"},
            new int[] {5},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_v_add_plan_search_empty});
        sIncludes.setIncludes(2, 
            new String[] {"tplib_view_bridge_date_n_city"},
            new int[] {6},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_view_bridge_date_n_city});
        // Views found by resource id rather than by binding tag take slots 7 to 14. Each number is
        // the index the private constructor reads back from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_add_activity_default, 7);
        sViewsWithIds.put(R.id.v_shadow, 8);
        sViewsWithIds.put(R.id.rv_add_activity_search, 9);
        sViewsWithIds.put(R.id.v_shadow_search, 10);
        sViewsWithIds.put(R.id.v_cover, 11);
        sViewsWithIds.put(R.id.rv_add_activity_selected, 12);
        sViewsWithIds.put(R.id.cl_submit, 13);
        sViewsWithIds.put(R.id.pb_loading, 14);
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
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the inflated tree once and fills a 15-slot array, which the private
     * constructor unpacks by index.
     */
    public TplibActivityAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TplibActivityAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, giving ids 0 to 3 that onFieldChange switches on. Each
        // cast must match the slot its view was given in the static block.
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
        // Clears the marker tag that mapBindings used to find this view.
        this.appBarLayout.setTag(null);
        this.etAddActivityKeyword.setTag(null);
        // Links the included binding to this one as its parent, so its rebinds go through this
        // binding.
        setContainedBinding(this.iclSearchEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.viewDateNCity);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback110 = new OnInputChangeListener(this, 1);
        // Each listener carries a source id (1 and 2) and calls back into
        // _internalCallbackOnChange or _internalCallbackOnClick on this object. They are attached
        // to views only on the full-refresh pass.
        mCallback111 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is part of every mask tested in executeBindings, so setting only
                // that bit forces every block to run. It also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        iclSearchEmpty.invalidateAll();
        viewDateNCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding still has dirty
        // bits.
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
        // Returns false for any id other than isResultEmpty or viewModel, so generic callers can
        // tell the layout lacks that variable. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.isResultEmpty == variableId) {
            setIsResultEmpty((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsResultEmpty(@Nullable java.lang.Boolean IsResultEmpty) {
        this.mIsResultEmpty = IsResultEmpty;
        synchronized(this) {
            // Bit 4 (0x10) only sets off the 0x50 block, which passes the flag to the search-empty
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isResultEmpty);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) lies in masks 0x64, 0x68 and 0x60. A new view model therefore re-reads
            // both LiveData values, re-registers their observers and is handed to both included
            // bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData observed in the included bindings follows the same
        // lifecycle.
        iclSearchEmpty.setLifecycleOwner(lifecycleOwner);
        viewDateNCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the included bindings; 2 and 3 are the LiveData registered in
        // executeBindings. Each handler marks its bit and returns true only for BR._all, and a
        // true result makes the base class schedule a rebind.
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
        // Flags are copied and cleared under the same lock the setters use. A change arriving
        // during this pass sets fresh bits and is picked up on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every step of this pass sees the same variables,
        // even if a setter runs meanwhile.
        java.lang.Boolean isResultEmpty = mIsResultEmpty;
        com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel viewModel = mViewModel;
        java.util.List<com.valmefen.library.tourplan.model.schedule.Place> viewModelSelectedPlaceGetValue = null;
        java.lang.String viewModelKeywordGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> viewModelSelectedPlace = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;

        // Mask 0x64 is selectedPlace (0x4), viewModel (0x20) and full refresh (0x40). For example,
        // if only the keyword LiveData fires, flags are 0x8, this block is skipped and the
        // selected list is not re-read.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPlace
                    viewModelSelectedPlace = viewModel.getSelectedPlace();
                }
                // Called even when the LiveData is null, so an observer left on an earlier view
                // model's LiveData is dropped. Id 2 routes later changes to
                // onChangeViewModelSelectedPlace.
                updateLiveDataRegistration(2, viewModelSelectedPlace);


                // With no view model or no LiveData the value stays null, and that null is still
                // pushed to the views below.
                if (viewModelSelectedPlace != null) {
                    // read viewModel.selectedPlace.getValue()
                    viewModelSelectedPlaceGetValue = viewModelSelectedPlace.getValue();
                }
        }
        // Mask 0x68 is keyword (0x8), viewModel and full refresh.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateLiveDataRegistration(3, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listener and string-resource setup depends on no variable, so it runs only under the
            // full-refresh bit.
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAddActivityKeyword, mCallback110);
            this.iclSearchEmpty.setButtonLabel(R.string.add_activity_direct_register);
            this.iclSearchEmpty.setDescription(R.string.add_activity_direct_register_sub);
            this.mboundView4.setOnClickListener(mCallback111);
        }
        // Mask 0x50 is isResultEmpty or full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            this.iclSearchEmpty.setIsResultEmpty(isResultEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The keyword is passed on as is, and may be null.
            this.iclSearchEmpty.setKeyword(viewModelKeywordGetValue);
        }
        // Only a new view model or a full refresh hands it to the included bindings. Changes to
        // LiveData inside the view model do not.
        if ((dirtyFlags & 0x60L) != 0) {

            this.iclSearchEmpty.setViewModel(viewModel);
            this.viewDateNCity.setBaseVM(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the current selected list (null without a view model or LiveData) and the
            // done-button label, resolved from resources at bind time.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectedDone(this.mboundView4, viewModelSelectedPlaceGetValue, mboundView4.getResources().getString(R.string.add_activity_done_btn_place), java.lang.Boolean.FALSE);
        }
        // Included bindings run on every pass, whatever bits were set, and only after this pass
        // has pushed its values into them.
        executeBindingsOn(iclSearchEmpty);
        executeBindingsOn(viewDateNCity);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the input fires, not when the listener was made, so a view model
        // set later is still used. With none set, the input is dropped. sourceId is not checked
        // because there is only one input listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onKeywordSearch(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click follows the same pattern: it is ignored while no view model is set, otherwise
        // onSubmit is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSubmit();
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
        flag 6 (0x40L): null
    flag mapping end*/
}
