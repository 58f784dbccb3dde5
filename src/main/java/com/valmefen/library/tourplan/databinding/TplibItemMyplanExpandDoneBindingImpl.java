/*
 * Fills one plan row from a Plan and reacts to taps on the row and its delete icon. Each setter
 * stores a variable, sets its bit in mDirtyFlags under the object lock and requests a rebind;
 * executeBindings later copies and clears those bits and refreshes only the views that depend on
 * them. Bit 0x8 is set by invalidateAll and makes every block run, including listener
 * installation. Two click listeners built in the constructor call back into
 * _internalCallbackOnClick with ids 1 and 2, which read the current item and view model at tap
 * time.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the callback Listener so each OnClickListener created below can forward its tap here
 * together with the id it was built with.
 */
public class TplibItemMyplanExpandDoneBindingImpl extends TplibItemMyplanExpandDoneBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is found by its id and stored at index 8; every other bound view is
        // located by its binding tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 2 in the bindings array; setVisible receives true only while the plan status equals
     * the Wait code.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Index 6; holds the sequence text, and setVisible receives the negated store flag for it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public TplibItemMyplanExpandDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, indices 0 to 8, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TplibItemMyplanExpandDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange always returning false.
        // Indices must match what mapBindings assigned: 3 delete icon, 1 thumbnail, 5 date, 4
        // title, 7 divider, 8 guideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags used to find each view; the guideline is skipped since it was
        // found by id and never tagged.
        this.ivItemMyplanDelete.setTag(null);
        this.ivItemMyplanExpandThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvItemMyplanExpandDate.setTag(null);
        this.tvItemMyplanExpandTitle.setTag(null);
        this.vLine.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback172 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the pass it triggers attaches
        // them when bit 0x8 is set.
        mCallback171 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the initial all-ones value; 0x8 alone is
                // enough because the 0x9 and 0xa masks in executeBindings both include it, so
                // every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the viewModel bit 0x4, which no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.store == variableId) {
            setStore((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.Plan) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same order in every setter: store the field, set its bit under the lock, notify property
     * observers, then schedule a rebind, so the pass sees both the new value and its bit.
     */
    public void setStore(@Nullable java.lang.Boolean Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.Plan Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x4, so a new view model changes no view; the
            // click handler reads mViewModel at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every expression in this pass uses the same
        // values.
        java.lang.Boolean store = mStore;
        com.valmefen.library.tourplan.model.mioji.Plan item = mItem;
        boolean storeNot = false;
        java.lang.Object itemSeq = null;
        java.lang.String itemPlanDate = null;
        boolean itemIsLastOfList = false;
        java.lang.Integer status = null;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetThumbnail = null;
        java.lang.String itemSeqText = null;
        boolean statusIsWait = false;
        boolean statusIsNotWait = false;
        boolean itemIsNotLastOfList = false;

        // 0x9 is the store bit plus the invalidate bit; safeUnbox turns a null store into false,
        // so storeNot becomes true.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !store
                storeNot = !safeUnbox(store);
        }

        // 0xa is the item bit plus the invalidate bit. Example: calling only setItem leaves flags
        // at 0x2, so both 0xa blocks run and both 0x9 blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // read Plan.Status.Wait.code
                int waitCode = com.valmefen.library.tourplan.model.mioji.Plan.Status.Wait.getCode();

                // With a null item every read is skipped and the defaults stay: the seq text
                // becomes the string "null", status unboxes to 0, and isLastOfList stays false.
                if (item != null) {
                    // read item.seq
                    itemSeq = item.getSeq();
                    // read item.status
                    status = item.getStatus();
                    // read item.planDate
                    itemPlanDate = item.planDate();
                    // read item.isLastOfList
                    itemIsLastOfList = item.isLastOfList();
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.thumbnail
                    itemGetThumbnail = item.getThumbnail();
                }

                // read "" + item.seq
                itemSeqText = "" + itemSeq;
                // read !item.isLastOfList
                itemIsNotLastOfList = !itemIsLastOfList;
                // read item.status == Plan.Status.Wait.code
                int statusCode = safeUnbox(status);
                // A null status is compared as 0. The two results are complements, so exactly one
                // of the delete icon and mboundView2 gets true.
                statusIsWait = statusCode == waitCode;
                statusIsNotWait = !statusIsWait;
        }

        // Listeners depend on no variable, so they are attached only on a full invalidate: id 2 on
        // the delete icon, id 1 on the whole row.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivItemMyplanDelete.setOnClickListener(mCallback172);
            this.mboundView0.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivItemMyplanDelete, java.lang.Boolean.valueOf(statusIsNotWait));
            // Passes the thumbnail string, null included, and a fixed option string to
            // setCircleImage.
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setCircleImage(this.ivItemMyplanExpandThumbnail, itemGetThumbnail, "color_filter,000000,0.2");
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, java.lang.Boolean.valueOf(statusIsWait));
            // The same view's visibility is set separately in the store block below, so text and
            // visibility can refresh independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSeqText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanExpandDate, itemPlanDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanExpandTitle, itemGetTitle);
            // The divider gets true for every item except the one flagged last of the list.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, java.lang.Boolean.valueOf(itemIsNotLastOfList));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView6, java.lang.Boolean.valueOf(storeNot));
        }
    }

    /**
     * Reads mItem and mViewModel at tap time, so a tap uses whichever values were set last, even
     * before a rebind has run. A null view model makes the tap do nothing; a null item is still
     * passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.mioji.Plan item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;



        // Ids match those given to the OnClickListener instances in the constructor; any other id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.clickPlan(item)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from the row root.
                    viewModel.clickPlan(item);
                }
                break;
            }
            case 2: {
                // viewModel.deletePlan(item)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from the delete icon.
                    viewModel.deletePlan(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
