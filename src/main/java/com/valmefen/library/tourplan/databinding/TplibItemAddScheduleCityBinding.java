/*
 * Defines the typed holder for the tplib_item_add_schedule_city layout, used for one selectable
 * city row. It exposes the clickable option container and the name text view, and holds two
 * bindable inputs: the shared BaseAddViewModel and the row's City.ValueInfo. Static inflate and
 * bind methods build or attach an instance, and a subclass writes the views from both inputs.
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

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel;

public abstract class TplibItemAddScheduleCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSelectOptionLayout;

  @NonNull
  public final TextView tvName;

  /**
   * View model shared with the subclass, which uses it both for the selected look and to handle
   * clicks; it is null until setBaseVM is called.
   */
  @Bindable
  protected BaseAddViewModel mBaseVM;

  /**
   * City shown in this row; the subclass passes it to the view model when it checks selection and
   * when the row is clicked.
   */
  @Bindable
  protected City.ValueInfo mCity;

  /**
   * The subclass calls this once it has found the option layout and the name view;
   * _localFieldCount is passed on to ViewDataBinding.
   */
  protected TplibItemAddScheduleCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemSelectOptionLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectOptionLayout = itemSelectOptionLayout;
    this.tvName = tvName;
  }

  /**
   * Implementations store the view model and schedule a rebind; the selected look depends on it as
   * well as on the city.
   */
  public abstract void setBaseVM(@Nullable BaseAddViewModel baseVM);

  @Nullable
  public BaseAddViewModel getBaseVM() {
    return mBaseVM;
  }

  /**
   * Implementations store the city and schedule a rebind of the name and the selected look.
   */
  public abstract void setCity(@Nullable City.ValueInfo city);

  @Nullable
  public City.ValueInfo getCity() {
    return mCity;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the caller adds the root
   * view to a parent.
   */
  @NonNull
  public static TplibItemAddScheduleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static TplibItemAddScheduleCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to come from tplib_item_add_schedule_city for the cast in the two-argument bind
   * to hold.
   */
  public static TplibItemAddScheduleCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddScheduleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding created
    // for it.
    return ViewDataBinding.<TplibItemAddScheduleCityBinding>inflateInternal(inflater, R.layout.tplib_item_add_schedule_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddScheduleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddScheduleCityBinding>inflateInternal(inflater, R.layout.tplib_item_add_schedule_city, null, false, component);
  }

  @Deprecated
  public static TplibItemAddScheduleCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's root came from another layout.
    return (TplibItemAddScheduleCityBinding)bind(component, view, R.layout.tplib_item_add_schedule_city);
  }
}
