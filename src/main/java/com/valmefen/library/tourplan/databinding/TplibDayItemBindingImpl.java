/*
 * Applies a CalendarViewModel to a calendar day cell. The model's item text and state text go to
 * the two text views. Its pressed, selected and enable LiveData drive the activated, selected,
 * clickable and enabled states of the inner ConstraintLayout, and its three resource ids pick the
 * left, right and round background images. Each of the five LiveData fields is observed in its own
 * slot and sets one dirty bit when it fires; setModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes the bits once, re-reads only the sources whose masks match, then writes
 * only the affected views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibDayItemBindingImpl extends TplibDayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has an id but no binding tag, so it is found by id. Index 7 places it
        // after the seven tagged views (0 to 6) in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_center, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TplibDayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: tags 0 to 6 plus the guideline at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TplibDayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed slots: 0 state text, 1 pressed, 2 selected, 3 item text and 4
        // enable. Indices 2 to 6 map to bgLeft, bgRight, bgRound, the day text and the state text.
        super(bindingComponent, root, 5
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.bgLeft.setTag(null);
        this.bgRight.setTag(null);
        this.bgRound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCalendarItemDay.setTag(null);
        this.tvCalendarItemState.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Together with 0x20 it falls inside every mask in
                // executeBindings, so one pass rewrites every view.
                mDirtyFlags = 0x40L;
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.valmefen.library.tourplan.ui.viewmodel.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CalendarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 falls inside every mask (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60). A new model is
            // therefore fully re-read and all five LiveData observers are moved to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMItemStateText((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsPressed((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMSelected((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelMItemText((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMItemEnable((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMItemStateText(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> ModelMItemStateText, int fieldId) {
        // Each handler marks its bit only on a BR._all notification. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPressed(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ModelIsPressed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelected(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ModelMSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMItemText(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> ModelMItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMItemEnable(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ModelMItemEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass sets new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their read block is skipped. Each view write below uses
        // the same mask as its read, so a default never reaches a view unless the model or its
        // LiveData is null.
        int mModelMBgRoundResId = 0;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> mModelMItemStateText = null;
        boolean mModelIsPressedGetValue = false;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> mModelIsPressed = null;
        int mModelMBgLeftResId = 0;
        boolean mModelMSelectedGetValue = false;
        java.lang.String mModelMItemStateTextGetValue = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> mModelMItemText = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> mModelMSelected = null;
        java.lang.String mModelMItemTextGetValue = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> mModelMItemEnable = null;
        boolean mModelMItemEnableGetValue = false;
        com.valmefen.library.tourplan.ui.viewmodel.CalendarViewModel model = mModel;
        int mModelMBgRightResId = 0;

        // 0x7f covers all seven bits, so any dirty bit enters the read section.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the state text changed (0x1), the model was replaced (0x20), or a full
            // refresh was requested (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.mItemStateText
                        mModelMItemStateText = model.getMItemStateText();
                    }
                    // A null model registers null here, which drops the observer on the old
                    // model's state-text LiveData.
                    updateLiveDataRegistration(0, mModelMItemStateText);


                    if (mModelMItemStateText != null) {
                        // read model.mItemStateText.getValue()
                        mModelMItemStateTextGetValue = mModelMItemStateText.getValue();
                    }
            }
            // Example: if only isPressed fires, the flags are 0x2. Only this block and the
            // setActivated write match 0x62, so no other view is touched.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.isPressed
                        mModelIsPressed = model.isPressed();
                    }
                    updateLiveDataRegistration(1, mModelIsPressed);


                    // safeUnbox turns a null Boolean into false, so an unset pressed value leaves
                    // the cell not activated.
                    if (mModelIsPressed != null) {
                        // read model.isPressed.getValue()
                        mModelIsPressedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsPressed.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.mSelected
                        mModelMSelected = model.getMSelected();
                    }
                    updateLiveDataRegistration(2, mModelMSelected);


                    if (mModelMSelected != null) {
                        // read model.mSelected.getValue()
                        mModelMSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mModelMSelected.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.mItemText
                        mModelMItemText = model.getMItemText();
                    }
                    updateLiveDataRegistration(3, mModelMItemText);


                    if (mModelMItemText != null) {
                        // read model.mItemText.getValue()
                        mModelMItemTextGetValue = mModelMItemText.getValue();
                    }
            }
            // The enable flag feeds three writes below: clickable, the day text's enabled state
            // and the inner layout's enabled state.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.mItemEnable
                        mModelMItemEnable = model.getMItemEnable();
                    }
                    updateLiveDataRegistration(4, mModelMItemEnable);


                    if (mModelMItemEnable != null) {
                        // read model.mItemEnable.getValue()
                        mModelMItemEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mModelMItemEnable.getValue());
                    }
            }
            // The three resource ids are plain getters with no LiveData registration, so a change
            // to them alone never triggers a rebind. They are picked up only when the model is
            // replaced or everything is invalidated, and they stay 0 when the model is null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.getMBgRoundResId()
                        mModelMBgRoundResId = model.getMBgRoundResId();
                        // read model.getMBgLeftResId()
                        mModelMBgLeftResId = model.getMBgLeftResId();
                        // read model.getMBgRightResId()
                        mModelMBgRightResId = model.getMBgRightResId();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.bgLeft, mModelMBgLeftResId);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.bgRight, mModelMBgRightResId);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.bgRound, mModelMBgRoundResId);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Activated state needs API 11 or later; on older builds the pressed value is read but
            // not applied.
            if (getBuildSdkInt() >= 11) { this.mboundView1.setActivated(mModelIsPressedGetValue); }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The helper returns its argument unchanged, so clickability matches the enable value
            // exactly.
            this.mboundView1.setClickable(mModelItemEnableGetValueFix(mModelMItemEnableGetValue));
            this.tvCalendarItemDay.setEnabled(mModelMItemEnableGetValue);
            this.mboundView1.setEnabled(mModelMItemEnableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The selected state comes from the model's mSelected LiveData and is written only
            // when bit 0x4, 0x20 or 0x40 is set.
            this.mboundView1.setSelected(mModelMSelectedGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarItemDay, mModelMItemTextGetValue);
        }
        // The state text is written only under mask 0x61, the same mask used to read it.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarItemState, mModelMItemStateTextGetValue);
        }
    }

    /**
     * This is an identity function: true stays true and false stays false.
     */
    private static boolean mModelItemEnableGetValueFix(boolean value) {
        return value;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mItemStateText
        flag 1 (0x2L): model.isPressed
        flag 2 (0x4L): model.mSelected
        flag 3 (0x8L): model.mItemText
        flag 4 (0x10L): model.mItemEnable
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
