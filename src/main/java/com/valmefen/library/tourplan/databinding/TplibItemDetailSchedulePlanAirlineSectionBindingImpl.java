/*
 * Binds one flight section row. It copies a flight section item, a description string and an
 * editable flag onto the views of a constraint layout, and it accepts a view model that it never
 * reads while binding. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and updates
 * only the views whose inputs changed. invalidateAll sets the 0x10 bit, which lies inside every
 * mask that executeBindings tests, so it forces a full rebind; the constructor does this once the
 * views are wired.
 */
package com.valmefen.library.tourplan.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;

/**
 * Bindings depend only on plain variables and watch no observable fields, which is why
 * onFieldChange returns false and the local field count passed up is 0.
 */
public class TplibItemDetailSchedulePlanAirlineSectionBindingImpl extends TplibItemDetailSchedulePlanAirlineSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of the three label views to binding slots 6 to 8. Slots 0 to 5 are
        // filled from the views that carry binding tags, so mapBindings is asked for 9 slots in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail_schedule_airline_line_no_label, 6);
        sViewsWithIds.put(R.id.tv_detail_schedule_airline_terminal_label, 7);
        sViewsWithIds.put(R.id.tv_detail_schedule_airline_gate_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemDetailSchedulePlanAirlineSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 9 views indexed by slot. The
        // private constructor casts those views and hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanAirlineSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or a ClassCastException follows. The
        // arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.valmefen.library.widget.textView.SingleLineDashWrapTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that were located by tag during mapping.
        this.clDetailScheduleAirlineInfo.setTag(null);
        this.ivDetailScheduleAirlineLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sldAirport.setTag(null);
        this.tvDetailScheduleAirlineDesc.setTag(null);
        this.tvDetailScheduleAirlineTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x10 alone is
                // enough because it falls inside the 0x11, 0x14 and 0x12 masks; for example, 0x10
                // & 0x14 = 0x10, so all three update groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare and changes nothing. A
        // value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RouteItem.Flight.Section) variable);
        }
        else if (BR.flightDescription == variableId) {
            setFlightDescription((String) variable);
        }
        else if (BR.isEditable == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Flight.Section Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives the item group: the logo, the airport text, the time text and the
            // ticket-info visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setFlightDescription(@Nullable java.lang.String FlightDescription) {
        this.mFlightDescription = FlightDescription;
        synchronized(this) {
            // Bit 0x2 refreshes only the description text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flightDescription);
        super.requestRebind();
    }
    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            // Bit 0x4 refreshes only the top margin of the airport view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        // executeBindings never reads the view model, so this setter sets no dirty bit and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the same lock the setters use. A setter
            // that runs during binding therefore leaves its bit in place for a later pass instead
            // of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.valmefen.library.tourplan.model.mioji.RouteItem.Flight.Section item = mItem;
        java.lang.String flightDescription = mFlightDescription;
        java.lang.Boolean isEditable = mIsEditable;
        // binding conditions
        java.lang.String itemAllAirPortCityNameAndCode = null;
        java.lang.String itemFlightCorpLogoUrl = null;
        boolean itemHasTicketInfo = false;
        boolean itemFlightCorpLogoUrlIsNotEmpty = false;
        java.lang.String itemFlightTimeInfoItemOverDay = null;
        float sldAirportMarginTop = 0f;

        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String itemFlightTimeInfo = null;
            java.lang.String itemOverDay = null;
            // With a null item, every value keeps its default: no ticket info and null strings.
            if (item != null) {
                itemHasTicketInfo = item.getHasTicketInfo();
                itemFlightTimeInfo = item.getFlightTimeInfo();
                itemOverDay = item.getOverDay();
                itemAllAirPortCityNameAndCode = item.getAllAirPortCityNameAndCode();
                itemFlightCorpLogoUrl = item.getFlightCorpLogoUrl();
            }
            // read item.flightTimeInfo + item.overDay
            itemFlightTimeInfoItemOverDay = itemFlightTimeInfo + itemOverDay;
            // a missing logo URL is not treated as empty
            itemFlightCorpLogoUrlIsNotEmpty = !((itemFlightCorpLogoUrl != null) ? itemFlightCorpLogoUrl.isEmpty() : false);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // read isEditable
            boolean safeUnboxIsEditable = ViewDataBinding.safeUnbox(isEditable);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxIsEditable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read sldAirport.getResources().getDimension(isEditable ? R.dimen.tplib_dp_20 : R.dimen.tplib_dp_0)
            Resources sldAirportResources = sldAirport.getResources();
            // getDimension returns pixels as a float: the tplib_dp_20 dimension when editable,
            // otherwise tplib_dp_0.
            sldAirportMarginTop = sldAirportResources.getDimension(safeUnboxIsEditable ? R.dimen.tplib_dp_20 : R.dimen.tplib_dp_0);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The ticket-info block is hidden unless the item reports ticket info. The logo view
            // is hidden only for an empty URL string.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clDetailScheduleAirlineInfo, itemHasTicketInfo);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivDetailScheduleAirlineLogo, itemFlightCorpLogoUrlIsNotEmpty);
            // The image load runs even when the logo view is hidden or the URL is null. Only the
            // URL and true are passed; the other options are null.
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRoundImage(this.ivDetailScheduleAirlineLogo, itemFlightCorpLogoUrl, null, null, true, null, null);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.sldAirport, itemAllAirPortCityNameAndCode, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirlineTime, itemFlightTimeInfoItemOverDay);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Passes the computed margin as the third argument, with null in every other position.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setLayoutMargin(this.sldAirport, null, null, sldAirportMarginTop, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirlineDesc, flightDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): flightDescription
        flag 2 (0x4L): isEditable
        flag 4 (0x10L): null
        flag 5 (0x20L): isEditable false
        flag 6 (0x40L): isEditable true
      flag mapping end
    */
}
