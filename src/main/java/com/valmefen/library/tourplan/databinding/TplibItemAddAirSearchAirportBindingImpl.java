/*
 * Concrete binding for the airport-search item. The static tables describe the mapped views: the
 * root at index 0 holds two includes at indexes 1 and 2, and three id-ed views sit at indexes 3 to
 * 5, so mapBindings fills a 6-slot array. mDirtyFlags uses 0x1 for an arrival-include change, 0x2
 * for a departure-include change, 0x4 for the item and 0x8 for a full invalidate. When 0x4 or 0x8
 * is set, executeBindings pushes the item's dates and airports into both includes and then runs
 * their bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to both
 * includes.
 */
package com.valmefen.library.tourplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.addschedule.AddAirSearchAirport;
import com.valmefen.library.tourplan.model.addschedule.SearchAirPort;

public class TplibItemAddAirSearchAirportBindingImpl extends TplibItemAddAirSearchAirportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count 6 is the total number of mapped slots: the root, two includes and three id-ed
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes live inside slot 0 and share one layout. Slot 1 becomes iclDepartureAirport
    // and slot 2 becomes iclArrivalAirport, as the constructor's casts show.
    sIncludes.setIncludes(0, 
        new String[] {"tplib_view_select_airport_name", "tplib_view_select_airport_name"},
        new int[] {1, 2},
        new int[] {R.layout.tplib_view_select_airport_name,
          R.layout.tplib_view_select_airport_name});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_airport_title, 3);
    sViewsWithIds.put(R.id.ll_check_box, 4);
    sViewsWithIds.put(R.id.button_search_ticket, 5);
  }
  private long mDirtyFlags = -1L;

  public TplibItemAddAirSearchAirportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TplibItemAddAirSearchAirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 lets the two includes be observed as fields: 0 is arrival and 1
    // is departure, matching onFieldChange. The array indexes follow the base constructor's
    // parameter order: 5, 0, 2, 1, 4, 3.
    super(bindingComponent, root, 2
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TplibViewSelectAirportNameBinding) bindings[2]
        , (TplibViewSelectAirportNameBinding) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        );
    this.clSearch.setTag(null);
    // Registers each include as a child of this binding, so their rebind requests are routed
    // through this one.
    setContainedBinding(this.iclArrivalAirport);
    setContainedBinding(this.iclDepartureAirport);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside the 0xc mask that executeBindings tests, so the first pass after
        // invalidation always copies the item.
        mDirtyFlags = 0x8L;
    }
    // The includes are invalidated too; otherwise they would keep their old content until their
    // own variables change.
    iclDepartureAirport.invalidateAll();
    iclArrivalAirport.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The whole item counts as pending while this binding or either include still owes a pass.
    if (iclDepartureAirport.hasPendingBindings()) {
        return true;
    }
    if (iclArrivalAirport.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other variable id leaves the binding unchanged and returns
    // false.
    if (BR.item == variableId) {
      setItem((AddAirSearchAirport) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable AddAirSearchAirport Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets only the item bit; notifyPropertyChanged tells BR.item observers, and requestRebind
      // schedules executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the lifecycle owner so LiveData inside the includes follows the same owner as this
    // binding.
    iclDepartureAirport.setLifecycleOwner(lifecycleOwner);
    iclArrivalAirport.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field ids match the local field count of 2 given to the constructor: 0 is the arrival
    // include and 1 is the departure include.
    switch (localFieldId) {
      case 0 :
        return onChangeIclArrivalAirport((TplibViewSelectAirportNameBinding) object, fieldId);
      case 1 :
        return onChangeIclDepartureAirport((TplibViewSelectAirportNameBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIclArrivalAirport(TplibViewSelectAirportNameBinding iclArrivalAirport, int fieldId) {
    // Only a whole-object change (BR._all) sets a bit. executeBindings does not test 0x1 or 0x2,
    // so these bits keep hasPendingBindings true until the next pass clears them.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIclDepartureAirport(TplibViewSelectAirportNameBinding iclDepartureAirport, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so a setter that runs during this pass sets fresh
    // bits for the next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddAirSearchAirport item = mItem;
    SearchAirPort itemDepartureTo = null;
    String itemShowDepartureDate = null;
    SearchAirPort itemDepartureFrom = null;
    SearchAirPort itemArrivalFrom = null;
    SearchAirPort itemArrivalTo = null;
    String itemShowArrivalDate = null;

    // The mask 0xc is 0x4 | 0x8: the item changed or everything was invalidated. Right after
    // construction the flags are 0x8, and 0x8 & 0xc = 0x8, so the item is read.
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null item all six locals stay null, and the includes receive nulls for their
        // date, from and to.
        if (item != null) {
          // read item.arrivalTo
          itemArrivalTo = item.getArrivalTo();
          // read item.departureFrom
          itemDepartureFrom = item.getDepartureFrom();
          // read item.departureTo
          itemDepartureTo = item.getDepartureTo();
          // read item.showArrivalDate
          itemShowArrivalDate = item.getShowArrivalDate();
          // read item.showDepartureDate
          itemShowDepartureDate = item.getShowDepartureDate();
          // read item.arrivalFrom
          itemArrivalFrom = item.getArrivalFrom();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The arrival include gets the arrival date and airports, and the departure include gets the
      // departure values. Each include then schedules its own update.
      this.iclArrivalAirport.setDate(itemShowArrivalDate);
      this.iclArrivalAirport.setFrom(itemArrivalFrom);
      this.iclArrivalAirport.setTo(itemArrivalTo);
      this.iclDepartureAirport.setDate(itemShowDepartureDate);
      this.iclDepartureAirport.setFrom(itemDepartureFrom);
      this.iclDepartureAirport.setTo(itemDepartureTo);
    }
    // Runs the includes' pending bindings now, after their variables were set above, so they
    // update in the same pass as this binding.
    executeBindingsOn(iclDepartureAirport);
    executeBindingsOn(iclArrivalAirport);
  }
}
