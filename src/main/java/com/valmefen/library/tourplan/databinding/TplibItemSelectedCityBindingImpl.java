/*
 * Keeps the selected-city item views in step with its City and SelectCityViewModel through a bit
 * mask of pending changes. Each setter stores its value, sets a bit and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and refreshes only what the set
 * bits call for. The city's display info feeds the circle image and the name text. A click on the
 * remove icon goes through a callback object to _internalCallbackOnClick, which hands the current
 * item to the view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemSelectedCityBindingImpl extends TplibItemSelectedCityBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // State field.
    private long mDirtyFlags = -1L;

    public TplibItemSelectedCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 4 views under root. Slot 0 is the root ConstraintLayout, slots 1 and 2 are the
        // image views and slot 3 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectedCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivRemove.setTag(null);
        this.ivSelectDestSelectedDest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks in executeBindings include it, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit set at construction.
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
            setItem((com.valmefen.library.tourplan.model.mioji.City) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.City Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after setItem alone the mask is 0x1. 0x1 & 0x5 is nonzero, so the image and
            // name refresh, but 0x1 & 0x4 is zero, so the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new view model changes no view.
            // The click handler reads mViewModel at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running meanwhile sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        com.valmefen.library.tourplan.model.mioji.City.DisplayInfo itemDisplayInfo = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item or null display info leaves imageUrl and name null, and those nulls are
            // still passed to the views below.
            if (item != null) {
                // read item.displayInfo
                itemDisplayInfo = item.getDisplayInfo();
            }


            if (itemDisplayInfo != null) {
                // read item.displayInfo.imageUrl
                imageUrl = itemDisplayInfo.getImageUrl();
                // read item.displayInfo.name
                name = itemDisplayInfo.getName();
            }
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivRemove.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setCircleImage(this.ivSelectDestSelectedDest, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    /**
     * sourceId is not checked; this binding registers a single click callback. Item and view model
     * are read when the click happens.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. The item is passed on even when it is null.
        if (viewModelJavaLangObjectNull) {




            viewModel.onUnSelectCity(item);
        }
    }
}
