/*
 * Binds one city search result row to its views. The item, keyword, clickable and viewModel
 * setters each OR a bit into mDirtyFlags (0x1, 0x2, 0x4, 0x8) and request a rebind. Bit 0x10 marks
 * a full refresh. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Clicks on btnSelect, tvGoCityHome and tvGoCitySearch go through three
 * OnClickListener wrappers with ids 1, 2 and 3 into _internalCallbackOnClick. That method reads
 * the current item and view model at click time and calls the view model.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the callback Listener so that each click wrapper can hand its source id and clicked
 * view back to _internalCallbackOnClick.
 */
public class TplibItemSelectCitySearchCityStartendBindingImpl extends TplibItemSelectCitySearchCityStartendBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three wrappers are built once in the constructor and attached to views only during a
     * full refresh. They reach the item and view model through this binding, so changing those
     * variables needs no re-attachment.
     */
    @Nullable private final android.view.View.OnClickListener mCallback211;
    @Nullable private final android.view.View.OnClickListener mCallback209;
    @Nullable private final android.view.View.OnClickListener mCallback210;

    public TplibItemSelectCitySearchCityStartendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 7 views, the root plus six children, and returns them in an array
        // whose indices the private constructor casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectCitySearchCityStartendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view. setRootTag then links the root
        // to this binding.
        this.btnSelect.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        this.tvGoCityHome.setTag(null);
        this.tvGoCitySearch.setTag(null);
        this.tvPlaceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback209 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback210 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only bit 0x10 set, so that pass runs every block,
        // including listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, because 0x10 alone already meets
                // every mask executeBindings tests: 0x10 & 0x13, 0x10 & 0x11 and 0x10 & 0x14 are
                // all nonzero.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.City) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (BR.clickable == variableId) {
            setClickable((java.lang.Boolean) variable);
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
     * Only the flag update is locked, and the field write happens before it. notifyPropertyChanged
     * tells observers of this binding, and requestRebind schedules executeBindings to run later.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.City Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    public void setClickable(@Nullable java.lang.Boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in none of the masks in executeBindings, so setting only the view model
     * changes no view. The view model is read only when a click arrives.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the select button. It does nothing if the item or the view model is null.
        // Otherwise a selectable item goes to onSelectCity and any other item goes to
        // clickOpenCity.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
                // item
                com.valmefen.library.tourplan.model.mioji.City item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.selectable()
                boolean itemSelectable = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    itemSelectable = item.selectable();

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        if(itemSelectable) {

                                // viewModel.onSelectCity(item)
                                viewModel.onSelectCity(item);
                        }
                        else {

                                // viewModel.clickOpenCity(item)
                                viewModel.clickOpenCity(item);
                        }
                    }
                }
                break;
            }
            // Only the view model is null-checked here, so cityHome may receive a null item.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
                // item
                com.valmefen.library.tourplan.model.mioji.City item = mItem;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.cityHome(item)
                    viewModel.cityHome(item);
                }
                break;
            }
            // As in case 2, searchResult is called with whatever mItem holds, even null.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel viewModel = mViewModel;
                // item
                com.valmefen.library.tourplan.model.mioji.City item = mItem;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.searchResult(item)
                    viewModel.searchResult(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets bits for the next pass instead of having them erased at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        java.lang.String keyword = mKeyword;
        java.lang.Boolean clickable = mClickable;
        java.lang.String itemDisplayInfoImageUrl = null;
        java.lang.String itemValueInfoAdditionalInfoCountryName = null;
        boolean dynamicItemShowCityHome = false;
        java.lang.String itemSelectableBtnSelectAndroidStringTplibBtnSelectBtnSelectAndroidStringPlanDestRequestOpen = null;
        com.valmefen.library.tourplan.model.mioji.City.DisplayInfo itemDisplayInfo = null;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo itemValueInfo = null;
        boolean itemSelectable = false;
        java.lang.String itemValueInfoAdditionalInfoCountryNameItemDisplayInfoName = null;
        boolean clickableInt1 = false;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo.AdditionalInfo itemValueInfoAdditionalInfo = null;
        int javaLangBooleanFalseClickableBtnSelectAndroidColorTplibC8b6bffBtnSelectAndroidColorTplibCccccc = 0;

        // 0x13 covers item, keyword and full refresh. The item chain is read here because the two
        // name text views depend on both the keyword and the item.
        if ((dirtyFlags & 0x13L) != 0) {

            // Button text, image and the visibility of the go-to views depend only on the item, or
            // on a full refresh.
            if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves showCityHome and selectable false. The button then gets
                // plan_dest_request_open, and both go-to views are hidden.
                if (item != null) {
                    // read item.showCityHome()
                    dynamicItemShowCityHome = item.showCityHome();
                    // read item.selectable()
                    itemSelectable = item.selectable();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemSelectable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.selectable() ? @string/tplib_btn_select : @string/plan_dest_request_open
                itemSelectableBtnSelectAndroidStringTplibBtnSelectBtnSelectAndroidStringPlanDestRequestOpen = ((itemSelectable) ? (btnSelect.getResources().getString(R.string.tplib_btn_select)) : (btnSelect.getResources().getString(R.string.plan_dest_request_open)));
            }
            // This part runs even when only the keyword changed, for example dirty 0x2. The names
            // are then re-read from the current item rather than passed on as null.
            if (item != null) {
                // read item.getValueInfo()
                itemValueInfo = item.getValueInfo();
                // read item.getDisplayInfo()
                itemDisplayInfo = item.getDisplayInfo();
            }
            if (itemValueInfo != null) {
                // read item.getValueInfo().getAdditionalInfo()
                itemValueInfoAdditionalInfo = itemValueInfo.getAdditionalInfo();
            }
            if (itemDisplayInfo != null) {
                // read item.getDisplayInfo().getName()
                itemValueInfoAdditionalInfoCountryNameItemDisplayInfoName = itemDisplayInfo.getName();
            }
            if (itemValueInfoAdditionalInfo != null) {
                // read item.getValueInfo().getAdditionalInfo().getCountryName()
                itemValueInfoAdditionalInfoCountryName = itemValueInfoAdditionalInfo.getCountryName();
            }


                // The image URL is read only under 0x11, because iv is updated only in the 0x11
                // block.
                if((dirtyFlags & 0x11L) != 0) {
                    if (itemDisplayInfo != null) {
                        // read item.getDisplayInfo().getImageUrl()
                        itemDisplayInfoImageUrl = itemDisplayInfo.getImageUrl();
                    }
                }
        }
        // 0x14 covers clickable and full refresh. safeUnbox turns a null Boolean into false, so a
        // null clickable disables the button and picks tplib_c_cccccc.
        if ((dirtyFlags & 0x14L) != 0) {


                // read clickable
                clickableInt1 = androidx.databinding.ViewDataBinding.safeUnbox(clickable);

                if((dirtyFlags & 0x14L) != 0) {
                    if(clickableInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read clickable ? @color/tplib_c_8b6bff : @color/tplib_c_cccccc
                javaLangBooleanFalseClickableBtnSelectAndroidColorTplibC8b6bffBtnSelectAndroidColorTplibCccccc = clickableInt1 ? getColorFromResource(btnSelect, R.color.tplib_c_8b6bff) : getColorFromResource(btnSelect, R.color.tplib_c_cccccc);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Enabled state and text color come from the same unboxed flag, so a disabled button
            // always shows the tplib_c_cccccc color.
            this.btnSelect.setEnabled(clickableInt1);
            this.btnSelect.setTextColor(javaLangBooleanFalseClickableBtnSelectAndroidColorTplibC8b6bffBtnSelectAndroidColorTplibCccccc);
        }
        // Listeners are set only on a full refresh. Each one resolves mViewModel and mItem at
        // click time, so later variable changes need no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSelect.setOnClickListener(mCallback209);
            this.tvGoCityHome.setOnClickListener(mCallback210);
            this.tvGoCitySearch.setOnClickListener(mCallback211);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelect, itemSelectableBtnSelectAndroidStringTplibBtnSelectBtnSelectAndroidStringPlanDestRequestOpen);
            // The URL may be null when the item or its display info is missing. It is passed
            // through to setCircleImage unchanged.
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setCircleImage(this.iv, itemDisplayInfoImageUrl, null);
            // Both go-to views share the showCityHome result, so they are always shown or hidden
            // together.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvGoCityHome, dynamicItemShowCityHome);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvGoCitySearch, dynamicItemShowCityHome);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: dirty 0x2 (keyword only) passes 0x13 but fails 0x11 and 0x14, so only these
            // two calls run. Both get the same keyword, with the display name for tvCityName and
            // the country name for tvPlaceName.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSearchResultSpannableText(this.tvCityName, keyword, itemValueInfoAdditionalInfoCountryNameItemDisplayInfoName);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSearchResultSpannableText(this.tvPlaceName, keyword, itemValueInfoAdditionalInfoCountryName);
        }
    }
}
