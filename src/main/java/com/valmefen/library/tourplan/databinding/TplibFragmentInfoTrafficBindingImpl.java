/*
 * Binds a traffic-info screen's views to a TrafficInfoViewModel. The constructor finds the views
 * in the inflated tree, setViewModel stores the model, and executeBindings reads the model's seven
 * LiveData values and writes text and visibility into the views. One long, mDirtyFlags, guarded by
 * the instance lock, records what has to be redone. LiveData changes set bits 0 to 6 through
 * onFieldChange, setViewModel sets bit 7 and invalidateAll sets bit 8. executeBindings takes and
 * clears the whole set before it uses it. Two click listeners route back through
 * _internalCallbackOnClick to the model's goMore and goSearch.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the click Listener interface so that the two listener objects built with this binding
 * and the ids 1 and 2 can pass their clicks to _internalCallbackOnClick.
 */
public class TplibFragmentInfoTrafficBindingImpl extends TplibFragmentInfoTrafficBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here. The bottom-tab view in slot
     * 21 is wrapped in its own binding in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array that mapBindings builds. Slots 21 to 31 are
     * filled through this table, and slots 0 to 20 are filled without it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bottom_tab, 21);
        sViewsWithIds.put(R.id.cl_traffic_info_top, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.cl_traffic_info_main_layout, 24);
        sViewsWithIds.put(R.id.gl, 25);
        sViewsWithIds.put(R.id.tv_traffic_use_info, 26);
        sViewsWithIds.put(R.id.tv_traffic_use_start, 27);
        sViewsWithIds.put(R.id.gl2, 28);
        sViewsWithIds.put(R.id.tv_traffic_seat_info, 29);
        sViewsWithIds.put(R.id.tv_traffic_price_total, 30);
        sViewsWithIds.put(R.id.pb_loading, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * The root layout and tvWarningText are held here rather than in the base class.
     * executeBindings writes the warning string into tvWarningText through setHtmlTextValue.
     */
    @NonNull
    private final android.widget.TextView tvWarningText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 and mCallback4 carry the source ids 1 and 2. They are installed on the header
     * only in the bit-8 block, and they read mViewModel only when clicked, so replacing the model
     * does not require installing them again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Builds the 32-slot view array from the inflated root first, so the private constructor can
     * cast each slot to its view type.
     */
    public TplibFragmentInfoTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TplibFragmentInfoTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots observed, which matches localFieldId 0 to 6 in
        // onFieldChange. Slot 21 becomes a TplibViewBottomTabBinding when that view is present and
        // null otherwise.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.valmefen.library.ui.view.ProgressView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , bindings[21] != null ? com.valmefen.library.tourplan.databinding.TplibViewBottomTabBinding.bind((android.view.View) bindings[21]) : null
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            );
        // Clears the tag on each view that executeBindings writes to, the root and tvWarningText
        // included, once mapBindings has located them.
        this.clPriceLayout.setTag(null);
        this.clSeatInfo.setTag(null);
        this.clWarning.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvWarningText = (android.widget.TextView) bindings[3];
        this.tvWarningText.setTag(null);
        this.tvCity.setTag(null);
        this.tvHotelMemo.setTag(null);
        this.tvHotelMemoSub.setTag(null);
        this.tvTraffic.setTag(null);
        this.tvTrafficEndLocation.setTag(null);
        this.tvTrafficEndLocationSub.setTag(null);
        this.tvTrafficPrice.setTag(null);
        this.tvTrafficSeatGradeSub.setTag(null);
        this.tvTrafficStartLocation.setTag(null);
        this.tvTrafficStartLocationSub.setTag(null);
        this.tvTrafficUseEnd.setTag(null);
        this.tvTrafficUseEndSub.setTag(null);
        this.tvTrafficUseStartSub.setTag(null);
        this.tvTrafficUseSubInfo.setTag(null);
        this.vHeader.setTag(null);
        this.viewLine2.setTag(null);
        // Attaches this binding to the root view, so later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Sets bit 8, so the first executeBindings runs every block, including the one that
        // installs the header listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of OR-ing it in. Every mask tested in executeBindings
     * contains 0x100, so this one bit forces a full rebind. For example, 0x100 & 0x181 is nonzero,
     * so the end date is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit (a LiveData change, a new model or invalidateAll) means executeBindings still
     * has work to do.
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
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80), which every data mask in executeBindings includes, so all seven LiveData
     * are read and registered again against the new model. The 0x100-only listener block is not
     * rerun. requestRebind then schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 is endDate, 1
     * startDate, 2 isUrailPass, 3 titleText, 4 trafficInfo, 5 isRoundTrip and 6 warning. Each
     * handler sets bit 1 << slot. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUrailPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTrafficInfo((androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRoundTrip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change here. It sets bit 0 and returns true, and any other field id
     * is ignored. The six handlers below follow the same rule with bits 1 to 6.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUrailPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUrailPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 triggers the eleven reads from the UserTraffic value and every view write in the 0x190
     * block.
     */
    private boolean onChangeViewModelTrafficInfo(androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic> ViewModelTrafficInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoundTrip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRoundTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes that arrive during the pass set new
     * bits for the next one. It then reads values and writes views in blocks keyed by matching
     * masks. Each data mask is the field's own bit plus 0x80 and 0x100, so a field is redone when
     * its LiveData changed, when the model was replaced, or when everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a read is skipped. With a null model,
        // every LiveData stays null, texts are written as null, and the booleans stay false.
        java.lang.String ViewModelEndDateGetValue = null;
        java.lang.Boolean viewModelIsUrailPassGetValue = null;
        java.lang.String viewModelStartDateGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUrailPassGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
        // mViewModel is read once into a local, so the whole pass uses a single model even if
        // setViewModel runs during it.
        com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic> viewModelTrafficInfo = null;
        java.lang.String ViewModelWarningGetValue = null;
        java.lang.String eurailTextGet = null;
        java.lang.String endTextGet = null;
        java.lang.String startLabelGet = null;
        java.lang.String priceWonGet = null;
        java.lang.String seatClassNameGet = null;
        java.lang.String startTextGet = null;
        java.lang.String endLabelGet = null;
        boolean userPriceEmptyGet = false;
        boolean notUserPriceEmptyGet = false;
        java.lang.String memoTextGet = null;
        boolean memoTextGetEmpty = false;
        java.lang.Boolean viewModelIsRoundTripGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRoundTrip = null;
        boolean eurailTextGetEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWarningGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUrailPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarning = null;
        java.lang.String fromToPlaceNameGet = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic viewModelTrafficInfoGetValue = null;
        boolean editableItemGet = false;

        // 0x1ff covers bits 0 to 8. Bits 9 and 10 are added below only to the local copy, never to
        // mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.endDate
                            viewModelEndDate = viewModel.getEndDate();
                        }
                        // Registers slot 0 with the current endDate LiveData, or with null when
                        // there is no model. Later changes to that LiveData then reach
                        // onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewModelEndDate);


                        if (viewModelEndDate != null) {
                            // read viewModel.endDate.getValue()
                            ViewModelEndDateGetValue = viewModelEndDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.startDate
                            viewModelStartDate = viewModel.getStartDate();
                        }
                        updateLiveDataRegistration(1, viewModelStartDate);


                        if (viewModelStartDate != null) {
                            // read viewModel.startDate.getValue()
                            viewModelStartDateGetValue = viewModelStartDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isUrailPass
                            viewModelIsUrailPass = viewModel.isUrailPass();
                        }
                        updateLiveDataRegistration(2, viewModelIsUrailPass);


                        // The boxed value is kept for clSeatInfo. The unboxed copy is false when
                        // the value is null, and it is negated for tvCity, so a null or false pass
                        // flag shows the city and true hides it.
                        if (viewModelIsUrailPass != null) {
                            // read viewModel.isUrailPass.getValue()
                            viewModelIsUrailPassGetValue = viewModelIsUrailPass.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUrailPass.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsUrailPassGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUrailPassGetValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        updateLiveDataRegistration(3, viewModelTitleText);


                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.getValue()
                            viewModelTitleTextGetValue = viewModelTitleText.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.trafficInfo
                            viewModelTrafficInfo = viewModel.getTrafficInfo();
                        }
                        updateLiveDataRegistration(4, viewModelTrafficInfo);


                        if (viewModelTrafficInfo != null) {
                            // read viewModel.trafficInfo.getValue()
                            viewModelTrafficInfoGetValue = viewModelTrafficInfo.getValue();
                        }


                        // When the LiveData holds null, all eleven reads are skipped, leaving the
                        // strings null and isUserPriceEmpty and isEditableItem false.
                        if (viewModelTrafficInfoGetValue != null) {
                            // read viewModel.trafficInfo.getValue().getEurailText()
                            eurailTextGet = viewModelTrafficInfoGetValue.getEurailText();
                            // read viewModel.trafficInfo.getValue().getEndText()
                            endTextGet = viewModelTrafficInfoGetValue.getEndText();
                            // read viewModel.trafficInfo.getValue().getStartLabel()
                            startLabelGet = viewModelTrafficInfoGetValue.getStartLabel();
                            // read viewModel.trafficInfo.getValue().getPriceWon()
                            priceWonGet = viewModelTrafficInfoGetValue.getPriceWon();
                            // read viewModel.trafficInfo.getValue().getSeatClassName()
                            seatClassNameGet = viewModelTrafficInfoGetValue.getSeatClassName();
                            // read viewModel.trafficInfo.getValue().getStartText()
                            startTextGet = viewModelTrafficInfoGetValue.getStartText();
                            // read viewModel.trafficInfo.getValue().getMemoText()
                            memoTextGet = viewModelTrafficInfoGetValue.getMemoText();
                            // read viewModel.trafficInfo.getValue().getEndLabel()
                            endLabelGet = viewModelTrafficInfoGetValue.getEndLabel();
                            // read viewModel.trafficInfo.getValue().isUserPriceEmpty()
                            userPriceEmptyGet = viewModelTrafficInfoGetValue.isUserPriceEmpty();
                            // read viewModel.trafficInfo.getValue().isEditableItem()
                            editableItemGet = viewModelTrafficInfoGetValue.isEditableItem();
                            // read viewModel.trafficInfo.getValue().getFromToPlaceName()
                            fromToPlaceNameGet = viewModelTrafficInfoGetValue.getFromToPlaceName();
                        }
                    // Records in the local flags whether the item is editable: bit 10 for
                    // editable, bit 9 otherwise. Bit 10 gates the memo check further down.
                    if((dirtyFlags & 0x190L) != 0) {
                        if(editableItemGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // After the negation below, eurailTextGetEmpty holds true when the text is
                        // non-empty, and it serves as the visibility flag for tvTrafficUseSubInfo.
                        // notUserPriceEmptyGet works the same way for the price layout.
                        if (eurailTextGet != null) {
                            // read viewModel.trafficInfo.getValue().getEurailText().isEmpty()
                            eurailTextGetEmpty = eurailTextGet.isEmpty();
                        }


                    // read !viewModel.trafficInfo.getValue().isUserPriceEmpty()
                    notUserPriceEmptyGet = !userPriceEmptyGet;
                    // read !(viewModel.trafficInfo.getValue().getEurailText().isEmpty())
                    eurailTextGetEmpty = !eurailTextGetEmpty;
                }
                // The isRoundTrip value is passed on boxed to setVisible for both return-leg
                // views.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRoundTrip
                            viewModelIsRoundTrip = viewModel.isRoundTrip();
                        }
                        updateLiveDataRegistration(5, viewModelIsRoundTrip);


                        if (viewModelIsRoundTrip != null) {
                            // read viewModel.isRoundTrip.getValue()
                            viewModelIsRoundTripGetValue = viewModelIsRoundTrip.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.warning
                            viewModelWarning = viewModel.getWarning();
                        }
                        updateLiveDataRegistration(6, viewModelWarning);


                        if (viewModelWarning != null) {
                            // read viewModel.warning.getValue()
                            ViewModelWarningGetValue = viewModelWarning.getValue();
                        }


                        // After the negation below, this flag is true for a non-empty warning and
                        // controls the visibility of clWarning.
                        if (ViewModelWarningGetValue != null) {
                            // read viewModel.warning.getValue().isEmpty()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelWarningGetValueIsEmpty = ViewModelWarningGetValue.isEmpty();
                        }


                        // read !(viewModel.warning.getValue().isEmpty())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelWarningGetValueIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxViewModelWarningGetValueIsEmpty;
                }
        }

            // Declared outside the data blocks because it combines isEditableItem with the memo
            // check, which depends on bit 10 set above.
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTrafficInfoGetValueIsEditableItemGet = false;
        // Runs only for editable items. Example: an editable item with the memo "Late check-in"
        // gives isEmpty false, which is negated to true, so both memo views are shown.
        if ((dirtyFlags & 0x400L) != 0) {

            if (memoTextGet != null) {
                // read viewModel.trafficInfo.getValue().getMemoText().isEmpty()
                memoTextGetEmpty = memoTextGet.isEmpty();
            }


            // read !(viewModel.trafficInfo.getValue().getMemoText().isEmpty())
            memoTextGetEmpty = !memoTextGetEmpty;
        }
        // A non-editable item forces false, which hides tvHotelMemo and tvHotelMemoSub whatever
        // the memo text.
        if((dirtyFlags & 0x190L) != 0) {
            // read viewModel.trafficInfo.getValue().isEditableItem() ? !(viewModel.trafficInfo.getValue().getMemoText().isEmpty()) : false
            androidxDatabindingViewDataBindingSafeUnboxViewModelTrafficInfoGetValueIsEditableItemGet = editableItemGet ? memoTextGetEmpty : false;
        }

        // Writes every view that depends on trafficInfo in one block, so the texts and
        // visibilities come from the same UserTraffic snapshot.
        if ((dirtyFlags & 0x190L) != 0) {

            // clPriceLayout and viewLine2 share one visibility: both are shown only when
            // isUserPriceEmpty is false.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clPriceLayout, notUserPriceEmptyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, fromToPlaceNameGet);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvHotelMemo, androidxDatabindingViewDataBindingSafeUnboxViewModelTrafficInfoGetValueIsEditableItemGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelMemoSub, memoTextGet);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvHotelMemoSub, androidxDatabindingViewDataBindingSafeUnboxViewModelTrafficInfoGetValueIsEditableItemGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficEndLocation, endLabelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficEndLocationSub, endTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficPrice, priceWonGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficSeatGradeSub, seatClassNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficStartLocation, startLabelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficStartLocationSub, startTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficUseSubInfo, eurailTextGet);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvTrafficUseSubInfo, eurailTextGetEmpty);
            // The header's more button appears only for editable items. Its click reaches goMore
            // through mCallback3.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setShowMoreButton(this.vHeader, editableItemGet);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.viewLine2, notUserPriceEmptyGet);
        }
        // tvCity gets its text in the trafficInfo block and its visibility here, so a change to
        // the pass flag alone does not rewrite the city text.
        if ((dirtyFlags & 0x184L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clSeatInfo, viewModelIsUrailPassGetValue);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCity, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsUrailPassGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The warning box is shown for a non-empty warning, and the same string goes to
            // tvWarningText.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clWarning, androidxDatabindingViewDataBindingSafeUnboxViewModelWarningGetValueIsEmpty);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.tvWarningText, ViewModelWarningGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraffic, viewModelTitleTextGetValue);
        }
        // tvTrafficUseEndSub gets its visibility from isRoundTrip here and its text from endDate
        // below, and each is redone only when its own source changes.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvTrafficUseEnd, viewModelIsRoundTripGetValue);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvTrafficUseEndSub, viewModelIsRoundTripGetValue);
        }
        // The end date and start date are written from bits 0 and 1 separately, so a change to one
        // date leaves the other view untouched.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficUseEndSub, ViewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrafficUseStartSub, viewModelStartDateGetValue);
        }
        // Bit 8 is set only by invalidateAll, so the header listeners are installed on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setClickMore(this.vHeader, this.mCallback3);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, this.mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.TrafficInfoViewModel viewModel = mViewModel;



        // sourceId is the id given to each listener in the constructor: 1 for the header's more
        // action and 2 for its search action. A null model turns either click into a no-op, and
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // goMore receives the clicked view, while goSearch below takes no arguments.
                    viewModel.goMore(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.startDate
        flag 2 (0x4L): viewModel.isUrailPass
        flag 3 (0x8L): viewModel.titleText
        flag 4 (0x10L): viewModel.trafficInfo
        flag 5 (0x20L): viewModel.isRoundTrip
        flag 6 (0x40L): viewModel.warning
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !viewModel.trafficInfo.getValue().isEditableItem()
        flag 10 (0x400L): viewModel.trafficInfo.getValue().isEditableItem()
    flag mapping end*/
}
