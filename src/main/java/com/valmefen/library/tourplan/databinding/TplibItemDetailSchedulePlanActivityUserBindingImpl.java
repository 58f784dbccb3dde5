/*
 * Binds one user-added activity row of a detail schedule to its views and forwards two kinds of
 * click to a view model. Setting the item or the view model records a dirty bit under a lock and
 * asks for a rebind: 0x1 for the item, 0x2 for the view model, 0x4 for a full refresh.
 * executeBindings later takes and clears those bits. It rewrites texts, colors and visibilities
 * only when the item bit or the full-refresh bit is set. The two click listeners are attached
 * once, on a full refresh, and they read the current item and view model when a click arrives, so
 * replacing either one needs no reattachment.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanActivityUserBindingImpl extends TplibItemDetailSchedulePlanActivityUserBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no bound value (the guidelines, the rating icon and the
     * debug-position text) to slots 13 to 18 of the bindings array. Slots 0 to 12 are the root and
     * the views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 13);
        sViewsWithIds.put(R.id.gl_bottom, 14);
        sViewsWithIds.put(R.id.gl_left, 15);
        sViewsWithIds.put(R.id.gl_right, 16);
        sViewsWithIds.put(R.id.iv_rating, 17);
        sViewsWithIds.put(R.id.tv_debug_position, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click handler for the card (scl), built with source id 1, which _internalCallbackOnClick
     * turns into an ITEM click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    /**
     * Click handler for the more icon, built with source id 2, which _internalCallbackOnClick
     * turns into a MORE click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    /**
     * Finds all 19 views under the inflated root, by tag or through the id table above, and hands
     * the filled array to the private constructor.
     */
    public TplibItemDetailSchedulePlanActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root layout, and each cast must match the view type in the layout or
     * construction throws ClassCastException. A local field count of zero means no observable is
     * watched, which is why onFieldChange has nothing to handle.
     */
    private TplibItemDetailSchedulePlanActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag of each view that was found through its tag, so the tags don't stay on
        // the views; setRootTag then ties the root back to this binding.
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.tvDetailScheduleActivityCategory.setTag(null);
        this.tvDetailScheduleActivityDesc.setTag(null);
        this.tvDetailScheduleActivityNotice.setTag(null);
        this.tvDetailScheduleActivityTitle.setTag(null);
        this.tvRating.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback240 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with the full-refresh bit alone and schedules the
        // first executeBindings, which binds the item data and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item or view-model bit is dropped.
                // Nothing is lost, because the full-refresh bit also passes the item mask 0x5 and
                // the view model is only read on click.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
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
     * Routes a value by its BR id and returns false for any id this layout doesn't declare. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the rebind reads the new value. A null item is
     * allowed and binds default values.
     */
    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings never tests, so a new view model changes no view; it
     * takes effect at the next click.
     */
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change notification is ignored and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Computes every bound value from the current item into locals first, then applies them to the
     * views. Bits 0x8 to 0x40 are used only within this pass to record which branch of the
     * last-slot and editable checks applies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flagMarkerIndex = 0;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity item = mItem;
        java.lang.String itemActivityTitle = null;
        java.lang.String itemStartDateTime = null;
        java.lang.String itemCategorySingle = null;
        float itemReviewStar = 0.0f;
        boolean itemIsFirst = false;
        java.lang.String itemActivityName = null;
        int stringFlagMarkerIndexInt = 0;
        boolean flagIsEditableItem = false;
        java.lang.String stringFlagMarkerIndex = null;
        boolean itemIsFirstViewVISIBLEViewGONE = false;
        java.lang.String itemHasWarning = null;
        boolean flagIsEditableItem1 = false;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        int itemTitleTextColor = 0;
        boolean itemCategorySingleIsEmpty = false;
        java.lang.String itemReviewStarJavaLangString = null;
        boolean flagIsEditableItemItemHasWarning = false;
        boolean itemIsLastSlot = false;
        boolean itemStartDateTimeIsEmpty = false;
        int itemWarningColor = 0;
        boolean itemReviewStarFloatGT0 = false;
        boolean itemMoreMenuListIsEmpty = false;

        // With a null item every read keeps its default. Rating 0 hides the rating row, the
        // sequence shows "1", and null strings don't count as empty, so their views stay visible.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.markerIndex
                    flagMarkerIndex = item.getMarkerIndex();
                    // read item.isFirst()
                    itemIsFirst = item.isFirst();
                    // read item.startDateTime
                    itemStartDateTime = item.getStartDateTime();
                    // read item.activityName
                    itemActivityName = item.getActivityName();
                    // read item.isEditableItem()
                    flagIsEditableItem = item.isEditableItem();
                    // read item.warningText
                    itemHasWarning = item.getWarningText();
                    // read item.reviewStar
                    itemReviewStar = item.getReviewStar();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.isLastSlot()
                    itemIsLastSlot = item.isLastSlot();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.activityTitle
                    itemActivityTitle = item.getActivityTitle();
                    // read item.moreMenuList
                    itemMoreMenuList = item.getMoreMenuList();
                    // read item.categorySingle
                    itemCategorySingle = item.getCategorySingle();
                }
            // Bit 0x40 means editable and 0x20 means not editable; only 0x40 leads to the
            // hasWarning read below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (flagIsEditableItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x10 marks a last slot and 0x8 any other slot; only 0x10 leads to the second
            // editable read below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsLastSlot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.markerIndex + 1
                stringFlagMarkerIndexInt = (flagMarkerIndex) + (1);
                // read !item.isFirst()
                itemIsFirstViewVISIBLEViewGONE = !itemIsFirst;
                // read Float.toString(item.reviewStar)
                itemReviewStarJavaLangString = Float.toString(itemReviewStar);
                // read item.reviewStar > 0f
                itemReviewStarFloatGT0 = (itemReviewStar) > (0f);
                // read item.startDateTime.isEmpty()
                itemStartDateTimeIsEmpty = itemStartDateTime!=null?itemStartDateTime.isEmpty():false;
                // read item.moreMenuList.isEmpty()
                itemMoreMenuListIsEmpty = itemMoreMenuList!=null?itemMoreMenuList.isEmpty():false;
                // read item.categorySingle.isEmpty()
                itemCategorySingleIsEmpty = itemCategorySingle!=null?itemCategorySingle.isEmpty():false;
                // read String.valueOf(stringFlagMarkerIndexInt)
                stringFlagMarkerIndex = java.lang.String.valueOf(stringFlagMarkerIndexInt);
                // read !itemMoreMenuListIsEmpty
                itemMoreMenuListIsEmpty = !itemMoreMenuListIsEmpty;
                // read !itemCategorySingleIsEmpty
                itemCategorySingleIsEmpty = !itemCategorySingleIsEmpty;
                // read !itemStartDateTimeIsEmpty
                itemStartDateTimeIsEmpty = !itemStartDateTimeIsEmpty;
        }
        // read (dirtyFlags & 0x40L) != 0
        flagIsEditableItemItemHasWarning = (dirtyFlags & 0x40L) != 0;
        // hasWarning is read only for an editable item; otherwise the flag stays false and the
        // notice stays hidden.
        if (flagIsEditableItemItemHasWarning) {
                // read item.getHasWarning()
                flagIsEditableItemItemHasWarning = item != null ? item.getHasWarning() : false;
        }
        // read (dirtyFlags & 0x10L) != 0
        flagIsEditableItem1 = (dirtyFlags & 0x10L) != 0;
        // Holds !isEditableItem only for a last slot; in every other case it stays false and is
        // not consulted.
        if (flagIsEditableItem1) {
                // read item.isEditableItem()
                flagIsEditableItem1 = item != null ? item.isEditableItem() : false;
                // read !item.isEditableItem()
                flagIsEditableItem1 = !flagIsEditableItem1;
        }
        boolean itemIsLastSlotViewVISIBLEViewGONEFlagIsEditableItem1ViewVISIBLEViewGONE = false;
        boolean flagIsEditableItemNoticeVisible = false;
        // For example, an editable last slot leaves flagIsEditableItem1 false, so the bottom line
        // shows; an editable item whose hasWarning is true shows the notice.
        if((dirtyFlags & 0x5L) != 0) {
            // the bottom line is hidden only on an uneditable last slot
            if(itemIsLastSlot) {
                itemIsLastSlotViewVISIBLEViewGONEFlagIsEditableItem1ViewVISIBLEViewGONE = !flagIsEditableItem1;
            }
            else {
                itemIsLastSlotViewVISIBLEViewGONEFlagIsEditableItem1ViewVISIBLEViewGONE = true;
            }
            // the warning is shown only for editable items
            if(flagIsEditableItem) {
                flagIsEditableItemNoticeVisible = flagIsEditableItemItemHasWarning;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, itemReviewStarFloatGT0);
            // The title view gets the activity title, its color, a bold font, a fixed badge label
            // and false; how it uses the last three is decided by setView.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemActivityTitle, itemTitleTextColor, com.valmefen.library.widget.InterparkFont.FontType.BOLD, "직접등록", false);
            // Shows a one-based sequence number, so markerIndex 2 is displayed as "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, stringFlagMarkerIndex);
            // The more icon shows when the menu list is non-empty or null; only an empty list
            // hides it.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, itemMoreMenuListIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleActivityCategory, itemCategorySingle);
            // The category text, and the start-time text below, are hidden only for an empty
            // string; a null string leaves the view visible with null text.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailScheduleActivityCategory, itemCategorySingleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleActivityDesc, itemStartDateTime);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailScheduleActivityDesc, itemStartDateTimeIsEmpty);
            // The notice text comes from warningText while its visibility comes from editable and
            // hasWarning, so a text can be set on a notice that stays hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleActivityNotice, itemHasWarning);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvDetailScheduleActivityNotice, itemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailScheduleActivityNotice, flagIsEditableItemNoticeVisible);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleActivityTitle, itemActivityName);
            // Gets the star value as text, so 4.5f becomes "4.5", but tvRating is hidden on each
            // full refresh and nothing in this class shows it again. clRating's visibility follows
            // reviewStar > 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, itemReviewStarJavaLangString);
            // The top connector line is hidden only on the first item.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemIsFirstViewVISIBLEViewGONE);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, itemIsLastSlotViewVISIBLEViewGONEFlagIsEditableItem1ViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh: the listeners and the tvRating hide are set once, not on
        // each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback240);
            this.scl.setOnClickListener(mCallback239);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvRating, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserActivity item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



        // sourceId is the id each listener was built with: 1 for the card and 2 for the more icon.
        switch(sourceId) {
            case 2: {
                // A null view model makes the click do nothing; the item is passed as it is and
                // may be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
