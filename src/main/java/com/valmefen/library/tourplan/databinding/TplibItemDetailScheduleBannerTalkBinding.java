/*
 * Declares the binding for the talk banner row of the detail schedule. It holds two text views and
 * two bindable variables: a RouteItem.TalkZipsa item and a DetailScheduleViewModel. Callers get an
 * instance from inflate or bind, which pass the R.layout.tplib_item_detail_schedule_banner_talk
 * layout to the data binding library. They then supply values through setItem and setViewModel.
 * TplibItemDetailScheduleBannerTalkBindingImpl implements those setters and turns them into click
 * handling on the button.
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

public abstract class TplibItemDetailScheduleBannerTalkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped layout. The subclass attaches the click
   * listener that reaches the view model to this view.
   */
  @NonNull
  public final TextView tvDetailScheduleBannerTalkButton;

  /**
   * The title is never written by any binding expression, so whatever text the layout gives it
   * stays unchanged.
   */
  @NonNull
  public final TextView tvDetailScheduleBannerTalkTitle;

  /**
   * Backing field for the item variable. Only setItem writes it. getItem and the subclass's click
   * handler read it.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.mioji.RouteItem.TalkZipsa mItem;

  /**
   * Backing field for the view model. A null value makes the subclass ignore clicks.
   */
  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel mViewModel;

  protected TplibItemDetailScheduleBannerTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailScheduleBannerTalkButton, TextView tvDetailScheduleBannerTalkTitle) {
    // _localFieldCount is the number of observable fields the binding watches. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailScheduleBannerTalkButton = tvDetailScheduleBannerTalkButton;
    this.tvDetailScheduleBannerTalkTitle = tvDetailScheduleBannerTalkTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.mioji.RouteItem.TalkZipsa Item);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.mioji.RouteItem.TalkZipsa getItem() {
    return mItem;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. The root supplies layout parameters, and it
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static TplibItemDetailScheduleBannerTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemDetailScheduleBannerTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleBannerTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the banner layout and returns the binding created for it.
    return ViewDataBinding.<TplibItemDetailScheduleBannerTalkBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_banner_talk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailScheduleBannerTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TplibItemDetailScheduleBannerTalkBinding>inflateInternal(inflater, R.layout.tplib_item_detail_schedule_banner_talk, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from tplib_item_detail_schedule_banner_talk.
   */
  public static TplibItemDetailScheduleBannerTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailScheduleBannerTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for the given layout id. The cast holds
    // because that class is this type's subclass.
    return (TplibItemDetailScheduleBannerTalkBinding)bind(component, view, R.layout.tplib_item_detail_schedule_banner_talk);
  }
}
