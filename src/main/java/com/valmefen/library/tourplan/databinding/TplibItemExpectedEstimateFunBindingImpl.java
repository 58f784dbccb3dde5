/*
 * Binds one FunExpectedEstimate to its card. setItem, or setVariable with BR.item, stores the
 * item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads and
 * clears those bits under the lock. If either bit is set, it reads every property of the item once
 * and writes text, visibility, colour and images to all bound views in a single pass. A null item
 * leaves each value at its default: null text, false flags, 0 for the warning colour and 0.0 for
 * the rating.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemExpectedEstimateFunBindingImpl extends TplibItemExpectedEstimateFunBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 21 are found by id. Slots 1 to 13 come from the layout itself, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.scl_body, 14);
        sViewsWithIds.put(R.id.gl_top, 15);
        sViewsWithIds.put(R.id.gl_bottom, 16);
        sViewsWithIds.put(R.id.gl_left, 17);
        sViewsWithIds.put(R.id.gl_right, 18);
        sViewsWithIds.put(R.id.iv_rating, 19);
        sViewsWithIds.put(R.id.tv_traveller, 20);
        sViewsWithIds.put(R.id.v_dim, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemExpectedEstimateFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, one more than the highest index used (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TplibItemExpectedEstimateFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so onFieldChange never has an observed field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[3]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.clPriceInfo.setTag(null);
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rclThumbnail.setTag(null);
        this.tvBadge.setTag(null);
        this.tvCaution.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRating.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x2, which the 0x3 mask in
                // executeBindings matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from setItem or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false. A value that is not a
        // FunExpectedEstimate throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.valmefen.library.tourplan.model.schedule.FunExpectedEstimate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.FunExpectedEstimate Item) {
        // The item is stored before the dirty bit is set, so the triggered pass reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The snapshot is taken and cleared atomically, so a setItem call during the pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.schedule.FunExpectedEstimate item = mItem;
        // These defaults are what the views receive when the item is null.
        java.lang.String itemImageUrl = null;
        java.lang.String itemCityName = null;
        boolean itemUserCreated = false;
        boolean itemPriceInfoHide = false;
        java.lang.String itemDate = null;
        boolean itemShowRatingLayout = false;
        java.lang.String itemStartDate = null;
        java.lang.String itemWarningText = null;
        float itemReviewStar = 0.0f;
        boolean itemHasWarning = false;
        java.lang.String itemPriceWon = null;
        int itemWarningColor = 0;
        java.lang.String itemBadgeText = null;
        java.lang.String itemName = null;
        java.lang.String itemCategory = null;
        int tplibPlaceholder280x120 = 0;
        boolean itemUserCreatedXorTrue = false;
        boolean itemPriceInfoHideXorTrue = false;
        java.lang.String stringItemReviewStar = null;
        boolean itemStartDateIsEmptyXorTrue = false;
        boolean itemBadgeTextIsEmptyXorTrue = false;
        boolean itemCategoryIsEmptyXorTrue = false;
        boolean itemCategoryIsEmptyXorTrueAndItemStartDateIsEmptyXorTrue = false;

        // Bit 0x1 (item) or 0x2 (invalidateAll) selects this block. No other bits exist, so the
        // whole card rebinds as one unit.
        if ((dirtyFlags & 0x3L) != 0) {

                // This placeholder drawable id is passed to setImage along with the image URL.
                tplibPlaceholder280x120 = R.drawable.tplib_placeholder_280x120;

                // With a null item, every getter is skipped. The derived flags below then make the
                // thumbnail, badge, description, time and divider visible, and the rating text
                // becomes "0.0".
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.cityName
                    itemCityName = item.getCityName();
                    // read item.userCreated
                    itemUserCreated = item.isUserCreated();
                    // read item.priceInfoHide
                    itemPriceInfoHide = item.getPriceInfoHide();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.showRatingLayout
                    itemShowRatingLayout = item.getShowRatingLayout();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.reviewStar
                    itemReviewStar = item.getReviewStar();
                    // read item.hasWarning
                    itemHasWarning = item.getHasWarning();
                    // read item.priceWon
                    itemPriceWon = item.getPriceWon();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.badgeText
                    itemBadgeText = item.getBadgeText();
                    // read item.name
                    itemName = item.getName();
                    // read item.category
                    itemCategory = item.getCategory();
                }

                // read !item.userCreated
                itemUserCreatedXorTrue = !itemUserCreated;
                // read !item.priceInfoHide
                itemPriceInfoHideXorTrue = !itemPriceInfoHide;
                // read Float.toString(item.reviewStar)
                stringItemReviewStar = java.lang.Float.toString(itemReviewStar);
                // a null string counts as not empty
                itemStartDateIsEmptyXorTrue = !(itemStartDate != null ? itemStartDate.isEmpty() : false);
                // The same null rule applies here: a null badge text counts as present and keeps
                // tvBadge visible.
                itemBadgeTextIsEmptyXorTrue = !(itemBadgeText != null ? itemBadgeText.isEmpty() : false);
                // This result controls tvDesc's visibility and also feeds the divider condition
                // below.
                itemCategoryIsEmptyXorTrue = !(itemCategory != null ? itemCategory.isEmpty() : false);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCategoryIsEmptyXorTrue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // the divider is shown only when both the category and the start date are present
        itemCategoryIsEmptyXorTrueAndItemStartDateIsEmptyXorTrue = ((dirtyFlags & 0x3L) != 0) ? ((itemCategoryIsEmptyXorTrue) ? (itemStartDateIsEmptyXorTrue) : (false)) : false;

        // All views are written together. For example, a category of "Tour" with an empty
        // startDate shows tvDesc and hides both tvTime and vDivider.
        if ((dirtyFlags & 0x3L) != 0) {

            // The price block is visible whenever priceInfoHide is false.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clPriceInfo, itemPriceInfoHideXorTrue);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, itemShowRatingLayout);
            // The city name and date are handed together to the badge-wrapping text view in one
            // call.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemCityName, itemDate);
            // Passes the URL, the placeholder id and a fixed option string to setImage.
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ivThumbnail, itemImageUrl, tplibPlaceholder280x120, "center_crop|round,6");
            // The thumbnail frame is hidden for items where userCreated is true.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rclThumbnail, itemUserCreatedXorTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, itemBadgeText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvBadge, itemBadgeTextIsEmptyXorTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaution, itemWarningText);
            // Applies the item's warningColor int to tvCaution; a null item passes 0.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvCaution, itemWarningColor);
            // The caution line shows only when hasWarning is true, whatever its text is.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCaution, itemHasWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemCategory);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDesc, itemCategoryIsEmptyXorTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceWon);
            // Float.toString formats the rating, so a star value of 4 is shown as "4.0" and 4.5 as
            // "4.5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, stringItemReviewStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemStartDate);
            // The time view is hidden only for an empty startDate, not for a null one.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvTime, itemStartDateIsEmptyXorTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            // The divider between category and time follows the combined condition computed above.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vDivider, itemCategoryIsEmptyXorTrueAndItemStartDateIsEmptyXorTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.category.isEmpty() ? item.startDate not empty : false
        flag 3 (0x8L): !item.category.isEmpty() ? item.startDate not empty : false
    flag mapping end*/
}
