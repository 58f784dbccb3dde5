/*
 * Fills the flight-day row from a RouteItem.FlightDay. setItem sets bit 0x1 and requests a pass,
 * and executeBindings writes the title with fixed badge arguments and toggles the two line views.
 * Bit 0x4 stands for a full rebind, and 0x5 for any pass that must reread the item. The view model
 * is only stored: nothing in this row reads it, and setting it neither sets a bit nor requests a
 * pass.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.widget.InterparkFont;

public class TplibItemDetailSchedulePlanAirlineDayBindingImpl extends TplibItemDetailSchedulePlanAirlineDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here the card and the notice text view are found by id only (slots 4 to 11) and are
        // never written during binding. Slots 0 to 3 hold the root, the two line views and the
        // title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scl, 4);
        sViewsWithIds.put(R.id.gl_top, 5);
        sViewsWithIds.put(R.id.gl_bottom, 6);
        sViewsWithIds.put(R.id.gl_left, 7);
        sViewsWithIds.put(R.id.gl_right, 8);
        sViewsWithIds.put(R.id.iv_detail_schedule_seq, 9);
        sViewsWithIds.put(R.id.tv_detail_schedule_airline_notice, 10);
        sViewsWithIds.put(R.id.tv_debug_position, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TplibItemDetailSchedulePlanAirlineDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanAirlineDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.ebwrv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x4 is set, and the 0x5 checks treat it as item-dirty, so the first pass
                // binds every view.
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
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.FlightDay) variable);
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
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.FlightDay Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        // Unlike setItem, no dirty bit, property notification or rebind follows, so changing only
        // the view model never refreshes the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.FlightDay item = mItem;
        boolean itemIsNotLastSlot = false;
        int itemTitleTextColor = 0;
        java.lang.String itemFlightTitle = null;
        boolean itemIsFirst = false;
        boolean itemIsNotFirst = false;
        boolean itemLineBottomVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves isFirst false, so vLine shows. isLastSlot then also reads as
                // false, so vLineBottom shows too.
                if (item != null) {
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.flightTitle
                    itemFlightTitle = item.getFlightTitle();
                    // read item.isFirst
                    itemIsFirst = item.isFirst();
                }


                // read !item.isFirst
                itemIsNotFirst = !itemIsFirst;


                if ((dirtyFlags & 0x5L) != 0) {

                        // 0x10 marks a row that is not first, the only case in which isLastSlot is
                        // read.
                        if(itemIsNotFirst) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read !item.isLastSlot
                itemIsNotLastSlot = !(item != null ? item.isLastSlot() : false);
        }
        // The bottom line is !isFirst && !isLastSlot. The first row hides both lines, because the
        // value keeps its false default. A middle row shows both. A last row that is not first
        // shows vLine and hides vLineBottom.
        if ((dirtyFlags & 0x5L) != 0 && itemIsNotFirst) {
                // read !item.isFirst && !item.isLastSlot
                itemLineBottomVisible = itemIsNotLastSlot;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemFlightTitle, itemTitleTextColor, InterparkFont.FontType.BOLD, "", false);
            // vLine is hidden only for the first row.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemIsNotFirst);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, itemLineBottomVisible);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
