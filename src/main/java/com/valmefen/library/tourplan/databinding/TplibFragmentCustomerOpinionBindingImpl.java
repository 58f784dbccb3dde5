/*
 * Connects a memo-style popup layout to a CustomerOpinionViewModel through Android data binding.
 * The constructor takes six views from the layout, creates three callback objects that report back
 * to this class by source id, and calls invalidateAll to schedule a first bind. A new view model,
 * or a change to its isSavable ObservableBoolean, sets bits in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose bits are set. Clicks and text input go to the current view model and are dropped
 * while it is null.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements both listener interfaces so the callback objects built in the constructor can call
 * _internalCallbackOnChange and _internalCallbackOnClick with their own source id.
 */
public class TplibFragmentCustomerOpinionBindingImpl extends TplibFragmentCustomerOpinionBinding implements com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener, com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the header title and the progress view to slots 4 and 5 of the bindings
        // array, which the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_memo_popup_header_title, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
    }
    // listeners
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;

    public TplibFragmentCustomerOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, 0 to 5: slots 0 to 3 are found through view tags and slots 4 and
        // 5 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TplibFragmentCustomerOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings points at
        // viewModel.isSavable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmefen.library.widget.textView.EditTextBox) bindings[2]
            , (com.valmefen.library.ui.view.ProgressView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnMemoPopupDone.setTag(null);
        this.btnMemoPopupHeaderClose.setTag(null);
        this.clMemo.setTag(null);
        this.etb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 2);
        // Source ids: 1 is the header close click, 2 is text input on etb, and 3 is the done
        // click; the callback methods switch on these ids.
        mCallback178 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind so that listeners get attached and isSavable is read before
        // anything else sets a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value with flag
                // 0x4 alone; 0x4 lies inside the 0x7 mask, so the first pass both attaches
                // listeners and reads isSavable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass read isSavable again and move the slot 0 registration
            // to the new view model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever isSavable observable executeBindings registered most
                // recently.
                return onChangeViewModelIsSavable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSavable(androidx.databinding.ObservableBoolean ViewModelIsSavable, int fieldId) {
        // Only a BR._all notification marks the binding dirty; a notification for any other field
        // id returns false and triggers no rebind.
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
            // Copies and clears the flags under the lock, so flags set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSavable = null;
        com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavable = false;

        // 0x7 covers isSavable, viewModel and full invalidation; for example, after setViewModel
        // the flags are 0x2, and 0x2 & 0x7 is non-zero, so isSavable is read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isSavable
                viewModelIsSavable = viewModel.isSavable();
            }
            // Registers the current observable, or null when there is no view model, in slot 0 so
            // that later changes arrive at onFieldChange case 0.
            updateRegistration(0, viewModelIsSavable);


            // Without a view model or observable, the value stays false and the done button is
            // shown unselected.
            if (viewModelIsSavable != null) {
                // read viewModel.isSavable.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavable = viewModelIsSavable.get();
            }
        }
        // Listeners are attached only on full invalidation, because the callbacks read mViewModel
        // when they fire instead of holding a view model.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnMemoPopupDone.setOnClickListener(mCallback180);
            this.btnMemoPopupHeaderClose.setOnClickListener(mCallback178);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etb, mCallback179);
        }
        // The done button's selected state follows isSavable.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.btnMemoPopupDone, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavable);
        }
    }
    // callback impls
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local, so the null check and the call use the same
        // instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onInputTextChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click callbacks exist only for ids 1 and 3; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the close click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel viewModel = mViewModel;



                // A null view model makes the done click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.done(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSavable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
