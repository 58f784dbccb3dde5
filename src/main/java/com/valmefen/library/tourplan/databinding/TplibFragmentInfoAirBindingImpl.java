/*
 * Binds an AirInfoViewModel to the air-info fragment layout by watching four LiveData values
 * (arrival date, air info, departure date, warning) and pushing their values into text, visibility
 * and header views. Each change sets a bit in mDirtyFlags: 0x1, 0x2, 0x4 and 0x8 for the four
 * LiveData, 0x10 for a new view model and 0x20 for a full invalidate. requestRebind schedules
 * executeBindings, which snapshots and clears those bits and refreshes only the views whose mask
 * overlaps them. Clicks on the header's more button go through mCallback20 to
 * _internalCallbackOnClick, which calls goMore on whatever view model is current at that moment.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentInfoAirBindingImpl extends TplibFragmentInfoAirBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped through this field, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 22 of the bindings array; these views have ids but no
     * expressions, so executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 holds the root of the bottom-tab layout, which the constructor wraps in its own
        // TplibViewBottomTabBinding.
        sViewsWithIds.put(R.id.view_bottom_tab, 13);
        sViewsWithIds.put(R.id.cl_air_info_top, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.cl_air_info_main_layout, 16);
        sViewsWithIds.put(R.id.gl, 17);
        sViewsWithIds.put(R.id.tv_air_use_info, 18);
        sViewsWithIds.put(R.id.tv_air_depature, 19);
        sViewsWithIds.put(R.id.tv_air_arrival, 20);
        sViewsWithIds.put(R.id.tv_air_price_total, 21);
        sViewsWithIds.put(R.id.pb_loading, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created once in the constructor with source id 1 and handed to the header in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 23-slot array: slots 0 to 12 are the views that
     * carry binding expressions, and slots 13 to 22 come from sViewsWithIds.
     */
    public TplibFragmentInfoAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TplibFragmentInfoAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration slots 0 to 3 in
        // executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.valmefen.library.ui.view.ProgressView) bindings[22]
            , (com.valmefen.library.widget.textView.SingleLineDashWrapTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , bindings[13] != null ? com.valmefen.library.tourplan.databinding.TplibViewBottomTabBinding.bind((android.view.View) bindings[13]) : null
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        // The tags that let mapBindings find the bound views are cleared once each view has been
        // captured.
        this.clPriceLayout.setTag(null);
        this.clWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sldAirport.setTag(null);
        this.tvAirArrivalSub.setTag(null);
        this.tvAirDepatureSub.setTag(null);
        this.tvAirMemo.setTag(null);
        this.tvAirMemoSub.setTag(null);
        this.tvAirPrice.setTag(null);
        this.tvDescription.setTag(null);
        this.vHeader.setTag(null);
        this.viewLine2.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the callback are assigned, so the first
        // executeBindings fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 lies inside every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x3f) and is the only bit that
                // reattaches the header click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four data masks, so every LiveData is re-read and re-registered
            // against the new view model. The click listener is not reattached, but it reads
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 arrival date, 1 air
        // info, 2 departure date, 3 warning. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArrivalDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAirInfo((androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight>) object, fieldId);
            case 2 :
                return onChangeViewModelDepartureDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArrivalDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArrivalDate, int fieldId) {
        // A LiveData change arrives with BR._all. Setting 0x1 and returning true makes the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirInfo(androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight> ViewModelAirInfo, int fieldId) {
        // Bit 0x2 selects the 0x32 blocks that refresh price, memo, description, airport and
        // header views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepartureDate, int fieldId) {
        // Bit 0x4 only refreshes the departure date text through mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
        // Bit 0x8 refreshes the warning box and its HTML text through mask 0x38.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false, index 0) stay in effect whenever the view model, a
        // LiveData or its value is null.
        java.lang.String viewModelArrivalDateGetValue = null;
        com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelAirInfoGetValueFlightDescription2 = null;
        boolean viewModelAirInfoGetValueFlightDescription2IsEmpty = false;
        int viewModelAirInfoGetValueSectionIndex = 0;
        boolean viewModelAirInfoGetValueSectionIndexInt0 = false;
        java.lang.String viewModelDepartureDateGetValue = null;
        boolean viewModelAirInfoIsEditableItem = false;
        java.lang.String viewModelWarningGetValue = null;
        boolean viewModelAirInfoGetValueIsUserPriceEmpty = false;
        boolean viewModelAirInfoGetValueMemoTextIsEmpty = false;
        boolean viewModelAirInfoIsEditableItemViewMemoNotEmpty = false;
        boolean viewModelAirInfoIsEditableItemViewVHeaderShowMore = false;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Flight.Section viewModelAirInfoGetValueFlightSection = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight viewModelAirInfoGetValue = null;
        java.lang.String viewModelAirInfoGetValuePriceWon = null;
        java.lang.String viewModelAirInfoGetValueMemoText = null;
        java.lang.String viewModelAirInfoGetValueFlightSectionGetAllAirPortCityNameAndCode = null;
        boolean viewModelWarningGetValueIsEmpty = false;

        // 0x3f covers all six input bits, so the value reads below run only when something is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: the arrival LiveData posts a new string, 0x1 is set, and 0x31 matches, so
            // only this block and the tvAirArrivalSub update at the end run.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArrivalDate = null;

                    if (viewModel != null) {
                        // read viewModel.arrivalDate
                        viewModelArrivalDate = viewModel.getArrivalDate();
                    }
                    // This is called even with null so the observer moves off any LiveData from a
                    // previous view model; future changes then reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelArrivalDate);


                    if (viewModelArrivalDate != null) {
                        // read viewModel.arrivalDate.getValue()
                        viewModelArrivalDateGetValue = viewModelArrivalDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight> viewModelAirInfo = null;

                    if (viewModel != null) {
                        // read viewModel.airInfo
                        viewModelAirInfo = viewModel.getAirInfo();
                    }
                    updateLiveDataRegistration(1, viewModelAirInfo);


                    if (viewModelAirInfo != null) {
                        // read viewModel.airInfo.getValue()
                        viewModelAirInfoGetValue = viewModelAirInfo.getValue();
                    }


                    // All per-flight values are read only from a non-null UserFlight; otherwise
                    // they keep their defaults.
                    if (viewModelAirInfoGetValue != null) {
                        // read viewModel.airInfo.getValue().isUserPriceEmpty()
                        viewModelAirInfoGetValueIsUserPriceEmpty = viewModelAirInfoGetValue.isUserPriceEmpty();
                        // read viewModel.airInfo.getValue().getFlightDescription2()
                        viewModelAirInfoGetValueFlightDescription2 = viewModelAirInfoGetValue.getFlightDescription2();
                        // read viewModel.airInfo.getValue().getMemoText()
                        viewModelAirInfoGetValueMemoText = viewModelAirInfoGetValue.getMemoText();
                        // read viewModel.airInfo.getValue().isEditableItem()
                        viewModelAirInfoIsEditableItem = viewModelAirInfoGetValue.isEditableItem();
                        // read viewModel.airInfo.getValue().getPriceWon()
                        viewModelAirInfoGetValuePriceWon = viewModelAirInfoGetValue.getPriceWon();
                        // read viewModel.airInfo.getValue().getFlightSectionByIndex(0)
                        viewModelAirInfoGetValueFlightSection = viewModelAirInfoGetValue.getFlightSectionByIndex(0);
                    }
                // Picks the branch for the two conditionals computed later. Editable sets 0x80 and
                // 0x200 so the section index and memo checks are evaluated; otherwise 0x40 and
                // 0x100 are set, those reads are skipped, and the results stay false.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelAirInfoIsEditableItem) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !viewModel.airInfo.getValue().isUserPriceEmpty()
                    viewModelAirInfoGetValueIsUserPriceEmpty = !viewModelAirInfoGetValueIsUserPriceEmpty;
                    // The isEmpty result is flipped a few lines below, so the flag finally means
                    // the reverse of isEmpty() and drives tvDescription's visibility.
                    if (viewModelAirInfoGetValueFlightDescription2 != null) {
                        // read viewModel.airInfo.getValue().getFlightDescription2().isEmpty()
                        viewModelAirInfoGetValueFlightDescription2IsEmpty = viewModelAirInfoGetValueFlightDescription2.isEmpty();
                    }


                    // Only the first flight section (index 0) supplies the airport text shown in
                    // sldAirport.
                    if (viewModelAirInfoGetValueFlightSection != null) {
                        // read viewModel.airInfo.getValue().getFlightSectionByIndex(0).getAllAirPortCityNameAndCode()
                        viewModelAirInfoGetValueFlightSectionGetAllAirPortCityNameAndCode = viewModelAirInfoGetValueFlightSection.getAllAirPortCityNameAndCode();
                    }


                    // read !viewModel.airInfo.getValue().getFlightDescription2().isEmpty()
                    viewModelAirInfoGetValueFlightDescription2IsEmpty = !viewModelAirInfoGetValueFlightDescription2IsEmpty;
            }
            // Same read-and-register pattern as the arrival date, using slot 2 and mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepartureDate = null;

                    if (viewModel != null) {
                        // read viewModel.departureDate
                        viewModelDepartureDate = viewModel.getDepartureDate();
                    }
                    updateLiveDataRegistration(2, viewModelDepartureDate);


                    if (viewModelDepartureDate != null) {
                        // read viewModel.departureDate.getValue()
                        viewModelDepartureDateGetValue = viewModelDepartureDate.getValue();
                    }
            }
            // Warning is slot 3; its text also decides whether clWarning is visible.
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarning = null;

                    if (viewModel != null) {
                        // read viewModel.warning
                        viewModelWarning = viewModel.getWarning();
                    }
                    updateLiveDataRegistration(3, viewModelWarning);


                    if (viewModelWarning != null) {
                        // read viewModel.warning.getValue()
                        viewModelWarningGetValue = viewModelWarning.getValue();
                    }


                    // After the flip below, this flag is the reverse of isEmpty() and is used as
                    // clWarning's visibility.
                    if (viewModelWarningGetValue != null) {
                        // read viewModel.warning.getValue().isEmpty()
                        viewModelWarningGetValueIsEmpty = viewModelWarningGetValue.isEmpty();
                    }


                    // read !viewModel.warning.getValue().isEmpty()
                    viewModelWarningGetValueIsEmpty = !viewModelWarningGetValueIsEmpty;
            }
        }

        // Runs only for editable items. Example: a section index of 0 yields true, so the header
        // shows its more button; an index of 2 yields false.
        if((dirtyFlags & 0x80L) != 0) {

                if (viewModelAirInfoGetValue != null) {
                    // read viewModel.airInfo.getValue().getSectionIndex()
                    viewModelAirInfoGetValueSectionIndex = viewModelAirInfoGetValue.getSectionIndex();
                }


                // read viewModel.airInfo.getValue().getSectionIndex() == 0
                viewModelAirInfoGetValueSectionIndexInt0 = (viewModelAirInfoGetValueSectionIndex) == (0);
        }
        // Runs only for editable items. After the flip, a memo such as "gate change" gives true,
        // and an empty string gives false.
        if((dirtyFlags & 0x200L) != 0) {

                if (viewModelAirInfoGetValueMemoText != null) {
                    // read viewModel.airInfo.getValue().getMemoText().isEmpty()
                    viewModelAirInfoGetValueMemoTextIsEmpty = viewModelAirInfoGetValueMemoText.isEmpty();
                }


                // read !viewModel.airInfo.getValue().getMemoText().isEmpty()
                viewModelAirInfoGetValueMemoTextIsEmpty = !viewModelAirInfoGetValueMemoTextIsEmpty;
        }

        // Non-editable items always get false for both the more button and the memo views,
        // whatever the memo or section index holds.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.airInfo.getValue().isEditableItem() ? viewModel.airInfo.getValue().getSectionIndex() == 0 : false
                viewModelAirInfoIsEditableItemViewVHeaderShowMore = ((viewModelAirInfoIsEditableItem) ? (viewModelAirInfoGetValueSectionIndexInt0) : (false));
                // read viewModel.airInfo.getValue().isEditableItem() ? !viewModel.airInfo.getValue().getMemoText().isEmpty() : false
                viewModelAirInfoIsEditableItemViewMemoNotEmpty = ((viewModelAirInfoIsEditableItem) ? (viewModelAirInfoGetValueMemoTextIsEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // clPriceLayout and viewLine2 share the flipped isUserPriceEmpty flag, so both appear
            // or hide together.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clPriceLayout, viewModelAirInfoGetValueIsUserPriceEmpty);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.sldAirport, viewModelAirInfoGetValueFlightSectionGetAllAirPortCityNameAndCode, 17);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvAirMemo, viewModelAirInfoIsEditableItemViewMemoNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirMemoSub, viewModelAirInfoGetValueMemoText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvAirMemoSub, viewModelAirInfoIsEditableItemViewMemoNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirPrice, viewModelAirInfoGetValuePriceWon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelAirInfoGetValueFlightDescription2);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDescription, viewModelAirInfoGetValueFlightDescription2IsEmpty);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setShowMoreButton(this.vHeader, viewModelAirInfoIsEditableItemViewVHeaderShowMore);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.viewLine2, viewModelAirInfoGetValueIsUserPriceEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The warning box visibility and its HTML text come from the same warning value read
            // in the 0x38 block.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clWarning, viewModelWarningGetValueIsEmpty);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.mboundView3, viewModelWarningGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirArrivalSub, viewModelArrivalDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirDepatureSub, viewModelDepartureDateGetValue);
        }
        // Only invalidateAll sets 0x20, so the click listener is attached on a full rebind such as
        // the first bind, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setClickMore(this.vHeader, mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a setViewModel on another thread cannot swap it
        // between the null check and the call. sourceId is not checked because the only callback
        // registered here has id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goMore(callbackArg_0);
        }
    }
}
