/*
 * Concrete binding for the waiting layout: it locates the views, keeps a bit set of pending
 * changes, pushes the admin text into tvAdminText and wires four click listeners into one numbered
 * dispatcher. Setters store a variable, mark its bit and request a rebind; executeBindings later
 * snapshots and clears the bits under the object lock and applies only the work those bits cover.
 * Clicks read the view model and admin text at click time, so they use the values set most
 * recently, and a click does nothing while a value it needs is null.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentWaitingBindingImpl extends TplibFragmentWaitingBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 12 of the bindings array; for example R.id.error_view goes to
     * slot 6, which the constructor passes as errorView. Slots 0 to 3 (root, vHeader, tvAdminText,
     * btnRetry) are not listed and are not found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_waiting_title, 4);
        sViewsWithIds.put(R.id.v_loading_animation, 5);
        sViewsWithIds.put(R.id.error_view, 6);
        sViewsWithIds.put(R.id.tv_error_title, 7);
        sViewsWithIds.put(R.id.tv_error_description, 8);
        sViewsWithIds.put(R.id.iv_error, 9);
        sViewsWithIds.put(R.id.cl_error_toast, 10);
        sViewsWithIds.put(R.id.iv_warning, 11);
        sViewsWithIds.put(R.id.tv_warning, 12);
    }
    // 0x1: adminText, 0x2: viewModel, 0x4: listener setup
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0, used here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four listeners are built with ids 3, 4, 1 and 2 in declaration order; those ids are the
     * sourceId cases in _internalCallbackOnClick: 1 back, 2 home, 3 admin text, 4 retry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * mapBindings fills 13 slots (0 to 12) from root, and the private constructor then casts each
     * slot to its view type.
     */
    public TplibFragmentWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TplibFragmentWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order (3 btnRetry, 10 clErrorToast, 6
        // errorView and so on); localFieldCount is 0 because no observable fields are watched,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        // Resets to null the tags of the four views held in slots 0 to 3, which sViewsWithIds does
        // not list, then marks the root with setRootTag.
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdminText.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // Listeners are created once and reused across rebinds; executeBindings attaches them only
        // when bit 0x4 is set.
        mCallback164 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback165 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback162 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 and schedules the first pass, so the listeners and admin text are applied
        // even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4; because 0x4 also falls inside the 0x5 mask, one
     * pass re-attaches the listeners and rewrites tvAdminText.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment any setter or invalidateAll sets a bit until executeBindings clears
     * them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id; it returns false for ids this layout does not declare, so
     * callers can tell the value was ignored. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adminText == variableId) {
            setAdminText((com.valmefen.library.tourplan.model.planning.WaitingAdminText) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x1, so the pass that bit triggers reads the new value;
     * notifyPropertyChanged tells observers of this binding that adminText changed.
     */
    public void setAdminText(@Nullable com.valmefen.library.tourplan.model.planning.WaitingAdminText AdminText) {
        this.mAdminText = AdminText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adminText);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no branch of executeBindings tests, so a new view model changes nothing
     * on screen; the click handlers simply read the new value on their next call.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adminTextAdminText = null;
        com.valmefen.library.tourplan.model.planning.WaitingAdminText adminText = mAdminText;

        // Mask 0x5 covers an adminText change (0x1) and a full invalidation (0x4). After
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the text is read; after only
        // setViewModel they are 0x2 and nothing runs. A null adminText leaves the string null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (adminText != null) {
                    // read adminText.adminText
                    adminTextAdminText = adminText.getAdminText();
                }
        }
        // Runs only after invalidation and attaches each listener to its view: id 4 to btnRetry,
        // id 3 to tvAdminText, and ids 1 and 2 to the header's back and home buttons.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRetry.setOnClickListener(mCallback165);
            this.tvAdminText.setOnClickListener(mCallback164);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.vHeader, mCallback162);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.vHeader, mCallback163);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the string read above, which is null when adminText is null.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.tvAdminText, adminTextAdminText);
        }
    }
    /**
     * Dispatches the four listeners by sourceId. mViewModel is copied into a BaseViewModel local,
     * which suffices for goBack and goHome, and a WaitingViewModel local, which is needed for
     * clickAdminText and retrySave.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel viewModel4 = mViewModel;
        // adminText
        com.valmefen.library.tourplan.model.planning.WaitingAdminText adminText = mAdminText;
        // adminText.adminUrl
        java.lang.String adminTextAdminUrl = null;
        // viewModel != null && adminText != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // adminText != null
        boolean adminTextJavaLangObjectNull = false;



        // A sourceId other than 1 to 4 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goHome();
                }
                break;
            }
            // Needs both the view model and adminText, and does nothing if either is null; the URL
            // is read at click time, so it follows the latest setAdminText even before a rebind.
            case 3: {
                // adminText != null
                adminTextJavaLangObjectNull = (adminText) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel4) != (null);
                // viewModel != null && adminText != null
                viewModelJavaLangObjectNull3 = (viewModelJavaLangObjectNull2) && (adminTextJavaLangObjectNull);
                // viewModel != null && adminText != null
                if (viewModelJavaLangObjectNull3) {


                    // adminText.getAdminUrl()
                    adminTextAdminUrl = adminText.getAdminUrl();

                    // viewModel.clickAdminText(adminText.getAdminUrl())
                    viewModel4.clickAdminText(adminTextAdminUrl);
                }
                break;
            }
            // Retry forwards to retrySave only when a view model is set.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel4.retrySave();
                }
                break;
            }
        }
    }
}
