/*
 * Implements the select-airport binding by recording which of its three variables changed in a bit
 * mask and copying them into the views when executeBindings runs. Each setter stores its value,
 * sets its bit, notifies property listeners and requests a rebind; setVariable routes BR-keyed
 * assignments to those setters. executeBindings takes and clears the mask under the lock and reads
 * the name text and not-found flag from each SearchAirPort. It then updates only the views whose
 * bit, or the rebind-everything bit 0x8, is set.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

public class TplibViewSelectAirportNameBindingImpl extends TplibViewSelectAirportNameBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns array slots 6 to 11 to views found by ID; slots 0 to 5 hold the views that carry
   * bindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_line, 6);
    sViewsWithIds.put(R.id.cl_departure_airport, 7);
    sViewsWithIds.put(R.id.iv_departure_arrow, 8);
    sViewsWithIds.put(R.id.iv_arrow, 9);
    sViewsWithIds.put(R.id.cl_arrival_airport, 10);
    sViewsWithIds.put(R.id.iv_arrival_arrow, 11);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark date, from and to as changed, and 0x8 forces every view to refresh.
   * The initial -1 sets all bits, but the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public TplibViewSelectAirportNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root) {
    // Asks mapBindings for a 12-slot array, one slot per view numbered 0 to 11, and hands it to
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private TplibViewSelectAirportNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example,
    // clArrivalAirport comes from slot 10 and tvDate from slot 1.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
    );
    // Only the six views from slots 0 to 5 have their tags reset; the ID-mapped views keep theirs.
    clRoot.setTag(null);
    tvArrival.setTag(null);
    tvDate.setTag(null);
    tvDeparture.setTag(null);
    vArrivalAirportDimmed.setTag(null);
    vDepartureAirportDimmed.setTag(null);
    // Records this binding on the root view, so a later bind on the same view returns it instead
    // of creating another.
    setRootTag(root);
    // Makes the first pass write every bound view, with null text and false not-found flags until
    // the setters supply values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x8, which every mask in executeBindings includes (0xa,
      // 0xc, 0x9), so all views refresh.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the initial -1 and the 0x8 from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown ID so the caller can tell the variable is not in this layout; a
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.date == variableId) {
      setDate((java.lang.String) variable);
    }
    else if (BR.from == variableId) {
      setFrom((com.valmefen.library.tourplan.model.addschedule.SearchAirPort) variable);
    }
    else if (BR.to == variableId) {
      setTo((com.valmefen.library.tourplan.model.addschedule.SearchAirPort) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      // OR keeps other setters' bits pending; for example, setFrom followed by setDate leaves 0x3
      // for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  public void setFrom(@Nullable com.valmefen.library.tourplan.model.addschedule.SearchAirPort From) {
    this.mFrom = From;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.from);
    super.requestRebind();
  }

  @Override
  public void setTo(@Nullable com.valmefen.library.tourplan.model.addschedule.SearchAirPort To) {
    this.mTo = To;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.to);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setter racing this pass sets a fresh
      // bit that survives into the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String date = mDate;
    com.valmefen.library.tourplan.model.addschedule.SearchAirPort from = mFrom;
    com.valmefen.library.tourplan.model.addschedule.SearchAirPort to = mTo;
    java.lang.String fromAirportNameAndCode = null;
    java.lang.String toAirportNameAndCode = null;
    boolean toNotFoundAirport = false;
    boolean fromNotFoundAirport = false;

    // 0xa is from (0x2) or rebind-all (0x8); a null from leaves the text null and the not-found
    // flag false.
    if ((dirtyFlags & 0xaL) != 0) {



        if (from != null) {
          // read from.getAirportNameAndCode()
          fromAirportNameAndCode = from.getAirportNameAndCode();
          // read from.notFoundAirport
          fromNotFoundAirport = from.getNotFoundAirport();
        }
    }
    // 0xc is to (0x4) or 0x8; after setTo alone the mask is 0x4, so only this block and the
    // arrival writes run.
    if ((dirtyFlags & 0xcL) != 0) {



        if (to != null) {
          // read to.getAirportNameAndCode()
          toAirportNameAndCode = to.getAirportNameAndCode();
          // read to.notFoundAirport
          toNotFoundAirport = to.getNotFoundAirport();
        }
    }
    // Uses the same test as the read above, so a pass with only the date or from bit set never
    // overwrites the arrival views with the null and false defaults.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrival, toAirportNameAndCode);
      // The not-found flag decides what ViewExtKt.setVisible does with the dimmed overlay.
      com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vArrivalAirportDimmed, toNotFoundAirport);
    }
    // 0x9 is date (0x1) or 0x8; the string goes to tvDate unchanged, null included.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
    }
    // Shares the 0xa test with the read of from, so the departure views keep their values on
    // passes where from did not change.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeparture, fromAirportNameAndCode);
      com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.vDepartureAirportDimmed, fromNotFoundAirport);
    }
  }
  /* flag mapping
      flag 0 (0x1L): date
      flag 1 (0x2L): from
      flag 2 (0x4L): to
      flag 3 (0x8L): null
    flag mapping end*/
}
