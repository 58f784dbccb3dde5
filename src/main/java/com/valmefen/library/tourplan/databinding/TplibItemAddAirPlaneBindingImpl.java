/*
 * Binds one flight row: a root ConstraintLayout, the ivThumbnail image, the tvTitle text and a
 * second text view held in mboundView3. Four setters each store a value, raise their own bit in
 * mDirtyFlags and request a rebind, and setVariable routes variable ids to them. executeBindings
 * then takes the bits that have built up, clears them and writes airportsName into tvTitle and
 * description into mboundView3.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemAddAirPlaneBindingImpl extends TplibItemAddAirPlaneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TplibItemAddAirPlaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views at indexes 0 to 3, which the private constructor casts
        // into the superclass fields and its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TplibItemAddAirPlaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four variable bits, so it marks a full pass that
                // passes the 0x1f test in executeBindings even when no variable was set.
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
        // Unknown ids give false so the caller can tell this layout lacks that variable; a value
        // of the wrong class fails its cast with ClassCastException.
        if (BR.airportsName == variableId) {
            setAirportsName((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.flightCorpLogoUrl == variableId) {
            setFlightCorpLogoUrl((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.RouteItem.Flight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAirportsName(@Nullable java.lang.String AirportsName) {
        this.mAirportsName = AirportsName;
        synchronized(this) {
            // Bits accumulate, so several setters called before the rebind runs are served by a
            // single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.airportsName);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setFlightCorpLogoUrl(@Nullable java.lang.String FlightCorpLogoUrl) {
        this.mFlightCorpLogoUrl = FlightCorpLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flightCorpLogoUrl);
        super.requestRebind();
    }
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.Flight Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airportsName = mAirportsName;
        java.lang.String description = mDescription;
        java.lang.String flightCorpLogoUrl = mFlightCorpLogoUrl;
        com.valmefen.library.tourplan.model.mioji.RouteItem.Flight item = mItem;
        // 0x1f spans all five bits, so any setter or invalidateAll rewrites both texts; for
        // example setDescription alone leaves 0x2, and 0x2 & 0x1f is nonzero, so tvTitle is set
        // again too.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, airportsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }
    /**
     * Instance initializers run after the superclass constructor and before the constructor body,
     * so invalidateAll there replaces this all-ones value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
