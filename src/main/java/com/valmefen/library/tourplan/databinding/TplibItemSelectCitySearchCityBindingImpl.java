/*
 * Implements the city search row binding. Each setter stores its input, ORs a dirty bit and
 * requests a rebind; executeBindings later takes and clears those bits under the object lock,
 * derives display values from the City and writes only to the views whose inputs changed.
 * Item-driven state (button text and enabled flag, circle image, visibility of the second sub
 * name) updates on the item or full-rebind bit, while the three texts paired with the keyword also
 * refresh on keyword changes. The button click reads the current item and view model at click
 * time, so a view-model change alone touches no view.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

/**
 * Registers no observable fields, so only the setters and invalidateAll can mark it dirty.
 */
public class TplibItemSelectCitySearchCityBindingImpl extends TplibItemSelectCitySearchCityBinding implements OnClickListener.Listener {
    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root layout, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull

    private final ConstraintLayout mboundView0;

    /**
     * Created once with source id 1 and attached to btnSelect during a full rebind.
     */
    @Nullable

    private final View.OnClickListener mCallback177;

    // Dirty bits: 0x1 item, 0x2 keyword, 0x4 viewModel, 0x8 full rebind; higher bits track derived values.
    private long mDirtyFlags = -1L;

    /**
     * Collects six views by tag: index 0 is the root, and 1 to 5 are iv, btnSelect, tvCityName,
     * tvSubName1 and tvSubName2, as cast in the private constructor.
     */
    public TplibItemSelectCitySearchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TplibItemSelectCitySearchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5]);
        // The tags were needed only to locate views in mapBindings and are cleared afterwards.
        this.btnSelect.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        this.tvSubName1.setTag(null);
        this.tvSubName2.setTag(null);
        // Stores this binding on the root so later lookups of the root view find it.
        setRootTag(root);
        this.mCallback177 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with only the full-rebind bit and schedules the
        // first pass, which attaches the click listener.
        invalidateAll();
    }

    /**
     * sourceId is not checked because only callback id 1 exists. With no view model the click does
     * nothing, while a null item is still passed to onSelectCity.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasViewModel = false;
        City city = this.mItem;
        SelectCityViewModel selectCityViewModel = this.mViewModel;
        if (selectCityViewModel != null)
            hasViewModel = true;
        if (hasViewModel)
            selectCityViewModel.onSelectCity(city);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a bit set by another thread
        // mid-pass waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        City city = this.mItem;
        String keyword = this.mKeyword;
        // Item, keyword or full rebind (0x1, 0x2, 0x8); a view-model-only change (0x4) skips all
        // view work.
        long textDirty = dirtyFlags & 0xbL;
        String subCityNames;
        String placeNames;
        String name;
        String imageUrl;
        String buttonText;
        boolean hasSubCityNames;
        boolean selectable;
        if (textDirty != 0L) {
            City.DisplayInfo displayInfo;
            if (city != null) {
                subCityNames = city.getSubCityNames();
                placeNames = city.getPlaceNames();
                displayInfo = city.getDisplayInfo();
            } else {
                subCityNames = null;
                placeNames = null;
                displayInfo = null;
            }
            // A null string counts as not empty, so a null subCityNames, including one from a null
            // item, gives hasSubCityNames true and tvSubName1 receives null.
            boolean subCityNamesEmpty = (subCityNames == null) ? false : subCityNames.isEmpty();
            if (displayInfo != null) {
                name = displayInfo.getName();
            } else {
                name = null;
            }
            hasSubCityNames = !subCityNamesEmpty;
            if (textDirty != 0L)
                if (hasSubCityNames) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            // 0x200 means the place-names check below is needed: an item or full rebind with sub
            // city names present.
            if ((dirtyFlags & 0x9L) != 0L)
                if (hasSubCityNames) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            long itemDirty = dirtyFlags & 0x9L;
            // A keyword-only change leaves imageUrl null, but the image is applied only under the
            // same item condition, so the shown image stays.
            if (itemDirty == 0L || displayInfo == null) {
                imageUrl = null;
            } else {
                imageUrl = displayInfo.getImageUrl();
            }
            if (itemDirty != 0L) {
                if (city != null) {
                    selectable = city.selectable();
                } else {
                    selectable = false;
                }
                if (itemDirty != 0L)
                    if (selectable) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                // Example: selectable() true gives the tplib_btn_select text and an enabled
                // button; false, or a null item, gives plan_dest_request_open and a disabled
                // button.
                if (selectable) {
                    buttonText = this.btnSelect.getResources().getString(R.string.tplib_btn_select);
                } else {
                    buttonText = this.btnSelect.getResources().getString(R.string.plan_dest_request_open);
                }
            } else {
                selectable = false;
                buttonText = null;
            }
        } else {
            // These defaults never reach a view, because every write below is guarded by flags
            // that are all clear on this path.
            selectable = false;
            subCityNames = null;
            placeNames = null;
            buttonText = null;
            imageUrl = null;
            name = null;
            hasSubCityNames = false;
        }
        textDirty = dirtyFlags & 0xbL;
        // Sub name falls back to the place names when there are no sub city names
        String subNameText = null;
        if (textDirty != 0L) {
            subNameText = subCityNames;
            if (!hasSubCityNames)
                subNameText = placeNames;
        }
        // As with sub city names, a null placeNames counts as present.
        boolean hasPlaceNames = false;
        if ((dirtyFlags & 0x200L) != 0L) {
            boolean placeNamesEmpty;
            if (placeNames == null) {
                placeNamesEmpty = false;
            } else {
                placeNamesEmpty = placeNames.isEmpty();
            }
            hasPlaceNames = !placeNamesEmpty;
        }
        long itemDirty = dirtyFlags & 0x9L;
        boolean subName2Visible = false;
        // Example: subCityNames "A" and placeNames "B" show B in tvSubName2; placeNames "" hides
        // it; subCityNames "" also hides it, since B has moved into tvSubName1.
        if (itemDirty != 0L && hasSubCityNames)
            subName2Visible = hasPlaceNames;
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and again
        // after each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0L)
            this.btnSelect.setOnClickListener(this.mCallback177);
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.btnSelect, buttonText);
            this.btnSelect.setEnabled(selectable);
            ImageViewExtKt.setCircleImage(this.iv, imageUrl, null);
            ViewExtKt.setVisible(this.tvSubName2, Boolean.valueOf(subName2Visible));
        }
        if (textDirty != 0L) {
            // Rerun on every keyword change so each text is shown with the current keyword.
            TextViewExtKt.setSearchResultSpannableTexts(this.tvCityName, keyword, name);
            TextViewExtKt.setSearchResultSpannableTexts(this.tvSubName1, keyword, subNameText);
            TextViewExtKt.setSearchResultSpannableTexts(this.tvSubName2, keyword, placeNames);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit alone already satisfies the 0x9 and 0xb
            // masks, and the dropped 0x4 bit drives no view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field-change notifications arrive to handle.
        return false;
    }

    @Override
    public void setItem(@Nullable City Item) {
        // Only the dirty-bit update is locked; the field is written just before it, and listeners
        // hear of BR.item before the rebind is requested.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((City)variable);
        } else if (BR.keyword == variableId) {
            setKeyword((String)variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SelectCityViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable SelectCityViewModel ViewModel) {
        // Sets 0x4, which no view write depends on; the new view model takes effect at the next
        // click.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
