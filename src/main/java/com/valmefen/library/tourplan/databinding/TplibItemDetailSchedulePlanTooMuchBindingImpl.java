/*
 * Implements the too-much row binding. Each setter stores a variable, sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings consumes the bits to update the description, the
 * container and two connector lines from the current RouteItem.TooMuch. Bit 0x1 marks the item,
 * 0x2 the view model and 0x4 a full refresh, while 0x8 and 0x10 record locally whether the item is
 * first. The single click listener is attached to ivCancel on a full refresh and forwards taps to
 * the DetailScheduleViewModel with ClickType.ITEM.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

public class TplibItemDetailSchedulePlanTooMuchBindingImpl extends TplibItemDetailSchedulePlanTooMuchBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only tvDebugPosition is found by id; it fills slot 6 of the bindings array and has no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_debug_position, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackItem;

    public TplibItemDetailSchedulePlanTooMuchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound views, and 6 is
        // tvDebugPosition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanTooMuchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters, for example ivCancel is slot
        // 5 and rcl is slot 3; a mismatch would cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.ivCancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcl.setTag(null);
        this.tvDesc.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItem = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first rebind applies the item views and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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

    /**
     * Unknown BR ids return false; a value of the wrong class for a known id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.TooMuch) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.TooMuch Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never acted on alone in executeBindings, so a new view model only matters for
     * later taps.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // schedules another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mItem keeps every derived value in this pass consistent.
        com.valmefen.library.tourplan.model.mioji.RouteItem.TooMuch item = mItem;
        // localize variables for thread safety
        // item.getName()
        java.lang.String itemName = null;
        // item.isFirst()
        boolean itemIsFirst = false;
        // !item.isFirst()
        boolean itemIsFirstItemNotItemIsFirst = false;
        // item.isEditableItem()
        boolean itemEditableItem = false;
        // !item.isFirst() ? item.isEditableItem() : false
        boolean vLineVisible = false;

        // Runs on an item change or a full refresh. With a null item, itemIsFirst stays false, so
        // the item counts as not first, but itemEditableItem also stays false and every visibility
        // below resolves to hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.isFirst()
                    itemIsFirst = item.isFirst();
                }

                // read !item.isFirst()
                itemIsFirstItemNotItemIsFirst = !itemIsFirst;
            // Records the isFirst branch in 0x10 or 0x8; isEditableItem is read in both cases,
            // because the container and the bottom line need it.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsFirstItemNotItemIsFirst) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                if (item != null) {
                    // read item.isEditableItem()
                    itemEditableItem = item.isEditableItem();
                }


        }

        // The top line needs both conditions. An item with isFirst false and editable true shows
        // it, while a first item or a non-editable one hides it.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !item.isFirst() ? item.isEditableItem() : false
                vLineVisible = itemIsFirstItemNotItemIsFirst ? itemEditableItem : false;
        }
        // Attached only on a full refresh, since mCallbackItem never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.ivCancel.setOnClickListener(mCallbackItem);
        }
        // The container and the bottom line both follow isEditableItem directly. A non-editable
        // item therefore hides the container and its lower connector, while the description text
        // is still set.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rcl, itemEditableItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, vLineVisible);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, itemEditableItem);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.TooMuch item = mItem;



        // viewModel.clickItem(view,item,DetailScheduleViewModel.ClickType.ITEM)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only one listener exists. A tap with no view model set
        // is dropped, while a null item is still passed through.
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: viewModel
        0x4L: null
        0x8L: item.isFirst()
        0x10L: !item.isFirst()
    flag mapping end*/
}
