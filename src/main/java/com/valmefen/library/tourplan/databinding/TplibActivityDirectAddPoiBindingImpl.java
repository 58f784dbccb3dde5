/*
 * Binds the direct-add-POI screen: it reads a DirectAddPoiViewModel and a SearchKeywordViewModel
 * and pushes their values into the views of the inflated layout. Setters and observable changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * only the views whose masks match. Clicks and text input come back through small listener objects
 * tagged with source ids 1–4, which are routed to the current view model at event time. An
 * included search section has its own binding, which receives vmSearch, the lifecycle owner and
 * invalidation from this one.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibActivityDirectAddPoiBindingImpl extends TplibActivityDirectAddPoiBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener, com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 20 slots. Slot 5 (clTourResAddress) contains the include
        // tplib_section_search_name_or_address, and that include's binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, 
            new String[] {"tplib_section_search_name_or_address"},
            new int[] {9},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_section_search_name_or_address});
        // These views have ids but no bound expressions, so they take the remaining slots 10–19
        // (for example scroll_view at 10, pb_loading at 19).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.scroll_view, 10);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.fbl_tour_res_city, 11);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.hsv_poi_category, 12);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.ll_poi_category_depth_1, 13);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.fbl_poi_category_depth_2, 14);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_poi_address_title, 15);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_memo, 16);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.etMemo, 17);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.ll_button, 18);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.pb_loading, 19);
    }
    /**
     * These TextViews have no public field but receive bound label text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Listener source ids map as follows: 1 is letPoiName input, 2 is etAddAddress input, 3 is the
     * back button, 4 is the confirm button. Each listener calls back into this object's
     * _internalCallbackOnClick or _internalCallbackOnChange with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback224;
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 20-element array, placing each view at the index
     * assigned above or by its layout tag.
     */
    public TplibActivityDirectAddPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TplibActivityDirectAddPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots in onFieldChange: 0 is
        // isFormValidate, 1 is inclSearchAddress, 2 is showBack. Array indices select the views,
        // for example 7 for the back button and 8 for the confirm button.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[6]
            , (com.valmefen.library.widget.textView.EditTextBox) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding) bindings[9]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmefen.library.ui.view.ProgressView) bindings[19]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that identified these bound views during mapping.
        this.btnFActivityBack.setTag(null);
        this.btnFTrafficAdd.setTag(null);
        this.clTourResAddress.setTag(null);
        this.etAddAddress.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.inclSearchAddress);
        this.letPoiName.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parentView.setTag(null);
        this.tvPoiName.setTag(null);
        // Stores this binding on the root view so a later bind() or lookup on the root finds it.
        setRootTag(root);
        // listeners
        mCallback227 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback225 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 2);
        mCallback226 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback224 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 means full refresh. Every mask tested in executeBindings includes it, so the
        // next pass updates every view. The included binding is invalidated too, so it refreshes
        // in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        inclSearchAddress.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included binding counts as pending here, because executeBindings flushes
     * it as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclSearchAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than vmSearch or viewModel, so the caller can tell
     * the variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmSearch == variableId) {
            setVmSearch((com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested only by the 0x28 mask, so a new vmSearch only reaches the included
     * binding. The input callback reads mVmSearch directly, so it uses the new value without
     * waiting for a rebind.
     */
    public void setVmSearch(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel VmSearch) {
        this.mVmSearch = VmSearch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmSearch);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of the 0x35, 0x31, 0x30 and 0x34 masks, so a new view model rereads button
     * text, form validity and the back-button visibility, and re-registers both observables.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding, so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclSearchAddress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used when the observable was registered, for example
     * updateLiveDataRegistration(0, …) or updateRegistration(2, …). An unknown slot returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormValidate((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInclSearchAddress((com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowBack((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks slot 0 dirty, setting 0x1. Returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewModelIsFormValidate(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelIsFormValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which makes hasPendingBindings report true until the next pass clears the flags.
     */
    private boolean onChangeInclSearchAddress(com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding InclSearchAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which causes the next pass to reread showBack and update the back button's
     * visibility.
     */
    private boolean onChangeViewModelShowBack(androidx.databinding.ObservableBoolean ViewModelShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so a change that arrives during binding sets
     * bits for the next pass instead of being lost. Example: after only setViewModel, the flags
     * are 0x10. The 0x35, 0x31, 0x30 and 0x34 blocks run, while the 0x20-only block and the 0x28
     * block are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.doneButtonText
        java.lang.String viewModelDoneButtonText = null;
        // viewModel.showBack
        androidx.databinding.ObservableBoolean viewModelShowBack = null;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel viewModel = mViewModel;
        // viewModel.isFormValidate()
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelIsFormValidate = null;
        // viewModel.showBack.get()
        boolean viewModelShowBackGet = false;
        // vmSearch
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        // viewModel.isFormValidate().getValue()
        java.lang.Boolean viewModelIsFormValidateGetValue = null;

        // 0x35 is 0x20, 0x10, 0x4 and 0x1 together: any change that requires reading the view
        // model's LiveData or button text.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFormValidate
                    viewModelIsFormValidate = viewModel.isFormValidate();
                }
            }

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDoneButtonText()
                    viewModelDoneButtonText = viewModel.getDoneButtonText();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                // Moves the observation in slot 0 to the current LiveData, dropping the previous
                // one. When the view model is null, the value passed is null and nothing is
                // observed.
                updateLiveDataRegistration(0, viewModelIsFormValidate);


                if (viewModelIsFormValidate != null) {
                    // read viewModel.isFormValidate().getValue()
                    viewModelIsFormValidateGetValue = viewModelIsFormValidate.getValue();
                }
            }
        }
        // 0x34 covers a full refresh, a new view model, or a showBack change. With no view model,
        // registration slot 2 is given null and the visibility falls back to false.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBack
                    viewModelShowBack = viewModel.getShowBack();
                }
                updateRegistration(2, viewModelShowBack);


                if (viewModelShowBack != null) {
                    // read viewModel.showBack.get()
                    viewModelShowBackGet = viewModelShowBack.get();
                }
        }
        // Only invalidateAll sets 0x20, so the listeners and the fixed label texts are applied
        // once per full refresh, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnFActivityBack.setOnClickListener(mCallback226);
            this.btnFTrafficAdd.setOnClickListener(mCallback227);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAddAddress, (com.valmefen.library.widget.textView.OnInputChangeListener)mCallback225, (java.lang.Boolean) false);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.letPoiName, (com.valmefen.library.widget.textView.OnInputChangeListener)mCallback224, (java.lang.Boolean) null);
            // The label strings are read from resources at bind time and then formatted by
            // setHtmlTextValueFormat.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.mboundView1, this.mboundView1.getResources().getString(R.string.add_hotel_city_name_list_title));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.mboundView4, this.mboundView4.getResources().getString(R.string.str_label_category));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvPoiName, this.tvPoiName.getResources().getString(R.string.str_label_direct_add_tour_place));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The text is null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFTrafficAdd, viewModelDoneButtonText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value passed may be null when there is no view model or the LiveData holds no
            // value yet.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.btnFTrafficAdd, viewModelIsFormValidateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The visibility is false when there is no view model or no showBack observable.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnFActivityBack, (boolean) viewModelShowBackGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // vmSearch reaches the included section only on a full refresh or after setVmSearch.
            this.inclSearchAddress.setVmSearch(vmSearch);
        }
        // Runs on every pass, so the included binding flushes its own pending changes even when
        // none of this binding's bits were set.
        executeBindingsOn(inclSearchAddress);
    }
    /**
     * mViewModel is read at click time, so a click with no view model does nothing. Source id 3
     * goes back and id 4 confirms. Any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeBack();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.invokeConfirm();
                }
                break;
            }
        }
    }
    /**
     * Id 1 (letPoiName) goes to viewModel.inputPoiName and id 2 (etAddAddress) goes to
     * vmSearch.onSearch. Each id checks only its own view model, so one field can still work while
     * the other view model is unset.
     */
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel viewModel = mViewModel;
        // vmSearch != null
        boolean vmSearchJavaLangObjectNull = false;
        // vmSearch
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.inputPoiName(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vmSearch != null
                vmSearchJavaLangObjectNull = (vmSearch) != (null);
                if (vmSearchJavaLangObjectNull) {




                    vmSearch.onSearch(callbackArg_0);
                }
                break;
            }
        }
    }
}
