/*
 * Binds one selectable option chip in a preference section and sends its clicks back to the view
 * model. Each setter stores its variable, ORs a bit into mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings takes and clears those bits, then updates only the views
 * whose inputs changed: the option's name and checked state give the text, color, font and
 * background, and the shadowed root is marked selected only when shadowShow and checked are both
 * true. A tap on the option layout reaches _internalCallbackOnClick through mCallback2, which
 * hands the current item and option to clickItem.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemPreferSectionItemOptionBindingImpl extends TplibItemPreferSectionItemOptionBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds the three views only by the tags set in
     * the layout.
     */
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
    private final com.valmefen.library.widget.shadow.ShadowConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TplibItemPreferSectionItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 is the shadow root, 1 is the option layout and
        // 2 is the option text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TplibItemPreferSectionItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.itemSelectOptionLayout.setTag(null);
        this.itemSelectOptionText.setTag(null);
        this.rootLayout = (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x25, 0x24 and 0x20), so a
                // full rebind refreshes the root selection, the chip's look and the click listener
                // together.
                mDirtyFlags = 0x20L;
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
        if (BR.shadowShow == variableId) {
            setShadowShow((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItemOption) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShadowShow(@Nullable java.lang.Boolean ShadowShow) {
        this.mShadowShow = ShadowShow;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x25, so a shadowShow change recomputes only the root's
            // selected state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shadowShow);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new item redraws nothing; it is read
            // only when the option is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItemOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x4 is in both 0x25 and 0x24, so a new option refreshes the text, color, font
            // and background as well as the root selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        // Unlike the other setters, this only stores the value: it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mValue = Value;
    }
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in no mask, so the view model is read only when a click arrives, not
            // during binding.
            mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a setter running during this pass sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.valmefen.library.widget.InterparkFont.FontType viewModelOnBindOptionItemFontStyleItemOption = null;
        int viewModelOnBindOptionItemSelectedColorItemOptionInt1 = 0;
        java.lang.String viewModelOnBindOptionItemTextItemOption = null;
        java.lang.Boolean shadowShow = mShadowShow;
        boolean shadowShowBoolean = false;
        com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItemOption itemOption = mOption;
        boolean viewModelOnBindOptionItemSelectedItemOptionBoolean = false;
        android.graphics.drawable.Drawable viewModelOnBindOptionItemBackgroundItemOptionAppCompatResourcesItemSelectOpampItemSelectOptionLayoutGetContextItemSelectedBackgroundDrawableInt1 = null;
        java.lang.String viewModelOnBindOptionItemFontStyleItemOptionToStringItemOption = null;

        // safeUnbox turns a null shadowShow into false. Bits 0x800 and 0x400 record which branch
        // was taken.
        if ((dirtyFlags & 0x25L) != 0) {
            shadowShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(shadowShow);
            if((dirtyFlags & 0x25L) != 0) {
                if(shadowShowBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // A null option leaves the name null and checked false, so the chip is drawn in its
        // unchecked style with no text. For example, checked true gives tplib_c_ffffff text, BOLD
        // and the 8b6bff shape, while false gives tplib_c_666666, REGULAR and the f3f3f3 shape.
        if ((dirtyFlags & 0x24L) != 0) {



                if (itemOption != null) {
                    // read option.name
                    viewModelOnBindOptionItemTextItemOption = itemOption.getName();
                    // read option.checked
                    viewModelOnBindOptionItemSelectedItemOptionBoolean = itemOption.getChecked();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(viewModelOnBindOptionItemSelectedItemOptionBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // text color follows option.checked
                viewModelOnBindOptionItemSelectedColorItemOptionInt1 = viewModelOnBindOptionItemSelectedItemOptionBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(itemSelectOptionText, R.color.tplib_c_ffffff) : androidx.databinding.ViewDataBinding.getColorFromResource(itemSelectOptionText, R.color.tplib_c_666666);
                // font type follows option.checked
                viewModelOnBindOptionItemFontStyleItemOption = viewModelOnBindOptionItemSelectedItemOptionBoolean ? com.valmefen.library.widget.InterparkFont.FontType.BOLD : com.valmefen.library.widget.InterparkFont.FontType.REGULAR;
                // background follows option.checked
                viewModelOnBindOptionItemBackgroundItemOptionAppCompatResourcesItemSelectOpampItemSelectOptionLayoutGetContextItemSelectedBackgroundDrawableInt1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSelectOptionLayout.getContext(), viewModelOnBindOptionItemSelectedItemOptionBoolean ? R.drawable.tplib_shape_corner_radius_20_dp_8b6bff : R.drawable.tplib_shape_corner_radius_20_dp_f3f3f3);
                // name() produces the string "BOLD" or "REGULAR", which setTextFont takes instead
                // of the enum.
                viewModelOnBindOptionItemFontStyleItemOptionToStringItemOption = viewModelOnBindOptionItemFontStyleItemOption.name();


                }

            // 0x800 is set only when shadowShow is true. checked is read again here so the root
            // gets the real value even when only shadowShow changed and the 0x24 block above was
            // skipped.
            if((dirtyFlags & 0x800L) != 0) {

                    // the selected state of the root needs option.checked when shadowShow is set
                    if (itemOption != null) {
                        // read option.checked
                        viewModelOnBindOptionItemSelectedItemOptionBoolean = itemOption.getChecked();
                    }
                if((dirtyFlags & 0x24L) != 0) {
                    if(viewModelOnBindOptionItemSelectedItemOptionBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                }
        if ((dirtyFlags & 0x25L) != 0) {

                // With shadowShow true and the option checked, the root is selected. With
                // shadowShow false it is deselected whatever the option says.
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.rootLayout, shadowShowBoolean ? viewModelOnBindOptionItemSelectedItemOptionBoolean : false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemSelectOptionLayout, viewModelOnBindOptionItemBackgroundItemOptionAppCompatResourcesItemSelectOpampItemSelectOptionLayoutGetContextItemSelectedBackgroundDrawableInt1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectOptionText, viewModelOnBindOptionItemTextItemOption);
                this.itemSelectOptionText.setTextColor(viewModelOnBindOptionItemSelectedColorItemOptionInt1);
                com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextFont(this.itemSelectOptionText, viewModelOnBindOptionItemFontStyleItemOptionToStringItemOption);
        }
        // Runs only on a full rebind, that is after construction or invalidateAll, because the
        // listener never changes.
        if ((dirtyFlags & 0x20L) != 0) {

                this.itemSelectOptionLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItem item = mItem;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel viewModel = mViewModel;
        // option
        com.valmefen.library.tourplan.model.mioji.PreferVersion.SectionItemOption option = mOption;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem(item, option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shadowShow
        flag 1 (0x2L): item
        flag 2 (0x4L): option
        flag 3 (0x8L): value
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flags 6, 8, 12 (0x40L, 0x100L, 0x1000L): option not checked
        flags 7, 9, 13 (0x80L, 0x200L, 0x2000L): option checked
        flag 10 (0x400L): shadowShow false
        flag 11 (0x800L): shadowShow true
    flag mapping end*/
}
