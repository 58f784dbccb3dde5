/*
 * Concrete binding that turns one ExpectedEstimateReport into the state of the report layout's
 * views. setItem stores the item, marks dirty bit 0x1 and requests a rebind, while invalidateAll
 * marks bit 0x2. executeBindings later takes and clears the flags under a lock. When either bit is
 * set, it reads the item's reservation flags and titles and applies them to the five views at
 * binding indexes 1 to 5. Views listed in sViewsWithIds are located only by id and receive no
 * data.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibItemExpectedEstimateReportBindingImpl extends TplibItemExpectedEstimateReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 6 to 10 are views found by id alone. Index 0 is the root and 1 to 5 are the views
    // written in executeBindings, so mapBindings is given 11 slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_price_info_title, 6);
    sViewsWithIds.put(R.id.iv_price_info_arrow, 7);
    sViewsWithIds.put(R.id.cl_information, 8);
    sViewsWithIds.put(R.id.ll_price_list_info, 9);
    sViewsWithIds.put(R.id.tv_total_price, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TplibItemExpectedEstimateReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TplibItemExpectedEstimateReportBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (com.valmefen.library.widget.textView.CharacterWrapTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.valmefen.library.widget.textView.CharacterWrapTextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag on each view that executeBindings writes and on the root, once mapBindings
    // has found them. setRootTag then links root to this binding, and invalidateAll schedules the
    // first full bind.
    this.llCheckReservation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvInfo1.setTag(null);
    this.tvPriceInfoTitle.setTag(null);
    this.tvReservationInfo1.setTag(null);
    this.tvTotalPriceTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind with no particular variable. executeBindings tests 0x3,
      // so this bit alone refreshes every bound view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // mDirtyFlags starts with all bits set, so this returns true even before the first
    // executeBindings clears it.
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
    // Only the item variable id is accepted; any other id returns false. A value of the wrong type
    // for item fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((com.valmefen.library.tourplan.model.schedule.ExpectedEstimateReport) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.ExpectedEstimateReport Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets bit 0x1 under the same lock that executeBindings uses to copy and reset the flags, so
      // a change made while views are being updated is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the local field count of 0, so field changes
    // never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemShowOnlyReservation = false;
    boolean itemHasReservationData = false;
    java.lang.String itemTitle = null;
    boolean infoVisible = false;
    boolean checkReservationSelected = false;
    com.valmefen.library.tourplan.model.schedule.ExpectedEstimateReport item = mItem;
    java.lang.String itemTotalPriceTitle = null;
    boolean reservationInfoVisible = false;

    // With a null item, every flag stays false and both titles stay null. setVisible then gets
    // false for the check-reservation row and true for tvInfo1, and both title views get null
    // text. With showOnlyReservation true, the row is selected, tvInfo1 gets false and
    // tvReservationInfo1 gets true.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.showOnlyReservation
            itemShowOnlyReservation = item.isShowOnlyReservation();
            // read item.hasReservationData
            itemHasReservationData = item.getHasReservationData();
            // read item.title
            itemTitle = item.getTitle();
            // read item.totalPriceTitle
            itemTotalPriceTitle = item.getTotalPriceTitle();
        }

            // the general info and the reservation info are shown alternately
            checkReservationSelected = (itemShowOnlyReservation) ? (true) : (false);
            infoVisible = (!itemShowOnlyReservation) ? (true) : (false);
            reservationInfoVisible = (itemShowOnlyReservation) ? (true) : (false);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.llCheckReservation, itemHasReservationData);
        com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.llCheckReservation, checkReservationSelected);
        com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvInfo1, infoVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceInfoTitle, itemTitle);
        com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvReservationInfo1, reservationInfoVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceTitle, itemTotalPriceTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
