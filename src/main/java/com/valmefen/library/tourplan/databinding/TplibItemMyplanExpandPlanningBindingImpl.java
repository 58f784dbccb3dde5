/*
 * Binds one TmpPlan row, plus a separate city title string, to the planning layout and sends its
 * row and delete clicks to MyPlanListViewModel. Each of the three setters sets its own dirty bit
 * and requests a rebind. executeBindings then takes the bits, clears them and refreshes the item
 * views, the title view or both. The constructor collects views from the mapped array, creates two
 * click listeners and marks everything dirty, so the first pass binds all views and attaches the
 * listeners. The click handlers read mItem and mViewModel when the click happens.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemMyplanExpandPlanningBindingImpl extends TplibItemMyplanExpandPlanningBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views found by id, the two guidelines and two container layouts, go to slots 7 to
        // 10 of the bindings array.
        sViewsWithIds.put(R.id.gl_top, 7);
        sViewsWithIds.put(R.id.gl_bottom, 8);
        sViewsWithIds.put(R.id.cl_item_myplan_thumbnail, 9);
        sViewsWithIds.put(R.id.cl_date, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public TplibItemMyplanExpandPlanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, 0 to 10; the indices read in the constructor below must match these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TplibItemMyplanExpandPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the delete
        // button is slot 6 and the done text is slot 2.
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.shadow.ShadowImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found by tag get their tag cleared; the id-mapped views at slots 7 to 10 are
        // left alone.
        this.btnItemMyplanPlanningDelete.setTag(null);
        this.ivItemMyplanThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemMyplanCityname.setTag(null);
        this.tvItemMyplanDate.setTag(null);
        this.tvItemMyplanDateYet.setTag(null);
        this.tvItemMyplanDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 item, 0x2 title, 0x4 viewModel and 0x8 everything; every mask
                // tested in executeBindings includes 0x8, so this bit alone refreshes all views.
                mDirtyFlags = 0x8L;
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
            setItem((com.valmefen.library.tourplan.model.mioji.TmpPlan) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.TmpPlan Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9: the thumbnail, the two date texts and their visibility, and
            // the status text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0xa, the city name, so a new title leaves the item views
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No bindings block tests 0x4; the view model is used only by the click handlers.
            mDirtyFlags |= 0x4L;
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
        // Taking and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.TmpPlan item = mItem;
        java.lang.String title = mTitle;
        boolean itemHasDate = false;
        java.lang.String itemDataType = null;
        java.lang.String itemPlanDateText = null;
        boolean itemHasDateNegate = false;
        java.lang.String itemPlanStatusText = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves hasDate false, so the not-yet-dated text is shown and the
                // date, status and type values stay null.
                if (item != null) {
                    // read item.planStatusText
                    itemPlanStatusText = item.getPlanStatusText();
                    // read item.planDateText()
                    itemPlanDateText = item.planDateText();
                    // read item.hasDate()
                    itemHasDate = item.hasDate();
                    // read item.dataType
                    itemDataType = item.getDataType();
                }

                // read !item.hasDate()
                itemHasDateNegate = !itemHasDate;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                this.btnItemMyplanPlanningDelete.setOnClickListener(mCallback168);
                this.mboundView0.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // setRadiusImage gets an empty string and the item's data type; no image value
                // from the item is passed.
                com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRadiusImage(this.ivItemMyplanThumbnail, "", itemDataType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanDate, itemPlanDateText);
                // hasDate and its negation make exactly one of the date text and the not-yet-dated
                // text visible.
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvItemMyplanDate, itemHasDate);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvItemMyplanDateYet, itemHasDateNegate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanDone, itemPlanStatusText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The title is not part of the item, so it is set from mTitle under its own mask.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanCityname, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 comes from the row listener and 2 from the delete button; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.TmpPlan item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click is dropped; the item is passed even when it is
                // null.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickTmpPlan(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.TmpPlan item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteTmpPlan(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
