/*
 * Declares the binding type for the tplib_item_place_selected_item layout, which holds a bindable
 * Place item and a SelectedPlaceListener. Static inflate factories build the view from that
 * layout, attached to a parent or not, and bind factories wrap an existing root. Overloads without
 * a component pass DataBindingUtil's default one to the deprecated forms. The concrete subclass
 * implements both setters.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemPlaceSelectedItemBinding extends ViewDataBinding {
  /**
   * Read back by getItem. The subclass's setItem stores it and flags it for the next binding pass.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.schedule.Place mItem;

  @Bindable
  protected com.valmefen.library.tourplan.ui.common.SelectedPlaceListener mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; this layout's
   * implementation passes 0.
   */
  protected TplibItemPlaceSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.Place Item);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.common.SelectedPlaceListener ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.schedule.Place getItem() {
    return mItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.common.SelectedPlaceListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemPlaceSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPlaceSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<TplibItemPlaceSelectedItemBinding>inflateInternal(inflater, R.layout.tplib_item_place_selected_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<TplibItemPlaceSelectedItemBinding>inflateInternal(inflater, R.layout.tplib_item_place_selected_item, null, false, component);
  }

  public static TplibItemPlaceSelectedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPlaceSelectedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of tplib_item_place_selected_item for the cast to hold.
    return (TplibItemPlaceSelectedItemBinding)bind(component, view, R.layout.tplib_item_place_selected_item);
  }
}
