/*
 * Binds one start/end city row: the item's city name, country name and start/end markers go into
 * the text view, the isStart variable picks the row's top margin, and a tap on the row goes to the
 * view model. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits and updates only the views that depend on
 * them. The constructor maps the two views, creates the click callback and marks everything dirty,
 * so the first pass sets the margin, the listener and the text. The click path reads the current
 * item and view model at tap time, not at bind time.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel;
import com.valmefen.library.widget.textView.EndDrawableWrapTextView;

/**
 * DataBinding Impl Class For tplib_item_create_plan_start_end.xml
 */
@SuppressWarnings("unused")
public class TplibItemCreatePlanStartEndBindingImpl extends TplibItemCreatePlanStartEndBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds only the tagged views, and the count of 2 passed to it
     * covers the root and the text view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public TplibItemCreatePlanStartEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout and bindings[1] the text view. Their lookup tags
     * are cleared and the root tag is set before invalidateAll schedules the first bind.
     */
    private TplibItemCreatePlanStartEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EndDrawableWrapTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlanStartEnd.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source in this row, and _internalCallbackOnClick does not
        // look at the id.
        this.mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, but every block in executeBindings tests it (masks
                // 0x11, 0x18 and 0x10), so one pass refreshes the margin, the listener and the
                // text together.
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
            setItem((com.valmefen.library.tourplan.model.mioji.City) variable);
        }
        else if (BR.hasCity == variableId) {
            setHasCity((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel) variable);
        }
        else if (BR.isStart == variableId) {
            setIsStart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasCity(@Nullable Boolean HasCity) {
        this.mHasCity = HasCity;
    }
    @Override
    public void setIsStart(@Nullable Boolean IsStart) {
        // Bit 0x8 triggers only the margin block (mask 0x18). The text still takes its start
        // marker from the item, not from this variable.
        this.mIsStart = IsStart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isStart);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable City Item) {
        // Bit 0x1 triggers the name and country read and the setView call (mask 0x11) but leaves
        // the margin alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CreatePlanViewModel ViewModel) {
        // No block in executeBindings tests bit 0x4, because the view model is read only when the
        // row is tapped, so no view needs updating.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another rebind instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isEnd = false;
        java.lang.String name = null;
        java.lang.String countryName = null;
        boolean isStart = false;
        com.valmefen.library.tourplan.model.mioji.City.ValueInfo valueInfo = null;
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        java.lang.Boolean isStart_ = mIsStart;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsStart = false;
        int detailSizeTplibDp20View0DimenTplibDp5 = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, name and countryName stay null and both markers stay false,
                // and setView receives them as they are.
                if (item != null) {
                    // read item.valueInfo
                    valueInfo = item.getValueInfo();
                    // read item.end
                    isEnd = item.isEnd();
                    // read item.start
                    isStart = item.isStart();
                }


                if (valueInfo != null) {
                    // read item.valueInfo.name
                    name = valueInfo.getName();
                    // read item.valueInfo.countryName
                    countryName = valueInfo.getCountryName();
                }
        }
        // safeUnbox turns a null mIsStart into false. An unset isStart therefore gives
        // R.dimen.tplib_dp_5 and true gives R.dimen.tplib_dp_20, and what reaches
        // setLayoutTopMargin is that resource id, not a pixel value.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(isStart)
                androidxDatabindingViewDataBindingSafeUnboxIsStart = androidx.databinding.ViewDataBinding.safeUnbox(isStart_);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsStart) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isStart) ? @dimen/tplib_dp_20 : @dimen/tplib_dp_5 (resource ids)
                detailSizeTplibDp20View0DimenTplibDp5 = ((androidxDatabindingViewDataBindingSafeUnboxIsStart) ? (R.dimen.tplib_dp_20) : (R.dimen.tplib_dp_5));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewExtKt.setLayoutTopMargin(this.mboundView0, detailSizeTplibDp20View0DimenTplibDp5);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // isStart and isEnd here come from the item's own flags, not from the mIsStart
            // variable that drives the margin.
            TextViewExtKt.setView(this.tvPlanStartEnd, name, countryName, isStart, isEnd);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmefen.library.tourplan.model.mioji.City item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound the tap does nothing. The item, which may be null, is passed
        // unchanged to editStartEndCity.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.editStartEndCity(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): hasCity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): isStart
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isStart) ? @dimen/tplib_dp_20 : @dimen/tplib_dp_5 (false)
        flag 6 (0x40L): safeUnbox(isStart) ? @dimen/tplib_dp_20 : @dimen/tplib_dp_5 (true)
    flag mapping end*/
}
