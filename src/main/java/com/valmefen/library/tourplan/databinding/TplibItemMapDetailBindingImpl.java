/*
 * Binds one item-detail row. It maps the layout's 13 views into slots, tracks which inputs changed
 * in a bit mask, and on each rebind reads the RouteItem.Map once and pushes text, visibility,
 * selection and image into the views. Setters record a dirty bit and call requestRebind.
 * ViewDataBinding later runs executeBindings, which takes and clears the mask under the lock and
 * uses it to skip work for inputs that did not change. Bits above 0x4 exist only inside
 * executeBindings, where they choose between the rating texts.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public class TplibItemMapDetailBindingImpl extends TplibItemMapDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views found by id get explicit slots here: gl at 11 and iv_rating at 12.
        // These indices match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl, 11);
        sViewsWithIds.put(R.id.iv_rating, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty bits: 0x1 item, 0x2 nameMaxLine, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Allocates 13 slots, with index 0 being the root ConstraintLayout, and hands the filled array
     * to the private constructor.
     */
    public TplibItemMapDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TplibItemMapDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (EndBadgeWrapTextView) bindings[3]
            , (Guideline) bindings[11]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the tag on each bound view once it sits in its slot. gl and iv_rating, which were
        // found by id, are not touched.
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.ibScheduleDetailItemLike.setTag(null);
        this.ivScheduleDetailItemSeperator.setTag(null);
        this.ivScheduleDetailItemThumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRating.setTag(null);
        this.tvScheduleDetailItemCategory.setTag(null);
        this.tvScheduleDetailItemOpeningStatus.setTag(null);
        this.tvScheduleDetailItemOpeningTime.setTag(null);
        this.tvScheduleDetailItemSearch.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the mask in this class goes through this lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a pending full invalidation, means the views lag behind
            // the inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. It returns false for ids this layout does not
        // declare, and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RouteItem.Map) variable);
        }
        else if (BR.nameMaxLine == variableId) {
            setNameMaxLine((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies listeners of BR.item and schedules a rebind. The
     * views change only when executeBindings runs.
     */
    public void setItem(@Nullable RouteItem.Map Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2. A change here alone rebinds only the name view.
     */
    public void setNameMaxLine(@Nullable Integer NameMaxLine) {
        this.mNameMaxLine = NameMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nameMaxLine);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are registered and there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one step. A setter that runs during binding then sets fresh
        // bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCategoryDepth = null;
        float itemGrade = 0f;
        String itemName = null;
        RouteItem.Map item = mItem;
        String itemOpenTypeInfo = null;
        Integer nameMaxLine = mNameMaxLine;
        String itemOpenHourInfo = null;
        String itemImage = null;
        String itemReviewCountText = null;
        String gradeText = null;
        String gradeWithReviewText = null;
        String ratingText = null;
        int itemReviewCount = 0;
        boolean itemShowImage = false;
        boolean itemZzim = false;
        boolean itemShowGradeInfo = false;
        boolean itemHasZzim = false;
        boolean itemShowOpenType = false;
        boolean itemHasCoordination = false;
        boolean itemReviewCountPositive = false;
        boolean itemGradePositive = false;
        boolean itemCategoryDepthEmpty = false;
        boolean itemOpenHourInfoEmpty = false;
        boolean categoryVisible = false;
        boolean separatorVisible = false;
        boolean likeVisible = false;

        // 0x7 means any of item, nameMaxLine or full invalidation. The item-derived values below
        // are computed only when 0x5 (item or full invalidation) is set.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value keeps its default from above: strings null, counts
                // and grade 0, flags false.
                if (item != null) {
                    itemShowGradeInfo = item.getShowGradeInfo();
                    itemImage = item.getImage();
                    itemReviewCount = item.getReviewCount();
                    itemHasCoordination = item.getHasCoordination();
                    itemCategoryDepth = item.getCategoryDepth();
                    itemZzim = item.isZzim();
                    itemShowOpenType = item.getShowOpenType();
                    itemOpenHourInfo = item.getOpenHourInfo();
                    itemShowImage = item.getShowImage();
                    itemHasZzim = item.getHasZzim();
                    itemOpenTypeInfo = item.getOpenTypeInfo();
                    itemGrade = item.getGrade();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    // Records hasZzim as bit 0x40 when true or 0x20 when false.
                    if(itemHasZzim) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                itemReviewCountPositive = itemReviewCount > 0;
                itemGradePositive = itemGrade > 0f;
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x10 means reviews exist and 0x8 means none; these bits pick which
                    // rating text is built. For example, reviewCount 12 sets 0x10 and reviewCount
                    // 0 sets 0x8.
                    if(itemReviewCountPositive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null category or opening-hours string leaves its Empty flag false, so the
                // matching view counts as visible. Only an empty string hides it.
                if (itemCategoryDepth != null) {
                    itemCategoryDepthEmpty = itemCategoryDepth.isEmpty();
                }
                if (itemOpenHourInfo != null) {
                    itemOpenHourInfoEmpty = itemOpenHourInfo.isEmpty();
                }
                categoryVisible = !itemCategoryDepthEmpty;
                separatorVisible = !itemOpenHourInfoEmpty;
            }

            // The name is read for any of the three triggers, because the name view also depends
            // on nameMaxLine.
            if (item != null) {
                itemName = item.getName();
            }
        }
        // the review count text is only needed when there are reviews
        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                itemReviewCountText = item.getReviewCountText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The like button shows only when hasZzim and showImage are both true.
            likeVisible = itemHasZzim ? itemShowImage : false;
        }
        // Example: grade 4.5 with 12 reviews gives gradeText "4.5", then "4.5 (" plus a fixed
        // label, a space, the review count text and ")". With 0 reviews only "4.5" is built.
        if ((dirtyFlags & 0x18L) != 0) {
            gradeText = Float.toString(itemGrade);
            if ((dirtyFlags & 0x10L) != 0) {
                gradeWithReviewText = gradeText + " (\ub9ac\ubdf0 " + itemReviewCountText + ")";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no reviews this falls back to the bare grade. For a null item that is "0.0",
            // but the rating view stays hidden because the grade is not above 0.
            ratingText = itemReviewCountPositive ? gradeWithReviewText : gradeText;
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
            // These item-driven updates run only on bit 0x1 or 0x4, so a change to nameMaxLine
            // alone leaves these views as they were.
            ViewExtKt.setVisible(this.clRating, itemShowGradeInfo);
            ViewExtKt.setSelected(this.ibScheduleDetailItemLike, itemZzim);
            ViewExtKt.setVisible(this.ibScheduleDetailItemLike, likeVisible);
            ViewExtKt.setVisible(this.ivScheduleDetailItemSeperator, separatorVisible);
            ViewExtKt.setVisible(this.ivScheduleDetailItemThumbnail, itemShowImage);
            // Hands itemImage to setRoundImage with 6 and four null arguments.
            ImageViewExtKt.setRoundImage(this.ivScheduleDetailItemThumbnail, itemImage, 6, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvRating, ratingText);
            ViewExtKt.setVisible(this.tvRating, itemGradePositive);
            TextViewBindingAdapter.setText(this.tvScheduleDetailItemCategory, itemCategoryDepth);
            ViewExtKt.setVisible(this.tvScheduleDetailItemCategory, categoryVisible);
            TextViewBindingAdapter.setText(this.tvScheduleDetailItemOpeningStatus, itemOpenTypeInfo);
            // The opening status uses setInVisible while the other views use setVisible. The
            // opening time view gets its text here but no visibility change.
            ViewExtKt.setInVisible(this.tvScheduleDetailItemOpeningStatus, itemShowOpenType);
            TextViewBindingAdapter.setText(this.tvScheduleDetailItemOpeningTime, itemOpenHourInfo);
            ViewExtKt.setVisible(this.tvScheduleDetailItemSearch, itemHasCoordination);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the name, false and the line limit together, so any of the three triggers
            // refreshes this view. A null nameMaxLine is passed through unchanged.
            TextViewExtKt.setView(this.ebwrv, itemName, false, nameMaxLine);
        }
    }
}
