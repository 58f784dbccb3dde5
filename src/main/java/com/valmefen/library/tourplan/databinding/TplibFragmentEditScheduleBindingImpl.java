/*
 * Binds the edit-schedule fragment layout to an EditScheduleViewModel. It maps the inflated view
 * tree into typed fields, watches two LiveData<Boolean> values on the view model, and sends four
 * click sources back to view-model methods. All pending work is held in the mDirtyFlags bitmask:
 * setters and LiveData change callbacks OR bits in under a lock, and executeBindings takes and
 * clears the mask, then updates only the views whose bits are set. The bits in use are 0x1
 * selectedSchedule, 0x2 isMapClose, 0x8 viewModel and 0x20 full rebind; the constructor must end
 * with invalidateAll so the first pass runs every branch.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Besides binding views, this class is the Listener for its own click callbacks, so every click
 * funnels into _internalCallbackOnClick with a numeric source id.
 */
public class TplibFragmentEditScheduleBindingImpl extends TplibFragmentEditScheduleBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view without a binding expression its slot in the bindings array.
        // Slots 0 to 4 (root, header, arrow and the two edit buttons) are absent because
        // mapBindings finds those views through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_marker_container, 5);
        sViewsWithIds.put(R.id.iv_result_summary_marker, 6);
        sViewsWithIds.put(R.id.tv_result_summary_marker, 7);
        sViewsWithIds.put(R.id.rv_edit_schedule_list, 8);
        sViewsWithIds.put(R.id.v_map_button_container, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.ctl, 11);
        sViewsWithIds.put(R.id.cl_date, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.cl_edit_schedule_map, 15);
        sViewsWithIds.put(R.id.cv_edit_schedule_map, 16);
        sViewsWithIds.put(R.id.v_map_top_line, 17);
        sViewsWithIds.put(R.id.v_map_bottom_line, 18);
        sViewsWithIds.put(R.id.cl_middle_buttons, 19);
        sViewsWithIds.put(R.id.tv_all_collapse, 20);
        sViewsWithIds.put(R.id.cl_bottom_layout, 21);
        sViewsWithIds.put(R.id.tv_edit_plan_edit_complete, 22);
        sViewsWithIds.put(R.id.v_divider1, 23);
        sViewsWithIds.put(R.id.v_divider2, 24);
        sViewsWithIds.put(R.id.pb_loading, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivArrow;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMap;
    @Nullable
    private final android.view.View.OnClickListener mCallbackHome;

    public TplibFragmentEditScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must cover the highest slot in use, 25 for pb_loading, plus the slots
        // 0 to 4 found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TplibFragmentEditScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 and 1, that updateLiveDataRegistration and
        // onFieldChange use. Each cast index must line up with the matching parameter position of
        // the parent constructor, or the wrong view is stored or the cast throws.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.valmefen.library.ui.view.ProgressView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[17]
            );
        this.ivArrow = (android.widget.ImageView) bindings[2];
        // The binding tag was only needed so mapBindings could find this view; clearing it leaves
        // the view's tag unused.
        this.ivArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEditPlanEditDelte.setTag(null);
        this.tvEditPlanEditMove.setTag(null);
        this.vHeader.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallbackSearch = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallbackMap = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallbackHome = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Sets 0x20, which is part of the 0x2b, 0x2a, 0x29 and 0x20 masks, so the first pass reads
        // both LiveData values and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full rebind already covers every
                // narrower bit.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a LiveData change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.badgeCnt == variableId) {
            // The cast is to Integer and the setter takes int, so passing null here throws a
            // NullPointerException on unboxing.
            setBadgeCnt((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel) variable);
        }
        else if (BR.markerView == variableId) {
            setMarkerView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeCnt(int BadgeCnt) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mBadgeCnt, so
        // a new value changes nothing on screen; setMarkerView below behaves the same way.
        this.mBadgeCnt = BadgeCnt;
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x29 and 0x2a masks, so a new view model makes the next pass
            // re-read both LiveData values and move the observers to it.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setMarkerView(@Nullable android.view.View MarkerView) {
        this.mMarkerView = MarkerView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for selectedSchedule, 1
        // for isMapClose. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSchedule((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMapClose((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSchedule(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectedSchedule, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, so each new value sets bit 0x1; any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapClose(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMapClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsMapCloseGetValue = null;
        int viewModelIsMapCloseViewRotation = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedSchedule = null;
        com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSelectedScheduleGetValue = null;
        boolean viewModelIsMapCloseGetValueViewModelIsMapCloseViewRotation = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMapClose = null;

        // 0x2b is 0x20, 0x8, 0x2 and 0x1 together, so this block runs if either LiveData or the
        // view model changed, or on a full rebind.
        if ((dirtyFlags & 0x2bL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1: a change to isMapClose alone skips re-reading
            // selectedSchedule.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSchedule
                        viewModelSelectedSchedule = viewModel.getSelectedSchedule();
                    }
                    // Runs even when the LiveData is null, so the observer on a previous view
                    // model's LiveData is dropped rather than left attached.
                    updateLiveDataRegistration(0, viewModelSelectedSchedule);


                    if (viewModelSelectedSchedule != null) {
                        // read viewModel.selectedSchedule.getValue()
                        viewModelSelectedScheduleGetValue = viewModelSelectedSchedule.getValue();
                    }
            }
            // 0x2a is 0x20, 0x8 and 0x2, the isMapClose counterpart of the mask above.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMapClose
                        viewModelIsMapClose = viewModel.isMapClose();
                    }
                    updateLiveDataRegistration(1, viewModelIsMapClose);


                    // A missing view model, LiveData or value leaves this null; safeUnbox then
                    // turns null into false, so the rotation falls back to 0. Only a true value
                    // gives 180 degrees.
                    if (viewModelIsMapClose != null) {
                        // read viewModel.isMapClose.getValue()
                        viewModelIsMapCloseGetValue = viewModelIsMapClose.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMapClose.getValue())
                    viewModelIsMapCloseGetValueViewModelIsMapCloseViewRotation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMapCloseGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsMapCloseGetValueViewModelIsMapCloseViewRotation) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMapClose.getValue()) ? 180 : 0
                    viewModelIsMapCloseViewRotation = ((viewModelIsMapCloseGetValueViewModelIsMapCloseViewRotation) ? (180) : (0));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ivArrow.setOnClickListener(mCallbackMap);
            // The callbacks are final and never change, so they are attached only when 0x20 is
            // set, which in practice is the first pass.
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.vHeader, mCallbackBack);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.vHeader, mCallbackHome);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, mCallbackSearch);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // View.setRotation exists only from API 11, hence the SDK check. The arrow turns
                // 180 degrees when isMapClose is true and 0 otherwise.
                this.ivArrow.setRotation(viewModelIsMapCloseViewRotation);
            }
        }
        // Both edit buttons take their selected state from selectedSchedule's value, which may be
        // null when there is no view model or no value yet.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvEditPlanEditDelte, viewModelSelectedScheduleGetValue);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvEditPlanEditMove, viewModelSelectedScheduleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call see the
        // same object. With no view model the click is silently ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.goBack()
                com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.goHome()
                com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goHome();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goSearch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel viewModel = mViewModel;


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
}
