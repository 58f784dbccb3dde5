/*
 * Concrete binding for the direct-input item. Bit 0x1 tracks the title, 0x2 the description and
 * 0x4 a full invalidate. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings takes a snapshot of the flags and sets text only on the
 * TextViews whose own bit or the full bit is set.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.tourplan.BR;

public class TplibItemAddDirectInputBindingImpl extends TplibItemAddDirectInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  /**
   * The root ConstraintLayout at slot 0 has no field in the base class, so it is kept here so its
   * tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public TplibItemAddDirectInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the title at 1 and the description at 2. Neither static table is
    // needed because no views are included or looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TplibItemAddDirectInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find each view, freeing them for other uses.
    this.mboundView0.setTag(null);
    this.tvAddDirectInputDesc.setTag(null);
    this.tvAddDirectInputTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full bit lies in both masks tested by executeBindings, so the first pass sets both
        // texts.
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
    // Only BR.title and BR.description are accepted; other ids return false without changing
    // anything.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.description == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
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
        // The flags are copied and cleared under the lock so that setter calls during the pass are
        // kept for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String title = mTitle;
    String description = mDescription;

    // The mask 0x6 is the description bit 0x2 plus the full bit 0x4. After setTitle alone the
    // flags are 0x1, so 0x1 & 0x6 = 0 and the description is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // TextViewBindingAdapter.setText returns early when the new text equals the current text,
      // which avoids needless relayouts.
      TextViewBindingAdapter.setText(this.tvAddDirectInputDesc, description);
    }
    // The mask 0x5 is the title bit 0x1 plus the full bit 0x4. For the same setTitle-only case,
    // 0x1 & 0x5 = 1, so the title is set.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvAddDirectInputTitle, title);
    }
  }
}
