/*
 * Declares the binding type for the tplib_fragment_change_prefer layout. It exposes the header,
 * list, loading view and the clear, save and description texts as final fields, and holds two
 * bindable models: a TourPlanViewModel and a ChangePreferViewModel. The getters return the stored
 * fields, while the abstract setters are left to the implementing binding. Every static inflate
 * and bind overload resolves to that one layout id and falls back to DataBindingUtil's default
 * component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanViewModel;
import com.valmefen.library.ui.view.ProgressView;

public abstract class TplibFragmentChangePreferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final HeaderView vHeader;

  /**
   * Written only through setTourplan; the implementing binding reads its planCount for the header
   * badge.
   */
  @Bindable
  protected TourPlanViewModel mTourplan;

  /**
   * Written only through setViewModel; the click handlers read it each time a button is pressed.
   */
  @Bindable
  protected ChangePreferViewModel mViewModel;

  /**
   * Each view arrives already cast from the bindings array. The fields are final, so the set of
   * views is fixed for the life of the binding.
   */
  protected TplibFragmentChangePreferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtn, ProgressView pbLoading, RecyclerView rv,
      TextView tvClear, TextView tvDesc, TextView tvSave, HeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.pbLoading = pbLoading;
    this.rv = rv;
    this.tvClear = tvClear;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.vHeader = vHeader;
  }

  @Nullable
  public TourPlanViewModel getTourplan() {
    return mTourplan;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setTourplan(@Nullable TourPlanViewModel tourplan);

  @Nullable
  public ChangePreferViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangePreferViewModel viewModel);

  @NonNull
  public static TplibFragmentChangePreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibFragmentChangePreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the caller
    // must attach it.
    return ViewDataBinding.<TplibFragmentChangePreferBinding>inflateInternal(inflater, R.layout.tplib_fragment_change_prefer, root, attachToRoot, component);
  }

  @NonNull
  public static TplibFragmentChangePreferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibFragmentChangePreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentChangePreferBinding>inflateInternal(inflater, R.layout.tplib_fragment_change_prefer, null, false, component);
  }

  public static TplibFragmentChangePreferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentChangePreferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from tplib_fragment_change_prefer.
    return (TplibFragmentChangePreferBinding)bind(component, view, R.layout.tplib_fragment_change_prefer);
  }
}
