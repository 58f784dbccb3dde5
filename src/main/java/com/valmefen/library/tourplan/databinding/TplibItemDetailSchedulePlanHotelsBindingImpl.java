/*
 * Binds the hotels item. Depending on isOnlyOne it shows either the selected hotel, through the
 * nested single-hotel binding, or the RecyclerView, and it draws top and bottom separator lines
 * from the item's position. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under a lock, forwards the item, view model, height and
 * isOnlyOne to the nested binding as needed, and then runs that binding's pending work in the same
 * pass. The nested binding is also watched as local field 0, and invalidation, pending checks and
 * the lifecycle owner are all passed down to it.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanHotelsBindingImpl extends TplibItemDetailSchedulePlanHotelsBinding {

    /**
     * The include at slot 4 (clSelected) holds the single-hotel layout, whose binding fills slot
     * 5. Slot 6 is the debug text view found by id, making 7 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4
            , new String[] {"tplib_item_detail_schedule_plan_hotel"}
            , new int[] {5}
            , new int[] {R.layout.tplib_item_detail_schedule_plan_hotel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_debug_position, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public TplibItemDetailSchedulePlanHotelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanHotelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding. setContainedBinding
        // registers it, so its changes reach onFieldChange and it is rebound along with this
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.clSelected.setTag(null);
        setContainedBinding(this.inclSelected);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x20, which every mask in executeBindings includes. It also
     * invalidates the nested binding, so both redo all their views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        inclSelected.invalidateAll();
        requestRebind();
    }

    /**
     * Also true when the nested binding still has work, because executeBindings runs that work
     * too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclSelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The nested binding gets the same owner, so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        inclSelected.setLifecycleOwner(owner);
    }

    /**
     * Unknown ids return false. Known ids cast the value, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel) variable);
        }
        else if (BR.height == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else if (BR.isOnlyOne == variableId) {
            setIsOnlyOne((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are 0x2 for the item, 0x4 for height, 0x8 for the view model and 0x10 for isOnlyOne.
     * Each setter ORs in its bit, so several changes are applied in one pass.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsOnlyOne(@Nullable java.lang.Boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOnlyOne);
        super.requestRebind();
    }

    /**
     * Local field 0 is the nested binding; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclSelected((com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. No mask in executeBindings tests that
     * bit; the nested binding's own updates are left to executeBindingsOn.
     */
    private boolean onChangeInclSelected(com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelBinding InclSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Bits 0x40 and 0x80 are added only to the local
     * copy, to record the isLastSlot branch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean localIsFirst = false;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel Item = mItem;
        java.lang.Integer localHeight = mHeight;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel localViewModel = mViewModel;
        boolean localItemIsLastSlot = false;
        java.lang.Boolean localIsOnlyOne = mIsOnlyOne;
        boolean itemIsEditableItem = false;
        boolean notItemIsEditableItem = false;
        boolean notItemIsFirst = false;
        boolean showBottomLine = false;

        // With a null item, isFirst and isLastSlot stay false, so both the top and bottom lines
        // are shown.
        if ((dirtyFlags & 0x22L) != 0) {
                if(Item != null) {
                    // read item.isFirst()
                    localIsFirst = Item.isFirst();
                    // read item.isLastSlot()
                    localItemIsLastSlot = Item.isLastSlot();
                }
if ((dirtyFlags & 0x22L) != 0) {
                        if(localItemIsLastSlot) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                // read !(item.isFirst())
                notItemIsFirst = !(localIsFirst);
        }
        // isEditableItem is read only for a last slot.
        if ((dirtyFlags & 0x80L) != 0) {
                if(Item != null) {
                    // read item.isEditableItem()
                    itemIsEditableItem = Item.isEditableItem();
                }

                // read !(item.isEditableItem())
                notItemIsEditableItem = !(itemIsEditableItem);
        }
        // Hidden only for a last slot that is not editable; for example, lastSlot true and
        // editable false gives !(true) = false.
        if ((dirtyFlags & 0x22L) != 0) {
                // read !(item.isLastSlot() ? !item.isEditableItem() : false)
                showBottomLine = !((localItemIsLastSlot) ? notItemIsEditableItem : false);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // clSelected and rv are shown one at a time. safeUnbox turns a null isOnlyOne into
            // false, so rv is shown in that case, and the same Boolean is also passed to the
            // nested binding.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clSelected, localIsOnlyOne);
            this.inclSelected.setIsOnlyOne(localIsOnlyOne);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rv, !(ViewDataBinding.safeUnbox(localIsOnlyOne)));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.inclSelected.setViewModel(localViewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The nested binding receives the same item, so the selected hotel row shows this
            // item.
            this.inclSelected.setItem(Item);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, showBottomLine);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, notItemIsFirst);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Only the nested binding uses the height; this layout applies none itself.
            this.inclSelected.setHeight(localHeight);
        }
        // Runs the nested binding now, so the values forwarded above reach its views in this same
        // pass instead of waiting for its own rebind.
        executeBindingsOn(inclSelected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
