/*
 * Connects the detail-plan layout to a DetailScheduleViewModel and to a nested binding for an
 * included day-header layout. Three observable slots track the nested binding (0), the view
 * model's daySticky LiveData (1) and its isMapClose LiveData (2). Changes in these slots, and
 * setViewModel, OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits and re-reads only the affected LiveData. It then updates the sticky header item and its
 * container's visibility and the arrow rotation, and finally runs the nested binding.
 * Invalidation, pending checks and the lifecycle owner are passed on to the nested binding so both
 * stay in step.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentDetailPlanBindingImpl extends TplibFragmentDetailPlanBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the bindings array; the container in slot 4 holds the included header
        // layout, whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(4, 
            new String[] {"tplib_item_detail_schedule_day_header"},
            new int[] {5},
            new int[] {R.layout.tplib_item_detail_schedule_day_header});
        // Views reached by id fill slots 6 to 20; slots 0 to 5 come from tags and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_detail_schedule_list, 6);
        sViewsWithIds.put(R.id.cl, 7);
        sViewsWithIds.put(R.id.cl_map_parent, 8);
        sViewsWithIds.put(R.id.cl_detail_schedule_map, 9);
        sViewsWithIds.put(R.id.cl_map, 10);
        sViewsWithIds.put(R.id.rcl_detail_schedule_map, 11);
        sViewsWithIds.put(R.id.cl_marker_container, 12);
        sViewsWithIds.put(R.id.iv_result_summary_marker, 13);
        sViewsWithIds.put(R.id.tv_result_summary_marker, 14);
        sViewsWithIds.put(R.id.v_map_top_line, 15);
        sViewsWithIds.put(R.id.v_map_bottom_line, 16);
        sViewsWithIds.put(R.id.cl_map_cover_left, 17);
        sViewsWithIds.put(R.id.v_left, 18);
        sViewsWithIds.put(R.id.cl_map_cover_right, 19);
        sViewsWithIds.put(R.id.v_right, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public TplibFragmentDetailPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, 0 to 20, and each index used in the private constructor lies in
        // that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TplibFragmentDetailPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the nested header binding, viewModel.daySticky and
        // viewModel.isMapClose, numbered as in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDayHeaderBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.valmefen.library.tourplan.widget.recyclerview.TourPlanOrientationAwareRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            );
        this.clCollapse.setTag(null);
        // Links the nested header binding to this binding as its container.
        setContainedBinding(this.clDetailScheduleSticky);
        // Views kept only here: slot 0 is the root, slot 1 takes the detail-map click, slot 3 is
        // the image that rotates, and slot 4 is the container whose visibility follows isStickied.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 lies inside every mask executeBindings checks (0x1e, 0x1a, 0x1c, 0x18,
                // 0x10), so the first pass reads both LiveData values, attaches listeners and
                // passes the view model down.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so its own views are rebound too.
        clDetailScheduleSticky.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding also counts as pending here.
        if (clDetailScheduleSticky.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 falls inside the 0x1a, 0x1c and 0x18 masks, so a new view model re-reads
            // both LiveData values and is passed to the nested binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested binding can observe its own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clDetailScheduleSticky.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the nested binding, 1 is daySticky and 2 is isMapClose, matching the slots
        // given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeClDetailScheduleSticky((com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDayHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDaySticky((androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.Day>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMapClose((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClDetailScheduleSticky(com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDayHeaderBinding ClDetailScheduleSticky, int fieldId) {
        // Like the other two handlers, this one marks the binding dirty only for a BR._all
        // notification and returns false otherwise.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaySticky(androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.Day> ViewModelDaySticky, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapClose(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMapClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags raised during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rotationValue = 0;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMapClose = null;
        androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.RouteItem.Day> viewModelDaySticky = null;
        java.lang.Boolean viewModelIsMapCloseGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMapClose = false;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Day viewModelDayStickyGetValue = null;
        boolean viewModelDayStickyGetValueIsStickied = false;

        // 0x1e covers bits 1 to 4; if only the nested binding changed (0x1), then 0x1 & 0x1e is
        // zero and the pass only runs executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a means daySticky changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daySticky
                        viewModelDaySticky = viewModel.getDaySticky();
                    }
                    // Points slot 1 at the current LiveData, or at null when there is no view
                    // model, so later changes arrive at onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelDaySticky);


                    if (viewModelDaySticky != null) {
                        // read viewModel.daySticky.getValue()
                        viewModelDayStickyGetValue = viewModelDaySticky.getValue();
                    }


                    // A missing Day leaves isStickied false, and false is what gets passed to
                    // setVisible.
                    if (viewModelDayStickyGetValue != null) {
                        // read viewModel.daySticky.getValue().isStickied()
                        viewModelDayStickyGetValueIsStickied = viewModelDayStickyGetValue.isStickied();
                    }
            }
            // 0x1c means isMapClose changed, the view model changed, or everything was
            // invalidated; for example, true gives a rotation of 180 and false or null gives 0,
            // since safeUnbox turns null into false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMapClose
                        viewModelIsMapClose = viewModel.isMapClose();
                    }
                    updateLiveDataRegistration(2, viewModelIsMapClose);


                    if (viewModelIsMapClose != null) {
                        // read viewModel.isMapClose.getValue()
                        viewModelIsMapCloseGetValue = viewModelIsMapClose.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMapClose.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMapClose = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMapCloseGetValue);
                // Records the chosen branch in the local copy as 0x40 for true or 0x20 for false,
                // as listed in the flag mapping.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMapClose) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMapClose.getValue()) ? 180f : 0f
                rotationValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMapClose) ? (180) : (0));
            }
        }
        // Listeners are attached only on full invalidation; each callback reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.clCollapse.setOnClickListener(mCallback151);
            this.mboundView1.setOnClickListener(mCallback150);
        }
        // Pushes the current Day, which may be null, into the nested header and shows or hides its
        // container.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.clDetailScheduleSticky.setItem(viewModelDayStickyGetValue);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView4, viewModelDayStickyGetValueIsStickied);
        }
        // The nested header gets the same view model whenever the view model changes or everything
        // is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.clDetailScheduleSticky.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.mboundView3.setRotation((float) rotationValue);
            }
        }
        // Runs the nested binding's pending updates after this pass has pushed its item and view
        // model, so the nested views use the new values.
        executeBindingsOn(clDetailScheduleSticky);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the view in slot 1 and opens the detail map; id 2 comes from clCollapse
        // and opens the map view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;



                // Reads mViewModel once into a local so the null check and the call use the same
                // instance; with no view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDetailMap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in case 1, a null view model makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMapView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clDetailScheduleSticky
        flag 1 (0x2L): viewModel.daySticky
        flag 2 (0x4L): viewModel.isMapClose
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isMapClose.getValue() is false
        flag 6 (0x40L): viewModel.isMapClose.getValue() is true
    flag mapping end*/
}
