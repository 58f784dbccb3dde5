/*
 * Binds the views of the edit-city-of-plan layout to two view models: a tour plan model that
 * supplies a badge count string, and an edit model that supplies warning text, date text and the
 * click actions. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only the
 * views whose bits were set. Six click listeners built in the constructor each carry their own
 * source id and route into _internalCallbackOnClick, which forwards to whatever edit model is
 * current at click time.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the Listener interface so that all six shared click objects can call back into
 * _internalCallbackOnClick with their source id.
 */
public class TplibFragmentEditCityOfPlanBindingImpl extends TplibFragmentEditCityOfPlanBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 10 of the bindings array, where those views are found
        // by id; slots 0 through 5 hold the root and the five bound views that the constructor
        // handles.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_city_of_plan_list, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cl_change_city_of_plan_button, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public TplibFragmentEditCityOfPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each index from 0 to 10 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TplibFragmentEditCityOfPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmefen.library.ui.view.ProgressView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[3]
            );
        // The all-ones value set here is overwritten by invalidateAll at the end of the
        // constructor, which leaves only 0x20.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were located through their tags during mapping, so the tags are cleared once
        // the references are stored.
        this.mboundView0.setTag(null);
        this.tvChange.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvMakeNew.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 6);
        mCallback146 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback144 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallback145 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no variable behind it, and every mask in executeBindings (0x29, 0x36,
                // 0x32, 0x34, 0x20) includes it, so a full invalidation rebinds every view and
                // reattaches all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that nothing was stored.
        boolean variableSet = true;
        if (BR.tourplan == variableId) {
            setTourplan((com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTourplan(@Nullable com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel Tourplan) {
        // The field is written before the flag is set, and the views only change on the next
        // executeBindings. For example, bit 0x8 matches only mask 0x29, so only the header badge
        // is refreshed.
        this.mTourplan = Tourplan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tourplan);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel ViewModel) {
        // Bit 0x10 matches masks 0x36, 0x32 and 0x34, so warning and date are both read again,
        // while the badge and the listeners are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from executeBindings: 0 planCount, 1 warning, 2
        // date. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTourplanPlanCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTourplanPlanCount(androidx.lifecycle.LiveData<java.lang.String> TourplanPlanCount, int fieldId) {
        // Only a whole-value change marks the field dirty. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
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
        // The snapshot and clear happen under the lock, so bits set by another thread while the
        // views update stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWarningGetValue = null;
        com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel tourplan = mTourplan;
        com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel viewModel = mViewModel;
        java.lang.String tourplanPlanCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> tourplanPlanCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarning = null;

        // 0x29 is planCount (0x1), tourplan (0x8) and full invalidation (0x20).
        if ((dirtyFlags & 0x29L) != 0) {


                if (tourplan != null) {
                    // read tourplan.planCount
                    tourplanPlanCount = tourplan.getPlanCount();
                }
                // This runs even when tourplanPlanCount is null, so switching to a null or
                // different tour plan drops the old observer. The badge then receives null.
                updateLiveDataRegistration(0, tourplanPlanCount);


                if (tourplanPlanCount != null) {
                    // read tourplan.planCount.getValue()
                    tourplanPlanCountGetValue = tourplanPlanCount.getValue();
                }
        }
        // 0x36 covers warning (0x2), date (0x4), viewModel (0x10) and full invalidation (0x20);
        // the two inner masks split it by field.
        if ((dirtyFlags & 0x36L) != 0) {


                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel viewModelJavaLangObjectNullViewModel = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNullViewModel = viewModel;
                }

            // 0x32 is warning, viewModel and full invalidation, so a date-only change (0x4) skips
            // this block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read viewModel.warning
                        viewModelWarning = viewModelJavaLangObjectNullViewModel.getWarning();
                    }
                    updateLiveDataRegistration(1, viewModelWarning);


                    if (viewModelWarning != null) {
                        // read viewModel.warning.getValue()
                        viewModelWarningGetValue = viewModelWarning.getValue();
                    }
            }
            // 0x34 is date, viewModel and full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModelJavaLangObjectNullViewModel.getDate();
                    }
                    updateLiveDataRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on full invalidation, because each callback reads
            // mViewModel at click time. Replacing the view model therefore needs no reattachment.
            this.tvChange.setOnClickListener(mCallback147);
            this.tvMakeNew.setOnClickListener(mCallback148);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.vHeader, mCallback143);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.vHeader, mCallback144);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, mCallback145);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickMyPlanListButton(this.vHeader, mCallback146);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when the view model, its date LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelWarningGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The badge count is passed on as a String, possibly null, exactly as the LiveData
            // holds it.
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setBadgeCount(this.vHeader, tourplanPlanCountGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 6 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Cases 1 to 4 hold mViewModel through the BaseViewModel supertype and call
                    // its navigation methods. With no view model set, the click is dropped.
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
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
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.goMyPlanList();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Reached from tvChange through mCallback147, which executeBindings attaches.
                    viewModel.editPlanCity();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from tvMakeNew through mCallback148.
                    viewModel.createNewPlan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tourplan.planCount
        flag 1 (0x2L): viewModel.warning
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): tourplan
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
