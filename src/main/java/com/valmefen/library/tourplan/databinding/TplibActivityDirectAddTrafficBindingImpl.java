/*
 * Connects the form for adding a traffic entry directly to a DirectAddTrafficViewModel. Clicks and
 * text input go to view-model methods, and eight live-data values flow back into the views. Each
 * live-data source owns one bit in mDirtyFlags (0x1 to 0x80). Setting the view model sets 0x100
 * and invalidateAll sets 0x200. executeBindings takes a snapshot of the flags and clears them,
 * re-reads and re-registers only the sources whose bits are set, then updates only the views that
 * depend on them. Each listener object carries a numeric source id and calls back into
 * _internalCallbackOnClick or _internalCallbackOnChange, which switch on that id. Each handler
 * reads mViewModel when the event fires and does nothing while it is null.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibActivityDirectAddTrafficBindingImpl extends TplibActivityDirectAddTrafficBinding implements com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener, com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * No included-layout mapping is passed to mapBindings, so the constructor receives only views
     * found in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 19 to 31 of the bindings array,
        // so mapBindings can find them by id. Slots 0 to 18 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.fbl_traffic_category, 20);
        sViewsWithIds.put(R.id.tv_u_rail_pass_use_term_title, 21);
        sViewsWithIds.put(R.id.tv_seat_class_selected, 22);
        sViewsWithIds.put(R.id.iv_f_traffic_seat_arrow, 23);
        sViewsWithIds.put(R.id.cl_start_end_datetime, 24);
        sViewsWithIds.put(R.id.start_date_picker, 25);
        sViewsWithIds.put(R.id.end_date_picker, 26);
        sViewsWithIds.put(R.id.tv_traffic_price_title, 27);
        sViewsWithIds.put(R.id.tv_traffic_memo_title, 28);
        sViewsWithIds.put(R.id.etMemo, 29);
        sViewsWithIds.put(R.id.ll_button, 30);
        sViewsWithIds.put(R.id.pb_loading, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Selected state follows viewModel.checked (mask 0x301).
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Text follows viewModel.strCheckBox, used as a string resource id (mask 0x302).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Source id 6, the arrival field: forwards text to inputTrafficEndLocation.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback104;
    /**
     * Source id 2, the pass use-term field: forwards text to inputUrailPassUseDate.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback100;
    /**
     * Source id 3, the seat-class container: calls showSeatSpinner.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Source id 4, the checkbox row: toggles the round-trip state through executeOnClickListener4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Source id 5, the departure field: forwards text to inputTrafficStartLocation.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback103;
    /**
     * Source id 1, the pass-name field: forwards text to inputUrailPassName.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback99;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array size 32 covers slots 0 to 31, the highest index listed in sViewsWithIds. Adding a
     * view with a higher slot means raising this count.
     */
    public TplibActivityDirectAddTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TplibActivityDirectAddTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching the ids 0 to 7 that
        // onFieldChange and updateLiveDataRegistration use. The views that follow are picked by
        // slot and must stay in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.valmefen.library.widget.picker.DatePicker) bindings[26]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[16]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[15]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[13]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[11]
            , (com.valmefen.library.widget.textView.EditTextBox) bindings[29]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[17]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[4]
            , (com.valmefen.library.widget.textView.LineEditText) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmefen.library.ui.view.ProgressView) bindings[31]
            , (android.widget.ScrollView) bindings[19]
            , (com.valmefen.library.widget.picker.DatePicker) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the layout tags that mapBindings used to find each bound view, leaving the tag
        // free for other uses.
        this.btnFTrafficAdd.setTag(null);
        this.clSeatClass.setTag(null);
        this.etFSelectDateEnd.setTag(null);
        this.etFSelectDateStart.setTag(null);
        this.etFTrafficAddArrival.setTag(null);
        this.etFTrafficAddDeparture.setTag(null);
        this.etTrafficPrice.setTag(null);
        this.etURailPassName.setTag(null);
        this.etURailPassUseTerm.setTag(null);
        this.ivFTrafficAddArrow.setTag(null);
        this.llCheckBox.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.parentView.setTag(null);
        this.tvDate.setTag(null);
        this.tvLocationTitle.setTag(null);
        this.tvTrafficTypeTitle.setTag(null);
        this.tvURailPassNameTitle.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 6);
        mCallback100 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 2);
        mCallback99 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 1);
        mCallback105 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 7);
        mCallback101 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback102 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback103 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 5);
        // The 0x200 bit makes the first executeBindings install listeners and static titles, and
        // read every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs pending bits. Nothing is lost, because 0x200 is part
                // of every mask tested in executeBindings, so every block runs anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set. There are no child bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel ViewModel) {
        // Stores the model before marking 0x100. 0x100 is in every per-source mask, so the next
        // pass re-reads all eight live-data values and moves each observer onto the new model's
        // live data.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStrCheckBox((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTrafficType((com.valmefen.library.tourplan.model.livedata.TSLiveData<com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel.TrafficType>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowCheckbox((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRoundTrip((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowExtUI((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFormValidate((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowEndPickerSection((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other property id is ignored and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrCheckBox(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer> ViewModelStrCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrafficType(com.valmefen.library.tourplan.model.livedata.TSLiveData<com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel.TrafficType> ViewModelTrafficType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCheckbox(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer> ViewModelIsShowCheckbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoundTrip(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelIsRoundTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowExtUI(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelIsShowExtUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValidate(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelIsFormValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEndPickerSection(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ViewModelIsShowEndPickerSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the snapshot and clears the flags under the lock. A change that arrives while the
        // views are updating then sets fresh bits and triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckedGetValue = null;
        java.lang.String viewModelDoneButtonText = null;
        // The view model is read once into a local, so one pass uses the same instance throughout
        // even if setViewModel runs meanwhile.
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoundTripGetValueViewRClayoutTplibIconRoundTripViewRDrawableTplibArrowNext = null;
        java.lang.Boolean viewModelIsFormValidateGetValue = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelChecked = null;
        int viewModelIsShowCheckboxGetValueInt = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelStrCheckBoxGetValue = null;
        int viewModelStrCheckBoxGetValueInt = 0;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer> viewModelStrCheckBox = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel.TrafficType> viewModelTrafficType = null;
        int trafficTypeSec2HintResId = 0;
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel.TrafficType viewModelTrafficTypeGetValue = null;
        int trafficTypeDtEndTitleResId = 0;
        int trafficTypeDtStartTitleResId = 0;
        int trafficTypeSec1LabelResId = 0;
        int trafficTypeSec2LabelResId = 0;
        int trafficTypeSec1HintResId = 0;
        int trafficTypeDtStartHintResId = 0;
        int trafficTypeDtEndHintResId = 0;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer> viewModelIsShowCheckbox = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCheckboxGetValue = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelIsRoundTrip = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoundTripGetValue = null;
        boolean viewModelIsRoundTripGetValue = false;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelIsShowExtUI = null;
        java.lang.Boolean viewModelIsShowExtUIGetValue = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelIsFormValidate = null;
        java.lang.Boolean viewModelIsShowEndPickerSectionGetValue = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelIsShowEndPickerSection = null;

        // 0x3ff covers every flag bit this class sets, so the reads below are skipped only when
        // the snapshot is empty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a change to checked sets only 0x1, so 0x301 matches and just this block and
            // the mboundView9 update run. A new view model (0x100) or full rebind (0x200) matches
            // every mask.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    // Runs even when viewModel is null. Passing null drops the observer in slot 0,
                    // and a non-null live data is observed so later changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelChecked);


                // A missing live data leaves the value null, and null is then passed on to
                // setSelected for mboundView9.
                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }
            }
            // strCheckBox is observed in slot 1, and its value later feeds mboundView10.setText.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strCheckBox
                        viewModelStrCheckBox = viewModel.getStrCheckBox();
                    }
                    updateLiveDataRegistration(1, viewModelStrCheckBox);


                if (viewModelStrCheckBox != null) {
                    // read viewModel.strCheckBox.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStrCheckBoxGetValue = viewModelStrCheckBox.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.strCheckBox.getValue())
                viewModelStrCheckBoxGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelStrCheckBoxGetValue);
            }
            // doneButtonText is not live data and is not observed. It is refreshed only when the
            // view model is set or everything is invalidated (mask 0x300).
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.doneButtonText
                        viewModelDoneButtonText = viewModel.getDoneButtonText();
                    }
            }
            // trafficType is observed in slot 2. Its value supplies the resource ids for labels
            // and hints on the date and location fields.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trafficType
                        viewModelTrafficType = viewModel.getTrafficType();
                    }
                    updateLiveDataRegistration(2, viewModelTrafficType);


                if (viewModelTrafficType != null) {
                    // read viewModel.trafficType.getValue()
                    viewModelTrafficTypeGetValue = viewModelTrafficType.getValue();
                }


                // With no traffic type, all eight resource ids stay 0 and are still passed to the
                // setters in the 0x304 block below.
                if (viewModelTrafficTypeGetValue != null) {
                    // read viewModel.trafficType.getValue().getSec2HintResId()
                    trafficTypeSec2HintResId = viewModelTrafficTypeGetValue.getSec2HintResId();
                    // read viewModel.trafficType.getValue().getDtEndTitleResId()
                    trafficTypeDtEndTitleResId = viewModelTrafficTypeGetValue.getDtEndTitleResId();
                    // read viewModel.trafficType.getValue().getDtStartTitleResId()
                    trafficTypeDtStartTitleResId = viewModelTrafficTypeGetValue.getDtStartTitleResId();
                    // read viewModel.trafficType.getValue().getDtStartHintResId()
                    trafficTypeDtStartHintResId = viewModelTrafficTypeGetValue.getDtStartHintResId();
                    // read viewModel.trafficType.getValue().getSec1LabelResId()
                    trafficTypeSec1LabelResId = viewModelTrafficTypeGetValue.getSec1LabelResId();
                    // read viewModel.trafficType.getValue().getSec2LabelResId()
                    trafficTypeSec2LabelResId = viewModelTrafficTypeGetValue.getSec2LabelResId();
                    // read viewModel.trafficType.getValue().getSec1HintResId()
                    trafficTypeSec1HintResId = viewModelTrafficTypeGetValue.getSec1HintResId();
                    // read viewModel.trafficType.getValue().getDtEndHintResId()
                    trafficTypeDtEndHintResId = viewModelTrafficTypeGetValue.getDtEndHintResId();
                }
            }
            // isShowCheckbox is observed in slot 3. Its Integer value is used directly as a View
            // visibility constant.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCheckbox
                        viewModelIsShowCheckbox = viewModel.isShowCheckbox();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowCheckbox);


                if (viewModelIsShowCheckbox != null) {
                    // read viewModel.isShowCheckbox.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCheckboxGetValue = viewModelIsShowCheckbox.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowCheckbox.getValue())
                viewModelIsShowCheckboxGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCheckboxGetValue);
            }
            // isRoundTrip is observed in slot 4 and chooses the drawable shown in
            // ivFTrafficAddArrow.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRoundTrip
                        viewModelIsRoundTrip = viewModel.isRoundTrip();
                    }
                    updateLiveDataRegistration(4, viewModelIsRoundTrip);


                if (viewModelIsRoundTrip != null) {
                    // read viewModel.isRoundTrip.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoundTripGetValue = viewModelIsRoundTrip.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRoundTrip.getValue())
                viewModelIsRoundTripGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoundTripGetValue);
                // The 0x400 and 0x800 bits are set only on the local snapshot to record which
                // branch was taken. mDirtyFlags itself is unchanged. A null value unboxes to
                // false, so the next-arrow drawable is chosen.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsRoundTripGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelIsRoundTripGetValue ? round trip icon : next arrow
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoundTripGetValueViewRClayoutTplibIconRoundTripViewRDrawableTplibArrowNext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFTrafficAddArrow.getContext(), viewModelIsRoundTripGetValue ? com.valmefen.library.tourplan.R.drawable.tplib_icon_round_trip : com.valmefen.library.tourplan.R.drawable.tplib_arrow_next);
            }
            // isShowExtUI is observed in slot 5 and controls whether mboundView2 is visible.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowExtUI
                        viewModelIsShowExtUI = viewModel.isShowExtUI();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowExtUI);


                if (viewModelIsShowExtUI != null) {
                    // read viewModel.isShowExtUI.getValue()
                    viewModelIsShowExtUIGetValue = viewModelIsShowExtUI.getValue();
                }
            }
            // isFormValidate is observed in slot 6 and drives the selected state of the add
            // button.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFormValidate
                        viewModelIsFormValidate = viewModel.isFormValidate();
                    }
                    updateLiveDataRegistration(6, viewModelIsFormValidate);


                if (viewModelIsFormValidate != null) {
                    // read viewModel.isFormValidate.getValue()
                    viewModelIsFormValidateGetValue = viewModelIsFormValidate.getValue();
                }
            }
            // isShowEndPickerSection is observed in slot 7 and controls whether the end-date field
            // is visible.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowEndPickerSection
                        viewModelIsShowEndPickerSection = viewModel.isShowEndPickerSection();
                    }
                    updateLiveDataRegistration(7, viewModelIsShowEndPickerSection);


                if (viewModelIsShowEndPickerSection != null) {
                    // read viewModel.isShowEndPickerSection.getValue()
                    viewModelIsShowEndPickerSectionGetValue = viewModelIsShowEndPickerSection.getValue();
                }
            }
        }
        // Runs only on a full rebind (0x200), not on setViewModel. The listeners stay valid when
        // the model is replaced because each handler reads mViewModel at event time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnFTrafficAdd.setOnClickListener(mCallback105);
            this.clSeatClass.setOnClickListener(mCallback101);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etFTrafficAddArrival, mCallback104, null);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etFTrafficAddDeparture, mCallback103, null);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setEditTextInputType(this.etTrafficPrice, 2);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etURailPassName, mCallback99, null);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etURailPassUseTerm, mCallback100, null);
            this.llCheckBox.setOnClickListener(mCallback102);
            // Both titles come from fixed string resources, so they are set once here instead of
            // on every value change.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvTrafficTypeTitle, this.tvTrafficTypeTitle.getResources().getString(com.valmefen.library.tourplan.R.string.str_traffic_label_category));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvURailPassNameTitle, this.tvURailPassNameTitle.getResources().getString(com.valmefen.library.tourplan.R.string.str_traffic_label_pass_name));
        }
        // The add button's selected state mirrors isFormValidate, and a null value is passed
        // through unchanged.
        if ((dirtyFlags & 0x340L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.btnFTrafficAdd, viewModelIsFormValidateGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFTrafficAdd, viewModelDoneButtonText);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.etFSelectDateEnd, viewModelIsShowEndPickerSectionGetValue);
        }
        // All six views take their labels and hints from the current traffic type. Switching type
        // updates them together in one pass.
        if ((dirtyFlags & 0x304L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setEditText(this.etFSelectDateEnd, trafficTypeDtEndTitleResId, trafficTypeDtEndHintResId);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setEditText(this.etFSelectDateStart, trafficTypeDtStartTitleResId, trafficTypeDtStartHintResId);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setHintText(this.etFTrafficAddArrival, trafficTypeSec2HintResId);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setHintText(this.etFTrafficAddDeparture, trafficTypeSec1HintResId);
            // The label resource ids are boxed to Integer to match the parameter type of
            // setHtmlTextValueFormat.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvDate, java.lang.Integer.valueOf(trafficTypeSec2LabelResId));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvLocationTitle, java.lang.Integer.valueOf(trafficTypeSec1LabelResId));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFTrafficAddArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRoundTripGetValueViewRClayoutTplibIconRoundTripViewRDrawableTplibArrowNext);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The Integer from isShowCheckbox is passed straight to setVisibility.
            this.llCheckBox.setVisibility(viewModelIsShowCheckboxGetValueInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextView.setText(int) treats the value as a string resource id, not as a number to
            // display.
            this.mboundView10.setText(viewModelStrCheckBoxGetValueInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, viewModelIsShowExtUIGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.mboundView9, viewModelCheckedGetValue);
        }
    }

    /**
     * Fired by the arrival field (source id 6). The text is forwarded only while a view model is
     * set.
     */
    private void executeOnInputChangeListener6(java.lang.String value) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.inputTrafficEndLocation(value);
        }
    }
    /**
     * Fired by the departure field (source id 5). Input is dropped while no view model is set.
     */
    private void executeOnInputChangeListener5(java.lang.String value) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.inputTrafficStartLocation(value);
        }
    }
    /**
     * Fired by the pass use-term field (source id 2). Input is dropped while no view model is set.
     */
    private void executeOnInputChangeListener2(java.lang.String value) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.inputUrailPassUseDate(value);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invokeConfirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSeatSpinner();
                }
                break;
            }
            case 4: {
                executeOnClickListener4(callbackArg_0);
                break;
            }
        }
    }
    /**
     * Sends the inverse of the current checked value to onRoundTripCheckedChanged: true becomes
     * false and false becomes true. mboundView9 follows checked through bit 0x1, so the checkbox
     * image changes when checked's value changes.
     */
    private void executeOnClickListener4(android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            java.lang.Boolean viewModelBoolAddCheckedGetValue = null;
            java.lang.Boolean viewModelBoolAddCheckedGetValueJavaLangObjectNotEquals = null;



            // read viewModel.checked
            com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> viewModelBoolAddChecked = viewModel.getChecked();

            // Reuses the null-check variable for the checked live data. When that live data is
            // absent, the click has no effect.
            viewModelJavaLangObjectNull = (viewModelBoolAddChecked) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.checked.getValue()
                viewModelBoolAddCheckedGetValue = viewModelBoolAddChecked.getValue();


                // read viewModel.checked.getValue() != true
                viewModelBoolAddCheckedGetValueJavaLangObjectNotEquals = (viewModelBoolAddCheckedGetValue) != (true);
                viewModel.onRoundTripCheckedChanged(viewModelBoolAddCheckedGetValueJavaLangObjectNotEquals);
            }
        }
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        switch(sourceId) {
            case 1: {
                executeOnInputChangeListener1(callbackArg_0);
                break;
            }
            case 5: {
                executeOnInputChangeListener5(callbackArg_0);
                break;
            }
            case 2: {
                executeOnInputChangeListener2(callbackArg_0);
                break;
            }
            case 6: {
                executeOnInputChangeListener6(callbackArg_0);
                break;
            }
        }
    }
    /**
     * Fired by the pass-name field (source id 1). Input is dropped while no view model is set.
     */
    private void executeOnInputChangeListener1(java.lang.String value) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.inputUrailPassName(value);
        }
    }
}
