/*
 * Binds one eats row. The row has an embedded single-item binding (inclSelected) inside
 * clSelected, a list (rv), a line (vLine) and an inner view (mboundView2). Each setter stores its
 * value, sets a dirty bit and schedules a rebind. executeBindings then reads those bits, works out
 * visibility from the item and isOnlyOne, and passes viewModel, parentItem, height and isOnlyOne
 * to the embedded binding before rebinding it. Bits 0x2 to 0x20 mark item, parentItem, height,
 * viewModel and isOnlyOne, 0x40 means everything, and 0x1 marks a change reported by the embedded
 * binding; mDirtyFlags is touched inside synchronized blocks.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;

public class TplibItemDetailSchedulePlanEatsBindingImpl extends TplibItemDetailSchedulePlanEatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 4 is the layout that holds the include, and the include takes
        // slot 5, inflated from the eat item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"tplib_item_detail_schedule_plan_eat"},
            new int[] {5},
            new int[] {R.layout.tplib_item_detail_schedule_plan_eat});
        // The debug position text view has an id but no binding expression, so it is found by id
        // and put in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_debug_position, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public TplibItemDetailSchedulePlanEatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the seven-slot array that the private constructor
        // casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanEatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the embedded binding is observed as local field 0, the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clearing each view's tag frees the tag that mapBindings used to find it.
        this.clSelected.setTag(null);
        // Links inclSelected to this binding so that its own rebind requests go through this one.
        setContainedBinding(this.inclSelected);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this bit makes each
                // expression be recomputed.
                mDirtyFlags = 0x40L;
        }
        // The embedded binding is invalidated as well, so a full rebind also refreshes all of its
        // fields.
        inclSelected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the embedded binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclSelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable is not part of this layout; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Eat) variable);
        }
        else if (BR.parentItem == variableId) {
            setParentItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Eat) variable);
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

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Eat Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind only schedules the pass, so several setter calls in a row are folded into
        // one executeBindings run.
        super.requestRebind();
    }
    public void setParentItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Eat ParentItem) {
        this.mParentItem = ParentItem;
        synchronized(this) {
            // Bit 0x4 marks parentItem.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.parentItem);
        super.requestRebind();
    }
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            // Bit 0x8 marks height.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks viewModel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsOnlyOne(@Nullable java.lang.Boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            // Bit 0x20 marks isOnlyOne.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isOnlyOne);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The embedded binding gets the same owner so that its lifecycle-aware bindings follow
        // this row's.
        inclSelected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclSelected((com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclSelected(com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatBinding InclSelected, int fieldId) {
        // Any change to the embedded binding as a whole (BR._all) sets bit 0x1 and returns true to
        // ask for a rebind; other field ids are ignored.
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
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.Eat item = mItem;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Eat parentItem = mParentItem;
        java.lang.Integer height = mHeight;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        java.lang.Boolean isOnlyOne = mIsOnlyOne;
        boolean mboundView2Visible = false;
        boolean itemIsFirst = false;
        boolean itemIsLastSlot = false;
        boolean itemIsFirstNot = false;
        boolean isOnlyOneNot = false;
        boolean itemIsEditableItem = false;
        boolean itemIsEditableItemNot = false;

        // Mask 0x42 means item changed or a full rebind; a null item leaves isFirst and lastSlot
        // false.
        if ((dirtyFlags & 0x42L) != 0) {

                if (item != null) {
                    // read item.first
                    itemIsFirst = item.isFirst();
                    // read item.lastSlot
                    itemIsLastSlot = item.isLastSlot();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(itemIsLastSlot) {
                        // The derived bits 0x100 (last slot) and 0x80 (not last slot) live only in
                        // this local copy, and 0x100 decides whether isEditableItem is read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !item.first
                itemIsFirstNot = !itemIsFirst;
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read !isOnlyOne
                isOnlyOneNot = !safeUnbox(isOnlyOne);
        }
        // Reached only when the item is on its last slot; otherwise itemIsEditableItemNot stays
        // false.
        if ((dirtyFlags & 0x100L) != 0) {
            if(item != null) {
                // read item.isEditableItem
                itemIsEditableItem = item.isEditableItem();
            }

                // read !item.isEditableItem
                itemIsEditableItemNot = !itemIsEditableItem;
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // hidden only for the last slot when the item is not editable
                mboundView2Visible = !((itemIsLastSlot) ? (itemIsEditableItemNot) : (false));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // For a non-null isOnlyOne, clSelected gets the value and rv its negation, so exactly
            // one of them is asked to show.
            ViewExtKt.setVisible(clSelected, isOnlyOne);
            inclSelected.setIsOnlyOne(isOnlyOne);
            ViewExtKt.setVisible(rv, isOnlyOneNot);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            inclSelected.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            inclSelected.setItem(parentItem);
            inclSelected.setParentItem(parentItem);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            inclSelected.setHeight(height);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ViewExtKt.setVisible(this.mboundView2, mboundView2Visible);
            // vLine gets the negation of isFirst; for example a null item gives isFirst false, so
            // vLine is passed true.
            ViewExtKt.setVisible(vLine, itemIsFirstNot);
        }
        // Runs the embedded binding's pending work after its variables were set in this pass, so
        // it binds with the new values.
        executeBindingsOn(inclSelected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
