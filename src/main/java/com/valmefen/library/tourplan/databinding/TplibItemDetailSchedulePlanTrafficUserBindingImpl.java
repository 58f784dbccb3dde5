package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.widget.InterparkFont;

/**
 * Binds a RouteItem.UserTraffic row: copies the item's text, colors and visibility into the views
 * and routes three clicks to the DetailScheduleViewModel. Dirty bits: 0x1 item, 0x2 viewModel, 0x4
 * full rebind; the mask 0x5 means item or full rebind.
 */
public class TplibItemDetailSchedulePlanTrafficUserBindingImpl extends TplibItemDetailSchedulePlanTrafficUserBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no binding expression. Each gets a fixed slot from 20 to 27
        // in the bindings array, after the bound views at 0–19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 20);
        sViewsWithIds.put(R.id.gl_bottom, 21);
        sViewsWithIds.put(R.id.gl_left, 22);
        sViewsWithIds.put(R.id.gl_right, 23);
        sViewsWithIds.put(R.id.iv_detail_schedule_seq, 24);
        sViewsWithIds.put(R.id.tv_detail_schedule_move_eurail_label, 25);
        sViewsWithIds.put(R.id.tv_detail_schedule_move_start_date_label, 26);
        sViewsWithIds.put(R.id.tv_debug_position, 27);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TplibItemDetailSchedulePlanTrafficUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must cover every slot used by sViewsWithIds and by the constructor casts, which is 0
        // through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanTrafficUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers so these views are not mapped a
        // second time.
        this.clMemo.setTag(null);
        this.ebwrv.setTag(null);
        this.ivMemo.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.tvDetailScheduleMoveDesc.setTag(null);
        this.tvDetailScheduleMoveEndDate.setTag(null);
        this.tvDetailScheduleMoveEndDateLabel.setTag(null);
        this.tvDetailScheduleMoveEndPlace.setTag(null);
        this.tvDetailScheduleMoveEndPlaceLabel.setTag(null);
        this.tvDetailScheduleMoveEurail.setTag(null);
        this.tvDetailScheduleMoveNotice.setTag(null);
        this.tvDetailScheduleMoveStartDate.setTag(null);
        this.tvDetailScheduleMoveStartPlace.setTag(null);
        this.tvDetailScheduleMoveStartPlaceLabel.setTag(null);
        this.tvDetailScheduleMoveTitle.setTag(null);
        this.tvMemo.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        // This makes the first executeBindings attach the listeners and fill every item view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR'd. Only 0x4 is needed, because the 0x4 branch
                // attaches the listeners and the 0x5 mask covers all item views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed, including the 0x4 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than item or viewModel. A value of the wrong type for either
     * id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings, so this schedules a pass that changes no
     * view. The new value is only read when a click arrives.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing can report a
        // change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during binding then
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemEndText = null;
        java.lang.String ItemDurationText = null;
        boolean ItemIsFirst = false;
        java.lang.String ItemDisplayEnd = null;
        java.lang.String itemTrafficCity = null;
        java.lang.String ItemEurailText = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic item = mItem;
        boolean ItemLastSlot = false;
        java.lang.String ItemMemoText = null;
        boolean ItemHasBackTime = false;
        java.lang.String ItemWarningText = null;
        java.lang.String memoLabel = null;
        java.lang.String ItemPassName = null;
        int ItemTitleTextColor = 0;
        java.lang.String ItemStartText = null;
        java.lang.String ItemStartLabel = null;
        boolean ItemHasWarning = false;
        java.lang.String ItemDisplayStart = null;
        java.lang.String ItemEndLabel = null;
        java.util.List<java.lang.String> ItemMoreMenuList = null;
        boolean itemMoreMenuListIsEmpty = false;
        android.graphics.drawable.Drawable memoIcon = null;
        int ItemWarningColor = 0;
        boolean itemMemoTextIsEmpty = false;
        boolean itemEurailTextIsEmpty = false;
        boolean itemDurationTextIsEmpty = false;
        boolean notItemIsFirst = false;
        boolean notItemMoreMenuListIsEmpty = false;
        boolean notItemEurailTextIsEmpty = false;
        boolean notItemDurationTextIsEmpty = false;
        boolean notItemEditableItem = false;
        boolean vLineBottomVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every value keeps its default: strings and the list stay null,
            // booleans false, colors 0.
            if (item != null) {
                ItemDisplayEnd = item.getDisplayEnd();
                itemTrafficCity = item.getTrafficCity();
                ItemMemoText = item.getMemoText();
                ItemIsFirst = item.isFirst();
                ItemHasBackTime = item.getHasBackTime();
                ItemPassName = item.getPassName();
                ItemEndText = item.getEndText();
                ItemStartLabel = item.getStartLabel();
                ItemWarningText = item.getWarningText();
                ItemTitleTextColor = item.getTitleTextColor();
                ItemLastSlot = item.isLastSlot();
                ItemHasWarning = item.getHasWarning();
                ItemEndLabel = item.getEndLabel();
                ItemWarningColor = item.getWarningColor();
                ItemStartText = item.getStartText();
                ItemDurationText = item.getDurationText();
                ItemDisplayStart = item.getDisplayStart();
                ItemMoreMenuList = item.getMoreMenuList();
                ItemEurailText = item.getEurailText();
            }


            if((dirtyFlags & 0x5L) != 0) {
                // 0x40 marks the last slot, the only case in which isEditableItem is read below.
                // 0x20 is never read.
                if(ItemLastSlot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A null memo text counts as non-empty, so it gets the read-memo label and the _b
            // icon. Only "" gives the write-memo label and the _w icon.
            if (ItemMemoText != null) {
                // read ItemMemoText.isEmpty()
                itemMemoTextIsEmpty = ItemMemoText.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMemoTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read !ItemIsFirst
            notItemIsFirst = !ItemIsFirst;

            // A null list or null eurail text is not treated as empty, so the more button and the
            // description stay visible in those cases.
            if (ItemMoreMenuList != null) {
                // read ItemMoreMenuList.isEmpty()
                itemMoreMenuListIsEmpty = ItemMoreMenuList.isEmpty();
            }
            if (ItemEurailText != null) {
                // read ItemEurailText.isEmpty()
                itemEurailTextIsEmpty = ItemEurailText.isEmpty();
            }
            if (ItemDurationText != null) {
                // read ItemDurationText.isEmpty()
                itemDurationTextIsEmpty = ItemDurationText.isEmpty();
            }
            if (itemMemoTextIsEmpty) {
                // read tvMemo.getResources().getString(R.string.plan_detail_schedule_write_memo)
                memoLabel = tvMemo.getResources().getString(R.string.plan_detail_schedule_write_memo);
            }
            else {
                // read tvMemo.getResources().getString(R.string.plan_detail_schedule_read_memo)
                memoLabel = tvMemo.getResources().getString(R.string.plan_detail_schedule_read_memo);
            }
            memoIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMemo.getContext(), itemMemoTextIsEmpty ? R.drawable.tplib_plan_detail_schedule_memo_w :
                    R.drawable.tplib_plan_detail_schedule_memo_b);

            // read !ItemMoreMenuList.isEmpty()
            notItemMoreMenuListIsEmpty = !itemMoreMenuListIsEmpty;
            // read !ItemEurailText.isEmpty()
            notItemEurailTextIsEmpty = !itemEurailTextIsEmpty;
            // read !ItemDurationText.isEmpty()
            notItemDurationTextIsEmpty = !itemDurationTextIsEmpty;
        }
        // Example: a last slot that is not editable gives notItemEditableItem = true, which hides
        // vLineBottom below.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean ItemEditableItem = false;
            if (item != null) {
                // read item.isEditableItem()
                ItemEditableItem = item.isEditableItem();
            }
            // read !item.isEditableItem()
            notItemEditableItem = !ItemEditableItem;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the bottom line is hidden only for the last slot when it is not editable
            vLineBottomVisible = !(ItemLastSlot ? notItemEditableItem : false);
        }
        // Listeners are attached only on a full rebind. They read mItem and mViewModel at click
        // time, so later setItem calls need no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clMemo.setOnClickListener(mCallback26);
            this.ivMore.setOnClickListener(mCallback25);
            this.scl.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                            TextViewExtKt.setView(this.ebwrv, itemTrafficCity, ItemTitleTextColor, InterparkFont.FontType.BOLD, "직접등록", false);
                            ImageViewBindingAdapter.setImageDrawable(this.ivMemo, memoIcon);
                            ViewExtKt.setVisible(this.ivMore, notItemMoreMenuListIsEmpty);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveDesc, ItemEurailText);
                            ViewExtKt.setVisible(this.tvDetailScheduleMoveDesc, notItemEurailTextIsEmpty);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveEndDate, ItemDisplayEnd);
                            // The end date and its label are shown together, and only when the
                            // item has a back time.
                            ViewExtKt.setVisible(this.tvDetailScheduleMoveEndDate, ItemHasBackTime);
                            ViewExtKt.setVisible(this.tvDetailScheduleMoveEndDateLabel, ItemHasBackTime);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveEndPlace, ItemEndText);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveEndPlaceLabel, ItemEndLabel);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveEurail, ItemPassName);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveNotice, ItemWarningText);
                            TextViewExtKt.setTextColor(this.tvDetailScheduleMoveNotice, ItemWarningColor);
                            ViewExtKt.setVisible(this.tvDetailScheduleMoveNotice, ItemHasWarning);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveStartDate, ItemDisplayStart);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveStartPlace, ItemStartText);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveStartPlaceLabel, ItemStartLabel);
                            TextViewBindingAdapter.setText(this.tvDetailScheduleMoveTitle, ItemDurationText);
                            ViewExtKt.setVisible(this.tvDetailScheduleMoveTitle, notItemDurationTextIsEmpty);
                            TextViewBindingAdapter.setText(this.tvMemo, memoLabel);
                            // The top connector line is hidden only for the first item.
                            ViewExtKt.setVisible(this.vLine, notItemIsFirst);
                            ViewExtKt.setVisible(this.vLineBottom, vLineBottomVisible);

        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so a concurrent setter cannot change them
        // between the null check and the call. Clicks are dropped while viewModel is null, but a
        // null item is passed through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserTraffic item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MEMO);
                }
                break;
            }
        }
    }
}
