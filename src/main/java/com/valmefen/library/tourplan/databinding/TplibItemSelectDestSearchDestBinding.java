/*
 * Declares one destination row of the search results: an image, a name, a description, a selection
 * label and a go-to-city-home label. It also holds the bindable item and view model, which a
 * subclass writes when binding. The static inflate and bind forms all resolve to the layout
 * tplib_item_select_dest_search_dest and fill in DataBindingUtil's default component when none is
 * given.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.planning.SelectDestData;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

public abstract class TplibItemSelectDestSearchDestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectDestSearchDest;

  @NonNull
  public final TextView tvSelectDestGoCityHome;

  @NonNull
  public final TextView tvSelectDestSearchDest;

  @NonNull
  public final TextView tvSelectDestSearchDestDesc;

  @NonNull
  public final TextView tvSelectDestSearchDestSelect;

  /**
   * Holds one SelectDestData, the same type as the entries in the cities list that the group row
   * reads from SearchResult.
   */
  @Bindable
  protected SelectDestData mItem;

  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are stored final, so they stay the same
   * for the life of the binding.
   */
  protected TplibItemSelectDestSearchDestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelectDestSearchDest, TextView tvSelectDestGoCityHome,
      TextView tvSelectDestSearchDest, TextView tvSelectDestSearchDestDesc,
      TextView tvSelectDestSearchDestSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectDestSearchDest = ivSelectDestSearchDest;
    this.tvSelectDestGoCityHome = tvSelectDestGoCityHome;
    this.tvSelectDestSearchDest = tvSelectDestSearchDest;
    this.tvSelectDestSearchDestDesc = tvSelectDestSearchDestDesc;
    this.tvSelectDestSearchDestSelect = tvSelectDestSearchDestSelect;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind along with storing
   * the value.
   */
  public abstract void setItem(@Nullable SelectDestData item);

  @Nullable
  public SelectDestData getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemSelectDestSearchDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemSelectDestSearchDestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TplibItemSelectDestSearchDestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectDestSearchDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TplibItemSelectDestSearchDestBinding>inflateInternal(inflater, R.layout.tplib_item_select_dest_search_dest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectDestSearchDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned row unattached.
    return ViewDataBinding.<TplibItemSelectDestSearchDestBinding>inflateInternal(inflater, R.layout.tplib_item_select_dest_search_dest, null, false, component);
  }

  @Deprecated
  public static TplibItemSelectDestSearchDestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (TplibItemSelectDestSearchDestBinding)bind(component, view, R.layout.tplib_item_select_dest_search_dest);
  }
}
