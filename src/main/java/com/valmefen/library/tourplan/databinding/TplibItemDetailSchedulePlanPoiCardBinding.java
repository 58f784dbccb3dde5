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
import com.valmefen.library.widget.round.RoundConstraintLayout;

/**
 * Holds typed references to the views of the schedule POI card layout, plus the four bindable
 * inputs that feed it: an index, an item, a parent POI and a view model. The static inflate and
 * bind factories create a binding for R.layout.tplib_item_detail_schedule_plan_poi_card or attach
 * one to it. The concrete subclass supplies the setters, which record a change and schedule a
 * rebind. Callers set the inputs after creating the binding, and each getter returns the last
 * value set, or null before its setter has run.
 */
public abstract class TplibItemDetailSchedulePlanPoiCardBinding extends ViewDataBinding {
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
  public final RoundConstraintLayout rcl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vMargin;

  /**
   * The subclass compares this with 0 to decide whether the card shows as selected. A null index
   * is unboxed to 0 there, so it also counts as selected.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The POI whose name, image, rating, warning text and reservation state the card displays.
   */
  @Bindable
  protected RouteItem.Poi mItem;

  /**
   * A second POI that supplies card height, title line count and editability. It is also passed
   * with the item to the more-menu lookup and to click handlers.
   */
  @Bindable
  protected RouteItem.Poi mParent;

  /**
   * Receives the card's clicks. It is read only when a click arrives, so while it is null, clicks
   * do nothing.
   */
  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Stores views already resolved from the inflated layout in the public final fields, so they
   * stay fixed for the binding's lifetime. The subclass passes 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  protected TplibItemDetailSchedulePlanPoiCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRating, Guideline glBottom, Guideline glLeft,
      Guideline glRight, Guideline glTop, ImageView ivMore, ImageView ivRating,
      RoundConstraintLayout rcl, TextView tvDesc, TextView tvNotice, TextView tvRating,
      TextView tvSelect, TextView tvStatus, TextView tvTitle, View vClick, View vMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivMore = ivMore;
    this.ivRating = ivRating;
    this.rcl = rcl;
    this.tvDesc = tvDesc;
    this.tvNotice = tvNotice;
    this.tvRating = tvRating;
    this.tvSelect = tvSelect;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
    this.vMargin = vMargin;
  }

  /**
   * Inflates a detached card with the default binding component; whoever adds it to a parent must
   * supply layout params.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanPoiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still supplies layout params but the caller adds the view, as a
   * RecyclerView adapter needs.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanPoiCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanPoiCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, where the library inflates the fixed card layout and
    // builds its binding.
    return ViewDataBinding.<TplibItemDetailSchedulePlanPoiCardBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanPoiCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanPoiCardBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the card layout; the view must be that layout's
   * root.
   */
  public static TplibItemDetailSchedulePlanPoiCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanPoiCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemDetailSchedulePlanPoiCardBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_poi_card);
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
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
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind, so
   * views change on the next binding pass rather than at once.
   */
  public abstract void setIndex(@Nullable Integer index);

  public abstract void setItem(@Nullable RouteItem.Poi item);

  public abstract void setParent(@Nullable RouteItem.Poi parent);

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);
}
