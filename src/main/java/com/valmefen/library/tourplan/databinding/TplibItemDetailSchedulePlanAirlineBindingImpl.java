/*
 * Binds a flight route item and a detail-schedule view model onto one airline row. The setters
 * store values and set dirty bits, and executeBindings later reads the item, derives text and
 * visibility values, and pushes them to the views. Three click listeners are attached on the first
 * pass. They forward taps on the card, the more icon and the title to the view model's clickItem,
 * using the item that is current at tap time. Bit 0x1 marks the item, 0x2 the view model and 0x4 a
 * full rebind; higher bits are set only inside one pass to decide which extra item reads are
 * needed, and every access to mDirtyFlags happens under the instance lock.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.widget.InterparkFont;

public class TplibItemDetailSchedulePlanAirlineBindingImpl extends TplibItemDetailSchedulePlanAirlineBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 7 to 13 of the
        // bindings array. Slots 0 to 6 hold the tagged views cast in the constructor: root, vLine,
        // vLineBottom, the card, the more icon, the title and the notice.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TplibItemDetailSchedulePlanAirlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot index, 13, plus one; the slot count, this id map and the casts
        // below must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanAirlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags read during mapping leaves each bound view with a null tag.
        this.ebwrv.setTag(null);
        this.ivMore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scl.setTag(null);
        this.tvDetailScheduleAirlineNotice.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: a full rebind needs only 0x4, which the 0x5 checks in
                // executeBindings also treat as item-dirty, so every view is refreshed and the
                // listeners are reattached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass has not yet
            // consumed it.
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
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Flight) variable);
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
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Flight Item) {
        this.mItem = Item;
        synchronized(this) {
            // The views update when the scheduled pass runs executeBindings, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings reads no view-model value. The click
            // handlers read mViewModel at tap time, so a new view model takes effect without a
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsEditableItem = false;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Flight item = mItem;
        java.lang.String itemWarningText = null;
        int itemTitleTextColor = 0;
        boolean itemIsLastSlot = false;
        java.lang.String itemFlightTitle = null;
        boolean itemHasWarning = false;
        int itemWarningColor = 0;
        java.lang.String itemBadgeText = null;
        boolean itemIsFirst = false;
        boolean itemHasReservation = false;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        boolean itemIsNotFirst = false;
        boolean itemMoreMenuListNotEmpty = false;
        boolean itemIsNotEditableItem = false;
        boolean itemSectionIndexIsZero = false;
        boolean itemMoreVisible = false;
        boolean itemLineBottomVisible = false;

        // 0x5 means the item changed or a full rebind was requested. With a null item every read
        // keeps its default: isFirst is false, so vLine shows, and a null menu list counts as
        // non-empty with sectionIndex taken as 0, so the more icon shows too.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.isEditableItem
                    itemIsEditableItem = item.isEditableItem();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.isLastSlot
                    itemIsLastSlot = item.isLastSlot();
                    // read item.flightTitle
                    itemFlightTitle = item.getFlightTitle();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.badgeText
                    itemBadgeText = item.getBadgeText();
                    // read item.isFirst
                    itemIsFirst = item.isFirst();
                    // read item.hasReservation
                    itemHasReservation = item.getHasReservation();
                    // read item.moreMenuList
                    itemMoreMenuList = item.getMoreMenuList();
                }
            // These extra bits decide the follow-up reads: 0x10 (editable) allows hasWarning to be
            // read, and 0x100 (last slot) allows !isEditableItem to be read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsEditableItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsLastSlot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !item.isFirst
                itemIsNotFirst = !itemIsFirst;

            // read !item.moreMenuList.isEmpty()
            itemMoreMenuListNotEmpty = !(itemMoreMenuList != null ? itemMoreMenuList.isEmpty() : false);
            if ((dirtyFlags & 0x5L) != 0) {
                // Only a null or non-empty list sets 0x40, which is what lets sectionIndex be read
                // below.
                if (itemMoreMenuListNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // hasWarning is read only for editable items; otherwise it stays false, so the notice is
        // hidden for every non-editable item.
        if ((dirtyFlags & 0x10L) != 0) {
                // read item.hasWarning
                itemHasWarning = item != null ? item.getHasWarning() : false;
        }
        // Read only when isLastSlot is true. Otherwise it stays false, which does no harm because
        // the bottom-line test below also needs isLastSlot.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !item.isEditableItem
                itemIsNotEditableItem = !(item != null ? item.isEditableItem() : false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read item.sectionIndex == 0
                itemSectionIndexIsZero = (item != null ? item.getSectionIndex() : 0) == 0;
        }

        // Worked cases: an editable item with a warning shows the notice. A menu ["A"] in section
        // 0 shows the more icon, and in section 2 hides it. isLastSlot true with isEditableItem
        // false gives !(true && true) = false, hiding the bottom line; every other combination
        // shows it.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.isEditableItem && item.hasWarning
                itemHasWarning = itemIsEditableItem && itemHasWarning;
                // read !item.moreMenuList.isEmpty() && item.sectionIndex == 0
                itemMoreVisible = itemMoreMenuListNotEmpty && itemSectionIndexIsZero;
                // read !(item.isLastSlot && !item.isEditableItem)
                itemLineBottomVisible = !(itemIsLastSlot && itemIsNotEditableItem);
        }
        // batch finished
        // Listener Setter
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on a full rebind. An item change alone leaves them in place,
            // since they read mItem when tapped.
            this.ebwrv.setOnClickListener(mCallback5);
            this.ivMore.setOnClickListener(mCallback4);
            this.scl.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemFlightTitle, itemTitleTextColor, InterparkFont.FontType.BOLD, itemBadgeText, itemHasReservation);
            // Every item-derived value is written together, so each refresh rewrites the title,
            // notice text, notice color and all four visibilities even if only one input changed.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, itemMoreVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirlineNotice, itemWarningText);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvDetailScheduleAirlineNotice, itemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailScheduleAirlineNotice, itemHasWarning);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemIsNotFirst);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, itemLineBottomVisible);
        }
        // batch finished
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem and mViewModel into locals and calls clickItem only when the view
        // model is non-null, so taps before a view model is set are dropped; the item is passed
        // even when null. Case 2 is the more icon (MORE), 1 the card (ITEM) and 3 the title (TAG).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem.Flight item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem.Flight item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem.Flight item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.TAG);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
