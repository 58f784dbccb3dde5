/*
 * Implements the tutorial page binding with a two-bit dirty mask: 0x1 for the item and 0x2 for
 * rebind-all. setItem stores the item, sets its bit, notifies listeners and requests a rebind, and
 * setVariable routes BR.item there. executeBindings takes and clears the mask under the lock and
 * reads the title, description and mock-up image IDs from the item. It then writes them to the two
 * text views and the image view.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibViewTutorialBindingImpl extends TplibViewTutorialBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the guideline is found by ID, in slot 4; slots 0 to 3 hold the root and the three views
    // with bindings.
    sViewsWithIds.put(R.id.gl_dot, 4);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout from slot 0, kept here because the superclass has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TplibViewTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    // Five slots: root 0, title 1, description 2, image 3 and guideline 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TplibViewTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    ivMock.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    tvDesc.setTag(null);
    tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask tested in executeBindings, so the first pass writes all
      // three bound views.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other ID returns false, and a non-TutorialItem value throws ClassCastException at the
    // cast.
    if (BR.item == variableId) {
      setItem((com.valmefen.library.tourplan.view.tutorial.TutorialActivity.TutorialItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmefen.library.tourplan.view.tutorial.TutorialActivity.TutorialItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets bit 0x1 under the lock that executeBindings uses to take the mask, so the change is
      // not dropped mid-pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock means a setItem arriving during this pass leaves its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.valmefen.library.tourplan.view.tutorial.TutorialActivity.TutorialItem item = mItem;
    // All three IDs default to 0 and stay 0 when item is null, and that 0 is still passed to the
    // views below.
    int descTempFlag = 0;
    int titleTempFlag = 0;
    int ivMockDrawableId = 0;
    int descTempVar = 0;
    int titleTempVar = 0;
    int ivMockDrawableIdVar = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.title
          titleTempVar = item.getTitle();
          // read item.description
          descTempVar = item.getDescription();
          // read item.mockUpImage
          ivMockDrawableIdVar = item.getMockUpImage();
        }
      // The values read inside the null check are copied out so the write block uses the same
      // numbers whether or not item was null.
      descTempFlag = descTempVar;
      titleTempFlag = titleTempVar;
      ivMockDrawableId = ivMockDrawableIdVar;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ivMock, ivMockDrawableId);
      // setText with an int takes a string resource ID, so the item's title and description are
      // resource IDs, not text.
      this.tvDesc.setText(descTempFlag);
      this.tvTitle.setText(titleTempFlag);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
