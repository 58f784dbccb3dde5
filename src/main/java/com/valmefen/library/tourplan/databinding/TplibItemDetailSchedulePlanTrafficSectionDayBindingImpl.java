/*
 * Binds one day-section row of a traffic schedule list to a `RouteItem.SectionTrafficDay` item,
 * setting the row's title text and the visibility of its badge, icon, card and connector lines.
 * The constructor maps the root view into a 12-slot array and hands the views to the base class.
 * It then calls `invalidateAll` so the first pass draws everything. `setItem` sets dirty bit 0x1
 * and `invalidateAll` sets 0x4. `executeBindings` takes a snapshot of the bits and clears them
 * under a lock, and it recomputes every view only when one of those two bits is set. The view
 * model is stored but neither triggers a rebind nor is read while binding.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.widget.InterparkFont;

public class TplibItemDetailSchedulePlanTrafficSectionDayBindingImpl extends TplibItemDetailSchedulePlanTrafficSectionDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views with an id that receive no data (slots 6 to 11); slots 0 to 5 are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 6);
        sViewsWithIds.put(R.id.gl_bottom, 7);
        sViewsWithIds.put(R.id.gl_left, 8);
        sViewsWithIds.put(R.id.gl_right, 9);
        sViewsWithIds.put(R.id.tv_detail_schedule_airline_notice, 10);
        sViewsWithIds.put(R.id.tv_debug_position, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TplibItemDetailSchedulePlanTrafficSectionDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 for the root, slots 1 to 5 for bound views
        // and slots 6 to 11 from `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanTrafficSectionDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why `onFieldChange` returns
        // false; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the markers on the located views once they are mapped into fields.
        this.ebwrv.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first bind fills every view even before `setItem` is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; pending bits are dropped, but 0x4 alone passes the 0x5
                // mask, so everything is recomputed anyway.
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
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTrafficDay) variable);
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
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTrafficDay Item) {
        // A null item is accepted: it binds a null title and colour 0, hides the badge, icon and
        // card, and shows both lines, because `first` and `lastSlot` default to false.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and sends no notification, so nothing is
        // redrawn.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a `setItem` from another thread
        // during binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTrafficTitle = null;
        java.lang.String itemOverdayTransferYn = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTrafficDay item = mItem;
        boolean itemFirst = false;
        int itemTitleTextColor = 0;
        boolean itemLastSlot = false;
        boolean itemOverdayTransferYnEqualsY = false;
        boolean notItemFirst = false;
        boolean notItemLastSlot = false;
        boolean lineBottomVisible = false;

        // 0x5 combines the item bit (0x1) and the full-rebind bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.overdayTransferYn
                    itemOverdayTransferYn = item.getOverdayTransferYn();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.first
                    itemFirst = item.isFirst();
                    // read item.trafficTitle
                    itemTrafficTitle = item.getTrafficTitle();
                }


                // read item.overdayTransferYn == "Y"
                itemOverdayTransferYnEqualsY = "Y".equals(itemOverdayTransferYn);
                // read !item.first
                notItemFirst = !itemFirst;
            // Bits 0x10 and 0x8 are only set on the local copy and just record which branch
            // applies for this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(notItemFirst) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // `lastSlot` is read only for rows that are not first, since the bottom-line result
        // ignores it otherwise.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.lastSlot
                    itemLastSlot = item.isLastSlot();
                }


                // read !item.lastSlot
                notItemLastSlot = !itemLastSlot;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read !item.first ? !item.lastSlot : false
                lineBottomVisible = ((notItemFirst) ? (notItemLastSlot) : (false));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same flag shows or hides the badge, icon and card together.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ebwrv, itemOverdayTransferYnEqualsY);
            // The font and the last two arguments are the same for every item; only the title and
            // colour vary.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemTrafficTitle, itemTitleTextColor, InterparkFont.FontType.BOLD, "", java.lang.Boolean.FALSE);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivDetailScheduleSeq, itemOverdayTransferYnEqualsY);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.scl, itemOverdayTransferYnEqualsY);
            // The top line is shown for every row except the first.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, notItemFirst);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, lineBottomVisible);
        }
    }
    /**
     * Starts with every bit set, then the constructor's `invalidateAll` replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): !item.first ? !item.lastSlot : false
        flag 4 (0x10L): !item.first ? !item.lastSlot : false
    flag mapping end*/
}
