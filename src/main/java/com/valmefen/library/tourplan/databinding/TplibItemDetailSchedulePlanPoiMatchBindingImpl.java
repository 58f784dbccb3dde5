/*
 * Binds a row showing a RouteItem.Poi. It reads its values from item, uses a second Poi, parent,
 * only for the more-menu list, and sends three kinds of click to a DetailScheduleViewModel.
 * Setters set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, then recomputes and pushes only the view state whose inputs changed. Click listeners
 * are built once in the constructor and attached on the initial bind; they read item, parent and
 * viewModel when the click happens, so a viewModel change needs no view update.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the callback Listener so each OnClickListener created with an id calls back into
 * _internalCallbackOnClick with that id.
 */
public class TplibItemDetailSchedulePlanPoiMatchBindingImpl extends TplibItemDetailSchedulePlanPoiMatchBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, given binding slots 9 to 14 so
        // mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 9);
        sViewsWithIds.put(R.id.gl_bottom, 10);
        sViewsWithIds.put(R.id.gl_left, 11);
        sViewsWithIds.put(R.id.gl_right, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.iv_rating, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // 0x1 item, 0x2 parent, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public TplibItemDetailSchedulePlanPoiMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 15-slot array, 0 to 14, holding both the bound views and the
        // entries from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailSchedulePlanPoiMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields to the base class, and hands each view over by its slot
        // in bindings.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag of each bound view to null once mapBindings has located the views; the
        // root instead gets this binding through setRootTag.
        this.clRating.setTag(null);
        this.ivMore.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNotice.setTag(null);
        this.tvRating.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Makes sure the first executeBindings runs the initial-bind branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 (initial bind) instead of OR-ing, which also replaces the starting
                // value of -1L; because 0x8 is in both the 0x9 and 0xb masks, the next pass
                // recomputes every view and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 set by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for any other id; a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Poi) variable);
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

    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi Item) {
        // Stores the value, sets bit 0x1 under the lock, notifies observers of BR.item and
        // schedules a rebind; the views themselves change only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setParent(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Poi Parent) {
        // Bit 0x2 feeds only the more-menu list, through the 0xb mask.
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parent);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel) {
        // Bit 0x4 is in neither mask used below, because the click handlers read mViewModel at
        // click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step, so a setter called while the views are being
        // updated sets bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Poi parent = mParent;

        boolean mItemHasWarning = false;
        float mItemReviewStar = 0f;
        java.lang.String mItemImageUrlText = null;
        int mItemWarningColor = 0;
        java.lang.String mItemName = null;
        java.lang.String mItemWarningText = null;
        boolean mClRatingViewVisibleItemReviewStarBooleanFalseViewVisibleTrueViewVisibleFalseAnonymousClass = false;
        java.lang.String mTvRatingJavaLangStringValueOfItemReferFunReviewStar = null;
        java.util.List<java.lang.String> mItemGetMoreMenuListParent = null;
        boolean mIvMoreViewInVisibleBooleanFalseViewInVisibleTrueViewInVisibleFalseAnonymousClass = false;
        float mItemReferFunReviewStar = 0f;
        boolean mIvThumbViewVisibleBooleanFalseViewVisibleTrueViewVisibleFalseAnonymousClass = false;
        boolean mItemHasReservation = false;
        java.lang.String mTvStatusItemHasReservationAndroidStringTplibDetailScheduleReservationAndroidStringTplibDetailScheduleRecommendProduct = null;

        // 0xb is item, parent and initial bind, because the more-menu list depends on both Pois;
        // the inner 0x9 block (item and initial bind) holds values that come from item alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every value keeps its default: reviewStar 0f hides the rating,
                // a null image url leaves the thumbnail visible, and hasReservation false picks
                // the second status string.
                if (item != null) {
                    // read item.getWarningText()
                    mItemWarningText = item.getWarningText();
                    // read item.getReviewStar()
                    mItemReviewStar = item.getReviewStar();
                    // read item.getHasWarning()
                    mItemHasWarning = item.getHasWarning();
                    // read item.getReferFunReviewStar()
                    mItemReferFunReviewStar = item.getReferFunReviewStar();
                    // read item.getWarningColor()
                    mItemWarningColor = item.getWarningColor();
                    // read item.getImageUrlText()
                    mItemImageUrlText = item.getImageUrlText();
                    // read item.getName()
                    mItemName = item.getName();
                    // read item.getHasReservation()
                    mItemHasReservation = item.getHasReservation();
                }
                if(mItemHasReservation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read item.getReviewStar() > 0f
                mClRatingViewVisibleItemReviewStarBooleanFalseViewVisibleTrueViewVisibleFalseAnonymousClass = (mItemReviewStar) > (0f);
                // read java.lang.Float.toString(item.getReferFunReviewStar())
                mTvRatingJavaLangStringValueOfItemReferFunReviewStar = java.lang.Float.toString(mItemReferFunReviewStar);


                // read item.getHasReservation() ? reservation label : recommended product label
                mTvStatusItemHasReservationAndroidStringTplibDetailScheduleReservationAndroidStringTplibDetailScheduleRecommendProduct = ((mItemHasReservation) ? ("\uc608\uc57d") : ("\ucd94\ucc9c\uc0c1\ud488"));


                // read !(item.getImageUrlText() == null ? false : item.getImageUrlText().isEmpty())
                mIvThumbViewVisibleBooleanFalseViewVisibleTrueViewVisibleFalseAnonymousClass = !(mItemImageUrlText == null ? false : mItemImageUrlText.isEmpty());
            }

            // Without an item the list stays null, and the check below treats null the same as a
            // non-empty list.
            if (item != null) {

                    // read item.getMoreMenuList(parent)
                    mItemGetMoreMenuListParent = item.getMoreMenuList(parent);
            }


                // read !(item.getMoreMenuList(parent) == null ? false : item.getMoreMenuList(parent).isEmpty())
                mIvMoreViewInVisibleBooleanFalseViewInVisibleTrueViewInVisibleFalseAnonymousClass = !(mItemGetMoreMenuListParent == null ? false : mItemGetMoreMenuListParent.isEmpty());
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clRating, mClRatingViewVisibleItemReviewStarBooleanFalseViewVisibleTrueViewVisibleFalseAnonymousClass);
            // The flag is false only for an empty url: "" gives isEmpty true and so false, while
            // null or "a.jpg" gives true.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivThumb, mIvThumbViewVisibleBooleanFalseViewVisibleTrueViewVisibleFalseAnonymousClass);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRoundImage(this.ivThumb, mItemImageUrlText, 6, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, mItemWarningText);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextColor(this.tvNotice, mItemWarningColor);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvNotice, mItemHasWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, mTvRatingJavaLangStringValueOfItemReferFunReviewStar);
            // Visibility follows reviewStar, but the text comes from referFunReviewStar: with
            // reviewStar 0f and referFunReviewStar 4.5f the rating stays hidden even though its
            // text would be "4.5".
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvRating, mClRatingViewVisibleItemReviewStarBooleanFalseViewVisibleTrueViewVisibleFalseAnonymousClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mTvStatusItemHasReservationAndroidStringTplibDetailScheduleReservationAndroidStringTplibDetailScheduleRecommendProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mItemName);
        }
        // Listeners are attached only on the initial bind, because they read the current fields
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMore.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback5);
            this.tvStatus.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value is false only when the list is non-null and empty; a null list or one with
            // entries gives true.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setInVisible(this.ivMore, mIvMoreViewInVisibleBooleanFalseViewInVisibleTrueViewInVisibleFalseAnonymousClass);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is on ivMore, 2 on
        // tvStatus and 3 on mboundView3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
                // parent
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi parent = mParent;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If viewModel is null, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A tap on ivMore passes both parent and item with ClickType.MORE.
                    viewModel.clickReferFunItem(callbackArg_0, parent, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.MORE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A tap on tvStatus passes only item, with ClickType.TAG, so parent is not
                    // read here.
                    viewModel.clickItem(callbackArg_0, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.TAG);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi item = mItem;
                // parent
                com.valmefen.library.tourplan.model.mioji.RouteItem.Poi parent = mParent;
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Same call as case 1, but ClickType.ITEM marks a tap on the row area
                    // mboundView3.
                    viewModel.clickReferFunItem(callbackArg_0, parent, item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
                }
                break;
            }
        }
    }
}
