/*
 * Binds one group of preference options. The title TextView shows the group's section subName, and
 * tapping the row calls editPreferSetting with that section on the view model. Setting item or
 * viewModel ORs a bit into the dirty mask and requests a rebind. executeBindings takes a snapshot
 * of the mask and clears it, refreshes the title when the item bit or the initial bit is set, and
 * attaches the listener only on the initial bit. The click handler reads the fields as they are at
 * tap time, not the values seen at the last bind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter;

public class TplibItemCreatePlanOptionItemBindingImpl extends TplibItemCreatePlanOptionItemBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root click layout and slot 1 the title, which the constructor reads
        // directly; these ids fill slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl, 2);
        sViewsWithIds.put(R.id.gl_padding, 3);
        sViewsWithIds.put(R.id.rv_create_plan_option_item, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clickLayout;

    public TplibItemCreatePlanOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TplibItemCreatePlanOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.clickLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clickLayout.setTag(null);
        // The title's tag is cleared as well because its text is bound.
        this.tvCreatePlanOptionsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial bit. It lies inside both the title mask 0x5 and the listener
                // mask 0x4, so invalidateAll refreshes the title as well as the listener.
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
        // Ids are tried in order, item then viewModel; an unknown id returns false.
        if (BR.item == variableId) {
            setItem((CreatePlanAdapter.PreferSettingGroup) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CreatePlanAdapter.PreferSettingGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new item refreshes the title on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in neither 0x5 nor 0x4, so changing only the view model updates no
            // view; the click handler reads it at tap time.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setItem with a section whose subName is "Hotel", dirtyFlags is 0x1; 0x1 &
        // 0x5 is nonzero, so the title becomes "Hotel"; 0x1 & 0x4 is zero, so the listener is not
        // attached again.
        CreatePlanAdapter.PreferSettingGroup item = mItem;
        PreferVersion.Section itemSection = null;
        java.lang.String itemSectionSubName = null;

        // Each step of the chain is guarded. A null item or a null section leaves
        // itemSectionSubName null, and the title then receives null text instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.section
                    itemSection = item.getSection();
                }
                if (itemSection != null) {
                    // read item.section.subName
                    itemSectionSubName = itemSection.getSubName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, because it reads the fields when clicked, so it is set
            // only on the initial bind.
            this.clickLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatePlanOptionsTitle, itemSectionSubName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        CreatePlanAdapter.PreferSettingGroup item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // Both the view model and the item must be non-null; item.getSection() may still be null
        // and is passed on as it is.
        if (viewModelJavaLangObjectNull && itemJavaLangObjectNull) {
            viewModel.editPreferSetting(item.getSection());
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
