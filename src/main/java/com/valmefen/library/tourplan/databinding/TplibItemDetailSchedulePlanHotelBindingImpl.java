/*
 * Binds one hotel entry of a detail schedule plan to a fixed tree of views and sends clicks on
 * that entry back to a DetailScheduleViewModel. Callers set the item, height, isOnlyOne and
 * viewModel variables, either through the typed setters or through setVariable. Each setter marks
 * its bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under the
 * object lock, recomputes only the values that depend on them, and pushes the results to the
 * views. Five listener objects share one dispatch method. That method reads the current view model
 * and item at click time.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.widget.InterparkFont;

/**
 * Implements the listener interface so the five callback objects built in the constructor can
 * forward every click to _internalCallbackOnClick along with their source id.
 */
public class TplibItemDetailSchedulePlanHotelBindingImpl extends TplibItemDetailSchedulePlanHotelBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no bound expression, with their fixed slots in the
     * bindings array. sIncludes stays null because the layout declares no included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 19 come from this map, and the other slots of the 20-slot array come from
        // view tags. These indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 13);
        sViewsWithIds.put(R.id.gl_bottom, 14);
        sViewsWithIds.put(R.id.gl_left, 15);
        sViewsWithIds.put(R.id.gl_right, 16);
        sViewsWithIds.put(R.id.v_dummy, 17);
        sViewsWithIds.put(R.id.iv_rating, 18);
        sViewsWithIds.put(R.id.barrier_content_bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    /**
     * mapBindings walks the view tree under root once and fills a 20-entry array indexed by slot.
     * The private constructor then casts each entry to its view type.
     */
    public TplibItemDetailSchedulePlanHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the tags take no
        // further part once the views are stored in fields.
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.ivThumb.setTag(null);
        // Slot 0 is the layout root itself. It is kept here because the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRating.setTag(null);
        this.tvSelect.setTag(null);
        this.tvTitle.setTag(null);
        this.vUnClickArea.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        // The number passed with this in each listener is the source id that
        // _internalCallbackOnClick switches on: 1 is scl, 2 is ebwrv, 3 is vUnClickArea, 4 is
        // tvSelect and 5 is ivMore. The numeric suffixes in the field names do not follow this
        // order.
        mCallback125 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallback122 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Before this call mDirtyFlags starts with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Bit 0x10 is part of every mask that
                // executeBindings tests (0x15, 0x11, 0x12, 0x14 and 0x10), so this single bit
                // makes every block recompute and also wires the click listeners.
                mDirtyFlags = 0x10L;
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
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel) variable);
        }
        else if (BR.height == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (BR.isOnlyOne == variableId) {
            setIsOnlyOne((java.lang.Boolean) variable);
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
     * Each setter follows the same order: store the value, OR in its own bit under the lock,
     * notify observers of the property, then request a rebind. A rebind that is already pending
     * picks up the new bit as well.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    public void setIsOnlyOne(@Nullable java.lang.Boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnlyOne);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is tested by no block in executeBindings, so changing the view model updates
            // no view. The click handlers read mViewModel when they run, so a new view model takes
            // effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Turns the dirty bits into view updates. Reads from the item happen under 0x11, the
     * isOnlyOne-related values under 0x15, height under 0x12, and listener wiring only under 0x10.
     * During the pass the method adds branch bits from 0x20 upward to its local copy so that later
     * blocks know which branch was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel item = mItem;
        java.lang.Integer height = mHeight;
        java.lang.Boolean isOnlyOne = mIsOnlyOne;
        java.lang.String ratingString = null;
        boolean showUnClickArea = false;
        boolean itemIsSelectedHotel = false;
        java.lang.String hotelTitle = null;
        android.graphics.drawable.Drawable selectDrawable = null;
        boolean itemShowGradeInfo = false;
        int itemWarningColor = 0;
        int itemReviewCount = 0;
        int itemMarkerIndex = 0;
        java.lang.String itemWarningText = null;
        java.lang.String itemBadgeText = null;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        java.lang.String selectFontName = null;
        java.lang.String itemCheckInOut = null;
        java.lang.String selectText = null;
        int selectTextColor = 0;
        java.lang.String seqText = null;
        java.lang.String hotelItemHotelAdditionalInfoImageUrl = null;
        boolean hasReviewCount = false;
        boolean isNotOnlyOne = false;
        boolean isOnlyOneSafeUnboxIsOnlyOne = false;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel.HotelInfo itemHotel = null;
        boolean itemIsEditableItem = false;
        boolean itemHasWarning = false;
        boolean itemHasReservation = false;
        int itemTitleTextColor = 0;
        java.lang.String itemHotelName = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel.HotelAdditionalInfo hotelItemHotelAdditionalInfo = null;
        java.lang.String itemReviewCountText = null;
        java.lang.String reviewStarText = null;
        java.lang.String ratingWithReviewCount = null;
        boolean itemMoreMenuListIsEmpty = false;
        boolean moreVisible = false;

        // Runs when item (0x1), isOnlyOne (0x4) or the full-invalidate bit (0x10) is set.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves every value at its default: false, 0 or null.
                if (item != null) {
                    // read item.isSelectedHotel()
                    itemIsSelectedHotel = item.isSelectedHotel();
                    // read item.showGradeInfo
                    itemShowGradeInfo = item.getShowGradeInfo();
                    // read item.markerIndex
                    itemMarkerIndex = item.getMarkerIndex();
                    // read item.reviewCount
                    itemReviewCount = item.getReviewCount();
                    // read item.hasReservation
                    itemHasReservation = item.getHasReservation();
                    // read item.hotelTitle
                    hotelTitle = item.getHotelTitle();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.checkInOut
                    itemCheckInOut = item.getCheckInOut();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.hasWarning
                    itemHasWarning = item.getHasWarning();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.badgeText
                    itemBadgeText = item.getBadgeText();
                    // read item.hotelName
                    itemHotelName = item.getHotelName();
                    // read item.moreMenuList
                    itemMoreMenuList = item.getMoreMenuList();
                }

                // Records which branch of isSelectedHotel was taken as extra local bits. These
                // bits are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(itemIsSelectedHotel) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Passes the enum constant's name as a string, BOLD when the hotel is selected and
                // REGULAR otherwise, which setTextFont receives at the end of the method.
                selectFontName = (itemIsSelectedHotel ? InterparkFont.FontType.BOLD : InterparkFont.FontType.REGULAR).name();
                // The selected state picks the label string, the check icon and the text colour
                // together, so the three stay consistent with one another.
                selectText = this.tvSelect.getResources().getString(itemIsSelectedHotel ? R.string.plan_detail_schedule_selected : R.string.plan_detail_schedule_select);
                selectDrawable = AppCompatResources.getDrawable(this.tvSelect.getContext(), itemIsSelectedHotel ? R.drawable.tplib_icon_check_19x19_on : R.drawable.tplib_icon_check_19x19_off);
                selectTextColor = getColorFromResource(tvSelect, itemIsSelectedHotel ? R.color.tplib_c_8b6bff : R.color.tplib_c_999999);

                // Bit 0x100 marks a positive review count and bit 0x80 marks a count of zero or
                // less. These two bits gate the rating text computed further down.
                hasReviewCount = itemReviewCount > 0;
                if ((dirtyFlags & 0x11L) != 0) {
                    if(hasReviewCount) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // With a null menu list, isEmpty is never called and the flag stays false.
                // moreVisible therefore becomes true for a null list as well as for a non-empty
                // one.
                if (itemMoreMenuList != null) {
                    itemMoreMenuListIsEmpty = itemMoreMenuList.isEmpty();
                }
                // marker index is zero-based, the sequence label starts at 1
                seqText = java.lang.String.valueOf(itemMarkerIndex + 1);
                moreVisible = !itemMoreMenuListIsEmpty;
            }


                // These two values are read whenever any bit of 0x15 is set, including when only
                // isOnlyOne changed.
                if (item != null) {
                    // read item.hotel
                    itemHotel = item.getHotel();
                    // read item.isEditableItem()
                    itemIsEditableItem = item.isEditableItem();
                }
            if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsEditableItem) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
            }
            // read safeUnbox(isOnlyOne)
            isOnlyOneSafeUnboxIsOnlyOne = safeUnbox(isOnlyOne);


                // A null hotel or a null additionalInfo leaves the image url null, and
                // setRoundImage then receives null.
                if (itemHotel != null) {
                    // read item.hotel.additionalInfo
                    hotelItemHotelAdditionalInfo = itemHotel.getAdditionalInfo();
                }
            // read !safeUnbox(isOnlyOne)
            isNotOnlyOne = !isOnlyOneSafeUnboxIsOnlyOne;

                if (hotelItemHotelAdditionalInfo != null) {
                    // read item.hotel.additionalInfo.imageUrl
                    hotelItemHotelAdditionalInfoImageUrl = hotelItemHotelAdditionalInfo.getImageUrl();
                }
        }
        // Because safeUnbox turns a null isOnlyOne into false, isNotOnlyOne is true in that case.
        // vUnClickArea is shown only when the item is editable and isOnlyOne is not true.
        if ((dirtyFlags & 0x15L) != 0 && itemIsEditableItem) {
            showUnClickArea = isNotOnlyOne;
        }
        // The review count text is fetched only when the count is positive, because only then is
        // it shown.
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                // read item.reviewCountText
                itemReviewCountText = item.getReviewCountText();
            }
        }
        // Bits 0x80 and 0x100 are set only in the 0x11 block, so this runs only when item-driven
        // values were recomputed in this pass. A null item gives a star value of 0.0F, which
        // becomes the text "0.0".
        if ((dirtyFlags & 0x180L) != 0) {
            reviewStarText = java.lang.Float.toString(item != null ? item.getReviewStar() : 0.0F);
            if ((dirtyFlags & 0x100L) != 0) {
                // star rating followed by the review count in parentheses
                ratingWithReviewCount = reviewStarText + " (\ub9ac\ubdf0 " + itemReviewCountText + ")";
            }
        }
        // Example: with a star value of 4.5 and a review count of 12, tvRating shows "4.5 (", a
        // fixed label, the review count text, and ")". With a count of 0 it shows just "4.5".
        if ((dirtyFlags & 0x11L) != 0) {
            ratingString = hasReviewCount ? ratingWithReviewCount : reviewStarText;
        }

        // batch finished
        if ((dirtyFlags & 0x11L) != 0)  {
            // Pushes every item-derived value in one batch, so views that depend on the item are
            // never left half updated.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, itemShowGradeInfo);
            // The title always uses the bold font, and the badge text and reservation flag are
            // passed in the same call.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, hotelTitle, itemTitleTextColor, InterparkFont.FontType.BOLD, itemBadgeText, itemHasReservation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, seqText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, moreVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemCheckInOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, itemWarningText);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvNotice, itemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvNotice, itemHasWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ratingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvSelect, selectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, selectText);
            this.tvSelect.setTextColor(selectTextColor);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextFont(this.tvSelect, selectFontName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemHotelName);
        }
        // The listener objects never change, so they are attached only on a full invalidate and
        // are not attached again on later item or height updates.
        if ((dirtyFlags & 0x10L) != 0) {
            // api: Single void android.view.View.setOnClickListener(android.view.View.OnClickListener)
            this.ebwrv.setOnClickListener(this.mCallback123);
            // api: Single void android.view.View.setOnClickListener(android.view.View.OnClickListener)
            this.ivMore.setOnClickListener(this.mCallback126);
            // api: Single void android.view.View.setOnClickListener(android.view.View.OnClickListener)
            this.scl.setOnClickListener(this.mCallback122);
            // api: Single void android.view.View.setOnClickListener(android.view.View.OnClickListener)
            this.tvSelect.setOnClickListener(this.mCallback125);
            // api: Single void android.view.View.setOnClickListener(android.view.View.OnClickListener)
            this.vUnClickArea.setOnClickListener(this.mCallback124);
        }
        // isNotOnlyOne and showUnClickArea are both computed in the 0x15 block above, so they are
        // current whenever this block runs.
        if ((dirtyFlags & 0x15L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRoundImage(this.ivThumb, hotelItemHotelAdditionalInfoImageUrl, 6, null, null, isNotOnlyOne, null);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vUnClickArea, showUnClickArea);
        }
        // A null height is passed through to the extension unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setLayoutHeightById(this.scl, height);
        }
        // The isOnlyOne bit 0x4 is part of the 0x15 mask, so isNotOnlyOne has already been
        // recomputed before tvSelect visibility is set here.
        if ((dirtyFlags & 0x14L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setLayoutWrap(this.scl, null, isOnlyOne);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvSelect, isNotOnlyOne);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id fixed in the constructor. Ids 1, 2, 4 and 5 call
        // clickItem with ITEM, TAG, SELECT and MORE, and id 3 calls unClickArea.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // Item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel item = mItem;



                // A click that arrives before any view model is set is dropped. The item, by
                // contrast, is passed on even when it is null.
                boolean viewModelNonNull = (viewModel) != null;
                if(viewModelNonNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // Item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel item = mItem;



                boolean viewModelNonNull = (viewModel) != null;
                if(viewModelNonNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.TAG);
                }
                break;
            }
            // The unclick area sends only the clicked view, so the item is not read here.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                boolean viewModelNonNull = (viewModel) != null;
                if(viewModelNonNull) {




                    viewModel.unClickArea(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // Item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel item = mItem;



                boolean viewModelNonNull = (viewModel) != null;
                if(viewModelNonNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.SELECT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // Item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel item = mItem;



                boolean viewModelNonNull = (viewModel) != null;
                if(viewModelNonNull) {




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
        flag 1 (0x2L): height
        flag 2 (0x4L): isOnlyOne
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5/6 (0x20L/0x40L), 9/10 (0x200L/0x400L), 11/12 (0x800L/0x1000L), 15/16 (0x8000L/0x10000L): item.isSelectedHotel() false/true
        flags 7/8 (0x80L/0x100L): item.reviewCount > 0 false/true
        flags 13/14 (0x2000L/0x4000L): item.isEditableItem() false/true
    flag mapping end*/
    //end
}
