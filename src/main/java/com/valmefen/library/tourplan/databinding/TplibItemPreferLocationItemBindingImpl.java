/*
 * Binds a selectable place row. Each setter stores its input, ORs one dirty bit into mDirtyFlags
 * and requests a rebind. executeBindings then writes the item's description and
 * keyword-highlighted title into the two TextViews, redoing only the parts whose inputs changed. A
 * click on the root goes through the OnClickListener callback into _internalCallbackOnClick, which
 * forwards the current item and type to the listener. Setters and invalidateAll write mDirtyFlags
 * under the object's lock, and executeBindings takes a snapshot and clears it the same way.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.schedule.Place;
import com.valmefen.library.tourplan.ui.common.OptionPlaceListener;

public class TplibItemPreferLocationItemBindingImpl extends TplibItemPreferLocationItemBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the thumbnail is located by id, at slot 3; the title (slot 1) and description (slot
        // 2) are found through their tags.
        sViewsWithIds.put(R.id.iv_place_thumb, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;

    public TplibItemPreferLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceDesc.setTag(null);
        this.tvPlaceTitle.setTag(null);
        setRootTag(root);
        mCallback234 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is set only here, so the click listener is attached on full invalidation
                // and never by a setter.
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
        boolean variableSet = true;
        // Ids other than the four declared inputs return false. A null or non-Integer value for
        // type throws on the cast or on unboxing.
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((Place) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OptionPlaceListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Several setter calls made before the rebind runs only OR more bits in, so one pass
            // of executeBindings handles them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Place Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Type and viewModel (bits 2 and 3) change no view in executeBindings; they matter only when
     * the row is clicked.
     */
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OptionPlaceListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // The snapshot and clear happen under the lock, so a setter that runs during binding
            // sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        com.valmefen.library.tourplan.model.schedule.Place item = mItem;
        java.lang.String itemDesc = null;
        java.lang.CharSequence highlightedTitle = null;

        // 0x13 covers keyword, item and full invalidation. For example, after setKeyword alone the
        // snapshot is 0x1: 0x1 & 0x13 is nonzero, so the title is rebuilt, but 0x1 & 0x12 is zero,
        // so the description is neither read nor written.
        if ((dirtyFlags & 0x13L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                // A null item leaves itemDesc and highlightedTitle null, so both TextViews receive
                // null text.
                if(item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(item != null) {
                    // read item.highLightTitle(tvPlaceTitle, keyword)
                    highlightedTitle = item.highLightTitle(tvPlaceTitle, keyword);
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceDesc, itemDesc);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceTitle, highlightedTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valmefen.library.tourplan.model.schedule.Place item = mItem;
        int type = mType;
        com.valmefen.library.tourplan.ui.common.OptionPlaceListener viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPlaceSelect(item, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): item
        flag 2 (0x4L): type
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
