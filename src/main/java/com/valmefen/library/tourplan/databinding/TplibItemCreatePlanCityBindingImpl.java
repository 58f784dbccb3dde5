/*
 * Binds the city row. The city name comes from displayName, the country name from
 * item.valueInfo.additionalInfo.countryName, and the dates text from item.valueInfo.night. Clicks
 * on the city container go to viewModel.editCity(item). Each setter ORs its bit into mDirtyFlags
 * (item 0x1, displayName 0x2, viewModel 0x4, full invalidation 0x8) and requests a rebind.
 * executeBindings then refreshes only the views whose masks match, and within one pass it adds
 * bits 0x10 to 0x80 to record which branch each conditional took.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;

public class TplibItemCreatePlanCityBindingImpl extends TplibItemCreatePlanCityBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views listed here get slots 5 to 8 and carry no bound expressions; slots 0 to 4 hold
        // the root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cl_select_create_plan_dest_dates, 5);
        sViewsWithIds.put(R.id.v_create_plan_dest_div, 6);
        sViewsWithIds.put(R.id.cl_create_plan_city_info, 7);
        sViewsWithIds.put(R.id.iv_create_plan_dest_drag, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public TplibItemCreatePlanCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TplibItemCreatePlanCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters. For example,
        // slot 1 is the dates text and slot 3 is the city name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the view tags once the views are mapped.
        this.clCity.setTag(null);
        this.clCreatePlanDestCity.setTag(null);
        this.tvCreatePlanDestCity.setTag(null);
        this.tvCreatePlanDestCountry.setTag(null);
        this.tvSelectCreatePlanDestDates.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in every mask that executeBindings tests (0x8, 0x9 and 0xa),
                // so a full invalidation refreshes every bound view and attaches the listener.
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
            setItem((com.valmefen.library.tourplan.model.mioji.City) variable);
        }
        else if (BR.displayName == variableId) {
            setDisplayName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel) variable);
        }
        else {
            // An unknown variable id returns false, which tells the caller that the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.City Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers recomputing the country and dates texts (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDisplayName(@Nullable java.lang.String displayName) {
        this.mDisplayName = displayName;
        synchronized(this) {
            // Bit 0x2 refreshes only the city name (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the click handler reads mViewModel when
            // the click happens.
            mDirtyFlags |= 0x4L;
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
        // The fields are read into locals after the flags are cleared, so a setter running at the
        // same time only affects the next pass.
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        java.lang.String displayName = mDisplayName;
        java.lang.Integer itemValueInfoNight = null;
        boolean itemValueInfoNightJavaLangObjectNull = false;
        boolean itemValueInfoNightGreaterThanN1 = false;
        boolean nightSelected = false;
        java.lang.String itemValueInfoAdditionalInfoCountryName = null;
        java.lang.String itemValueInfoNightText = null;
        java.lang.String selectDatesText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            City.ValueInfo itemValueInfo = null;
            City.ValueInfo.AdditionalInfo itemValueInfoAdditionalInfo = null;

                // The chain is walked step by step: a null item or a null valueInfo leaves both
                // night and countryName null.
                if (item != null) {
                    // read item.valueInfo
                    itemValueInfo = item.getValueInfo();
                }
                if (itemValueInfo != null) {
                    // read item.valueInfo.night
                    itemValueInfoNight = itemValueInfo.getNight();
                    // read item.valueInfo.additionalInfo
                    itemValueInfoAdditionalInfo = itemValueInfo.getAdditionalInfo();
                }

                // read item.valueInfo.night != null
                itemValueInfoNightJavaLangObjectNull = (itemValueInfoNight) != (null);
                // Bit 0x20 (night present) or 0x10 (night absent) records the branch, so the
                // comparison below runs only when night is non-null.
                if(itemValueInfoNightJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                if (itemValueInfoAdditionalInfo != null) {
                    // read item.valueInfo.additionalInfo.countryName
                    itemValueInfoAdditionalInfoCountryName = itemValueInfoAdditionalInfo.getCountryName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read item.valueInfo.night > -1
            itemValueInfoNightGreaterThanN1 = (safeUnbox(itemValueInfoNight)) > (-1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // night != null ? night > -1 : false
            nightSelected = ((itemValueInfoNightJavaLangObjectNull) ? (itemValueInfoNightGreaterThanN1) : (false));
            if(nightSelected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Concatenates the Integer with a fixed suffix; for example, night 2 gives the text 2
            // followed by that suffix.
            itemValueInfoNightText = itemValueInfoNight + "박";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // When no night count is selected, the text falls back to a fixed placeholder label.
            selectDatesText = ((nightSelected) ? (itemValueInfoNightText) : ("선택"));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation, because the callback reads
            // item and viewModel when the click happens.
            this.clCreatePlanDestCity.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa matches a displayName change or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatePlanDestCity, displayName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 matches an item change or a full invalidation; a null country name is
            // passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatePlanDestCountry, itemValueInfoAdditionalInfoCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCreatePlanDestDates, selectDatesText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;


        // Both fields are read once into locals. item may be null and is still passed to editCity;
        // only a null view model suppresses the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.editCity(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
