/*
 * Concrete memo row binding that turns the memo item into view state and forwards taps to the view
 * model. The constructor maps the layout's views into slots, creates two click callbacks and
 * schedules a full bind. The setters mark dirty bits and request a rebind. executeBindings later
 * reads and clears those bits under a lock and sets the memo text and the visibility of the card,
 * the more button and both separator lines. The click stubs read the current item and view model
 * at tap time and call clickItem with ITEM or MORE.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

public class TplibItemDetailSchedulePlanMemoBindingImpl extends TplibItemDetailSchedulePlanMemoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and put in fixed slots 6 to 12. Slots
        // 0 to 5 hold the views that carry bindings, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 6);
        sViewsWithIds.put(R.id.gl_bottom, 7);
        sViewsWithIds.put(R.id.gl_left, 8);
        sViewsWithIds.put(R.id.gl_right, 9);
        sViewsWithIds.put(R.id.iv_detail_schedule_seq, 10);
        sViewsWithIds.put(R.id.tv_detail_schedule_memo_label, 11);
        sViewsWithIds.put(R.id.tv_debug_position, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with the full
     * rebind bit.
     */
    private long mDirtyFlags = -1L;

    public TplibItemDetailSchedulePlanMemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TplibItemDetailSchedulePlanMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example slot 7 is glBottom and goes first
        // while slot 6 is glTop, so every index must match the field it feeds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Bound views are located through their tags during mapping; the tags are cleared once the
        // references are held.
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scl.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        // Stores this binding on the root so a later bind of the same view can return it.
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 1);
        mCallback157 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is assigned rather than OR-ed, which drops any pending item or view
                // model bits because a full bind covers them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Memo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RouteItem.Memo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, which makes executeBindings recompute text and
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches no branch in executeBindings, because the click stubs read
            // mViewModel only when a tap happens, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so no change notification can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteItem.Memo item = mItem;

        boolean itemIsEditableItem = false;
        boolean itemIsEditableItem1 = false;
        java.lang.String itemGetMemoText = null;
        boolean itemIsLastSlot = false;
        boolean itemIsFirst = false;
        boolean itemNotLastSlot = false;
        boolean itemNotFirst = false;
        boolean lineVisible = false;
        boolean lineBottomVisible = false;

        // 0x5 is the item bit or the full bind bit; a view model change alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every flag stays false and the text stays null, so the card,
                // the more button and both lines are hidden and the label is emptied.
                if (item != null) {
                    itemIsEditableItem = item.isEditableItem();
                    itemIsLastSlot = item.isLastSlot();
                    itemIsEditableItem1 = item.isEditableItem();
                    itemGetMemoText = item.getMemoText();
                    itemIsFirst = item.isFirst();
                }

                itemNotLastSlot = !itemIsLastSlot;
                itemNotFirst = !itemIsFirst;
            // These extra bits only record which branch was taken; nothing below reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNotLastSlot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNotFirst) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // separator lines are shown only for editable items that are not at the edge
                lineBottomVisible = itemNotLastSlot ? itemIsEditableItem : false;
                // Example: an editable first memo gives itemNotFirst false, so the top line is
                // hidden; an editable memo in the middle gets both lines; a non-editable memo gets
                // neither.
                lineVisible = itemNotFirst ? itemIsEditableItem : false;
        }
        // Listeners are attached only on a full bind, because the two callback objects never
        // change after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivMore.setOnClickListener(mCallback157);
            this.scl.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtKt.setVisible(this.ivMore, itemIsEditableItem1);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetMemoText);
            ViewExtKt.setVisible(this.scl, itemIsEditableItem);
            ViewExtKt.setVisible(this.vLine, lineVisible);
            ViewExtKt.setVisible(this.vLineBottom, lineBottomVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The item and view model are read at tap time, so a tap after either is replaced
                // reports the current values.
                RouteItem.Memo item = mItem;
                boolean viewModelNotNull = false;
                DetailScheduleViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                // A tap before a view model is set is ignored instead of throwing.
                if (viewModelNotNull) {
                    viewModel.clickItem(callbackArg_0, item, DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 2: {
                RouteItem.Memo item = mItem;
                boolean viewModelNotNull = false;
                DetailScheduleViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.clickItem(callbackArg_0, item, DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
        }
    }
}
