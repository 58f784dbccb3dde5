/*
 * Binds a user flight row. The item supplies the title and its color, the warning text and its
 * color, the first and last position, editability and a menu list. executeBindings turns these
 * into the text and visibility of the title, the notice, the more icon and two line views. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, derives extra branch bits for editable and last-slot items, and only then reads
 * the values those branches need. Two click listeners, on the card and on the more icon, are
 * attached after invalidation and forward to the view model's clickItem with ITEM or MORE.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;

/**
 * Implementing the listener interface lets both click callbacks share one dispatcher,
 * _internalCallbackOnClick, keyed by source id.
 */
public class TplibItemDetailSchedulePlanAirlineUserBindingImpl extends TplibItemDetailSchedulePlanAirlineUserBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no bindings to slots 7 to 13. Slots 0 to 6 come
        // from the tagged views, which gives the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 7);
        sViewsWithIds.put(R.id.gl_bottom, 8);
        sViewsWithIds.put(R.id.gl_left, 9);
        sViewsWithIds.put(R.id.gl_right, 10);
        sViewsWithIds.put(R.id.iv_detail_schedule_seq, 11);
        sViewsWithIds.put(R.id.ll_section, 12);
        sViewsWithIds.put(R.id.tv_debug_position, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public TplibItemDetailSchedulePlanAirlineUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanAirlineUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. The arguments follow the base
        // constructor's parameter order, so the slot numbers here are not sequential.
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.ebwrv.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.tvDetailScheduleAirlineNotice.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects the listener block and also lies inside the 0x5 mask (0x4 & 0x5 =
                // 0x4). This one bit therefore refreshes every view and reattaches the listeners.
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
        if (BR.item == variableId) {
            setItem((RouteItem.UserFlight) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reruns every update derived from the item: text, color and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings has no block for 0x2. The click handlers read mViewModel at the
            // moment of the click, so a new view model takes effect on the next click without any
            // view update.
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
            // Snapshots and clears the bits under the lock. Bits that setters set during binding
            // stay in place for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight item = mItem;
        // binding conditions
        java.lang.String itemFlightTitle = null;
        java.lang.String itemWarningText = null;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        boolean itemIsEditableItem = false;
        boolean itemIsLastSlot = false;
        boolean itemIsFirst = false;
        int itemTitleTextColor = 0;
        int itemWarningColor = 0;
        boolean itemHasWarning = false;
        boolean itemIsEditableItem0 = false;
        boolean itemIsNotEditableItem = false;
        boolean vLineVisible = false;
        boolean ivMoreVisible = false;
        boolean vLineBottomVisible = false;
        boolean tvDetailScheduleAirlineNoticeVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, all booleans stay false and the strings and the list stay null.
            if (item != null) {
                // read item.isEditableItem()
                itemIsEditableItem = item.isEditableItem();
                // read item.warningText
                itemWarningText = item.getWarningText();
                // read item.titleTextColor
                itemTitleTextColor = item.getTitleTextColor();
                // read item.isLastSlot()
                itemIsLastSlot = item.isLastSlot();
                // read item.flightTitle
                itemFlightTitle = item.getFlightTitle();
                // read item.warningColor
                itemWarningColor = item.getWarningColor();
                // read item.isFirst()
                itemIsFirst = item.isFirst();
                // read item.moreMenuList
                itemMoreMenuList = item.getMoreMenuList();
            }
            // Records which isEditableItem branch applies, on the local copy only. Bit 0x10 later
            // gates the hasWarning read.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsEditableItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x40 marks a last slot and gates the second editability read below.
                if(itemIsLastSlot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !item.isFirst()
            vLineVisible = !itemIsFirst;
            // a missing menu list is not treated as empty
            ivMoreVisible = !((itemMoreMenuList != null) ? itemMoreMenuList.isEmpty() : false);
        }

        // Only an editable item needs hasWarning, because the notice shows only for editable
        // items; for any other item itemHasWarning stays false.
        if ((dirtyFlags & 0x10L) != 0) {
            // read item.hasWarning, needed only for editable items
            itemHasWarning = (item != null) ? item.getHasWarning() : false;
        }
        // itemIsNotEditableItem stays false unless the row is a last slot, which is the only case
        // where the bottom line depends on it.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !item.isEditableItem(), needed only for the last slot
            itemIsEditableItem0 = (item != null) ? item.isEditableItem() : false;
            itemIsNotEditableItem = !itemIsEditableItem0;
        }

        // Bottom line cases: a last slot that is not editable hides it, while a last slot that is
        // editable, or any row that is not last, shows it. A null item counts as not last, so the
        // line shows. The notice shows only when the item is both editable and has a warning.
        if ((dirtyFlags & 0x5L) != 0) {
            // hidden on a last slot that is not editable
            vLineBottomVisible = !(itemIsLastSlot ? itemIsNotEditableItem : false);
            // read item.isEditableItem() && item.hasWarning
            tvDetailScheduleAirlineNoticeVisible = itemIsEditableItem ? itemHasWarning : false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the title, its color boxed as an Integer, the bold font type, a fixed string
            // literal and Boolean.FALSE. A null item gives a null title and color 0.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemFlightTitle, java.lang.Integer.valueOf(itemTitleTextColor), com.valmefen.library.widget.InterparkFont.FontType.BOLD, "\uc9c1\uc811\ub4f1\ub85d", java.lang.Boolean.FALSE);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, ivMoreVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirlineNotice, itemWarningText);
            // The warning color is applied even when the notice ends up hidden.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvDetailScheduleAirlineNotice, itemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailScheduleAirlineNotice, tvDetailScheduleAirlineNoticeVisible);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, vLineVisible);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, vLineBottomVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners depend on no variable, so they are set only when the 0x4 bit is
            // present, that is, after construction or a later invalidateAll.
            this.ivMore.setOnClickListener(mCallback121);
            this.scl.setOnClickListener(mCallback120);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the click do nothing. The item is passed exactly as
                // read, which may be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // ITEM tags a click on the card view scl.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserFlight item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // MORE tags a click on the more icon ivMore.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isEditableItem() false
        flag 4 (0x10L): item.isEditableItem() true
        flag 5 (0x20L): item.isLastSlot() false
        flag 6 (0x40L): item.isLastSlot() true
      flag mapping end
    */
}
