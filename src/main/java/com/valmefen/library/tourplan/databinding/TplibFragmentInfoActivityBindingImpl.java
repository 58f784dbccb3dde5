/*
 * Binds an activity-info screen to an ActivityInfoViewModel, showing its date, activity details
 * and warning text, and wiring two header click actions. Each view model LiveData is observed in
 * its own slot: 0 for date, 1 for activityInfo and 2 for warning. A change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * same lock and updates only the groups of views whose masks they hit. The header callbacks go
 * through _internalCallbackOnClick, which reads mViewModel at click time and calls goMore or
 * goSearch.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implementing the listener interface lets each OnClickListener made in the constructor forward
 * its click, tagged with its source id, to _internalCallbackOnClick.
 */
public class TplibFragmentInfoActivityBindingImpl extends TplibFragmentInfoActivityBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings receives no included-layout table; the bottom tab binding is
     * instead built directly from slot 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array, covering slots 18 to 26. Slots 0 to 17
     * are views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_tab, 18);
        sViewsWithIds.put(R.id.cl_hotel_info_main_layout, 19);
        sViewsWithIds.put(R.id.cl_activity_info_top, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.tv_activity_use_info, 22);
        sViewsWithIds.put(R.id.cl_road, 23);
        sViewsWithIds.put(R.id.map_info, 24);
        sViewsWithIds.put(R.id.tv_activity_price_total, 25);
        sViewsWithIds.put(R.id.pb_loading, 26);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field; it receives the warning string as HTML text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Has no public field; it is shown only when the activity's coordinates are marked invalid.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback229;
    /**
     * Both callbacks are created once in the constructor. mCallback228 uses source id 1 (more) and
     * mCallback229 uses source id 2 (search).
     */
    @Nullable
    private final View.OnClickListener mCallback228;

    public TplibFragmentInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one entry for each slot from 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used below must match the slots that mapBindings filled from tags and from
     * sViewsWithIds.
     */
    private TplibFragmentInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each LiveData slot handled in onFieldChange. If slot
        // 18 was not found, viewBottomTab is null.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[24]
            , (com.valmefen.library.ui.view.ProgressView) bindings[26]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , bindings[18] != null ? TplibViewBottomTabBinding.bind((android.view.View) bindings[18]) : null
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            );
        // Tags that were used to find these views during mapping are cleared, so the views no
        // longer carry them.
        this.btnActivityCopy.setTag(null);
        this.btnActivityRouteFound.setTag(null);
        this.clPriceLayout.setTag(null);
        this.clWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rclMap.setTag(null);
        this.tvActivity.setTag(null);
        this.tvActivityAddress.setTag(null);
        this.tvActivityCategory.setTag(null);
        this.tvActivityMemo.setTag(null);
        this.tvActivityMemoSub.setTag(null);
        this.tvActivityPrice.setTag(null);
        this.tvCity.setTag(null);
        this.tvHotelCheckinSub.setTag(null);
        this.vHeader.setTag(null);
        this.viewLine2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback229 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback228 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind of every view group and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in. Every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x1f) contains 0x10, so all groups refresh; for example 0x10 & 0x19
                // = 0x10, which is not zero.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel ViewModel) {
        // The field is written outside the lock, and bit 0x8 is set inside it. 0x8 appears in
        // masks 0x19, 0x1a and 0x1c, so all three LiveData are read and registered again, but the
        // listeners are not set again, since they read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result means the
        // change marked a bit and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActivityInfo((androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity>) object, fieldId);
            case 2 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the date handler, marking bit 0x2 for activityInfo.
     */
    private boolean onChangeViewModelActivityInfo(androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity> ViewModelActivityInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, marking bit 0x4 for warning.
     */
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives while binding sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateJavaLangString = null;
        androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity> viewModelActivityInfo0 = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity viewModelActivityInfo = null;
        java.lang.String viewModelActivityInfoCategorySingleJavaLangString = null;
        java.lang.String viewModelActivityInfoMemoTextJavaLangString = null;
        java.lang.String viewModelActivityInfoCityNameJavaLangString = null;
        java.lang.String viewModelActivityInfoActivityNameJavaLangString = null;
        java.lang.String viewModelActivityInfoPriceWonJavaLangString = null;
        java.lang.String viewModelActivityInfoItemAddress = null;
        boolean viewModelActivityInfoUnValidCoord = false;
        boolean viewModelActivityInfoHasAddress = false;
        boolean viewModelActivityInfoUserPriceEmpty = false;
        boolean viewModelActivityInfoEditableItem = false;
        boolean viewModelActivityInfoCategorySingleEmpty = false;
        boolean viewModelActivityInfoItemAddressEmpty = false;
        boolean viewModelActivityInfoUserPriceNotEmpty = false;
        boolean viewModelActivityInfoCategorySingleNotEmpty = false;
        boolean viewModelActivityInfoItemAddressNotEmpty = false;
        boolean viewModelActivityInfoMemoTextNotEmpty = false;
        boolean viewModelActivityInfoHasCoordination = false;
        boolean viewModelActivityInfoEditableItemMemoTextNotEmpty = false;
        boolean viewModelActivityInfoItemAddressNotEmptyHasCoordination = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarning = null;
        java.lang.String viewModelWarningJavaLangString = null;
        boolean viewModelWarningEmpty = false;
        boolean viewModelWarningNotEmpty = false;

        // Reads the field once, so the whole pass works on one view model even if it is replaced
        // meanwhile.
        com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4: any of the three LiveData, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is date (0x1), viewModel (0x8) and full (0x10) combined.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Registers on every pass, even when viewModelDate is null, so slot 0 always
                    // follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateJavaLangString = viewModelDate.getValue();
                    }
            }
            // 0x1a is activityInfo (0x2), viewModel (0x8) and full (0x10) combined.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityInfo
                        viewModelActivityInfo0 = viewModel.getActivityInfo();
                    }
                    updateLiveDataRegistration(1, viewModelActivityInfo0);


                    if (viewModelActivityInfo0 != null) {
                        // read viewModel.activityInfo.getValue()
                        viewModelActivityInfo = viewModelActivityInfo0.getValue();
                    }


                    // When activityInfo or its value is null, every string here stays null and
                    // every boolean stays false.
                    if (viewModelActivityInfo != null) {
                        // read viewModel.activityInfo.categorySingle
                        viewModelActivityInfoCategorySingleJavaLangString = viewModelActivityInfo.getCategorySingle();
                        // read viewModel.activityInfo.memoText
                        viewModelActivityInfoMemoTextJavaLangString = viewModelActivityInfo.getMemoText();
                        // read viewModel.activityInfo.unValidCoord
                        viewModelActivityInfoUnValidCoord = viewModelActivityInfo.isUnValidCoord();
                        // read viewModel.activityInfo.cityName
                        viewModelActivityInfoCityNameJavaLangString = viewModelActivityInfo.getCityName();
                        // read viewModel.activityInfo.hasAddress
                        viewModelActivityInfoHasAddress = viewModelActivityInfo.getHasAddress();
                        // read viewModel.activityInfo.userPriceEmpty
                        viewModelActivityInfoUserPriceEmpty = viewModelActivityInfo.isUserPriceEmpty();
                        // read viewModel.activityInfo.activityName
                        viewModelActivityInfoActivityNameJavaLangString = viewModelActivityInfo.getActivityName();
                        // read viewModel.activityInfo.priceWon
                        viewModelActivityInfoPriceWonJavaLangString = viewModelActivityInfo.getPriceWon();
                        // read viewModel.activityInfo.editableItem
                        viewModelActivityInfoEditableItem = viewModelActivityInfo.isEditableItem();
                        // read viewModel.activityInfo.itemAddress
                        viewModelActivityInfoItemAddress = viewModelActivityInfo.getItemAddress();
                    }

                // Bits 0x100 and 0x80 are set only in the local copy, so they steer this pass
                // alone. For example, an editable item sets 0x100, and memo emptiness is then
                // computed further down.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelActivityInfoEditableItem) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.activityInfo.categorySingle.isEmpty()
                    viewModelActivityInfoCategorySingleEmpty = ((viewModelActivityInfoCategorySingleJavaLangString) != null) ? viewModelActivityInfoCategorySingleJavaLangString.isEmpty() : false;
                    // read !(viewModel.activityInfo.userPriceEmpty)
                    viewModelActivityInfoUserPriceNotEmpty = !(viewModelActivityInfoUserPriceEmpty);
                    // read viewModel.activityInfo.itemAddress.isEmpty()
                    viewModelActivityInfoItemAddressEmpty = ((viewModelActivityInfoItemAddress) != null) ? viewModelActivityInfoItemAddress.isEmpty() : false;
                    // read !(viewModel.activityInfo.categorySingle.isEmpty())
                    viewModelActivityInfoCategorySingleNotEmpty = !(viewModelActivityInfoCategorySingleEmpty);
                    // read !(viewModel.activityInfo.itemAddress.isEmpty())
                    viewModelActivityInfoItemAddressNotEmpty = !(viewModelActivityInfoItemAddressEmpty);

                // A null string counts as not empty, because isEmpty is taken as false when the
                // value is null. If activityInfo is null, ItemAddressNotEmpty is therefore true
                // and bit 0x40 is chosen.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelActivityInfoItemAddressNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c is warning (0x4), viewModel (0x8) and full (0x10) combined. As with the
            // address, a null warning value gives WarningNotEmpty true.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warning
                        viewModelWarning = viewModel.getWarning();
                    }
                    updateLiveDataRegistration(2, viewModelWarning);


                    if (viewModelWarning != null) {
                        // read viewModel.warning.getValue()
                        viewModelWarningJavaLangString = viewModelWarning.getValue();
                    }


                    // read viewModel.warning.getValue().isEmpty()
                    viewModelWarningEmpty = ((viewModelWarningJavaLangString) != null) ? viewModelWarningJavaLangString.isEmpty() : false;

                    // read !(viewModel.warning.getValue().isEmpty())
                    viewModelWarningNotEmpty = !(viewModelWarningEmpty);
            }
        }
        // memo text is only evaluated when the item is editable
        if ((dirtyFlags & 0x100L) != 0) {
                // read !(viewModel.activityInfo.memoText.isEmpty())
                viewModelActivityInfoMemoTextNotEmpty = !(((viewModelActivityInfoMemoTextJavaLangString) != null) ? viewModelActivityInfoMemoTextJavaLangString.isEmpty() : false);
        }
        // coordination is only evaluated when the address is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                // This null check is needed because bit 0x40 can be set while activityInfo is
                // null, as traced above; hasCoordination then stays false.
                if (viewModelActivityInfo != null) {
                    // read viewModel.activityInfo.hasCoordination
                    viewModelActivityInfoHasCoordination = viewModelActivityInfo.getHasCoordination();
                }
        }

        // The results are short-circuited. A non-editable item gives a false memo flag whatever
        // the memo text, and an empty address gives a false route flag whatever the coordinates.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.activityInfo.editableItem ? !(viewModel.activityInfo.memoText.isEmpty()) : false
                viewModelActivityInfoEditableItemMemoTextNotEmpty = ((viewModelActivityInfoEditableItem) ? (viewModelActivityInfoMemoTextNotEmpty) : (false));
                // read !(viewModel.activityInfo.itemAddress.isEmpty()) ? viewModel.activityInfo.hasCoordination : false
                viewModelActivityInfoItemAddressNotEmptyHasCoordination = ((viewModelActivityInfoItemAddressNotEmpty) ? (viewModelActivityInfoHasCoordination) : (false));
        }
        // All activity views are updated together whenever bit 0x2, 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The copy button needs only a non-empty address. The route button also needs
            // hasCoordination, which is read only on the 0x40 branch.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnActivityCopy, viewModelActivityInfoItemAddressNotEmpty);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnActivityRouteFound, viewModelActivityInfoItemAddressNotEmptyHasCoordination);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clPriceLayout, viewModelActivityInfoUserPriceNotEmpty);
            // This view is shown when coordinates are invalid, the reverse of the address-based
            // map and route controls.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView9, viewModelActivityInfoUnValidCoord);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rclMap, viewModelActivityInfoHasAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivity, viewModelActivityInfoActivityNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityAddress, viewModelActivityInfoItemAddress);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvActivityAddress, viewModelActivityInfoItemAddressNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityCategory, viewModelActivityInfoCategorySingleJavaLangString);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvActivityCategory, viewModelActivityInfoCategorySingleNotEmpty);
            // The memo label and memo text share one flag, so they appear and hide together.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvActivityMemo, viewModelActivityInfoEditableItemMemoTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityMemoSub, viewModelActivityInfoMemoTextJavaLangString);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvActivityMemoSub, viewModelActivityInfoEditableItemMemoTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityPrice, viewModelActivityInfoPriceWonJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelActivityInfoCityNameJavaLangString);
            // The header's more button is shown only for editable items.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setShowMoreButton(this.vHeader, viewModelActivityInfoEditableItem);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.viewLine2, viewModelActivityInfoUserPriceNotEmpty);
        }
        // The warning container's visibility and its HTML text update together under bits 0x4, 0x8
        // or 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clWarning, viewModelWarningNotEmpty);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.mboundView3, viewModelWarningJavaLangString);
        }
        // The date string goes into tvHotelCheckinSub, and only that view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotelCheckinSub, viewModelDateJavaLangString);
        }
        // Listeners are set only on a full invalidation. Replacing the view model needs no new
        // listeners, because each click reads mViewModel again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setClickMore(this.vHeader, mCallback228);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, mCallback229);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the constructor: 1 runs goMore and 2 runs goSearch. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                // A click that arrives before a view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    // goMore receives the clicked view, while goSearch takes no argument.
                    viewModel1.goMore(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel2.goSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.activityInfo
        flag 2 (0x4L): viewModel.warning
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !(viewModel.activityInfo.itemAddress.isEmpty()) is false
        flag 6 (0x40L): !(viewModel.activityInfo.itemAddress.isEmpty()) is true
        flag 7 (0x80L): viewModel.activityInfo.editableItem is false
        flag 8 (0x100L): viewModel.activityInfo.editableItem is true
    flag mapping end*/
}
