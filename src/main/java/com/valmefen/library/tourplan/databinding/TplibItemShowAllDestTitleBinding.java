/*
 * Declares the abstract binding for a title row in the show-all-destinations list. It exposes the
 * row's single text view and holds a bindable ShowAllDestViewModel.ListModel.Title item. Static
 * factories inflate the title layout or bind an existing view. setItem is abstract, so a subclass
 * decides how the title reaches the text view.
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

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel;

public abstract class TplibItemShowAllDestTitleBinding extends ViewDataBinding {
  /**
   * Text view for the row's title; it is passed in already looked up by the constructor's caller.
   */
  @NonNull
  public final TextView tvAddTourRestaurantPlanTitle;

  /**
   * Returned by getItem; since setItem is abstract, the refresh that follows a change belongs to
   * the subclass.
   */
  @Bindable
  protected ShowAllDestViewModel.ListModel.Title mItem;

  /**
   * Takes the single exposed view together with the observed local field count chosen by the
   * subclass.
   */
  protected TplibItemShowAllDestTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddTourRestaurantPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddTourRestaurantPlanTitle = tvAddTourRestaurantPlanTitle;
  }

  public abstract void setItem(@Nullable ShowAllDestViewModel.ListModel.Title item);

  @Nullable
  public ShowAllDestViewModel.ListModel.Title getItem() {
    return mItem;
  }

  @NonNull
  public static TplibItemShowAllDestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemShowAllDestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemShowAllDestTitleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the title layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads still route through here to inflate the title layout with the
    // given component.
    return ViewDataBinding.<TplibItemShowAllDestTitleBinding>inflateInternal(inflater, R.layout.tplib_item_show_all_dest_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemShowAllDestTitleBinding>inflateInternal(inflater, R.layout.tplib_item_show_all_dest_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view to the title layout with the given component and casts the result to this
    // type.
    return (TplibItemShowAllDestTitleBinding)bind(component, view, R.layout.tplib_item_show_all_dest_title);
  }
}
