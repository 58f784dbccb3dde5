/*
 * Binds one hotel estimate card from three variables: an isMultiRoom Boolean, a
 * HotelExpectedEstimate item and a traveller-and-night string. Setters store the value, set bit
 * 0x1, 0x2 or 0x4 under the lock and request a rebind. invalidateAll uses 0x8, and executeBindings
 * rebinds every view whenever any of those four bits is set. The item's nested hotel supplies the
 * name, rating, city name and image URL, each read behind a null check, so a missing level leaves
 * the defaults in place. Construction maps 20 views from the inflated root before the first full
 * pass.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * The base gets a local field count of zero, so only the three setters trigger updates.
 */
public class TplibItemExpectedEstimateHotelBindingImpl extends TplibItemExpectedEstimateHotelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because it is not one of the base
     * constructor's view arguments.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemExpectedEstimateHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 19 go to the base constructor in parameter order, so each
        // cast must match the layout's view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TplibItemExpectedEstimateHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[10]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tag of each of the 20 views is reset to null.
        this.mboundView0.setTag(null);
        this.clRating.setTag(null);
        this.ebwrv.setTag(null);
        this.fblPriceInfo.setTag(null);
        this.glBottom.setTag(null);
        this.glLeft.setTag(null);
        this.glRight.setTag(null);
        this.glTop.setTag(null);
        this.ivRating.setTag(null);
        this.ivThumbnail.setTag(null);
        this.rclThumbnail.setTag(null);
        this.sclBody.setTag(null);
        this.tvBadge.setTag(null);
        this.tvCaution.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceDescription.setTag(null);
        this.tvRating.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTraveller.setTag(null);
        this.vDim.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass fills every view before any setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit just above the three variable bits, so the 0xf test in
                // executeBindings matches it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown BR id returns false and changes nothing; a wrongly typed value throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.isMultiRoom == variableId) {
            setIsMultiRoom((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate) variable);
        }
        else if (BR.travellerAndNight == variableId) {
            setTravellerAndNight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before setting its bit under the lock: isMultiRoom 0x1, item
     * 0x2, travellerAndNight 0x4.
     */
    public void setIsMultiRoom(@Nullable java.lang.Boolean IsMultiRoom) {
        this.mIsMultiRoom = IsMultiRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for this BR id are told of the change, and a later executeBindings pass is
        // requested.
        notifyPropertyChanged(BR.isMultiRoom);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTravellerAndNight(@Nullable java.lang.String TravellerAndNight) {
        this.mTravellerAndNight = TravellerAndNight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.travellerAndNight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter called mid-pass sets new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMultiRoom = mIsMultiRoom;
        com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate item = mItem;
        java.lang.String travellerAndNight = mTravellerAndNight;
        // Defaults for a null item or hotel: no hotel, no image URL, no texts, color 0, all flags
        // false.
        com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel itemHotel = null;
        java.lang.String itemHotelImageUrl = null;
        java.lang.String itemBadgeText = null;
        java.lang.String itemWarningText = null;
        int itemWarningColor = 0;
        boolean itemHasWarning = false;
        java.lang.String itemPriceWon = null;
        boolean itemPriceInfoHide = false;
        boolean itemShowRatingLayout = false;
        boolean itemUserCreated = false;
        java.lang.String itemCheckInOut = null;
        // 0xf covers all four bits, so any one change refreshes every view below.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null item, the rating layout hides, the thumbnail frame and price row show,
            // and the caution line hides.
            if (item != null) {
                // read item.hotel
                itemHotel = item.getHotel();
                // read item.badgeText
                itemBadgeText = item.getBadgeText();
                // read item.warningText
                itemWarningText = item.getWarningText();
                // read item.warningColor
                itemWarningColor = item.getWarningColor();
                // read item.hasWarning
                itemHasWarning = item.getHasWarning();
                // read item.priceWon
                itemPriceWon = item.getPriceWon();
                // read item.priceInfoHide
                itemPriceInfoHide = item.getPriceInfoHide();
                // read item.getShowRatingLayout()
                itemShowRatingLayout = item.getShowRatingLayout();
                // read item.isUserCreated
                itemUserCreated = item.isUserCreated();
                // read item.getCheckInOut()
                itemCheckInOut = item.getCheckInOut();
            }
            // Each level is checked before the next one is read, so a missing inner hotel or
            // additionalInfo leaves the URL null instead of throwing. The inner hotel is fetched
            // again at each step.
            if (itemHotel != null && itemHotel.getHotel() != null && itemHotel.getHotel().getAdditionalInfo() != null) {
                // read item.hotel.hotel.additionalInfo.imageUrl
                itemHotelImageUrl = itemHotel.getHotel().getAdditionalInfo().getImageUrl();
            }
            // The rating layout's visibility comes from the item's getShowRatingLayout, not from
            // the rating value.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, itemShowRatingLayout);
            // setView receives the display city name, or null when there is no hotel, together
            // with the check-in/out text.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemHotel != null ? itemHotel.getDisplayCityName() : null, itemCheckInOut);
            // The whole price row hides when priceInfoHide is true.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.fblPriceInfo, !itemPriceInfoHide);
            // A null URL is still passed to setImage, along with the placeholder drawable and the
            // option string, which goes through unchanged.
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ivThumbnail, itemHotelImageUrl, R.drawable.tplib_placeholder_280x120, "center_crop|round,6");
            // The thumbnail frame is hidden for user-created items.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rclThumbnail, !itemUserCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, itemBadgeText);
            // tvBadge hides only for an empty string; a null badge text leaves it visible but
            // blank.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvBadge, !(itemBadgeText != null ? itemBadgeText.isEmpty() : false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaution, itemWarningText);
            // The warning color is applied as given, 0 when there is no item.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvCaution, itemWarningColor);
            // Caution visibility follows hasWarning alone, whatever the warning text holds.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCaution, itemHasWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceWon);
            // A plan of several rooms: the price is all its rooms', the travellers those of its fullest room.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPriceDescription, androidx.databinding.ViewDataBinding.safeUnbox(isMultiRoom));
            // Float.toString turns 4.5f into "4.5"; with no hotel the text is "0.0", not blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, java.lang.Float.toString(itemHotel != null ? itemHotel.getReviewStar() : 0.0f));
            // Without a hotel the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemHotel != null ? itemHotel.getHotelName() : null);
            // The traveller line shows the travellerAndNight string as given; it does not come
            // from the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraveller, travellerAndNight);
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
