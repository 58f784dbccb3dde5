/*
 * Binds one selected place row: the place's desc and nameKr go through a shared text helper
 * together with the current search keyword, and tapping the remove icon hands the place and type
 * back to the listener. Each setter stores its variable, sets its bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only what
 * they cover. The keyword comes from a LiveData that the listener returns for the current type, so
 * the binding observes it, and a new value sets bit 0x1 through onFieldChange.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemPreferLocationSelectedItemBindingImpl extends TplibItemPreferLocationSelectedItemBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail has no binding expression, so it is found by its id and placed in slot 4
        // of the bindings array, after the views in slots 0 to 3 that the layout tags.
        sViewsWithIds.put(R.id.iv_place_thumb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public TplibItemPreferLocationSelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views from the root, and the private constructor then
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferLocationSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData slot 0
        // used by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceDesc.setTag(null);
        this.tvPlaceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation leaves only 0x10 set.
                // Because 0x10 falls inside the 0x1f mask, that alone still refreshes both texts
                // and also reattaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (BR.item == variableId) {
            // Each known variable id goes to its typed setter; an unknown id changes nothing and
            // returns false, so the caller can tell the value was not taken.
            setItem((com.valmefen.library.tourplan.model.schedule.Place) variable);
        }
        else if (BR.type == variableId) {
            setType((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.common.OptionPlaceListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.Place Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item and is set under the same lock that executeBindings uses to
            // read and clear the flags, so a change that races a pending bind is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // A new type can change which LiveData getSearchKeyword returns, so the next bind
            // fetches it again and re-registers slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.common.OptionPlaceListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSearchKeywordType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSearchKeywordType(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetSearchKeywordType, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which lets the base
        // class schedule a rebind; any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so changes that arrive while the
            // views update set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.schedule.Place item = mItem;
        int type = mType;
        com.valmefen.library.tourplan.ui.common.OptionPlaceListener viewModel = mViewModel;
        java.lang.String itemDesc = null;
        java.lang.String viewModelGetSearchKeywordTypeValue = null;
        java.lang.String itemNameKr = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetSearchKeywordType = null;

        // Mask 0x1f covers all five bits, so any change re-reads the item and the keyword.
        // Example: setType leaves flags at 0x4; 0x4 & 0x1f is nonzero, so both texts update, while
        // 0x4 & 0x10 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.nameKr
                    itemNameKr = item.getNameKr();
                }
                if (viewModel != null) {
                    // read viewModel.getSearchKeyword(type)
                    viewModelGetSearchKeywordType = viewModel.getSearchKeyword(type);
                }


                // Registering on each pass moves the observer to the LiveData for the current
                // viewModel and type; when it is null, slot 0 stops observing.
                updateLiveDataRegistration(0, viewModelGetSearchKeywordType);


                if (viewModelGetSearchKeywordType != null) {
                    // read viewModel.getSearchKeyword(type).getValue()
                    viewModelGetSearchKeywordTypeValue = viewModelGetSearchKeywordType.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivRemove.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Description and title get the same keyword value, which is null when the listener or
            // its LiveData is absent.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectDestTourPlanDesc(this.tvPlaceDesc, itemDesc, viewModelGetSearchKeywordTypeValue);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectDestTourPlanDesc(this.tvPlaceTitle, itemNameKr, viewModelGetSearchKeywordTypeValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.valmefen.library.tourplan.model.schedule.Place item = mItem;
        // type
        int type = mType;
        // viewModel
        com.valmefen.library.tourplan.ui.common.OptionPlaceListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Item and type are read at tap time, not at the last bind, so a tap uses the latest
        // values set. With no listener the tap does nothing, and sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPlaceDeSelect(item, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSearchKeyword(type)
        flag 1 (0x2L): item
        flag 2 (0x4L): type
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
