/*
 * Binds a schedule day header from its item's background tag, expanded flag, header title and
 * header description. When expanded, tvEditExpand is visible, clEditCollapse is hidden and the
 * arrow rests at 0 degrees. When collapsed, clEditCollapse is shown, tvEditExpand is hidden and
 * the arrow turns to 180 degrees. In both states the title also fills tvEditScheduleDateCollapse
 * and the description fills tvEditScheduleCitiesCollapse. Only setItem and invalidateAll set dirty
 * bits. executeBindings snapshots and clears them under the lock and applies all item values in
 * one pass.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemEditScheduleDayHeaderBindingImpl extends TplibItemEditScheduleDayHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_header carries no binding expression, so it is found by id and placed at index 6,
        // after the six tagged views at indexes 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
    }

    public TplibItemEditScheduleDayHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TplibItemEditScheduleDayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is cast to the parameter in the same position. For example, bindings[1]
        // becomes tvEditExpand and bindings[3] becomes tvEditScheduleDateCollapse.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // clHeader is not reset here because it is matched by id rather than by a binding tag.
        this.clEditCollapse.setTag(null);
        this.itemEditScheduleDayHeader.setTag(null);
        this.ivExpandCollapse.setTag(null);
        this.tvEditExpand.setTag(null);
        this.tvEditScheduleCitiesCollapse.setTag(null);
        this.tvEditScheduleDateCollapse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits inside the 0x9 mask, so a full invalidate rereads and reapplies every
                // item value.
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
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.EditScheduleParentWrapper) variable);
        }
        else if (BR.cities == variableId) {
            setCities((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.EditScheduleParentWrapper Item) {
        // Bit 0x1 triggers the same 0x9 pass as a full invalidate.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCities(@Nullable String Cities) {
        // Sets no bit and requests no rebind; the cities text shown comes from
        // item.headerDescription instead.
        this.mCities = Cities;
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel ViewModel) {
        // Stored only; nothing in executeBindings reads the view model, and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clEditCollapseVisible = false;
        java.lang.String itemBackgroundTag = null;
        float ivExpandCollapseRotation = 0;
        java.lang.String itemHeaderTitle = null;
        java.lang.String itemHeaderDescription = null;
        boolean itemExpanded = false;
        com.valmefen.library.tourplan.model.mioji.EditScheduleParentWrapper item = mItem;
        boolean tvEditExpandVisible = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves expanded false, so the collapsed state is shown with null
                // texts and a null background tag.
                if (item != null) {
                    // read item.backgroundTag
                    itemBackgroundTag = item.getBackgroundTag();
                    // read item.expanded
                    itemExpanded = item.isExpanded();
                    // read item.headerDescription
                    itemHeaderDescription = item.getHeaderDescription();
                    // read item.headerTitle
                    itemHeaderTitle = item.getHeaderTitle();
                }


                // Each inner check repeats the outer mask and so always holds here, and all three
                // view values derive from itemExpanded. For example, expanded true hides
                // clEditCollapse, shows tvEditExpand and sets rotation 0f.
                if((dirtyFlags & 0x9L) != 0) {
                        // read !item.expanded
                        clEditCollapseVisible = !itemExpanded;
                }
                // The 0x10 and 0x20 branch bits go only into the local copy, never into
                // mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                        // read item.expanded ? 0f : 180f
                        ivExpandCollapseRotation = ((itemExpanded) ? (0f) : (180f));
                }
                if((dirtyFlags & 0x9L) != 0) {
                        // read item.expanded
                        tvEditExpandVisible = itemExpanded;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clEditCollapse, clEditCollapseVisible);
            // The background is chosen by resource name from the item's tag.
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setBackgroundByResName(this.itemEditScheduleDayHeader, itemBackgroundTag);
            // The same headerTitle fills both tvEditExpand and tvEditScheduleDateCollapse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditExpand, itemHeaderTitle);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvEditExpand, tvEditExpandVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditScheduleCitiesCollapse, itemHeaderDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditScheduleDateCollapse, itemHeaderTitle);
            // View.setRotation exists from API level 11, so on older builds the arrow keeps its
            // default rotation.
            if (getBuildSdkInt() >= 11) {

                this.ivExpandCollapse.setRotation(ivExpandCollapseRotation);
            }
        }
    }
    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): cities
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.expanded is false
        flag 5 (0x20L): item.expanded is true
    flag mapping end*/
}
