/*
 * Binds the change-prefer screen's views to two models. The TourPlanViewModel's planCount LiveData
 * drives the header badge, and six click listeners route the header's back, home, my-plan-list and
 * search buttons and the clear and save texts to the ChangePreferViewModel. Setters and LiveData
 * notifications OR bits into mDirtyFlags and request a rebind. executeBindings refreshes the badge
 * when any of 0x1, 0x4 or 0x8 is set, and attaches the listeners only on 0x8. The click handlers
 * read mViewModel when the click happens, so replacing that model needs no rebind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentChangePreferBindingImpl extends TplibFragmentChangePreferBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 of the eight-entry bindings array are located through these ids; slots 0 to
        // 3 (root, header, clear, save) are filled without this table.
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.cl_btn, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackHome;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSave;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClear;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMyPlanList;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;

    public TplibFragmentChangePreferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TplibFragmentChangePreferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, tourplan.planCount, which is held in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.valmefen.library.ui.view.ProgressView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tag of each bound view now that it is held in a field.
        this.rootLayout.setTag(null);
        this.tvClear.setTag(null);
        this.tvSave.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallbackHome = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallbackSave = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 6);
        mCallbackClear = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallbackMyPlanList = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallbackSearch = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        // Sets 0x8, which falls in both masks, so the first pass attaches the listeners and sets
        // the badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel and tourplan.
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel) variable);
        }
        else if (BR.tourplan == variableId) {
            setTourplan((com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither 0xd nor 0x8, so a new view model changes no view. Example: flags 0x2
     * give 0x2 & 0xd = 0 and 0x2 & 0x8 = 0.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xd, so a new or null tourplan re-registers planCount and resets the
     * badge.
     */
    public void setTourplan(@Nullable com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel Tourplan) {
        this.mTourplan = Tourplan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tourplan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTourplanPlanCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTourplanPlanCount(androidx.lifecycle.LiveData<java.lang.String> TourplanPlanCount, int fieldId) {
        // Only BR._all counts. Bit 0x1 is in mask 0xd, so a new planCount value updates the badge.
        // Example: flags 0x1 give 0x1 & 0xd = 1.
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
        // Copying and clearing under the lock keeps any bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> tourplanPlanCount = null;
        java.lang.String tourplanPlanCountGetValue = null;
        com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel tourplan = mTourplan;

        if ((dirtyFlags & 0xdL) != 0) {



                if (tourplan != null) {
                    // read tourplan.planCount
                    tourplanPlanCount = tourplan.getPlanCount();
                }
                // Moves the slot-0 observation to the current tourplan's planCount, or passes null
                // when there is no tourplan.
                updateLiveDataRegistration(0, tourplanPlanCount);


                // A null LiveData or a null value passes null as the badge count.
                if (tourplanPlanCount != null) {
                    // read tourplan.planCount.getValue()
                    tourplanPlanCountGetValue = tourplanPlanCount.getValue();
                }
        }
        // The listener objects never change, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvClear.setOnClickListener(mCallbackClear);
            this.tvSave.setOnClickListener(mCallbackSave);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.vHeader, mCallbackBack);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.vHeader, mCallbackHome);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickMyPlanListButton(this.vHeader, mCallbackMyPlanList);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, mCallbackSearch);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setBadgeCount(this.vHeader, tourplanPlanCountGetValue);
        }
    }
    // Listener Stub Implementations
    // #1 back, #2 home, #3 my plan list, #4 search, #5 clear, #6 save
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 4 call navigation methods through the BaseViewModel type; cases 5 and 6 need
        // ChangePreferViewModel for clickClear and clickSave. Every case does nothing when no view
        // model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.goHome();
                }
                break;
            }
            case 3: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.goMyPlanList();
                }
                break;
            }
            case 4: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goSearch();
                }
                break;
            }
            // Clear and save act on whichever ChangePreferViewModel is set at the moment of the
            // click, the same model the header buttons use.
            case 5: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel2.clickClear();
                }
                break;
            }
            case 6: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel3.clickSave();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): tourplan.planCount

        flag 1 (0x2L): viewModel
        flag 2 (0x4L): tourplan
        flag 3 (0x8L): null
    flag mapping end*/
}
