/*
 * Implements the eat-user row binding by mapping 15 view slots, tracking which inputs changed in a
 * bit mask, and applying item values to the views in executeBindings. setItem and invalidateAll
 * set bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * reads the item once, derives the visibility flags and writes every view. The two click listeners
 * are created in the constructor but attached only on a full invalidation. They forward through
 * _internalCallbackOnClick to the view model, which is read at click time.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the click-listener callback interface so one dispatcher method can serve both
 * listeners, told apart by their source id.
 */
public class TplibItemDetailSchedulePlanEatUserBindingImpl extends TplibItemDetailSchedulePlanEatUserBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 10);
        sViewsWithIds.put(R.id.gl_bottom, 11);
        sViewsWithIds.put(R.id.gl_left, 12);
        sViewsWithIds.put(R.id.gl_right, 13);
        sViewsWithIds.put(R.id.tv_debug_position, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public TplibItemDetailSchedulePlanEatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 entries, one per slot, before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanEatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the array does not follow the field order: glBottom comes from slot 11 and
        // glTop from slot 10, so changing the layout's tags or ids must keep this mapping in step.
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags so these views are not looked up again as binding targets.
        this.ebwrv.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.scl.setTag(null);
        this.tvDetailSchedulePoiCategory.setTag(null);
        this.tvDetailSchedulePoiNotice.setTag(null);
        this.tvDetailSchedulePoiTitle.setTag(null);
        this.vLine.setTag(null);
        // Marks the root view as owned by this binding, which lets bind() on the same view find it
        // again.
        setRootTag(root);
        // listeners
        mCallback152 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback153 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Forces a first full binding so listeners and item values are applied before the row is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet the item block also runs because its mask 0x5 includes
                // that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than item and viewModel so the caller can tell the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.UserEat) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.UserEat Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the block that reads the item and writes all item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so setting a view model triggers a rebind
            // without changing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter running during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHasMoreMenu = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsFirst = false;
        java.lang.String itemPoiName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItemAndroidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot = false;
        java.lang.String javaLangStringValueOfItemMarkerIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot = false;
        java.lang.String itemWarningText = null;
        int itemTitleTextColor = 0;
        java.lang.String itemEatTitle = null;
        boolean itemHasMoreMenuListIsEmpty = false;
        boolean itemHasWarning = false;
        int itemWarningColor = 0;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        java.lang.String itemCategorySingle = null;
        boolean itemCategorySingleIsEmpty = false;
        // Read once into a local so every value in this pass comes from the same item.
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserEat item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItem = false;
        int itemMarkerIndex = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults above stay in place: index 0, null texts, zero
                // colours and false flags.
                if (item != null) {
                    // read item.markerIndex
                    itemMarkerIndex = item.getMarkerIndex();
                    // read item.poiName
                    itemPoiName = item.getPoiName();
                    // read item.eatTitle
                    itemEatTitle = item.getEatTitle();
                    // read item.isFirst
                    androidxDatabindingViewDataBindingSafeUnboxItemIsFirst = item.isFirst();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.isLastSlot
                    androidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot = item.isLastSlot();
                    // read item.hasWarning
                    itemHasWarning = item.getHasWarning();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.moreMenuList
                    itemMoreMenuList = item.getMoreMenuList();
                    // read item.categorySingle
                    itemCategorySingle = item.getCategorySingle();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Records which branch the last-slot condition will take, so isEditableItem is
                // read only when its value is needed.
                if (androidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.markerIndex + 1
                javaLangStringValueOfItemMarkerIndex = java.lang.String.valueOf((itemMarkerIndex) + (1));


                // read !item.isFirst
                androidxDatabindingViewDataBindingSafeUnboxItemIsFirst = !androidxDatabindingViewDataBindingSafeUnboxItemIsFirst;
            // The null checks avoid calling isEmpty on an unset value, which is then treated as
            // not empty.
            if (itemMoreMenuList != null) {
                // read item.moreMenuList.isEmpty()
                itemHasMoreMenuListIsEmpty = itemMoreMenuList.isEmpty();
            }
            if (itemCategorySingle != null) {
                // read item.categorySingle.isEmpty()
                itemCategorySingleIsEmpty = itemCategorySingle.isEmpty();
            }


                // read !item.moreMenuList.isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxItemHasMoreMenu = !itemHasMoreMenuListIsEmpty;


                // read !item.categorySingle.isEmpty()
                itemCategorySingleIsEmpty = !itemCategorySingleIsEmpty;
        }

        // Only set when isLastSlot is true, so for other items isEditableItem stays false and is
        // never read.
        if ((dirtyFlags & 0x10L) != 0) {



                if (item != null) {
                    // read item.isEditableItem
                    androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItem = item.isEditableItem();
                }


                // read !item.isEditableItem
                androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItem = !androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItem;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read item.isLastSlot ? !item.isEditableItem : false
                androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItemAndroidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot = ((androidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot) ? (androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItem) : (false));


                // read !(item.isLastSlot ? !item.isEditableItem : false)
                androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItemAndroidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot = !androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItemAndroidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Uses bold text and a fixed badge string, and passes false as the final flag.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemEatTitle, itemTitleTextColor, com.valmefen.library.widget.InterparkFont.FontType.BOLD, "직접등록", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, javaLangStringValueOfItemMarkerIndex);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, androidxDatabindingViewDataBindingSafeUnboxItemHasMoreMenu);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemIsEditableItemAndroidxDatabindingViewDataBindingSafeUnboxItemIsLastSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiCategory, itemCategorySingle);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailSchedulePoiCategory, itemCategorySingleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiNotice, itemWarningText);
            // The warning colour is applied even when the notice is hidden, so it is already
            // correct when hasWarning turns true.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvDetailSchedulePoiNotice, itemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailSchedulePoiNotice, itemHasWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiTitle, itemPoiName);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, androidxDatabindingViewDataBindingSafeUnboxItemIsFirst);
        }
        // Listeners are attached only when bit 0x4 is set, that is on construction or
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback153);
            this.scl.setOnClickListener(mCallback152);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserEat item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 is the listener on scl, reported as a whole-item click.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped silently.
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            // Source 2 is the listener on ivMore, reported as a more-menu click.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isLastSlot ? !item.isEditableItem : false
        flag 4 (0x10L): item.isLastSlot ? !item.isEditableItem : false
    flag mapping end*/
}
