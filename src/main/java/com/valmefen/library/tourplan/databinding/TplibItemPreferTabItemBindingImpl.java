/*
 * Binds an option and its list position to the tab item views and forwards taps on the tab to the
 * view model. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those flags and updates only the views whose inputs
 * changed. Only the option and the last flag drive view updates. The section and view model are
 * read only when a click arrives, so changing them never restyles the row.
 */
package com.valmefen.library.tourplan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;
import com.valmefen.library.widget.InterparkFont;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

public class TplibItemPreferTabItemBindingImpl extends TplibItemPreferTabItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds the four views through their binding tags, not
        // through an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: item, 1: last, 2: sectionItem, 3: viewModel, 4: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final View.OnClickListener mCallback149;

    public TplibItemPreferTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShadowConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            );
        this.clPlanHomeOptionShadow.setTag(null);
        this.itemSelectOptionText.setTag(null);
        this.itemTab.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // One listener instance, created with this binding as its Listener and id 1, is reused for
        // every bind.
        mCallback149 = new OnClickListener(this, 1);
        // Sets the initial-binding bit so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x10 alone is enough, because
                // each branch in executeBindings (0x11, 0x12, 0x10) tests that bit.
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
        // Dispatches by BR id to the typed setters; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false without storing anything.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PreferVersion.SectionItemOption) variable);
        }
        else if (BR.last == variableId) {
            setLast((Boolean) variable);
        }
        else if (BR.sectionItem == variableId) {
            setSectionItem((PreferVersion.SectionItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PreferSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PreferVersion.SectionItemOption Item) {
        // The field is assigned before bit 0x1 is marked, so a rebind that picks up the flag also
        // sees the new option.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLast(@Nullable Boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    @Override
    public void setSectionItem(@Nullable PreferVersion.SectionItem SectionItem) {
        // Bit 0x4 is tested by no branch of executeBindings; the new section takes effect only the
        // next time the tab is clicked.
        this.mSectionItem = SectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sectionItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PreferSettingViewModel ViewModel) {
        // Like sectionItem, bit 0x8 triggers no view update; the view model is read only inside
        // the click callback.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during the update marks
        // a fresh rebind instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreferVersion.SectionItemOption item = mItem;
        Boolean last = mLast;

        String itemName = null;
        int itemTextColor = 0;
        Drawable itemBackground = null;
        float dividerMargin = 0;
        boolean itemChecked = false;
        boolean notLast = false;
        String itemFontName = null;

        // Runs when the option changed or on the initial binding. A null option leaves itemChecked
        // false and itemName null, so the row gets the unchecked styling with null text.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.checked
                    itemChecked = item.getChecked();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

                // Example: a checked option yields BOLD, a tplib_dp_6 divider margin,
                // tplib_c_ffffff text and the tplib_shape_corner_radius_10_dp_8b6bff background.
                // An unchecked one yields REGULAR, tplib_dp_5, tplib_c_666666 and
                // tplib_transparent.
                itemFontName = ((itemChecked) ? (InterparkFont.FontType.BOLD) : (InterparkFont.FontType.REGULAR)).name();

                // getDimension returns pixels, so the margin handed to the divider is already
                // scaled for screen density.
                dividerMargin = vDivider.getResources().getDimension(itemChecked ? R.dimen.tplib_dp_6 : R.dimen.tplib_dp_5);

                itemTextColor = ViewDataBinding.getColorFromResource(itemSelectOptionText, itemChecked ? R.color.tplib_c_ffffff : R.color.tplib_c_666666);

                if(itemChecked) {
                    itemBackground = AppCompatResources.getDrawable(itemSelectOptionText.getContext(), R.drawable.tplib_shape_corner_radius_10_dp_8b6bff);
                }
                else {
                    itemBackground = AppCompatResources.getDrawable(itemSelectOptionText.getContext(), R.drawable.tplib_transparent);
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
                // read !(last)
                notLast = !(ViewDataBinding.safeUnbox(last));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtKt.setSelected(this.clPlanHomeOptionShadow, Boolean.valueOf(itemChecked));
            ViewBindingAdapter.setBackground(this.itemSelectOptionText, itemBackground);
            TextViewBindingAdapter.setText(this.itemSelectOptionText, itemName);
            this.itemSelectOptionText.setTextColor(itemTextColor);
            TextViewExtKt.setTextFont(this.itemSelectOptionText, itemFontName);
            ViewExtKt.setLayoutMargin(this.vDivider, null, null, dividerMargin, null);
        }
        // The listener is attached only on the initial binding or after invalidateAll, since
        // mCallback149 never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemTab.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Receives notLast, which is true for every row except the one bound with last set to
            // true.
            ViewExtKt.setInVisible(this.vDivider, notLast);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_056) {
        // localize variables for thread safety
        PreferVersion.SectionItemOption item = mItem;
        PreferVersion.SectionItem sectionItem = mSectionItem;
        PreferSettingViewModel viewModel = mViewModel;

        // With no view model bound the tap is ignored; sectionItem and item are passed as they
        // are, including null.
        if (viewModel != null) {
            viewModel.clickItem(sectionItem, item);
        }
    }
}
