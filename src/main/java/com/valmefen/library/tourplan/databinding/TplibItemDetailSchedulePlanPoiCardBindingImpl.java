package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Binds four inputs to the card's views and routes four click targets to the view model. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, recomputes only the values that depend on the
 * changed inputs, and pushes them to the views. Click listeners are built once with source ids 1
 * to 4 and attached on a full pass. Each click reads the item, parent and view model current at
 * that moment. The bit mask is the state shared between the setters and the binding pass.
 */
public class TplibItemDetailSchedulePlanPoiCardBindingImpl extends TplibItemDetailSchedulePlanPoiCardBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * The card includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have ids but no bound expressions into slots 11 to 17 of the bindings
        // array. mapBindings can then find them, but no binding pass ever updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 11);
        sViewsWithIds.put(R.id.gl_bottom, 12);
        sViewsWithIds.put(R.id.gl_left, 13);
        sViewsWithIds.put(R.id.gl_right, 14);
        sViewsWithIds.put(R.id.rcl, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.iv_rating, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    public TplibItemDetailSchedulePlanPoiCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-slot array, one slot per
        // bound or id-carrying view, which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanPoiCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index is fixed by the layout: for example, tvStatus is slot 1 and tvSelect is
        // slot 10. Changing an index here hands a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Resets the tags these views carried from the layout, so they read as null afterwards.
        this.clRating.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRating.setTag(null);
        this.tvSelect.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.vClick.setTag(null);
        this.vMargin.setTag(null);
        // Records this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback140 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback138 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        mCallback139 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask test in executeBindings,
                // since 0x15, 0x11, 0x12, 0x14 and 0x10 all contain it, so this one bit forces a
                // full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or from invalidateAll, means a binding pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Poi) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.parent == variableId) {
            setParent((com.valmefen.library.tourplan.model.mioji.RouteItem.Poi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass redo the item-derived views and the more-icon visibility;
     * observers of the item property are then notified.
     */
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the select button's text, icon, font and colour.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x4 redoes card height, title line count and margin visibility. It also redoes the
     * more-icon visibility, which depends on item and parent together.
     */
    public void setParent(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi Parent) {
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.parent);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x8, because the view model is read only when a click
     * arrives. A pass is still scheduled.
     */
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since the binding tracks no observable fields, nothing ever reaches this method and it
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A setter that runs during the pass
        // therefore sets bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // parent
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi parent = mParent;
        // item.warningText
        java.lang.String itemWarningText = null;
        // item.imageUrlText
        java.lang.String itemImageUrlText = null;
        // item.name
        java.lang.String itemName = null;
        // item.hasReservation
        boolean itemHasReservation = false;
        // item.hasWarning
        boolean itemHasWarning = false;
        // item.warningColor
        int itemWarningColor = 0;
        // item.getReferFunReviewStar()
        float itemGetReferFunReviewStar = 0.0F;
        // itemHasReservation ? "예약" : "추천상품"
        java.lang.String itemHasReservationStatusText = null;
        // Float.toString(item.getReferFunReviewStar())
        java.lang.String itemGetReferFunReviewStarToString = null;
        // item.getReferFunReviewStar() > 0
        boolean itemGetReferFunReviewStarFloat0 = false;
        // parent.referFunCardHeight
        java.lang.Integer parentReferFunCardHeight = null;
        // parent.editableItem
        boolean parentEditableItem = false;
        // parent.getReferFunTitleLine()
        java.lang.Integer parentReferFunTitleLine = null;
        // item.getMoreMenuList(parent)
        java.util.List<java.lang.String> itemGetMoreMenuListParent = null;
        // !(item.getMoreMenuList(parent) != null ? item.getMoreMenuList(parent).isEmpty() : false)
        boolean notItemGetMoreMenuListParentIsEmpty = false;
        // index == 0
        boolean indexInt0 = false;
        // indexInt0 ? @string/plan_detail_schedule_selected : @string/plan_detail_schedule_select
        java.lang.String indexInt0SelectText = null;
        // indexInt0 ? R.drawable.tplib_icon_check_19x19_on : R.drawable.tplib_icon_check_19x19_off
        android.graphics.drawable.Drawable indexInt0SelectDrawable = null;
        // indexInt0 ? InterparkFont.FontType.BOLD.name() : InterparkFont.FontType.REGULAR.name()
        java.lang.String indexInt0SelectFont = null;
        // indexInt0 ? R.color.tplib_c_8b6bff : R.color.tplib_c_999999
        int indexInt0SelectColor = 0;

        // 0x15 covers item, parent and a full pass. The more-menu list depends on both inputs, so
        // it is recomputed when either one changes.
        if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null item, every derived value keeps its default: no texts, no warning,
                // no reservation and a rating of 0.0.
                if (item != null) {
                    // read item.hasReservation
                    itemHasReservation = item.getHasReservation();
                    // read item.warningText
                    itemWarningText = item.getWarningText();
                    // read item.hasWarning
                    itemHasWarning = item.getHasWarning();
                    // read item.getReferFunReviewStar()
                    itemGetReferFunReviewStar = item.getReferFunReviewStar();
                    // read item.warningColor
                    itemWarningColor = item.getWarningColor();
                    // read item.imageUrlText
                    itemImageUrlText = item.getImageUrlText();
                    // read item.name
                    itemName = item.getName();
                }
                if (itemHasReservation) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // Picks one of two fixed labels by reservation state. In the same state, tvStatus
                // is also marked selected further down.
                itemHasReservationStatusText = ((itemHasReservation) ? ("\uc608\uc57d") : ("\ucd94\ucc9c\uc0c1\ud488"));
                // read Float.toString(item.getReferFunReviewStar())
                itemGetReferFunReviewStarToString = java.lang.Float.toString(itemGetReferFunReviewStar);
                // read item.getReferFunReviewStar() > 0
                itemGetReferFunReviewStarFloat0 = itemGetReferFunReviewStar > 0.0F;
            }
            if ((dirtyFlags & 0x14L) != 0) {

                // With a null parent, height and title line count stay null and editability stays
                // false.
                if (parent != null) {
                    // read parent.referFunCardHeight
                    parentReferFunCardHeight = parent.getReferFunCardHeight();
                    // read parent.editableItem
                    parentEditableItem = parent.isEditableItem();
                    // read parent.getReferFunTitleLine()
                    parentReferFunTitleLine = parent.getReferFunTitleLine();
                }
            }

            // Example: an empty list yields false for the flag below and a non-empty list yields
            // true.
            if (item != null) {
                // read item.getMoreMenuList(parent)
                itemGetMoreMenuListParent = item.getMoreMenuList(parent);
            }
            // a missing menu list counts as not empty
            notItemGetMoreMenuListParentIsEmpty = !((itemGetMoreMenuListParent != null) ? itemGetMoreMenuListParent.isEmpty() : false);
        }

        // 0x12 covers the index and a full pass.
        if ((dirtyFlags & 0x12L) != 0) {

                // read index == 0
                indexInt0 = ViewDataBinding.safeUnbox(index) == 0;
                // safeUnbox turns a null index into 0, so an unset index shows as selected. Any
                // other value, such as 3, picks the unselected text, the off icon, the regular
                // font and the other colour.
                if (indexInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }

                // Strings and the drawable are resolved through tvSelect's own resources and
                // context.
                indexInt0SelectText = ((indexInt0) ? (tvSelect.getResources().getString(R.string.plan_detail_schedule_selected)) : (tvSelect.getResources().getString(R.string.plan_detail_schedule_select)));
                indexInt0SelectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelect.getContext(), ((indexInt0) ? (R.drawable.tplib_icon_check_19x19_on) : (R.drawable.tplib_icon_check_19x19_off)));
                indexInt0SelectFont = ((indexInt0) ? (com.valmefen.library.widget.InterparkFont.FontType.BOLD) : (com.valmefen.library.widget.InterparkFont.FontType.REGULAR)).name();
                indexInt0SelectColor = ViewDataBinding.getColorFromResource(tvSelect, ((indexInt0) ? (R.color.tplib_c_8b6bff) : (R.color.tplib_c_999999)));
        }

        // Pushes the item-derived values, which were computed under the same 0x11 mask.
        if ((dirtyFlags & 0x11L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, itemGetReferFunReviewStarFloat0);
            // The item image goes to the unnamed ImageView in slot 3, with 6 as the size argument
            // and the remaining options null.
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRoundImage(this.mboundView3, itemImageUrlText, 6, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, itemWarningText);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvNotice, itemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvNotice, itemHasWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, itemGetReferFunReviewStarToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemHasReservationStatusText);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvStatus, itemHasReservation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
        // Listeners are attached only on a full pass. They read the current inputs at click time,
        // so input changes never require re-attaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMore.setOnClickListener(mCallback139);
            this.tvSelect.setOnClickListener(mCallback141);
            this.tvStatus.setOnClickListener(mCallback138);
            this.vClick.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the same 0x15 mask under which the flag was computed, so the helper always
            // receives a freshly computed value and never the default.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setInVisible(this.ivMore, notItemGetMoreMenuListParentIsEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Height is applied to the root view, so the whole card takes the parent's height.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setLayoutHeightById(this.mboundView0, parentReferFunCardHeight);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.fixLine(this.tvTitle, parentReferFunTitleLine);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vMargin, parentEditableItem);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Applies the selected or unselected look computed under the same 0x12 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvSelect, indexInt0SelectDrawable);
            this.tvSelect.setTextColor(indexInt0SelectColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, indexInt0SelectText);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextFont(this.tvSelect, indexInt0SelectFont);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: 1 is the status label, 2 the more icon, 3 the click overlay and
        // 4 the select button. Each case reads the fields at click time and does nothing while no
        // view model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item_2 = mItem;
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi parent_3 = mParent;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if(viewModelJavaLangObjectNull_1) {



                    // The overlay over the whole card reports ITEM along with both POIs.
                    viewModel_1.clickReferFunItem(callbackArg_0, parent_3, item_2, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item_1 = mItem;
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi parent_1 = mParent;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel_2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;


                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if(viewModelJavaLangObjectNull_2) {


                    // The select button reports CHANGE along with both POIs.
                    viewModel_2.clickReferFunItem(callbackArg_0, parent_1, item_1, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.CHANGE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // This is the only case that calls clickItem, and the only one that leaves out
                    // the parent.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.TAG);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item_3 = mItem;
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi parent_4 = mParent;
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel_3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;



                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if(viewModelJavaLangObjectNull_3) {

                    // The more icon reports MORE along with both POIs.
                    viewModel_3.clickReferFunItem(callbackArg_0, parent_4, item_3, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): parent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8, 11-14: index == 0 branches
        flags 9-10 (0x200L, 0x400L): item.hasReservation branches
    flag mapping end*/
}
