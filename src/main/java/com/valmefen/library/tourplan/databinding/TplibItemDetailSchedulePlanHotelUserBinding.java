/*
 * Declares the views and bindable variables of the user-hotel schedule row and supplies factory
 * methods that inflate or bind its layout. A concrete subclass receives the views through the
 * constructor and implements the setters for the hotel item and the view model. Callers get an
 * instance from inflate, which creates the layout, or from bind, which attaches to an existing
 * view, and then set the variables.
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

public abstract class TplibItemDetailSchedulePlanHotelUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRating;

  @NonNull
  public final com.valmefen.library.widget.textView.EndBadgeWrapTextView ebwrv;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glBottom;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glRight;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline glTop;

  @NonNull
  public final android.widget.TextView ivDetailScheduleSeq;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivRating;

  @NonNull
  public final com.valmefen.library.widget.shadow.ShadowConstraintLayout scl;

  @NonNull
  public final android.widget.TextView tvDebugPosition;

  @NonNull
  public final android.widget.TextView tvDetailScheduleHotelDesc;

  @NonNull
  public final android.widget.TextView tvDetailScheduleHotelNotice;

  @NonNull
  public final android.widget.TextView tvDetailScheduleHotelTitle;

  @NonNull
  public final android.widget.TextView tvRating;

  @NonNull
  public final android.view.View vLine;

  /**
   * Holds the bound user-hotel item; only a subclass writes it, through its setItem, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel mItem;

  /**
   * Holds the view model; getViewModel returns it, while setting it is left to the subclass.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, and each is stored in the field of the
   * same name; _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected TplibItemDetailSchedulePlanHotelUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRating,
      com.valmefen.library.widget.textView.EndBadgeWrapTextView ebwrv,
      androidx.constraintlayout.widget.Guideline glBottom,
      androidx.constraintlayout.widget.Guideline glLeft,
      androidx.constraintlayout.widget.Guideline glRight,
      androidx.constraintlayout.widget.Guideline glTop, android.widget.TextView ivDetailScheduleSeq,
      android.widget.ImageView ivMore, android.widget.ImageView ivRating,
      com.valmefen.library.widget.shadow.ShadowConstraintLayout scl,
      android.widget.TextView tvDebugPosition, android.widget.TextView tvDetailScheduleHotelDesc,
      android.widget.TextView tvDetailScheduleHotelNotice,
      android.widget.TextView tvDetailScheduleHotelTitle, android.widget.TextView tvRating,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.ivRating = ivRating;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDetailScheduleHotelDesc = tvDetailScheduleHotelDesc;
    this.tvDetailScheduleHotelNotice = tvDetailScheduleHotelNotice;
    this.tvDetailScheduleHotelTitle = tvDetailScheduleHotelTitle;
    this.tvRating = tvRating;
    this.vLine = vLine;
  }

  /**
   * The implementation decides how a new item marks views for rebinding.
   */
  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel Item);

  @Nullable
  public com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemDetailSchedulePlanHotelUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanHotelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanHotelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new view stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_hotel_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanHotelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailSchedulePlanHotelUserBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_hotel_user, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static TplibItemDetailSchedulePlanHotelUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanHotelUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (TplibItemDetailSchedulePlanHotelUserBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_hotel_user);
  }
}
