/*
 * Implements the recommend-hotel binding by keeping a bit mask of changed variables and, on each
 * rebind, pushing only the changed ones down. Width goes to the root layout through
 * ViewExtKt.setLayoutWidth, while item, height, view model and only-one flag are handed to the
 * included hotel binding, which is executed in the same pass. Each setter stores its value, sets
 * its bit under the instance lock, notifies observers and requests a rebind. The included binding
 * is watched as local field 0, and both invalidation and the lifecycle owner are passed on to it.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public class TplibItemDetailSchedulePlanRecommendHotelBindingImpl extends TplibItemDetailSchedulePlanRecommendHotelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include slot: the view at index 0, the root LinearLayout, contains the hotel-row
        // include, whose binding is stored at index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"tplib_item_detail_schedule_plan_hotel"},
            new int[] {1},
            new int[] {R.layout.tplib_item_detail_schedule_plan_hotel});
        sViewsWithIds = null;
    }

    public TplibItemDetailSchedulePlanRecommendHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: index 0 is the root LinearLayout and index 1 is
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanRecommendHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelBinding) bindings[1]
            );
        // Drops the tag that mapBindings used to locate the view.
        this.clParent.setTag(null);
        // Registers the include as contained, so that its changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.inclItemDetailSchedulePlanHotel);
        setRootTag(root);
        // Forces the first full bind. The 0x40 bit it sets is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards other pending bits, which is harmless
                // because 0x40 alone passes every test in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so its own full bind runs when executeBindingsOn
        // reaches it.
        inclItemDetailSchedulePlanHotel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, because it is executed inside this binding's
        // pass.
        if (inclItemDetailSchedulePlanHotel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast, while null passes through.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RouteItem.Hotel) variable);
        }
        else if (BR.height == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else if (BR.width == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else if (BR.isOnlyOne == variableId) {
            setIsOnlyOne((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RouteItem.Hotel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects only the include's setItem step. Repeated setter calls before the
            // rebind runs are merged into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }

    @Override
    public void setIsOnlyOne(@Nullable Boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isOnlyOne);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observables in its expressions
        // follow this one.
        inclItemDetailSchedulePlanHotel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclItemDetailSchedulePlanHotel((com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclItemDetailSchedulePlanHotel(com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelBinding InclItemDetailSchedulePlanHotel, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. A single-property change in the
        // include returns false, so no rebind is requested for it.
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
        // The mask is read and cleared under the lock, so a setter racing with this pass sets its
        // bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel Item = mItem;
        java.lang.Integer height = mHeight;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel = mViewModel;
        java.lang.Integer Width = mWidth;
        java.lang.Boolean IsOnlyOne = mIsOnlyOne;

        // 0x50 means width changed or full invalidate. For example, after only setWidth,
        // dirtyFlags is 0x10, so this step runs and the four include steps below are skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewExtKt.setLayoutWidth(this.clParent, Width);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.inclItemDetailSchedulePlanHotel.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.inclItemDetailSchedulePlanHotel.setItem(Item);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.inclItemDetailSchedulePlanHotel.setHeight(height);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.inclItemDetailSchedulePlanHotel.setIsOnlyOne(IsOnlyOne);
        }
        // Runs the include's pending bindings now instead of on its own schedule, so the values
        // just pushed apply in this pass.
        executeBindingsOn(inclItemDetailSchedulePlanHotel);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inclItemDetailSchedulePlanHotel
        flag 1 (0x2L): item
        flag 2 (0x4L): height
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): width
        flag 5 (0x20L): isOnlyOne
        flag 6 (0x40L): null
    flag mapping end*/
}
