package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibSectionSearchNameOrAddressBindingImpl extends TplibSectionSearchNameOrAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_direct_add, 1);
        sViewsWithIds.put(R.id.rcv_keyword_suggest_list, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibSectionSearchNameOrAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibSectionSearchNameOrAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmSearch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchIsShowMap((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSearchIsShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchIsShowMap(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchIsShowMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchIsShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSearchIsShowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        // vmSearch.isShowMap
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchIsShowMap = null;
        // vmSearch.isShowMap.getValue()
        java.lang.Boolean vmSearchIsShowMapGetValue = null;
        // vmSearch.isShowList
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSearchIsShowList = null;
        // vmSearch.isShowList.getValue()
        java.lang.Boolean vmSearchIsShowListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmSearch != null) {
                        // read vmSearch.isShowMap
                        vmSearchIsShowMap = vmSearch.isShowMap();
                    }
                    updateLiveDataRegistration(0, vmSearchIsShowMap);


                    if (vmSearchIsShowMap != null) {
                        // read vmSearch.isShowMap.getValue()
                        vmSearchIsShowMapGetValue = vmSearchIsShowMap.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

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
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mapDirectAdd, vmSearchIsShowMapGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rcvKeywordSuggestList, vmSearchIsShowListGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSearch.isShowMap
        flag 1 (0x2L): vmSearch.isShowList
        flag 2 (0x4L): vmSearch
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
