/*
 * Binds one tappable TextView, the layout root, to a schedule city entry and a view model. Each
 * setter records which input changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the object lock, then refreshes only
 * the views tied to the set bits. Text, text color, background and font all follow the item's
 * selected state, while the click listener is attached only on a full pass. A click reads the view
 * model and item as they are at that moment and hands both to the view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

/**
 * Implements the click callback interface so that mCallback1 can route taps on the root back into
 * _internalCallbackOnClick.
 */
public class TplibItemDetailScheduleProductTabBindingImpl extends TplibItemDetailScheduleProductTabBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root is looked up by id; the root sits at index 0 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TplibItemDetailScheduleProductTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 1 slot, index 0 being the root
        // TextView, before the private constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailScheduleProductTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clearing the tag drops the marker used while mapping the views; setRootTag then records
        // this binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full binding pass; the view shows nothing bound until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x4 = 0x4, so the next pass rewrites every view and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave everything untouched and return false; a value of the wrong type for a
        // known id fails with ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryCity) variable);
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
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryCity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass refreshes text, color,
            // background and font but does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask tested in executeBindings, so no view changes; the new
            // view model still takes effect because the click handler reads mViewModel when the
            // tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is watched and this
        // never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock, so a setter that runs during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemCityName = null;
        boolean mItemIsSelected = false;
        com.valmefen.library.widget.InterparkFont.FontType mItemIsSelectedFontTypeBOLDFontTypeREGULAR = null;
        android.graphics.drawable.Drawable mItemIsSelectedBackgroundDrawable = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryCity mItem = this.mItem;
        int mboundView0AndroidColorCColorCFfffffMboundView0AndroidColorCColorC666666 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the name stays null and isSelected stays false, so the view
                // shows no text in the unselected style: the second drawable, the second color and
                // REGULAR font.
                if (mItem != null) {
                    // read item.cityName
                    mItemCityName = mItem.getCityName();
                    // read item.isSelected
                    mItemIsSelected = mItem.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(mItemIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read item.isSelected ? InterparkFont.FontType.BOLD : InterparkFont.FontType.REGULAR
                mItemIsSelectedFontTypeBOLDFontTypeREGULAR = ((mItemIsSelected) ? (com.valmefen.library.widget.InterparkFont.FontType.BOLD) : (com.valmefen.library.widget.InterparkFont.FontType.REGULAR));
                // read AppCompatResources.getDrawable(mboundView0.getContext(), item.isSelected ? @drawable/tplib_shape_corner_radius_6_dp_8b6bff : @drawable/tplib_shape_corner_radius_6_dp_f3f3f3)
                mItemIsSelectedBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ((mItemIsSelected) ? (R.drawable.tplib_shape_corner_radius_6_dp_8b6bff) : (R.drawable.tplib_shape_corner_radius_6_dp_f3f3f3)));
                // read item.isSelected ? @color/tplib_c_ffffff : @color/tplib_c_666666
                mboundView0AndroidColorCColorCFfffffMboundView0AndroidColorCColorC666666 = ((mItemIsSelected) ? (getColorFromResource(mboundView0, R.color.tplib_c_ffffff)) : (getColorFromResource(mboundView0, R.color.tplib_c_666666)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a selected item gets the first drawable, the first color and BOLD; an
            // unselected one gets the second drawable, the second color and REGULAR.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mItemIsSelectedBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mItemCityName);
            this.mboundView0.setTextColor(mboundView0AndroidColorCColorCFfffffMboundView0AndroidColorCColorC666666);
                // The font type enum is passed to setTextFont by its constant name as a string.
                com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextFont(this.mboundView0, mItemIsSelectedFontTypeBOLDFontTypeREGULAR.name());
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // later invalidateAll calls, never on item or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryCity item = mItem;



        // A null view model makes the tap a no-op; the item is passed on as is, so the view model
        // may receive null; sourceId is not checked since there is one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickInventoryCity(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): item.isSelected branches
    flag mapping end*/
}
