/*
 * Writes one string into the tv_tab TextView of a ConstraintLayout row. setText stores the string,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings copies it into the view. The
 * icon_info ImageView is looked up and handed to the superclass but receives no data here. The
 * constructor seeds refresh bit 0x2 so the first pass runs once.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemScheduleDetailTabBindingImpl extends TplibItemScheduleDetailTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids are found by id. icon_info fills slot 1 and tv_tab fills slot 2,
        // and the constructor passes those slots to the superclass in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_info, 1);
        sViewsWithIds.put(R.id.tv_tab, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemScheduleDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemScheduleDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and lies inside the 0x3 mask, so the first pass writes
                // the text even if setText is never called; the text is then null.
                mDirtyFlags = 0x2L;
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
        // Only the text id is accepted. Other ids return false and change nothing.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, since the local field count passed up is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means a setText during this pass marks the
            // next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Example: setText("A") after a finished pass leaves the flags at 0x1. 0x1 & 0x3 is
        // nonzero, so tvTab gets "A".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, text);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
