/*
 * Binds one continent tab row. The TextView shows the continent's name, and the tab is drawn as
 * selected when the view model's selectedContinentTab LiveData holds this exact Continent object.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views that depend on
 * them. The bits are 0x1 for the LiveData, 0x2 for continent, 0x4 for viewModel and 0x8 for a full
 * refresh, and a tap on the tab goes through mCallback46 into _internalCallbackOnClick, which
 * hands the current continent to the view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemSelectCityTabBindingImpl extends TplibItemSelectCityTabBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the object counts as pending until the constructor's
     * invalidateAll narrows it to 0x8; every read and write of it below happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public TplibItemSelectCityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views taken from the layout: the root ConstraintLayout at index 0
        // and the name TextView at index 1, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectCityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the selectedContinentTab
        // LiveData, registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Resets the view tags now that the views are held in fields.
        this.clTab.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings runs every branch; the click listener is
        // attached only when that bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone falls inside both masks 0xf and 0xa, so every
                // view is refreshed and the click listener is attached again.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (BR.continent == variableId) {
            setContinent((com.valmefen.library.tourplan.model.mioji.Continent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContinent(@Nullable com.valmefen.library.tourplan.model.mioji.Continent Continent) {
        this.mContinent = Continent;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xf and 0xa, so a new continent refreshes the tab state and
            // the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.continent);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xf, so a new view model re-reads selectedContinentTab and
            // the selected state but leaves the name text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedContinentTab((androidx.lifecycle.MutableLiveData<com.valmefen.library.tourplan.model.mioji.Continent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContinentTab(androidx.lifecycle.MutableLiveData<com.valmefen.library.tourplan.model.mioji.Continent> ViewModelSelectedContinentTab, int fieldId) {
        // Only the whole-object id BR._all marks bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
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
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // adds fresh bits for the next rebind instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String continentName = null;
        com.valmefen.library.tourplan.model.mioji.Continent ViewModelSelectedContinentTabGetValue = null;
        com.valmefen.library.tourplan.model.mioji.Continent continent = mContinent;
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.valmefen.library.tourplan.model.mioji.Continent> ViewModelSelectedContinentTabJavaLangObjectNull = null;
        java.lang.String textFont = null;
        boolean isSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setContinent alone, dirtyFlags is 0x2. Both 0x2 & 0xf and 0x2 & 0xa
            // are nonzero, so the name is read here and set below, while the 0x8 branch skips the
            // click listener.
            if (((dirtyFlags & 0xaL) != 0)) {
                    if (continent != null) {
                        // read continent.name
                        continentName = continent.getName();
                    }
            }
            // read viewModel.selectedContinentTab
            if (viewModel != null) {
                // read viewModel.selectedContinentTab
                ViewModelSelectedContinentTabJavaLangObjectNull = viewModel.getSelectedContinentTab();
            }
            // Points the observation of local field 0 at the current LiveData, or at none when
            // there is no view model, so later changes arrive through onFieldChange case 0.
            updateLiveDataRegistration(0, ViewModelSelectedContinentTabJavaLangObjectNull);


            // With no view model or no value, the selected value stays null. The comparison below
            // uses ==, so an equal but distinct Continent object does not count as selected.
            if (ViewModelSelectedContinentTabJavaLangObjectNull != null) {
                // read viewModel.selectedContinentTab.getValue()
                ViewModelSelectedContinentTabGetValue = ViewModelSelectedContinentTabJavaLangObjectNull.getValue();
            }

            // read viewModel.selectedContinentTab.getValue() == continent
            isSelected = (ViewModelSelectedContinentTabGetValue) == (continent);
            // Bits 0x10 and 0x20 only record the branch taken in this local copy; none of the
            // masks below read them.
            if ((dirtyFlags & 0xfL) != 0) {
                if (isSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (isSelected) ? InterparkFont.FontType.BOLD.name() : InterparkFont.FontType.REGULAR.name()
            textFont = ((isSelected) ? (com.valmefen.library.widget.InterparkFont.FontType.BOLD) : (com.valmefen.library.widget.InterparkFont.FontType.REGULAR)).name();
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.clTab.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both helpers receive the raw continent and selected value rather than the isSelected
            // flag.
            com.valmefen.library.tourplan.ui.viewext.ConstraintLayoutExtKt.setSelectDestRecommendTabBg(this.clTab, continent, ViewModelSelectedContinentTabGetValue);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextFont(this.mboundView1, textFont);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSelectDestRecommendTabSelected(this.mboundView1, continent, ViewModelSelectedContinentTabGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Guarded by 0xa, so a change to only the view model or the selected tab leaves the
            // name text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, continentName);
        }
    }

    // UI Listener Callbacks
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        // continent
        com.valmefen.library.tourplan.model.mioji.Continent continent = mContinent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Values are read at tap time, not at bind time. With no view model the tap does nothing,
        // and a null continent is passed on unchanged. sourceId is not checked because 1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTabSelected(continent);
        }
    }
}
