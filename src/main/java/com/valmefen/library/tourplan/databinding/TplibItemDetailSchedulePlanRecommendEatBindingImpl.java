/*
 * Implements the recommended-eat row binding as a thin wrapper. It forwards parentItem, item,
 * height, viewModel and isOnlyOne to the included eat-row binding and applies width to its own
 * root. Each setter marks one dirty bit. executeBindings copies and clears the bits, calls only
 * the include setters whose own bit or the full-invalidate bit 0x80 is set, then runs the
 * include's pending bindings. The include is registered as observed local field 0, so its changes
 * mark this binding dirty, and invalidation and the lifecycle owner cascade down to it.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanRecommendEatBindingImpl extends TplibItemDetailSchedulePlanRecommendEatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root, slot 0, includes the eat-row layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"tplib_item_detail_schedule_plan_eat"},
            new int[] {1},
            new int[] { R.layout.tplib_item_detail_schedule_plan_eat});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are bound by id alone.
        sViewsWithIds = null;
    }

    /**
     * All bits stay set until invalidateAll narrows them to 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemDetailSchedulePlanRecommendEatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root view and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanRecommendEatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so its change notifications arrive at onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.inclItemDetailSchedulePlanEat);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass calls each
                // forwarding setter and the width update.
                mDirtyFlags = 0x80L;
        }
        // Cascades so the included row is also fully rebound.
        inclItemDetailSchedulePlanEat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This row counts as pending while the include has work, even when its own bits are clear.
        if (inclItemDetailSchedulePlanEat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a wrong value type for a known id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.parentItem == variableId) {
            setParentItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Eat) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Eat) variable);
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

    public void setParentItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Eat ParentItem) {
        this.mParentItem = ParentItem;
        synchronized(this) {
            // Each setter sets its own bit, as listed in the flag mapping: parentItem 0x2, item
            // 0x4, height 0x8, viewModel 0x10, width 0x20, isOnlyOne 0x40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parentItem);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Eat Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }
    public void setIsOnlyOne(@Nullable Boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isOnlyOne);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include's lifecycle-aware observers follow this row.
        inclItemDetailSchedulePlanEat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the include, is registered, so other ids fall through to
                // false.
                return onChangeInclItemDetailSchedulePlanEat((com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclItemDetailSchedulePlanEat(com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatBinding InclItemDetailSchedulePlanEat, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true, which makes the base
        // schedule a rebind. Any other field id returns false and schedules nothing.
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
            // Takes and clears the bits under the lock, so setters called during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.Eat parentItem = mParentItem;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Eat item = mItem;
        Integer height = mHeight;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        Integer width = mWidth;
        Boolean isOnlyOne = mIsOnlyOne;
        // Each mask pairs one variable bit with 0x80. Trace: after only setWidth, flags are 0x20;
        // 0x20 & 0xa0 is nonzero, so width is applied, while every other mask gives 0 and the
        // include setters are skipped.
        if((dirtyFlags & 0x82L) != 0) {
                inclItemDetailSchedulePlanEat.setParentItem(parentItem);
        }
        if((dirtyFlags & 0x90L) != 0) {
                inclItemDetailSchedulePlanEat.setViewModel(viewModel);
        }
        if((dirtyFlags & 0x84L) != 0) {
                inclItemDetailSchedulePlanEat.setItem(item);
        }
        if((dirtyFlags & 0x88L) != 0) {
                inclItemDetailSchedulePlanEat.setHeight(height);
        }
        if((dirtyFlags & 0xc0L) != 0) {
                inclItemDetailSchedulePlanEat.setIsOnlyOne(isOnlyOne);
        }
        if((dirtyFlags & 0xa0L) != 0) {
                // Sets the root's layout width from the bound value, passing the Integer as is,
                // including null.
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setLayoutWidth(mboundView0, width);
        }
        // Runs the include's pending bindings now, in the same pass, so the forwarded values reach
        // its views right away.
        executeBindingsOn(inclItemDetailSchedulePlanEat);
    }
    /* flag mapping
        flag 0 (0x1L): inclItemDetailSchedulePlanEat
        flag 1 (0x2L): parentItem
        flag 2 (0x4L): item
        flag 3 (0x8L): height
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): width
        flag 6 (0x40L): isOnlyOne
        flag 7 (0x80L): null
    flag mapping end*/
}
