/*
 * Implements the empty-search-result binding by tracking changes in a dirty bit mask and applying
 * them to four views in executeBindings. Each setter stores its value, sets its own bit under the
 * instance lock and schedules a rebind. executeBindings then snapshots and clears the mask and
 * updates only the views whose mask matches. Bit 0x20, set by invalidateAll, is part of every
 * check, so a full pass refreshes all views and attaches the click listener. A click on the button
 * reaches _internalCallbackOnClick, which forwards to the current view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibVAddPlanSearchEmptyBindingImpl extends TplibVAddPlanSearchEmptyBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings gets null lookup
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the keyword through setEmptyText. The base class has no field for it, so it is held
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;

    /**
     * mapBindings walks the root and fills a 4-slot array. Slots 0 and 1 become private views
     * here, and slots 2 and 3 become the base class's public TextViews.
     */
    public TplibVAddPlanSearchEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibVAddPlanSearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate views during mapping; setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddActivityNoResultBtn.setTag(null);
        this.tvAddActivityNoResultDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the first pass attaches mCallback205
        // when bit 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, which also overwrites the all-ones
                // starting value. 0x20 matches every check in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type for its id throws ClassCastException, and
        // an unknown id changes nothing and returns false.
        if (BR.keyword == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (BR.isResultEmpty == variableId) {
            setIsResultEmpty((java.lang.Boolean) variable);
        }
        else if (BR.buttonLabel == variableId) {
            setButtonLabel((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the bindable property, then schedule a rebind. The views change only when
     * executeBindings runs.
     */
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    public void setIsResultEmpty(@Nullable java.lang.Boolean IsResultEmpty) {
        this.mIsResultEmpty = IsResultEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isResultEmpty);
        super.requestRebind();
    }
    public void setButtonLabel(@Nullable java.lang.Integer ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonLabel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set, but no mask in executeBindings tests it, so a new view model changes no
     * view. The click handler reads mViewModel at click time instead.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.Integer Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observable to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel viewModel = mViewModel;



        // mViewModel is read into a local once, so a concurrent setViewModel cannot null it
        // between the check and the call. sourceId is not examined because only one callback, id
        // 1, exists. With no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMoveDirectInput();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // its bit in the fresh mask and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        java.lang.Boolean isResultEmpty = mIsResultEmpty;
        int buttonLabel = 0;
        java.lang.Integer buttonLabelInteger = mButtonLabel;
        java.lang.Integer description = mDescription;
        int descriptionInt = 0;

        // safeUnbox turns a null Integer into 0. Example: if only setButtonLabel was called,
        // dirtyFlags is 0x4, so 0x24 matches here and at the setText below, while 0x30, 0x22, 0x21
        // and 0x20 do not.
        if ((dirtyFlags & 0x24L) != 0) {

                // read buttonLabel
                buttonLabel = androidx.databinding.ViewDataBinding.safeUnbox(buttonLabelInteger);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read description
                descriptionInt = androidx.databinding.ViewDataBinding.safeUnbox(description);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs when isResultEmpty changed or after invalidateAll. The Boolean, which may be
            // null, is passed on as is.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView0, isResultEmpty);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setEmptyText(this.mboundView1, keyword);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvAddActivityNoResultBtn.setText(buttonLabel);
        }
        // Only a full invalidation attaches the listener; later single-field updates leave it in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvAddActivityNoResultBtn.setOnClickListener(mCallback205);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // descriptionInt is passed as a string resource id, as buttonLabel is above.
            this.tvAddActivityNoResultDesc.setText(descriptionInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): isResultEmpty
        flag 2 (0x4L): buttonLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): description
        flag mapping end*/
}
