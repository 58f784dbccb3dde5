/*
 * Shows one chosen destination city and, when more than one city is listed, a small remove icon at
 * the right of the name, and makes the row clickable. setItem and setCount each set their own
 * dirty bit, 0x1 or 0x2, and request a rebind. executeBindings snapshots and clears the bits under
 * the lock and recomputes only the parts whose inputs changed. The full-refresh bit 0x4, set by
 * invalidateAll, also passes every mask.
 */
package com.valmefen.library.tourplan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.planning.SelectDestData;

public class TplibItemAddPlanCityBindingImpl extends TplibItemAddPlanCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id: the root is slot 0 and the name text is slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cityName;

    public TplibItemAddPlanCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemAddPlanCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityName = (android.widget.TextView) bindings[1];
        this.cityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both masks 0x5 and 0x6, so a full refresh writes text, icon
                // and clickability.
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
            setItem((SelectDestData) variable);
        }
        else if (BR.count == variableId) {
            // The value is unboxed, so passing null for count throws NullPointerException.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectDestData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.planning.SelectDestData item = mItem;
        java.lang.String itemCity = null;
        int count = mCount;
        Drawable androidxAppcompatContentResAppCompatResourcesItemNullableXDrawable = null;
        boolean countGreat1 = false;

        // The mask 0x5 is item or full refresh. A null item leaves itemCity null, and that null is
        // then passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.city
                    itemCity = item.getCity();
                }
        }
        // The mask 0x6 is count or full refresh. For example, count 1 gives false, no drawable and
        // a row that is not clickable, while count 3 gives true, the remove icon loaded and a
        // clickable row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read count > 1
                countGreat1 = (count) > (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(countGreat1) {
                        // These branch bits are set only in the local copy; they never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // the remove icon is shown only when more than one city is listed
                if (countGreat1) {
                    // The icon is resolved through the name view's context, so it follows that
                    // view's theme.
                    androidxAppcompatContentResAppCompatResourcesItemNullableXDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cityName.getContext(), R.drawable.tplib_icon_small_x);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Clickability and the icon are written together, so they stay consistent with the
            // same count test.
            this.rootLayout.setClickable(countGreat1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.cityName, androidxAppcompatContentResAppCompatResourcesItemNullableXDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, itemCity);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): count
        flag 2 (0x4L): null
        flag 3 (0x8L): count > 1 is false
        flag 4 (0x10L): count > 1 is true
        flag 5 (0x20L): count > 1 is false
        flag 6 (0x40L): count > 1 is true
    flag mapping end*/
}
