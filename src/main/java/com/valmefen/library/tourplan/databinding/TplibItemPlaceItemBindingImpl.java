/*
 * Binds one place row: a Place, a list of extra ids and a SelectedPlaceListener fill the
 * thumbnail, title, description, time text, star and best badge, plus the select button's label
 * and selected state. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose inputs changed. The listener's search keyword LiveData is observed as local field 0,
 * so a new keyword re-highlights the title and description. Two click callbacks send the row tap
 * and the select tap back to the listener.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.schedule.Place;
import com.valmefen.library.tourplan.ui.common.SelectedPlaceListener;

import java.util.List;

public class TplibItemPlaceItemBindingImpl extends TplibItemPlaceItemBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;

    public TplibItemPlaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 9 views into an array whose indices match the
        // casts in the private constructor, with index 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TplibItemPlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observable local fields, matching the single LiveData
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's tag removes the marker used to locate it while mapping; setRootTag
        // then ties the root view to this binding.
        this.ivPlaceThumb.setTag(null);
        this.ivStar.setTag(null);
        this.llPlaceSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceBest.setTag(null);
        this.tvPlaceDesc.setTag(null);
        this.tvPlaceSelect.setTag(null);
        this.tvPlaceTime.setTag(null);
        this.tvPlaceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Source id 2 belongs to the select area (llPlaceSelect) and id 1 to the whole row; both
        // callbacks end in _internalCallbackOnClick with that id.
        mCallback75 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so it forces every view update; the input bits are 0x1 keyword, 0x2
                // item, 0x8 extraIdList and 0x10 viewModel.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by the keyword observer, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.schedule.Place) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.extraIdList == variableId) {
            setExtraIdList((java.util.List<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.common.SelectedPlaceListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.Place Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 reaches every view block: image, star, badge, description, time, title
            // highlight and select state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setExtraIdList(@Nullable java.util.List<java.lang.String> ExtraIdList) {
        this.mExtraIdList = ExtraIdList;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x3a block, meaning the select button's text and selected
            // state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.extraIdList);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.common.SelectedPlaceListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 refreshes the keyword highlight and the select state, and the next bind
            // registers the observer on the new listener's keyword LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the search keyword LiveData registered in executeBindings; any
                // other id is ignored and reports no change.
                return onChangeViewModelGetSearchKeyword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSearchKeyword(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetSearchKeyword, int fieldId) {
        // A change of the observed LiveData arrives as BR._all; it sets only 0x1, so just the
        // highlight block (mask 0x33) reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmefen.library.tourplan.model.schedule.Place item = mItem;
        java.lang.String keyword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchKeyword = null;
        java.lang.String desc = null;
        java.lang.String desc2 = null;
        java.util.List<java.lang.String> extraIdList = mExtraIdList;
        int placeholder = 0;
        java.lang.String nameKr = null;
        java.lang.String textSelectResourcesGetStringTpLibBtnSelectedStringTpLibBtnSelected = null;
        boolean itemDescVisible = false;
        boolean viewModelIsSelectedItemExtraIdList = false;
        boolean bestPlaceVISIBLEViewGONE = false;
        boolean itemDescStartStar = false;
        boolean desc2Visible = false;
        boolean starVisible = false;
        com.valmefen.library.tourplan.ui.common.SelectedPlaceListener viewModel = mViewModel;
        java.lang.String image = null;

        // 0x3b is the union of every bit a setter or observer can set; if none is set, every local
        // below keeps its default.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                    // With a null item the strings stay null and the booleans false, so the
                    // thumbnail gets a null image and the badge and star stay hidden.
                    if (item != null) {
                        // read item.desc2
                        desc2 = item.getDesc2();
                        // read item.descStartStar
                        itemDescStartStar = item.getDescStartStar();
                        // read item.image
                        image = item.getImage();
                        // read item.bestPlace
                        bestPlaceVISIBLEViewGONE = item.getBestPlace();
                    }


                    // 0x80 and 0x40 record which way descStartStar went; they live only in this
                    // pass's local copy and are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x22L) != 0) {
                        if(itemDescStartStar) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read !item.desc2.isEmpty()
                    desc2Visible = !(desc2 != null && desc2.isEmpty());
            }
            if ((dirtyFlags & 0x33L) != 0) {
                    if (item != null) {
                        // read item.desc
                        desc = item.getDesc();
                        // read item.nameKr
                        nameKr = item.getNameKr();
                    }
                    if (viewModel != null) {
                        // read viewModel.getSearchKeyword()
                        viewModelSearchKeyword = viewModel.getSearchKeyword();
                    }

                    // Registering under id 0 moves the observer to the current LiveData, or clears
                    // it when the listener or its keyword is null; later keyword changes come back
                    // through onFieldChange.
                    updateLiveDataRegistration(0, viewModelSearchKeyword);

                    // Guarded by 0x22 because itemDescVisible is applied only in the 0x22 view
                    // block, so a keyword-only pass leaves it unused.
                    if ((dirtyFlags & 0x22L) != 0) {
                        // read !item.desc.isEmpty()
                        itemDescVisible = !(desc != null && desc.isEmpty());
                    }
                // keyword stays null when there is no listener or the LiveData holds no value, and
                // it is passed that way to the highlighting helper.
                if (viewModelSearchKeyword != null) {
                    // read viewModel.getSearchKeyword().getValue()
                    keyword = viewModelSearchKeyword.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            placeholder = R.drawable.tplib_interpark_placeholder_r10;
        }
        // isSelected is asked again whenever the item, the id list, the listener or everything
        // changes; with no listener the row shows as not selected.
        if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelected(item, extraIdList)
                    viewModelIsSelectedItemExtraIdList = viewModel.isSelected(item, extraIdList);
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelIsSelectedItemExtraIdList) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The label and the selected state come from the same boolean in the same block,
                // so they always agree. For example, true picks tplib_btn_selected and false picks
                // tplib_btn_select.
                textSelectResourcesGetStringTpLibBtnSelectedStringTpLibBtnSelected = this.tvPlaceSelect.getResources().getString(viewModelIsSelectedItemExtraIdList ? R.string.tplib_btn_selected : R.string.tplib_btn_select);
        }
        if ((dirtyFlags & 0x22L) != 0 && itemDescStartStar) {
            // the star is shown only together with a visible description
            starVisible = itemDescVisible;
        }

        // Listeners are attached only on a full invalidate, which the constructor triggers; they
        // read the current fields at click time, so later setters need not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.llPlaceSelect.setOnClickListener(mCallback76);
            this.mboundView0.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Loads the image with a corner radius of 10 and the placeholder drawable chosen
            // above.
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setRoundImage(this.ivPlaceThumb, image, 10, placeholder, null, null, null);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.ivStar, starVisible);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPlaceBest, bestPlaceVISIBLEViewGONE);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPlaceDesc, itemDescVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceTime, desc2);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvPlaceTime, desc2Visible);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Both texts are rebuilt whenever the keyword, the item or the listener changes, so a
            // keyword update re-highlights them without reloading the image.
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSearchResultSpannableText(this.tvPlaceDesc, keyword, desc);
            com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setSearchResultSpannableText(this.tvPlaceTitle, keyword, nameKr);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceSelect, textSelectResourcesGetStringTpLibBtnSelectedStringTpLibBtnSelected);
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvPlaceSelect, viewModelIsSelectedItemExtraIdList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                // Fields are read at click time, and isSelected is evaluated now, so the listener
                // receives the selection state before this tap rather than the last bound one.
                List<String> extraIdList = mExtraIdList;
                Place item = mItem;
                SelectedPlaceListener viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPlaceSelect(item, viewModel.isSelected(item, extraIdList));
                }
                break;
            }
            case 1: {
                // A tap on the row body reports only the item, which may be null; with no listener
                // the tap does nothing.
                Place item = mItem;
                SelectedPlaceListener viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPlaceClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
