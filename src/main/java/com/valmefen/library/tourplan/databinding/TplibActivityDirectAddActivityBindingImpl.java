/*
 * Connects the direct-add activity layout to its two variables and keeps the views in step with
 * them using a bit set of dirty flags. Setters and observed-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads only
 * the view-model values whose masks match, re-registers the observed LiveData and
 * ObservableBoolean, and pushes the results into the views and the included search section. Clicks
 * and text input come back through _internalCallbackOnClick and _internalCallbackOnChange, which
 * route each event by the source id fixed when its listener was created.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valmefen.library.tourplan.BR;

public class TplibActivityDirectAddActivityBindingImpl extends TplibActivityDirectAddActivityBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener, com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 6 (clActivityAddress) hosts the included search section, and that section's binding
        // is stored at slot 11 of the 31-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(6, 
            new String[] {"tplib_section_search_name_or_address"},
            new int[] {11},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_section_search_name_or_address});
        // These are views that have ids but no binding expressions, mapped to slots 12 through 30.
        // Slots 0 through 10 are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.scrollView, 12);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_city_name, 13);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.fbl_activity_city, 14);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_activity_name, 15);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_activity_category, 16);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.hsv_activity_category, 17);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.ll_tour_activity, 18);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.fbl_tour_activity2, 19);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_activity_date, 20);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.et_f_select_date, 21);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.date_picker, 22);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_activity_address_title, 23);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_activity_price, 24);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_activity_price_title, 25);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_activity_memo, 26);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_activity_memo_title, 27);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.etMemo, 28);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.ll_button, 29);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.pb_loading, 30);
    }
    /**
     * The bits mean: 0x1 include changed, 0x2 isFormValidate changed, 0x4 showBack changed, 0x8
     * vmSearch set, 0x10 viewModel set, 0x20 full rebind. The field starts with every bit set, but
     * the constructor's invalidateAll replaces that with 0x20 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener wrapper carries a source id: confirm 4, back 3, activity name 1, search 2. The
     * callback switches match on these ids, so an id with no matching case would drop its events
     * silently.
     */
    @Nullable
    private final android.view.View.OnClickListener mConfirmClickCallback;
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mActivityNameChangeCallback;
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mSearchChangeCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;

    public TplibActivityDirectAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 31-slot array using the binding tags,
        // sViewsWithIds and sIncludes. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TplibActivityDirectAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-object slots: 0 for the include, 1 for isFormValidate
        // and 2 for showBack. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.valmefen.library.widget.picker.DatePicker) bindings[22]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[8]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[7]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[21]
            , (com.valmefen.library.widget.textView.EditTextBox) bindings[28]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmefen.library.ui.view.ProgressView) bindings[30]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            );
        // This clears the binding tags used to find slots 0 through 10, so those views' tags are
        // free again. The include is registered as a contained binding instead.
        this.btnFActivityAdd.setTag(null);
        this.btnFActivityBack.setTag(null);
        this.clActivityAddress.setTag(null);
        this.etActivityPrice.setTag(null);
        this.etAddAddress.setTag(null);
        setContainedBinding(this.inclSearchAddress);
        this.lsbActivityName.setTag(null);
        this.parentView.setTag(null);
        this.tvActivityCategoryTitle.setTag(null);
        this.tvActivityDateTitle.setTag(null);
        this.tvActivityNameTitle.setTag(null);
        this.tvCityNames.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickCallback = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mActivityNameChangeCallback = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 1);
        mSearchChangeCallback = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 2);
        mBackClickCallback = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        // The first pass runs with the full-rebind bit, so listeners, static titles and all model
        // values are applied at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them. 0x20 alone is part of every mask in
        // executeBindings, so it already forces every block to run.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        inclSearchAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any of this binding's own bits is set, including 0x1 from
            // an include change, or when the include itself has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclSearchAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vmSearch == variableId) {
            setVmSearch((com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmSearch(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel VmSearch) {
        // The field is written before the bit is set, so any pass that sees 0x8 reads the new
        // value. Among the masks, 0x8 only triggers the block that passes vmSearch to the include.
        this.mVmSearch = VmSearch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding's own vmSearch property about the
        // change. requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.vmSearch);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel ViewModel) {
        // Example: setting a new view model sets 0x10, which matches the masks 0x36, 0x30, 0x32
        // and 0x34. The pass then refreshes the done text, the selected state and the back
        // visibility, and re-registers both observed fields on the new model. Listeners, titles
        // and the include's vmSearch are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding, which keeps its own observer
        // registrations, so both bindings observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        inclSearchAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the object was registered. An unknown slot returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclSearchAddress((com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormValidate((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBack((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclSearchAddress(com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding InclSearchAddress, int fieldId) {
        // Only a whole-object notification (BR._all) marks the include dirty; a change reported
        // for a single property id returns false. No mask in executeBindings tests 0x1, so its
        // effect is the rebind itself, and every pass ends with
        // executeBindingsOn(inclSearchAddress).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValidate(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelIsFormValidate, int fieldId) {
        // A change to isFormValidate sets 0x2, which matches only the 0x36 and 0x32 masks. The
        // pass re-reads the value and updates the add button's selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBack(androidx.databinding.ObservableBoolean ViewModelShowBack, int fieldId) {
        // A change to showBack sets 0x4, which matches only the 0x36 and 0x34 masks, so only the
        // back button's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter or field change that arrives
        // during this pass sets fresh bits and is handled by a later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or its fields are null: no done text, a null
        // selected value, and false passed to setVisible for the back button.
        java.lang.String viewModelDoneButtonText = null;
        java.lang.Boolean viewModelIsFormValidateGetValue = null;
        boolean viewModelShowBackGet = false;
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel viewModel = mViewModel;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelIsFormValidate = null;
        androidx.databinding.ObservableBoolean viewModelShowBack = null;

        // 0x36 is the union of the three model-dependent masks. If none of 0x2, 0x4, 0x10 or 0x20
        // is set, no view-model value is read at all.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doneButtonText
                    viewModelDoneButtonText = viewModel.getDoneButtonText();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFormValidate
                    viewModelIsFormValidate = viewModel.isFormValidate();
                }
                // Re-registering on every read moves the observer to the current LiveData. With a
                // null model the slot is registered with null, so the previous model's LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelIsFormValidate);

                if (viewModelIsFormValidate != null) {
                    // read viewModel.isFormValidate.getValue()
                    viewModelIsFormValidateGetValue = viewModelIsFormValidate.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBack
                    viewModelShowBack = viewModel.getShowBack();
                }
                // Slot 2 is re-registered the same way, so only the current model's showBack can
                // set 0x4.
                updateRegistration(2, viewModelShowBack);

                if (viewModelShowBack != null) {
                    // read viewModel.showBack.get()
                    viewModelShowBackGet = viewModelShowBack.get();
                }
            }
        }

        // This block depends on no variable, so it runs only on a full rebind. It attaches the
        // click listeners, the price input type, the input-change callbacks and the HTML-formatted
        // titles read from string resources. Address text goes to mSearchChangeCallback and
        // activity-name text to mActivityNameChangeCallback.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnFActivityAdd.setOnClickListener(mConfirmClickCallback);
            this.btnFActivityBack.setOnClickListener(mBackClickCallback);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setEditTextInputType(this.etActivityPrice, 2);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAddAddress, mSearchChangeCallback, (java.lang.Boolean) false);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.lsbActivityName, mActivityNameChangeCallback, (java.lang.Boolean) null);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvActivityCategoryTitle, this.tvActivityCategoryTitle.getResources().getString(com.valmefen.library.tourplan.R.string.add_direct_activity_category));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvActivityDateTitle, this.tvActivityDateTitle.getResources().getString(com.valmefen.library.tourplan.R.string.str_traffic_label_datetime));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvActivityNameTitle, this.tvActivityNameTitle.getResources().getString(com.valmefen.library.tourplan.R.string.add_direct_activity_name));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvCityNames, this.tvCityNames.getResources().getString(com.valmefen.library.tourplan.R.string.add_hotel_city_name_list_title));
        }
        // The Boolean is null when the model, its LiveData or the LiveData's current value is
        // null, and it is passed through without conversion.
        if ((dirtyFlags & 0x32L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.btnFActivityAdd, viewModelIsFormValidateGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFActivityAdd, viewModelDoneButtonText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnFActivityBack, viewModelShowBackGet);
        }
        // 0x28 covers both a new vmSearch and a full rebind. The value is handed to the include
        // before executeBindingsOn, so the include binds it in this same pass.
        if ((dirtyFlags & 0x28L) != 0) {
            this.inclSearchAddress.setVmSearch(vmSearch);
        }
        // The include's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(inclSearchAddress);
    }
    /**
     * Clicks arrive with the source id given at construction: 3 invokes back and 4 invokes
     * confirm. With no view model the click is ignored, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.invokeBack();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.invokeConfirm();
                }
                break;
            }
        }
    }
    /**
     * Text changes are routed by id: 1 (the activity name field) goes to
     * viewModel.inputActivityName, and 2 (the address field) goes to vmSearch.onSearch. So address
     * input reaches the search model, not the view model. If the target model is null, the text is
     * dropped.
     */
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel viewModel = mViewModel;
        // vmSearch
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        // vmSearch != null
        boolean vmSearchJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.inputActivityName(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmSearchJavaLangObjectNull = (vmSearch) != (null);
                if (vmSearchJavaLangObjectNull) {



                    vmSearch.onSearch(callbackArg_0);
                }
                break;
            }
        }
    }
}
