/*
 * Declares the binding type for the tplib_item_place_item layout. It exposes eight views as public
 * final fields and four bindable inputs: a Place item, a nullable Integer position, a list of
 * String ids and a SelectedPlaceListener. The protected constructor receives the views already
 * looked up and stores them once, so callers can reach them directly after inflate or bind. Static
 * factories either inflate the layout, attached to a parent or not, or wrap an existing root, and
 * the overloads without a component supply DataBindingUtil's default component. A concrete
 * subclass implements the four setters.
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

public abstract class TplibItemPlaceItemBinding extends ViewDataBinding {
  /**
   * Marked NonNull and final: each view is set once in the constructor and stays tied to this
   * binding's root.
   */
  @NonNull
  public final android.widget.ImageView ivPlaceThumb;

  @NonNull
  public final android.widget.ImageView ivStar;

  @NonNull
  public final android.widget.LinearLayout llPlaceSelect;

  @NonNull
  public final android.widget.TextView tvPlaceBest;

  @NonNull
  public final android.widget.TextView tvPlaceDesc;

  @NonNull
  public final android.widget.TextView tvPlaceSelect;

  @NonNull
  public final android.widget.TextView tvPlaceTime;

  @NonNull
  public final android.widget.TextView tvPlaceTitle;

  /**
   * Bindable inputs are read back through the getters below. Writes go through the subclass
   * setters so that change notification fires.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.schedule.Place mItem;

  /**
   * Boxed, so null is a valid value distinct from 0.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * getExtraIdList returns this field as stored, so callers see the same list object.
   */
  @Bindable
  protected java.util.List<java.lang.String> mExtraIdList;

  @Bindable
  protected com.valmefen.library.tourplan.ui.common.SelectedPlaceListener mViewModel;

  /**
   * The view arguments must come in the order declared here, and each is assigned to the field of
   * the same name. _localFieldCount tells the base class how many observable fields a subclass
   * tracks.
   */
  protected TplibItemPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlaceThumb, android.widget.ImageView ivStar, android.widget.LinearLayout llPlaceSelect, android.widget.TextView tvPlaceBest, android.widget.TextView tvPlaceDesc, android.widget.TextView tvPlaceSelect, android.widget.TextView tvPlaceTime, android.widget.TextView tvPlaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceThumb = ivPlaceThumb;
    this.ivStar = ivStar;
    this.llPlaceSelect = llPlaceSelect;
    this.tvPlaceBest = tvPlaceBest;
    this.tvPlaceDesc = tvPlaceDesc;
    this.tvPlaceSelect = tvPlaceSelect;
    this.tvPlaceTime = tvPlaceTime;
    this.tvPlaceTitle = tvPlaceTitle;
  }

  public abstract void setItem(@Nullable com.valmefen.library.tourplan.model.schedule.Place Item);

  public abstract void setPosition(@Nullable java.lang.Integer Position);

  public abstract void setExtraIdList(@Nullable java.util.List<java.lang.String> ExtraIdList);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.common.SelectedPlaceListener ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.schedule.Place getItem() {
    return mItem;
  }

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public java.util.List<java.lang.String> getExtraIdList() {
    return mExtraIdList;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.common.SelectedPlaceListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<TplibItemPlaceItemBinding>inflateInternal(inflater, R.layout.tplib_item_place_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<TplibItemPlaceItemBinding>inflateInternal(inflater, R.layout.tplib_item_place_item, null, false, component);
  }

  public static TplibItemPlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of tplib_item_place_item for the cast to hold.
    return (TplibItemPlaceItemBinding)bind(component, view, R.layout.tplib_item_place_item);
  }
}
