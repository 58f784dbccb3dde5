/*
 * Binds one EditDayItem to a row of the schedule-editing list. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings later turns that bit into view updates.
 * executeBindings reads every item property once, derives visibility values and flags from them,
 * and then pushes text, backgrounds, selection and visibility to the row's views in one block.
 * mDirtyFlags is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and every access to it is synchronized on the instance. The constructor must
 * call invalidateAll so the first bind happens even before an item is set; with a null item the
 * row shows its plan container and hides the memo title.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemEditSchedulePlanBindingImpl extends TplibItemEditSchedulePlanBinding {

    /**
     * No included layouts are declared, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get fixed slots 13 to 18 here, while views holding binding
        // expressions take slots 0 to 12 and are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_edit_schedule_plan, 13);
        sViewsWithIds.put(R.id.ll_delete, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.tv_empty, 16);
        sViewsWithIds.put(R.id.tv_flight_day, 17);
        sViewsWithIds.put(R.id.tv_section_traffic_day, 18);
    }

    public TplibItemEditSchedulePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 19-slot array (indices 0 to 18) before the private
        // constructor runs, so each view is looked up once per row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TplibItemEditSchedulePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. The casts must follow
        // the superclass parameter order; slots 13 to 18 come from the id table above, for example
        // slot 15 is R.id.btn_delete.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags these views carried at inflation; llEditSchedule's tag is later
        // overwritten with the item's background tag.
        this.clEditSchedule1.setTag(null);
        this.clEditSchedule2.setTag(null);
        this.clEditSchedule3.setTag(null);
        this.clEditSchedule4.setTag(null);
        this.divider.setTag(null);
        this.ivEditScheduleDateCheck.setTag(null);
        this.ivEditScheduleDateDrag.setTag(null);
        this.ivEditSchedulePlanSeq.setTag(null);
        this.llEditSchedule.setTag(null);
        this.tvEditSchedulePlanDesc.setTag(null);
        this.tvEditSchedulePlanMemoDesc.setTag(null);
        this.tvEditSchedulePlanMemoTitle.setTag(null);
        this.tvEditSchedulePlanTitle.setTag(null);
        // Links the root view back to this binding so a later bind call on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((com.valmefen.library.tourplan.model.mioji.EditDayItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.EditDayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSectionTrafficDay = false;
        boolean itemSelected = false;
        boolean itemIndexingItem = false;
        java.lang.String itemDesc = null;
        boolean itemHiddenItem = false;
        boolean itemEditableItem = false;
        boolean itemMemoItem = false;
        java.lang.String itemTitle = null;
        boolean itemFlightDay = false;
        int itemIndexBadgeBgResId = 0;
        java.lang.String itemMemo = null;
        java.lang.String itemBackgroundTag = null;
        boolean itemEmpty = false;
        boolean itemHiddenItemNot = false;
        int checkVisibility = 0;
        int memoTitleVisibility = 0;
        boolean itemMemoItemNot = false;
        boolean itemEmptyNot = false;
        int titleVisibility = 0;
        int itemIndex = 0;
        java.lang.String stringValueOfItemIndex1 = null;
        boolean showFlightDay = false;
        boolean showSectionTrafficDay = false;
        boolean showEmpty = false;
        boolean itemFlightDayNot = false;
        boolean itemMemoEmpty = false;
        boolean itemMemoEmptyNot = false;
        boolean showMemoDesc = false;
        java.lang.String seqText = null;
        boolean notEmptyAndNotFlightDay = false;
        int memoDescVisibility = 0;
        boolean itemSectionTrafficDayNot = false;
        boolean noSpecialDay = false;
        boolean showPlan = false;

        com.valmefen.library.tourplan.model.mioji.EditDayItem item = mItem;
        // Mask 0x5 covers a new item (0x1) and invalidate-all (0x4); either one recomputes every
        // derived value below.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local keeps its default of false, null or 0, so the row
                // is treated as a visible, non-empty, non-flight, non-memo day.
                if (item != null) {
                    // read item.isSectionTrafficDay()
                    itemSectionTrafficDay = item.isSectionTrafficDay();
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                    // read item.isIndexingItem()
                    itemIndexingItem = item.isIndexingItem();
                    // read item.getDesc()
                    itemDesc = item.getDesc();
                    // read item.isHiddenItem()
                    itemHiddenItem = item.isHiddenItem();
                    // read item.isEditableItem()
                    itemEditableItem = item.isEditableItem();
                    // read item.isMemoItem()
                    itemMemoItem = item.isMemoItem();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.isFlightDay()
                    itemFlightDay = item.isFlightDay();
                    // read item.getIndexBadgeBgResId()
                    itemIndexBadgeBgResId = item.getIndexBadgeBgResId();
                    // read item.getMemo()
                    itemMemo = item.getMemo();
                    // read item.getBackgroundTag()
                    itemBackgroundTag = item.getBackgroundTag();
                    // read item.isEmpty()
                    itemEmpty = item.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSectionTrafficDay) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x100 marks an indexing item and is the only way into the index read below;
                // other items get 0x80 and an empty badge text.
                if(itemIndexingItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEditableItem) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMemoItem) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFlightDay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // read !item.isHiddenItem()
            itemHiddenItemNot = !itemHiddenItem;
            // read item.isEditableItem() ? 0 : 4
            checkVisibility = (itemEditableItem) ? (0) : (4);
            // read item.isMemoItem() ? 0 : 8
            memoTitleVisibility = (itemMemoItem) ? (0) : (8);
            // read !item.isMemoItem()
            itemMemoItemNot = !itemMemoItem;
            // read !item.isEmpty()
            itemEmptyNot = !itemEmpty;
            // Bit 0x10, meaning a non-memo item, gates the memo-emptiness check further down,
            // since only non-memo items can show the memo description.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMemoItemNot) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // Bit 0x400, meaning a non-empty item, gates the second flight-day read, so an empty
            // day never reaches the plan-row test.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEmptyNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read !item.isMemoItem() ? 0 : 8
            titleVisibility = (itemMemoItemNot) ? (0) : (8);
        }

        // read String.valueOf(item.getIndex() + 1)
        if((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.getIndex()
                    itemIndex = item.getIndex();
                }

            // The zero-based index is shown one-based: index 0 becomes "1" and index 9 becomes
            // "10".
            stringValueOfItemIndex1 = java.lang.String.valueOf(itemIndex + 1);
        }
        // Each special-day container shows only when its own condition holds and the item is not
        // hidden; for example isFlightDay true with isHiddenItem true gives showFlightDay false.
        if((dirtyFlags & 0x5L) != 0) {
            // read item.isFlightDay() ? !item.isHiddenItem() : false
            showFlightDay = (itemFlightDay) ? (itemHiddenItemNot) : (false);
            // read item.isSectionTrafficDay() ? !item.isHiddenItem() : false
            showSectionTrafficDay = (itemSectionTrafficDay) ? (itemHiddenItemNot) : (false);
            // read item.isEmpty() ? !item.isHiddenItem() : false
            showEmpty = (itemEmpty) ? (itemHiddenItemNot) : (false);
        }
        // isFlightDay is read again here instead of reusing itemFlightDay; with a null item it
        // stays false, so itemFlightDayNot becomes true.
        if((dirtyFlags & 0x400L) != 0) {
            boolean itemFlightDayAgain = false;

                if (item != null) {
                    // read item.isFlightDay()
                    itemFlightDayAgain = item.isFlightDay();
                }

            // read !item.isFlightDay()
            itemFlightDayNot = !itemFlightDayAgain;
        }
        if((dirtyFlags & 0x10L) != 0) {

                // A null memo leaves itemMemoEmpty false, so a non-memo item without a memo still
                // gets showMemoDesc true and memoDescVisibility 0.
                if (itemMemo != null) {
                    // read item.getMemo().isEmpty()
                    itemMemoEmpty = itemMemo.isEmpty();
                }

            // read !item.getMemo().isEmpty()
            itemMemoEmptyNot = !itemMemoEmpty;
        }
        // For a non-memo item the description shows only with memo text, for example memo "" gives
        // showMemoDesc false and memoDescVisibility 8 (View.GONE); a memo item never shows it.
        // seqText falls back to "" for non-indexing items.
        if((dirtyFlags & 0x5L) != 0) {
            // read !item.isMemoItem() ? !item.getMemo().isEmpty() : false
            showMemoDesc = (itemMemoItemNot) ? (itemMemoEmptyNot) : (false);
            // read item.isIndexingItem() ? String.valueOf(item.getIndex() + 1) : ""
            seqText = (itemIndexingItem) ? (stringValueOfItemIndex1) : ("");
            // read !item.isEmpty() ? !item.isFlightDay() : false
            notEmptyAndNotFlightDay = (itemEmptyNot) ? (itemFlightDayNot) : (false);
            if((dirtyFlags & 0x5L) != 0) {
                if(showMemoDesc) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(notEmptyAndNotFlightDay) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            memoDescVisibility = (showMemoDesc) ? (0) : (8);
        }
        // Bit 0x4000000 means the day is neither empty nor a flight day; only then is the
        // section-traffic flag read again to finish the plan-row test.
        if((dirtyFlags & 0x4000000L) != 0) {
            boolean itemSectionTrafficDayAgain = false;

                if (item != null) {
                    // read item.isSectionTrafficDay()
                    itemSectionTrafficDayAgain = item.isSectionTrafficDay();
                }

            // read !item.isSectionTrafficDay()
            itemSectionTrafficDayNot = !itemSectionTrafficDayAgain;
        }
        if((dirtyFlags & 0x5L) != 0) {
            // the plan row is shown only for a day that is neither empty, a flight day nor a section traffic day
            noSpecialDay = (notEmptyAndNotFlightDay) ? (itemSectionTrafficDayNot) : (false);
            if((dirtyFlags & 0x5L) != 0) {
                if(noSpecialDay) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Example: a non-empty, non-flight, non-section-traffic, unhidden day gives showPlan
            // true, and flipping any one of these hides clEditSchedule1.
            showPlan = (noSpecialDay) ? (itemHiddenItemNot) : (false);
        }
        // All view writes sit in this one block under the 0x5 mask, so every view refreshes
        // together after any item change. All four containers take the same background resource
        // name, and each one's visibility comes from its own flag; an empty flight day sets both
        // showEmpty and showFlightDay.
        if ((dirtyFlags & 0x5L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setBackgroundByResName(this.clEditSchedule1, itemBackgroundTag);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clEditSchedule1, showPlan);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setBackgroundByResName(this.clEditSchedule2, itemBackgroundTag);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clEditSchedule2, showEmpty);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setBackgroundByResName(this.clEditSchedule3, itemBackgroundTag);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clEditSchedule3, showFlightDay);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setBackgroundByResName(this.clEditSchedule4, itemBackgroundTag);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clEditSchedule4, showSectionTrafficDay);
            // The divider depends only on the hidden flag.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.divider, itemHiddenItemNot);
            // checkVisibility is 0 (View.VISIBLE) for editable items and 4 (View.INVISIBLE)
            // otherwise, so a non-editable row still reserves the check icon's space.
            this.ivEditScheduleDateCheck.setVisibility(checkVisibility);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivEditScheduleDateCheck, itemSelected);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivEditScheduleDateDrag, itemEditableItem);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setBackground(this.ivEditSchedulePlanSeq, itemIndexBadgeBgResId);
            // The badge text is seqText, so a non-indexing item gets an empty string here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivEditSchedulePlanSeq, seqText);
            // Stores the background tag string as the row's view tag, replacing the null set in
            // the constructor.
            this.llEditSchedule.setTag(itemBackgroundTag);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.convertDashTextToDrawable(this.tvEditSchedulePlanDesc, itemDesc);
            // The description shares titleVisibility, so it appears with the plan title for
            // non-memo items and both are GONE for memo items.
            this.tvEditSchedulePlanDesc.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSchedulePlanMemoDesc, itemMemo);
            this.tvEditSchedulePlanMemoDesc.setVisibility(memoDescVisibility);
            // The same title text goes to the memo title and the plan title. Their visibilities
            // are opposites (memo item: 0 and 8, otherwise 8 and 0), so only one copy shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSchedulePlanMemoTitle, itemTitle);
            this.tvEditSchedulePlanMemoTitle.setVisibility(memoTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSchedulePlanTitle, itemTitle);
            this.tvEditSchedulePlanTitle.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
