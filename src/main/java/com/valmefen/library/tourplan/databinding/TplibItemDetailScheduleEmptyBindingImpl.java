/*
 * Concrete binding for the fallback row. It finds the root ConstraintLayout and one TextView, and
 * fills that TextView with a diagnostic line built from the bound item's type, mode and
 * user-created flag, followed by a fixed message. Only setItem marks the binding dirty (bit 0x1)
 * and requests a rebind; invalidateAll sets bit 0x4, and executeBindings rebuilds the text when
 * either bit is set. The view model is stored, but no binding reads it.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public class TplibItemDetailScheduleEmptyBindingImpl extends TplibItemDetailScheduleEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TplibItemDetailScheduleEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1, both found through binding tags because
        // no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailScheduleEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass rebuild the text even if no item has been set yet.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, leaving both fields untouched.
        if (BR.item == variableId) {
            setItem((RouteItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailScheduleViewModel ViewModel) {
        // Stored without a dirty bit or rebind, because executeBindings never reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.valmefen.library.tourplan.model.mioji.RouteItem item = mItem;

        java.lang.String debugText = null;
        java.lang.String itemMode = null;
        java.lang.String itemType = null;
        boolean itemIsUserCreated = false;

        // Snapshotting and clearing under the lock means that a setItem during the pass schedules
        // a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        // 0x5 combines the item bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the three locals keep their defaults, so the bracketed part reads
            // "[ null : null : false ]" followed by a newline.
            if(item != null) {
                // read item.mode
                itemMode = item.getMode();
                // read item.isUserCreated
                itemIsUserCreated = item.isUserCreated();
                // read item.type
                itemType = item.getType();
            }


                // placeholder text describing the unhandled item
                debugText = ((((((((((("[ ") + (itemType))) + (" : ")) + (itemMode))) + (" : "))) + (itemIsUserCreated))) + (" ]\n")) + ("\ub354\ubbf8\ubdf0\uc785\ub2c8\ub2e4. \uc774 \ubdf0\uac00 \ud30c\uc2f1\ud560\uc218\ub85d \ub354\uc774\uc0c1 \ubcf4\uc774\uba74 \uc548 \ub429\ub2c8\ub2e4.");
        }
        // Uses the same mask as the block that built the text, so debugText is always non-null
        // when it is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, debugText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
