/*
 * Binds the direct add-air screen to two view models, in both directions. Downward, setting either
 * model, or a change in one of four observed values (showList, isResultEmpty, isFormValidate,
 * showBack), sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears that mask and updates only the views whose inputs are marked. Upward, four listener
 * objects created in the constructor carry numeric source ids 1 to 4 and call back into
 * _internalCallbackOnChange or _internalCallbackOnClick. Those methods forward typed airport
 * keywords and button clicks to whichever view model is currently set.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements both Listener interfaces so that the callback objects built in the constructor can
 * route their events back into this instance by source id.
 */
public class TplibActivityDirectAddAirBindingImpl extends TplibActivityDirectAddAirBinding implements com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener, com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped for this layout, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array for views found by id. Slots 0 to 9, the
     * views bound to expressions, are absent here; the constructor clears their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 10 to 30. With slots 0 to 9 this fills the 31 entries that mapBindings is
        // told to allocate.
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.cl_start_end_datetime, 11);
        sViewsWithIds.put(R.id.et_f_select_date_start, 12);
        sViewsWithIds.put(R.id.start_date_picker, 13);
        sViewsWithIds.put(R.id.et_f_select_date_end, 14);
        sViewsWithIds.put(R.id.end_date_picker, 15);
        sViewsWithIds.put(R.id.cl_air_plain_title, 16);
        sViewsWithIds.put(R.id.tv_air_plain_title, 17);
        sViewsWithIds.put(R.id.let_flight_name, 18);
        sViewsWithIds.put(R.id.cl_air_place, 19);
        sViewsWithIds.put(R.id.iv_air_add_arrow, 20);
        sViewsWithIds.put(R.id.rcv_keyword_suggest_air_port, 21);
        sViewsWithIds.put(R.id.tv_airport_search_result_empty_title, 22);
        sViewsWithIds.put(R.id.tv_airport_search_result_empty_desc, 23);
        sViewsWithIds.put(R.id.cl_air_price, 24);
        sViewsWithIds.put(R.id.tv_air_price, 25);
        sViewsWithIds.put(R.id.cl_air_memo, 26);
        sViewsWithIds.put(R.id.tv_air_memo, 27);
        sViewsWithIds.put(R.id.etMemo, 28);
        sViewsWithIds.put(R.id.ll_button, 29);
        sViewsWithIds.put(R.id.pb_loading, 30);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vmAirPort.showList
        flag 1 (0x2L): vmAirPort.isResultEmpty
        flag 2 (0x4L): viewModel.isFormValidate
        flag 3 (0x8L): viewModel.showBack
        flag 4 (0x10L): vmAirPort
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback201;
    /**
     * Click listener with source id 3, attached to btnFTrafficBack; it reaches
     * viewModel.invokeBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    /**
     * Click listener with source id 4, attached to btnFinish; it reaches viewModel.invokeConfirm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    /**
     * Input listener with source id 1, on etAirAddAirDeparture, giving keyword index 0.
     * mCallback201 has id 2 and is on etAirAddAirArrival, giving index 1.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback200;

    /**
     * mapBindings walks root and fills an array of 31 view slots. The private constructor then
     * picks each view out of that array by slot number.
     */
    public TplibActivityDirectAddAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, which matches the four observer slots 0 to 3 used in
     * executeBindings and onFieldChange. Each cast must match the view type at that slot in the
     * layout, or construction throws ClassCastException.
     */
    private TplibActivityDirectAddAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.valmefen.library.widget.picker.DatePicker) bindings[15]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[4]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[3]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[7]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[14]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[12]
            , (com.valmefen.library.widget.textView.EditTextBox) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmefen.library.ui.view.ProgressView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.valmefen.library.widget.scrollview.LockableScrollView) bindings[10]
            , (com.valmefen.library.widget.picker.DatePicker) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the ten expression-bound views (slots 0 to 9) are cleared once they have been
        // mapped.
        this.btnFTrafficBack.setTag(null);
        this.btnFinish.setTag(null);
        this.clAirportSearchResultEmpty.setTag(null);
        this.clAirportSearchResults.setTag(null);
        this.etAirAddAirArrival.setTag(null);
        this.etAirAddAirDeparture.setTag(null);
        this.etAirPlainPrice.setTag(null);
        this.parentView.setTag(null);
        this.tvAirPlace.setTag(null);
        this.tvStartDateTitle.setTag(null);
        // setRootTag records this binding on root so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback201 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 2);
        // Ids 1 and 2 go to input listeners and ids 3 and 4 to click listeners. The dispatch
        // methods at the end branch on these exact numbers, so the two places must stay in step.
        mCallback202 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback203 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback200 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 1);
        // The first full pass both sets the values and attaches the listeners, so it must come
        // after the four callbacks are assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x40. Every mask tested in executeBindings (0x53, 0x51, 0x52, 0x6c, 0x60, 0x64,
     * 0x68, 0x40) contains 0x40, so one pass rereads every value. It is also the only pass that
     * installs listeners and static view settings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x40 alone already
                // selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set variables by BR id. It returns false for any other id so the caller
     * knows this binding has no such variable. A value of the wrong class fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmAirPort == variableId) {
            setVmAirPort((com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of masks 0x60, 0x64, 0x68 and 0x6c. So the next pass rereads
     * doneButtonText, isFormValidate and showBack from the new model and moves observer slots 2
     * and 3 onto its fields.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property; the views themselves change
        // only when the requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of masks 0x51, 0x52 and 0x53. So showList and isResultEmpty are reread, and
     * observer slots 0 and 1 are moved to the new model's LiveData.
     */
    public void setVmAirPort(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel VmAirPort) {
        this.mVmAirPort = VmAirPort;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmAirPort);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
     * executeBindings: 0 showList, 1 isResultEmpty, 2 isFormValidate, 3 showBack. A true result
     * makes the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAirPortShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAirPortIsResultEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValidate((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowBack((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all), which is how LiveData emissions arrive, set bit 0x1.
     * That bit drives clAirportSearchResults visibility. Other field ids are ignored.
     */
    private boolean onChangeVmAirPortShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAirPortShowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives clAirportSearchResultEmpty visibility.
     */
    private boolean onChangeVmAirPortIsResultEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAirPortIsResultEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the selected state of btnFinish.
     */
    private boolean onChangeViewModelIsFormValidate(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelIsFormValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean changes also arrive as BR._all; bit 0x8 drives back-button visibility.
     */
    private boolean onChangeViewModelShowBack(androidx.databinding.ObservableBoolean ViewModelShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost. All values are read first; then
     * each view write is gated by the bits of its inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null or false when a model or LiveData is missing, and those defaults are
        // what the view helpers receive.
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAirPortIsResultEmpty = null;
        java.lang.Boolean vmAirPortIsResultEmptyGetValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAirPortShowList = null;
        java.lang.Boolean vmAirPortShowListGetValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValidate = null;
        java.lang.Boolean viewModelIsFormValidateGetValueGetValue = null;
        boolean viewModelShowBackGetValue = false;
        androidx.databinding.ObservableBoolean viewModelShowBack = null;
        java.lang.String viewModelDoneButtonText = null;
        com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel vmAirPort = mVmAirPort;
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel viewModel = mViewModel;

        // 0x53 is 0x40 | 0x10 | 0x02 | 0x01, so this block runs for any change touching vmAirPort
        // or its two observed values.
        if ((dirtyFlags & 0x53L) != 0) {


            // Example: setVmAirPort sets 0x10, and 0x10 & 0x51 is nonzero. So showList is reread
            // and slot 0 now observes the new LiveData, or nothing if it is null.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read vmAirPort.showList
                    vmAirPortShowList = vmAirPort != null ? vmAirPort.getShowList() : null;
                    updateLiveDataRegistration(0, vmAirPortShowList);
                    if (vmAirPortShowList != null) {
                        // read vmAirPort.showList.getValue()
                        vmAirPortShowListGetValueGetValue = vmAirPortShowList.getValue();
                    }
            }
            // Slot 1 observes isResultEmpty. The value stays null when vmAirPort or its LiveData
            // is absent.
            if ((dirtyFlags & 0x52L) != 0) {


                    // read vmAirPort.isResultEmpty
                    vmAirPortIsResultEmpty = vmAirPort != null ? vmAirPort.isResultEmpty() : null;
                    updateLiveDataRegistration(1, vmAirPortIsResultEmpty);
                    if (vmAirPortIsResultEmpty != null) {
                        // read vmAirPort.isResultEmpty.getValue()
                        vmAirPortIsResultEmptyGetValueGetValue = vmAirPortIsResultEmpty.getValue();
                    }
            }
        }
        // 0x6c is 0x40 | 0x20 | 0x08 | 0x04, covering viewModel itself, showBack and
        // isFormValidate.
        if ((dirtyFlags & 0x6cL) != 0) {

            // doneButtonText has no observer, so it is reread only when the model is replaced
            // (0x20) or on a full pass (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.doneButtonText
                    viewModelDoneButtonText = viewModel != null ? viewModel.getDoneButtonText() : null;
            }
            // Slot 2 observes isFormValidate. onFieldChange casts that object to TSLiveData, so
            // the model must return that type.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.isFormValidate
                    viewModelIsFormValidate = viewModel != null ? viewModel.isFormValidate() : null;
                    updateLiveDataRegistration(2, viewModelIsFormValidate);
                    if (viewModelIsFormValidate != null) {
                        // read viewModel.isFormValidate.getValue()
                        viewModelIsFormValidateGetValueGetValue = viewModelIsFormValidate.getValue();
                    }
            }
            // Slot 3 uses updateRegistration because showBack is an ObservableBoolean, not
            // LiveData. A null holder reads as false.
            if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.showBack
                        viewModelShowBack = viewModel != null ? viewModel.getShowBack() : null;
                        updateRegistration(3, viewModelShowBack);


                        // read viewModel.showBack.get()
                        viewModelShowBackGetValue = viewModelShowBack != null ? viewModelShowBack.get() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // With no view model, or showBack false, setVisible receives false for the back
            // button.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnFTrafficBack, viewModelShowBackGetValue);
        }
        // Listeners, the price input type and the two HTML-formatted titles depend on no model
        // value, so they are set only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnFTrafficBack.setOnClickListener(mCallback202);
            this.btnFinish.setOnClickListener(mCallback203);
            // The arrival field gets the id-2 callback (keyword index 1) and the departure field
            // the id-1 callback (index 0).
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAirAddAirArrival, mCallback201, false);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAirAddAirDeparture, mCallback200, false);
            // Restricts the price field to TYPE_CLASS_NUMBER input.
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setEditTextInputType(this.etAirPlainPrice, android.text.InputType.TYPE_CLASS_NUMBER);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvAirPlace, this.tvAirPlace.getResources().getString(R.string.str_air_label_air_place_title));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvStartDateTitle, this.tvStartDateTitle.getResources().getString(R.string.str_air_label_air_name_title));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinish, viewModelDoneButtonText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The boxed value goes straight to setSelected, and it is null until isFormValidate
            // holds a value.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.btnFinish, viewModelIsFormValidateGetValueGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The empty-result panel and the results list (next block) use separate bits, 0x2 and
            // 0x1, so either can update alone.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clAirportSearchResultEmpty, vmAirPortIsResultEmptyGetValueGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clAirportSearchResults, vmAirPortShowListGetValueGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnChange(int sourceId , java.lang.String value) {
        // Source 1 is the departure field and source 2 the arrival field. Each passes the typed
        // text and its index to inputKeyword, and input is dropped while vmAirPort is null.
        if (sourceId == 1) {
            // vmAirPort != null
            boolean vmAirPortJavaLangObjectNull = false;
            // vmAirPort
            com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel vmAirPort = mVmAirPort;



            // mVmAirPort is read into a local once, so the null check and the call see the same
            // reference.
            vmAirPortJavaLangObjectNull = (vmAirPort) != (null);
            if (vmAirPortJavaLangObjectNull) {



                vmAirPort.inputKeyword(value,0);
            }
        }
        else if (sourceId == 2) {
            // vmAirPort != null
            boolean vmAirPortJavaLangObjectNull = false;
            // vmAirPort
            com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel vmAirPort = mVmAirPort;



            vmAirPortJavaLangObjectNull = (vmAirPort) != (null);
            if (vmAirPortJavaLangObjectNull) {



                vmAirPort.inputKeyword(value,1);
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 is the back button and source 4 the finish button. Clicks do nothing while
        // viewModel is null.
        if (sourceId == 3) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.invokeBack();
            }
        }
        else if (sourceId == 4) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // invokeConfirm receives the clicked view, whereas invokeBack takes no argument.
                viewModel.invokeConfirm(callbackArg_0);
            }
        }
    }
}
