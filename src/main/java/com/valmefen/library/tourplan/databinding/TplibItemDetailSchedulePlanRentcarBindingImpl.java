/*
 * Implements the rental-car binding. A change to the item recomputes the description text and the
 * visibility of the rounded container and both line views. Two click listeners, attached on the
 * first full bind, forward taps on the description and on the cancel icon to the view model's
 * clickItem with ClickType ITEM or CLOSE. Setters record bits in mDirtyFlags under the instance
 * lock and request a rebind; executeBindings snapshots and clears that mask, then runs only the
 * steps whose bits are set.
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
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.round.RoundConstraintLayout;

public class TplibItemDetailSchedulePlanRentcarBindingImpl extends TplibItemDetailSchedulePlanRentcarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_debug_position gets slot 6 by id lookup; slots 0 to 5 are views found through their
    // binding tags.
    sViewsWithIds.put(R.id.tv_debug_position, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallbackClose;

  @Nullable
  private final View.OnClickListener mCallbackItem;

  public TplibItemDetailSchedulePlanRentcarBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root ConstraintLayout, 1 vLine, 2 vLineBottom, 3 rcl, 4 tvDesc, 5
    // ivCancel and 6 tvDebugPosition.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TplibItemDetailSchedulePlanRentcarBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (RoundConstraintLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[1]
        , (View) bindings[2]
    );
    this.ivCancel.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcl.setTag(null);
    this.tvDesc.setTag(null);
    this.vLine.setTag(null);
    this.vLineBottom.setTag(null);
    setRootTag(root);
    // Source ids 2 and 1 are the values _internalCallbackOnClick switches on to choose CLOSE or
    // ITEM. The listeners are created once, before the first bind, and reused on every rebind.
    mCallbackClose = new OnClickListener(this, 2);
    mCallbackItem = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone triggers every step, because both tested masks, 0x4 and 0x5, contain it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no included layouts, only this binding's own mask decides.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare; a wrongly typed value for a known id
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((RouteItem.RentalCarAsk) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RouteItem.RentalCarAsk Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 reruns the text and visibility step only; the listeners are not attached again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DetailScheduleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // No step in executeBindings tests bit 0x2, because the view model is read in the click
      // callback. The call still notifies observers of BR.viewModel.
      mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ItemName = null;
    boolean ItemIsFirst = false;
    boolean ItemIsFirstBoolean = false;
    com.valmefen.library.tourplan.model.mioji.RouteItem.RentalCarAsk Item = mItem;
    boolean ItemEditableItem = false;
    boolean ItemIsFirstBooleanItemEditableItem = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // With a null item the defaults stay: name null, first false, editable false. All three
      // visibility calls then receive false, and the text is set to null.
      if (Item != null) {
        // read Item.isFirst
        ItemIsFirst = Item.isFirst();
        // read Item.name
        ItemName = Item.getName();
        // read Item.editableItem
        ItemEditableItem = Item.isEditableItem();
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(!ItemIsFirst) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read !Item.isFirst
      ItemIsFirstBoolean = !ItemIsFirst;
    }
    // the top line is shown only for an editable item that is not the first one
    if (((dirtyFlags & 0x5L) != 0) && (ItemIsFirstBoolean)) {
      // For example, first false and editable true makes vLine visible; first true gives false
      // here, while rcl and vLineBottom still follow the editable flag.
      ItemIsFirstBooleanItemEditableItem = ItemEditableItem;
    }

    // Listeners are attached only on a full invalidate, which is the constructor's first bind, not
    // on item changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivCancel.setOnClickListener(mCallbackClose);
      this.tvDesc.setOnClickListener(mCallbackItem);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewExtKt.setVisible(this.rcl, ItemEditableItem);
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // one.
      TextViewBindingAdapter.setText(this.tvDesc, ItemName);
      ViewExtKt.setVisible(this.vLine, ItemIsFirstBooleanItemEditableItem);
      ViewExtKt.setVisible(this.vLineBottom, ItemEditableItem);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id given to each OnClickListener in the constructor.
    switch(sourceId) {
      case 1: {
        // Item and view model are read at tap time, so they reflect the latest setters even before
        // a rebind. A null view model drops the tap, and a null item is passed on as it is.
        com.valmefen.library.tourplan.model.mioji.RouteItem.RentalCarAsk Item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.clickItem(callbackArg_0, Item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.ITEM);
        }
        break;
      }
      case 2: {
        // Same as case 1 apart from ClickType CLOSE; this id belongs to the ivCancel listener.
        com.valmefen.library.tourplan.model.mioji.RouteItem.RentalCarAsk Item = mItem;
        com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.clickItem(callbackArg_0, Item, com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType.CLOSE);
        }
        break;
      }
    }
  }
  /**
   * Starts as all ones until the constructor's invalidateAll sets it to exactly 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): !Item.isFirst == false
      flag 4 (0x10L): !Item.isFirst == true
  flag mapping end*/
}
