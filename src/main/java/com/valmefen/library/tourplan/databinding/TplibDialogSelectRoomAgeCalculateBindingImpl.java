/*
 * Connects the age-calculation dialog's views to a CalculateAgeViewModel. The model's initDay and
 * editable values fill and enable the departure-day field, its resultText LiveData fills the
 * result label, and text edits and the calculate button are passed back to the model. Every change
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits and refreshes only the views whose mask matches. Three listener objects made in the
 * constructor carry source ids 1, 2 and 3 into the two _internalCallback methods. Those methods
 * read mCalculateViewModel when the event happens, so events that arrive with no model set do
 * nothing.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;

public class TplibDialogSelectRoomAgeCalculateBindingImpl extends TplibDialogSelectRoomAgeCalculateBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener, com.valmefen.library.tourplan.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 13-entry bindings array that mapBindings fills.
        // Slots 6 to 12 are located through these ids, and slots 0 to 5 are filled without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_age_cal_title, 6);
        sViewsWithIds.put(R.id.cl_start_date_layout, 7);
        sViewsWithIds.put(R.id.gl_start_date, 8);
        sViewsWithIds.put(R.id.tv_dapartday, 9);
        sViewsWithIds.put(R.id.cl_birth_date_layout, 10);
        sViewsWithIds.put(R.id.gl_birth_date, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any bind
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with source id 2, and attached to the calculate button only on
     * a full rebind (bit 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackCalculate;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackDepartday;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallbackBirthday;

    public TplibDialogSelectRoomAgeCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TplibDialogSelectRoomAgeCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base constructor expects, in its parameter order.
        // The 1 is the number of observed fields, and that one field is resultText in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag of each bound view to null now that the view is held in a field;
        // setRootTag then records this binding on the root.
        this.btnCalculate.setTag(null);
        this.clPopupAgeCalculateLayout.setTag(null);
        this.etBirthday.setTag(null);
        this.etDepartday.setTag(null);
        this.tvCalculateResult.setTag(null);
        this.tvDepartday.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCalculate = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallbackDepartday = new com.valmefen.library.tourplan.generated.callback.OnTextChanged(this, 1);
        mCallbackBirthday = new com.valmefen.library.tourplan.generated.callback.OnTextChanged(this, 3);
        // Sets 0x4, so the first executeBindings passes every mask (0x6, 0x7 and 0x4) and fills
        // all views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than calculateViewModel and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.calculateViewModel == variableId) {
            setCalculateViewModel((com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which matches masks 0x6 and 0x7 but not 0x4, so the departure-day and result
     * views are refreshed while the listeners stay as they are. A null model is accepted and
     * leaves the text fields empty.
     */
    public void setCalculateViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel CalculateViewModel) {
        this.mCalculateViewModel = CalculateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.calculateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the resultText LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCalculateViewModelResultText((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalculateViewModelResultText(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> CalculateViewModelResultText, int fieldId) {
        // Only a BR._all notification counts. It sets bit 0x1, which matches mask 0x7 alone, so
        // only the result label is rewritten. Example: a new resultText value gives flags 0x1, and
        // 0x1 & 0x6 is 0, so the departure-day views are skipped.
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
        // Copies and clears the flags under the lock, so bits that another thread sets during this
        // pass wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextControlEtDepartday = null;
        androidx.lifecycle.LiveData<java.lang.String> calculateViewModelResultText = null;
        java.lang.String calculateViewModelResultTextGetValue = null;
        boolean boolean1 = false;
        com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel calculateViewModel = mCalculateViewModel;
        boolean androidEnabledBoolean1Inverse = false;

        // Runs on a model change or a full rebind. With a null model, initDay stays null and
        // editable stays false, so the inverse flag is true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (calculateViewModel != null) {
                    // read calculateViewModel.initDay
                    androidTextControlEtDepartday = calculateViewModel.initDay();
                    // read calculateViewModel.editable
                    boolean1 = calculateViewModel.editable();
                }


                // read !editable
                androidEnabledBoolean1Inverse = !boolean1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (calculateViewModel != null) {
                    // read calculateViewModel.resultText
                    calculateViewModelResultText = calculateViewModel.getResultText();
                }

            // Moves the slot-0 observation to the current model's resultText, so the LiveData of a
            // replaced model no longer triggers onFieldChange.
            updateLiveDataRegistration(0, calculateViewModelResultText);


            // Reads the value once here; a null LiveData or a null value leaves the result text
            // null.
            if (calculateViewModelResultText != null) {
                // read calculateViewModel.resultText.getValue()
                calculateViewModelResultTextGetValue = calculateViewModelResultText.getValue();
            }
        }
        // Listeners are attached only on the full rebind, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCalculate.setOnClickListener(mCallbackCalculate);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallbackBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDepartday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallbackDepartday, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The departure day is written both to the EditText and to tvDepartday. The editable flag
        // enables the EditText, and its inverse is passed to ViewExtKt.setVisible for tvDepartday.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDepartday, androidTextControlEtDepartday);
            this.etDepartday.setEnabled(boolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartday, androidTextControlEtDepartday);
            ViewExtKt.setVisible(this.tvDepartday, Boolean.valueOf(androidEnabledBoolean1Inverse));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalculateResult, calculateViewModelResultTextGetValue);
        }
    }
    // Listener Stub Implementations
    // text watchers: #1 departure day, #3 birthday
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Source 1 is the departure-day watcher and source 3 is the birthday watcher. Both call
        // inputChangeBirthDate with the EditText that changed, the new text, and the start, before
        // and count values from the watcher.
        switch(sourceId) {
            case 1: {
                // calculateViewModel
                com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel calculateViewModel3 = mCalculateViewModel;
                // calculateViewModel != null
                boolean calculateViewModelJavaLangObjectNull = false;



                // The model is read at event time, so text changes made while no model is set are
                // dropped.
                calculateViewModelJavaLangObjectNull = (calculateViewModel3) != (null);
                if (calculateViewModelJavaLangObjectNull) {

                    calculateViewModel3.inputChangeBirthDate(etDepartday, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 3: {
                // calculateViewModel
                com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel calculateViewModel2 = mCalculateViewModel;
                // calculateViewModel != null
                boolean calculateViewModelJavaLangObjectNull = false;



                calculateViewModelJavaLangObjectNull = (calculateViewModel2) != (null);
                if (calculateViewModelJavaLangObjectNull) {

                    calculateViewModel2.inputChangeBirthDate(etBirthday, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    // callback impl #2
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // calculateViewModel
        com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel calculateViewModel = mCalculateViewModel;
        // calculateViewModel != null
        boolean calculateViewModelJavaLangObjectNull = false;



        // A click with no model set does nothing. Otherwise both EditTexts go to calculateAge,
        // with the departure day first.
        calculateViewModelJavaLangObjectNull = (calculateViewModel) != (null);
        if (calculateViewModelJavaLangObjectNull) {

            calculateViewModel.calculateAge(etDepartday, etBirthday);
        }
    }
    /* flag mapping
        flag 0 (0x1L): calculateViewModel.resultText

        flag 1 (0x2L): calculateViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
