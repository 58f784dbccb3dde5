/*
 * Declares the typed handle for the tplib_item_myplan_expand_oncoming layout, with nine views
 * exposed as final fields and three bindable variables: a Plan, a Boolean store flag and a
 * MyPlanListViewModel. The static inflate and bind methods give ViewDataBinding this layout id and
 * return the binding it builds, so the layout and this class must stay in step. Data reaches the
 * views only through the abstract setters the concrete subclass implements; the getters just
 * return the stored fields and read null until a setter runs.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class TplibItemMyplanExpandOncomingBinding extends ViewDataBinding {

    @NonNull
    public final Guideline glBottom;

    @NonNull
    public final ImageView ivItemMyplanDelete;

    @NonNull
    public final ImageView ivItemMyplanExpandThumbnail;

    /**
     * The only container field and the only LinearLayout; changing that element's type in the
     * layout requires changing this field's type too.
     */
    @NonNull
    public final LinearLayout llItemMyplanExpandDesc;

    @NonNull
    public final TextView tvItemMyplanExpandDate;

    @NonNull
    public final TextView tvItemMyplanExpandTitle;

    /**
     * One of the views not present in the done row, along with the waiting text and the
     * description container.
     */
    @NonNull
    public final TextView tvItemMyplanExpandUpdatetime;

    @NonNull
    public final TextView tvItemMyplanExpandWaiting;

    @NonNull
    public final View vLine;

    @Bindable
    protected Plan mItem;

    @Bindable
    protected Boolean mStore;

    @Bindable
    protected MyPlanListViewModel mViewModel;

    /**
     * A subclass must pass nine views in exactly this order, plus the number of observable fields
     * ViewDataBinding should track.
     */
    protected TplibItemMyplanExpandOncomingBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, Guideline glBottom, ImageView ivItemMyplanDelete,
                                                   ImageView ivItemMyplanExpandThumbnail, LinearLayout llItemMyplanExpandDesc,
                                                   TextView tvItemMyplanExpandDate, TextView tvItemMyplanExpandTitle,
                                                   TextView tvItemMyplanExpandUpdatetime, TextView tvItemMyplanExpandWaiting, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glBottom = glBottom;
        this.ivItemMyplanDelete = ivItemMyplanDelete;
        this.ivItemMyplanExpandThumbnail = ivItemMyplanExpandThumbnail;
        this.llItemMyplanExpandDesc = llItemMyplanExpandDesc;
        this.tvItemMyplanExpandDate = tvItemMyplanExpandDate;
        this.tvItemMyplanExpandTitle = tvItemMyplanExpandTitle;
        this.tvItemMyplanExpandUpdatetime = tvItemMyplanExpandUpdatetime;
        this.tvItemMyplanExpandWaiting = tvItemMyplanExpandWaiting;
        this.vLine = vLine;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the row refreshes on
     * the next binding pass.
     */
    public abstract void setItem(@Nullable Plan item);

    @Nullable
    public Plan getItem() {
        return mItem;
    }

    /**
     * Nullable: callers may pass null, and code reading mStore must unbox with a null check.
     */
    public abstract void setStore(@Nullable Boolean store);

    @Nullable
    public Boolean getStore() {
        return mStore;
    }

    /**
     * The view model is only stored here; how it is used depends on the concrete subclass.
     */
    public abstract void setViewModel(@Nullable MyPlanListViewModel viewModel);

    @Nullable
    public MyPlanListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so the root element's layout params are not applied.
     */
    @NonNull
    public static TplibItemMyplanExpandOncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For list rows, pass the parent as root with attachToRoot false so layout params are resolved
     * without attaching the view.
     */
    @NonNull
    public static TplibItemMyplanExpandOncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TplibItemMyplanExpandOncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the next method; the layout id fixes which
        // binding class is created.
        return ViewDataBinding.<TplibItemMyplanExpandOncomingBinding>inflateInternal(
                inflater, R.layout.tplib_item_myplan_expand_oncoming,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TplibItemMyplanExpandOncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // Same as above but with a null root and attachToRoot false.
        return ViewDataBinding.<TplibItemMyplanExpandOncomingBinding>inflateInternal(
                inflater, R.layout.tplib_item_myplan_expand_oncoming,
                null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from this layout, because bind looks up the binding class
     * by the layout id below.
     */
    public static TplibItemMyplanExpandOncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TplibItemMyplanExpandOncomingBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // The cast relies on that layout id mapping to this class; a view from another layout
        // yields a different binding type.
        return (TplibItemMyplanExpandOncomingBinding)bind(bindingComponent, view, R.layout.tplib_item_myplan_expand_oncoming);
    }
}
