/*
 * Gives typed access to the views of the eat-stop item layout in a detail schedule plan, plus five
 * bindable variables: a height, an only-one flag, the item, its parent item and a view model.
 * Instances come from the static bind and inflate methods, which all pass the same layout resource
 * to the ViewDataBinding base helpers and cast the result to this type. The setters are abstract,
 * so a concrete subclass decides how each variable reaches the views. The getters here only return
 * whatever the fields currently hold.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding even when the bound variables change.
 */
public abstract class TplibItemDetailSchedulePlanEatBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  @NonNull
  public final FlexboxLayout fblCategoryCoupon;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  /**
   * Despite the prefix, this is typed as a TextView, so it shows text rather than an image.
   */
  @NonNull
  public final TextView ivDetailScheduleSeq;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDetailSchedulePoiCategory;

  @NonNull
  public final TextView tvDetailSchedulePoiOpen;

  @NonNull
  public final TextView tvDetailSchedulePoiOpenLabel;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClickArea1;

  @NonNull
  public final View vClickArea2;

  @NonNull
  public final View vClickArea3;

  @NonNull
  public final View vDetailSchedulePoiCouponDiv;

  @NonNull
  public final View vDummy;

  /**
   * Each bindable field stays null until its value is assigned. Its getter returns it unchanged,
   * so callers of the getters must handle null, including for the Integer and Boolean wrappers.
   */
  @Bindable
  protected Integer mHeight;

  @Bindable
  protected Boolean mIsOnlyOne;

  @Bindable
  protected RouteItem.Eat mItem;

  @Bindable
  protected RouteItem.Eat mParentItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Takes every view reference in a fixed order, which must match the field assignments below so
   * that each field gets the right view.
   */
  protected TplibItemDetailSchedulePlanEatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierContentBottom, ConstraintLayout clRating,
      EndBadgeWrapTextView ebwrv, FlexboxLayout fblCategoryCoupon, Guideline glBottom,
      Guideline glLeft, Guideline glRight, Guideline glTop, TextView ivDetailScheduleSeq,
      ImageView ivMore, ImageView ivRating, ImageView ivThumb, ShadowConstraintLayout scl,
      TextView tvDetailSchedulePoiCategory, TextView tvDetailSchedulePoiOpen,
      TextView tvDetailSchedulePoiOpenLabel, TextView tvNotice, TextView tvRating, TextView tvSelect,
      TextView tvTitle, View vClickArea1, View vClickArea2, View vClickArea3,
      View vDetailSchedulePoiCouponDiv, View vDummy) {
    // The root view and local field count go to the base class first, and then each view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierContentBottom = barrierContentBottom;
    this.clRating = clRating;
    this.ebwrv = ebwrv;
    this.fblCategoryCoupon = fblCategoryCoupon;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivMore = ivMore;
    this.ivRating = ivRating;
    this.ivThumb = ivThumb;
    this.scl = scl;
    this.tvDetailSchedulePoiCategory = tvDetailSchedulePoiCategory;
    this.tvDetailSchedulePoiOpen = tvDetailSchedulePoiOpen;
    this.tvDetailSchedulePoiOpenLabel = tvDetailSchedulePoiOpenLabel;
    this.tvNotice = tvNotice;
    this.tvRating = tvRating;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.vClickArea1 = vClickArea1;
    this.vClickArea2 = vClickArea2;
    this.vClickArea3 = vClickArea3;
    this.vDetailSchedulePoiCouponDiv = vDetailSchedulePoiCouponDiv;
    this.vDummy = vDummy;
  }

  public static TplibItemDetailSchedulePlanEatBinding bind(@NonNull View view) {
    // Falls back to the default binding component and delegates to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailSchedulePlanEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component through to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  @Nullable
  public Boolean getIsOnlyOne() {
    return mIsOnlyOne;
  }

  @Nullable
  public RouteItem.Eat getItem() {
    return mItem;
  }

  @Nullable
  public RouteItem.Eat getParentItem() {
    return mParentItem;
  }

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No view update happens in this class. The subclass implementation decides how the height
   * affects the layout.
   */
  public abstract void setHeight(@Nullable Integer height);

  public abstract void setIsOnlyOne(@Nullable Boolean isOnlyOne);

  /**
   * Item and parent item are both RouteItem.Eat values and are set independently, so either may be
   * null while the other is set.
   */
  public abstract void setItem(@Nullable RouteItem.Eat item);

  public abstract void setParentItem(@Nullable RouteItem.Eat parentItem);

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);

  @Deprecated
  public static TplibItemDetailSchedulePlanEatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to the eat item layout, and the base result is cast to this
    // binding type.
    return (TplibItemDetailSchedulePlanEatBinding) bind(component, view, R.layout.tplib_item_detail_schedule_plan_eat);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is inflated but not added to root. Root may also be
    // null.
    return (TplibItemDetailSchedulePlanEatBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_eat, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemDetailSchedulePlanEatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view has no parent to size its layout params against
    // and is not attached anywhere.
    return (TplibItemDetailSchedulePlanEatBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_eat, null, false, component);
  }
}
