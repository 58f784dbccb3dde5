/*
 * Concrete binding for tplib_activity_show_all_dest. A static table maps the RecyclerView and
 * ProgressView ids to slots 1 and 2, and mapBindings fills a three-slot array whose slot 0 is the
 * ConstraintLayout root. The private constructor casts those slots into the superclass fields. A
 * long of dirty flags records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it. setViewModel stores the reference without marking anything
 * dirty, so a new view model never changes a view.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibActivityShowAllDestBindingImpl extends TplibActivityShowAllDestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number here is an index into the bindings array read by the private constructor. Slot 0
    // is reserved for the root, which is why mapBindings is given a size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_show_all_dest_default, 1);
    sViewsWithIds.put(R.id.pb_loading, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TplibActivityShowAllDestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TplibActivityShowAllDestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.valmefen.library.ui.view.ProgressView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it. invalidateAll then
    // schedules the first pass of executeBindings.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 0x2L. hasPendingBindings reports true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
      // binding has no such variable, and an object that is not a ShowAllDestViewModel makes the
      // cast throw ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
   * Starts with all bits set. The constructor's invalidateAll call then replaces this with 0x2L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
