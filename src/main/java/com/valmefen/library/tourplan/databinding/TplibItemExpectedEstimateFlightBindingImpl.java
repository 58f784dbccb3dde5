/*
 * Binds one flight estimate card: six variables set from outside (four price strings, a
 * FlightExpectedEstimate item and a Boolean) drive the card's texts and visibilities. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step. Its single test masks all seven
 * bits, so any one change refreshes every bound view. The constructor needs the 20-slot view array
 * from mapBindings and ends with invalidateAll, so the first pass binds everything.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * The base is given a local field count of zero, so no observable fields are watched; views change
 * only through the setters below.
 */
public class TplibItemExpectedEstimateFlightBindingImpl extends TplibItemExpectedEstimateFlightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the array from the
        // layout's tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0; it is not one of the base constructor's view
     * arguments, so this class keeps its own reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemExpectedEstimateFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slot 0 holds the root, and slots 1 to 19 go to the base
        // constructor in parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TplibItemExpectedEstimateFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view type in
        // the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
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
        // Once mapBindings has found the views, each of their tags is reset to null.
        this.mboundView0.setTag(null);
        // Guidelines, vDim, sclBody, llAirInfo and clFlightInfo are only mapped and untagged;
        // executeBindings never sets anything on them.
        this.clFlightInfo.setTag(null);
        this.clPriceDetailInfo.setTag(null);
        this.clPriceInfo.setTag(null);
        this.glBottom.setTag(null);
        this.glLeft.setTag(null);
        this.glRight.setTag(null);
        this.glTop.setTag(null);
        this.ivArrow.setTag(null);
        this.llAirInfo.setTag(null);
        this.sclBody.setTag(null);
        this.tvBadge.setTag(null);
        this.tvCaution.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceAdult.setTag(null);
        this.tvPriceBaby.setTag(null);
        this.tvPriceChild.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTraveller.setTag(null);
        this.vDim.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // No setter has run yet, so this full-invalidate bit is what makes the first pass fill
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit just above the six variable bits (0x1 to 0x20). It replaces any
                // pending bits rather than adding to them, and the 0x7f test still matches it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id leaves the binding unchanged and returns false,
        // and a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.priceAdultInfo == variableId) {
            setPriceAdultInfo((java.lang.String) variable);
        }
        else if (BR.priceBabyInfo == variableId) {
            setPriceBabyInfo((java.lang.String) variable);
        }
        else if (BR.priceCalculateStandard == variableId) {
            setPriceCalculateStandard((java.lang.String) variable);
        }
        else if (BR.priceChildInfo == variableId) {
            setPriceChildInfo((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.schedule.FlightExpectedEstimate) variable);
        }
        else if (BR.showPriceDetailInfo == variableId) {
            setShowPriceDetailInfo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters share one pattern: the field is written before its bit is set under the
     * lock, so a pass that sees the bit also reads the new value. Bits: adult 0x1, baby 0x2,
     * standard 0x4, child 0x8, item 0x10, detail flag 0x20.
     */
    public void setPriceAdultInfo(@Nullable java.lang.String PriceAdultInfo) {
        this.mPriceAdultInfo = PriceAdultInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this BR id are told of the change, and requestRebind asks for a
        // later executeBindings pass instead of binding here.
        notifyPropertyChanged(BR.priceAdultInfo);
        super.requestRebind();
    }
    public void setPriceBabyInfo(@Nullable java.lang.String PriceBabyInfo) {
        this.mPriceBabyInfo = PriceBabyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceBabyInfo);
        super.requestRebind();
    }
    public void setPriceCalculateStandard(@Nullable java.lang.String PriceCalculateStandard) {
        this.mPriceCalculateStandard = PriceCalculateStandard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceCalculateStandard);
        super.requestRebind();
    }
    public void setPriceChildInfo(@Nullable java.lang.String PriceChildInfo) {
        this.mPriceChildInfo = PriceChildInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceChildInfo);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.FlightExpectedEstimate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setShowPriceDetailInfo(@Nullable java.lang.Boolean ShowPriceDetailInfo) {
        this.mShowPriceDetailInfo = ShowPriceDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showPriceDetailInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a setter called during this pass
            // sets fresh bits and requests another pass; its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.String priceAdultInfo = mPriceAdultInfo;
        java.lang.String priceBabyInfo = mPriceBabyInfo;
        java.lang.String priceCalculateStandard = mPriceCalculateStandard;
        java.lang.String priceChildInfo = mPriceChildInfo;
        com.valmefen.library.tourplan.model.schedule.FlightExpectedEstimate item = mItem;
        java.lang.Boolean showPriceDetailInfo = mShowPriceDetailInfo;
        // These defaults stay when item is null: no texts, warning color 0, hasWarning false and
        // priceInfoHide false.
        java.lang.String itemBadgeText = null;
        java.lang.String itemDate = null;
        java.lang.String itemWarningText = null;
        int itemWarningColor = 0;
        boolean itemHasWarning = false;
        java.lang.String itemPriceWon = null;
        boolean itemPriceInfoHide = false;
        // 0x7f covers the six variable bits and the full-invalidate bit, so any change rebinds all
        // views below, not only the ones that depend on it.
        if ((dirtyFlags & 0x7fL) != 0) {
            // With a null item the defaults hold: the caution line hides, and the price line shows
            // with no text. clPriceInfo is hidden only when the standard text is empty and the
            // price is hidden; for example, "" with priceInfoHide true hides it, while "" with
            // false, or a null standard, keeps it shown.
            if (item != null) {
                // read item.badgeText
                itemBadgeText = item.getBadgeText();
                // read item.date
                itemDate = item.getDate();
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
            }
            // An empty string hides its line; a null one counts as not empty, as in the other cards.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clPriceInfo, !(priceCalculateStandard != null ? priceCalculateStandard.isEmpty() : false) || !itemPriceInfoHide);
            // The arrow shows only on a card whose age breakdown the adapter opens; the breakdown's own
            // visibility follows the card's isExpanded, which the adapter sets.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivArrow, androidx.databinding.ViewDataBinding.safeUnbox(showPriceDetailInfo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, itemBadgeText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvBadge, !(itemBadgeText != null ? itemBadgeText.isEmpty() : false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaution, itemWarningText);
            // The item's int color is passed as is; with a null item it is 0.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvCaution, itemWarningColor);
            // Visibility comes from hasWarning alone, so a warning text can be set and still be
            // hidden.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCaution, itemHasWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceWon);
            // tvPrice follows priceInfoHide on its own, apart from the clPriceInfo rule above.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPrice, !itemPriceInfoHide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAdult, priceAdultInfo);
            // Each age line is tested separately, so any mix of adult, child and baby lines can be
            // visible.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPriceAdult, !(priceAdultInfo != null ? priceAdultInfo.isEmpty() : false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceChild, priceChildInfo);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPriceChild, !(priceChildInfo != null ? priceChildInfo.isEmpty() : false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceBaby, priceBabyInfo);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPriceBaby, !(priceBabyInfo != null ? priceBabyInfo.isEmpty() : false));
            // The card's title line shows the item's date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDate);
            // The same priceCalculateStandard string shown here also decides whether clPriceInfo
            // is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraveller, priceCalculateStandard);
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
