/*
 * Implements the airport row binding: it maps the layout's views, tracks changed values in a bit
 * mask, and on each rebind copies fields from the Airport item into the views. The bits are 0x1
 * for the item, 0x2 for the view model and 0x4 for a full refresh. Setters set a bit and request a
 * rebind, and executeBindings clears the mask under the lock and then updates only what the bits
 * ask for. Two click listeners, created once in the constructor, are attached on a full refresh
 * and forward taps on the card and the more icon to the view model's clickItem with the current
 * item.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

public class TplibItemDetailSchedulePlanAirportBindingImpl extends TplibItemDetailSchedulePlanAirportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Their slots 9 to 13 in the bindings
        // array come after the tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 9);
        sViewsWithIds.put(R.id.gl_bottom, 10);
        sViewsWithIds.put(R.id.gl_left, 11);
        sViewsWithIds.put(R.id.gl_right, 12);
        sViewsWithIds.put(R.id.tv_debug_position, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Listener with source id 1, for the shadow card. mCallback35 carries id 2 for the more icon,
     * and _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TplibItemDetailSchedulePlanAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen slots cover the nine tagged views plus the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags these views carried once mapBindings has located them.
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.tvDetailScheduleAirportCategory.setTag(null);
        this.tvDetailScheduleAirportCity.setTag(null);
        this.tvDetailScheduleAirportTitle.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 1);
        // Starts from the full-refresh bit so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, since a full refresh covers item and
                // view model too. The 0x4 bit also passes every 0x5 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts as pending, including the view-model bit that no
            // view reads, until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the id from the BR table to the typed setter and returns false for an unknown id,
        // so the caller can tell the variable is not part of this layout. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Airport) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Airport Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings tests this bit, together with 0x4, before reading the item again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit triggers no view update in executeBindings. The view model is read only
            // when a click is handled, so a new one takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask inside the lock, so a setter running during the update
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.Airport item = mItem;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        java.lang.String itemAirportTitle = null;
        boolean itemLastSlot = false;
        int itemMarkerIndex = 0;
        java.lang.String itemAirPortDescription = null;
        boolean itemFirst = false;
        java.lang.String itemAirPortName = null;
        java.lang.String stringValueOfItemMarkerIndexInt1 = null;
        boolean itemFirstNot = false;
        boolean itemMoreMenuListIsEmptyNot = false;
        boolean itemEditableItemNot = false;
        boolean vLineBottomVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every read keeps its default: the sequence label becomes
                // String.valueOf(0 + 1) = "1", setVisible gets true for both the top line and the
                // more icon, and the three texts receive null. A non-null item with markerIndex 2
                // shows "3". A null menu list also counts as not empty, so only an existing empty
                // list passes false to the more icon.
                if (item != null) {
                    // read item.airportTitle
                    itemAirportTitle = item.getAirportTitle();
                    // read item.lastSlot
                    itemLastSlot = item.isLastSlot();
                    // read item.markerIndex
                    itemMarkerIndex = item.getMarkerIndex();
                    // read item.getAirPortDescription(", ")
                    itemAirPortDescription = item.getAirPortDescription(", ");
                    // read item.first
                    itemFirst = item.isFirst();
                    // read item.getAirPortName()
                    itemAirPortName = item.getAirPortName();
                    // read item.moreMenuList
                    itemMoreMenuList = item.getMoreMenuList();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Records which side of the lastSlot condition is taken, so editableItem is read
                // only when lastSlot is true.
                if(itemLastSlot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read String.valueOf(item.markerIndex + 1)
                stringValueOfItemMarkerIndexInt1 = java.lang.String.valueOf(itemMarkerIndex + 1);
                // read !(item.first)
                itemFirstNot = !itemFirst;
                // read !(item.moreMenuList.isEmpty())
                itemMoreMenuListIsEmptyNot = !(itemMoreMenuList != null ? itemMoreMenuList.isEmpty() : false);
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // read !(item.editableItem)
                itemEditableItemNot = !(item != null ? item.isEditableItem() : false);
        }

        // The bottom line gets false only for a last slot that is not editable. lastSlot true with
        // editableItem false gives !(true), which is false. lastSlot false gives !(false), which
        // is true whatever editableItem is.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !((item.lastSlot) ? (!(item.editableItem)) : (false))
                vLineBottomVisible = !(itemLastSlot ? itemEditableItemNot : false);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All seven view updates hang on the item bit, so changing the item rewrites every
            // text and visibility together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, stringValueOfItemMarkerIndexInt1);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, itemMoreMenuListIsEmptyNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirportCategory, itemAirPortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirportCity, itemAirportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleAirportTitle, itemAirPortName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemFirstNot);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, vLineBottomVisible);
        }
        // Listeners are attached only on a full refresh. Because they read mItem and mViewModel at
        // click time, later setItem or setViewModel calls need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback35);
            this.scl.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.Airport item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the shadow card and 2 is the more icon. The local copies taken above keep
        // one click consistent if a setter runs meanwhile.
        switch(sourceId) {
            case 1: {
                // event viewModel::clickItem (, item, ClickType.ITEM)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the tap is dropped. The item is passed through as is, so
                // clickItem can receive null.
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 2: {
                // event viewModel::clickItem (, item, ClickType.MORE)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Same arguments as the card tap except the MORE click type.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
        }
        return;
    }
}
