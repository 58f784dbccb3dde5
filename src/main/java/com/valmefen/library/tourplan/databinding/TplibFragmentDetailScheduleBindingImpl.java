/*
 * Keeps the detail-schedule views in sync with the binding's variables through a bit mask of dirty
 * flags. A setter stores its value, sets its flag while holding the object lock, notifies
 * observers and requests a rebind; executeBindings later takes and clears the whole mask and
 * updates only the views whose flags are set. The tour plan's plan-count LiveData is the single
 * observed field, so changes to its value set flag 0x1 and refresh the header badge. Five click
 * listeners with ids 1 to 5 all lead into _internalCallbackOnClick, which forwards the click to
 * the current view model when one is set.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

public class TplibFragmentDetailScheduleBindingImpl extends TplibFragmentDetailScheduleBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: views found only by id take slots 7 to 16,
     * while slots 0 to 6 hold views that carry binding expressions and whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is used; the bottom-tab include is found by id at slot 7 and bound
        // separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_tab, 7);
        sViewsWithIds.put(R.id.cl_header, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.v_cities, 12);
        sViewsWithIds.put(R.id.tab_container, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.view_block, 15);
        sViewsWithIds.put(R.id.pb_loading, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    // variables
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback41;

    public TplibFragmentDetailScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TplibFragmentDetailScheduleBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The 1 is the count of observed fields, matching local field id 0 in onFieldChange; each
        // cast picks a slot for one super-constructor parameter, for example slot 10 for
        // appBarLayout and slot 2 for llWarning.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (com.valmefen.library.ui.view.ProgressView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (com.valmefen.library.tourplan.ui.common.CityDashListView) bindings[12]
                , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
                , (android.view.View) bindings[15]
                , bindings[7] != null ? TplibViewBottomTabBinding.bind((android.view.View) bindings[7]) : null
                , (com.valmefen.library.tourplan.widget.SwipeControlViewPager) bindings[9]
                );
        // Tags that were only needed to locate views during mapping are cleared, which frees each
        // view's tag after construction.
        this.llWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvInformation.setTag(null);
        this.vHeader.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 5);
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass writes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough because every guard in executeBindings (0x102,
                // 0x104, 0x109, 0x120 and 0x100) contains that bit; for example 0x100 & 0x102 is
                // nonzero, so every branch runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts as pending; the lock is held because setters change the mask
        // under the same lock.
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
        if (BR.informationText == variableId) {
            setInformationText((java.lang.String) variable);
        }
        else if (BR.planSeq == variableId) {
            setPlanSeq((java.lang.String) variable);
        }
        else if (BR.tourplan == variableId) {
            setTourplan((com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel) variable);
        }
        else if (BR.badgeCnt == variableId) {
            // The Integer is unboxed to int here, so this id needs a non-null value.
            setBadgeCnt((java.lang.Integer) variable);
        }
        else if (BR.isMyPlan == variableId) {
            setIsMyPlan((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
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
    public void setInformationText(@Nullable java.lang.String InformationText) {
        this.mInformationText = InformationText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.informationText);
        super.requestRebind();
    }
    @Override
    public void setPlanSeq(@Nullable java.lang.String PlanSeq) {
        this.mPlanSeq = PlanSeq;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.planSeq);
        super.requestRebind();
    }
    @Override
    public void setTourplan(@Nullable com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel tourplan) {
        this.mTourplan = tourplan;
        synchronized(this) {
            // Flag 0x8 lies inside the 0x109 guard, so a new tourplan makes the next pass read
            // getPlanCount again and move the observer onto the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tourplan);
        super.requestRebind();
    }
    @Override
    public void setBadgeCnt(int BadgeCnt) {
        this.mBadgeCnt = BadgeCnt;
    }
    @Override
    public void setIsMyPlan(@Nullable java.lang.Boolean IsMyPlan) {
        this.mIsMyPlan = IsMyPlan;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isMyPlan);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMarkerView(@Nullable android.view.View markerView) {
        this.mMarkerView = markerView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot passed to updateLiveDataRegistration; returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTourplanPlanCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTourplanPlanCount(androidx.lifecycle.LiveData<java.lang.String> TourplanPlanCount, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, sets flag 0x1; any other field
        // id returns false and causes no rebind.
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
        // The mask is copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationText = mInformationText;
        java.lang.String planSeq = mPlanSeq;
        com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel tourplan = mTourplan;
        java.lang.String tourplanPlanCountGetValue = null;
        boolean isMyPlanNot1 = false;
        java.lang.Boolean isMyPlan = mIsMyPlan;
        boolean informationTextIsEmpty0 = false;
        boolean planSeqIsEmpty0 = false;
        androidx.lifecycle.LiveData<java.lang.String> tourplanPlanCount = null;

        if ((dirtyFlags & 0x102L) != 0) {
            // read informationText.isEmpty()
            informationTextIsEmpty0 = (informationText) != null && informationText.isEmpty();
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // read planSeq.isEmpty()
            planSeqIsEmpty0 = (planSeq) != null && planSeq.isEmpty();
        }
        // 0x109 is 0x100, 0x8 and 0x1, so this runs on the first pass, when tourplan is replaced,
        // or when the plan-count value changes.
        if ((dirtyFlags & 0x109L) != 0) {

                if (tourplan != null) {
                    // read tourplan.getPlanCount()
                    tourplanPlanCount = tourplan.getPlanCount();
                }
            // Called even when the LiveData is null, so replacing tourplan with null also stops
            // observing the previous plan count.
            updateLiveDataRegistration(0, tourplanPlanCount);


            // If the LiveData holds no value yet, getValue returns null and the badge is set from
            // null.
            if (tourplanPlanCount != null) {
                // read tourplan.getPlanCount().getValue()
                tourplanPlanCountGetValue = tourplanPlanCount.getValue();
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // read !isMyPlan
            isMyPlanNot1 = !androidx.databinding.ViewDataBinding.safeUnbox(isMyPlan);
        }


        if ((dirtyFlags & 0x102L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.llWarning, !informationTextIsEmpty0);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.tvInformation, informationText);
        }
        // Listeners depend on no variable and are attached only on a full invalidation, such as
        // the one at construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView6.setOnClickListener(mCallback45);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setClickMore(this.vHeader, mCallback41);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickMyPlanListButton(this.vHeader, mCallback42);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickShare(this.vHeader, mCallback43);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // mboundView5 shows planSeq and, as with the warning row, is hidden only for an empty
            // string, not for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, planSeq);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView5, !planSeqIsEmpty0);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The container is shown when the plan is not the user's own; its click runs callback
            // 5, onClickAddToMyPlan.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView6, isMyPlanNot1);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setBadgeCount(this.vHeader, tourplanPlanCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {




                    // Only this case passes the clicked view on to the view model.
                    viewModel.goMore(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {




                    viewModel.goMyPlanList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {




                    viewModel.goShare();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // informationText
                java.lang.String informationText = mInformationText;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickInformationClose(informationText);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAddToMyPlan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tourplan.planCount
        flag 1 (0x2L): informationText
        flag 2 (0x4L): planSeq
        flag 3 (0x8L): tourplan
        flag 5 (0x20L): isMyPlan
        flag 6 (0x40L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
