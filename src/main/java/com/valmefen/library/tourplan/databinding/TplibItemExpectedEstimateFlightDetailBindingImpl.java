/*
 * Binds one flight row. Callers hand in the flight, description, logo URL and index through the
 * setters or setVariable; each setter marks its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the object lock and writes only the
 * changed groups to the views. The flight's time, overDay and airport strings go to three text
 * views, and the description goes to tvPlainCorpName. The logo URL sets the logo's visibility and
 * image, and the index picks the root's top padding. The 0x20 bit set by invalidateAll is part of
 * every group's mask, so it forces a full rebind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemExpectedEstimateFlightDetailBindingImpl extends TplibItemExpectedEstimateFlightDetailBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives ll_plain_info slot 6 in the bindings array so that mapBindings can find that view by
     * its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_plain_info, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array. Slot 0 is the root and slot 6 is ll_plain_info; slots 1 to
     * 5 are found from the layout itself.
     */
    public TplibItemExpectedEstimateFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemExpectedEstimateFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so there are no observed fields and onFieldChange has
        // nothing to react to. The views go in the parent constructor's parameter order: slot 6
        // first, then slots 1, 3, 4, 5 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.tvAirportFromTo.setTag(null);
        this.tvOverDay.setTag(null);
        this.tvPlainCorpLogo.setTag(null);
        this.tvPlainCorpName.setTag(null);
        this.tvTimeFromTo.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value rather than adding to it. The result
                // 0x20 is inside the 0x21, 0x22, 0x24 and 0x30 masks, so every group rebinds.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id this layout does not declare. A value of the wrong
        // type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Flight) variable);
            }
            else if (BR.description == variableId) {
                setDescription((java.lang.String) variable);
            }
            else if (BR.corpLogoUrl == variableId) {
                setCorpLogoUrl((java.lang.String) variable);
            }
            else if (BR.isFlight == variableId) {
                setIsFlight((java.lang.Boolean) variable);
            }
            else if (BR.index == variableId) {
                setIndex((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Flight Item) {
        // The field is stored before its bit is set, so the rebind that the bit triggers reads the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setCorpLogoUrl(@Nullable java.lang.String CorpLogoUrl) {
        this.mCorpLogoUrl = CorpLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.corpLogoUrl);
        super.requestRebind();
    }
    @Override
    public void setIsFlight(@Nullable java.lang.Boolean IsFlight) {
        this.mIsFlight = IsFlight;
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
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
            // Taking a snapshot and zeroing the flags under the lock means that a setter running
            // during this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.Flight item = mItem;
        java.lang.String overday = null;
        java.lang.String airportFromTo = null;
        java.lang.String description = mDescription;
        int tplibTransparent = 0;
        java.lang.String corpLogoUrl = mCorpLogoUrl;
        java.lang.Integer index = mIndex;
        java.lang.String timeFromTo = null;
        boolean corpLogoUrlIsEmptyXorTrue = false;
        boolean safeUnboxIndexEq0 = false;
        float paddingTopDimen = 0;

        // Bit 0x1 (item) or 0x20 (invalidateAll) selects this group. A null item leaves all three
        // strings null, and the views are then set to null text.
        if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.flightTimeInfo
                    timeFromTo = item.getFlightTimeInfo();
                    // read item.overDay
                    overday = item.getOverDay();
                    // read item.airportsNameAndCode
                    airportFromTo = item.getAirportsNameAndCode();
                }
        }
        // Bit 0x4 (corpLogoUrl) or 0x20 selects this group.
        if ((dirtyFlags & 0x24L) != 0) {

                // read !corpLogoUrl.isEmpty(), a null url counts as not empty
                corpLogoUrlIsEmptyXorTrue = !(corpLogoUrl != null ? corpLogoUrl.isEmpty() : false);

                // This drawable id is passed to setRoundImage together with the URL.
                tplibTransparent = R.drawable.tplib_transparent;
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(index) == 0
                safeUnboxIndexEq0 = androidx.databinding.ViewDataBinding.safeUnbox(index) == 0;
                if((dirtyFlags & 0x30L) != 0) {
                    if(safeUnboxIndexEq0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read safeUnbox(index) == 0 ? @dimen/tplib_dp_5 : @dimen/tplib_dp_15
                paddingTopDimen = safeUnboxIndexEq0 ? mboundView0.getResources().getDimension(R.dimen.tplib_dp_5) : mboundView0.getResources().getDimension(R.dimen.tplib_dp_15);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopDimen);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirportFromTo, airportFromTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverDay, overday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeFromTo, timeFromTo);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPlainCorpLogo, corpLogoUrlIsEmptyXorTrue);
                // An empty URL hides the logo, but setRoundImage is still called with that empty
                // string.
                com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRoundImage(this.tvPlainCorpLogo, corpLogoUrl, null, tplibTransparent, true, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Bit 0x2 (description) or 0x20 rebinds only the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlainCorpName, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): description
        flag 2 (0x4L): corpLogoUrl
        flag 4 (0x10L): index
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(index) == 0 ? @dimen/tplib_dp_5 : @dimen/tplib_dp_15
        flag 7 (0x80L): safeUnbox(index) == 0 ? @dimen/tplib_dp_5 : @dimen/tplib_dp_15
    flag mapping end*/
}
