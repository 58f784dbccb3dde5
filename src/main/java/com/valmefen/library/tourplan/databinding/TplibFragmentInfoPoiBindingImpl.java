/*
 * Binds a POI info screen to a PoiInfoViewModel. It reads three LiveData values (an
 * additional-info flag, a warning text and the POI item), pushes the derived texts and
 * visibilities into the views, and routes two header clicks back to the view model. All pending
 * work is tracked in one bit mask, mDirtyFlags, guarded by synchronized(this): 0x1, 0x2 and 0x4
 * mark a changed LiveData, 0x8 a new view model, and 0x10 a full refresh. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later snapshots the mask, re-reads
 * just the sections whose bits are set, and updates those views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;

/**
 * Implements OnClickListener.Listener so both click callbacks end up in _internalCallbackOnClick,
 * where their source id tells them apart.
 */
public class TplibFragmentInfoPoiBindingImpl extends TplibFragmentInfoPoiBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views are found by their view ids and placed at slots 16 to 20. Those slot
        // numbers must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_tab, 16);
        sViewsWithIds.put(R.id.cl_tour_restaurant_info_top, 17);
        sViewsWithIds.put(R.id.cl_road, 18);
        sViewsWithIds.put(R.id.map_tour_restaurant_info, 19);
        sViewsWithIds.put(R.id.pb_loading, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Both callbacks are created once in the constructor: mCallback222 carries source id 1 (more)
     * and mCallback223 carries source id 2 (search).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public TplibFragmentInfoPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count for indexes 0 to 20, which covers every index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TplibFragmentInfoPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local field ids 0 to 2 in
        // onFieldChange. Slot 16 is wrapped as the bottom-tab sub-binding only when that view
        // exists; otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[9]
            , (com.valmefen.library.tourplan.ui.viewext.MapViewOnScroll) bindings[19]
            , (com.valmefen.library.ui.view.ProgressView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , (android.view.View) bindings[7]
            , bindings[16] != null ? TplibViewBottomTabBinding.bind((android.view.View) bindings[16]) : null
            );
        // Each view located by its layout tag has that tag cleared once it has been stored in a
        // field.
        this.btnTourRestaurantCopy.setTag(null);
        this.btnTourRestaurantRouteFound.setTag(null);
        this.clTourRestaurantInfoMainLayout.setTag(null);
        this.clWarning.setTag(null);
        this.cvTourRestaurantInfoMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCity.setTag(null);
        this.tvHotel.setTag(null);
        this.tvRoom.setTag(null);
        this.tvTourRestaurantAddress.setTag(null);
        this.tvTourRestaurantMemo.setTag(null);
        this.tvTourRestaurantMemoSub.setTag(null);
        this.vHeader.setTag(null);
        this.vLine.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback223 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback222 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings runs every section, including the one-time
        // click hookup under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 appears in all four update masks (0x19, 0x1a, 0x1c
                // and 0x10), so this bit alone forces a full re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10 left by invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new or null view model re-reads every
            // LiveData and moves each observer registration over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 is
        // hasAdditionalInfo, 1 is warning and 2 is poiInfo. Unknown ids return false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAdditionalInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPoiInfo((androidx.lifecycle.LiveData<RouteItem.UserPoi>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAdditionalInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAdditionalInfo, int fieldId) {
        // Only a BR._all notification marks the field dirty. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
        // Same rule as above, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiInfo(androidx.lifecycle.LiveData<RouteItem.UserPoi> ViewModelPoiInfo, int fieldId) {
        // Same rule again, but it sets bit 0x4.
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
        // The mask is copied and cleared under the lock. A change that arrives mid-pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasAdditionalInfoGetValue = null;
        java.lang.String viewModelPoiInfoItemCategoryDepth = null;
        java.lang.String viewModelPoiInfoItemAddress = null;
        java.lang.String viewModelWarningGetValue = null;
        java.lang.String viewModelPoiInfoItemCityName = null;
        java.lang.String viewModelPoiInfoItemPoiName = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserPoi viewModelPoiInfoItem = null;
        java.lang.String viewModelPoiInfoItemMemoText = null;
        androidx.lifecycle.LiveData<RouteItem.UserPoi> viewModelPoiInfo = null;
        boolean viewModelPoiInfoItemEditableItem = false;
        boolean viewModelPoiInfoItemHasAddress = false;
        boolean viewModelPoiInfoItemUnValidCoord = false;
        boolean viewModelWarningNotEmpty = false;
        boolean viewModelPoiInfoItemAddressNotEmpty = false;
        boolean viewModelPoiInfoItemMemoTextNotEmpty = false;
        boolean viewModelPoiInfoItemHasCoordination = false;
        boolean routeFoundVisible = false;
        boolean memoVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarning = null;
        com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAdditionalInfo = null;

        // read viewModel.hasAdditionalInfo
        if ((dirtyFlags & 0x19L) != 0) {

                // Mask 0x19 is 0x1 | 0x8 | 0x10: this LiveData changed, the view model was
                // replaced, or a full refresh was requested.
                if (viewModel != null) {
                    viewModelHasAdditionalInfo = viewModel.getHasAdditionalInfo();
                }
                // Registering a null LiveData drops the previous observer, so a removed view model
                // stops driving these views.
                updateLiveDataRegistration(0, viewModelHasAdditionalInfo);


                if (viewModelHasAdditionalInfo != null) {
                    viewModelHasAdditionalInfoGetValue = viewModelHasAdditionalInfo.getValue();
                }
        }
        // read viewModel.warning
        if ((dirtyFlags & 0x1aL) != 0) {

                // Mask 0x1a covers bits 0x2, 0x8 and 0x10.
                if (viewModel != null) {
                    viewModelWarning = viewModel.getWarning();
                }
                updateLiveDataRegistration(1, viewModelWarning);


                if (viewModelWarning != null) {
                    viewModelWarningGetValue = viewModelWarning.getValue();
                }


                // a null warning counts as not empty
                viewModelWarningNotEmpty = !(viewModelWarningGetValue != null ? viewModelWarningGetValue.isEmpty() : false);
        }
        // read viewModel.poiInfo
        if ((dirtyFlags & 0x1cL) != 0) {

                // Mask 0x1c covers bits 0x4, 0x8 and 0x10. With a null item every local keeps its
                // default, so all texts become null and all flags false.
                if (viewModel != null) {
                    viewModelPoiInfo = viewModel.getPoiInfo();
                }
                updateLiveDataRegistration(2, viewModelPoiInfo);


                if (viewModelPoiInfo != null) {
                    viewModelPoiInfoItem = viewModelPoiInfo.getValue();
                }


                if (viewModelPoiInfoItem != null) {
                    viewModelPoiInfoItemEditableItem = viewModelPoiInfoItem.isEditableItem();
                    viewModelPoiInfoItemHasAddress = viewModelPoiInfoItem.getHasAddress();
                    viewModelPoiInfoItemCityName = viewModelPoiInfoItem.getCityName();
                    viewModelPoiInfoItemCategoryDepth = viewModelPoiInfoItem.getCategoryDepth();
                    viewModelPoiInfoItemPoiName = viewModelPoiInfoItem.getPoiName();
                    viewModelPoiInfoItemMemoText = viewModelPoiInfoItem.getMemoText();
                    viewModelPoiInfoItemAddress = viewModelPoiInfoItem.getItemAddress();
                    viewModelPoiInfoItemUnValidCoord = viewModelPoiInfoItem.isUnValidCoord();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                // The branch outcome is stored as extra bits in the local copy only: 0x100 for
                // editable and 0x80 otherwise. These bits never reach mDirtyFlags; they only steer
                // the blocks below.
                if(viewModelPoiInfoItemEditableItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !viewModel.poiInfo.getValue().itemAddress.isEmpty()
                viewModelPoiInfoItemAddressNotEmpty = !(viewModelPoiInfoItemAddress != null ? viewModelPoiInfoItemAddress.isEmpty() : false);

                // The same trick applies to the address: 0x40 means non-empty and 0x20 means
                // empty. For example, address "" sets 0x20, so hasCoordination is never read and
                // stays false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPoiInfoItemAddressNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // memo text is only checked for editable items
        if ((dirtyFlags & 0x100L) != 0) {
            // For a non-editable item this stays false, so memoVisible below is false whatever the
            // memo holds.
            viewModelPoiInfoItemMemoTextNotEmpty = !(viewModelPoiInfoItemMemoText != null ? viewModelPoiInfoItemMemoText.isEmpty() : false);
        }
        // coordination is only read when an address is present
        if ((dirtyFlags & 0x40L) != 0 && viewModelPoiInfoItem != null) {
            viewModelPoiInfoItemHasCoordination = viewModelPoiInfoItem.getHasCoordination();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: a non-empty address with coordinates gives true. Address "" gives false
            // even when the item has coordinates, because the 0x40 guard skipped the read.
            routeFoundVisible = viewModelPoiInfoItemAddressNotEmpty && viewModelPoiInfoItemHasCoordination;
            memoVisible = viewModelPoiInfoItemEditableItem && viewModelPoiInfoItemMemoTextNotEmpty;
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // These views are only touched when the POI section ran. When only the warning or the
            // additional-info flag changed, they keep their previous state.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnTourRestaurantCopy, viewModelPoiInfoItemAddressNotEmpty);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnTourRestaurantRouteFound, routeFoundVisible);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.cvTourRestaurantInfoMap, viewModelPoiInfoItemHasAddress);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView10, viewModelPoiInfoItemUnValidCoord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelPoiInfoItemCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotel, viewModelPoiInfoItemPoiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoom, viewModelPoiInfoItemCategoryDepth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourRestaurantAddress, viewModelPoiInfoItemAddress);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvTourRestaurantAddress, viewModelPoiInfoItemAddressNotEmpty);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvTourRestaurantMemo, memoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourRestaurantMemoSub, viewModelPoiInfoItemMemoText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvTourRestaurantMemoSub, memoVisible);
            // The header's more button is shown only for editable items.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setShowMoreButton(this.vHeader, viewModelPoiInfoItemEditableItem);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clTourRestaurantInfoMainLayout, viewModelHasAdditionalInfoGetValue);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, viewModelHasAdditionalInfoGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clWarning, viewModelWarningNotEmpty);
            // The warning is rendered as HTML text, while clWarning's visibility uses the flag
            // computed in the warning section.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.mboundView3, viewModelWarningGetValue);
        }
        // Runs only on a full refresh. The callback objects never change, so attaching them once
        // per invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setClickMore(this.vHeader, this.mCallback222);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, this.mCallback223);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel viewModel = mViewModel;



        // The view model is read once into a local. Source id 2 is the search callback and 1 is
        // the more callback, and a click while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goSearch();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed straight through to the view model.
                    viewModel.goMore(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
