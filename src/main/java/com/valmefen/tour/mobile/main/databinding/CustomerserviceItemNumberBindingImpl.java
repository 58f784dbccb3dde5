/*
 * Concrete binding that copies a ModelCustomerService's title and number into the two text views
 * of customerservice_item_number. setModel stores the model, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. The runtime later calls executeBindings, which takes and clears
 * mDirtyFlags under the lock and writes both strings if bit 0x1 or 0x2 was set. hasPendingBindings
 * reports true while any bit remains.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.ModelCustomerService;

public class CustomerserviceItemNumberBindingImpl extends CustomerserviceItemNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, in slot 3. Slots 1 and 2 hold title and number, found
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.main, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // this is required to ensure a code path in executeBindings is always
    //   run.
    private long mDirtyFlags = -1;

    public CustomerserviceItemNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomerserviceItemNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the two views this binding writes to.
        this.number.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the binding id of the "model" variable
        if (51 == variableId) {
            setModel((ModelCustomerService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelCustomerService Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs instead of assigning, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // 51 is the "model" binding id, the same one setVariable checks.
        notifyPropertyChanged(51);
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
            // The copy and clear happen under one lock. A setModel that arrives during the pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        ModelCustomerService model = mModel;
        String number = null;

        // Example: after construction and one setModel call the flags are 0x2|0x1 = 0x3, so both
        // getters are read. A null model leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    title = model.getTitle();
                    // read model.number
                    number = model.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string clears the view's text.
            TextViewBindingAdapter.setText(this.number, number);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
