/*
 * Binds a layout of thirteen views to a display name, an isNew flag, a City.ValueInfo and an
 * EditCityOfPlanViewModel. Only the display name and the flag reach views: the name fills
 * tvCreatePlanDestCity and the flag switches tvNew between visible and gone. Setters store their
 * value, raise a bit (0x1 displayName, 0x2 isNew, 0x4 item, 0x8 viewModel) and request a rebind,
 * while invalidateAll uses 0x10. executeBindings refreshes both views whenever any bit is set.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemEditPlanCityBindingImpl extends TplibItemEditPlanCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id-only views, so all thirteen views are found by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemEditPlanCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen tagged views: index 0 is the root, and 1 through 12 go to the base class in
        // constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TplibItemEditPlanCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the base constructor's parameter for the same view, or
        // the casts put the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate each view once the view is stored.
        this.mboundView0.setTag(null);
        this.clCity.setTag(null);
        this.clCreatePlanCityInfo.setTag(null);
        this.clCreatePlanDestCity.setTag(null);
        this.clCreatePlanDestItem.setTag(null);
        this.clSelectCreatePlanDestDates.setTag(null);
        this.fblCreatePlanDestCity.setTag(null);
        this.ivCreatePlanDestDrag.setTag(null);
        this.tvCreatePlanDestCity.setTag(null);
        this.tvCreatePlanDestCountry.setTag(null);
        this.tvNew.setTag(null);
        this.tvSelectCreatePlanDestDates.setTag(null);
        this.vCreatePlanDestDiv.setTag(null);
        setRootTag(root);
        // The first pass sets the city name text and the visibility of tvNew.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside mask 0x1f, so a full refresh updates both bound views; any
                // pending setter bits are overwritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type throws at the cast, for example a
        // String passed as isNew.
        boolean variableSet = true;
        if (BR.displayName == variableId) {
            setDisplayName((java.lang.String) variable);
        }
        else if (BR.isNew == variableId) {
            setIsNew((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.City.ValueInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayName(@Nullable java.lang.String DisplayName) {
        // Each setter writes its field before raising its bit, so the next pass reads the new
        // value.
        this.mDisplayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }
    public void setIsNew(@Nullable java.lang.Boolean IsNew) {
        // A null Boolean is accepted and later leaves tvNew gone.
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNew);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.City.ValueInfo Item) {
        // The item bit 0x4 still refreshes the name and tvNew, because executeBindings tests all
        // bits together.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel ViewModel) {
        // As with setItem, the view model is stored and its bit 0x8 refreshes both bound views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during the pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayName = mDisplayName;
        java.lang.Boolean isNew = mIsNew;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel viewModel = mViewModel;
        // One mask covers every input. Example: after setIsNew(true), dirty is 0x2; 0x2 & 0x1f is
        // nonzero, so the name is set again from mDisplayName and tvNew becomes VISIBLE.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatePlanDestCity, displayName);
            // safeUnbox turns null into false, so a missing flag leaves tvNew GONE, taking no
            // space.
            this.tvNew.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isNew) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
