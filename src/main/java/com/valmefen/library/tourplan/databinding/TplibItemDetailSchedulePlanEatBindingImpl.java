/*
 * Binds one eat entry of a detail schedule into a card layout and sends taps on the card back to a
 * view model. Each setter stores its variable, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits, derives display values from the item and
 * writes them only to the views whose inputs changed. Six click listeners each carry a source id,
 * and _internalCallbackOnClick turns that id into a clickItem call. The current variables are read
 * at the moment of the tap. mDirtyFlags is shared between the setters and the binding pass and is
 * only touched while holding the lock on this.
 */
package com.valmefen.library.tourplan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.InterparkFont;

import java.util.List;

public class TplibItemDetailSchedulePlanEatBindingImpl extends TplibItemDetailSchedulePlanEatBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 20 to 26 of the bindings
     * array. mapBindings places them there so the constructor can cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot index stored here must stay below the array size of 27 that the public
        // constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 20);
        sViewsWithIds.put(R.id.gl_bottom, 21);
        sViewsWithIds.put(R.id.gl_left, 22);
        sViewsWithIds.put(R.id.gl_right, 23);
        sViewsWithIds.put(R.id.v_dummy, 24);
        sViewsWithIds.put(R.id.iv_rating, 25);
        sViewsWithIds.put(R.id.barrier_content_bottom, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view with no id, kept in slot 14. It is shown only when the item has a coupon, and
     * tapping it sends a COUPON click.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root view and fills an array of 27 slots, one more than the highest
     * index used (26).
     */
    public TplibItemDetailSchedulePlanEatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanEatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. That is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            );
        // Once the views have been collected into the array, each bound view's tag is reset to
        // null.
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.fblCategoryCoupon.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.scl.setTag(null);
        this.tvDetailSchedulePoiCategory.setTag(null);
        this.tvDetailSchedulePoiOpen.setTag(null);
        this.tvDetailSchedulePoiOpenLabel.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRating.setTag(null);
        this.tvSelect.setTag(null);
        this.tvTitle.setTag(null);
        this.vClickArea1.setTag(null);
        this.vClickArea2.setTag(null);
        this.vClickArea3.setTag(null);
        this.vDetailSchedulePoiCouponDiv.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners are built, because the first pass attaches them under the
        // 0x20 bit that this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it still drives a full pass. Every mask tested in
                // executeBindings contains 0x20: 0x21, 0x25, 0x24 and 0x28. The 0x40/0x80 bits are
                // then added inside the item branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one set by a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use, so the caller can tell that the
        // variable was ignored. A value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Eat) variable);
        }
        else if (BR.parentItem == variableId) {
            setParentItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Eat) variable);
        }
        else if (BR.isOnlyOne == variableId) {
            setIsOnlyOne((java.lang.Boolean) variable);
        }
        else if (BR.height == variableId) {
            setHeight((java.lang.Integer) variable);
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
     * Bit 0x1 sits inside the 0x21 and 0x25 masks, so changing the item refreshes every
     * item-derived view.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Eat Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings. parentItem is only read when the select view
     * is tapped (id 5).
     */
    public void setParentItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Eat ParentItem) {
        this.mParentItem = ParentItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parentItem);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds the 0x25 and 0x24 masks: thumb rendering, visibility of click areas 2 and 3,
     * the card's wrap mode and the visibility of the select view.
     */
    public void setIsOnlyOne(@Nullable java.lang.Boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOnlyOne);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reaches the 0x28 mask, which sets the height of scl.
     */
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask. The view model is only read inside the click dispatcher.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared as one step under the lock. A setter running during the pass
        // then marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteItem.Eat item = mItem;
        java.lang.Boolean isOnlyOne = mIsOnlyOne;
        java.lang.Integer height = mHeight;
        // Defaults apply whenever item is null: empty texts, hidden flag-driven views and the
        // unselected select state.
        RouteItem.Poi.PoiAdditionalInfo itemAdditionalInfo = null;
        java.lang.Integer itemReviewCount = null;
        int itemMarkerIndex = 0;
        List<java.lang.String> itemMoreMenuList = null;
        boolean itemSelectedEat = false;
        float itemReviewStar = 0f;
        boolean itemShowOpenTime = false;
        boolean itemHasCoupon = false;
        boolean itemShowGradeInfo = false;
        boolean itemHasWarning = false;
        boolean itemShowOpenType = false;
        int itemWarningColor = 0;
        int itemTitleTextColor = 0;
        java.lang.String itemEatTitle = null;
        java.lang.String itemBadgeText = null;
        java.lang.String itemOpenTimeText = null;
        java.lang.String itemWarningText = null;
        java.lang.String itemOpenTypeText = null;
        java.lang.String itemImageUrlText = null;
        java.lang.String itemName = null;
        java.lang.String itemCategorySingle = null;
        java.lang.String itemReviewCountText = null;
        boolean itemEditableItem = false;
        Drawable selectDrawable = null;
        java.lang.String selectFontName = null;
        java.lang.String selectText = null;
        int selectTextColor = 0;
        boolean hasRating = false;
        boolean moreMenuEmpty = false;
        boolean categoryEmpty = false;
        int reviewCountValue = 0;
        boolean hasReviewCount = false;
        boolean showMore = false;
        boolean showCategory = false;
        boolean showThumb = false;
        boolean isOnlyOneUnboxed = false;
        boolean notOnlyOne = false;
        java.lang.String markerSeqText = null;
        java.lang.String ratingText = null;
        java.lang.String ratingPrefix = null;
        java.lang.String ratingWithReviewCount = null;
        java.lang.String ratingDisplayText = null;
        boolean showCategoryCoupon = false;
        boolean showClickArea = false;

        // 0x25 covers item, isOnlyOne and full invalidation. This is every input that the
        // item-derived values depend on.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null item nothing is read. markerSeqText still becomes "1" from the
                // default index 0.
                if (item != null) {
                    itemAdditionalInfo = item.getAdditionalInfo();
                    itemShowOpenTime = item.getShowOpenTime();
                    itemMarkerIndex = item.getMarkerIndex();
                    itemEatTitle = item.getEatTitle();
                    itemOpenTimeText = item.getOpenTimeText();
                    itemWarningText = item.getWarningText();
                    itemTitleTextColor = item.getTitleTextColor();
                    itemBadgeText = item.getBadgeText();
                    itemMoreMenuList = item.getMoreMenuList();
                    itemHasCoupon = item.getHasCoupon();
                    itemOpenTypeText = item.getOpenTypeText();
                    itemSelectedEat = item.isSelectedEat();
                    itemShowGradeInfo = item.getShowGradeInfo();
                    itemReviewStar = item.getReviewStar();
                    itemHasWarning = item.getHasWarning();
                    itemShowOpenType = item.getShowOpenType();
                    itemWarningColor = item.getWarningColor();
                    itemName = item.getName();
                    itemCategorySingle = item.getCategorySingle();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemSelectedEat) {
                        dirtyFlags |= 0x200L | 0x800L | 0x20000L | 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x40000L;
                    }
                }

                // A null additional info leaves the review count null. safeUnbox then turns that
                // into 0, so no review count is shown.
                if (itemAdditionalInfo != null) {
                    itemReviewCount = itemAdditionalInfo.getReviewCount();
                }
                // the marker shown to the user is 1-based
                markerSeqText = java.lang.String.valueOf(itemMarkerIndex + 1);
                // The selection state picks four things together: the on or off check drawable,
                // bold or regular font, the highlight or grey color resource, and the selected or
                // select string. All are loaded through tvSelect's context.
                selectDrawable = itemSelectedEat
                        ? AppCompatResources.getDrawable(tvSelect.getContext(), R.drawable.tplib_icon_check_19x19_on)
                        : AppCompatResources.getDrawable(tvSelect.getContext(), R.drawable.tplib_icon_check_19x19_off);
                selectFontName = (itemSelectedEat ? InterparkFont.FontType.BOLD : InterparkFont.FontType.REGULAR).name();
                selectTextColor = ViewDataBinding.getColorFromResource(tvSelect,
                        itemSelectedEat ? R.color.tplib_c_8b6bff : R.color.tplib_c_999999);
                selectText = itemSelectedEat
                        ? tvSelect.getResources().getString(R.string.plan_detail_schedule_selected)
                        : tvSelect.getResources().getString(R.string.plan_detail_schedule_select);
                // The rating is shown only when the star is strictly positive, so 0.0 hides
                // tvRating.
                hasRating = itemReviewStar > 0f;
                // A null menu list counts as not empty, so ivMore stays visible. Only a non-null
                // empty list hides it. A null category works the same way and keeps the category
                // view visible.
                moreMenuEmpty = itemMoreMenuList != null ? itemMoreMenuList.isEmpty() : false;
                categoryEmpty = itemCategorySingle != null ? itemCategorySingle.isEmpty() : false;
                reviewCountValue = ViewDataBinding.safeUnbox(itemReviewCount);
                showMore = !moreMenuEmpty;
                showCategory = !categoryEmpty;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (showCategory) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The 0x80 bit recorded here (count above 0) later decides whether the
                // review-count suffix is built. 0x40 marks the opposite case.
                hasReviewCount = reviewCountValue > 0;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (hasReviewCount) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }

            // Read under the wider 0x25 mask because the visibility of the click areas combines
            // editable with isOnlyOne.
            if (item != null) {
                itemEditableItem = item.isEditableItem();
                itemImageUrlText = item.getImageUrlText();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (itemEditableItem) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // A null isOnlyOne unboxes to false, so notOnlyOne becomes true.
            isOnlyOneUnboxed = ViewDataBinding.safeUnbox(isOnlyOne);
            if ((dirtyFlags & 0x21L) != 0) {
                // Only an empty URL string hides the thumbnail. A null URL leaves it visible.
                showThumb = !(itemImageUrlText != null ? itemImageUrlText.isEmpty() : false);
            }
            notOnlyOne = !isOnlyOneUnboxed;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            ratingText = java.lang.Float.toString(itemReviewStar);
            if ((dirtyFlags & 0x80L) != 0) {
                // Built only when reviews exist: ratingText, then " (", then a fixed label, with
                // the count and ")" added below.
                ratingPrefix = ratingText + " (\ub9ac\ubdf0 ";
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The category/coupon row shows if either the category or the coupon badge is visible.
            showCategoryCoupon = showCategory ? true : itemHasCoupon;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Click areas 2 and 3 show only for an editable item that is not the only one.
            showClickArea = itemEditableItem ? notOnlyOne : false;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                itemReviewCountText = item.getReviewCountText();
            }
            // The count text comes from getReviewCountText, while the earlier test used the
            // additional info's review count. For example, star 4.5 with count text "12" gives
            // "4.5 (" plus the label plus "12)".
            ratingWithReviewCount = ratingPrefix + itemReviewCountText + ")";
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With no reviews the text is just the star, for example "4.5".
            ratingDisplayText = hasReviewCount ? ratingWithReviewCount : ratingText;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Writes all item-derived state. The title view gets the eat title in its color, a
            // fixed bold font and the badge text.
            ViewExtKt.setVisible(this.clRating, itemShowGradeInfo);
            TextViewExtKt.setView(this.ebwrv, itemEatTitle, itemTitleTextColor, InterparkFont.FontType.BOLD,
                    itemBadgeText, false);
            ViewExtKt.setVisible(this.fblCategoryCoupon, showCategoryCoupon);
            TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, markerSeqText);
            ViewExtKt.setVisible(this.ivMore, showMore);
            ViewExtKt.setVisible(this.ivThumb, showThumb);
            ViewExtKt.setVisible(this.mboundView14, itemHasCoupon);
            TextViewBindingAdapter.setText(this.tvDetailSchedulePoiCategory, itemCategorySingle);
            ViewExtKt.setVisible(this.tvDetailSchedulePoiCategory, showCategory);
            TextViewBindingAdapter.setText(this.tvDetailSchedulePoiOpen, itemOpenTimeText);
            ViewExtKt.setVisible(this.tvDetailSchedulePoiOpen, itemShowOpenTime);
            TextViewBindingAdapter.setText(this.tvDetailSchedulePoiOpenLabel, itemOpenTypeText);
            ViewExtKt.setVisible(this.tvDetailSchedulePoiOpenLabel, itemShowOpenType);
            TextViewBindingAdapter.setText(this.tvNotice, itemWarningText);
            TextViewExtKt.setTextColor(this.tvNotice, itemWarningColor);
            ViewExtKt.setVisible(this.tvNotice, itemHasWarning);
            TextViewBindingAdapter.setText(this.tvRating, ratingDisplayText);
            ViewExtKt.setVisible(this.tvRating, hasRating);
            TextViewBindingAdapter.setDrawableRight(this.tvSelect, selectDrawable);
            TextViewBindingAdapter.setText(this.tvSelect, selectText);
            this.tvSelect.setTextColor(selectTextColor);
            TextViewExtKt.setTextFont(this.tvSelect, selectFontName);
            TextViewBindingAdapter.setText(this.tvTitle, itemName);
            ViewExtKt.setVisible(this.vDetailSchedulePoiCouponDiv, itemHasCoupon);
        }
        // Listeners are attached only on full invalidation. They read mItem and mViewModel at tap
        // time, so a variable change does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivMore.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback4);
            this.tvSelect.setOnClickListener(mCallback8);
            this.vClickArea1.setOnClickListener(mCallback5);
            this.vClickArea2.setOnClickListener(mCallback6);
            this.vClickArea3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Depends on both the item's URL and notOnlyOne, hence the 0x25 mask. The 6 is passed
            // as a constant argument.
            ImageViewExtKt.setRoundImage(this.ivThumb, itemImageUrlText, 6, null, null, notOnlyOne, null);
            ViewExtKt.setVisible(this.vClickArea2, showClickArea);
            ViewExtKt.setVisible(this.vClickArea3, showClickArea);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passes the boxed height through, so a null height reaches setLayoutHeightById
            // unchanged.
            ViewExtKt.setLayoutHeightById(this.scl, height);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The wrap mode receives the boxed isOnlyOne, which may be null. The select view is
            // hidden whenever this is the only entry.
            ViewExtKt.setLayoutWrap(this.scl, null, isOnlyOne);
            ViewExtKt.setVisible(this.tvSelect, notOnlyOne);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                RouteItem.Eat item = mItem;
                DetailScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickItem(view, item, DetailScheduleViewModel.ClickType.COUPON);
                }
                break;
            }
            case 2: {
                RouteItem.Eat item = mItem;
                DetailScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickItem(view, item, DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 3: {
                RouteItem.Eat item = mItem;
                DetailScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickItem(view, item, DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 4: {
                RouteItem.Eat item = mItem;
                DetailScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickItem(view, item, DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 5: {
                RouteItem.Eat parentItem = mParentItem;
                DetailScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickItem(view, parentItem, DetailScheduleViewModel.ClickType.SELECT);
                }
                break;
            }
            case 6: {
                RouteItem.Eat item = mItem;
                DetailScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickItem(view, item, DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): parentItem
        flag 2 (0x4L): isOnlyOne
        flag 3 (0x8L): height
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): review count > 0 ? ... : ... (false)
        flag 7 (0x80L): review count > 0 ? ... : ... (true)
        flag 12 (0x1000L): category not empty ? ... : ... (false)
        flag 13 (0x2000L): category not empty ? ... : ... (true)
        flag 14 (0x4000L): item.editableItem ? ... : ... (false)
        flag 15 (0x8000L): item.editableItem ? ... : ... (true)
    flag mapping end*/
}
