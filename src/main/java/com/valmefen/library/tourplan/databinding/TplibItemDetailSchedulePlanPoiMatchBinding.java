package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;

/**
 * Holds typed references to the views of the POI match layout and three bindable inputs: an item,
 * a parent POI and a view model. Unlike the card binding, it has no index and no select button,
 * and a plain ImageView ivThumb replaces the rounded container. The static inflate and bind
 * factories create a binding for R.layout.tplib_item_detail_schedule_plan_poi_match or attach one
 * to it. The setters are left abstract for a subclass, and each getter returns the last value set,
 * or null before its setter has run.
 */
public abstract class TplibItemDetailSchedulePlanPoiMatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRating;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The POI this layout shows; it stays null until setItem runs.
   */
  @Bindable
  protected RouteItem.Poi mItem;

  /**
   * A second POI that is handed to the binding alongside the item.
   */
  @Bindable
  protected RouteItem.Poi mParent;

  /**
   * Receives the layout's actions, if any are wired; it stays null until setViewModel runs.
   */
  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Stores views already resolved from the inflated layout in final fields, so they stay fixed for
   * the binding's lifetime.
   */
  protected TplibItemDetailSchedulePlanPoiMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRating, Guideline glBottom, Guideline glLeft,
      Guideline glRight, Guideline glTop, ImageView ivMore, ImageView ivRating, ImageView ivThumb,
      TextView tvDesc, TextView tvNotice, TextView tvRating, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivMore = ivMore;
    this.ivRating = ivRating;
    this.ivThumb = ivThumb;
    this.tvDesc = tvDesc;
    this.tvNotice = tvNotice;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates a detached view with the default binding component; the caller must add it to a
   * parent.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanPoiMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanPoiMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanPoiMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, where the library inflates the fixed match layout.
    return ViewDataBinding.<TplibItemDetailSchedulePlanPoiMatchBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanPoiMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanPoiMatchBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi_match, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from the match layout; the view must be that
   * layout's root.
   */
  public static TplibItemDetailSchedulePlanPoiMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanPoiMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanPoiMatchBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_poi_match);
  }

  @Nullable
  public RouteItem.Poi getItem() {
    return mItem;
  }

  @Nullable
  public RouteItem.Poi getParent() {
    return mParent;
  }

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * How the views react to a new value is decided by the subclass that implements these setters.
   */
  public abstract void setItem(@Nullable RouteItem.Poi item);

  public abstract void setParent(@Nullable RouteItem.Poi parent);

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);
}
