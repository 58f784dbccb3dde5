/*
 * Concrete binding that pushes the two variables of the create-plan screen into its views and
 * routes clicks back to the view model. Work is tracked in a seven-bit dirty mask that the
 * setters, observable callbacks and invalidateAll set. requestRebind schedules executeBindings,
 * which takes and clears the mask under a lock and reads only the observables whose bits are set.
 * It then re-registers change listeners on those observables and updates texts, the header badge
 * and click listeners. Seven click listeners share one callback, _internalCallbackOnClick, and
 * their source ids 1 to 7 choose which view-model method runs.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentCreatePlanBindingImpl extends TplibFragmentCreatePlanBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so there are no included bindings to map.
        sIncludes = null;
        // Maps view ids to slots 6 to 10 of the bindings array, which the constructor casts into
        // the parent's fields. Slots 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_crete_plan_list, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cl_crete_plan_make_btn, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows infoText. It has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public TplibFragmentCreatePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, one slot per view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TplibFragmentCreatePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable slots, 0 to 3, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmefen.library.ui.view.ProgressView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.valmefen.library.widget.textView.EndDrawableWrapTextView) bindings[2]
            , (com.valmefen.library.widget.textView.EndDrawableWrapTextView) bindings[1]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag left on the view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCretePlanMakeBtn.setTag(null);
        this.tvDateInfo.setTag(null);
        this.tvRoomInfo.setTag(null);
        this.vHeader.setTag(null);
        // Links this binding to root, so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 7);
        mCallback61 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        // Runs last so the first bind pass sees fully built fields and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value. 0x40 alone is enough
                // because every mask tested in executeBindings contains it; for example 0x40 &
                // 0x54 = 0x40, which is not zero.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that nothing was set.
        boolean variableSet = true;
        if (BR.make == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setMake((com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMake(@Nullable com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel Make) {
        // The field is written before the bit is set, so a pass triggered by that bit reads the
        // new value.
        this.mMake = Make;
        synchronized(this) {
            // 0x10 is the make bit, which falls inside mask 0x54 and so re-reads planCount.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's make property that it has changed.
        notifyPropertyChanged(BR.make);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the viewModel bit, which falls inside masks 0x61, 0x62 and 0x68, so all
            // three texts are read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is roomText, 1 is
        // infoText, 2 is planCount and 3 is dateText. A true result makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMakePlanCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelRoomText(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomText, int fieldId) {
        // Only a whole-object change marks the bit. Any other field id returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMakePlanCount(androidx.lifecycle.LiveData<java.lang.String> MakePlanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that lands during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String makePlanCountGetValue = null;
        com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel make = mMake;
        java.lang.String viewModelRoomTextGet = null;
        java.lang.String viewModelInfoTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> makePlanCount = null;
        com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;

        // 0x54 is invalidateAll (0x40), make (0x10) and planCount (0x4). A new make object or a
        // new LiveData value therefore reloads the badge text.
        if ((dirtyFlags & 0x54L) != 0) {



                if (make != null) {
                    // read make.planCount
                    makePlanCount = make.getPlanCount();
                }
            // When make is null this registers null, which ends observation of an earlier
            // planCount in slot 2.
            updateLiveDataRegistration(2, makePlanCount);


            // The value stays null when make or its LiveData is null, and setBadgeCount then
            // receives null.
            if (makePlanCount != null) {
                // read make.planCount.getValue()
                makePlanCountGetValue = makePlanCount.getValue();
            }
        }
        // 0x6b is the union of the three viewModel masks 0x61, 0x62 and 0x68, so the whole block
        // is skipped when no view-model text changed.
        if ((dirtyFlags & 0x6bL) != 0) {


            // 0x61 is invalidateAll, viewModel and roomText (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomText
                        viewModelRoomText = viewModel.getRoomText();
                    }
                // Slot 0 now watches the current roomText. Later changes come back through
                // onChangeViewModelRoomText.
                updateRegistration(0, viewModelRoomText);


                if (viewModelRoomText != null) {
                    // read viewModel.roomText.get()
                    viewModelRoomTextGet = viewModelRoomText.get();
                }
            }
            // 0x62 is invalidateAll, viewModel and infoText (0x2).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.getInfoText();
                    }
                updateRegistration(1, viewModelInfoText);


                if (viewModelInfoText != null) {
                    // read viewModel.infoText.get()
                    viewModelInfoTextGet = viewModelInfoText.get();
                }
            }
            // 0x68 is invalidateAll, viewModel and dateText (0x8).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                updateRegistration(3, viewModelDateText);


                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the same mask as the read above, so the text is only pushed when it was read in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoTextGet);
        }
        // Listeners are attached only when bit 0x40 is set, which happens after construction or
        // after an explicit invalidateAll. They read mViewModel at click time, so a new view model
        // needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvCretePlanMakeBtn.setOnClickListener(mCallback63);
            this.tvDateInfo.setOnClickListener(mCallback58);
            this.tvRoomInfo.setOnClickListener(mCallback57);
            // The four header buttons get ids 3 to 6, which map to goBack, goHome, goSearch and
            // goMyPlanList.
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.vHeader, mCallback59);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.vHeader, mCallback60);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.vHeader, mCallback61);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickMyPlanListButton(this.vHeader, mCallback62);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes null when the view model or its dateText is null.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setText(this.tvDateInfo, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setText(this.tvRoomInfo, viewModelRoomTextGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The badge gets the raw planCount string as it is.
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setBadgeCount(this.vHeader, makePlanCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // For example, a tap on tvRoomInfo reaches here through mCallback57 with id 1 and calls
        // editRoom(1). In every case a null view model makes the click do nothing.
        switch (sourceId) {
            case 1: {
                com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editRoom(1);
                }
                break;
            }
            case 2: {
                com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editDate();
                }
                break;
            }
            case 3: {
                // Ids 3 to 6 call methods declared on BaseViewModel. mViewModel can be assigned to
                // that type, so CreatePlanViewModel is a subtype of it.
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            case 4: {
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goHome();
                }
                break;
            }
            case 5: {
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goSearch();
                }
                break;
            }
            case 6: {
                com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goMyPlanList();
                }
                break;
            }
            case 7: {
                com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.createPlan();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomText
        flag 1 (0x2L): viewModel.infoText
        flag 2 (0x4L): make.planCount
        flag 3 (0x8L): viewModel.dateText
        flag 4 (0x10L): make
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
