/*
 * Declares the views of the add-plan item layout: a city flow container and title and description
 * texts. It also declares a bindable day string, with static factories that inflate or bind the
 * layout. The convenience overloads use DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding so that the concrete
 * subclass is created. The subclass supplies setDay.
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
import com.valmefen.library.tourplan.widget.FlowLayout;

public abstract class TplibItemAddPlanBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flCities;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mDay;

  protected TplibItemAddPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flCities, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCities = flCities;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  @NonNull
  public static TplibItemAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the parent when root is null. attachToRoot only has an effect with a non-null
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that ViewDataBinding returns.
    return ViewDataBinding.<TplibItemAddPlanBinding>inflateInternal(inflater, R.layout.tplib_item_add_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<TplibItemAddPlanBinding>inflateInternal(inflater, R.layout.tplib_item_add_plan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view inflated from this layout, since bind looks it up by
    // this layout id.
    return (TplibItemAddPlanBinding)bind(component, view, R.layout.tplib_item_add_plan);
  }
}
