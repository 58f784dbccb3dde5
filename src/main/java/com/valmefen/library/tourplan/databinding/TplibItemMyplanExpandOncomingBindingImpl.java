/*
 * Binds one Plan row of the expanded plan list to its views and sends its two clicks to
 * MyPlanListViewModel. Each of the setters for store, item and viewModel saves its value, sets its
 * own dirty bit and requests a rebind. executeBindings later takes the bits under the lock, clears
 * them and refreshes only the views those bits feed. The constructor pulls the views out of the
 * mapped array, wires two click listeners and marks everything dirty, so the first pass sets every
 * view. Clicks read the current item and view model when they happen, so a row can be rebound
 * without making new listeners.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemMyplanExpandOncomingBindingImpl extends TplibItemMyplanExpandOncomingBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the bottom guideline and the description layout to slots 11 and
        // 12 of the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_bottom, 11);
        sViewsWithIds.put(R.id.ll_item_myplan_expand_desc, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public TplibItemMyplanExpandOncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12; the private constructor below reads
        // each slot by index, so these slot numbers and the layout must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TplibItemMyplanExpandOncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are observed, which is why onFieldChange
        // returns false. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Each view that mapBindings found by its tag has that tag cleared here; the two id-mapped
        // views at slots 11 and 12 are left as they are.
        this.ivItemMyplanDelete.setTag(null);
        this.ivItemMyplanExpandThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemMyplanExpandDate.setTag(null);
        this.tvItemMyplanExpandTitle.setTag(null);
        this.tvItemMyplanExpandUpdatetime.setTag(null);
        this.tvItemMyplanExpandWaiting.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first executeBindings attaches them when bit
        // 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 store, 0x2 item, 0x4 viewModel and 0x8 everything; every block in
                // executeBindings tests a mask that includes 0x8 (0x8, 0x9 or 0xa), so this bit
                // alone refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; an id this layout does not declare
        // returns false and changes nothing, while a value of the wrong type for a known id fails
        // in the cast.
        boolean variableSet = true;
        if (BR.store == variableId) {
            setStore((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.Plan) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable java.lang.Boolean Store) {
        // Bit 0x1 is tested only by mask 0x9, so a new store value refreshes only the visibility
        // of mboundView9.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.Plan Item) {
        // Bit 0x2 drives every item-based view through mask 0xa; the click handlers read mItem
        // directly, so a later click passes the new item even before the rebind runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel ViewModel) {
        // No block in executeBindings tests bit 0x4, so a new view model redraws nothing; it is
        // read only when a click arrives.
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
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets its bit afresh for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean store = mStore;
        com.valmefen.library.tourplan.model.mioji.Plan item = mItem;
        int itemStatusWait = 0;
        java.lang.Integer itemStatus = null;
        java.lang.String itemDDay = null;
        boolean itemLastOfList = false;
        boolean itemNotLast = false;
        boolean itemStatusIsWait = false;
        boolean itemStatusNotWait = false;
        boolean storeNegate = false;
        java.lang.String itemThumbnail = null;
        java.lang.String itemPlanDate = null;
        java.lang.String itemTitle = null;
        java.lang.String stringOfItemSeq = null;
        java.lang.String itemUpdateDate = null;
        java.lang.Object itemSeq = null;

        // safeUnbox turns a null store into false, so with no store set the seq text in
        // mboundView9 is shown; store true hides it.
        if ((dirtyFlags & 0x9L) != 0) {
                // read !store
                storeNegate = !androidx.databinding.ViewDataBinding.safeUnbox(store);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every read is skipped and the defaults stand: null texts and
                // thumbnail, lastOfList false and status null.
                if (item != null) {
                    // read item.seq
                    itemSeq = item.getSeq();
                    // read item.lastOfList
                    itemLastOfList = item.isLastOfList();
                    // read item.planDate()
                    itemPlanDate = item.planDate();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.dDay
                    itemDDay = item.getDDay();
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                    // read item.updateDate()
                    itemUpdateDate = item.updateDate();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // Concatenation gives the text form of whatever getSeq returns, so an Integer seq
                // of 3 shows as "3".
                stringOfItemSeq = ("" + itemSeq);
                // read !item.lastOfList
                itemNotLast = !(itemLastOfList);

                itemStatusWait = com.valmefen.library.tourplan.model.mioji.Plan.Status.Wait.getCode();

                // read item.status == com.valmefen.library.tourplan.model.mioji.Plan.Status.Wait.getCode()
                itemStatusIsWait = ((androidx.databinding.ViewDataBinding.safeUnbox(itemStatus)) == (itemStatusWait));
                // read item.status != com.valmefen.library.tourplan.model.mioji.Plan.Status.Wait.getCode()
                itemStatusNotWait = !itemStatusIsWait;
        }
        // Listeners are attached only on a full refresh, because they read mItem and mViewModel at
        // click time and never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {
                this.ivItemMyplanDelete.setOnClickListener(mCallback116);
                this.mboundView0.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivItemMyplanDelete, itemStatusNotWait);
                // The option string goes unchanged to setCircleImage together with the thumbnail
                // value.
                com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setCircleImage(this.ivItemMyplanExpandThumbnail, itemThumbnail, "color_filter,000000,0.2");
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView2, itemStatusIsWait);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDDay);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView3, itemStatusNotWait);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringOfItemSeq);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanExpandDate, itemPlanDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanExpandTitle, itemTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyplanExpandUpdatetime, itemUpdateDate);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvItemMyplanExpandUpdatetime, itemStatusNotWait);
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvItemMyplanExpandWaiting, itemStatusIsWait);
                // The divider line is hidden for the last row of the list and shown for all
                // others, including when no item is set.
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vLine, itemNotLast);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.mboundView9, storeNegate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was given in the constructor: 1 for the row,
        // 2 for the delete icon; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.Plan item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click is dropped; when a view model exists, the item is
                // passed on even if it is null.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickPlan(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valmefen.library.tourplan.model.mioji.Plan item = mItem;
                com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deletePlan(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
