/*
 * Implements the zzim-title row binding with a set of dirty bits. setItem and invalidateAll mark
 * bits and schedule a rebind, and the base class later runs executeBindings. That pass takes and
 * clears the bits under the lock, reads mItem once, and writes the title resource and the sort
 * enum's text into the two text views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;

public class TplibItemAddPoiZzimTitleBindingImpl extends TplibItemAddPoiZzimTitleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id; all three slots are found through binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit 0x1 marks an item change and 0x2 a full invalidation, while 0x4 and 0x8 record within one
   * pass whether titleId is positive; starting at all ones keeps hasPendingBindings true until the
   * constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public TplibItemAddPoiZzimTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TplibItemAddPoiZzimTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, 1 the title and 2 the sort text; no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags that were used to find views during mapping are cleared, which leaves the views' tag
    // slots empty.
    this.mboundView0.setTag(null);
    this.tvAddTourRestaurantJjimTitle.setTag(null);
    this.tvSort.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any pending item bit; the full bit already includes that work.
        mDirtyFlags = 0x2L;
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

  /**
   * Generic setter for callers that only know the id at run time; it returns false for any id
   * other than BR.item.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.valmefen.library.tourplan.model.addschedule.AddPoiZzimTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmefen.library.tourplan.model.addschedule.AddPoiZzimTitle Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit has to be set before requestRebind so the scheduled pass rereads the item; views
      // update on the next frame or on executePendingBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setItem that arrives mid-pass marks bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmefen.library.tourplan.model.addschedule.AddPoiZzimTitle item = mItem;
    int itemTitleId = 0;
    boolean itemTitleIdGreaterThan0 = false;
    java.lang.String androidXDatabindingViewsTextViewBindingAdapterSetTextTvAddTourRestaurantJjimTitleTitleId = null;
    com.valmefen.library.tourplan.model.schedule.Place.SORT itemSort = null;
    java.lang.String androidXDatabindingViewsTextViewBindingAdapterSetTextTvSortSortText = null;
    java.lang.String itemTitleIdGreaterThan0String = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves titleId at 0 and the sort null, which gives an empty title and a null
        // sort text.
        if (item != null) {
          // read item.titleId
          itemTitleId = item.getTitleId();
          // read item.sort
          itemSort = item.getSort();
        }
        // read (item.titleId) > (0)
        itemTitleIdGreaterThan0 = (itemTitleId) > (0);
        // Records the branch so that the string lookup below runs only when titleId is positive.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemTitleIdGreaterThan0) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // The sort's text is read only for a non-null sort, so a missing sort gives a null text
        // instead of an exception.
        if(itemSort != null) {
          // read item.sort.text
          androidXDatabindingViewsTextViewBindingAdapterSetTextTvSortSortText = itemSort.getText();
        }
    }
    // the title string is only resolved when a title resource is set
    if ((dirtyFlags & 0x8L) != 0) {
        itemTitleIdGreaterThan0String = getRoot().getContext().getString(itemTitleId);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: titleId 0 gives the empty string and getString is not called; a positive string
        // resource id gives that resource's text.
        androidXDatabindingViewsTextViewBindingAdapterSetTextTvAddTourRestaurantJjimTitleTitleId = (itemTitleIdGreaterThan0) ? itemTitleIdGreaterThan0String : "";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are rewritten together whenever the item or everything is dirty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTourRestaurantJjimTitle, androidXDatabindingViewsTextViewBindingAdapterSetTextTvAddTourRestaurantJjimTitleTitleId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, androidXDatabindingViewsTextViewBindingAdapterSetTextTvSortSortText);
    }
  }
}
