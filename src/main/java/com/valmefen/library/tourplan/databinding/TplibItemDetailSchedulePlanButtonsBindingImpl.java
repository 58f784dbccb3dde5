/*
 * Implements the add-button row binding: it locates the views, keeps a dirty bit mask, and on
 * rebind applies the AddButton item's editable, first and last flags to visibility, selection and
 * bottom padding. The bits are 0x1 for the item, 0x2 for the view model and 0x4 for a full
 * refresh. Setters set a bit and request a rebind, and executeBindings takes and clears the mask
 * under the lock. Two click listeners made in the constructor are attached on a full refresh. They
 * send taps on the first button as MEMO and on the second as ITEM to the view model, along with
 * the current item.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

public class TplibItemDetailSchedulePlanButtonsBindingImpl extends TplibItemDetailSchedulePlanButtonsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the debug text is id-only; it takes slot 5, after the five tagged views in slots 0
        // to 4.
        sViewsWithIds.put(R.id.tv_debug_position, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    /**
     * Source id 1, attached to the first button. mCallback236 has id 2 and goes on the second
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TplibItemDetailSchedulePlanButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five tagged views plus the debug text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so it doubles as itemDetailSchedulePlanButtons and no separate root
        // field is kept.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.clDetailScheduleButtonLayout.setTag(null);
        this.itemDetailSchedulePlanButtons.setTag(null);
        this.tvDetailScheduleButton0.setTag(null);
        this.tvDetailScheduleButton1.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new OnClickListener(this, 2);
        mCallback235 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass applies every value and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, since 0x4 alone passes both the item checks and the
                // listener check.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException on the
        // cast.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.AddButton) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.AddButton Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the view model, so this bit only keeps hasPendingBindings true until
            // the next pass.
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
            // Swaps the mask out under the lock, so setters running during the update schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.AddButton item = mItem;
        boolean itemLast = false;
        boolean itemFirst = false;
        boolean itemEditableItem = false;
        float itemLastTplibDp20TplibDp40 = 0f;
        boolean itemFirstNot = false;
        boolean itemFirstNotItemEditableItemBooleanFalse = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves all three flags false. The button container and the divider
                // then get false, the root is not selected, and it gets the tplib_dp_40 padding.
                if (item != null) {
                    // read item.last
                    itemLast = item.getLast();
                    // read item.first
                    itemFirst = item.isFirst();
                    // read item.editableItem
                    itemEditableItem = item.isEditableItem();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // When last is true the bottom padding uses tplib_dp_20, otherwise tplib_dp_40.
                // getDimension returns either size in pixels.
                if(itemLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.last ? @dimen/tplib_dp_20 : @dimen/tplib_dp_40
                itemLastTplibDp20TplibDp40 = ((itemLast) ? (this.itemDetailSchedulePlanButtons.getResources().getDimension(R.dimen.tplib_dp_20)) : (this.itemDetailSchedulePlanButtons.getResources().getDimension(R.dimen.tplib_dp_40)));
                // read !(item.first)
                itemFirstNot = !itemFirst;
            // The divider shows only for an editable item that is not first. first false with
            // editableItem true gives true, while a first item gets false whatever editableItem
            // is.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFirstNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

                // read (!(item.first)) ? (item.editableItem) : (false)
                itemFirstNotItemEditableItemBooleanFalse = ((itemFirstNot) ? (itemEditableItem) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // editableItem drives both the inner button container's visibility and the root's
            // selected state, so the two always change together.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clDetailScheduleButtonLayout, itemEditableItem);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.itemDetailSchedulePlanButtons, itemLastTplibDp20TplibDp40);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.itemDetailSchedulePlanButtons, itemEditableItem);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemFirstNotItemEditableItemBooleanFalse);
        }
        // Listeners are attached once per full refresh and read the item and view model at tap
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDetailScheduleButton0.setOnClickListener(mCallback235);
            this.tvDetailScheduleButton1.setOnClickListener(mCallback236);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.AddButton item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 1 is the first button and 2 is the second. A null view model drops the tap, and a
        // null item is passed through to clickItem.
        switch(sourceId) {
            case 1: {
                // event viewModel::clickItem (, item, ClickType.MEMO)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MEMO);
                }
                break;
            }
            case 2: {
                // event viewModel::clickItem (, item, ClickType.ITEM)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
        }
        return;
    }
}
