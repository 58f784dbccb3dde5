/*
 * Declares the typed view holder for the layout tplib_fragment_select_room. It has one final field
 * per exposed view, two bindable view-model slots and static entry points that inflate or bind
 * that layout. A concrete subclass hands the views to the protected constructor, which stores each
 * one once, and implements the two abstract setters for a SelectRoomViewModel and a
 * CalculateAgeViewModel. Callers get an instance only through inflate or bind. The overloads
 * without a component forward to the component-taking ones with DataBindingUtil's default
 * component, and those pass the layout resource id to ViewDataBinding.
 */
package com.valmefen.library.tourplan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibFragmentSelectRoomBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel mViewModel;
    /**
     * Second view-model slot, independent of mViewModel; getVmCalc returns null until setVmCalc
     * stores a CalculateAgeViewModel here.
     */
    @androidx.databinding.Bindable
    protected com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel mVmCalc;
    /**
     * Like every view field below, this is final and non-null and is assigned once in the
     * constructor, so code can dereference it without null checks for the binding's whole
     * lifetime.
     */
    @NonNull
    public final android.widget.LinearLayout bottomSheet;
    @NonNull
    public final android.widget.Button btnSelectRoomComplete;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectRoomAdultLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectRoomBabyCalLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectRoomBabyLayout;
    @NonNull
    public final android.widget.LinearLayout clSelectRoomCalcAge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectRoomChildCalLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectRoomChildLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectRoomLayout;
    /**
     * Typed as another binding class rather than a view, so the views of that part of the screen
     * are reached through its own fields instead of through fields on this class.
     */
    @NonNull
    public final com.valmefen.library.tourplan.databinding.TplibDialogSelectRoomAgeCalculateBinding dialogSelectRoomAgeCalculate;
    /**
     * FlowLayout from the library's own widget package; flSelectRoomChildAlmostLis below is a
     * second, separate instance of the same type.
     */
    @NonNull
    public final com.valmefen.library.tourplan.widget.FlowLayout flSelectRoomBabyAlmostLis;
    @NonNull
    public final com.valmefen.library.tourplan.widget.FlowLayout flSelectRoomChildAlmostLis;
    /**
     * Four ConstraintLayout Guideline references are exposed so code can read or move these guides
     * at runtime, not only through the layout resource.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glSelectRoom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glSelectRoomAdult;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glSelectRoomBaby;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glSelectRoomChild;
    /**
     * Plus and minus ImageViews come in pairs for the adult, baby and child rows, plus an
     * unprefixed pair; this class attaches no listeners to any of them.
     */
    @NonNull
    public final android.widget.ImageView ivSelectRoomAdultMinus;
    @NonNull
    public final android.widget.ImageView ivSelectRoomAdultPlus;
    @NonNull
    public final android.widget.ImageView ivSelectRoomBabyMinus;
    @NonNull
    public final android.widget.ImageView ivSelectRoomBabyPlus;
    @NonNull
    public final android.widget.ImageView ivSelectRoomChildMinus;
    @NonNull
    public final android.widget.ImageView ivSelectRoomChildPlus;
    /**
     * Declared as a plain View despite the iv prefix, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final android.view.View ivSelectRoomDivider;
    @NonNull
    public final android.widget.ImageView ivSelectRoomMinus;
    @NonNull
    public final android.widget.ImageView ivSelectRoomPlus;
    @NonNull
    public final android.widget.LinearLayout llSelectRoomComplete;
    /**
     * Only a reference; this class sets no adapter on the RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectRoomDetail;
    @NonNull
    public final android.widget.TextView tvAutoRoomText;
    @NonNull
    public final android.widget.TextView tvSelectRoomAdult;
    @NonNull
    public final android.widget.TextView tvSelectRoomAdultAge;
    @NonNull
    public final android.widget.TextView tvSelectRoomAdultCount;
    @NonNull
    public final android.widget.TextView tvSelectRoomBaby;
    @NonNull
    public final android.widget.TextView tvSelectRoomBabyAge;
    @NonNull
    public final android.widget.TextView tvSelectRoomBabyCount;
    @NonNull
    public final android.widget.TextView tvSelectRoomBabyManAge;
    @NonNull
    public final android.widget.TextView tvSelectRoomChild;
    @NonNull
    public final android.widget.TextView tvSelectRoomChildAge;
    @NonNull
    public final android.widget.TextView tvSelectRoomChildAlmostAge;
    @NonNull
    public final android.widget.TextView tvSelectRoomChildCount;
    @NonNull
    public final android.widget.TextView tvSelectRoomChildManAge;
    @NonNull
    public final android.widget.TextView tvSelectRoomCount;
    @NonNull
    public final android.widget.TextView tvSelectRoomTitle;
    @NonNull
    public final android.widget.TextView tvSelectRoomTitleDesc;

    /**
     * Copies each passed view into its matching final field. Parameter order must stay in step
     * with the argument order of the subclass's super call, because many adjacent parameters share
     * a type (for example a long run of TextViews), so a swap would still compile.
     */
    protected TplibFragmentSelectRoomBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.LinearLayout bottomSheet, android.widget.Button btnSelectRoomComplete, androidx.constraintlayout.widget.ConstraintLayout clSelectRoomAdultLayout,
        androidx.constraintlayout.widget.ConstraintLayout clSelectRoomBabyCalLayout, androidx.constraintlayout.widget.ConstraintLayout clSelectRoomBabyLayout, android.widget.LinearLayout clSelectRoomCalcAge,
        androidx.constraintlayout.widget.ConstraintLayout clSelectRoomChildCalLayout, androidx.constraintlayout.widget.ConstraintLayout clSelectRoomChildLayout, androidx.constraintlayout.widget.ConstraintLayout clSelectRoomLayout,
        com.valmefen.library.tourplan.databinding.TplibDialogSelectRoomAgeCalculateBinding dialogSelectRoomAgeCalculate, com.valmefen.library.tourplan.widget.FlowLayout flSelectRoomBabyAlmostLis, com.valmefen.library.tourplan.widget.FlowLayout flSelectRoomChildAlmostLis, androidx.constraintlayout.widget.Guideline glSelectRoom,
        androidx.constraintlayout.widget.Guideline glSelectRoomAdult, androidx.constraintlayout.widget.Guideline glSelectRoomBaby, androidx.constraintlayout.widget.Guideline glSelectRoomChild, android.widget.ImageView ivSelectRoomAdultMinus,
        android.widget.ImageView ivSelectRoomAdultPlus, android.widget.ImageView ivSelectRoomBabyMinus, android.widget.ImageView ivSelectRoomBabyPlus, android.widget.ImageView ivSelectRoomChildMinus,
        android.widget.ImageView ivSelectRoomChildPlus, android.view.View ivSelectRoomDivider, android.widget.ImageView ivSelectRoomMinus, android.widget.ImageView ivSelectRoomPlus,
        android.widget.LinearLayout llSelectRoomComplete, androidx.recyclerview.widget.RecyclerView rvSelectRoomDetail, android.widget.TextView tvAutoRoomText, android.widget.TextView tvSelectRoomAdult,
        android.widget.TextView tvSelectRoomAdultAge, android.widget.TextView tvSelectRoomAdultCount, android.widget.TextView tvSelectRoomBaby, android.widget.TextView tvSelectRoomBabyAge,
        android.widget.TextView tvSelectRoomBabyCount, android.widget.TextView tvSelectRoomBabyManAge, android.widget.TextView tvSelectRoomChild, android.widget.TextView tvSelectRoomChildAge,
        android.widget.TextView tvSelectRoomChildAlmostAge, android.widget.TextView tvSelectRoomChildCount, android.widget.TextView tvSelectRoomChildManAge, android.widget.TextView tvSelectRoomCount,
        android.widget.TextView tvSelectRoomTitle, android.widget.TextView tvSelectRoomTitleDesc) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnSelectRoomComplete = btnSelectRoomComplete;
        this.clSelectRoomAdultLayout = clSelectRoomAdultLayout;
        this.clSelectRoomBabyCalLayout = clSelectRoomBabyCalLayout;
        this.clSelectRoomBabyLayout = clSelectRoomBabyLayout;
        this.clSelectRoomCalcAge = clSelectRoomCalcAge;
        this.clSelectRoomChildCalLayout = clSelectRoomChildCalLayout;
        this.clSelectRoomChildLayout = clSelectRoomChildLayout;
        this.clSelectRoomLayout = clSelectRoomLayout;
        this.dialogSelectRoomAgeCalculate = dialogSelectRoomAgeCalculate;
        this.flSelectRoomBabyAlmostLis = flSelectRoomBabyAlmostLis;
        this.flSelectRoomChildAlmostLis = flSelectRoomChildAlmostLis;
        this.glSelectRoom = glSelectRoom;
        this.glSelectRoomAdult = glSelectRoomAdult;
        this.glSelectRoomBaby = glSelectRoomBaby;
        this.glSelectRoomChild = glSelectRoomChild;
        this.ivSelectRoomAdultMinus = ivSelectRoomAdultMinus;
        this.ivSelectRoomAdultPlus = ivSelectRoomAdultPlus;
        this.ivSelectRoomBabyMinus = ivSelectRoomBabyMinus;
        this.ivSelectRoomBabyPlus = ivSelectRoomBabyPlus;
        this.ivSelectRoomChildMinus = ivSelectRoomChildMinus;
        this.ivSelectRoomChildPlus = ivSelectRoomChildPlus;
        this.ivSelectRoomDivider = ivSelectRoomDivider;
        this.ivSelectRoomMinus = ivSelectRoomMinus;
        this.ivSelectRoomPlus = ivSelectRoomPlus;
        this.llSelectRoomComplete = llSelectRoomComplete;
        this.rvSelectRoomDetail = rvSelectRoomDetail;
        this.tvAutoRoomText = tvAutoRoomText;
        this.tvSelectRoomAdult = tvSelectRoomAdult;
        this.tvSelectRoomAdultAge = tvSelectRoomAdultAge;
        this.tvSelectRoomAdultCount = tvSelectRoomAdultCount;
        this.tvSelectRoomBaby = tvSelectRoomBaby;
        this.tvSelectRoomBabyAge = tvSelectRoomBabyAge;
        this.tvSelectRoomBabyCount = tvSelectRoomBabyCount;
        this.tvSelectRoomBabyManAge = tvSelectRoomBabyManAge;
        this.tvSelectRoomChild = tvSelectRoomChild;
        this.tvSelectRoomChildAge = tvSelectRoomChildAge;
        this.tvSelectRoomChildAlmostAge = tvSelectRoomChildAlmostAge;
        this.tvSelectRoomChildCount = tvSelectRoomChildCount;
        this.tvSelectRoomChildManAge = tvSelectRoomChildManAge;
        this.tvSelectRoomCount = tvSelectRoomCount;
        this.tvSelectRoomTitle = tvSelectRoomTitle;
        this.tvSelectRoomTitleDesc = tvSelectRoomTitleDesc;
    }

    /**
     * Abstract, so the subclass decides how storing the value triggers a rebind; getViewModel only
     * returns mViewModel, so it reflects whatever the subclass last stored there.
     */
    public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same pattern as setViewModel: the subclass stores into mVmCalc, which getVmCalc reads back
     * unchanged.
     */
    public abstract void setVmCalc(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel vmCalc);
    @Nullable
    public com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel getVmCalc() {
        return mVmCalc;
    }

    /**
     * Inflates tplib_fragment_select_room under root, adding it to root only when attachToRoot is
     * true, and supplies the default binding component.
     */
    @NonNull
    public static TplibFragmentSelectRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload, so the
     * returned root has no parent layout params.
     */
    @NonNull
    public static TplibFragmentSelectRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static TplibFragmentSelectRoomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Core inflate path: ViewDataBinding.inflateInternal inflates the layout resource and returns
     * its binding typed as this class; component may be null.
     */
    @NonNull
    @Deprecated
    public static TplibFragmentSelectRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TplibFragmentSelectRoomBinding>inflateInternal(inflater, R.layout.tplib_fragment_select_room, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TplibFragmentSelectRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TplibFragmentSelectRoomBinding>inflateInternal(inflater, R.layout.tplib_fragment_select_room, null, false, component);
    }
    @Deprecated
    public static TplibFragmentSelectRoomBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this view and layout id to this
        // class.
        return (TplibFragmentSelectRoomBinding)bind(component, view, R.layout.tplib_fragment_select_room);
    }
}
