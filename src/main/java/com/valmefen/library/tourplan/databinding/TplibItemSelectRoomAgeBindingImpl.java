/*
 * Binds one Traveler row of a room-age list. The row's text shows the traveler's age text, and a
 * click anywhere on the row layout calls the view model's onClickChildAgeChange with that
 * traveler. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears the flags under the object lock and updates only the
 * views whose inputs changed. The click listener is attached only on the bit that invalidateAll
 * sets, while the text is refreshed on the item bit or that initial bit.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;

/**
 * Implements the callback Listener so the shared click stub can route clicks back here with a
 * numeric source id; this row uses id 1 only.
 */
public class TplibItemSelectRoomAgeBindingImpl extends TplibItemSelectRoomAgeBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views are mapped, so mapBindings receives null for both
     * and collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with source id 1 and reused on every bind, so the row keeps
     * the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public TplibItemSelectRoomAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 the age TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectRoomAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched locally, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left by layout mapping; setRootTag then records this binding on the root
        // view.
        this.itemSelectOptionLayout.setTag(null);
        this.itemSelectRoomText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created: it sets bit 0x8, the only path that attaches
        // the click listener in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value with just 0x8;
                // the text block still runs because its mask 0x9 includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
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
            setItem((com.valmefen.library.tourplan.model.mioji.Traveler) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.Traveler Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 feeds the age-text block, whose mask is 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.mIndex = Index;
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x4; the view model is read only at click time, so
            // this bit only causes a rebind pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running meanwhile
        // either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.Traveler item = mItem;
        java.lang.String itemAgeText = null;

        // Mask 0x9 is item or initial: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1,
        // so the text is recomputed; a null item leaves itemAgeText null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.ageText
                    itemAgeText = item.getAgeText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.itemSelectOptionLayout.setOnClickListener(mCallback6);
        }
        // Uses the same mask as the read above, so the text is written only in a pass that
        // recomputed it.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectRoomText, itemAgeText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.valmefen.library.tourplan.model.mioji.Traveler item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;



        // Item and view model are copied to locals before use, and sourceId is not checked because
        // the row has one callback; with no view model the click is dropped, while a null item is
        // still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickChildAgeChange(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
