/*
 * Binds one banner image row: it loads the item's image URL into the image view, and a tap on the
 * image calls the view model's clickItem with ClickType.ITEM. setItem marks bit 0x1 and
 * setViewModel marks bit 0x2 in mDirtyFlags, and each requests a rebind. executeBindings takes and
 * clears the bits and reloads the image only when the item bit or the full-refresh bit 0x4 is set.
 * The click listener is attached on the full refresh that the constructor schedules. The item and
 * view model are read at tap time, so a new view model takes effect without a rebind.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

/**
 * DataBinding Impl Class For tplib_item_detail_schedule_banner_image.xml
 */
@SuppressWarnings("unused")
public class TplibItemDetailScheduleBannerImageBindingImpl extends TplibItemDetailScheduleBannerImageBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no separate id lookups, so mapBindings finds just the two tagged
     * views, the root and the image.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public TplibItemDetailScheduleBannerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root layout and bindings[1] the image. The click listener goes on the
     * image, not on the whole row.
     */
    private TplibItemDetailScheduleBannerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.mCallback77 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x4 masks, so the first pass loads the image and
                // attaches the listener.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.ImageBanner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RouteItem.ImageBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DetailScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block tests 0x2, so changing only the view model runs a pass that touches no
            // view.
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock lets a setter that runs during this pass
            // schedule another rebind instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemImageUrl = null;
        com.valmefen.library.tourplan.model.mioji.RouteItem.ImageBanner item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the URL null, and setImage is still called with it.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The 0 and "fit_center" arguments are the same on every bind, so only the URL changes
            // what is shown.
            ImageViewExtKt.setImage(this.mboundView1, itemImageUrl, 0, "fit_center");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // viewModel.clickItem(view, item, ClickType.ITEM)
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType clickTypeItem = com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM;
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.ImageBanner item = mItem;



        // Without a view model the tap is ignored. Otherwise the clicked view and the item, which
        // may be null, are passed through.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem(callbackArg_0, item, clickTypeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
