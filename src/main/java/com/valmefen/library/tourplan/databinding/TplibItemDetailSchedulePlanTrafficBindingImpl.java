/*
 * Concrete binding for the traffic row: it takes the views from the inflated hierarchy, tracks
 * changed inputs in a dirty-flag bit mask, and on each rebind pushes the item's title and
 * first-row state into the views. The item and view model setters set a bit and request a rebind.
 * executeBindings reads and clears the mask under a lock and updates only the views whose inputs
 * changed. A tap on the move-place container goes through one callback object into the view
 * model's clickItem, passing the current item and the find-road click type.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanTrafficBindingImpl extends TplibItemDetailSchedulePlanTrafficBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback112;

    public TplibItemDetailSchedulePlanTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, cover every view the base class exposes plus the root;
        // mapBindings fills them before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping keeps the layout's binding markers from staying on the
        // views.
        this.mboundView0.setTag(null);
        this.tvDetailScheduleMovePlace.setTag(null);
        this.tvDetailScheduleMovePlaceTitle.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Marks the initial state dirty, so the first pass installs the click listener and sets
        // the title and line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; because mask 0x5 includes it, a full invalidation still
                // recomputes the item-driven views.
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
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Traffic) variable);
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
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Traffic Item) {
        this.mItem = Item;
        // Synchronized because executeBindings reads and clears the same mask under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind runs on a later frame, so several setter calls in a row can share one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        // Bit 0x2 is in no mask tested in executeBindings, so a new view model changes no view;
        // the click handler just reads the new value on the next tap.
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
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a new bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.Traffic item = mItem;
        java.lang.String itemTrafficTitle = null;
        boolean notItemFirst = false;
        boolean itemFirst = false;

        // Mask 0x5 is the item bit plus the initial bit. With a null item the title stays null and
        // itemFirst stays false, so notItemFirst is true.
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
        // The listener is set only on the initial pass, since mCallback112 never changes
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDetailScheduleMovePlace.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailScheduleMovePlaceTitle, itemTrafficTitle);
            // vLine receives notItemFirst. For example, an item with isFirst true passes false,
            // while any other item or a null item passes true.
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
        com.valmefen.library.tourplan.model.mioji.RouteItem.Traffic item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the tap does nothing; the item is forwarded even when it is null.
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
