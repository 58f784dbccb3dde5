/*
 * Binds the recommended-route layout to a RecommendRouteViewModel: four text views show values
 * read from the view model, and two buttons send the route choice back to it. mDirtyFlags uses bit
 * 0x1 for recommendText, 0x2 for myCityNames, 0x4 for recommendCityNames, 0x8 for a new view model
 * and 0x10 for a full invalidation. The three ObservableField change handlers and setViewModel
 * only set bits under the lock and request a rebind. executeBindings then takes the mask, rereads
 * only the inputs whose bits are set, re-registers observers and pushes text into the matching
 * views. Click listeners with ids 1 and 2 call into _internalCallbackOnClick, which reads the
 * current view model when the click happens.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentRecommandRouteBindingImpl extends TplibFragmentRecommandRouteBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 18 go to views located by id; these maps, markers and layouts are exposed as
        // fields but receive no values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_recommand_route_main_layout, 7);
        sViewsWithIds.put(R.id.cl_my_marker, 8);
        sViewsWithIds.put(R.id.tv_my_marker, 9);
        sViewsWithIds.put(R.id.rcl_map_my_route, 10);
        sViewsWithIds.put(R.id.map_customer_route, 11);
        sViewsWithIds.put(R.id.tv_recommend_route_subtitle, 12);
        sViewsWithIds.put(R.id.cl_recommend_marker, 13);
        sViewsWithIds.put(R.id.tv_recommend_marker, 14);
        sViewsWithIds.put(R.id.rcl_map_recommend_route, 15);
        sViewsWithIds.put(R.id.map_recommend_route, 16);
        sViewsWithIds.put(R.id.cl_recommand_route_bottom_layout, 17);
        sViewsWithIds.put(R.id.pb_loading, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mUseRecommendRouteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mUseMyRouteClickListener;

    public TplibFragmentRecommandRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy into a 19-slot array, indexes 0 to 18, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TplibFragmentRecommandRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0 to 2 in onFieldChange. Slots 1 to 6 hold the six views
        // written in executeBindings: routeSubText 1, tvCustomerRouteSubtitle 2, tvCustomerPlan 3,
        // tvSelectRoute 4, btnUseMyRoute 5 and btnUseRecommendRoute 6.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[16]
            , (com.valmefen.library.ui.view.ProgressView) bindings[18]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[10]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapping used to find the bound views and the root.
        this.btnUseMyRoute.setTag(null);
        this.btnUseRecommendRoute.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routeSubText.setTag(null);
        this.tvCustomerPlan.setTag(null);
        this.tvCustomerRouteSubtitle.setTag(null);
        this.tvSelectRoute.setTag(null);
        setRootTag(root);
        // listeners
        mUseRecommendRouteClickListener = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mUseMyRouteClickListener = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x10, which lies in every mask tested in
        // executeBindings, so the first pass attaches both listeners and fills all four text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 is enough, because that bit alone reaches every update branch.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending, and the read uses the lock shared with
        // every writer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false without effect.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all four text masks, so a new view model refreshes every text view
            // and re-registers the three fields. The listeners are left alone because they read
            // mViewModel only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are recommendText, myCityNames and recommendCityNames, the slots
        // passed to updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelMyCityNames((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecommendCityNames((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelRecommendText, int fieldId) {
        // Only BR._all notices set bit 0x1 and report the change as handled, so other field ids
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyCityNames(androidx.databinding.ObservableField<java.lang.String> ViewModelMyCityNames, int fieldId) {
        // Same rule, marking bit 0x2 for myCityNames.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendCityNames(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelRecommendCityNames, int fieldId) {
        // Same rule, marking bit 0x4 for recommendCityNames.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps any bit set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelRecommendText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyCityNames = null;
        java.lang.String customerRouteTitle = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelRecommendCityNames = null;
        android.text.SpannableString viewModelRecommendTextGet = null;
        com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel viewModel = mViewModel;
        java.lang.String viewModelMyCityNamesGet = null;
        android.text.SpannableString viewModelRecommendCityNamesGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, when recommendText changes the mask is 0x1:
            // 0x1 & 0x19 is nonzero, while 0x1 & 0x18, 0x1a and 0x1c are all zero, so only
            // routeSubText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recommendText
                        viewModelRecommendText = viewModel.getRecommendText();
                    }
                    updateRegistration(0, viewModelRecommendText);


                    if (viewModelRecommendText != null) {
                        // read ViewModel.recommendText.get()
                        viewModelRecommendTextGet = viewModelRecommendText.get();
                    }
            }
            // 0x18 has no field bit because customerRouteTitle comes from a plain getter with no
            // observer, so a change to it shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.customerRouteTitle
                        customerRouteTitle = viewModel.getCustomerRouteTitle();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2, and updateRegistration moves observation in slot 1 to the
            // myCityNames field just read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.myCityNames
                        viewModelMyCityNames = viewModel.getMyCityNames();
                    }
                    updateRegistration(1, viewModelMyCityNames);


                    if (viewModelMyCityNames != null) {
                        // read ViewModel.myCityNames.get()
                        viewModelMyCityNamesGet = viewModelMyCityNames.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4, and slot 2 follows the recommendCityNames field just
            // read.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recommendCityNames
                        viewModelRecommendCityNames = viewModel.getRecommendCityNames();
                    }
                    updateRegistration(2, viewModelRecommendCityNames);


                    if (viewModelRecommendCityNames != null) {
                        // read ViewModel.recommendCityNames.get()
                        viewModelRecommendCityNamesGet = viewModelRecommendCityNames.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when bit 0x10 is set, meaning at construction or after invalidateAll.
            this.btnUseMyRoute.setOnClickListener(mUseMyRouteClickListener);
            this.btnUseRecommendRoute.setOnClickListener(mUseRecommendRouteClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or a field holding no value, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeSubText, viewModelRecommendTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPlan, viewModelMyCityNamesGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerRouteSubtitle, customerRouteTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoute, viewModelRecommendCityNamesGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once, so the check and the call hit the same object. Source 1
        // selects the user's route and 2 the recommended one; with no view model the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.useMyRouteSelect
                viewModelJavaLangObjectNull = (((viewModel) != (null)));
                if (viewModelJavaLangObjectNull) {



                    viewModel.useMyRouteSelect();
                }
                break;
            }
            case 2: {
                // viewModel.useRecommendRouteSelect
                viewModelJavaLangObjectNull = (((viewModel) != (null)));
                if (viewModelJavaLangObjectNull) {



                    viewModel.useRecommendRouteSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
