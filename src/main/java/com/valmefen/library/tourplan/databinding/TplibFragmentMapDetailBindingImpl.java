/*
 * Binds the map detail layout and wires the location button's click to the view model. Setting a
 * model, or invalidating everything, sets dirty bits and requests a rebind. executeBindings then
 * reads and clears the bits under the lock. If bit 0 or bit 1 is set, it reuses one listener
 * object pointed at the current model and installs it on ibMyLocation. A null model installs no
 * listener.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

public class TplibFragmentMapDetailBindingImpl extends TplibFragmentMapDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is missing here because the location button is found by its binding tag, not by id;
    // slot 2 is the included bottom-tab root.
    sViewsWithIds.put(R.id.view_bottom_tab, 2);
    sViewsWithIds.put(R.id.tv_map_detail_title, 3);
    sViewsWithIds.put(R.id.map_schedule_detail, 4);
    sViewsWithIds.put(R.id.cl_map_detail_plan, 5);
    sViewsWithIds.put(R.id.rcv_schedule_detail, 6);
    sViewsWithIds.put(R.id.vp_schedule_detail, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelOnClickMyLocationAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1;
  public TplibFragmentMapDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, the tagged button at 1, and ids at 2 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TplibFragmentMapDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShadowConstraintLayout) bindings[5]
        , (ImageView) bindings[1]
        , (MapView) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        , bindings[2] != null ? TplibViewBottomTabBinding.bind((View) bindings[2]) : null
        , (ViewPager) bindings[7]
        );
    // The button's binding tag is cleared once it has been mapped.
    this.ibMyLocation.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) means rebind everything; executeBindings tests 0x3, so the first pass runs
        // even before any model is set.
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
    // BR.viewModel is the only id accepted; any other id returns false and is ignored.
    if (BR.viewModel == variableId) {
      setViewModel((DetailMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailMapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 marks a model change. For example, setting vm after construction gives 0x2 | 0x1 =
      // 0x3, and one pass installs vm's listener.
      mDirtyFlags |= 0x1L;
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
      // The flags are copied and reset under the lock, so a change made during the pass sets new
      // bits and triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailMapViewModel viewModel = mViewModel;
    View.OnClickListener androidViewViewOnClickListenerVal = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // The same OnClickListenerImpl is created once and then pointed at each new model, so no new
      // listener is allocated per pass.
      if (viewModel != null) {
        // read viewModel::onClickMyLocation
        androidViewViewOnClickListenerVal = (((mViewModelOnClickMyLocationAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMyLocationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickMyLocationAndroidViewViewOnClickListener).setValue(viewModel));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the value is still null here, which removes any earlier click handler
      // from the button.
      this.ibMyLocation.setOnClickListener(androidViewViewOnClickListenerVal);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    /**
     * Holds the model that receives clicks; setValue replaces it.
     */
    private DetailMapViewModel value;
    public OnClickListenerImpl setValue(DetailMapViewModel value) {
      this.value = value;
      // Returning null for a null model means a listener with no target is never attached.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // value is non-null whenever this listener is attached, because setValue returns null
      // otherwise.
      this.value.onClickMyLocation(view);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag mapping end*/
}
