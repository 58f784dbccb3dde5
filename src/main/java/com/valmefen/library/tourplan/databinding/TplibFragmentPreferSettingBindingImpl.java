/*
 * Binds the prefer-setting layout to a PreferSettingViewModel. Two place lists from the view model
 * fill two search RecyclerViews, and two text inputs and two buttons send user actions back to it.
 * A long mDirtyFlags bitmask records what changed: bit 0x1 for the preferResult LiveData, 0x2 for
 * the excludeResult LiveData, 0x4 for a new view model and 0x8 for a full invalidation. Change
 * handlers and setters only set bits and request a rebind. executeBindings later takes and clears
 * the mask under the lock and refreshes only the views whose input bits are set. Listener objects
 * carry numeric source ids that route clicks and text changes into the two _internalCallback
 * methods, which read the current view model when the event happens.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentPreferSettingBindingImpl extends TplibFragmentPreferSettingBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener, com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 7 to 11 of the bindings array to views found by their layout id, while slots 0
     * to 6 are filled during mapping from the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_prefer, 7);
        sViewsWithIds.put(R.id.cl_select_button, 8);
        sViewsWithIds.put(R.id.cl_prefer_location_search, 9);
        sViewsWithIds.put(R.id.cl_exclude_location_search, 10);
        sViewsWithIds.put(R.id.pb_image_loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClearClickListener;
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mPreferInputListener;
    @Nullable
    private final android.view.View.OnClickListener mSelectClickListener;
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mExcludeInputListener;

    /**
     * Scans the inflated hierarchy into a 12-slot array, indexes 0 to 11, before delegating, so
     * the private constructor can cast each slot to its view type.
     */
    public TplibFragmentPreferSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TplibFragmentPreferSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 and 1 in
        // onFieldChange. The order of the casts must follow the parent constructor's parameter
        // order, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[1]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[5]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[3]
            , (com.valmefen.library.ui.view.ProgressView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that the mapping step used to locate these bound views.
        this.clearButton.setTag(null);
        this.etExcludeLocation.setTag(null);
        this.etPreferLocation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvExcludeSearch.setTag(null);
        this.rvPreferSearch.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        mClearClickListener = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mPreferInputListener = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 3);
        mSelectClickListener = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mExcludeInputListener = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 4);
        // Runs last, after every listener exists, and replaces the all-ones initial mask with 0x8,
        // so the first pass reads both lists and attaches all four listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing it is enough, because 0x8 lies inside both the 0xd and 0xe
     * masks, so the next pass rereads both lists and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind is still owed, and the read takes the same lock as every
     * writer of the mask.
     */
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
     * Returns true only for BR.viewModel; any other variable id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both list masks, so a new or null view model rereads and
            // re-registers both lists. It does not reattach listeners, which need no update
            // because they read mViewModel only when fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is preferResult and 1 is excludeResult, the slots used by
     * updateLiveDataRegistration, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreferResult((androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>>) object, fieldId);
            case 1 :
                return onChangeViewModelExcludeResult((androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreferResult(androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> ViewModelPreferResult, int fieldId) {
        // Only whole-value notices (BR._all) set bit 0x1 and return true, which reports the change
        // as handled so a rebind follows, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExcludeResult(androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> ViewModelExcludeResult, int fieldId) {
        // Same rule as for preferResult, but marks bit 0x2 for the exclude list.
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
        // The mask is copied and zeroed in one locked step, so bits set while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> viewModelPreferResult = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmefen.library.tourplan.model.schedule.Place>> viewModelExcludeResult = null;
        java.util.List<com.valmefen.library.tourplan.model.schedule.Place> viewModelPreferResultGetValue = null;
        com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel = mViewModel;
        java.util.List<com.valmefen.library.tourplan.model.schedule.Place> viewModelExcludeResultGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, a new prefer list sets only 0x1, so 0x1 & 0xd
            // is nonzero while 0x1 & 0xe is zero, and only rvPreferSearch is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.preferResult
                        viewModelPreferResult = viewModel.getPreferResult();
                    }
                    // Moves observation in slot 0 to the LiveData just read, so its later updates
                    // arrive in onFieldChange with local id 0.
                    updateLiveDataRegistration(0, viewModelPreferResult);


                    if (viewModelPreferResult != null) {
                        // read ViewModel.preferResult.getValue()
                        viewModelPreferResultGetValue = viewModelPreferResult.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2, the exclude-list counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.excludeResult
                        viewModelExcludeResult = viewModel.getExcludeResult();
                    }
                    updateLiveDataRegistration(1, viewModelExcludeResult);


                    if (viewModelExcludeResult != null) {
                        // read ViewModel.excludeResult.getValue()
                        viewModelExcludeResultGetValue = viewModelExcludeResult.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when bit 0x8 is set, that is, on construction or after
            // invalidateAll.
            this.clearButton.setOnClickListener(mClearClickListener);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etExcludeLocation, mExcludeInputListener, false);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etPreferLocation, mPreferInputListener, false);
            this.selectButton.setOnClickListener(mSelectClickListener);
        }
        // When the view model or its LiveData is null, setPlaceList receives null as the list.
        if ((dirtyFlags & 0xeL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.RecyclerViewExtKt.setPlaceList(this.rvExcludeSearch, viewModelExcludeResultGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.RecyclerViewExtKt.setPlaceList(this.rvPreferSearch, viewModelPreferResultGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once at entry, so the null check and the call use the same
        // object; with no view model the typed text is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel.onPreferLocationSearch
                viewModelJavaLangObjectNull = (((viewModel) != (null)));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPreferLocationSearch(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel.onExcludeLocationSearch
                viewModelJavaLangObjectNull = (((viewModel) != (null)));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onExcludeLocationSearch(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel = mViewModel;



        // Source 1 is the clear button and 2 the select button, as built in the constructor, and a
        // click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.clickClear
                viewModelJavaLangObjectNull = (((viewModel) != (null)));
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickClear();
                }
                break;
            }
            case 2: {
                // viewModel.clickDone
                viewModelJavaLangObjectNull = (((viewModel) != (null)));
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
