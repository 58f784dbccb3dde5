/*
 * Concrete binding for the section traffic row, working like the plain traffic row but reading a
 * section traffic item. Setters record a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the mask under a lock, sets the title and top line from the item, and on
 * the first pass only installs the click listener. A tap on the move-place container calls the
 * view model's clickItem with the clicked view, the current item and the find-road click type.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanTrafficSectionBindingImpl extends TplibItemDetailSchedulePlanTrafficSectionBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line_bottom, 4);
        sViewsWithIds.put(R.id.fl_traffic, 5);
        sViewsWithIds.put(R.id.tv_debug_position, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public TplibItemDetailSchedulePlanTrafficSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a seven-slot array that the private
        // constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanTrafficSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable local fields means onFieldChange is never given real work and
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are captured so they are not left on the
        // views.
        this.mboundView0.setTag(null);
        this.tvDetailScheduleMovePlace.setTag(null);
        this.tvDetailScheduleMovePlaceTitle.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation no listener and no title would be set until a setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x4. The item-driven branch tests 0x5, which contains
                // 0x4, so it still runs on a full invalidation.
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
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTraffic) variable);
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
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTraffic Item) {
        this.mItem = Item;
        // The same lock guards executeBindings' read-and-clear of the mask, so the bit cannot be
        // lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Posts the rebind for a later frame, so setting both the item and the view model back to
        // back can lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        // Setting this changes no view, since bit 0x2 is not tested in executeBindings; the next
        // tap simply uses the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask in one locked step keeps any change made during the pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTraffic item = mItem;
        java.lang.String itemTrafficTitle = null;
        boolean notItemFirst = false;
        boolean itemFirst = false;

        // Mask 0x5 covers the item and initial bits. A null item leaves the title null and
        // itemFirst false, so the title is cleared and notItemFirst becomes true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.traffic_title
                    itemTrafficTitle = item.getTrafficTitle();
                    // read item.first
                    itemFirst = item.isFirst();
                }
            // read !item.first
            notItemFirst = !itemFirst;
        }
        // Only the initial pass sets the listener, because mCallback181 is fixed for the binding's
        // lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDetailScheduleMovePlace.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleMovePlaceTitle, itemTrafficTitle);
            // For example, an item whose isFirst is true passes false to vLine, while a later row
            // or a missing item passes true.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, notItemFirst);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.SectionTraffic item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A missing view model drops the tap; a null item is still passed on.
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem(callbackArg_0, item, (com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.FIND_ROAD));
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
