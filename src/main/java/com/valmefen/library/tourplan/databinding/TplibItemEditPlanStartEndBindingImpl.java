/*
 * Fills one start-or-end city row: the item's city name, country name and start/end flags go to
 * tvPlanStartEnd, the row's top margin depends on whether the item is the start, and a click on
 * the row root passes the item's city and start flag to the view model. Setters record changes as
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the object lock and updates only the views whose bits are set. hasCity is stored but marks
 * no bit, and no binding reads it.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemEditPlanStartEndBindingImpl extends TplibItemEditPlanStartEndBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public TplibItemEditPlanStartEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root with no include or id tables: index 0 is the
        // root ConstraintLayout and index 1 is the text view handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TplibItemEditPlanStartEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmefen.library.widget.textView.EndDrawableWrapTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlanStartEnd.setTag(null);
        setRootTag(root);
        // Created once and reused. Source id 1 is the only one, and this binding, as the Listener,
        // handles the click in _internalCallbackOnClick.
        mCallback142 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Because 0x8 lies inside the 0x9
                // mask, this one bit both rebinds the item values and re-attaches the click
                // listener.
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
            setItem((com.valmefen.library.tourplan.ui.adapter.plan.EditCityStartEnd) variable);
        }
        else if (BR.hasCity == variableId) {
            setHasCity((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.ui.adapter.plan.EditCityStartEnd Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask, so the next pass rereads city, start and end.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHasCity(@Nullable Boolean HasCity) {
        // Sets no bit and requests no rebind, so a change here alone leaves the views as they are.
        this.mHasCity = HasCity;
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings. The view model is read only when the row
            // is clicked, so setting it updates no view.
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
        // Taking and clearing the flags in one locked step means a setter that runs during binding
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStartMargin = 0;
        boolean itemIsStart = false;
        java.lang.String itemCityCountryName = null;
        boolean itemIsEnd = false;
        java.lang.String itemCityName = null;
        int itemEndMargin = 0;
        com.valmefen.library.tourplan.ui.adapter.plan.EditCityStartEnd item = mItem;
    
        int viewModelEndMargin = 0;
        com.valmefen.library.tourplan.model.mioji.City itemCity = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the defaults stand: no city, and start and end are false. The
                // not-start margin is then used, and the text view receives nulls; a null city or
                // valueInfo likewise leaves name and country null.
                if (item != null) {
                    // read item.city
                    itemCity = item.getCity();
                    // read item.end
                    itemIsEnd = item.isEnd();
                    // read item.start
                    itemIsStart = item.isStart();
                }


                // Marks 0x20 for a start item and 0x10 otherwise, so only the matching dimen id is
                // read. For example, isStart true sets 0x20 and yields R.dimen.tplib_dp_20.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsStart) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                        // read itemEndMargin
                        itemEndMargin = R.dimen.tplib_dp_5;
                }
                if((dirtyFlags & 0x20L) != 0) {
                        // read itemStartMargin
                        itemStartMargin = R.dimen.tplib_dp_20;
                }


                // read item.city != null
                boolean itemCityJavaLangObjectNull = false;
                // read item.city.valueInfo
                com.valmefen.library.tourplan.model.mioji.City.ValueInfo itemCityValueInfo = null;



                itemCityJavaLangObjectNull = (itemCity) != (null);
                if (itemCityJavaLangObjectNull) {


                    itemCityValueInfo = itemCity.getValueInfo();
                }


                if (itemCityValueInfo != null) {
                    // read item.city.valueInfo.countryName
                    itemCityCountryName = itemCityValueInfo.getCountryName();
                    // read item.city.valueInfo.name
                    itemCityName = itemCityValueInfo.getName();
                }
        }
        // The chosen margin is a dimen resource id, not a size in pixels, and that id is what
        // setLayoutTopMargin receives.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.start ? tplib_dp_20 : tplib_dp_5
                viewModelEndMargin = ((itemIsStart) ? (itemStartMargin) : (itemEndMargin));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setLayoutTopMargin(this.mboundView0, viewModelEndMargin);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setView(this.tvPlanStartEnd, itemCityName, itemCityCountryName, itemIsStart, itemIsEnd);
        }
        // Only a full invalidate sets 0x8, so an item change alone does not re-attach the
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback142);
        }
    }
    /**
     * Reads item and view model at click time, so the latest values are used. If either is null
     * the click does nothing, and sourceId is not checked because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.valmefen.library.tourplan.ui.adapter.plan.EditCityStartEnd item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (viewModelJavaLangObjectNull&&itemJavaLangObjectNull) {



            viewModel.editStartEndCity(item.getCity(), item.isStart());
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): hasCity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.start ? R.dimen.tplib_dp_20 : R.dimen.tplib_dp_5 (not start)
        flag 5 (0x20L): item.start ? R.dimen.tplib_dp_20 : R.dimen.tplib_dp_5 (start)
    flag mapping end*/
}
