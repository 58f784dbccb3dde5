/*
 * Exposes the views of the tplib_item_map_detail layout as typed final fields and declares its two
 * bindable inputs: a RouteItem.Map item and an Integer line limit for the name. Callers get an
 * instance through the static inflate or bind factories. These pass the layout id to
 * ViewDataBinding, which creates the concrete binding and fills in the view fields. After that,
 * setItem and setNameMaxLine feed data into the views, and the getters return only the last stored
 * values.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageButton ibScheduleDetailItemLike;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivScheduleDetailItemSeperator;

  @NonNull
  public final ImageView ivScheduleDetailItemThumbnail;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvScheduleDetailItemCategory;

  @NonNull
  public final TextView tvScheduleDetailItemOpeningStatus;

  @NonNull
  public final TextView tvScheduleDetailItemOpeningTime;

  @NonNull
  public final TextView tvScheduleDetailItemSearch;

  /**
   * Holds the last item passed to setItem. It stays null until that call, and the subclass reads
   * it when it rebinds.
   */
  @Bindable
  protected RouteItem.Map mItem;

  /**
   * Holds the line limit handed to the name text view on rebind. A null value is stored as given.
   */
  @Bindable
  protected Integer mNameMaxLine;

  /**
   * Receives views the subclass has already located and stores them in the public fields.
   * _localFieldCount is the number of observed fields, passed unchanged to ViewDataBinding.
   */
  protected TplibItemMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRating, EndBadgeWrapTextView ebwrv, Guideline gl,
      ImageButton ibScheduleDetailItemLike, ImageView ivRating, ImageView ivScheduleDetailItemSeperator,
      ImageView ivScheduleDetailItemThumbnail, TextView tvRating, TextView tvScheduleDetailItemCategory,
      TextView tvScheduleDetailItemOpeningStatus, TextView tvScheduleDetailItemOpeningTime,
      TextView tvScheduleDetailItemSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.ebwrv = ebwrv;
    this.gl = gl;
    this.ibScheduleDetailItemLike = ibScheduleDetailItemLike;
    this.ivRating = ivRating;
    this.ivScheduleDetailItemSeperator = ivScheduleDetailItemSeperator;
    this.ivScheduleDetailItemThumbnail = ivScheduleDetailItemThumbnail;
    this.tvRating = tvRating;
    this.tvScheduleDetailItemCategory = tvScheduleDetailItemCategory;
    this.tvScheduleDetailItemOpeningStatus = tvScheduleDetailItemOpeningStatus;
    this.tvScheduleDetailItemOpeningTime = tvScheduleDetailItemOpeningTime;
    this.tvScheduleDetailItemSearch = tvScheduleDetailItemSearch;
  }

  /**
   * Implementations store the item and schedule a rebind. getItem below returns the stored value;
   * it does not read anything back from the views.
   */
  public abstract void setItem(@Nullable RouteItem.Map item);

  @Nullable
  public RouteItem.Map getItem() {
    return mItem;
  }

  public abstract void setNameMaxLine(@Nullable Integer nameMaxLine);

  @Nullable
  public Integer getNameMaxLine() {
    return mNameMaxLine;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TplibItemMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static TplibItemMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. inflateInternal inflates
   * R.layout.tplib_item_map_detail and returns the binding tied to it.
   */
  @Deprecated
  @NonNull
  public static TplibItemMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemMapDetailBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemMapDetailBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static TplibItemMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view was inflated from tplib_item_map_detail.
   */
  @Deprecated
  public static TplibItemMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemMapDetailBinding)bind(component, view, R.layout.tplib_item_map_detail);
  }
}
