/*
 * Concrete binding for tplib_activity_tutorial. A static table gives each of the eleven view ids a
 * slot from 1 to 11, and mapBindings fills a twelve-slot array with the RoundConstraintLayout root
 * in slot 0. The private constructor casts each slot into the superclass fields. The dirty flags
 * are set by invalidateAll and cleared by executeBindings, which updates no view. setVariable
 * stores nothing.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public class TplibActivityTutorialBindingImpl extends TplibActivityTutorialBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must line up with the bindings indexes in the private constructor. For example,
    // R.id.buttonClose is put at slot 11 here and read as an ImageButton from bindings[11] below.
    sViewsWithIds.put(R.id.gl_dot, 1);
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.dummy_pager_img_1, 3);
    sViewsWithIds.put(R.id.dummy_pager_img_2, 4);
    sViewsWithIds.put(R.id.dummy_pager_img_3, 5);
    sViewsWithIds.put(R.id.sp_bottom, 6);
    sViewsWithIds.put(R.id.sp_top, 7);
    sViewsWithIds.put(R.id.buttonMakePlan, 8);
    sViewsWithIds.put(R.id.sp_dot_top, 9);
    sViewsWithIds.put(R.id.indicator, 10);
    sViewsWithIds.put(R.id.buttonClose, 11);
  }
  @NonNull
  private final com.valmefen.library.widget.round.RoundConstraintLayout mboundView0;

  public TplibActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root slot plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TplibActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order. That is
    // why they jump between indexes, for example 11, 8, 3.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[11]
      , (com.valmefen.library.widget.shadow.ShadowConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[3]
      , (android.view.View) bindings[4]
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (com.valmefen.library.widget.pager.indicator.DotsIndicator) bindings[10]
      , (android.widget.Space) bindings[6]
      , (android.widget.Space) bindings[9]
      , (android.widget.Space) bindings[7]
      , (androidx.viewpager.widget.ViewPager) bindings[2]
      );
    // Slot 0 is the layout root, cast to RoundConstraintLayout. Its tag is cleared before
    // setRootTag stores this binding on it.
    this.mboundView0 = (com.valmefen.library.widget.round.RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 0x1L, so hasPendingBindings returns true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing, since this binding declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
