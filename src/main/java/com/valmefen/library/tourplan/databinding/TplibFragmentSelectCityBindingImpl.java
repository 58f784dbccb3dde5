/*
 * Binds the city-selection screen's layout to a SelectCityViewModel and a City held as yetCity,
 * keeping 38 located views in step with the view model's observable fields and LiveData. Setters
 * and observable change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the inputs whose bits are set, and
 * pushes visibility, text, tab and pager content into the views. Click and text-input events come
 * back through numbered callback objects to _internalCallbackOnClick and
 * _internalCallbackOnChange, which forward them to the view model. Listeners are attached only on
 * a full invalidation, which the constructor triggers once.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnInputChangeListener;

/**
 * Implements both callback listener interfaces so that each numbered callback object created in
 * the constructor can route its event back here, identified only by its source id.
 */
public class TplibFragmentSelectCityBindingImpl extends TplibFragmentSelectCityBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener,
        OnInputChangeListener.Listener {

    /**
     * The layout has no included layouts to bind separately, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 24
        // to 37 of the bindings array, above the lower slots that hold views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_select_dest_search_input, 24);
        sViewsWithIds.put(R.id.cl_select_dest_select_done, 25);
        sViewsWithIds.put(R.id.nsv_tab, 26);
        sViewsWithIds.put(R.id.cl_my_coordinate, 27);
        sViewsWithIds.put(R.id.iv_select_dest_recommend_current, 28);
        sViewsWithIds.put(R.id.tv_select_dest_search_group, 29);
        sViewsWithIds.put(R.id.tv_open_result_nonezero_title, 30);
        sViewsWithIds.put(R.id.iv_open_yet_city, 31);
        sViewsWithIds.put(R.id.barrier_search_result_bottom, 32);
        sViewsWithIds.put(R.id.tv_no_result_title_1, 33);
        sViewsWithIds.put(R.id.tv_no_result_desc_1, 34);
        sViewsWithIds.put(R.id.tv_no_result_title_2, 35);
        sViewsWithIds.put(R.id.tv_no_result_desc_2, 36);
        sViewsWithIds.put(R.id.pb_loading, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with binding expressions but no id of their own exist only as these fields, each
     * filled from its slot in the bindings array by the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 8, and the callback
     * methods switch on that id; the field number does not match the id, for example mCallback136
     * carries 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * This is the single text-input listener, with source id 3; every other listener is a click
     * listener.
     */
    @Nullable
    private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree into a 38-slot array
     * (indices 0 to 37), using sViewsWithIds for the id-only views, and passes that array to the
     * private constructor.
     */
    public TplibFragmentSelectCityBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 38,
                sIncludes, sViewsWithIds));
    }

    private TplibFragmentSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange;
        // the cast views fill the base class's view fields and their order must match that class's
        // constructor parameters.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.Barrier) bindings[32]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (com.valmefen.library.tourplan.ui.common.HeaderView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[28]
                , (androidx.core.widget.NestedScrollView) bindings[26]
                , (com.valmefen.library.ui.view.ProgressView) bindings[37]
                , (com.valmefen.library.widget.textView.RoundSearchBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        // Clearing each tag removes the marker the layout used so mapBindings could find the bound
        // view; setRootTag then links the root view back to this binding.
        this.btnCityOpen.setTag(null);
        this.btnSelectAll.setTag(null);
        this.clOpenResultNonzero.setTag(null);
        this.clOpenResultZero.setTag(null);
        this.clSelectDestHeader.setTag(null);
        // The root ConstraintLayout always sits at slot 0 of the bindings array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rsbCityName.setTag(null);
        this.rvSelectCitySearch.setTag(null);
        this.rvSelectCitySearchStartend.setTag(null);
        this.rvSelectedCity.setTag(null);
        this.tabSelectCity.setTag(null);
        this.tvCityOpenCityHome.setTag(null);
        this.tvCityOpenName.setTag(null);
        this.tvCityOpenNameCountry.setTag(null);
        this.tvCityOpenSearchResult.setTag(null);
        this.tvOpenResultZeroTitle.setTag(null);
        this.tvSuggestion.setTag(null);
        this.vpSelectCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 7);
        mCallback137 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 8);
        mCallback134 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallback135 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 6);
        // The numbers passed to these callback objects are the sourceId values handled in
        // _internalCallbackOnClick and _internalCallbackOnChange.
        mCallback132 = new OnInputChangeListener(this, 3);
        mCallback133 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees bit 0x1000, which attaches all listeners and
        // evaluates every expression; it also replaces the all-ones value the flag field starts
        // with.
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing because bit 0x1000 alone is enough: each input mask tested in
     * executeBindings contains it, for example 0x1880 and 0x1a52, and the higher branch bits are
     * derived from those during the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the pending full invalidation before the first binding
     * pass.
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
     * Routes a variable by its id to the typed setter; an unknown id returns false and changes
     * nothing, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.yetCity == variableId) {
            setYetCity((com.valmefen.library.tourplan.model.mioji.City) variable);
        }
        else if (BR.make == variableId) {
            setMake((com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 makes the next pass recompute every yetCity-dependent view: the open-result
     * panels, name and country texts, and the dummy-city and start/end guide rows, which also
     * depend on the keyword state.
     */
    @Override
    public void setYetCity(@Nullable com.valmefen.library.tourplan.model.mioji.City YetCity) {
        this.mYetCity = YetCity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.yetCity);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setMake(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel Make) {
        this.mMake = Make;
    }
    /**
     * Bit 0x800 is part of every view-model mask, so a new view model makes executeBindings
     * re-read and re-register all nine observables and rerun setSelectCityTabs, which is gated on
     * 0x1800 alone.
     */
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings, and slots 0 to 8 match flag bits 0 to 8. Returning true tells the base
     * class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuggestionHtmlText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsKeywordEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSuggestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasKeywordResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowKeywordShadow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsStartEndSearchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedCityList((androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.City>>) object, fieldId);
            case 8 :
                return onChangeViewModelContinentTabList((androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Continent>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for the whole field dirties bit 0x1; any other property id returns
     * false and causes no rebind. This field supplies the HTML text of tvSuggestion.
     */
    private boolean onChangeViewModelSuggestionHtmlText(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestionHtmlText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x2; isKeywordEmpty feeds the search-list, start/end guide and
     * dummy-city row visibility.
     */
    private boolean onChangeViewModelIsKeywordEmpty(androidx.databinding.ObservableBoolean ViewModelIsKeywordEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of mboundView5.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of tvSuggestion; its text comes from the field in slot 0.
     */
    private boolean onChangeViewModelSuggestion(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; this slot is registered only in passes where the keyword is non-empty.
     */
    private boolean onChangeViewModelHasKeywordResult(androidx.databinding.ObservableBoolean ViewModelHasKeywordResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the visibility of mboundView23.
     */
    private boolean onChangeViewModelShowKeywordShadow(androidx.databinding.ObservableBoolean ViewModelShowKeywordShadow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData slot 6 maps to bit 0x40, which affects rvSelectCitySearchStartend,
     * rvSelectCitySearch and the start/end guide row.
     */
    private boolean onChangeViewModelIsStartEndSearchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStartEndSearchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives btnSelectAll's done state and rvSelectedCity's visibility.
     */
    private boolean onChangeViewModelSelectedCityList(androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.City>> ViewModelSelectedCityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the pager contents.
     */
    private boolean onChangeViewModelContinentTabList(androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Continent>> ViewModelContinentTabList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two layers: bits 0 to 12 name changed inputs, while bits from 0x2000 up are set
     * only in the local dirtyFlags to record which side of a conditional was taken, so later
     * blocks read only the values that side needs. Each view is then written only when some input
     * of its expression is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshots, so a setter called during this pass does not change what this pass
        // binds.
        com.valmefen.library.tourplan.model.mioji.City yetCity = mYetCity;
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        boolean yetCityHasCountryName = false;
        boolean yetCityHasCityHome = false;
        android.text.SpannableString yetCityOpenCityTitle = null;
        boolean yetCityJavaLangObjectNull = false;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo yetCityValueInfo = null;
        com.valmefen.library.tourplan.model.mioji.City.DisplayInfo yetCityDisplayInfo = null;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo.AdditionalInfo yetCityValueInfoAdditionalInfo = null;
        java.lang.String yetCityDisplayInfoName = null;
        java.lang.String yetCityValueInfoAdditionalInfoCountryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestionHtmlText = null;
        java.lang.String viewModelSuggestionHtmlTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsKeywordEmpty = null;
        boolean viewModelIsKeywordEmptyGet = false;
        boolean viewModelIsKeywordEmptyNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestion = null;
        java.lang.String viewModelSuggestionGet = null;
        boolean viewModelSuggestionGetIsEmpty = false;
        boolean viewModelSuggestionGetIsEmptyNot = false;
        androidx.databinding.ObservableBoolean viewModelShowKeywordShadow = null;
        boolean viewModelShowKeywordShadowGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStartEndSearchMode = null;
        java.lang.Boolean viewModelIsStartEndSearchModeGetValue = null;
        boolean viewModelIsStartEndSearchModeNot = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.City>> viewModelSelectedCityList = null;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.City> viewModelSelectedCityListGetValue = null;
        int viewModelSelectedCityListGetValueSize = 0;
        boolean viewModelSelectedCityListGetValueSizeInt0 = false;
        int viewModelSelectedCityListViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Continent>> viewModelContinentTabList = null;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Continent> viewModelContinentTabListGetValue = null;
        boolean yetCityOpenable = false;
        boolean yetCityIsDummyCity = false;
        boolean yetCityIsDummyCityNot = false;
        boolean yetCityIsDisplayable = false;
        boolean yetCityJavaLangObjectNullYetCityIsDummyCity = false;
        androidx.databinding.ObservableBoolean viewModelHasKeywordResult = null;
        boolean viewModelHasKeywordResultGet = false;
        boolean viewModelHasKeywordResultNot = false;
        boolean noKeywordResult = false;
        boolean noKeywordResultNotDummyCity = false;
        boolean showSelectCitySearch = false;
        boolean showOpenResultNonzero = false;
        boolean showOpenResultZero = false;
        boolean showDummyCityResult = false;
        boolean showStartEndGuide = false;

        // 0x1200 is yetCity or a full invalidation; with yetCity null all its reads are skipped,
        // leaving name, country and title null and the booleans false.
        if ((dirtyFlags & 0x1200L) != 0) {

                if (yetCity != null) {
                    // read yetCity.hasCountryName()
                    yetCityHasCountryName = yetCity.hasCountryName();
                    // read yetCity.valueInfo
                    yetCityValueInfo = yetCity.getValueInfo();
                    // read yetCity.hasCityHome()
                    yetCityHasCityHome = yetCity.hasCityHome();
                    // read yetCity.openCityTitle(tvOpenResultZeroTitle)
                    yetCityOpenCityTitle = yetCity.getOpenCityTitle(tvOpenResultZeroTitle);
                    // read yetCity.displayInfo
                    yetCityDisplayInfo = yetCity.getDisplayInfo();
                }
                // read yetCity != null
                yetCityJavaLangObjectNull = (yetCity) != (null);
            // A non-null city sets 0x4000, asking for openable, and 0x10000, asking for
            // isDummyCity; a null city sets 0x2000 and 0x8000 instead, so neither call is made.
            if((dirtyFlags & 0x1200L) != 0) {
                if(yetCityJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // Each step runs only if the previous object exists, so a missing valueInfo or
                // additionalInfo leaves countryName null.
                if (yetCityValueInfo != null) {
                    // read yetCity.valueInfo.additionalInfo
                    yetCityValueInfoAdditionalInfo = yetCityValueInfo.getAdditionalInfo();
                }
                if (yetCityDisplayInfo != null) {
                    // read yetCity.displayInfo.name
                    yetCityDisplayInfoName = yetCityDisplayInfo.getName();
                }
                if (yetCityValueInfoAdditionalInfo != null) {
                    // read yetCity.valueInfo.additionalInfo.countryName
                    yetCityValueInfoAdditionalInfoCountryName = yetCityValueInfoAdditionalInfo.getCountryName();
                }
        }
        // 0x1bff covers input bits 0 to 9 plus 11 and 12, bit 10 having no input; each block below
        // re-reads one observable from the current view model, re-registers it in its slot and
        // takes its current value.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Re-registering in slot 0 on every such pass keeps the binding watching whichever
            // field the current view model returns.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestionHtmlText
                        viewModelSuggestionHtmlText = viewModel.getSuggestionHtmlText();
                    }
                    updateRegistration(0, viewModelSuggestionHtmlText);


                    if (viewModelSuggestionHtmlText != null) {
                        // read viewModel.suggestionHtmlText.get()
                        viewModelSuggestionHtmlTextGet = viewModelSuggestionHtmlText.get();
                    }
            }
            // 0x1a52 gathers every input of the start/end guide row: isKeywordEmpty,
            // hasKeywordResult, isStartEndSearchMode and yetCity, plus the view model and full
            // invalidation.
            if ((dirtyFlags & 0x1a52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeywordEmpty
                        viewModelIsKeywordEmpty = viewModel.isKeywordEmpty();
                    }
                    updateRegistration(1, viewModelIsKeywordEmpty);


                    if (viewModelIsKeywordEmpty != null) {
                        // read viewModel.isKeywordEmpty.get()
                        viewModelIsKeywordEmptyGet = viewModelIsKeywordEmpty.get();
                    }


                    // read !viewModel.isKeywordEmpty.get()
                    viewModelIsKeywordEmptyNot = !viewModelIsKeywordEmptyGet;
                // A non-empty keyword sets 0x40000 so hasKeywordResult is read below; an empty
                // keyword sets 0x20000 and that read is skipped, since noKeywordResult is then
                // false anyway.
                if((dirtyFlags & 0x1a52L) != 0) {
                    if(viewModelIsKeywordEmptyNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Under the narrower 0x1842 mask, which holds the inputs of the search list, a
                // non-empty keyword sets 0x100000 so the start/end mode is read and negated below.
                if((dirtyFlags & 0x1842L) != 0) {
                    if(viewModelIsKeywordEmptyNot) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Address text is bound as is; a null view model or field leaves it null.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // Only tvSuggestion's visibility depends on this value; for example an empty string
            // gives isEmpty true, so the view is hidden.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestion
                        viewModelSuggestion = viewModel.getSuggestion();
                    }
                    updateRegistration(3, viewModelSuggestion);


                    if (viewModelSuggestion != null) {
                        // read viewModel.suggestion.get()
                        viewModelSuggestionGet = viewModelSuggestion.get();
                    }


                    if (viewModelSuggestionGet != null) {
                        // read viewModel.suggestion.get().isEmpty()
                        viewModelSuggestionGetIsEmpty = viewModelSuggestionGet.isEmpty();
                    }


                    // read !viewModel.suggestion.get().isEmpty()
                    viewModelSuggestionGetIsEmptyNot = !viewModelSuggestionGetIsEmpty;
            }
            // The shadow flag is passed straight to mboundView23's visibility.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showKeywordShadow
                        viewModelShowKeywordShadow = viewModel.getShowKeywordShadow();
                    }
                    updateRegistration(5, viewModelShowKeywordShadow);


                    if (viewModelShowKeywordShadow != null) {
                        // read viewModel.showKeywordShadow.get()
                        viewModelShowKeywordShadowGet = viewModelShowKeywordShadow.get();
                    }
            }
            // The raw Boolean is kept here for rvSelectCitySearchStartend's visibility; the
            // negated, unboxed form is computed separately in later blocks.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStartEndSearchMode()
                        viewModelIsStartEndSearchMode = viewModel.isStartEndSearchMode();
                    }
                    updateLiveDataRegistration(6, viewModelIsStartEndSearchMode);


                    if (viewModelIsStartEndSearchMode != null) {
                        // read viewModel.isStartEndSearchMode().getValue()
                        viewModelIsStartEndSearchModeGetValue = viewModelIsStartEndSearchMode.getValue();
                    }
            }
            // A null LiveData or null value counts as size 0. Example: two selected cities give
            // size 2 > 0 and VISIBLE, while an empty or null list gives GONE.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCityList
                        viewModelSelectedCityList = viewModel.getSelectedCityList();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedCityList);


                    if (viewModelSelectedCityList != null) {
                        // read viewModel.selectedCityList.getValue()
                        viewModelSelectedCityListGetValue = viewModelSelectedCityList.getValue();
                    }


                    if (viewModelSelectedCityListGetValue != null) {
                        // read viewModel.selectedCityList.getValue().size()
                        viewModelSelectedCityListGetValueSize = viewModelSelectedCityListGetValue.size();
                    }


                    // read viewModel.selectedCityList.getValue().size() > 0
                    viewModelSelectedCityListGetValueSizeInt0 = (viewModelSelectedCityListGetValueSize) > (0);
                // These branch bits mark which side of the size test was taken; the visibility
                // value itself comes straight from the comparison below.
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelSelectedCityListGetValueSizeInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.selectedCityList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelSelectedCityListViewVisibleViewGone = viewModelSelectedCityListGetValueSizeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The continent list, possibly null, is passed on to the pager adapter call.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continentTabList
                        viewModelContinentTabList = viewModel.getContinentTabList();
                    }
                    updateLiveDataRegistration(8, viewModelContinentTabList);


                    if (viewModelContinentTabList != null) {
                        // read viewModel.continentTabList.getValue()
                        viewModelContinentTabListGetValue = viewModelContinentTabList.getValue();
                    }
            }
        }
        // Reads that need a non-null city, selected by the branch bits set earlier in this pass.
        if ((dirtyFlags & 0x14000L) != 0) {
            if((dirtyFlags & 0x4000L) != 0) {
                if(yetCity != null) {
                    // read yetCity.openable()
                    yetCityOpenable = yetCity.openable();
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(yetCity != null) {
                    // read yetCity.isDummyCity()
                    yetCityIsDummyCity = yetCity.isDummyCity();
                }
            }
        }
        // Reached only when the keyword is non-empty; slot 4 is updated only in passes that take
        // this branch.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasKeywordResult
                    viewModelHasKeywordResult = viewModel.getHasKeywordResult();
                }
                updateRegistration(4, viewModelHasKeywordResult);


                if (viewModelHasKeywordResult != null) {
                    // read viewModel.hasKeywordResult.get()
                    viewModelHasKeywordResultGet = viewModelHasKeywordResult.get();
                }


                // read !viewModel.hasKeywordResult.get()
                viewModelHasKeywordResultNot = !viewModelHasKeywordResultGet;
        }
        // safeUnbox turns a null LiveData value into false, so an unset mode counts as not
        // start/end mode and the negation is true.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStartEndSearchMode()
                    viewModelIsStartEndSearchMode = viewModel.isStartEndSearchMode();
                }
                updateLiveDataRegistration(6, viewModelIsStartEndSearchMode);


                if (viewModelIsStartEndSearchMode != null) {
                    // read viewModel.isStartEndSearchMode().getValue()
                    viewModelIsStartEndSearchModeGetValue = viewModelIsStartEndSearchMode.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartEndSearchMode().getValue())
                viewModelIsStartEndSearchModeNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartEndSearchModeGetValue);
        }
        // Forces openable false for a null city and folds the null check into the dummy test; for
        // example a null city gives false and a non-null dummy city gives true.
        if ((dirtyFlags & 0x1200L) != 0) {

                if (!yetCityJavaLangObjectNull) {
                    yetCityOpenable = false;
                }
                // read yetCity != null ? yetCity.isDummyCity() : false
                yetCityJavaLangObjectNullYetCityIsDummyCity = yetCityJavaLangObjectNull ? yetCityIsDummyCity : false;
            // Openable sets 0x400000, which later requires isDummyCity for the non-zero panel; a
            // dummy city sets 0x40000000, which requires isDisplayable for the zero panel.
            if((dirtyFlags & 0x1200L) != 0) {
                if(yetCityOpenable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1200L) != 0) {
                if(yetCityJavaLangObjectNullYetCityIsDummyCity) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            // Without yetCity or full invalidation openable is not needed, and the yetCity views
            // are not written in this pass.
            yetCityOpenable = false;
        }
        // Example: an entered keyword with hasKeywordResult false gives true, while an empty
        // keyword gives false without reading hasKeywordResult.
        if ((dirtyFlags & 0x1a52L) != 0) {

                // keyword entered but nothing found
                noKeywordResult = viewModelIsKeywordEmptyNot ? viewModelHasKeywordResultNot : false;
            // 0x1a12 is the input set of the dummy-city row, which omits start/end mode; a
            // no-result keyword sets 0x10000000 here and 0x100000000 under 0x1a52, both of which
            // ask for isDummyCity below.
            if((dirtyFlags & 0x1a12L) != 0) {
                if(noKeywordResult) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x1a52L) != 0) {
                if(noKeywordResult) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // search list is shown while a keyword is entered outside start/end search mode
        showSelectCitySearch = ((dirtyFlags & 0x1842L) != 0 && viewModelIsKeywordEmptyNot) ? viewModelIsStartEndSearchModeNot : false;
        // 0x150400000 joins the branch bits that need city details: a dummy city (0x40000000)
        // needs isDisplayable, and openable (0x400000) or a no-result keyword (0x10000000,
        // 0x100000000) needs isDummyCity, re-read here because a keyword change alone can reach
        // this point without the earlier read.
        if ((dirtyFlags & 0x150400000L) != 0) {
            if((dirtyFlags & 0x40000000L) != 0) {
                if(yetCity != null) {
                    // read yetCity.isDisplayable()
                    yetCityIsDisplayable = yetCity.isDisplayable();
                }
            }
            if((dirtyFlags & 0x110400000L) != 0) {
                if(yetCity != null) {
                    // read yetCity.isDummyCity()
                    yetCityIsDummyCity = yetCity.isDummyCity();
                }
                // The negation serves the openable and no-result paths; with a null city
                // isDummyCity stays false, so the negation is true.
                if((dirtyFlags & 0x100400000L) != 0) {
                    // read !yetCity.isDummyCity()
                    yetCityIsDummyCityNot = !yetCityIsDummyCity;
                }
            }
        }
        // Example: an openable non-dummy city shows the non-zero panel, a non-null dummy city that
        // is displayable shows the zero panel, and a null city shows neither.
        if ((dirtyFlags & 0x1200L) != 0) {

                showOpenResultNonzero = yetCityOpenable ? yetCityIsDummyCityNot : false;
                showOpenResultZero = yetCityJavaLangObjectNullYetCityIsDummyCity ? yetCityIsDisplayable : false;
        }
        // The dummy-city row shows when the keyword found nothing and yetCity is a dummy city; it
        // is false when none of its inputs are dirty, and then its view is not written either.
        showDummyCityResult = ((dirtyFlags & 0x1a12L) != 0 && noKeywordResult) ? yetCityIsDummyCity : false;
        // True when the keyword found nothing and the city is not a dummy; it sets 0x1000000 to
        // ask for the start/end mode value.
        if ((dirtyFlags & 0x1a52L) != 0) {

                noKeywordResultNotDummyCity = noKeywordResult ? yetCityIsDummyCityNot : false;
            if((dirtyFlags & 0x1a52L) != 0) {
                if(noKeywordResultNotDummyCity) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Same negated read as before, repeated because this path can run when the 0x100000 branch
        // was not taken, for example when only hasKeywordResult changed.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStartEndSearchMode()
                    viewModelIsStartEndSearchMode = viewModel.isStartEndSearchMode();
                }
                updateLiveDataRegistration(6, viewModelIsStartEndSearchMode);


                if (viewModelIsStartEndSearchMode != null) {
                    // read viewModel.isStartEndSearchMode().getValue()
                    viewModelIsStartEndSearchModeGetValue = viewModelIsStartEndSearchMode.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStartEndSearchMode().getValue())
                viewModelIsStartEndSearchModeNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartEndSearchModeGetValue);
        }
        // Example: keyword entered, no results, a non-dummy or null city, and start/end mode false
        // or null give true, which shows mboundView21.
        showStartEndGuide = ((dirtyFlags & 0x1a52L) != 0 && noKeywordResultNotDummyCity) ? viewModelIsStartEndSearchModeNot : false;
        // Listeners are set only on full invalidation; the callbacks read mViewModel and mYetCity
        // at event time, so later variable changes need no re-attachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnCityOpen.setOnClickListener(mCallback135);
            this.btnSelectAll.setOnClickListener(mCallback133);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickBackButton(this.clSelectDestHeader, mCallback130);
            com.valmefen.library.tourplan.ui.viewext.HeaderExtKt.setOnClickHomeButton(this.clSelectDestHeader, mCallback131);
            this.mboundView13.setOnClickListener(mCallback134);
            com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.rsbCityName, mCallback132);
            this.tvCityOpenCityHome.setOnClickListener(mCallback136);
            this.tvCityOpenSearchResult.setOnClickListener(mCallback137);
        }
        // setSelectedDone receives the selected list, which may be null, together with the done
        // label from resources.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectedDone(this.btnSelectAll, viewModelSelectedCityListGetValue, btnSelectAll.getResources().getString(R.string.plan_dest_done_btn_city), true);
            this.rvSelectedCity.setVisibility(viewModelSelectedCityListViewVisibleViewGone);
        }
        // The city name feeds both mboundView12 and tvCityOpenName, and hasCityHome governs both
        // tvCityOpenCityHome and tvCityOpenSearchResult.
        if ((dirtyFlags & 0x1200L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clOpenResultNonzero, showOpenResultNonzero);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clOpenResultZero, showOpenResultZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, yetCityDisplayInfoName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCityOpenCityHome, yetCityHasCityHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityOpenName, yetCityDisplayInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityOpenNameCountry, yetCityValueInfoAdditionalInfoCountryName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCityOpenNameCountry, yetCityHasCountryName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvCityOpenSearchResult, yetCityHasCityHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenResultZeroTitle, yetCityOpenCityTitle);
        }
        // The start/end guide row is written whenever any of its five inputs or the view model
        // changes.
        if ((dirtyFlags & 0x1a52L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView21, showStartEndGuide);
        }
        // The dummy-city row uses the narrower mask because it does not depend on start/end mode.
        if ((dirtyFlags & 0x1a12L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView22, showDummyCityResult);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView23, viewModelShowKeywordShadowGet);
        }
        // mboundView5 shows the view model's address text, null when no view model or field is
        // set.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressGet);
        }
        // The search list is visible only when a keyword is entered outside start/end search mode.
        if ((dirtyFlags & 0x1842L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rvSelectCitySearch, showSelectCitySearch);
        }
        // The start/end result list follows the raw mode value, including null when the LiveData
        // holds none.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rvSelectCitySearchStartend, viewModelIsStartEndSearchModeGetValue);
        }
        // Gated on the view model or full invalidation only, so observable changes do not rerun
        // it; the tab layout, clMyCoordinate and pager are configured together from the view
        // model.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TabLayoutExtKt.setSelectCityTabs(this.tabSelectCity, this.clMyCoordinate, this.vpSelectCity, viewModel);
        }
        // Visibility here and the text below come from two separate observables, suggestion and
        // suggestionHtmlText, each with its own mask.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvSuggestion, viewModelSuggestionGetIsEmptyNot);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValue(this.tvSuggestion, viewModelSuggestionHtmlTextGet);
        }
        // Runs whenever the continent LiveData, the view model or full invalidation is dirty,
        // passing the current list to the pager.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.TabLayoutExtKt.setSelectCityPager(this.vpSelectCity, viewModelContinentTabListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because id 3 is the only input-change callback; with no view
        // model the keyword change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSearchKeywordChanged(callbackArg_0);
        }
    }
    /**
     * Each click uses the view model and yetCity as they are at click time; nothing happens when
     * the view model is null, while a null yetCity is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        // yetCity
        com.valmefen.library.tourplan.model.mioji.City yetCity = mYetCity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // Ids map to views as set in executeBindings: 1 and 2 are the header back and home
        // buttons, 4 is btnSelectAll, 5 and 6 are mboundView13 and btnCityOpen, both opening the
        // city, 7 is tvCityOpenCityHome and 8 is tvCityOpenSearchResult; any other id does
        // nothing.
        switch(sourceId) {
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.cityHome(yetCity);
                }
                break;
            }
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.searchResult(yetCity);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickOpenCity(yetCity);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickOpenCity(yetCity);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectDone();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.goHome();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.suggestionHtmlText
        flag 1 (0x2L): viewModel.isKeywordEmpty
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.suggestion
        flag 4 (0x10L): viewModel.hasKeywordResult
        flag 5 (0x20L): viewModel.showKeywordShadow
        flag 6 (0x40L): viewModel.isStartEndSearchMode
        flag 7 (0x80L): viewModel.selectedCityList
        flag 8 (0x100L): viewModel.continentTabList
        flag 9 (0x200L): yetCity
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
