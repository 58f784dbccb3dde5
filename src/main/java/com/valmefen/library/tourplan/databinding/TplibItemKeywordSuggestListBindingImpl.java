/*
 * Fills the suggestion row: the model's title and description go into the two TextViews, and the
 * root LinearLayout gets a click listener that hands the row's model to the view model. setModel
 * raises bit 0x1 and setViewModel raises 0x2, and each requests a rebind. executeBindings consumes
 * the mask, rewrites both texts when any bit in 0x7 is set, and attaches the listener only on a
 * full refresh (0x4). Clicks come back through _internalCallbackOnClick, which reads the fields at
 * click time, so the tap reports whatever model is bound then.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemKeywordSuggestListBindingImpl extends TplibItemKeywordSuggestListBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two text views have ids, so they take slots 1 and 2 of the mapped array, and the
        // root takes slot 0.
        sViewsWithIds.put(R.id.tv_item_keyword_suggest_title, 1);
        sViewsWithIds.put(R.id.tv_item_keyword_suggest_desc, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TplibItemKeywordSuggestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts the root plus the two text views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemKeywordSuggestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is made once. It calls back into this binding rather
        // than holding a model, so it never needs replacing.
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The 0x7 test in executeBindings includes it, so a
                // full refresh also writes both texts.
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
        // The value is cast without a check, so a value of the wrong type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.valmefen.library.tourplan.model.search.SearchKeywordModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmefen.library.tourplan.model.search.SearchKeywordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The OR keeps bits raised by other setters since
            // the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. It has no visible effect of its own, but it still
            // falls under the 0x7 text test.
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
            // Clearing inside the lock lets a setter running during this pass raise its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.search.SearchKeywordModel model = mModel;
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel viewModel = mViewModel;
        // Example: setViewModel alone leaves mask 0x2, and 0x2 & 0x7 is nonzero, so both texts are
        // rewritten from the model even though only the view model changed.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String title = null;
            java.lang.String desc = null;
            // A null model leaves title and desc null, which clears both text views.
            if (model != null) {
                title = model.getTitle();
                desc = model.getDesc();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemKeywordSuggestTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemKeywordSuggestDesc, desc);
        }
        // The listener is attached only on a full refresh. Later setter calls never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Called by the shared listener with the source id it was built with, and only id 1 is ever
     * built here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valmefen.library.tourplan.model.search.SearchKeywordModel model = mModel;
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // A tap before both variables are set does nothing.
                if (viewModel != null && model != null) {
                    viewModel.onItemClick(model);
                }
                break;
            }
        }
    }
}
