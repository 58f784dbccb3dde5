/*
 * Binds the select-city tab layout to a Continent, an index and a SelectCityViewModel. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits under the object lock, clears them and updates only the views whose
 * inputs changed. The continent decides whether the empty-state container, the recommendation list
 * and the delete link are visible, the view model picks two texts, and the index becomes the root
 * view's tag. Two click listeners built in the constructor go through _internalCallbackOnClick,
 * which dispatches by source id to the view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibFragmentSelectCityTabBindingImpl extends TplibFragmentSelectCityTabBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The one view with an id but no binding expression is registered here under slot 6, so
        // mapBindings finds it by id and places it at bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_dest_recent_no_contents, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public TplibFragmentSelectCityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibFragmentSelectCityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used while mapping; the root's tag is later reused
        // to hold the index.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSelectDestRecommendContents.setTag(null);
        this.tvSelectCityDelete.setTag(null);
        this.tvSelectDestRecentNoContentsDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with just the full-rebind bit, so the first
        // pass computes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every top-level mask in executeBindings (0x9,
                // 0xc, 0xa, 0x8) contains 0x8, and 0x200 is only ever set inside the 0x9 block.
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
        // Unknown variable ids leave variableSet false, so the caller learns the variable does not
        // belong to this layout.
        if (BR.continent == variableId) {
            setContinent((com.valmefen.library.tourplan.model.mioji.Continent) variable);
        }
        else if (BR.index == variableId) {
            // The Integer is auto-unboxed into setIndex(int), so a null variable throws
            // NullPointerException here.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContinent(@Nullable com.valmefen.library.tourplan.model.mioji.Continent Continent) {
        this.mContinent = Continent;
        // Only the flag update is locked, so executeBindings' snapshot and clear cannot interleave
        // with it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.continent);
        // The rebind is requested rather than run inline, so several setters called in a row end
        // in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter that runs during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.Continent continent = mContinent;
        int index = mIndex;
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
        java.lang.String viewModelHasPopularCityTabPopularDestOrShowAll = null;
        java.lang.String viewModelHasPopularCityTabNoRecentResultDesc = null;
        boolean continentShowRecentEmptyViewIsFalse = false;
        boolean continentRecentCityIsRecentCity = false;
        boolean continentShowRecentEmptyViewIsTrue = false;
        boolean viewModelHasPopularCityTab = false;
        boolean continentRecentCityIsRecentCityAndRecentCityHasCities = false;

        // 0x9 is the continent bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null continent both values stay false, so the empty-state container is
                // hidden, the list is shown and the delete link is hidden.
                if (continent != null) {
                    // read continent.isRecentCity()
                    continentRecentCityIsRecentCity = continent.isRecentCity();
                    // read continent.isShowRecentEmptyView()
                    continentShowRecentEmptyViewIsTrue = continent.isShowRecentEmptyView();
                }
            // 0x200 records that isRecentCity was true; only that bit leads to reading hasCities
            // below, so hasCities is evaluated only for a recent-city continent.
            if((dirtyFlags & 0x9L) != 0) {
                if(continentRecentCityIsRecentCity) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            continentShowRecentEmptyViewIsFalse = !(continentShowRecentEmptyViewIsTrue);
        }
        // 0xc is the view-model bit or the full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves hasPopularCityTab false, which selects the show-all
                // text and the second no-result description.
                if (viewModel != null) {
                    // read viewModel.hasPopularCityTab()
                    viewModelHasPopularCityTab = viewModel.hasPopularCityTab();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasPopularCityTab) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(viewModelHasPopularCityTab) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.hasPopularCityTab() ? @string/plan_dest_popular_dest : @string/plan_dest_show_all
                viewModelHasPopularCityTabPopularDestOrShowAll = ((viewModelHasPopularCityTab) ? (mboundView5.getResources().getString(R.string.plan_dest_popular_dest)) : (mboundView5.getResources().getString(R.string.plan_dest_show_all)));
                // read viewModel.hasPopularCityTab() ? @string/plan_dest_no_recent_result_desc : @string/plan_dest_no_recent_result_desc2
                viewModelHasPopularCityTabNoRecentResultDesc = ((viewModelHasPopularCityTab) ? (tvSelectDestRecentNoContentsDesc.getResources().getString(R.string.plan_dest_no_recent_result_desc)) : (tvSelectDestRecentNoContentsDesc.getResources().getString(R.string.plan_dest_no_recent_result_desc2)));
        }
        // Example: isRecentCity false sets 0x100, not 0x200, so hasCities is never called and the
        // combined value stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (continent != null) {
                    // read continent.hasCities()
                    continentRecentCityIsRecentCityAndRecentCityHasCities = continent.hasCities();
                }
        }

        // Example: isRecentCity true and hasCities false gives false, hiding the delete link; both
        // true shows it.
        if((dirtyFlags & 0x9L) != 0) {
                    // read continent.isRecentCity() && continent.hasCities()
                    continentRecentCityIsRecentCityAndRecentCityHasCities = continentRecentCityIsRecentCity && continentRecentCityIsRecentCityAndRecentCityHasCities;
        }

        // 0xa is the index bit or the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTag(index);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView3, continentShowRecentEmptyViewIsTrue);
            // The recommendation list gets the negation of the empty-view flag, so it and the
            // empty-state container are never shown or hidden together.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.rvSelectDestRecommendContents, continentShowRecentEmptyViewIsFalse);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvSelectCityDelete, continentRecentCityIsRecentCityAndRecentCityHasCities);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setOnClickListener(mCallback72);
            this.tvSelectCityDelete.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHasPopularCityTabPopularDestOrShowAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDestRecentNoContentsDesc, viewModelHasPopularCityTabNoRecentResultDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // continent
        com.valmefen.library.tourplan.model.mioji.Continent continent = mContinent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;



        // Source id 1 clears all recent cities and 2 opens the popular-city list for the current
        // continent, which may be null; with a null view model or any other id the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteRecentCityAll();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickPopularCityAll(continent);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 continent, 0x2 index, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
