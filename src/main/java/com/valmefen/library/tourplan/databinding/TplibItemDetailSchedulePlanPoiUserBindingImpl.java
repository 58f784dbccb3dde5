/*
 * Binds one user-added point-of-interest row in a detail schedule list. A RouteItem.UserPoi
 * supplies the title, name, category, marker number, warning and divider visibility, and a
 * DetailScheduleViewModel receives taps. Each setter stores its variable, sets a dirty bit under
 * the instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes the item's values into the views. Views change only for the item bit or a full
 * invalidation. The view model is read only when a click arrives, through two click callbacks that
 * are attached during a full invalidation.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemDetailSchedulePlanPoiUserBindingImpl extends TplibItemDetailSchedulePlanPoiUserBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–14 of the bindings array: the guidelines and the debug position
     * text, which carry no bound values but are still passed to the base constructor. Slots 0–9
     * hold the views that do carry bindings.
     */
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

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4. The bit meanings are listed in the flag mapping at the end
     * of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Attached to scl; it forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Attached to ivMore; it forwards clicks to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;


    /**
     * mapBindings walks the inflated root and fills a 15-slot array, indices 0–14, using
     * sViewsWithIds for slots 10–14. It then delegates to the private constructor.
     */
    public TplibItemDetailSchedulePlanPoiUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanPoiUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields because nothing in this layout is observed, which is
        // why onFieldChange is empty. Each slot is cast to the view type the abstract base
        // expects, so a layout whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.EndBadgeWrapTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.ebwrv.setTag(null);
        this.ivDetailScheduleSeq.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scl.setTag(null);
        this.tvDetailSchedulePoiCategory.setTag(null);
        this.tvDetailSchedulePoiNotice.setTag(null);
        this.tvDetailSchedulePoiTitle.setTag(null);
        this.vLine.setTag(null);
        this.vLineBottom.setTag(null);
        // Associates the root view with this binding so a lookup from the view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback91 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first binding pass, which sees the 0x4 bit, can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every view branch in executeBindings tests 0x4, through
                // the masks 0x5 or 0x4, so this bit alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setViewModel alone, even
            // though that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the layout has no such variable. A
        // known id given a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.UserPoi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.UserPoi Item) {
        // The field is written outside the lock. The bit is set under it, so a concurrent
        // executeBindings either picks up the bit now or leaves it for the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that BR.item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. A new view model takes effect on the
            // next click, because the callbacks read mViewModel at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored and false
        // is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter called during this pass sets
            // bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPoiTitle = null;
        android.graphics.drawable.Drawable itemIsFoodDrawable = null;
        java.util.List<java.lang.String> itemMoreMenuList = null;
        int itemTitleTextColor = 0;
        com.valmefen.library.tourplan.model.mioji.RouteItem.UserPoi item = mItem;
        java.lang.String stringValueOfItemMarkerIndex1 = null;
        int itemMarkerIndex = 0;
        boolean itemHasWarning = false;
        java.lang.String itemWarningText = null;
        java.lang.String itemPoiName = null;
        int itemWarningColor = 0;
        boolean itemIsFirst = false;
        boolean itemIsLastSlot = false;
        boolean itemIsFood = false;
        boolean itemIsEditableItem = false;
        boolean itemIsEditableItemReverse = false;
        boolean vLineBottomVisible = false;
        boolean itemMoreMenuListIsEmpty = false;
        boolean itemMoreMenuListIsEmptyReverse = false;
        boolean itemIsFirstReverse = false;
            java.lang.String itemCategorySingle = null;
            boolean itemCategorySingleIsEmpty = false;
            boolean itemCategorySingleIsEmptyReverse = false;

        // 0x5 means the item changed or a full invalidation happened. In this branch markerIndex
        // is shown one-based, so 2 becomes "3". The seq background picks the first circle drawable
        // for food and the second otherwise, resolved through AppCompatResources.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item every read keeps its default. markerIndex 0 shows as "1" and
                // the texts are null. Both isEmpty checks yield false, so ivMore and the category
                // stay visible, and vLine is visible because first is false.
                if (item != null) {
                    // read item.markerIndex
                    itemMarkerIndex = item.getMarkerIndex();
                    // read item.poiTitle
                    itemPoiTitle = item.getPoiTitle();
                    // read item.poiName
                    itemPoiName = item.getPoiName();
                    // read item.food
                    itemIsFood = item.isFood();
                    // read item.first
                    itemIsFirst = item.isFirst();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.lastSlot
                    itemIsLastSlot = item.isLastSlot();
                    // read item.hasWarning
                    itemHasWarning = item.getHasWarning();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.moreMenuList
                    itemMoreMenuList = item.getMoreMenuList();
                    // read item.categorySingle
                    itemCategorySingle = item.getCategorySingle();
                }
            // Records food and lastSlot as local bits 0x8–0x40. Only 0x10, lastSlot true, is read
            // later, so editableItem is fetched only when it matters.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsFood) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsLastSlot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.markerIndex + 1
                itemMarkerIndex = (itemMarkerIndex) + (1);
                // read item.food ? @drawable/tplib_circle_ff9e00 : @drawable/tplib_circle_077bfb
                itemIsFoodDrawable = itemIsFood ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDetailScheduleSeq.getContext(), R.drawable.tplib_circle_ff9e00) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDetailScheduleSeq.getContext(), R.drawable.tplib_circle_077bfb);
                // read !item.first
                itemIsFirstReverse = !itemIsFirst;
                // read item.moreMenuList.isEmpty()
                itemMoreMenuListIsEmpty = (itemMoreMenuList) != (null) ? itemMoreMenuList.isEmpty() : false;
                // read item.categorySingle.isEmpty()
                itemCategorySingleIsEmpty = (itemCategorySingle) != (null) ? itemCategorySingle.isEmpty() : false;
                // read String.valueOf(item.markerIndex + 1)
                stringValueOfItemMarkerIndex1 = java.lang.String.valueOf(itemMarkerIndex);
                // read !item.categorySingle.isEmpty()
                itemCategorySingleIsEmptyReverse = !itemCategorySingleIsEmpty;
                // read !item.moreMenuList.isEmpty()
                itemMoreMenuListIsEmptyReverse = !itemMoreMenuListIsEmpty;
        }
        // read !item.editableItem, only when item.lastSlot is true
        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only when lastSlot is true. Otherwise itemIsEditableItem keeps false.
                if (item != null) {
                    // read item.editableItem
                    itemIsEditableItem = item.isEditableItem();
                }
                itemIsEditableItemReverse = !itemIsEditableItem;
        }
        // Trace: lastSlot true and editable false gives !(true ? true : false) = false, so the
        // bottom line is hidden. lastSlot true and editable true gives visible. lastSlot false
        // always gives visible.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !(item.lastSlot ? !item.editableItem : false)
                vLineBottomVisible = !(itemIsLastSlot ? itemIsEditableItemReverse : false);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // Sets the title text with the item's title color, a bold font, a fixed string and
                // Boolean.FALSE as the remaining arguments.
                com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.ebwrv, itemPoiTitle, java.lang.Integer.valueOf(itemTitleTextColor), com.valmefen.library.widget.InterparkFont.FontType.BOLD, "\uc9c1\uc811\ub4f1\ub85d", java.lang.Boolean.FALSE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivDetailScheduleSeq, itemIsFoodDrawable);
                // The sequence view shows the one-based marker number as text on top of the circle
                // background.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDetailScheduleSeq, stringValueOfItemMarkerIndex1);
                // The more button shows when the menu list is non-empty, and also when it is null,
                // since a null list counts as not empty.
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivMore, itemMoreMenuListIsEmptyReverse);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiCategory, itemCategorySingle);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailSchedulePoiCategory, itemCategorySingleIsEmptyReverse);
                // Text and color are set on every pass, but the notice is visible only when
                // hasWarning is true.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiNotice, itemWarningText);
                com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvDetailSchedulePoiNotice, itemWarningColor);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvDetailSchedulePoiNotice, itemHasWarning);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailSchedulePoiTitle, itemPoiName);
                // The top connecting line is hidden only for the first item.
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemIsFirstReverse);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLineBottom, vLineBottomVisible);
        }
        // Listeners are attached only on full invalidation. They read the current item and view
        // model at click time, so item changes need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
                this.ivMore.setOnClickListener(mCallback92);
                this.scl.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from scl and reports ClickType.ITEM; id 2 comes from ivMore and
        // reports ClickType.MORE. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserPoi item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Fields are copied to locals first so a concurrent setter cannot swap them
                // between the check and the call. A null view model drops the click, while a null
                // item is passed through as is.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(callbackArg_0, (item), (com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.UserPoi item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same pattern as case 1, but reports ClickType.MORE for the more button.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickItem(callbackArg_0, (item), (com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE));
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.lastSlot is false
        flag 4 (0x10L): item.lastSlot is true
        flag 5 (0x20L): item.food is false
        flag 6 (0x40L): item.food is true
    flag mapping end*/
}
