/*
 * Binds one hotel row of a schedule detail list by copying values from a RouteItem.UserHotel into
 * the row's views and sending two click targets to DetailScheduleViewModel.clickItem. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock, then updates only the views whose inputs are
 * dirty. Item changes drive every view update, while the view model is read only when a click
 * arrives, so setting it alone changes no view. Listeners are attached only on a full
 * invalidation.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

import java.util.List;

public class TplibItemDetailSchedulePlanHotelUserBindingImpl extends TplibItemDetailSchedulePlanHotelUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; they take slots 12 to 17 after the bound views in slots 0 to 11, which is why
     * mapBindings is asked for 18 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 12);
        sViewsWithIds.put(R.id.gl_bottom, 13);
        sViewsWithIds.put(R.id.gl_left, 14);
        sViewsWithIds.put(R.id.gl_right, 15);
        sViewsWithIds.put(R.id.iv_rating, 16);
        sViewsWithIds.put(R.id.tv_debug_position, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no public field in the base class, so it is kept here; its visibility follows
     * showBottomLine.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    /**
     * mapBindings walks root and fills an 18-slot array with the views it finds, using the ids in
     * sViewsWithIds for the unbound ones; root must therefore be a view inflated from this row
     * layout.
     */
    public TplibItemDetailSchedulePlanHotelUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanHotelUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is watched, then hands the
        // cast views to the base constructor in its parameter order; an index that points at the
        // wrong slot would fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        // Tags on bound views are cleared once mapping has read them, and setRootTag then stores
        // this binding on the root so a later bind call on that view can find it.
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.scl.setTag(null);
        this.tvDetailScheduleHotelDesc.setTag(null);
        this.tvDetailScheduleHotelNotice.setTag(null);
        this.tvDetailScheduleHotelTitle.setTag(null);
        this.tvRating.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 1);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick; executeBindings attaches
        // id 1 to scl for an ITEM click and id 2 to ivMore for a MORE click.
        mCallback155 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4 instead of ORing them in; 0x4 is part of both view-updating
     * masks, so the next pass redoes everything whatever was dirty before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has marked work that executeBindings has not yet
     * consumed.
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
     * Dispatches by BR id. Unknown ids return false and change nothing, and a value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel) variable);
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
     * Bit 0x1 marks the item dirty; every view value in executeBindings comes from the item.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no block in executeBindings tests it, so a new view model only takes
     * effect at the next click, when mViewModel is read.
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
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter called during the pass marks a
     * fresh rebind instead of being lost. Bits 0x8 and 0x10 are added only to the local copy, to
     * record which side of item.isLastSlot() was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean localShowGradeInfo = false;
        int localMarkerIndex = 0;
        boolean localIsFirst = false;
        boolean checkInOutIsEmpty = false;
        boolean moreMenuListIsEmpty = false;
        boolean notItemIsFirst = false;
        boolean checkInOutNotEmpty = false;
        boolean moreMenuListNotEmpty = false;
        boolean itemIsEditableItem = false;
        boolean notItemIsEditableItem = false;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel Item = mItem;
        java.lang.String javaLangStringValueOfMarkerIndex1 = null;
        boolean localLastSlot = false;
        java.lang.String HotelTitle = null;
        java.lang.String ReviewCountText = null;
        int localTitleTextColor = 0;
        java.lang.String WarningText = null;
        java.lang.String CheckInOut = null;
        boolean localHasWarning = false;
        int localWarningColor = 0;
        java.lang.String HotelName = null;
        List<String> MoreMenuList = null;
        // Bit 0x5 means the item changed or a full refresh is pending. markerIndex is shown plus
        // one, so 2 becomes "3". With a null item every local keeps its default: the marker reads
        // "1", texts are null and both non-empty flags come out true.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read item.showGradeInfo
                localShowGradeInfo = Item.getShowGradeInfo();
                // read item.markerIndex
                localMarkerIndex = Item.getMarkerIndex();
                // read item.isFirst()
                localIsFirst = Item.isFirst();
                // read item.hotelTitle
                HotelTitle = Item.getHotelTitle();
                // read item.reviewCountText
                ReviewCountText = Item.getReviewCountText();
                // read item.warningText
                WarningText = Item.getWarningText();
                // read item.checkInOut
                CheckInOut = Item.getCheckInOut();
                // read item.titleTextColor
                localTitleTextColor = Item.getTitleTextColor();
                // read item.isLastSlot()
                localLastSlot = Item.isLastSlot();
                // read item.hasWarning
                localHasWarning = Item.getHasWarning();
                // read item.warningColor
                localWarningColor = Item.getWarningColor();
                // read item.hotelName
                HotelName = Item.getHotelName();
                // read item.moreMenuList
                MoreMenuList = Item.getMoreMenuList();
            }
// Records the branch taken: 0x10 for a last slot, where editability must then be read, and 0x8
// otherwise, where it is never read.
if ((dirtyFlags & 0x5L) != 0) {
                    if(localLastSlot) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // read (item.markerIndex) + (1)
            localMarkerIndex = localMarkerIndex + 1;
            // read !(item.isFirst())
            notItemIsFirst = !(localIsFirst);

            // read item.checkInOut.isEmpty()
            checkInOutIsEmpty = (CheckInOut != null) ? CheckInOut.isEmpty() : false;
            // read item.moreMenuList.isEmpty()
            moreMenuListIsEmpty = (MoreMenuList != null) ? MoreMenuList.isEmpty() : false;
            // read String.valueOf((item.markerIndex) + (1))
            javaLangStringValueOfMarkerIndex1 = java.lang.String.valueOf(localMarkerIndex);
            // read !(item.moreMenuList.isEmpty())
            moreMenuListNotEmpty = !(moreMenuListIsEmpty);

            // read !(item.checkInOut.isEmpty())
            checkInOutNotEmpty = !(checkInOutIsEmpty);
        }
        // isEditableItem is read only for a last slot; in every other case notItemIsEditableItem
        // stays false and is not used.
        if ((dirtyFlags & 0x10L) != 0) {
            if (Item != null) {
                // read item.isEditableItem()
                itemIsEditableItem = Item.isEditableItem();
            }

            // read !(item.isEditableItem())
            notItemIsEditableItem = !(itemIsEditableItem);
        }
        boolean showBottomLine = false;
// The bottom line is hidden only for a non-editable last slot. For example, lastSlot true and
// editable false gives !(true) = false, while lastSlot false always gives true.
if ((dirtyFlags & 0x5L) != 0) {



                // read !(item.isLastSlot() ? !item.isEditableItem() : false)
                showBottomLine = !((localLastSlot) ? notItemIsEditableItem : false);
        }
        // Applies the item values. The title goes through setView with its colour, the bold font
        // type and a fixed label string, and the notice's text, colour and visibility all follow
        // the warning fields.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, localShowGradeInfo);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, HotelTitle, localTitleTextColor, com.valmefen.library.widget.InterparkFont.FontType.BOLD, "직접등록", false);
            TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, javaLangStringValueOfMarkerIndex1);
            // A null menu list counts as non-empty, so the more icon shows unless the list is
            // present and empty; the check-in/out text follows the same rule.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, moreMenuListNotEmpty);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, showBottomLine);
            TextViewBindingAdapter.setText(this.tvDetailScheduleHotelDesc, CheckInOut);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailScheduleHotelDesc, checkInOutNotEmpty);
            TextViewBindingAdapter.setText(this.tvDetailScheduleHotelNotice, WarningText);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvDetailScheduleHotelNotice, localWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailScheduleHotelNotice, localHasWarning);
            TextViewBindingAdapter.setText(this.tvDetailScheduleHotelTitle, HotelName);
            TextViewBindingAdapter.setText(this.tvRating, ReviewCountText);
            // The top line is hidden only for the first item.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, notItemIsFirst);
        }
        // Only a full refresh attaches the listeners and hides tvRating. This block runs after the
        // item block, so tvRating stays hidden even though its text was set above.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback155);
            this.scl.setOnClickListener(mCallback154);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvRating, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied to locals before use, so a concurrent setter cannot swap them
        // mid-call. A null view model drops the click, while a null item is passed on as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel Item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(callbackArg_0, Item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel Item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(callbackArg_0, Item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
