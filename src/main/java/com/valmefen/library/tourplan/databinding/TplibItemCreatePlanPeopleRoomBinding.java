/*
 * Declares the abstract binding for the people-and-room row layout. It holds a guideline, an arrow
 * image, an icon image and a label, plus a single bindable CreatePlanViewModel. A subclass
 * implements setViewModel and decides what the label and the click do. The static inflate and bind
 * methods create or attach the layout through ViewDataBinding and return it cast to this type. The
 * non-deprecated overloads forward with DataBindingUtil's default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

/**
 * The public views are final and set once from the constructor's positional arguments, which the
 * subclass fills from its slot array.
 */
public abstract class TplibItemCreatePlanPeopleRoomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivCreatePlanPeopleRoomIcon;
    @NonNull
    public final android.widget.TextView tvCreatePlanPeopleRoomLabel;
    /**
     * The subclass reads this both to bind the label text and when the row is clicked; it may be
     * null.
     */
    @Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * subclass passes 1 here.
     */
    protected TplibItemCreatePlanPeopleRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline gl
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivCreatePlanPeopleRoomIcon
        , android.widget.TextView tvCreatePlanPeopleRoomLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gl = gl;
        this.ivArrow = ivArrow;
        this.ivCreatePlanPeopleRoomIcon = ivCreatePlanPeopleRoomIcon;
        this.tvCreatePlanPeopleRoomLabel = tvCreatePlanPeopleRoomLabel;
    }
    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind, so the label is
     * rebound on the next frame.
     */
    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel ViewModel);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates item 'tplib_item_create_plan_people_room' with the given binding component. */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanPeopleRoomBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout id resolving to a binding of this type.
        return (TplibItemCreatePlanPeopleRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tplib_item_create_plan_people_room, parent, attachToParent, bindingComponent);
    }
    /** Inflates item 'tplib_item_create_plan_people_room'. */
    @NonNull
    public static TplibItemCreatePlanPeopleRoomBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Forwards with the app-wide default component.
        return inflate(layoutInflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates item 'tplib_item_create_plan_people_room' without parent view with the given binding component. */
    @Deprecated
    @NonNull
    public static TplibItemCreatePlanPeopleRoomBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false gives a detached root whose layout params are
        // not resolved against any parent.
        return (TplibItemCreatePlanPeopleRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tplib_item_create_plan_people_room, null, false, bindingComponent);
    }
    /** Inflates item 'tplib_item_create_plan_people_room' without parent view. */
    @NonNull
    public static TplibItemCreatePlanPeopleRoomBinding inflate(
            @NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds view 'root' to 'tplib_item_create_plan_people_room' with the given binding component. */
    @Deprecated
    public static TplibItemCreatePlanPeopleRoomBinding bind(
            @NonNull View root, @Nullable Object bindingComponent) {
        // This wraps an already inflated view rather than inflating one; root must be the top view
        // of this layout.
        return (TplibItemCreatePlanPeopleRoomBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.tplib_item_create_plan_people_room);
    }
    /** Binds view 'root' to 'tplib_item_create_plan_people_room'. */
    public static TplibItemCreatePlanPeopleRoomBinding bind(@NonNull View root) {
        // Forwards to the deprecated overload with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
