/*
 * Implements the station row binding: it maps the inflated views into an array, pushes the current
 * RouteItem.Station into texts and visibilities, and forwards taps to the DetailScheduleViewModel.
 * Each setter stores a variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and reapplies only what depends on them.
 * Bit 0x1 marks the item, 0x2 the view model and 0x4 a full refresh, while 0x8 or 0x10 are set
 * locally to record which isLastSlot branch was taken. Click listeners are attached on a full
 * refresh and read mItem and mViewModel at tap time.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both tap callbacks route back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class TplibItemDetailSchedulePlanStationBindingImpl extends TplibItemDetailSchedulePlanStationBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag and fill slots 9 to 13 of the
     * bindings array; none of them has a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 9);
        sViewsWithIds.put(R.id.gl_bottom, 10);
        sViewsWithIds.put(R.id.gl_left, 11);
        sViewsWithIds.put(R.id.gl_right, 12);
        sViewsWithIds.put(R.id.tv_debug_position, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source id 2 is for taps on ivMore and sends ClickType.MORE; mCallbackItem, source id 1, goes
     * on the scl container and sends ClickType.ITEM.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackMore;
    @Nullable
    private final android.view.View.OnClickListener mCallbackItem;

    public TplibItemDetailSchedulePlanStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into a 14-slot array. Slot 0 is the root ConstraintLayout,
        // slots 1 to 8 are the bound views, and slots 9 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order, for example glBottom
        // is slot 10 and glTop is slot 9; a mismatch throws ClassCastException or wires the wrong
        // view. The 0 means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // mapBindings located these views by their binding tags; clearing them leaves the view
        // tags null for other code.
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scl.setTag(null);
        this.tvDetailScheduleAirportCategory.setTag(null);
        this.tvDetailScheduleAirportCity.setTag(null);
        this.tvDetailScheduleAirportTitle.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for this view returns
        // this instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallbackMore = new OnClickListener(this, 2);
        // Both listener objects are created once and reused; a rebind reattaches them only when
        // the full-refresh bit is set.
        mCallbackItem = new OnClickListener(this, 1);
        // Forces the first executeBindings to apply the item-dependent views and attach the
        // listeners, even before any setter runs.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4, the full-refresh bit. Every view check in
     * executeBindings tests 0x5 or 0x4, so both groups run again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has marked work that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches an untyped variable by its BR id; a value of the wrong class for a known id
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Station) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit, then notifyPropertyChanged tells observers of
     * this binding, and requestRebind schedules executeBindings to apply the new station.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Station Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings never acts on it alone, so a new view model
            // only changes which object the next tap reaches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // marks fresh work for another pass instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so every value below comes from the same station even
        // if setItem runs meanwhile.
        com.valmefen.library.tourplan.model.mioji.RouteItem.Station item = mItem;
        // localize variables for thread safety
        // item.getStationTitle()
        java.lang.String itemStationTitle = null;
        // item.isLastSlot()
        boolean itemLastSlot = false;
        // item.getMarkerIndex()
        int itemMarkerIndex = 0;
        // item.getAirPortDescription(", ")
        java.lang.String itemAirPortDescription = null;
        // item.isFirst()
        boolean itemIsFirst = false;
        // !item.isFirst()
        boolean itemIsFirstItemNotItemIsFirst = false;
        // item.getName()
        java.lang.String itemName = null;
        // item.getMoreMenuList()
        java.util.List<java.lang.String> itemMoreMenuList = null;
        // item.getMoreMenuList() != null ? item.getMoreMenuList().isEmpty() : false
        boolean itemMoreMenuListEmpty = false;
        // String.valueOf(item.getMarkerIndex() + 1)
        java.lang.String itemMarkerIndexString = null;
        // !(item != null ? item.isEditableItem() : false)
        boolean itemNotEditableItem = false;
        // !(item.isLastSlot() ? !item.isEditableItem() : false)
        boolean vLineBottomVisible = false;

        // Runs on an item change (0x1) or a full refresh (0x4); a view model change alone skips
        // it. With a null item every read keeps its default: texts null, flags false, marker index
        // 0, so the sequence text becomes "1".
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getStationTitle()
                    itemStationTitle = item.getStationTitle();
                    // read item.isLastSlot()
                    itemLastSlot = item.isLastSlot();
                    // read item.getMarkerIndex()
                    itemMarkerIndex = item.getMarkerIndex();
                    // read item.getAirPortDescription(", ")
                    itemAirPortDescription = item.getAirPortDescription(", ");
                    // read item.isFirst()
                    itemIsFirst = item.isFirst();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getMoreMenuList()
                    itemMoreMenuList = item.getMoreMenuList();
                }
            // Records the isLastSlot branch in 0x10 or 0x8, so the next block knows whether
            // isEditableItem must be read.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLastSlot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !item.isFirst()
                itemIsFirstItemNotItemIsFirst = !itemIsFirst;
                // read item.getMoreMenuList().isEmpty()
                itemMoreMenuListEmpty = itemMoreMenuList != null ? itemMoreMenuList.isEmpty() : false;
                // read String.valueOf(item.getMarkerIndex() + 1)
                itemMarkerIndexString = java.lang.String.valueOf(itemMarkerIndex + 1);
        }
        // isEditableItem is read only for the last slot. For other items itemNotEditableItem stays
        // false, and it is unused in that case anyway.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !(item != null ? item.isEditableItem() : false)
                itemNotEditableItem = !(item != null ? item.isEditableItem() : false);
        }
        // The bottom line is hidden only for a last slot that is not editable. For example, a last
        // slot with editable false gives itemNotEditableItem true, so vLineBottomVisible is false.
        // A last slot that is editable, or any other slot, keeps the line visible.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !(item.isLastSlot() ? !item.isEditableItem() : false)
                vLineBottomVisible = !(itemLastSlot ? itemNotEditableItem : false);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, itemMarkerIndexString);
            // ivMore is hidden only for a non-null, empty menu list. A null list leaves
            // itemMoreMenuListEmpty false, so the button stays visible.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, !itemMoreMenuListEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirportCategory, itemAirPortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirportCity, itemStationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirportTitle, itemName);
            // The connector line above the row is hidden for the first item and shown for all
            // others, including a null item.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemIsFirstItemNotItemIsFirst);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, vLineBottomVisible);
        }
        // Listeners are attached only on a full refresh, because the listener objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.ivMore.setOnClickListener(mCallbackMore);
            this.scl.setOnClickListener(mCallbackItem);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.Station item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



        // mViewModel and mItem are read at tap time, so the latest setters apply without
        // reattaching listeners. With no view model set the tap is dropped, while a null item is
        // still passed through.
        switch(sourceId) {
            // Source 2 comes from ivMore and reports the MORE click type.
            case 2: {
                // viewModel.clickItem(view,item,DetailScheduleViewModel.ClickType.MORE)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            // Source 1 comes from the scl container and reports the ITEM click type.
            case 1: {
                // viewModel.clickItem(view,item,DetailScheduleViewModel.ClickType.ITEM)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: viewModel
        0x4L: null
        0x8L: !item.isLastSlot()
        0x10L: item.isLastSlot()
    flag mapping end*/
}
