/*
 * Implements the hotel price check binding: it maps the inflated view tree into an array, tracks
 * changed variables in a bit mask, and on each binding pass sends the current fullText and
 * boldText to TextViewExtKt.setBoldSpan on tvTitle. Setters and invalidateAll only set bits and
 * request a rebind. executeBindings later reads and clears the mask under the same lock, so
 * several changes made before one pass collapse into a single call.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;

/**
 * Binding 클래스
 */
public class TplibDialogHotelPriceCheckBindingImpl extends TplibDialogHotelPriceCheckBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives the array slot for each view found by id; slot 0 is the root, and slot 1 is tvTitle,
    // which is found through its binding tag rather than through this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_loading, 2);
    sViewsWithIds.put(R.id.iv_loading_1, 3);
    sViewsWithIds.put(R.id.iv_loading_2, 4);
    sViewsWithIds.put(R.id.iv_loading_3, 5);
    sViewsWithIds.put(R.id.iv_loading_4, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TplibDialogHotelPriceCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root, tvTitle and the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TplibDialogHotelPriceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used while mapping; setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first pass runs setBoldSpan even before either text is set, and at that
    // point both values are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // A non-String value makes this cast throw ClassCastException. An unknown id leaves
      // variableSet false, so the caller can tell the variable does not belong to this binding.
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

  /**
   * Always false because this binding observes no fields, which matches the local field count of 0
   * passed to the superclass.
   */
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

    // 0x7 covers all three bits, so any change reapplies both strings together. For example,
    // calling setFullText and then setBoldText before a pass leaves flags at 0x3 and produces one
    // call with both new values.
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
