/*
 * Fills a section header of the plan list. The title comes from the MyPlanType's string resource,
 * and a second TextView shows the view model's current sort description and is visible only for
 * ONCOMING. setItem raises bit 0x1 and setViewModel raises 0x2. executeBindings rewrites the
 * title, the visibility and the sort text whenever any bit in 0x7 is set, and attaches the click
 * listener only on a full refresh (0x4). A click on the sort text goes through
 * _internalCallbackOnClick to the view model's onSortClick with the clicked view.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemMyplanHeaderBindingImpl extends TplibItemMyplanHeaderBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TplibItemMyplanHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts the root, the title text view in slot 1 and the sort text view in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemMyplanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemMyplanHeaderTitle.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is made once. It reads the view model at click time,
        // so it never needs replacing.
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered by the 0x7 test in executeBindings.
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
        if (BR.item == variableId) {
            // Each accepted id is cast without a check, and any other id returns false.
            setItem((com.valmefen.library.tourplan.ui.viewmodel.MyPlanType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the section type as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, which refreshes the sort description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.ui.viewmodel.MyPlanType item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;
        // Example: setViewModel alone gives mask 0x2, and 0x2 & 0x7 is nonzero, so the title, the
        // visibility and the sort text are all recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item makes no setText call, so the title keeps its previous text. The
            // ONCOMING comparison is then false, which hides the sort text.
            if (item != null) {
                this.tvItemMyplanHeaderTitle.setText(item.getStrResId());
            }
            // the upcoming plans' header shows their order, which a tap on it changes
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, item == com.valmefen.library.tourplan.ui.viewmodel.MyPlanType.ONCOMING);
            // A null view model clears the sort text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getSort().getDesc() : null);
        }
        // The listener is attached only on a full refresh. Later setter calls never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked, because this binding builds only the one listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;
        // A tap before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.onSortClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set, so a pass is pending from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
