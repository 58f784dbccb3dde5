/*
 * Binds one near-place tab: the title text comes from the item, and the background, text color and
 * font weight follow selected, isLeft and isRight. Each setter sets one dirty bit (item 0x1,
 * isLeft 0x2, isRight 0x4, selected 0x8) and requests a rebind, while invalidateAll sets the
 * full-refresh bit 0x10. executeBindings takes and clears the bits under the lock, then applies
 * three masks so that only the affected view properties are written. For example, setIsLeft(true)
 * alone yields 0x2: it passes 0x1e, so the background is redrawn, but it fails 0x11 and 0x18, so
 * the text, color and font are untouched.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTab;

public class TplibItemAddPoiNearTabUnitBindingImpl extends TplibItemAddPoiNearTabUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public TplibItemAddPoiNearTabUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at 0 and the title text at 1, with no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemAddPoiNearTabUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 falls inside all three masks, so the first pass writes
                // every property.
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
        if (BR.item == variableId) {
            setItem((AddPoiNearTab) variable);
        }
        else if (BR.isLeft == variableId) {
            // The value is unboxed, so null for isLeft, isRight or selected throws
            // NullPointerException.
            setIsLeft((boolean) variable);
        }
        else if (BR.isRight == variableId) {
            setIsRight((boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AddPoiNearTab Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsLeft(boolean IsLeft) {
        this.mIsLeft = IsLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLeft);
        super.requestRebind();
    }
    @Override
    public void setIsRight(boolean IsRight) {
        this.mIsRight = IsRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isRight);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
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
        com.valmefen.library.tourplan.model.addschedule.AddPoiNearTab item = mItem;
        boolean isLeft = mIsLeft;
        // These locals keep their defaults unless their mask matches, and each one is written to a
        // view only under that same mask, so a default never reaches the view.
        int tinttitleTextAndroidColorWhiteTitleTextAndroidColorTplibC666666 = 0;
        boolean isRight = mIsRight;
        java.lang.String titleTextBooleanBoldInterparkFontTypeBOLDTitleTextBooleanBoldInterparkFontTypeREGULARName = null;
        java.lang.String titleTextAndroidTextItemNullableGetTitle = null;
        boolean selected = mSelected;

        // The mask 0x11 is item or full refresh; a null item leaves the title null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.title
                    titleTextAndroidTextItemNullableGetTitle = item.getTitle();
                }
        }
        // The mask 0x1e is any of isLeft, isRight, selected or full refresh; only the inner 0x18
        // part (selected or full) recomputes color and font.
        if ((dirtyFlags & 0x1eL) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // read selected ? @color/tplib_c_ffffff : @color/tplib_c_666666
                    tinttitleTextAndroidColorWhiteTitleTextAndroidColorTplibC666666 = getColorFromResource(titleText, (selected) ? (R.color.tplib_c_ffffff) : (R.color.tplib_c_666666));

                        // read selected ? com.valmefen.library.widget.InterparkFont.FontType.BOLD : com.valmefen.library.widget.InterparkFont.FontType.REGULAR
                        titleTextBooleanBoldInterparkFontTypeBOLDTitleTextBooleanBoldInterparkFontTypeREGULARName = ((selected) ? (com.valmefen.library.widget.InterparkFont.FontType.BOLD) : (com.valmefen.library.widget.InterparkFont.FontType.REGULAR)).name();

            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The background depends on all three flags, which is why any of their bits triggers
            // it; the current field values are read even if only one changed.
            com.valmefen.library.tourplan.ui.viewext.ConstraintLayoutExtKt.setAddTourRestaurantNearTabBg(rootLayout, selected, isLeft, isRight);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidTextItemNullableGetTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Color and font are applied together under the selected mask, so they always match
            // the same selected value.
            this.titleText.setTextColor(tinttitleTextAndroidColorWhiteTitleTextAndroidColorTplibC666666);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextFont(this.titleText, titleTextBooleanBoldInterparkFontTypeBOLDTitleTextBooleanBoldInterparkFontTypeREGULARName);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isLeft
        flag 2 (0x4L): isRight
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of selected
    flag mapping end*/
}
