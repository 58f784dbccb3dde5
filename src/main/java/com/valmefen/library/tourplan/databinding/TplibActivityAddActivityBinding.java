/*
 * Holds typed references to the views of the tplib_activity_add_activity layout, plus two bindable
 * variables, a result-empty flag and an AddActivityViewModel, for the data binding library. The
 * inflate methods build the view hierarchy from that layout and bind it, while bind attaches to a
 * view that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the work. The setters are abstract, so a subclass
 * decides how new values reach the views, and the getters only read the protected fields.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.RoundSearchBar;

public abstract class TplibActivityAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final RoundSearchBar etAddActivityKeyword;

  /**
   * Nested binding for another layout, so that layout's own views are reached through this object
   * instead of being looked up.
   */
  @NonNull
  public final TplibVAddPlanSearchEmptyBinding iclSearchEmpty;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RecyclerView rvAddActivityDefault;

  @NonNull
  public final RecyclerView rvAddActivitySearch;

  @NonNull
  public final RecyclerView rvAddActivitySelected;

  @NonNull
  public final View vCover;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vShadowSearch;

  @NonNull
  public final TplibViewBridgeDateNCityBinding viewDateNCity;

  /**
   * A boxed Boolean, so it can be null until a value is set, and getIsResultEmpty returns that
   * null as is.
   */
  @Bindable
  protected Boolean mIsResultEmpty;

  @Bindable
  protected AddActivityViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, and each view argument is stored in
   * a final field, so these references stay fixed for the life of the binding.
   */
  protected TplibActivityAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clSubmit, RoundSearchBar etAddActivityKeyword,
      TplibVAddPlanSearchEmptyBinding iclSearchEmpty, ProgressView pbLoading,
      RecyclerView rvAddActivityDefault, RecyclerView rvAddActivitySearch,
      RecyclerView rvAddActivitySelected, View vCover, View vShadow, View vShadowSearch,
      TplibViewBridgeDateNCityBinding viewDateNCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clSubmit = clSubmit;
    this.etAddActivityKeyword = etAddActivityKeyword;
    this.iclSearchEmpty = iclSearchEmpty;
    this.pbLoading = pbLoading;
    this.rvAddActivityDefault = rvAddActivityDefault;
    this.rvAddActivitySearch = rvAddActivitySearch;
    this.rvAddActivitySelected = rvAddActivitySelected;
    this.vCover = vCover;
    this.vShadow = vShadow;
    this.vShadowSearch = vShadowSearch;
    this.viewDateNCity = viewDateNCity;
  }

  /**
   * Implemented by a subclass; getIsResultEmpty reports only what that implementation has placed
   * in mIsResultEmpty.
   */
  public abstract void setIsResultEmpty(@Nullable Boolean isResultEmpty);

  @Nullable
  public Boolean getIsResultEmpty() {
    return mIsResultEmpty;
  }

  public abstract void setViewModel(@Nullable AddActivityViewModel viewModel);

  @Nullable
  public AddActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tplib_activity_add_activity under root, attaching it only when
    // attachToRoot is true, and returns the result typed as this binding.
    return ViewDataBinding.<TplibActivityAddActivityBinding>inflateInternal(inflater, R.layout.tplib_activity_add_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibActivityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<TplibActivityAddActivityBinding>inflateInternal(inflater, R.layout.tplib_activity_add_activity, null, false, component);
  }

  public static TplibActivityAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibActivityAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, passing the layout id so the library can match the
    // view to this layout before the cast.
    return (TplibActivityAddActivityBinding)bind(component, view, R.layout.tplib_activity_add_activity);
  }
}
