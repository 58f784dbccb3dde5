/*
 * Binds the select-date layout to a SelectDateViewModel and observes four LiveData it exposes:
 * clickable state, title, bottom visibility and confirm text. Each LiveData is registered under a
 * local field id 0 to 3; when one changes, onFieldChange maps the id to a dirty bit and returns
 * true so the base class requests a rebind. executeBindings then re-reads only the affected values
 * and updates their views. Setting the model sets 0x10, which forces all four to be re-read and
 * re-registered. Three header click callbacks go through _internalCallbackOnClick to the model's
 * back, home and search methods.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentSelectDateBindingImpl extends TplibFragmentSelectDateBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no binding expression, so they are found by id and placed at slots
        // 5 and 6.
        sViewsWithIds.put(R.id.pager_calendar, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public TplibFragmentSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibFragmentSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData registered in executeBindings under ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.valmefen.library.ui.view.ProgressView) bindings[6]
            );
        this.btnSelectDateBottomConfirm.setTag(null);
        this.clSelectDestHeader.setTag(null);
        this.llSelectDateBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40)
                // contains 0x40, so this single bit recomputes every view.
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
        if (BR.model == variableId) {
            setModel((com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel) variable);
        }
        else if (BR.make == variableId) {
            setMake((com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of the 0x51, 0x52, 0x54 and 0x58 masks, so a new model re-reads all
            // four LiveData and moves their observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setMake(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel Make) {
        this.mMake = Make;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so each case maps one
        // LiveData to its dirty bit; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsClickAble((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelMTitle((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMBottomVisibility((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelMBtnConfirm((com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsClickAble(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Boolean> ModelIsClickAble, int fieldId) {
        // Only a change reported with BR._all sets the bit and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTitle(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> ModelMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBottomVisibility(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.Integer> ModelMBottomVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBtnConfirm(com.valmefen.library.tourplan.model.livedata.TSLiveData<java.lang.String> ModelMBtnConfirm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsClickAble = null;
        java.lang.Boolean modelIsClickAbleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelMTitle = null;
        java.lang.String modelMTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelMBottomVisibility = null;
        int modelMBottomVisibilityGetValue = 0;
        com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel model = mModel;
        java.lang.String modelMBtnConfirmGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelMBtnConfirm = null;

        // 0x5f covers the four LiveData bits, the model bit and the full-rebind bit, so any of
        // them re-reads values.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is the clickable LiveData bit, the model bit or the full-rebind bit.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.isClickAble()
                        modelIsClickAble = model.isClickAble();
                    }
                    // Registering under id 0 replaces the observer on any earlier LiveData, so
                    // after a model swap changes from the old one no longer trigger rebinds.
                    updateLiveDataRegistration(0, modelIsClickAble);


                    if (modelIsClickAble != null) {
                        // read model.isClickAble().getValue()
                        modelIsClickAbleGetValue = modelIsClickAble.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.getMTitle()
                        modelMTitle = model.getMTitle();
                    }
                    updateLiveDataRegistration(1, modelMTitle);


                    if (modelMTitle != null) {
                        // read model.getMTitle().getValue()
                        modelMTitleGetValue = modelMTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.getMBottomVisibility()
                        modelMBottomVisibility = model.getMBottomVisibility();
                    }
                    updateLiveDataRegistration(2, modelMBottomVisibility);


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing
                    // value shows the bottom bar.
                    if (modelMBottomVisibility != null) {
                        // read model.getMBottomVisibility().getValue()
                        modelMBottomVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMBottomVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.getMBtnConfirm()
                        modelMBtnConfirm = model.getMBtnConfirm();
                    }
                    updateLiveDataRegistration(3, modelMBtnConfirm);


                    if (modelMBtnConfirm != null) {
                        // read model.getMBtnConfirm().getValue()
                        modelMBtnConfirmGetValue = modelMBtnConfirm.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // safeUnbox maps a null Boolean to false, so with no model or no value the button is
            // both unclickable and disabled.
            this.btnSelectDateBottomConfirm.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(modelIsClickAbleGetValue));
            this.btnSelectDateBottomConfirm.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(modelIsClickAbleGetValue));
        }
        // 0x58 is the confirm-text bit, the model bit or the full-rebind bit.
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectDateBottomConfirm, modelMBtnConfirmGetValue);
        }
        // The header listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.clSelectDestHeader, mCallback127);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.clSelectDestHeader, mCallback128);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickSearchButton(this.clSelectDestHeader, mCallback129);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The Integer is used directly as the visibility constant, so the model must supply
            // View.VISIBLE, INVISIBLE or GONE.
            this.llSelectDateBottom.setVisibility(modelMBottomVisibilityGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel model = mModel;



        // With a null model, or a source id other than 1 to 3, the click does nothing.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.goBack();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.goHome();
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.goSearch();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 model.isClickAble, 0x2 model.mTitle, 0x4 model.mBottomVisibility,
    // 0x8 model.mBtnConfirm, 0x10 model, 0x20 make, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
