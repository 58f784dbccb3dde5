/*
 * Binds the plan-home fragment layout to a PlanHomeViewModel for clicks and to a TourPlanViewModel
 * for the header badge count. Setters and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and re-reads
 * tourPlan.planCount into the header badge when the tour plan or its count changed. It attaches
 * the five click listeners only after invalidateAll, and each click is routed by source id to the
 * PlanHomeViewModel read at click time.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentPlanHomeBindingImpl extends TplibFragmentPlanHomeBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 12 of the bindings array. The view_bottom_tab root lands in
        // slot 5 and becomes a nested binding in the constructor. Slots 0 to 4 hold the tagged
        // views, giving the 13 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_tab, 5);
        sViewsWithIds.put(R.id.rv_plan_home_list, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_where, 8);
        sViewsWithIds.put(R.id.iv_select_city, 9);
        sViewsWithIds.put(R.id.v_select_city_animate, 10);
        sViewsWithIds.put(R.id.iv_select_city_arrow, 11);
        sViewsWithIds.put(R.id.tv_room, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TplibFragmentPlanHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TplibFragmentPlanHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, used for tourPlan.planCount. If slot 5
        // holds no view, viewBottomTab is passed as null instead of a nested binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , (android.view.View) bindings[10]
            , (bindings[5] != null) ? com.valmefen.library.tourplan.databinding.TplibViewBottomTabBinding.bind((android.view.View) bindings[5]) : null
            );
        // Clears the tags that marked these views for mapBindings once the fields point at them.
        this.buttonLandingCommunicationPage.setTag(null);
        this.clSelectCity.setTag(null);
        this.clSelectRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback82 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks in executeBindings include it, so every
                // branch runs.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel) variable);
        }
        else if (BR.tourPlan == variableId) {
            setTourPlan((com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings has no branch for 0x2 (its masks are 0xd and 0x8), so a new model
            // changes no view. The click callbacks pick it up because they read mViewModel on each
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTourPlan(@Nullable com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel TourPlan) {
        this.mTourPlan = TourPlan;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xd, so the next pass re-reads planCount from the new tour
            // plan and moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tourPlan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTourPlanPlanCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTourPlanPlanCount(androidx.lifecycle.LiveData<java.lang.String> TourPlanPlanCount, int fieldId) {
        // Only a whole-value notification from the LiveData marks bit 0x1; any other field id
        // returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a change during the view updates leaves bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tourPlanPlanCountGet = null;
        com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel tourPlan = mTourPlan;
        androidx.lifecycle.LiveData<java.lang.String> tourPlanPlanCount = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new count, a new tour plan or a full rebind. For example,
        // flags 0x2 alone give 0x2 & 0xd = 0, so the badge keeps its text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (tourPlan != null) {
                    // read tourPlan.planCount
                    tourPlanPlanCount = tourPlan.getPlanCount();
                }
                // Called with null when there is no tour plan, which drops the observer of a
                // previous plan's planCount.
                updateLiveDataRegistration(0, tourPlanPlanCount);


                // If the LiveData has no value yet, getValue returns null and setBadgeCount
                // receives null.
                if (tourPlanPlanCount != null) {
                    // read tourPlan.planCount.getValue()
                    tourPlanPlanCountGet = tourPlanPlanCount.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind. They need no refresh later because
            // they look up the model when clicked.
            this.buttonLandingCommunicationPage.setOnClickListener(mCallback83);
            this.clSelectCity.setOnClickListener(mCallback81);
            this.clSelectRoom.setOnClickListener(mCallback82);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickMyPlanListButton(this.vHeader, mCallback79);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, mCallback80);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setBadgeCount(this.vHeader, tourPlanPlanCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel viewModel = mViewModel;



        // A click with no PlanHomeViewModel set is dropped; a source id outside 1 to 5 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goMyPlanList();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goSearch();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startMakePlan();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.moveRoomSetting();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.landCustomerCommunicationPage();
                }
                break;
            }
        }
    }
}
