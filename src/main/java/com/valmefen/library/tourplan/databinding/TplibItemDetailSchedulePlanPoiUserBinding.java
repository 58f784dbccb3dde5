/*
 * Holds the view references and bindable state for a row showing a RouteItem.UserPoi, and leaves
 * setItem and setViewModel abstract for a concrete subclass. Callers get an instance from inflate,
 * which builds the layout tplib_item_detail_schedule_plan_poi_user, or from bind on a view already
 * inflated from it. The constructor sets the view fields once, and they never change after that.
 * getItem and getViewModel return whatever was last written to mItem and mViewModel.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanPoiUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final TextView ivDetailScheduleSeq;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvDetailSchedulePoiCategory;

  @NonNull
  public final TextView tvDetailSchedulePoiNotice;

  @NonNull
  public final TextView tvDetailSchedulePoiTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @Bindable
  protected RouteItem.UserPoi mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Views arrive already located; _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected TplibItemDetailSchedulePlanPoiUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EndBadgeWrapTextView ebwrv, Guideline glBottom, Guideline glLeft,
      Guideline glRight, Guideline glTop, TextView ivDetailScheduleSeq, ImageView ivMore,
      ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvDetailSchedulePoiCategory,
      TextView tvDetailSchedulePoiNotice, TextView tvDetailSchedulePoiTitle, View vLine,
      View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailSchedulePoiCategory = tvDetailSchedulePoiCategory;
    this.tvDetailSchedulePoiNotice = tvDetailSchedulePoiNotice;
    this.tvDetailSchedulePoiTitle = tvDetailSchedulePoiTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Abstract, so getItem returns only what an implementation writes to mItem.
   */
  public abstract void setItem(@Nullable RouteItem.UserPoi Item);

  public abstract void setViewModel(@Nullable DetailScheduleViewModel ViewModel);

  @Nullable
  public RouteItem.UserPoi getItem() {
    return mItem;
  }

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanPoiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanPoiUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanPoiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that takes an explicit component; the first inflate delegates here with the default
    // one.
    return ViewDataBinding.<TplibItemDetailSchedulePlanPoiUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemDetailSchedulePlanPoiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the new root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<TplibItemDetailSchedulePlanPoiUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_poi_user, null, false, component);
  }

  public static TplibItemDetailSchedulePlanPoiUserBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanPoiUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type, so the view must come from this layout.
    return (TplibItemDetailSchedulePlanPoiUserBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_poi_user);
  }
}
