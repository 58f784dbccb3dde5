/*
 * Binds one calendar day cell for picking hotel dates. The date text and its colour come from a
 * HotelDate item, while enabled and selected state, the marker views and the check-in/out label
 * come from an AddHotelViewModel queried with that item. Clicks on vSquare are forwarded to the
 * view model's clickHotelDate. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the instance lock and re-sets only the
 * views whose inputs changed. Both variables may be null, and views then receive default values.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the generated Listener interface so that mCallback1 routes clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class TplibItemAddHotelDateForCalendarBindingImpl extends TplibItemAddHotelDateForCalendarBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl_center, 7);
        sViewsWithIds.put(R.id.gl_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TplibItemAddHotelDateForCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, hold every view the constructor reads from the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TplibItemAddHotelDateForCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields (count 0), which matches onFieldChange always
        // returning false. The order of the slot arguments must match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. The same is done for each
        // tagged view below.
        this.mRootLayout.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDate.setTag(null);
        this.vLeft.setTag(null);
        this.vRight.setTag(null);
        this.vRound.setTag(null);
        this.vSquare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Sets the CONTEXT bit so that the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and 0x5 masks, so a full invalidation re-sets
                // every view.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not accepted.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel.HotelDate) variable);
        }
        else if (BR.hotelVM == variableId) {
            setHotelVM((com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel.HotelDate Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers both the item-only block (0x5) and the view-model block (0x7),
            // because the view-model queries take the item as an argument.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHotelVM(@Nullable com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel HotelVM) {
        this.mHotelVM = HotelVM;
        synchronized(this) {
            // Bit 0x2 reruns only the 0x7 block. The date text and colour are not recomputed when
            // only the view model changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotelVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateText = null;
        boolean itemIsHoliday = false;
        com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel.HotelDate item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel hotelVM = mHotelVM;
        java.lang.String hotelVMGetCheckInOutTextItem = null;
        boolean hotelVMIsSelectedHotelDateItem = false;
        boolean hotelVMIsSelectableHotelDate = false;
        boolean hotelVMIsHotelSelectedViewVisibleTrueItem = false;
        boolean hotelVMIsHotelSelectedViewVisibleFalseItem = false;
        boolean hotelVMIsHotelCheckInDateItem = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The date text and holiday flag are read only when the item or the context changed. A
            // null item leaves the text null and the holiday flag false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.isHoliday
                    itemIsHoliday = item.isHoliday();
                    // read item.dateText
                    itemDateText = item.getDateText();
                }
                // Records a derived bit that picks the colour resource below: 0x10 for holiday,
                // 0x8 for normal.
                if(itemIsHoliday) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // With a null view model every flag stays false and the label stays null. tvDate is
            // then disabled and unselected, and vSquare is not clickable.
            if (hotelVM != null) {
                // read hotelVM.isHotelSelectedViewVisible(true, item)
                hotelVMIsHotelSelectedViewVisibleTrueItem = hotelVM.isHotelSelectedViewVisible(true, item);
                // read hotelVM.isSelectedHotelDate(item)
                hotelVMIsSelectedHotelDateItem = hotelVM.isSelectedHotelDate(item);
                // read hotelVM.getCheckInOutText(item)
                hotelVMGetCheckInOutTextItem = hotelVM.getCheckInOutText(item);
                // read hotelVM.isHotelSelectedViewVisible(false, item)
                hotelVMIsHotelSelectedViewVisibleFalseItem = hotelVM.isHotelSelectedViewVisible(false, item);
                // read hotelVM.isSelectableHotelDate(item)
                hotelVMIsSelectableHotelDate = hotelVM.isSelectableHotelDate(item);
                // read hotelVM.isHotelCheckInDate(item)
                hotelVMIsHotelCheckInDateItem = hotelVM.isHotelCheckInDate(item);
            }

                if((dirtyFlags & 0x7L) != 0) {
                    // Bit 0x20 is set only when the date is not the check-in date. That bit is
                    // what allows isHotelCheckOutDate to be queried below.
                    if(hotelVMIsHotelCheckInDateItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        int tvDateColorHoliday = 0;
        int tvDateColorNormal = 0;
        boolean hotelVMIsHotelCheckOutDateItem = false;
        boolean vRoundVisible = false;

        // isHotelCheckOutDate is called only for non-check-in dates. For a check-in date it stays
        // false, and vRound's visibility does not depend on it.
        if ((dirtyFlags & 0x20L) != 0) {
            if (hotelVM != null) {
                // read hotelVM.isHotelCheckOutDate(item)
                hotelVMIsHotelCheckOutDateItem = hotelVM.isHotelCheckOutDate(item);
            }
        }
        if((dirtyFlags & 0x10L) != 0) {
                tvDateColorHoliday = R.color.tplib_selector_color_calendar_holiday;
        }
        if((dirtyFlags & 0x8L) != 0) {
                tvDateColorNormal = R.color.tplib_selector_color_calendar_normal;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read hotelVM.isHotelCheckInDate(item) ? true : hotelVM.isHotelCheckOutDate(item)
                vRoundVisible = hotelVMIsHotelCheckInDateItem ? true : hotelVMIsHotelCheckOutDateItem;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hotelVMGetCheckInOutTextItem);
                this.tvDate.setEnabled(hotelVMIsSelectableHotelDate);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvDate, hotelVMIsSelectedHotelDateItem);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLeft, hotelVMIsHotelSelectedViewVisibleTrueItem);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vRight, hotelVMIsHotelSelectedViewVisibleFalseItem);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vRound, vRoundVisible);
                // The click listener is attached with a clickable flag equal to selectability, so
                // unselectable dates are not clickable.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.vSquare, mCallback1, hotelVMIsSelectableHotelDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDateText);
                // Only the colour whose derived bit was set is non-zero. For example, a holiday
                // sets 0x10, which assigns tvDateColorHoliday, and the ternary then picks that
                // same value.
                com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColorList(this.tvDate, itemIsHoliday ? tvDateColorHoliday : tvDateColorNormal);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel.HotelDate item = mItem;
        // hotelVM
        com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel hotelVM = mHotelVM;
        // hotelVM != null
        boolean hotelVMJavaLangObjectNull = false;

        hotelVMJavaLangObjectNull = (hotelVM) != (null);
        // With no view model the click is ignored.
        if (java.lang.Boolean.valueOf(hotelVMJavaLangObjectNull)) {
            hotelVM.clickHotelDate(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): hotelVM
        flag 2 (0x4L): android.databinding.ViewDataBinding.CONTEXT
        flag 3 (0x8L): item.isHoliday ? holiday color : normal color
        flag 4 (0x10L): item.isHoliday ? holiday color : normal color
        flag 5 (0x20L): hotelVM.isHotelCheckInDate(item) ? true : hotelVM.isHotelCheckOutDate(item)
        flag 6 (0x40L): hotelVM.isHotelCheckInDate(item) ? true : hotelVM.isHotelCheckOutDate(item)
    flag mapping end*/
}
