/*
 * Shows the view model's room text in a label and keeps it current. executeBindings reads
 * roomText, an ObservableField of String, registers it as local field 0 and puts its value on the
 * label; the clickable layout calls editRoom(2). When the registered field changes later,
 * onFieldChange routes to onChangeViewModelRoomText, which sets bit 0x1 and so causes a rebind
 * that reads the value again. Setting a new view model sets 0x2, which reads roomText from the new
 * model and registers it again. The initial bit 0x4 also attaches the listener.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemCreatePlanPeopleRoomBindingImpl extends TplibItemCreatePlanPeopleRoomBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root, the click layout and the label, which the constructor reads
        // directly; these ids fill slots 3 to 5.
        sViewsWithIds.put(R.id.gl, 3);
        sViewsWithIds.put(R.id.iv_create_plan_people_room_icon, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clickLayout;

    public TplibItemCreatePlanPeopleRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TplibItemCreatePlanPeopleRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, index 0, which updateRegistration fills with
        // viewModel.roomText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clickLayout.setTag(null);
        // The label's tag is cleared because its text is bound.
        this.tvCreatePlanPeopleRoomLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so invalidateAll also reads roomText again and
                // registers it again, besides attaching the listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so a new view model makes the next bind read its roomText and
            // move the registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomText(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomText, int fieldId) {
        // Only BR._all counts, which is the id ObservableField reports on set(); returning true
        // makes the base class schedule a rebind, and any other field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
        java.lang.String viewModelRoomTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomText = null;

        // Example: roomText.set("2 rooms") makes dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so the
        // label shows "2 rooms"; 0x1 & 0x4 is zero, so the listener stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.roomText
                    viewModelRoomText = viewModel.getRoomText();
                }
                // This runs even when viewModelRoomText is null, so that replacing the view model
                // with null, or with one lacking the field, drops the old field's listener;
                // otherwise the old field's changes would keep triggering rebinds.
                updateRegistration(0, viewModelRoomText);


                if (viewModelRoomText != null) {
                    // read viewModel.roomText.get()
                    viewModelRoomTextGet = viewModelRoomText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null field value gives the label null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatePlanPeopleRoomLabel, viewModelRoomTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model a tap does nothing; otherwise editRoom receives the fixed
        // argument 2.
        if (viewModelJavaLangObjectNull) {
            viewModel.editRoom(2);
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
