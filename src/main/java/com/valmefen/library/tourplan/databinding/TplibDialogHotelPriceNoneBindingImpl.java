/*
 * Implements the hotel price none binding with the same dirty-flag scheme as the price check
 * dialog. Setters store a string, set a bit and request a rebind. executeBindings reads and clears
 * the mask under lock, then passes both current strings to TextViewExtKt.setBoldSpan for tvTitle.
 * Only the root and tvTitle take part, so no id table is needed.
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
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;

/**
 * Binding 클래스
 */
public class TplibDialogHotelPriceNoneBindingImpl extends TplibDialogHotelPriceNoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because each mapped view here is found by its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TplibDialogHotelPriceNoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the ConstraintLayout root and index 1 is tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TplibDialogHotelPriceNoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 forces the first pass even when neither text has been set, so setBoldSpan then
        // receives two nulls.
        mDirtyFlags = 0x4L;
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
    if (BR.fullText == variableId) {
      setFullText((String) variable);
    }
    else if (BR.boldText == variableId) {
      setBoldText((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * Takes effect only on the next binding pass; if it is called twice before that pass, only the
   * second value reaches the view.
   */
  @Override
  public void setFullText(@Nullable String FullText) {
    this.mFullText = FullText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fullText);
    super.requestRebind();
  }

  @Override
  public void setBoldText(@Nullable String BoldText) {
    this.mBoldText = BoldText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.boldText);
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
    // fullText
    java.lang.String bindViewTextString = mFullText;
    // boldText
    java.lang.String bindingMboundTextString = mBoldText;

    // Any of the three bits triggers the call, and both strings are always sent together.
    if ((dirtyFlags & 0x7L) != 0) {
    TextViewExtKt.setBoldSpan(this.tvTitle, bindViewTextString, bindingMboundTextString);
    }
  }
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): fullText
        flag 1 (0x2L): boldText
        flag 2 (0x4L): null
    flag mapping end*/
}
