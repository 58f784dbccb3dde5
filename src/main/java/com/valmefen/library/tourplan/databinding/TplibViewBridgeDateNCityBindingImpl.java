/*
 * Implements the binding for tplib_view_bridge_date_n_city. The constructor maps the layout's
 * views into an array, hands them to the base class, creates three click callbacks and marks
 * everything dirty. Setting either view model, or a change in the base model's cityExpanded
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. Clicks arrive in
 * _internalCallbackOnClick with source id 1, 2 or 3, which routes them to the base or hotel model
 * when one is set. mDirtyFlags is guarded by synchronizing on this.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements Listener so each of the three OnClickListener objects can forward its source id back
 * to _internalCallbackOnClick.
 */
public class TplibViewBridgeDateNCityBindingImpl extends TplibViewBridgeDateNCityBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed by id into slots 5 to 11 of the
        // bindings array. Slots 0 to 4 are found through their binding tags instead, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_calendar_month, 5);
        sViewsWithIds.put(R.id.tv_current_month, 6);
        sViewsWithIds.put(R.id.ll_calendar_week, 7);
        sViewsWithIds.put(R.id.vp_calendar, 8);
        sViewsWithIds.put(R.id.group_calendar, 9);
        sViewsWithIds.put(R.id.v_calendar_bottom, 10);
        sViewsWithIds.put(R.id.fl_cities, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public TplibViewBridgeDateNCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TplibViewBridgeDateNCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registered in slot
        // 0 by executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (com.valmefen.library.widget.pager.WrapContentViewPager) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnNextMonth.setTag(null);
        this.btnPreviousMonth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the cases in _internalCallbackOnClick: 3 is next month, 2 is
        // previous month, 1 is the title.
        mCallback7 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. Without it, listeners and texts stay unset until a
        // model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xd, 0xc and 0x8), so
                // setting it alone refreshes all views and reinstalls the listeners. Bits: 0x1
                // cityExpanded, 0x2 hotelVM, 0x4 baseVM, 0x8 full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. The casts throw ClassCastException
        // if the object has the wrong type.
        boolean variableSet = true;
        if (BR.hotelVM == variableId) {
            setHotelVM((com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel) variable);
        }
        else if (BR.baseVM == variableId) {
            setBaseVM((com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseVM(@Nullable com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel BaseVM) {
        this.mBaseVM = BaseVM;
        synchronized(this) {
            // 0x4 is inside masks 0xc and 0xd, so the next pass rereads the title text, the
            // description visibility and cityExpanded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseVM);
        super.requestRebind();
    }
    public void setHotelVM(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel HotelVM) {
        this.mHotelVM = HotelVM;
        synchronized(this) {
            // 0x2 is in none of the masks executeBindings tests, so setting the hotel model
            // updates no view. The click cases read mHotelVM at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotelVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the cityExpanded LiveData registered in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseVMCityExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseVMCityExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> BaseVMCityExpanded, int fieldId) {
        // Only a whole-field change (BR._all) counts. It sets 0x1, which only mask 0xd includes,
        // so only the title's selected state is re-evaluated. Returning true tells the base class
        // that a rebind is needed.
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
        // The bits are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> baseVMCityExpanded = null;
        boolean baseVMShowDateNCityDescription = false;
        com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel baseVM = mBaseVM;
        java.lang.Boolean baseVMCityExpandedGetValue = null;
        java.lang.String baseVMDateCityText = null;

        // 0xd covers cityExpanded (0x1), baseVM (0x4) and full refresh (0x8). For example, after
        // only a cityExpanded change dirtyFlags is 0x1: this block runs, the 0xc block does not,
        // and the title text and description visibility stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                        if (baseVM != null) {
                            // read baseVM.showDateNCityDescription()
                            baseVMShowDateNCityDescription = baseVM.showDateNCityDescription();
                            // read baseVM.dateCityText
                            baseVMDateCityText = baseVM.getDateCityText();
                        }
                }

                if (baseVM != null) {
                    // read baseVM.cityExpanded
                    baseVMCityExpanded = baseVM.getCityExpanded();
                }
                // Registering even a null value replaces whatever was observed in slot 0, so a
                // previous model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, baseVMCityExpanded);


                // With no model or no LiveData, the value stays null and setSelected receives
                // null.
                if (baseVMCityExpanded != null) {
                    // read baseVM.cityExpanded.getValue()
                    baseVMCityExpandedGetValue = baseVMCityExpanded.getValue();
                }
        }
        // Runs only after invalidateAll. The listener objects never change, so they are not
        // reinstalled on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNextMonth.setOnClickListener(mCallback9);
            this.btnPreviousMonth.setOnClickListener(mCallback8);
            this.tvTitle.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no base model, the description receives false and the title receives null text.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDescription, baseVMShowDateNCityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseVMDateCityText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvTitle, baseVMCityExpandedGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field to a local before the null check, so a concurrent setter
        // cannot null it between check and call. A click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel baseVM = mBaseVM;
                boolean baseVMJavaLangObjectNull = false;


                baseVMJavaLangObjectNull = (baseVM) != (null);
                if (baseVMJavaLangObjectNull) {



                    baseVM.switchCityExpandableArea();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel hotelVM = mHotelVM;
                boolean hotelVMJavaLangObjectNull = false;


                hotelVMJavaLangObjectNull = (hotelVM) != (null);
                if (hotelVMJavaLangObjectNull) {



                    hotelVM.movePreviousMonth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel hotelVM = mHotelVM;
                boolean hotelVMJavaLangObjectNull = false;


                hotelVMJavaLangObjectNull = (hotelVM) != (null);
                if (hotelVMJavaLangObjectNull) {



                    hotelVM.moveNextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseVM.cityExpanded
        flag 1 (0x2L): hotelVM
        flag 2 (0x4L): baseVM
        flag 3 (0x8L): null
    flag mapping end*/
}
