/*
 * Binds a City.ValueInfo to the single TextView of the expand-city row, showing its nameAndNight
 * text. setCity stores the value, raises bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets the flags to 0x2. executeBindings later snapshots and clears the flags under
 * the object lock and writes the text only when either bit was set. The two views come from the
 * array that mapBindings fills from the inflated root.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemDetailScheduleExpandCityBindingImpl extends TplibItemDetailScheduleExpandCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TplibItemDetailScheduleExpandCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: the root LinearLayout at index 0 and the TextView at index
        // 1; no includes or id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemDetailScheduleExpandCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are now held in fields, so their binding tags are cleared; setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the TextView even before any city is
        // set, giving it null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending city bit is replaced; 0x2 still lies
                // inside the 0x3 mask, so the text is recomputed anyway.
                mDirtyFlags = 0x2L;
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
        // Only BR.city is accepted; any other id changes nothing and returns false.
        if (BR.city == variableId) {
            setCity((com.valmefen.library.tourplan.model.mioji.City.ValueInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable com.valmefen.library.tourplan.model.mioji.City.ValueInfo City) {
        // The field is written before the flag is raised; executeBindings reads mCity after
        // clearing the flags, so it sees this value or a later one.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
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
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo city = mCity;
        java.lang.String cityJavaLangStringNullCityGetNameAndNight = null;

        // Mask 0x3 covers the city bit and the invalidate bit; for example, flags of 0x2 right
        // after construction still read the city and yield null when none is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // read city.nameAndNight
                cityJavaLangStringNullCityGetNameAndNight = (city) != null ? city.getNameAndNight() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cityJavaLangStringNullCityGetNameAndNight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): null
    flag mapping end*/
}
