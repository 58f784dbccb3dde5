/*
 * Concrete binding for a point-of-interest row in the detail schedule. It has four variables: the
 * Poi item, a second Poi used as a recommendation (referFunItem), a Boolean hasReferFunList and
 * the DetailScheduleViewModel. Each setter sets one dirty bit and requests a rebind.
 * executeBindings snapshots the bits and derives display values in two groups: item values and
 * recommendation visibility. It then writes only the views whose mask matches. An included
 * product-section binding is kept in step with this row: it is invalidated and checked for pending
 * work with it, gets its lifecycle owner and variables from it, and runs at the end of every pass.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanPoiBindingImpl extends TplibItemDetailSchedulePlanPoiBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 16 of the bindings array, llProductSection, holds the included
        // tplib_item_detail_schedule_plan_poi_match layout. Its binding is placed at slot 30 of
        // the 32-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(16, new String[] {"tplib_item_detail_schedule_plan_poi_match"}, new int[] {30}, new int[] {R.layout.tplib_item_detail_schedule_plan_poi_match});
        // No view is found by id alone. Every mapped view is located through its layout tag.
        sViewsWithIds = null;
    }
    /**
     * Root layout at slot 0. Its mapping tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The coupon text view at slot 31. It has no public field, but its visibility follows
     * hasCoupon and it carries the COUPON click.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;

    public TplibItemDetailSchedulePlanPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots are mapped: 0 is the root, 1 to 29 are the parent type's views, 30 is
        // the included binding and 31 is the coupon text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiMatchBinding) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Once every mapped view is assigned, the tags used to find it are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.barrierContentBottom.setTag(null);
        this.clRating.setTag(null);
        this.clReferFun.setTag(null);
        this.ebwrv.setTag(null);
        this.fblCategoryCoupon.setTag(null);
        this.glBottom.setTag(null);
        this.glLeft.setTag(null);
        this.glRight.setTag(null);
        this.glTop.setTag(null);
        this.hsvLlProductSection.setTag(null);
        this.hsvProduct.setTag(null);
        // Registers the included binding as a child of this one. Rebind requests from the child
        // are then routed through this binding.
        setContainedBinding(this.inclProductSection);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.ivRating.setTag(null);
        this.ivThumb.setTag(null);
        this.llProductSection.setTag(null);
        this.scl.setTag(null);
        this.tvDebugPosition.setTag(null);
        this.tvDetailSchedulePoiCategory.setTag(null);
        this.tvDetailSchedulePoiOpen.setTag(null);
        this.tvDetailSchedulePoiOpenLabel.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRating.setTag(null);
        this.tvTitle.setTag(null);
        this.vBlank.setTag(null);
        this.vDetailSchedulePoiCouponDiv.setTag(null);
        this.vDummy.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback243 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback242 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback247 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        // Runs last, because the pass it requests needs the views, the included binding and all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is part of every mask in executeBindings. The first
                // pass therefore fills every view, sets the included variables and attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so it refreshes even when its own variables
        // have not changed.
        inclProductSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this row.
        if (inclProductSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. Unknown ids return false. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.hasReferFunList == variableId) {
            setHasReferFunList((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Poi) variable);
        }
        else if (BR.referFunItem == variableId) {
            setReferFunItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Poi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasReferFunList(@Nullable java.lang.Boolean HasReferFunList) {
        this.mHasReferFunList = HasReferFunList;
        synchronized(this) {
            // Bit 0x1 belongs only to mask 0x15, which drives the recommendation visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasReferFunList);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 belongs to mask 0x12, which recomputes and rewrites every item-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setReferFunItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi ReferFunItem) {
        this.mReferFunItem = ReferFunItem;
        synchronized(this) {
            // Bit 0x4 belongs to masks 0x15 and 0x14. It drives the recommendation visibility and
            // the included binding's item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.referFunItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, which passes the view model to the included binding.
            // This row's own clicks read mViewModel directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData bound inside the included layout follows the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        inclProductSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together. A setter that runs mid-pass sets a fresh bit
            // and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are copied once, so every block in this pass sees the same values.
        java.lang.Boolean hasReferFunList = mHasReferFunList;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi referFunItem = mReferFunItem;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // Defaults used when the item or its additional info is null. The view writes below then
        // clear texts or hide views according to these values.
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi.PoiAdditionalInfo itemAdditionalInfo = null;
        int itemMarkerIndex = 0;
        java.lang.String itemPoiTitle = null;
        int itemTitleTextColor = 0;
        java.lang.String itemBadgeText = null;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        boolean itemShowGradeInfo = false;
        float itemReviewStar = 0f;
        int itemReviewCount = 0;
        java.lang.String itemReviewCountText = null;
        java.lang.String itemWarningText = null;
        boolean itemHasWarning = false;
        int itemWarningColor = 0;
        java.lang.String itemCategorySingle = null;
        java.lang.String itemImageUrlText = null;
        java.lang.String itemName = null;
        java.lang.String itemCouponYn = null;
        boolean itemFood = false;
        boolean itemFirst = false;
        boolean itemLastSlot = false;
        boolean itemEditableItem = false;
        java.lang.String itemAdditionalInfoOpenTime = null;
        java.lang.String itemAdditionalInfoOpenType = null;
        java.lang.String markerSeqText = null;
        android.graphics.drawable.Drawable markerSeqDrawable = null;
        boolean showMore = false;
        boolean hasRating = false;
        java.lang.String ratingText = null;
        java.lang.String ratingDisplayText = null;
        boolean showCategory = false;
        boolean hasCoupon = false;
        boolean showCategoryCoupon = false;
        boolean showThumb = false;
        boolean showOpenTime = false;
        boolean showOpenType = false;
        boolean itemFirstReverse = false;
        boolean vLineBottomVisible = false;
        boolean referFunItemNotNull = false;
        boolean hasReferFunListUnboxed = false;
        boolean showProductSection = false;

        // 0x12 means the item changed (0x2) or a full rebind (0x10). A null item keeps every
        // default: no texts, rating and notice hidden, the marker shown as "1".
        if ((dirtyFlags & 0x12L) != 0) {

                // Each getter is called only for a non-null item. Otherwise the defaults above
                // stay in place.
                if (item != null) {
                    // read item.additionalInfo
                    itemAdditionalInfo = item.getAdditionalInfo();
                    // read item.markerIndex
                    itemMarkerIndex = item.getMarkerIndex();
                    // read item.poiTitle
                    itemPoiTitle = item.getPoiTitle();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.badgeText
                    itemBadgeText = item.getBadgeText();
                    // read item.moreMenuList
                    itemMoreMenuList = item.getMoreMenuList();
                    // read item.showGradeInfo
                    itemShowGradeInfo = item.getShowGradeInfo();
                    // read item.reviewStar
                    itemReviewStar = item.getReviewStar();
                    // read item.reviewCount
                    itemReviewCount = item.getReviewCount();
                    // read item.reviewCountText
                    itemReviewCountText = item.getReviewCountText();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.hasWarning
                    itemHasWarning = item.getHasWarning();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.categorySingle
                    itemCategorySingle = item.getCategorySingle();
                    // read item.imageUrlText
                    itemImageUrlText = item.getImageUrlText();
                    // read item.name
                    itemName = item.getName();
                    // read item.couponYn
                    itemCouponYn = item.getCouponYn();
                    // read item.food
                    itemFood = item.isFood();
                    // read item.first
                    itemFirst = item.isFirst();
                    // read item.lastSlot
                    itemLastSlot = item.isLastSlot();
                    // read item.editableItem
                    itemEditableItem = item.isEditableItem();
                }
                // When the additional info is missing, the open time and type stay null, and the
                // views tied to them are hidden.
                if (itemAdditionalInfo != null) {
                    // read item.additionalInfo.openTime
                    itemAdditionalInfoOpenTime = itemAdditionalInfo.getOpenTime();
                    // read item.additionalInfo.openType
                    itemAdditionalInfoOpenType = itemAdditionalInfo.getOpenType();
                }

                // read String.valueOf(item.markerIndex + 1)
                markerSeqText = java.lang.String.valueOf(itemMarkerIndex + 1);
                // read item.food ? @drawable/tplib_circle_ff9e00 : @drawable/tplib_circle_077bfb
                markerSeqDrawable = itemFood ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDetailScheduleSeq.getContext(), R.drawable.tplib_circle_ff9e00) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDetailScheduleSeq.getContext(), R.drawable.tplib_circle_077bfb);
                // read !item.moreMenuList.isEmpty()
                showMore = !((itemMoreMenuList != null) ? itemMoreMenuList.isEmpty() : false);
                // read item.reviewStar > 0
                hasRating = itemReviewStar > 0f;
                // read Float.toString(item.reviewStar)
                ratingText = java.lang.Float.toString(itemReviewStar);
                // read item.reviewCount > 0 ? rating + " (리뷰 " + item.reviewCountText + ")" : rating
                ratingDisplayText = (itemReviewCount > 0) ? (ratingText + " (\ub9ac\ubdf0 " + itemReviewCountText + ")") : ratingText;
                // read !item.categorySingle.isEmpty()
                showCategory = !((itemCategorySingle != null) ? itemCategorySingle.isEmpty() : false);
                // read "Y".equals(item.couponYn)
                hasCoupon = "Y".equals(itemCouponYn);
                // The category-and-coupon row shows when either part has content. Category
                // "Sights" with couponYn "N" shows it, and so does an empty category with couponYn
                // "Y". An empty category with couponYn "N" or null hides it.
                showCategoryCoupon = showCategory ? true : hasCoupon;
                // read !item.imageUrlText.isEmpty()
                showThumb = !((itemImageUrlText != null) ? itemImageUrlText.isEmpty() : false);
                // read item.additionalInfo.openTime != null && !item.additionalInfo.openTime.isEmpty()
                showOpenTime = (itemAdditionalInfoOpenTime != null) ? !itemAdditionalInfoOpenTime.isEmpty() : false;
                // The open label needs a non-null, non-empty openType. Both "" and null hide it.
                showOpenType = (itemAdditionalInfoOpenType != null) ? !itemAdditionalInfoOpenType.isEmpty() : false;
                // read !item.first
                itemFirstReverse = !itemFirst;
                // read !(item.lastSlot ? !item.editableItem : false)
                vLineBottomVisible = !(itemLastSlot ? !itemEditableItem : false);
        }
        // 0x15: hasReferFunList (0x1), referFunItem (0x4) or a full rebind. One recommended
        // product shows in the included section, several in the horizontal cards the adapter builds.
        if ((dirtyFlags & 0x15L) != 0) {

                // read referFunItem != null
                referFunItemNotNull = (referFunItem) != (null);
                // read safeUnbox(hasReferFunList)
                hasReferFunListUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasReferFunList);
                // read referFunItem != null && !hasReferFunList
                showProductSection = referFunItemNotNull ? !hasReferFunListUnboxed : false;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, itemShowGradeInfo);
            // The title color arrives as an int from the item and is boxed to an Integer before it
            // is passed on.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemPoiTitle, java.lang.Integer.valueOf(itemTitleTextColor), com.valmefen.library.widget.InterparkFont.FontType.BOLD, itemBadgeText, java.lang.Boolean.FALSE);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.fblCategoryCoupon, showCategoryCoupon);
            // The coupon view and the divider vDetailSchedulePoiCouponDiv share hasCoupon. Both
            // appear only when couponYn equals exactly "Y", so "y" hides them.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView31, hasCoupon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivDetailScheduleSeq, markerSeqDrawable);
            // A markerIndex of 2 shows "3". The background set just before is tplib_circle_ff9e00
            // for food items and tplib_circle_077bfb otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, markerSeqText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, showMore);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivThumb, showThumb);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRoundImage(this.ivThumb, itemImageUrlText, 6, null, null, null, null);
            // The category text is written even when it is hidden, so the view always holds the
            // current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiCategory, itemCategorySingle);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailSchedulePoiCategory, showCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiOpen, itemAdditionalInfoOpenTime);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailSchedulePoiOpen, showOpenTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiOpenLabel, itemAdditionalInfoOpenType);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailSchedulePoiOpenLabel, showOpenType);
            // The notice text and color are written every pass. Only hasWarning decides whether
            // the notice is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, itemWarningText);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvNotice, itemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvNotice, itemHasWarning);
            // A reviewStar of 4.5 gives "4.5" and 4 gives "4.0" through Float.toString. When
            // reviewCount is above 0, the review count text follows in parentheses. With
            // reviewStar 0 the view is hidden even though text is still written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ratingDisplayText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvRating, hasRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vDetailSchedulePoiCouponDiv, hasCoupon);
            // The top connector line is hidden for the item flagged as first.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemFirstReverse);
            // The bottom line is hidden only for a last slot that is not editable. lastSlot true
            // with editable false hides it. lastSlot true with editable true shows it, and
            // lastSlot false always shows it.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, vLineBottomVisible);
            // The included binding gets this row's item as its parent variable, under the same
            // mask as the row's own views.
            this.inclProductSection.setParent(item);
        }
        // Listeners are attached only on a full rebind. They read the fields at click time, so
        // variable changes never need them re-attached.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivMore.setOnClickListener(mCallback243);
            this.scl.setOnClickListener(mCallback242);
            this.mboundView31.setOnClickListener(mCallback247);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clReferFun, referFunItemNotNull);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.hsvProduct, hasReferFunListUnboxed);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.llProductSection, showProductSection);
        }
        // Mask 0x14 means referFunItem changed or a full rebind is pending. A change to
        // hasReferFunList alone leaves the included item untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.inclProductSection.setItem(referFunItem);
        }
        // Mask 0x18 means the view model changed or a full rebind is pending.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.inclProductSection.setViewModel(viewModel);
        }
        // Runs the included binding's pending work inside this pass, after its variables are set
        // above, so the row and its product section update in the same pass.
        executeBindingsOn(inclProductSection);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor. An unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model drops the click. The item may be null and is forwarded as is.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The more icon reports ClickType.MORE.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The same null rule applies to taps on the card.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A tap anywhere on the card scl reports ClickType.ITEM.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 3: {
                // the coupon badge: viewModel.clickItem(view, item, ClickType.COUPON)
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // As in the other cases, a missing view model drops the click.
                if (viewModel != null) {
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.COUPON);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasReferFunList
        flag 1 (0x2L): item
        flag 2 (0x4L): referFunItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
