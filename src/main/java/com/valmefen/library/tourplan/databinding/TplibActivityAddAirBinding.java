/*
 * Declares the add-air screen's binding type: the progress view and default RecyclerView it
 * exposes, a view model slot, and static factories. The factories either inflate the
 * tplib_activity_add_air layout or bind an already inflated view. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated sibling, which hands
 * the layout id to ViewDataBinding.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibActivityAddAirBinding extends ViewDataBinding {

    @NonNull public final ProgressView pbLoading;

    @NonNull public final RecyclerView rvAddAirDefault;

    /**
     * Held here for getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable protected AddAirViewModel mViewModel;

    /**
     * Views arrive already found, so the subclass decides which bindings slot supplies each one.
     */
    protected TplibActivityAddAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView pbLoading, RecyclerView rvAddAirDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
        this.rvAddAirDefault = rvAddAirDefault;
    }

    public abstract void setViewModel(@Nullable AddAirViewModel viewModel);

    @Nullable public AddAirViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull public static TplibActivityAddAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull public static TplibActivityAddAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding type matching the layout id, so no cast is needed
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_activity_add_air, root, attachToRoot, component);
    }

    @NonNull public static TplibActivityAddAirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull public static TplibActivityAddAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_activity_add_air, null, false, component);
    }

    public static TplibActivityAddAirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibActivityAddAirBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of tplib_activity_add_air.
        return (TplibActivityAddAirBinding)bind(component, view, R.layout.tplib_activity_add_air);
    }
}
