/*
 * Fills the traffic estimate row from a TrafficExpectedEstimate. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the flags under the lock, reads all item getters in one pass, derives the
 * visibility booleans and pushes text, color and visibility into the views. Views reached by
 * expressions but lacking an id are kept in the private mboundView fields, and the rest come from
 * the parent class. Changes made inside an item are not observed, because onFieldChange always
 * returns false, so a changed item must be set again or the binding invalidated.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemExpectedEstimateTrafficBindingImpl extends TplibItemExpectedEstimateTrafficBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 15 to 23 hold views found only by id, and slots 0 to 14 hold views touched by
        // bound expressions; both ranges share one array.
        sViewsWithIds.put(R.id.scl_body, 15);
        sViewsWithIds.put(R.id.gl_top, 16);
        sViewsWithIds.put(R.id.gl_bottom, 17);
        sViewsWithIds.put(R.id.gl_left, 18);
        sViewsWithIds.put(R.id.gl_right, 19);
        sViewsWithIds.put(R.id.tv_start_label, 20);
        sViewsWithIds.put(R.id.tv_dept_label, 21);
        sViewsWithIds.put(R.id.tv_arrv_label, 22);
        sViewsWithIds.put(R.id.v_dim, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public TplibItemExpectedEstimateTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TplibItemExpectedEstimateTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the parent constructor's parameter order; for example slot
        // 12 becomes clPriceInfo and slot 1 becomes ebwrv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[23]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array;
        // setRootTag afterwards links the root to this binding.
        this.clPriceInfo.setTag(null);
        this.ebwrv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBadge.setTag(null);
        this.tvCaution.setTag(null);
        this.tvEndLabel.setTag(null);
        this.tvPassLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTraveller.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first scheduled bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 combines with the setItem bit 0x1 into the 0x3 mask that executeBindings
                // tests, so either bit on its own causes a full rebind.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted, and any other id returns false. A value of another type fails
        // the cast here with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.schedule.TrafficExpectedEstimate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.TrafficExpectedEstimate Item) {
        // The field is written before the flag is set. notifyPropertyChanged informs listeners of
        // BR.item, and requestRebind schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setItem arriving during
            // this bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndDateTime = null;
        boolean itemPassTicket = false;
        java.lang.String itemPassTicketName = null;
        boolean itemHasWarning = false;
        boolean itemIsUserCreated = false;
        boolean itemEndDateTimeIsEmpty = false;
        java.lang.String itemTrafficBadgeText = null;
        java.lang.String itemDur = null;
        java.lang.String itemFromCityName = null;
        boolean itemPriceInfoHide = false;
        java.lang.String itemPriceWon = null;
        java.lang.String itemTrafficCityName = null;
        java.lang.String itemStartDateTime = null;
        int itemWarningColor = 0;
        com.valmefen.library.tourplan.model.mioji.RouteItem itemTraffic = null;
        java.lang.String itemToCityName = null;
        java.lang.String itemWarningText = null;
        java.lang.String itemDate = null;
        boolean itemDurIsEmpty = false;
        java.lang.String itemTitle = null;
        boolean itemDurNotEmpty = false;
        boolean itemEndDateTimeNotEmpty = false;
        boolean priceVisible = false;
        boolean clPriceInfoVisible = false;
        boolean badgeTextNotEmpty = false;
        boolean tvBadgeVisible = false;
        // Reads mItem once so that the whole pass uses a single item even if setItem runs
        // meanwhile.
        com.valmefen.library.tourplan.model.schedule.TrafficExpectedEstimate item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: strings null, booleans false and
                // color 0.
                if (item != null) {
                    // read item.passTicket
                    itemPassTicket = item.isPassTicket();
                    // read item.dur
                    itemDur = item.getDur();
                    // read item.priceInfoHide
                    itemPriceInfoHide = item.getPriceInfoHide();
                    // read item.fromCityName
                    itemFromCityName = item.getFromCityName();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.trafficCityName
                    itemTrafficCityName = item.getTrafficCityName();
                    // read item.startDateTime
                    itemStartDateTime = item.getStartDateTime();
                    // read item.toCityName
                    itemToCityName = item.getToCityName();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.passTicketName
                    itemPassTicketName = item.getPassTicketName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.hasWarning
                    itemHasWarning = item.getHasWarning();
                    // read item.priceWon
                    itemPriceWon = item.getPriceWon();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.endDateTime
                    itemEndDateTime = item.getEndDateTime();
                    // read item.traffic
                    itemTraffic = item.getTraffic();
                    // read item.isUserCreated
                    itemIsUserCreated = item.isUserCreated();
                }


                // Bits 0x8 and 0x4 record which isUserCreated branch applies; 0x8 later decides
                // whether the badge text is examined.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsUserCreated) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // A null duration counts as not empty because itemDurIsEmpty stays false; a null
                // item therefore gives itemDurNotEmpty true.
                if (itemDur != null) {
                    // read item.dur.isEmpty()
                    itemDurIsEmpty = itemDur.isEmpty();
                }
                // read !item.priceInfoHide
                priceVisible = !itemPriceInfoHide;
                // In the same way, a null end time leaves itemEndDateTimeNotEmpty true, which
                // shows both the end time view and tvEndLabel.
                if (itemEndDateTime != null) {
                    // read item.endDateTime.isEmpty()
                    itemEndDateTimeIsEmpty = itemEndDateTime.isEmpty();
                }
                // With no traffic route the badge text stays null.
                if (itemTraffic != null) {
                    // read item.traffic.badgeText
                    itemTrafficBadgeText = itemTraffic.getBadgeText();
                }
                itemDurNotEmpty = !itemDurIsEmpty;
                itemEndDateTimeNotEmpty = !itemEndDateTimeIsEmpty;
                if((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x20 and 0x10 record which duration branch applies.
                    if(itemDurNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // the badge text is only checked for user-created items
        if ((dirtyFlags & 0x8L) != 0) {
                // A null badge text also counts as not empty, so a user-created item whose route
                // lacks badge text gets a visible tvBadge with null text.
                boolean itemTrafficBadgeTextIsEmpty = false;
                if (itemTrafficBadgeText != null) {
                    itemTrafficBadgeTextIsEmpty = itemTrafficBadgeText.isEmpty();
                }
                badgeTextNotEmpty = !itemTrafficBadgeTextIsEmpty;
        }
        // The price block is shown when a duration exists or the price is not hidden. For example,
        // dur "" with priceInfoHide true gives false and hides it, while dur "2h" shows it
        // whatever priceInfoHide is.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !item.dur.isEmpty() ? true : !item.priceInfoHide
                clPriceInfoVisible = itemDurNotEmpty ? true : priceVisible;
                // read item.isUserCreated ? !item.traffic.badgeText.isEmpty() : false
                tvBadgeVisible = itemIsUserCreated ? badgeTextNotEmpty : false;
        }
        // Every view is written in one pass whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clPriceInfo, clPriceInfoVisible);
            // The traffic city name and the date go to the badge text view together in one call.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemTrafficCityName, itemDate);
            // read item.fromCityName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemFromCityName);
            // read item.toCityName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemToCityName);
            // read item.passTicketName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPassTicketName);
            // The pass ticket name shows only for pass tickets; tvPassLabel below uses the same
            // flag.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView6, itemPassTicket);
            // read item.startDateTime
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemStartDateTime);
            // read item.endDateTime
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemEndDateTime);
            // The end time text and tvEndLabel share itemEndDateTimeNotEmpty, so they appear and
            // disappear together.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView9, itemEndDateTimeNotEmpty);
            // read item.traffic.badgeText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, itemTrafficBadgeText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvBadge, tvBadgeVisible);
            // read item.warningText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaution, itemWarningText);
            // read item.warningColor
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvCaution, itemWarningColor);
            // The warning text and color are written even when the caution view is hidden because
            // hasWarning is false.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCaution, itemHasWarning);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvEndLabel, itemEndDateTimeNotEmpty);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPassLabel, itemPassTicket);
            // read item.priceWon
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceWon);
            // Price visibility depends only on priceInfoHide, so clPriceInfo can be shown with
            // tvPrice hidden when only the duration is present.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPrice, priceVisible);
            // read item.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            // read item.dur
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraveller, itemDur);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
