/*
 * Declares the abstract binding for the selected-city list item. It exposes the two image views
 * found in that layout and holds a bindable City and SelectCityViewModel. Callers get an instance
 * from inflate or bind, then call setItem and setViewModel. The concrete subclass decides how
 * those setters refresh the views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

public abstract class TplibItemSelectedCityBinding extends ViewDataBinding {
  /**
   * Remove icon; the concrete subclass attaches the click listener that passes the current item to
   * the view model.
   */
  @NonNull
  public final ImageView ivRemove;

  /**
   * Receives the city image URL from the subclass during each item refresh.
   */
  @NonNull
  public final ImageView ivSelectDestSelectedDest;

  /**
   * The subclass's setItem writes this field and also marks the views for refresh; assigning the
   * field directly skips that step.
   */
  @Bindable
  protected City mItem;

  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * Receives views already looked up from the layout. The subclass passes zero observed local
   * fields.
   */
  protected TplibItemSelectedCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, ImageView ivSelectDestSelectedDest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.ivSelectDestSelectedDest = ivSelectDestSelectedDest;
  }

  public abstract void setItem(@Nullable City item);

  @Nullable
  public City getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TplibItemSelectedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied at this
   * point.
   */
  @NonNull
  public static TplibItemSelectedCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from the selected-city layout, using the default
   * component.
   */
  @NonNull
  public static TplibItemSelectedCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads still go through this one, which inflates the selected-city
   * layout with the given component.
   */
  @Deprecated
  @NonNull
  public static TplibItemSelectedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemSelectedCityBinding>inflateInternal(inflater, R.layout.tplib_item_selected_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemSelectedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemSelectedCityBinding>inflateInternal(inflater, R.layout.tplib_item_selected_city, null, false, component);
  }

  /**
   * Binds an existing view to the selected-city layout with an explicit component and casts the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static TplibItemSelectedCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemSelectedCityBinding)bind(component, view, R.layout.tplib_item_selected_city);
  }
}
