/*
 * Keeps the search section's views in step with a SearchKeywordViewModel. Four Boolean LiveData on
 * the model decide whether the map, the suggestion list and two text views are shown, and tapping
 * the second text view calls onInputDirect on the model. Each source owns one bit in mDirtyFlags,
 * as the flag mapping at the end lists. setVmSearch and LiveData changes set bits, requestRebind
 * schedules executeBindings, and that method takes and clears the bits under the lock, then
 * rewrites only the views whose masks match. While rebinding it registers observers on the current
 * LiveData objects, so their later changes come back through onFieldChange.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibSectionSearchNameOrAddressBindingImpl extends TplibSectionSearchNameOrAddressBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views with ids get slots 1 and 2, so mapBindings puts the MapView and the
        // RecyclerView there; the views without an entry here fill the other slots.
        sViewsWithIds.put(R.id.map_direct_add, 1);
        sViewsWithIds.put(R.id.rcv_keyword_suggest_list, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TplibSectionSearchNameOrAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: 0 is the root, 1 the map, 2 the list, and 3 and 4 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TplibSectionSearchNameOrAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; with a single clickable view,
        // that method does not check it.
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this forces all four
                // visibility updates and also reattaches the click listener, which no other bit
                // sets.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other variable id returns false, telling the caller that this binding has no such
        // variable.
        if (BR.vmSearch == variableId) {
            setVmSearch((com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmSearch(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel VmSearch) {
        this.mVmSearch = VmSearch;
        synchronized(this) {
            // 0x10 is in the mask of every LiveData branch, so a new model makes all four LiveData
            // be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the binding's own vmSearch property before the rebind is
        // requested.
        notifyPropertyChanged(BR.vmSearch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateLiveDataRegistration: 0 is isShowMap, 1
        // isShowList, 2 isShowEmpty and 3 isShowBlock.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchIsShowMap((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSearchIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSearchIsShowBlock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 3 are not observed here, and false means no rebind.
        return false;
    }
    private boolean onChangeVmSearchIsShowMap(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchIsShowMap, int fieldId) {
        // Only BR._all, which marks the whole LiveData as changed, sets the bit; returning true
        // makes ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchIsShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchIsShowList, int fieldId) {
        // Same handling as isShowMap with bit 0x2; isShowEmpty uses 0x4 and isShowBlock uses 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchIsShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchIsShowBlock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchIsShowBlock, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the rest of
            // the pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model, even if setVmSearch runs meanwhile.
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        // vmSearch.isShowMap
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchIsShowMap = null;
        // vmSearch.isShowMap.getValue()
        java.lang.Boolean vmSearchIsShowMapGetValue = null;
        // vmSearch.isShowList
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchIsShowList = null;
        // vmSearch.isShowList.getValue()
        java.lang.Boolean vmSearchIsShowListGetValue = null;
        // vmSearch.isShowEmpty
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchIsShowEmpty = null;
        // vmSearch.isShowEmpty.getValue()
        java.lang.Boolean vmSearchIsShowEmptyGetValue = null;
        // vmSearch.isShowBlock
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchIsShowBlock = null;
        // vmSearch.isShowBlock.getValue()
        java.lang.Boolean vmSearchIsShowBlockGetValue = null;

        // 0x3f covers every bit; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 matches an isShowMap change (0x1), a new model (0x10) or a full invalidate
            // (0x20). For example, dirty 0x2 from isShowList fails this test, so the map is left
            // alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vmSearch != null) {
                        // read vmSearch.isShowMap
                        vmSearchIsShowMap = vmSearch.isShowMap();
                    }
                    // Registering null when there is no model drops the observer on the old
                    // LiveData; registering a different object moves the observer to it.
                    updateLiveDataRegistration(0, vmSearchIsShowMap);


                    // A missing model or LiveData leaves the value null, and setVisible then
                    // receives null.
                    if (vmSearchIsShowMap != null) {
                        // read vmSearch.isShowMap.getValue()
                        vmSearchIsShowMapGetValue = vmSearchIsShowMap.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmSearch != null) {
                        // read vmSearch.isShowList
                        vmSearchIsShowList = vmSearch.isShowList();
                    }
                    updateLiveDataRegistration(1, vmSearchIsShowList);


                    if (vmSearchIsShowList != null) {
                        // read vmSearch.isShowList.getValue()
                        vmSearchIsShowListGetValue = vmSearchIsShowList.getValue();
                    }
            }
            // isShowEmpty (bit 0x4) drives mboundView4 below, while isShowBlock (bit 0x8) drives
            // mboundView3.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmSearch != null) {
                        // read vmSearch.isShowEmpty
                        vmSearchIsShowEmpty = vmSearch.isShowEmpty();
                    }
                    updateLiveDataRegistration(2, vmSearchIsShowEmpty);


                    if (vmSearchIsShowEmpty != null) {
                        // read vmSearch.isShowEmpty.getValue()
                        vmSearchIsShowEmptyGetValue = vmSearchIsShowEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmSearch != null) {
                        // read vmSearch.isShowBlock
                        vmSearchIsShowBlock = vmSearch.isShowBlock();
                    }
                    updateLiveDataRegistration(3, vmSearchIsShowBlock);


                    if (vmSearchIsShowBlock != null) {
                        // read vmSearch.isShowBlock.getValue()
                        vmSearchIsShowBlockGetValue = vmSearchIsShowBlock.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mapDirectAdd, vmSearchIsShowMapGetValue);
        }
        // The list's visibility is written under the same mask its value was read under, so a
        // stale null from a skipped read never reaches it.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rcvKeywordSuggestList, vmSearchIsShowListGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView3, vmSearchIsShowBlockGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView4, vmSearchIsShowEmptyGetValue);
        }
        // The listener is set only on a full invalidate; setVmSearch does not need to reset it,
        // because the handler reads mVmSearch at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmSearch
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        // vmSearch != null
        boolean vmSearchJavaLangObjectNull = false;

        vmSearchJavaLangObjectNull = (vmSearch) != (null);
        // A tap while no model is set does nothing.
        if (vmSearchJavaLangObjectNull) {
            vmSearch.onInputDirect();
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x20 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSearch.isShowMap
        flag 1 (0x2L): vmSearch.isShowList
        flag 2 (0x4L): vmSearch.isShowEmpty
        flag 3 (0x8L): vmSearch.isShowBlock
        flag 4 (0x10L): vmSearch
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
