/*
 * Binds a CalendarHeaderViewModel to a header layout: a LinearLayout root that holds two text
 * views. The first text view shows the model's month string and the second shows its year/day
 * string. A change arrives in one of two ways: through setModel, or as a BR._all notification from
 * one of the two observed TSLiveData fields. Each sets a bit in mDirtyFlags. executeBindings later
 * takes and clears the bits under the lock and rewrites only the text views whose bits are set.
 * The constructor calls invalidateAll, so the first pass writes both views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;

public class TplibCalendarHeaderBindingImpl extends TplibCalendarHeaderBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public TplibCalendarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views indexed by tag: 0 is the root LinearLayout, and 1
        // and 2 are the month and year/day text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slot 0 holds the month LiveData and slot 1 the
        // year/day LiveData, the same ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so a later bind on the same view can find this binding again.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so both texts are written even
        // when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 falls inside both masks used in
                // executeBindings (0xe and 0xd), so the next pass refreshes both views.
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
        // Only BR.model is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.model == variableId) {
            setModel((com.valmefen.library.tourplan.ui.viewmodel.CalendarHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CalendarHeaderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside both masks 0xe and 0xd, so a new model makes the next pass re-read
            // and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is month and 1 is
        // year/day. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMHeaderMonth((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMHeaderYearDay((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMHeaderMonth(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> ModelMHeaderMonth, int fieldId) {
        // Only a BR._all notification marks the month dirty. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMHeaderYearDay(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> ModelMHeaderYearDay, int fieldId) {
        // Same rule as for the month, but the year/day field sets bit 0x2.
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
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives during
            // the pass then sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMHeaderMonthGetValue = null;
        java.lang.String mModelMHeaderYearDayGetValue = null;
        com.valmefen.library.tourplan.ui.viewmodel.CalendarHeaderViewModel model = mModel;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> mModelMHeaderYearDay = null;
        com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> mModelMHeaderMonth = null;

        // 0xe is 0x2 | 0x4 | 0x8: the year/day value changed, the model was replaced, or a full
        // refresh was requested.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.mHeaderYearDay
                    mModelMHeaderYearDay = model.mHeaderYearDay;
                }
                // With a null model this registers null, which drops the observer on the previous
                // model's field so it no longer triggers rebinds.
                updateLiveDataRegistration(1, mModelMHeaderYearDay);


                // With no model or no LiveData the value stays null, and null is what reaches the
                // text view.
                if (mModelMHeaderYearDay != null) {
                    // read model.mHeaderYearDay.getValue()
                    mModelMHeaderYearDayGetValue = mModelMHeaderYearDay.getValue();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8. Example: if only the month LiveData fires, the flags are 0x1.
        // Then 0x1 & 0xe is 0 and 0x1 & 0xd is 1, so only the month text is updated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mHeaderMonth
                    mModelMHeaderMonth = model.mHeaderMonth;
                }
                updateLiveDataRegistration(0, mModelMHeaderMonth);


                if (mModelMHeaderMonth != null) {
                    // read model.mHeaderMonth.getValue()
                    mModelMHeaderMonthGetValue = mModelMHeaderMonth.getValue();
                }
        }
        // This uses the same mask as the read above, so the value written here is always freshly
        // read in this pass, never the null default.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelMHeaderMonthGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelMHeaderYearDayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mHeaderMonth
        flag 1 (0x2L): model.mHeaderYearDay
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
