/*
 * Declares the typed view holder for the layout tplib_fragment_waiting. It has twelve final view
 * fields, two bindable variables (a WaitingAdminText and a WaitingViewModel) and static inflate
 * and bind entry points. A concrete subclass passes the views to the protected constructor and
 * implements setAdminText and setViewModel, and the getters return whatever those setters last
 * stored.
 */
package com.valmefen.library.tourplan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibFragmentWaitingBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.valmefen.library.tourplan.model.planning.WaitingAdminText mAdminText;
    @androidx.databinding.Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel mViewModel;
    /**
     * Typed as a TextView despite the btn prefix, so it offers TextView methods but not Button
     * ones without a cast.
     */
    @NonNull
    public final android.widget.TextView btnRetry;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clErrorToast;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorView;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.ImageView ivWaitingTitle;
    @NonNull
    public final android.widget.ImageView ivWarning;
    @NonNull
    public final android.widget.TextView tvAdminText;
    @NonNull
    public final android.widget.TextView tvErrorDescription;
    @NonNull
    public final android.widget.TextView tvErrorTitle;
    @NonNull
    public final android.widget.TextView tvWarning;
    /**
     * Custom HeaderView from the library's ui.common package, kept as a typed reference so callers
     * need no cast.
     */
    @NonNull
    public final com.valmefen.library.tourplan.ui.common.HeaderView vHeader;
    /**
     * Lottie animation view; this class only holds the reference and starts or stops nothing.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView vLoadingAnimation;

    /**
     * Stores each view in its same-named field; the subclass's super call must list its arguments
     * in exactly this order, since several neighbours share a type.
     */
    protected TplibFragmentWaitingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.TextView btnRetry, androidx.constraintlayout.widget.ConstraintLayout clErrorToast, androidx.constraintlayout.widget.ConstraintLayout errorView,
        android.widget.ImageView ivError, android.widget.ImageView ivWaitingTitle, android.widget.ImageView ivWarning,
        android.widget.TextView tvAdminText, android.widget.TextView tvErrorDescription, android.widget.TextView tvErrorTitle,
        android.widget.TextView tvWarning, com.valmefen.library.tourplan.ui.common.HeaderView vHeader, com.airbnb.lottie.LottieAnimationView vLoadingAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.clErrorToast = clErrorToast;
        this.errorView = errorView;
        this.ivError = ivError;
        this.ivWaitingTitle = ivWaitingTitle;
        this.ivWarning = ivWarning;
        this.tvAdminText = tvAdminText;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorTitle = tvErrorTitle;
        this.tvWarning = tvWarning;
        this.vHeader = vHeader;
        this.vLoadingAnimation = vLoadingAnimation;
    }

    /**
     * Abstract: the subclass stores the value in mAdminText and decides what rebinding follows.
     */
    public abstract void setAdminText(@Nullable com.valmefen.library.tourplan.model.planning.WaitingAdminText adminText);
    @Nullable
    public com.valmefen.library.tourplan.model.planning.WaitingAdminText getAdminText() {
        return mAdminText;
    }

    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel viewModel);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates tplib_fragment_waiting under root, attaching only when attachToRoot is true, with
     * the default binding component.
     */
    @NonNull
    public static TplibFragmentWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TplibFragmentWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TplibFragmentWaitingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Shared inflate path for the overloads above: inflateInternal inflates the layout resource
     * and returns its binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static TplibFragmentWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TplibFragmentWaitingBinding>inflateInternal(inflater, R.layout.tplib_fragment_waiting, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TplibFragmentWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TplibFragmentWaitingBinding>inflateInternal(inflater, R.layout.tplib_fragment_waiting, null, false, component);
    }
    /**
     * Casts the binding that ViewDataBinding.bind returns for this view and tplib_fragment_waiting
     * to this class.
     */
    @Deprecated
    public static TplibFragmentWaitingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (TplibFragmentWaitingBinding)bind(component, view, R.layout.tplib_fragment_waiting);
    }
}
