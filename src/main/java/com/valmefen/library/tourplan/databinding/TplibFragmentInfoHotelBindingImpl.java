/*
 * Binds the hotel-info screen's views to a HotelInfoViewModel and keeps them in step with four
 * LiveData values: check-in date, check-out date, warning text and hotel info. Every change source
 * sets a bit in mDirtyFlags under a lock and asks for a rebind. These sources are setViewModel,
 * onFieldChange when an observed LiveData fires, and invalidateAll. executeBindings then takes and
 * clears those bits. It re-registers observers, reads the current values, derives visibility flags
 * and writes only the view groups whose bits are set. Clicks on the header's "more" control go
 * through mCallback241 to _internalCallbackOnClick, which forwards them to viewModel.goMore.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the callback Listener so that the click wrapper built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class TplibFragmentInfoHotelBindingImpl extends TplibFragmentInfoHotelBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout tracks no included layouts here; the bottom tab's binding is
     * created directly from bindings[20] in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expression to slots 20 to 31 of the bindings
     * array, so mapBindings can place them by ID; slots 0 to 19 are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_tab, 20);
        sViewsWithIds.put(R.id.cl_hotel_info_main_layout, 21);
        sViewsWithIds.put(R.id.cl_hotel_info_top, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.gl, 24);
        sViewsWithIds.put(R.id.tv_hotel_use_info, 25);
        sViewsWithIds.put(R.id.tv_hotel_checkin, 26);
        sViewsWithIds.put(R.id.tv_hotel_checkout, 27);
        sViewsWithIds.put(R.id.cl_road, 28);
        sViewsWithIds.put(R.id.map_hotel_info, 29);
        sViewsWithIds.put(R.id.tv_hotel_price_total, 30);
        sViewsWithIds.put(R.id.pb_loading, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the warning text, which executeBindings fills as HTML from viewModel.warning.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown or hidden from the hotel value's isUnValidCoord flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback241;

    /**
     * The array size 32 covers every slot index used below, 0 through 31.
     */
    public TplibFragmentInfoHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 in
     * onFieldChange; the cast arguments must stay in the order of the superclass constructor's
     * parameters.
     */
    private TplibFragmentInfoHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.valmefen.library.tourplan.ui.viewext.MapViewOnScroll) bindings[29]
            , (com.valmefen.library.ui.view.ProgressView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , bindings[20] != null ? com.valmefen.library.tourplan.databinding.TplibViewBottomTabBinding.bind((android.view.View) bindings[20]) : null
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to find bound views, so those views' tag slots are
        // free once they are mapped.
        this.btnHotelCopy.setTag(null);
        this.btnHotelRouteFound.setTag(null);
        this.clPriceLayout.setTag(null);
        this.clWarning.setTag(null);
        this.cvHotelInfoMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCity.setTag(null);
        this.tvHotel.setTag(null);
        this.tvHotelAddress.setTag(null);
        this.tvHotelCheckinSub.setTag(null);
        this.tvHotelCheckoutSub.setTag(null);
        this.tvHotelMemo.setTag(null);
        this.tvHotelMemoSub.setTag(null);
        this.tvHotelPrice.setTag(null);
        this.tvHotelUseSubInfo.setTag(null);
        this.tvRoom.setTag(null);
        this.vHeader.setTag(null);
        this.viewLine2.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback241 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback241 is assigned, because the first binding pass (flag 0x20)
        // installs that listener on vHeader.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing, which drops any pending bits; nothing is lost, because each
     * section mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x20) contains 0x20, so that
     * bit alone makes every section run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock that writers use; any set bit, including derived ones,
     * counts as pending.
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing, and a value of
     * the wrong type fails at the cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every LiveData section mask, so a new view model makes the next pass fetch
     * all four LiveData again and move the observers off the old instances; with null, every value
     * is read as null.
     */
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration in executeBindings;
     * returning true tells the base class that a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckInDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHotelInfo((androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckOutDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id used for a whole-value LiveData change; any other fieldId
     * sets no bit and returns false. The three handlers below follow the same rule, with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelCheckInDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCheckInDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotelInfo(androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel> ViewModelHotelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckOutDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCheckOutDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives mid-pass sets new
     * bits and triggers another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckInDate = null;
        java.lang.String viewModelCheckInDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarning = null;
        java.lang.String viewModelWarningGetValue = null;
        boolean viewModelWarningNotEmpty = false;
        androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel> viewModelHotelInfo = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel viewModelHotelInfoValue = null;
        java.lang.String viewModelHotelInfoValueRoomName = null;
        java.lang.String viewModelHotelInfoValueHotelName = null;
        java.lang.String viewModelHotelInfoValuePriceWon = null;
        java.lang.String viewModelHotelInfoValueItemAddress = null;
        java.lang.String viewModelHotelInfoValueCityName = null;
        boolean viewModelHotelInfoValueUnValidCoord = false;
        boolean viewModelHotelInfoValueUserPriceEmpty = false;
        java.lang.String viewModelHotelInfoValueMemoText = null;
        boolean viewModelHotelInfoValueHasAddress = false;
        java.lang.String viewModelHotelInfoValueDayText = null;
        boolean viewModelHotelInfoValueEditableItem = false;
        boolean viewModelHotelInfoRoomNameNotEmpty = false;
        boolean viewModelHotelInfoItemAddressNotEmpty = false;
        boolean viewModelHotelInfoUserPriceNotEmpty = false;
        java.lang.String useSubInfoSubInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckOutDate = null;
        java.lang.String viewModelCheckOutDateGetValue = null;
        boolean viewModelHotelInfoMemoTextNotEmpty = false;
        boolean viewModelHotelInfoValueHasCoordination = false;
        boolean memoVisible = false;
        boolean routeFoundVisible = false;
        // Reads the field once, so a setViewModel running during this pass cannot swap the view
        // model halfway through.
        com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5; the derived bits 0x40 to 0x200 are only set inside this block,
        // from the hotel value.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkInDate
                    viewModelCheckInDate = viewModel.getCheckInDate();
                }
                // Runs even when the LiveData is null, which drops the observer from the previous
                // instance in slot 0.
                updateLiveDataRegistration(0, viewModelCheckInDate);

                if (viewModelCheckInDate != null) {
                    // read viewModel.checkInDate.getValue()
                    viewModelCheckInDateGetValue = viewModelCheckInDate.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.warning
                    viewModelWarning = viewModel.getWarning();
                }
                updateLiveDataRegistration(1, viewModelWarning);

                if (viewModelWarning != null) {
                    // read viewModel.warning.getValue()
                    viewModelWarningGetValue = viewModelWarning.getValue();
                }

                // read !viewModel.warning.getValue().isEmpty()
                viewModelWarningNotEmpty = !(viewModelWarningGetValue != null ? viewModelWarningGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hotelInfo
                    viewModelHotelInfo = viewModel.getHotelInfo();
                }
                updateLiveDataRegistration(2, viewModelHotelInfo);

                if (viewModelHotelInfo != null) {
                    // read viewModel.hotelInfo.getValue()
                    viewModelHotelInfoValue = viewModelHotelInfo.getValue();
                }

                // With no hotel value, every string stays null and every boolean stays false,
                // including the editable flag.
                if (viewModelHotelInfoValue != null) {
                    viewModelHotelInfoValueRoomName = viewModelHotelInfoValue.getRoomName();
                    viewModelHotelInfoValueHotelName = viewModelHotelInfoValue.getHotelName();
                    viewModelHotelInfoValuePriceWon = viewModelHotelInfoValue.getPriceWon();
                    viewModelHotelInfoValueItemAddress = viewModelHotelInfoValue.getItemAddress();
                    viewModelHotelInfoValueCityName = viewModelHotelInfoValue.getCityName();
                    viewModelHotelInfoValueUnValidCoord = viewModelHotelInfoValue.isUnValidCoord();
                    viewModelHotelInfoValueUserPriceEmpty = viewModelHotelInfoValue.isUserPriceEmpty();
                    viewModelHotelInfoValueMemoText = viewModelHotelInfoValue.getMemoText();
                    viewModelHotelInfoValueHasAddress = viewModelHotelInfoValue.getHasAddress();
                    viewModelHotelInfoValueDayText = viewModelHotelInfoValue.getDayText();
                    viewModelHotelInfoValueEditableItem = viewModelHotelInfoValue.isEditableItem();
                }
                // Records which branch the editable flag took, so the memo check further down runs
                // only in the true case (0x80).
                if (viewModelHotelInfoValueEditableItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // The same null rule applies here: a null room name or address gives true. For
                // example, roomName "" gives false and hides tvRoom, while null gives true.
                viewModelHotelInfoRoomNameNotEmpty = !(viewModelHotelInfoValueRoomName != null ? viewModelHotelInfoValueRoomName.isEmpty() : false);
                viewModelHotelInfoItemAddressNotEmpty = !(viewModelHotelInfoValueItemAddress != null ? viewModelHotelInfoValueItemAddress.isEmpty() : false);
                viewModelHotelInfoUserPriceNotEmpty = !viewModelHotelInfoValueUserPriceEmpty;
                // read ("(" + viewModel.hotelInfo.getValue().dayText + ")")
                useSubInfoSubInfo = ("(" + viewModelHotelInfoValueDayText) + ")";

                // 0x200 lets the coordinate check below run only when an address is present.
                if (viewModelHotelInfoItemAddressNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkOutDate
                    viewModelCheckOutDate = viewModel.getCheckOutDate();
                }
                updateLiveDataRegistration(3, viewModelCheckOutDate);

                if (viewModelCheckOutDate != null) {
                    // read viewModel.checkOutDate.getValue()
                    viewModelCheckOutDateGetValue = viewModelCheckOutDate.getValue();
                }
            }
        }

        // Bit 0x80 is only set by this pass, so the memo text is tested only for editable items;
        // otherwise the flag stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !viewModel.hotelInfo.getValue().memoText.isEmpty()
            viewModelHotelInfoMemoTextNotEmpty = !(viewModelHotelInfoValueMemoText != null ? viewModelHotelInfoValueMemoText.isEmpty() : false);
        }
        // Reads hasCoordination only for a non-empty or null address and only when a hotel value
        // exists; otherwise the route flag stays false.
        if ((dirtyFlags & 0x200L) != 0 && viewModelHotelInfoValue != null) {
            // read viewModel.hotelInfo.getValue().hasCoordination
            viewModelHotelInfoValueHasCoordination = viewModelHotelInfoValue.getHasCoordination();
        }
        // Worked example: editable true with memo "note" gives memoVisible true; editable true
        // with memo "" gives false. An address "A" with hasCoordination false gives
        // routeFoundVisible false.
        if ((dirtyFlags & 0x34L) != 0) {
            // memo is shown only for editable items, route button only when an address exists
            memoVisible = viewModelHotelInfoValueEditableItem ? viewModelHotelInfoMemoTextNotEmpty : false;
            routeFoundVisible = viewModelHotelInfoItemAddressNotEmpty ? viewModelHotelInfoValueHasCoordination : false;
        }

        // Every hotel-derived view is refreshed together whenever hotelInfo, the view model or the
        // full-invalidate bit changes; the copy button and the address text share one flag.
        if ((dirtyFlags & 0x34L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnHotelCopy, java.lang.Boolean.valueOf(viewModelHotelInfoItemAddressNotEmpty));
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnHotelRouteFound, java.lang.Boolean.valueOf(routeFoundVisible));
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clPriceLayout, java.lang.Boolean.valueOf(viewModelHotelInfoUserPriceNotEmpty));
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.cvHotelInfoMap, java.lang.Boolean.valueOf(viewModelHotelInfoValueHasAddress));
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView11, java.lang.Boolean.valueOf(viewModelHotelInfoValueUnValidCoord));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelHotelInfoValueCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotel, viewModelHotelInfoValueHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelAddress, viewModelHotelInfoValueItemAddress);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvHotelAddress, java.lang.Boolean.valueOf(viewModelHotelInfoItemAddressNotEmpty));
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvHotelMemo, java.lang.Boolean.valueOf(memoVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelMemoSub, viewModelHotelInfoValueMemoText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvHotelMemoSub, java.lang.Boolean.valueOf(memoVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelPrice, viewModelHotelInfoValuePriceWon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelUseSubInfo, useSubInfoSubInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoom, viewModelHotelInfoValueRoomName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvRoom, java.lang.Boolean.valueOf(viewModelHotelInfoRoomNameNotEmpty));
            // The header's more button follows the editable flag, and that button is the only path
            // to goMore.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setShowMoreButton(this.vHeader, viewModelHotelInfoValueEditableItem);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.viewLine2, java.lang.Boolean.valueOf(viewModelHotelInfoUserPriceNotEmpty));
        }
        // The warning container's visibility and its HTML text both come from the single warning
        // value read above.
        if ((dirtyFlags & 0x32L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clWarning, java.lang.Boolean.valueOf(viewModelWarningNotEmpty));
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.mboundView3, viewModelWarningGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelCheckinSub, viewModelCheckInDateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelCheckoutSub, viewModelCheckOutDateGetValue);
        }
        // The click listener never changes, so it is attached only on a full invalidation (bit
        // 0x20), which happens first in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setClickMore(this.vHeader, this.mCallback241);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goMore(callbackArg_0);
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkInDate
        flag 1 (0x2L): viewModel.warning
        flag 2 (0x4L): viewModel.hotelInfo
        flag 3 (0x8L): viewModel.checkOutDate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hotelInfo.getValue().editableItem is false
        flag 7 (0x80L): viewModel.hotelInfo.getValue().editableItem is true
        flag 8 (0x100L): viewModel.hotelInfo.getValue().itemAddress is empty
        flag 9 (0x200L): viewModel.hotelInfo.getValue().itemAddress is not empty
    flag mapping end*/
}
