/*
 * Concrete binding for one day-selector entry. It shows the city text and the formatted date,
 * colors and sets the font weight of all three TextViews according to whether this entry is the
 * selected day, and forwards taps on the row to the view model. Each setter stores its value, sets
 * its own dirty bit (item 0x1, dayIndex 0x2, cityText 0x4, viewModel 0x8), notifies observers and
 * requests a rebind; invalidateAll sets 0x10. executeBindings snapshots and clears the flags under
 * the lock, then updates only the views whose inputs changed.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.InterparkFont;

public class TplibItemDetailScheduleDaySelectItemBindingImpl extends TplibItemDetailScheduleDaySelectItemBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all four views are found through the layout's binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public TplibItemDetailScheduleDaySelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, date at 1, divider at 2 and city at 3, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailScheduleDaySelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCity.setTag(null);
        this.tvDate.setTag(null);
        this.tvDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x10 outright rather than ORing it in; executeBindings uses it to
                // attach the click listener and includes it in every other mask.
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
        if (BR.cityText == variableId) {
            setCityText((String) variable);
        }
        else if (BR.dayIndex == variableId) {
            setDayIndex((int) variable);
        }
        else if (BR.item == variableId) {
            setItem((RouteItem.Day) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityText(@Nullable String CityText) {
        this.mCityText = CityText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cityText);
        super.requestRebind();
    }

    @Override
    public void setDayIndex(int DayIndex) {
        this.mDayIndex = DayIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dayIndex);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable RouteItem.Day Item) {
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
            // Copying and clearing under the lock means that a setter running during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once keeps all views in this pass consistent even if a
        // setter changes a field meanwhile.
        RouteItem.Day item = mItem;
        int dayIndex = mDayIndex;
        String cityText = mCityText;

        String itemFormatDateWithDayIndex = null;
        String fontName = null;
        int tvCityTextColor = 0;
        int tvDateTextColor = 0;
        int tvDividerTextColor = 0;

        // 0x13 covers item, dayIndex and the invalidate bit, because the selection state depends
        // on both the item and the selected index.
        if ((dirtyFlags & 0x13L) != 0) {
            // The date text depends only on the item (0x1) or a full invalidate (0x10), not on
            // dayIndex.
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item the date text stays null, which clears the date view.
                if (item != null) {
                    // read item.getFormatDateWithDayIndex(" ", "M.d(E)")
                    itemFormatDateWithDayIndex = item.getFormatDateWithDayIndex(" ", "M.d(E)");
                }
            }

            // the row is highlighted when it shows the currently selected day
            boolean isSelectedDay = ((item != null) ? item.getDayIndex() : 0) == dayIndex;
            if (isSelectedDay) {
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

            // Example: item.getDayIndex() 3 with dayIndex 3 gives the highlight color and BOLD on
            // all three views, while dayIndex 2 gives the other color and REGULAR. A null item
            // counts as index 0, so it matches when dayIndex is 0.
            tvDividerTextColor = ViewDataBinding.getColorFromResource(tvDivider, isSelectedDay ? R.color.tplib_c_8b6bff : R.color.tplib_c_000000);
            tvCityTextColor = ViewDataBinding.getColorFromResource(tvCity, isSelectedDay ? R.color.tplib_c_8b6bff : R.color.tplib_c_000000);
            // The enum constant's name, BOLD or REGULAR, is passed as a string to setTextFont for
            // each of the three views.
            fontName = (isSelectedDay ? InterparkFont.FontType.BOLD : InterparkFont.FontType.REGULAR).name();
            tvDateTextColor = ViewDataBinding.getColorFromResource(tvDate, isSelectedDay ? R.color.tplib_c_8b6bff : R.color.tplib_c_000000);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the invalidate bit; the listener object is created once in the
            // constructor, so later passes leave it in place.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The city text changes only with cityText (0x4) or an invalidate; a null cityText is
            // passed through to the adapter.
            TextViewBindingAdapter.setText(this.tvCity, cityText);
        }
        // Uses the same mask as the block that computed the colors and font, so the zero defaults
        // above are never applied to the views.
        if ((dirtyFlags & 0x13L) != 0) {
            this.tvCity.setTextColor(tvCityTextColor);
            TextViewExtKt.setTextFont(this.tvCity, fontName);
            this.tvDate.setTextColor(tvDateTextColor);
            TextViewExtKt.setTextFont(this.tvDate, fontName);
            this.tvDivider.setTextColor(tvDividerTextColor);
            TextViewExtKt.setTextFont(this.tvDivider, fontName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, itemFormatDateWithDayIndex);
        }
    }

    /**
     * Runs on a tap on the root layout and reads the view model and item at tap time, so they may
     * be set after the listener is attached.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        // item
        com.valmefen.library.tourplan.model.mioji.RouteItem.Day item = mItem;


        // Taps are ignored while no view model is set; the item may still be null and is passed on
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDayClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
