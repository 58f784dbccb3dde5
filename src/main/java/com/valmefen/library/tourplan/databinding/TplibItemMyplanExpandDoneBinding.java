/*
 * Declares the typed handle for the tplib_item_myplan_expand_done layout: six views exposed as
 * final fields and three bindable variables, a Plan, a Boolean store flag and a
 * MyPlanListViewModel. Instances come from the static inflate and bind methods, which give
 * ViewDataBinding this layout id and return the binding it builds for it. Callers then push data
 * through the abstract setters, which the concrete subclass implements by storing the value and
 * requesting a rebind. The getters only return the last stored value, so they read null until the
 * matching setter has run.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.Plan;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel;

public abstract class TplibItemMyplanExpandDoneBinding extends ViewDataBinding {

    @NonNull
    public final Guideline glBottom;

    @NonNull
    public final ImageView ivItemMyplanDelete;

    @NonNull
    public final ImageView ivItemMyplanExpandThumbnail;

    @NonNull
    public final TextView tvItemMyplanExpandDate;

    @NonNull
    public final TextView tvItemMyplanExpandTitle;

    @NonNull
    public final View vLine;

    /**
     * Protected so the subclass setter can assign it directly; writing it from anywhere else
     * updates no view, because no dirty bit is set.
     */
    @Bindable
    protected Plan mItem;

    /**
     * A boxed Boolean, so null is possible and differs from false; code that reads it must unbox
     * with a null check.
     */
    @Bindable
    protected Boolean mStore;

    @Bindable
    protected MyPlanListViewModel mViewModel;

    /**
     * Receives views the subclass has already located, in this fixed order; _localFieldCount tells
     * ViewDataBinding how many observable fields the binding tracks.
     */
    protected TplibItemMyplanExpandDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Guideline glBottom, ImageView ivItemMyplanDelete, ImageView ivItemMyplanExpandThumbnail,
                                               TextView tvItemMyplanExpandDate, TextView tvItemMyplanExpandTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glBottom = glBottom;
        this.ivItemMyplanDelete = ivItemMyplanDelete;
        this.ivItemMyplanExpandThumbnail = ivItemMyplanExpandThumbnail;
        this.tvItemMyplanExpandDate = tvItemMyplanExpandDate;
        this.tvItemMyplanExpandTitle = tvItemMyplanExpandTitle;
        this.vLine = vLine;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the row refreshes on
     * the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable Plan item);

    @Nullable
    public Plan getItem() {
        return mItem;
    }

    public abstract void setStore(@Nullable Boolean store);

    @Nullable
    public Boolean getStore() {
        return mStore;
    }

    public abstract void setViewModel(@Nullable MyPlanListViewModel viewModel);

    @Nullable
    public MyPlanListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so the root element's layout params are not applied; the default
     * binding component is used.
     */
    @NonNull
    public static TplibItemMyplanExpandDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For list rows, pass the parent as root with attachToRoot false so layout params are resolved
     * without adding the view to the parent.
     */
    @NonNull
    public static TplibItemMyplanExpandDoneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemMyplanExpandDoneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the next method; the layout id fixes which
        // binding class is created.
        return ViewDataBinding.<TplibItemMyplanExpandDoneBinding>inflateInternal(
                inflater, R.layout.tplib_item_myplan_expand_done,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TplibItemMyplanExpandDoneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // Same as above but with a null root and attachToRoot false.
        return ViewDataBinding.<TplibItemMyplanExpandDoneBinding>inflateInternal(
                inflater, R.layout.tplib_item_myplan_expand_done,
                null, false, bindingComponent);
    }

    /**
     * The view must come from this layout, because bind looks up the binding class by the layout
     * id given below.
     */
    public static TplibItemMyplanExpandDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemMyplanExpandDoneBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // The cast relies on that layout id mapping to this class; a view from another layout
        // gives a different binding type.
        return (TplibItemMyplanExpandDoneBinding)bind(bindingComponent, view, R.layout.tplib_item_myplan_expand_done);
    }
}
