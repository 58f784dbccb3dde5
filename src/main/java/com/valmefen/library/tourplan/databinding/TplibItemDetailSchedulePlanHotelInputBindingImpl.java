package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanHotelInputBindingImpl extends TplibItemDetailSchedulePlanHotelInputBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bindings. They take slots 9 to 15, after the bound views in
        // slots 0 to 8.
        sViewsWithIds.put(R.id.gl_top, 9);
        sViewsWithIds.put(R.id.gl_bottom, 10);
        sViewsWithIds.put(R.id.gl_left, 11);
        sViewsWithIds.put(R.id.gl_right, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.group_expand_collapse, 14);
        sViewsWithIds.put(R.id.tv_debug_position, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public TplibItemDetailSchedulePlanHotelInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanHotelInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags the layout used to let mapBindings locate these views.
        this.ebwrv.setTag(null);
        this.fblDescription.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivExpandCollapse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.tvInput.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone marks every binding stale, because each
                // block below tests a mask containing 0x8 or a bit derived from it.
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

    /**
     * Returns false for a variable id this layout does not declare, leaving all state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else if (BR.isExpand == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No view reads bit 0x2. The click callbacks read mViewModel when the click happens, so a new
     * view model takes effect without rebinding views.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExpand);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so a field change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock. A setter that runs during binding then sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel item = mItem;
        java.lang.Boolean isExpand = mIsExpand;

        int itemTitleTextColor = 0;
        boolean itemIsLastSlot = false;
        boolean itemIsEditableItem = false;
        int itemMarkerIndex = 0;
        boolean itemIsFirst = false;
        java.lang.String itemHotelTitle = null;
        boolean itemHotelTitleIsEmpty = false;
        boolean itemIsEditableItemItemHotelTitleIsEmptyBooleanFalse = false;
        boolean itemIsLastSlot1 = false;
        boolean itemIsLastSlot1ItemIsEditableItem1BooleanFalse = false;
        boolean miscJavaLangBooleanValueOfIsExpand = false;
        float miscViewBuildSdkIntJavaLangIntegerValueOf = 0;
        boolean itemIsEditableItem1 = false;
        java.lang.String miscItemMarkerIndex1JavaLangStringValueOf = null;
        boolean miscItemIsFirst1 = false;
        boolean miscItemIsFirst1ItemIsEditableItemBooleanFalse = false;

        // Bit 0x1 is set by setItem and 0x8 by invalidateAll, so mask 0x9 recomputes every
        // item-derived value when the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null item every derived value keeps its default: flags false, color and
            // marker index 0, title null.
            if (item != null) {
                // read item.titleTextColor
                itemTitleTextColor = item.getTitleTextColor();
                // read item.isLastSlot()
                itemIsLastSlot = item.isLastSlot();
                // read item.isEditableItem()
                itemIsEditableItem = item.isEditableItem();
                // read item.markerIndex
                itemMarkerIndex = item.getMarkerIndex();
                // read item.isFirst
                itemIsFirst = item.isFirst();
                // read item.hotelTitle
                itemHotelTitle = item.getHotelTitle();
            }


            if (itemHotelTitle != null) {
                // read item.hotelTitle.isEmpty()
                itemHotelTitleIsEmpty = itemHotelTitle.isEmpty();
            }
            // read item.isEditableItem() ? !item.hotelTitle.isEmpty() : false
            itemIsEditableItemItemHotelTitleIsEmptyBooleanFalse = ((itemIsEditableItem) ? (!itemHotelTitleIsEmpty) : (false));
            // read !item.isLastSlot()
            itemIsLastSlot1 = !itemIsLastSlot;
            // read item.markerIndex + 1
            miscItemMarkerIndex1JavaLangStringValueOf = java.lang.String.valueOf((itemMarkerIndex) + (1));
            // read !item.isFirst()
            miscItemIsFirst1 = !itemIsFirst;
        // Bit 0x20 records that the item is not the last slot, and 0x10 that it is. The block at
        // 234 reads it in this same pass.
        if((dirtyFlags & 0x9L) != 0) {
            if(itemIsLastSlot1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Bits 0x200 and 0x100 record whether the item is not the first. They go on the local copy
        // only, never on mDirtyFlags.
        if((dirtyFlags & 0x9L) != 0) {
            if(miscItemIsFirst1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // read ViewDataBinding.safeUnbox(isExpand)
        miscJavaLangBooleanValueOfIsExpand = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
        if((dirtyFlags & 0xcL) != 0) {
            if(miscJavaLangBooleanValueOfIsExpand) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {


            // The expand icon is turned 180 degrees when expanded and 0 when collapsed.
            if (miscJavaLangBooleanValueOfIsExpand) {
                    // read 180f
                    miscViewBuildSdkIntJavaLangIntegerValueOf = 180f;
            }
            else {
                    // read 0f
                    miscViewBuildSdkIntJavaLangIntegerValueOf = 0f;
            }
        }

        // isEditableItem is read again only when bit 0x20 is set. For the last slot
        // itemIsEditableItem1 stays false, so the bottom line is hidden.
        if ((dirtyFlags & 0x20L) != 0) {



                    // read ((item) != (null)) ? (item.isEditableItem()) : (false)
                    itemIsEditableItem1 = ((item) != (null)) ? (item.isEditableItem()) : (false);
        }

        // vLine shows only for an editable item that is not first. vLineBottom shows only for an
        // editable item that is not the last slot.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read !item.isLastSlot() ? item.isEditableItem() : false
                    itemIsLastSlot1ItemIsEditableItem1BooleanFalse = ((itemIsLastSlot1) ? (itemIsEditableItem1) : (false));
                    // read !item.isFirst() ? item.isEditableItem() : false
                    miscItemIsFirst1ItemIsEditableItemBooleanFalse = ((miscItemIsFirst1) ? (itemIsEditableItem) : (false));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ebwrv, itemIsEditableItemItemHotelTitleIsEmptyBooleanFalse);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemHotelTitle, itemTitleTextColor, com.valmefen.library.widget.InterparkFont.FontType.BOLD, "", false);
            // The marker index is zero-based in the item and shown one-based: index 0 displays
            // "1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, miscItemMarkerIndex1JavaLangStringValueOf);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivDetailScheduleSeq, itemIsEditableItem);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.scl, itemIsEditableItem);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, miscItemIsFirst1ItemIsEditableItemBooleanFalse);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, itemIsLastSlot1ItemIsEditableItem1BooleanFalse);
        }
        // Listeners depend on no variable, so they are attached only on a full invalidation. The
        // constructor's invalidateAll makes this happen on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ebwrv.setOnClickListener(mCallback107);
            this.scl.setOnClickListener(mCallback106);
            this.tvInput.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.fblDescription, isExpand);
            // View.setRotation exists from API 11, hence the SDK check.
            if (getBuildSdkInt() >= 11) {
                this.ivExpandCollapse.setRotation(miscViewBuildSdkIntJavaLangIntegerValueOf);
            }
        }
    }
    /**
     * sourceId is the id each callback got in the constructor: 1 for scl (ITEM), 2 for ebwrv
     * (TAG), 3 for tvInput (INPUT). Fields are copied to locals first so one click uses a single
     * item and view model pair. With no view model the click is dropped, while a null item is
     * passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.INPUT);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.TAG);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
