/*
 * Typed access to a flight row: it holds one image view, one text view and four bindable values:
 * airport names, a description, a logo URL string, and a RouteItem.Flight. Each value has an
 * abstract setter for a subclass to implement and a getter that returns the stored field. The
 * static factories inflate R.layout.tplib_item_add_air_plan or attach to an existing root view.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;

/**
 * All four getters return null until the matching setter has stored a value.
 */
public abstract class TplibItemAddAirPlaneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by setAirportsName and read back by getAirportsName. It is null until set.
   */
  @Bindable
  protected String mAirportsName;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mFlightCorpLogoUrl;

  @Bindable
  protected RouteItem.Flight mItem;

  /**
   * The subclass passes in the located image and text views, which are kept as non-null public
   * fields.
   */
  protected TplibItemAddAirPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses decide how a new airports name reaches the views.
   */
  public abstract void setAirportsName(@Nullable String airportsName);

  @Nullable
  public String getAirportsName() {
    return mAirportsName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * The logo is held as a URL string. Nothing in this class loads it into ivThumbnail.
   */
  public abstract void setFlightCorpLogoUrl(@Nullable String flightCorpLogoUrl);

  @Nullable
  public String getFlightCorpLogoUrl() {
    return mFlightCorpLogoUrl;
  }

  public abstract void setItem(@Nullable RouteItem.Flight item);

  @Nullable
  public RouteItem.Flight getItem() {
    return mItem;
  }

  /**
   * Inflates detached with the default binding component.
   */
  @NonNull
  public static TplibItemAddAirPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirPlaneBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_plane, null, false, component);
  }

  /**
   * Pass a parent to resolve the root's layout params. attachToRoot controls whether the row is
   * added to that parent.
   */
  @NonNull
  public static TplibItemAddAirPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemAddAirPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddAirPlaneBinding>inflateInternal(inflater, R.layout.tplib_item_add_air_plane, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the layout named in the overload below for the cast to hold.
   */
  public static TplibItemAddAirPlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddAirPlaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemAddAirPlaneBinding)bind(component, view, R.layout.tplib_item_add_air_plane);
  }
}
