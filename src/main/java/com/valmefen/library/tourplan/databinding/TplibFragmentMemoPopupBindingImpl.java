/*
 * Binds a memo popup layout to a RouteItem and a MemoPopupViewModel. The constructor maps seven
 * views, creates four numbered callback listeners and marks everything dirty, and executeBindings
 * later pushes state into the views. Setters and observed-field changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock,
 * then reads only what the set bits require. The view model's isSavable LiveData drives the done
 * button's selected state, while isDeleteMode or isEditMode combined with item.isEditableItem()
 * drive visibility of the header edit and done buttons. Clicks and text changes come back by
 * source id and are forwarded to the view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements both callback Listener interfaces so the listener objects built in the constructor
 * report back through _internalCallbackOnClick and _internalCallbackOnChange.
 */
public class TplibFragmentMemoPopupBindingImpl extends TplibFragmentMemoPopupBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener, com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each with its slot in the
        // bindings array: the header title at 5 and the progress view at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_memo_popup_header_title, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mHeaderEditClickListener;
    /**
     * Delivers text changes from etb; its source id 3 is not checked by _internalCallbackOnChange.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mInputChangeListener;
    @Nullable
    private final android.view.View.OnClickListener mHeaderCloseClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDoneClickListener;

    public TplibFragmentMemoPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per view this binding references, and the
        // private constructor picks views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibFragmentMemoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: isSavable, isDeleteMode and isEditMode,
        // which are ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valmefen.library.widget.textView.EditTextBox) bindings[3]
            , (com.valmefen.library.ui.view.ProgressView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags that marked these views for mapping, now that the references are held.
        this.btnMemoPopupDone.setTag(null);
        this.btnMemoPopupHeaderClose.setTag(null);
        this.btnMemoPopupHeaderEdit.setTag(null);
        this.clMemo.setTag(null);
        this.etb.setTag(null);
        setRootTag(root);
        // listeners
        mDoneClickListener = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mHeaderEditClickListener = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mInputChangeListener = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 3);
        mHeaderCloseClickListener = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x20, so the first executeBindings sets every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit. Every mask tested in executeBindings contains
                // it except 0x280, which depends only on branch bits set during binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter, an observed field or invalidateAll has left a bit that
            // executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout has no variable for, so the caller can tell the value
        // was not taken; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 marks the item as changed; it belongs to masks 0x3a and 0x3c, so both visibility
            // flags are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 belongs to masks 0x31, 0x3a and 0x3c, so a new view model rereads and
            // re-registers all three observed fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSavable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeleteMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSavable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSavable, int fieldId) {
        // Only a BR._all notice counts as a change here; returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleteMode(androidx.databinding.ObservableBoolean ViewModelIsDeleteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableBoolean ViewModelIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change made during binding sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSavable = null;
        java.lang.Boolean viewModelIsSavableGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsDeleteMode = null;
        boolean viewModelIsDeleteModeGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEditMode = null;
        boolean viewModelIsEditModeGet = false;
        boolean itemIsEditableItem = false;
        boolean headerEditVisible = false;
        boolean doneVisible = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x20 | 0x10 | 0x1: a full refresh, a new view model, or a change to
            // isSavable.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSavable()
                    viewModelIsSavable = viewModel.isSavable();
                }
                // Called even when viewModelIsSavable is null, so any observer left on an earlier
                // view model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelIsSavable);

                if (viewModelIsSavable != null) {
                    // read viewModel.isSavable().getValue()
                    viewModelIsSavableGetValue = viewModelIsSavable.getValue();
                }
            }
            // 0x3a is 0x20 | 0x10 | 0x8 | 0x2; the item bit is included because headerEditVisible
            // also depends on the item.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDeleteMode()
                    viewModelIsDeleteMode = viewModel.isDeleteMode();
                }
                updateRegistration(1, viewModelIsDeleteMode);

                if (viewModelIsDeleteMode != null) {
                    // read viewModel.isDeleteMode().get()
                    viewModelIsDeleteModeGet = viewModelIsDeleteMode.get();
                }
                // mark which branch of the delete mode condition is taken
                if (viewModelIsDeleteModeGet) {
                    // Setting 0x80 for true or 0x40 for false records the branch, so
                    // item.isEditableItem() is read below only when a true branch needs it.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x3c mirrors 0x3a with the edit-mode bit 0x4 in place of 0x2.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditMode()
                    viewModelIsEditMode = viewModel.isEditMode();
                }
                updateRegistration(2, viewModelIsEditMode);

                if (viewModelIsEditMode != null) {
                    // read viewModel.isEditMode().get()
                    viewModelIsEditModeGet = viewModelIsEditMode.get();
                }
                // mark which branch of the edit mode condition is taken
                if (viewModelIsEditModeGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: only setItem ran, so the flags are 0x8, with delete mode true and edit mode
        // false. The 0x3a block adds 0x80 and the 0x3c block adds 0x100, so 0x280 matches and the
        // item is read; headerEditVisible becomes isEditableItem() and doneVisible becomes false.
        // A null item leaves itemIsEditableItem false.
        if ((dirtyFlags & 0x280L) != 0) {
            if (item != null) {
                // read item.isEditableItem()
                itemIsEditableItem = item.isEditableItem();
            }
        }
        // With a null view model or a null observable, the mode reads false, so the button is
        // hidden.
        if ((dirtyFlags & 0x3aL) != 0) {
            // read viewModel.isDeleteMode().get() ? item.isEditableItem() : false
            headerEditVisible = viewModelIsDeleteModeGet ? itemIsEditableItem : false;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // read viewModel.isEditMode().get() ? item.isEditableItem() : false
            doneVisible = viewModelIsEditModeGet ? itemIsEditableItem : false;
        }
        // Listeners are attached only on a full refresh, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnMemoPopupDone.setOnClickListener(mDoneClickListener);
            this.btnMemoPopupHeaderClose.setOnClickListener(mHeaderCloseClickListener);
            this.btnMemoPopupHeaderEdit.setOnClickListener(mHeaderEditClickListener);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etb, mInputChangeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // viewModelIsSavableGetValue is a Boolean and stays null when the view model, the
            // LiveData or its value is null; it is passed on as is.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.btnMemoPopupDone, viewModelIsSavableGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnMemoPopupDone, doneVisible);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnMemoPopupHeaderEdit, headerEditVisible);
        }
    }

    /**
     * Receives clicks from the three OnClickListener instances; any other source id, including 3,
     * matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel viewModel = mViewModel;

                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // The header edit button, source 1, forwards to viewModel.delete with the
                    // current item, which may be null.
                    viewModel.delete(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel viewModel = mViewModel;

                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // The header close button, source 2, forwards to viewModel.close.
                    viewModel.close(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel viewModel = mViewModel;

                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // The done button, source 4, forwards to viewModel.done whether or not the
                    // button is shown as selected.
                    viewModel.done(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because 3 is the only input-change source; the text goes to the view
     * model without the item.
     */
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onInputTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
