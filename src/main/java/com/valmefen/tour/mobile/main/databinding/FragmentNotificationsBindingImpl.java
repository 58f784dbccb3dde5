/*
 * Binds the notifications layout and keeps its views in step with the view model. Changes are
 * recorded as bits in mDirtyFlags: 0x1 means the model's mIsExist flag changed, 0x2 a new model
 * was set, and 0x4 a full refresh. Each recorder then requests a rebind, and executeBindings later
 * consumes the bits to toggle the success and fail panels, swap the list's scroll listener and
 * attach the settings click handler. The click handler forwards to the model's onClick. The
 * observable mIsExist is re-registered on every pass so its changes feed back through
 * onFieldChange.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.tour.mobile.main.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.valmefen.tour.mobile.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the header's view id to slot 5 of the bindings array that mapBindings fills; the
        // constructor reads the other views from slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 5);
    }
    // views
    @NonNull
    private final com.valmefen.tour.mobile.main.widget.CustomFrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.OnScrollListener mBoundOnScrollListener;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; mIsExist occupies slot 0.
        super(bindingComponent, root, 1
            , (com.valmefen.tour.mobile.main.widget.CommonHeaderView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags on the bound views are cleared once they are captured; the header, found by id, is
        // not among them.
        this.llFail.setTag(null);
        this.llSuccess.setTag(null);
        this.mboundView0 = (com.valmefen.tour.mobile.main.widget.CustomFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSetting.setTag(null);
        this.rvNotification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmefen.tour.mobile.main.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass and overwrites the all-ones initial dirty value with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies every mask executeBindings
                // tests (0x7, 0x6 and 0x4), so every view gets rebound.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 81, the same id setViewModel announces, is accepted; any other id
        // returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((com.valmefen.tour.mobile.main.fragment.NotificationsFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.tour.mobile.main.fragment.NotificationsFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read mIsExist and the scroll listener, but it does not
            // re-attach the click listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsExist((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the visibility bits dirty; any other id returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelMIsExist(androidx.databinding.ObservableBoolean ViewModelMIsExist, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null model or a null mIsExist shows the fail panel and hides the
        // success panel.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsExistGet = false;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelMOnScrollListener = null;
        int viewModelMIsExistViewGONEViewVISIBLE = 0;
        int viewModelMIsExistViewVISIBLEViewGONE = 0;
        com.valmefen.tour.mobile.main.fragment.NotificationsFragment.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMIsExist = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mIsExist
                    viewModelMIsExist = viewModel.mIsExist;
                }
                // Re-registered every pass: with a new model the observer moves to that model's
                // mIsExist, and a null value drops the old registration.
                updateRegistration(0, viewModelMIsExist);


                if (viewModelMIsExist != null) {
                    // read viewModel.mIsExist.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMIsExistGet = viewModelMIsExist.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsExistGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                viewModelMIsExistViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelMIsExistGet ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelMIsExistViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelMIsExistGet ? android.view.View.VISIBLE : android.view.View.GONE;

            if ((dirtyFlags & 0x6L) != 0) {



                    // A null model leaves the listener null, and the block below installs that
                    // null in place of the old listener.
                    if (viewModel != null) {
                        // read viewModel.mOnScrollListener
                        viewModelMOnScrollListener = viewModel.mOnScrollListener;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: mIsExist true gives llFail GONE and llSuccess VISIBLE; false, or no model
            // at all, gives the reverse.
            this.llFail.setVisibility(viewModelMIsExistViewGONEViewVISIBLE);
            this.llSuccess.setVisibility(viewModelMIsExistViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlSetting.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Removing the previously bound listener first keeps the list from gaining one more
            // listener on every model change.
            this.rvNotification.removeOnScrollListener(mBoundOnScrollListener);
            this.rvNotification.addOnScrollListener(viewModelMOnScrollListener);
            mBoundOnScrollListener = viewModelMOnScrollListener;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.tour.mobile.main.fragment.NotificationsFragment.ViewModel viewModel = mViewModel;



        // A click with no model set is ignored; sourceId is not checked because mCallback1 is the
        // only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
