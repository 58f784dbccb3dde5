/*
 * Typed access to the air plan list row: it holds the row's root ConstraintLayout as btnMore, one
 * title text view, and one bindable AddAirPlan. The static factories inflate
 * R.layout.tplib_item_add_air_plan or attach to an existing root. After setItem, the subclass
 * stores the item and shows its title on the next pass.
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
import com.valmefen.library.tourplan.model.addschedule.AddAirPlan;

/**
 * Subclasses implement setItem. getItem returns the stored item, or null before one is set.
 */
public abstract class TplibItemAddAirPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnMore;

  @NonNull
  public final TextView tvAddAirSelectedTitle;

  @Bindable
  protected AddAirPlan mItem;

  /**
   * btnMore and the text view arrive already found by the subclass and are stored once as non-null
   * fields.
   */
  protected TplibItemAddAirPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnMore, TextView tvAddAirSelectedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.tvAddAirSelectedTitle = tvAddAirSelectedTitle;
  }

  public abstract void setItem(@Nullable AddAirPlan item);

  @Nullable
  public AddAirPlan getItem() {
    return mItem;
  }

  /**
   * Inflates detached with the default component. The caller adds the returned root to a container
   * if needed.
   */
  @NonNull
  public static TplibItemAddAirPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirPlanBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_plan, null, false, component);
  }

  /**
   * A given parent is used to resolve the root's layout params. attachToRoot decides whether the
   * row is added to that parent.
   */
  @NonNull
  public static TplibItemAddAirPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirPlanBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_plan, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the air plan row layout for the cast below to hold.
   */
  public static TplibItemAddAirPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddAirPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemAddAirPlanBinding)bind(component, view, R.layout.tplib_item_add_air_plan);
  }
}
