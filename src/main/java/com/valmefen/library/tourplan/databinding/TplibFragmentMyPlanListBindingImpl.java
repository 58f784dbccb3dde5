/*
 * Binds the my-plan-list fragment layout to a MyPlanListViewModel. It shows or hides the
 * empty-state container from the model's isListEmpty flag and routes back, home and empty-state
 * button clicks to the model. Setters and observer callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views the bits cover. Click listeners are attached after invalidateAll, and each click reads
 * mViewModel at that moment, so swapping the model needs no rebinding of listeners.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentMyPlanListBindingImpl extends TplibFragmentMyPlanListBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 hold the views that
        // carry bindings and are located by tag, which is why the constructor asks mapBindings for
        // 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_mylist, 4);
        sViewsWithIds.put(R.id.rcv_bottom_sheet_expand, 5);
        sViewsWithIds.put(R.id.v_loading, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
        sViewsWithIds.put(R.id.group_loading, 8);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TplibFragmentMyPlanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TplibFragmentMyPlanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one executeBindings registers for
        // viewModel.isListEmpty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.valmefen.library.ui.view.ProgressView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that marked these views for mapBindings once the fields point at them.
        this.clBottomSheetMyPlanContainer.setTag(null);
        this.clMyPlanEmpty.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings finds every view and listener field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The 0x4 bit alone makes executeBindings redo every
                // branch, since both masks it tests include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set. executeBindings re-reads isListEmpty for it (mask 0x7) but
            // leaves the click listeners alone (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so a change reported for any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.databinding.ObservableBoolean ViewModelIsListEmpty, int fieldId) {
        // Only a whole-object change notification marks the flag dirty; other field ids return
        // false and trigger no rebind.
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
        // Taking and zeroing the flags in one locked step means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsListEmpty = null;
        boolean viewModelIsListEmptyGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isListEmpty
                    viewModelIsListEmpty = viewModel.isListEmpty();
                }
                // Runs even when viewModelIsListEmpty is null, which drops the observer of a
                // previous model after setViewModel(null).
                updateRegistration(0, viewModelIsListEmpty);


                // With no model or no flag object, the value stays false and setVisible receives
                // false for clMyPlanEmpty.
                if (viewModelIsListEmpty != null) {
                    // read viewModel.isListEmpty.get()
                    viewModelIsListEmptyGet = viewModelIsListEmpty.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clMyPlanEmpty, viewModelIsListEmptyGet);
        }
        // This is true only after invalidateAll. For example, flags 0x2 from setViewModel give 0x2
        // & 0x4 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback23);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.vHeader, mCallback21);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.vHeader, mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;



        // viewModel was copied once above, so the null check and the call see the same object even
        // if setViewModel runs meanwhile. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goHome();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmptyClick();
                }
                break;
            }
        }
    }
}
