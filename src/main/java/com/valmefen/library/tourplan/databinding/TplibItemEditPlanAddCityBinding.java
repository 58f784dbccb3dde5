/*
 * Declares the typed binding for the add-city row layout: it exposes the arrow image and label
 * views and holds the view model, while the inflate and bind overloads create or attach an
 * instance through the data binding library. A subclass supplies setViewModel.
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
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel;

public abstract class TplibItemEditPlanAddCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreatePlanAddDestArrow;

  @NonNull
  public final TextView tvCreatePlanAddDestLabel;

  /**
   * Null until a view model is set; getViewModel returns this field directly.
   */
  @Bindable
  protected EditCityOfPlanViewModel mViewModel;

  /**
   * The subclass passes in the views it found while mapping the layout; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected TplibItemEditPlanAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreatePlanAddDestArrow, TextView tvCreatePlanAddDestLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreatePlanAddDestArrow = ivCreatePlanAddDestArrow;
    this.tvCreatePlanAddDestLabel = tvCreatePlanAddDestLabel;
  }

  public abstract void setViewModel(@Nullable EditCityOfPlanViewModel viewModel);

  @Nullable
  public EditCityOfPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemEditPlanAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemEditPlanAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the row to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemEditPlanAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemEditPlanAddCityBinding>inflateInternal(inflater, R.layout.tplib_item_edit_plan_add_city, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemEditPlanAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemEditPlanAddCityBinding>inflateInternal(inflater, R.layout.tplib_item_edit_plan_add_city, root, attachToRoot, component);
  }

  public static TplibItemEditPlanAddCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemEditPlanAddCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library returns for this layout id, so view should be the root of that
    // layout.
    return (TplibItemEditPlanAddCityBinding)bind(component, view, R.layout.tplib_item_edit_plan_add_city);
  }
}
