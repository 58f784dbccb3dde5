/*
 * Gives typed access to the tplib_fragment_select_city_tab layout through one RecyclerView and
 * three TextViews. It also holds three bindable variables: a Continent, an int index and a
 * SelectCityViewModel. A subclass passes the views to the constructor and implements the setters,
 * while the getters return the stored fields. The inflate and bind overloads all resolve to this
 * layout id and use the default component when none is given.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.model.mioji.Continent;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

public abstract class TplibFragmentSelectCityTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectDestRecommendContents;

  @NonNull
  public final TextView tvSelectCityDelete;

  @NonNull
  public final TextView tvSelectDestRecentNoContents;

  @NonNull
  public final TextView tvSelectDestRecentNoContentsDesc;

  @Bindable
  protected Continent mContinent;

  /**
   * A primitive, so it reads 0 rather than null before setIndex runs, and that default looks the
   * same as a real index of 0.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order. Three of them are TextViews, so the subclass's super
   * call must keep that order or the wrong view lands in a field.
   */
  protected TplibFragmentSelectCityTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelectDestRecommendContents,
      TextView tvSelectCityDelete, TextView tvSelectDestRecentNoContents,
      TextView tvSelectDestRecentNoContentsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectDestRecommendContents = rvSelectDestRecommendContents;
    this.tvSelectCityDelete = tvSelectCityDelete;
    this.tvSelectDestRecentNoContents = tvSelectDestRecentNoContents;
    this.tvSelectDestRecentNoContentsDesc = tvSelectDestRecentNoContentsDesc;
  }

  /**
   * Abstract, like the other two setters, so the subclass decides what storing a value triggers.
   */
  public abstract void setContinent(@Nullable Continent continent);

  @Nullable
  public Continent getContinent() {
    return mContinent;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibFragmentSelectCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentSelectCityTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentSelectCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TplibFragmentSelectCityTabBinding)ViewDataBinding.<TplibFragmentSelectCityTabBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_fragment_select_city_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibFragmentSelectCityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TplibFragmentSelectCityTabBinding)ViewDataBinding.<TplibFragmentSelectCityTabBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_fragment_select_city_tab, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of creating new views.
   */
  public static TplibFragmentSelectCityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentSelectCityTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibFragmentSelectCityTabBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_fragment_select_city_tab);
  }
}
