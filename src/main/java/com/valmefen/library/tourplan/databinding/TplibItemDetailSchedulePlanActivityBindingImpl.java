/*
 * Binds one schedule activity row layout to a RouteItem.Activity and a DetailScheduleViewModel.
 * The constructor maps the layout's 23 views, creates four click callbacks and marks everything
 * dirty. setItem and setViewModel store a value, set a dirty bit and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the item's values once,
 * derives text and visibility flags from them, and pushes the results into the views through the
 * view extension helpers. Clicks come back through _internalCallbackOnClick, which forwards them
 * to the view model with a click type.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.widget.InterparkFont;

import java.util.List;

/**
 * Implements the callback Listener so that each of the four OnClickListener instances can route
 * its click back here by a numeric source id.
 */
public class TplibItemDetailSchedulePlanActivityBindingImpl extends TplibItemDetailSchedulePlanActivityBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression. Each value is that view's slot in the
        // bindings array, after slot 0 for the root and slots 1 to 15 for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 16);
        sViewsWithIds.put(R.id.gl_bottom, 17);
        sViewsWithIds.put(R.id.gl_left, 18);
        sViewsWithIds.put(R.id.gl_right, 19);
        sViewsWithIds.put(R.id.iv_rating, 20);
        sViewsWithIds.put(R.id.barrier_content_bottom, 21);
        sViewsWithIds.put(R.id.tv_debug_position, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mMoreCallback;
    @Nullable
    private final android.view.View.OnClickListener mSclCallback;
    @Nullable
    private final android.view.View.OnClickListener mTagCallback;
    @Nullable
    private final android.view.View.OnClickListener mChangeCallback;

    public TplibItemDetailSchedulePlanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 23 views of the inflated layout into an array indexed by slot, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the order of the superclass constructor's parameters. The
        // local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags the layout used to locate these bound views, so the views no longer
        // carry binding markers.
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.ivThumb.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.scl.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDetailScheduleActivityModify.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRating.setTag(null);
        this.tvTitle.setTag(null);
        this.vDummy.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mMoreCallback = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick receives: 1 for the
        // card (scl), 2 for the more icon, 3 for the title text view, and 4 for the modify text. A
        // new id needs a matching case there.
        mSclCallback = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mTagCallback = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mChangeCallback = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        // Replaces the initial all-ones value with just bit 0x4, so the first executeBindings both
        // fills the views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. executeBindings tests it together with the item bit
                // through mask 0x5, and tests it alone to decide whether to attach listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than item and viewModel, telling the caller this
        // layout does not use it. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Activity) variable);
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
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Activity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It falls inside mask 0x5, so every item-driven
            // view is refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside both mask 0x5 and bit 0x4, so a view-model change updates no
            // view. The view model is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mItem and mViewModel at click time. A case does nothing when the view
        // model is null, and it may pass a null item on to clickItem.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Activity item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The card (source 1) reports ClickType.ITEM along with the clicked view.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Activity item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The more icon (source 2) reports ClickType.MORE.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Activity item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The title text view ebwrv (source 3) reports ClickType.TAG.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.TAG);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Activity item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The modify text view (source 4) reports ClickType.CHANGE.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.CHANGE);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so any bit a setter sets during this pass
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        RouteItem.Activity item = mItem;
        // Each local keeps its default when the item is null. In that case the marker text still
        // becomes "1", and the rating text reads "0.0" but stays hidden.
        java.lang.String itemImageUrl = null;
        int itemMarkerIndex = 0;
        boolean itemFirst = false;
        java.lang.String itemStartDateTime = null;
        boolean itemHasReservation = false;
        boolean itemIsEditableItem = false;
        java.lang.String itemWarningText = null;
        float itemReviewStar = 0f;
        int itemTitleTextColor = 0;
        boolean itemLastSlot = false;
        int itemWarningColor = 0;
        java.lang.String itemActivityTitle = null;
        java.lang.String itemBadgeText = null;
        java.lang.String itemName = null;
        List<String> itemMoreMenuList = null;
        java.lang.String itemCategorySingle = null;
        // read String.valueOf(item.getMarkerIndex() + 1)
        java.lang.String itemMarkerIndexText = null;
        // read Float.toString(item.getReviewStar())
        java.lang.String itemReviewStarText = null;
        // read item.getReviewStar() > 0
        boolean itemReviewStarPositive = false;
        // read !item.isFirst()
        boolean itemNotFirst = false;
        boolean itemImageUrlNotEmpty = false;
        boolean itemStartDateTimeNotEmpty = false;
        boolean itemMoreMenuListNotEmpty = false;
        boolean itemCategorySingleNotEmpty = false;
        // read item.getHasWarning(), only evaluated for editable items
        boolean itemHasWarning = false;
        // read !item.isEditableItem(), only evaluated for the last slot
        boolean itemNotEditableItem = false;
        // read item.isLastSlot() && !item.isEditableItem()
        boolean itemLastSlotNotEditable = false;
        // read item.isEditableItem() && item.getHasWarning()
        boolean noticeVisible = false;
        // read !(item.isLastSlot() && !item.isEditableItem())
        boolean lineBottomVisible = false;

        // Mask 0x5 covers an item change (0x1) and a full rebind (0x4). A change to the view model
        // alone (0x2) skips this block entirely.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                    // read item.getMarkerIndex()
                    itemMarkerIndex = item.getMarkerIndex();
                    // read item.isFirst()
                    itemFirst = item.isFirst();
                    // read item.getStartDateTime()
                    itemStartDateTime = item.getStartDateTime();
                    // read item.getHasReservation()
                    itemHasReservation = item.getHasReservation();
                    // read item.isEditableItem()
                    itemIsEditableItem = item.isEditableItem();
                    // read item.getWarningText()
                    itemWarningText = item.getWarningText();
                    // read item.getReviewStar()
                    itemReviewStar = item.getReviewStar();
                    // read item.getTitleTextColor()
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.isLastSlot()
                    itemLastSlot = item.isLastSlot();
                    // read item.getWarningColor()
                    itemWarningColor = item.getWarningColor();
                    // read item.getActivityTitle()
                    itemActivityTitle = item.getActivityTitle();
                    // read item.getBadgeText()
                    itemBadgeText = item.getBadgeText();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getMoreMenuList()
                    itemMoreMenuList = item.getMoreMenuList();
                    // read item.getCategorySingle()
                    itemCategorySingle = item.getCategorySingle();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    // Branch bits exist only in the local dirtyFlags for this pass. 0x40 is set
                    // when the item is editable, which allows the warning flag to be read; 0x20 is
                    // set otherwise.
                    if (itemIsEditableItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x10 is set when the item is the last slot, which allows its editable state
                    // to be read again; 0x8 is set otherwise.
                    if (itemLastSlot) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                itemNotFirst = !itemFirst;
                // Example: a 4.5 star rating shows "4.5". A rating of 0 gives "0.0" and a false
                // positive flag, which hides both rating views.
                itemReviewStarText = java.lang.Float.toString(itemReviewStar);
                itemReviewStarPositive = itemReviewStar > 0;
                // a null value counts as not empty
                itemImageUrlNotEmpty = !(itemImageUrl != null ? itemImageUrl.isEmpty() : false);
                itemStartDateTimeNotEmpty = !(itemStartDateTime != null ? itemStartDateTime.isEmpty() : false);
                itemMoreMenuListNotEmpty = !(itemMoreMenuList != null ? itemMoreMenuList.isEmpty() : false);
                itemCategorySingleNotEmpty = !(itemCategorySingle != null ? itemCategorySingle.isEmpty() : false);
                // The marker index is zero-based, so index 0 shows as "1" and index 2 as "3".
                itemMarkerIndexText = java.lang.String.valueOf(itemMarkerIndex + 1);
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // The warning flag is read only for an editable item, so a non-editable item keeps
                // false here whatever its warning state.
                if (item != null) {
                    // read item.getHasWarning()
                    itemHasWarning = item.getHasWarning();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read !item.isEditableItem()
                itemNotEditableItem = !(item != null ? item.isEditableItem() : false);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Worked case: when the item is the last slot and not editable, this is true, so
                // lineBottomVisible becomes false and the bottom divider hides. Every other
                // combination keeps the divider visible.
                itemLastSlotNotEditable = itemLastSlot ? itemNotEditableItem : false;
                // The notice shows only for an editable item that also has a warning.
                noticeVisible = itemIsEditableItem ? itemHasWarning : false;
                lineBottomVisible = !itemLastSlotNotEditable;
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The rating row and the rating text share one flag, so they appear and hide together.
            ViewExtKt.setVisible(this.clRating, itemReviewStarPositive);
            // Passes the title, its color, the bold font type, the badge text and the reservation
            // flag together to the badge-wrapping text view helper.
            TextViewExtKt.setView(this.ebwrv, itemActivityTitle, itemTitleTextColor, InterparkFont.FontType.BOLD, itemBadgeText, itemHasReservation);
            TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, itemMarkerIndexText);
            ViewExtKt.setVisible(this.ivMore, itemMoreMenuListNotEmpty);
            ViewExtKt.setVisible(this.ivThumb, itemImageUrlNotEmpty);
            ImageViewExtKt.setRoundImage(this.ivThumb, itemImageUrl, 6, null, null, true, null);
            TextViewBindingAdapter.setText(this.tvCategory, itemCategorySingle);
            ViewExtKt.setVisible(this.tvCategory, itemCategorySingleNotEmpty);
            TextViewBindingAdapter.setText(this.tvDesc, itemStartDateTime);
            ViewExtKt.setVisible(this.tvDesc, itemStartDateTimeNotEmpty);
            TextViewBindingAdapter.setText(this.tvNotice, itemWarningText);
            TextViewExtKt.setTextColor(this.tvNotice, itemWarningColor);
            ViewExtKt.setVisible(this.tvNotice, noticeVisible);
            TextViewBindingAdapter.setText(this.tvRating, itemReviewStarText);
            ViewExtKt.setVisible(this.tvRating, itemReviewStarPositive);
            TextViewBindingAdapter.setText(this.tvTitle, itemName);
            // The spacer vDummy shares the thumbnail's non-empty flag, so it appears only
            // alongside an image.
            ViewExtKt.setVisible(this.vDummy, itemImageUrlNotEmpty);
            // The top divider hides for the item marked first.
            ViewExtKt.setVisible(this.vLine, itemNotFirst);
            ViewExtKt.setVisible(this.vLineBottom, lineBottomVisible);
        }
        // Listeners are attached only on a full rebind (0x4), which the constructor requests. Item
        // changes do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ebwrv.setOnClickListener(mTagCallback);
            this.ivMore.setOnClickListener(mMoreCallback);
            this.scl.setOnClickListener(mSclCallback);
            this.tvDetailScheduleActivityModify.setOnClickListener(mChangeCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
