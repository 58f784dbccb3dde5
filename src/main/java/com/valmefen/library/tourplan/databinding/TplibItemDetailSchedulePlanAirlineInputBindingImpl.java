/*
 * Turns an input flight item, a view model and an expand flag into view state for the airline
 * input row, and sends taps on the input text to the view model. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits under the object lock, then updates only the view groups the bits cover. Item changes drive
 * the title and the visibility of the card, sequence icon and connecting lines. Expand changes
 * drive the description box and the arrow rotation. mDirtyFlags is the shared state and is guarded
 * by synchronized(this).
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewext.TextViewExtKt;
import com.valmefen.library.tourplan.ui.viewext.ViewExtKt;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.InterparkFont;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public class TplibItemDetailSchedulePlanAirlineInputBindingImpl extends TplibItemDetailSchedulePlanAirlineInputBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.gl_top, 9);
    sViewsWithIds.put(R.id.gl_bottom, 10);
    sViewsWithIds.put(R.id.gl_left, 11);
    sViewsWithIds.put(R.id.gl_right, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
    sViewsWithIds.put(R.id.group_expand_collapse, 14);
    sViewsWithIds.put(R.id.tv_debug_position, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback90;

  public TplibItemDetailSchedulePlanAirlineInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the number of slots, one per view the binding keeps (indices 0 through 15).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private TplibItemDetailSchedulePlanAirlineInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (EndBadgeWrapTextView) bindings[5]
        , (FlexboxLayout) bindings[7]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        , (Guideline) bindings[9]
        , (Group) bindings[14]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ShadowConstraintLayout) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (View) bindings[1]
        , (View) bindings[2]
        );
    // Clears the tags that were used to find the bound views. setRootTag then links this binding
    // to the root, so a later bind on the same view can find it.
    this.ebwrv.setTag(null);
    this.fblDescription.setTag(null);
    this.ivDetailScheduleSeq.setTag(null);
    this.ivExpandCollapse.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.scl.setTag(null);
    this.tvInput.setTag(null);
    this.vLine.setTag(null);
    this.vLineBottom.setTag(null);
    setRootTag(root);
    // listeners
    mCallback90 = new OnClickListener(this, 1);
    // Runs last, once every view field and mCallback90 have been assigned, because the first
    // binding pass reads them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8, but every mask tested in executeBindings (0x9, 0xc and 0x8) contains
        // it, so a full invalidation refreshes every view group. For example, 0x8 & 0x9 = 0x8,
        // which is nonzero.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still pending, including a setter call made since the last
        // pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((RouteItem.InputFlight) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DetailScheduleViewModel) variable);
    }
    else if (BR.isExpand == variableId) {
      setIsExpand((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RouteItem.InputFlight Item) {
    // The field is stored before the dirty bit is set and the rebind requested, so the next
    // executeBindings reads the new value.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DetailScheduleViewModel ViewModel) {
    // Bit 0x2 appears in no mask that executeBindings tests, so a view model change alone updates
    // no view. The click handler reads mViewModel when the tap happens.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setIsExpand(@Nullable Boolean IsExpand) {
    this.mIsExpand = IsExpand;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isExpand);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock, so a setter that runs during this pass sets its bit for a
    // new pass instead of having it lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RouteItem.InputFlight item = mItem;
    Boolean isExpand = mIsExpand;
    String itemFlightTitle = null;
    int itemTitleTextColor = 0;
    boolean itemIsEditableItem = false;
    boolean itemIsLastSlotNot = false;
    boolean itemIsFirstNot = false;
    float isExpandInt180float0 = 0f;
    boolean itemIsEditableItemForLine = false;
    boolean vLineVisible = false;
    boolean vLineBottomVisible = false;

    // 0x9 is the item bit plus the full-invalidation bit. With a null item the color stays 0, the
    // title stays null, and isFirst and isLastSlot count as false, so both negations are true.
    if ((dirtyFlags & 0x9L) != 0) {
        boolean itemIsLastSlot = false;
        boolean itemIsFirst = false;

        if (item != null) {
            itemTitleTextColor = item.getTitleTextColor();
            itemIsLastSlot = item.isLastSlot();
            itemFlightTitle = item.getFlightTitle();
            itemIsEditableItem = item.isEditableItem();
            itemIsFirst = item.isFirst();
        }

        itemIsLastSlotNot = !itemIsLastSlot;
        itemIsFirstNot = !itemIsFirst;

        // Records which side of each negation was taken. Only the true sides, 0x20 and 0x200, are
        // read later, by the 0x220 test.
        if (itemIsLastSlotNot) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        if (itemIsFirstNot) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox treats a null Boolean as false, so a null expand state leaves the arrow
        // rotation at 0.
        boolean javaLangBooleanIsExpand = ViewDataBinding.safeUnbox(isExpand);

        if (javaLangBooleanIsExpand) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }

        // rotate the arrow when expanded
        if (javaLangBooleanIsExpand) {
            isExpandInt180float0 = 180f;
        }
    }
    // the editable state is only needed for the connecting lines when not first or not last
    if ((dirtyFlags & 0x220L) != 0 && item != null) {
        itemIsEditableItemForLine = item.isEditableItem();
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Each connecting line shows only if the item is editable and has a neighbor on that side.
        // For example, when isFirst is true, vLine is hidden whatever the editable state is.
        vLineBottomVisible = itemIsLastSlotNot ? itemIsEditableItemForLine : false;
        vLineVisible = itemIsFirstNot ? itemIsEditableItemForLine : false;
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
            // The card, the sequence icon and the title view all follow isEditableItem, so with a
            // null item they get false, and the title view receives a null title and color 0.
            ViewExtKt.setVisible(this.ebwrv, itemIsEditableItem);
            TextViewExtKt.setView(this.ebwrv, itemFlightTitle, itemTitleTextColor, InterparkFont.FontType.BOLD, "", false);
            ViewExtKt.setVisible(this.ivDetailScheduleSeq, itemIsEditableItem);
            ViewExtKt.setVisible(this.scl, itemIsEditableItem);
            ViewExtKt.setVisible(this.vLine, vLineVisible);
            ViewExtKt.setVisible(this.vLineBottom, vLineBottomVisible);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            ViewExtKt.setVisible(this.fblDescription, isExpand);
            // View.setRotation exists from API level 11, which is why this runtime SDK check is
            // here.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ivExpandCollapse.setRotation(isExpandInt180float0);
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when bit 0x8 is set, that is, at construction or after invalidateAll,
            // and the same callback object is reused each time.
            this.tvInput.setOnClickListener(mCallback90);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    RouteItem.InputFlight item = mItem;
    DetailScheduleViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.clickItem(callbackArg_0, item, DetailScheduleViewModel.ClickType.INPUT);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): isExpand
      flag 3 (0x8L): null
      flag 4 (0x10L): !item.isLastSlot() false
      flag 5 (0x20L): !item.isLastSlot() true
      flag 6 (0x40L): isExpand false
      flag 7 (0x80L): isExpand true
      flag 8 (0x100L): !item.isFirst() false
      flag 9 (0x200L): !item.isFirst() true
    flag mapping end*/
}
