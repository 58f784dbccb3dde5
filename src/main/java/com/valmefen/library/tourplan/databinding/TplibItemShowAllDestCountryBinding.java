/*
 * Declares the abstract binding for a country entry in the show-all-destinations list. It exposes
 * the title text, arrow, name container, countries container and a FlowLayout for cities, plus a
 * bindable Country. Static factories inflate or bind the layout. When setItem runs, the concrete
 * subclass fills only the title from the country; the other views are exposed for callers to work
 * with directly.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.Country;
import com.valmefen.library.tourplan.widget.FlowLayout;

public abstract class TplibItemShowAllDestCountryBinding extends ViewDataBinding {
  /**
   * Container around the country's city area; the subclass binds no value to it.
   */
  @NonNull
  public final ConstraintLayout clCountries;

  /**
   * FlowLayout for city entries; this binding puts nothing into it.
   */
  @NonNull
  public final FlowLayout flShowAllDestCountryCities;

  @NonNull
  public final ImageView ivShowAllDestCountryArrow;

  @NonNull
  public final LinearLayout llName;

  /**
   * The subclass's setItem writes this field and marks the title for refresh.
   */
  @Bindable
  protected Country mItem;

  @NonNull
  public final TextView tvShowAllDestCountryTitle;

  /**
   * Views arrive already looked up, in the order the subclass takes them from its bindings array.
   */
  protected TplibItemShowAllDestCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCountries, FlowLayout flShowAllDestCountryCities,
      ImageView ivShowAllDestCountryArrow, LinearLayout llName, TextView tvShowAllDestCountryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountries = clCountries;
    this.flShowAllDestCountryCities = flShowAllDestCountryCities;
    this.ivShowAllDestCountryArrow = ivShowAllDestCountryArrow;
    this.llName = llName;
    this.tvShowAllDestCountryTitle = tvShowAllDestCountryTitle;
  }

  public abstract void setItem(@Nullable Country item);

  @Nullable
  public Country getItem() {
    return mItem;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static TplibItemShowAllDestCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied here.
   */
  @NonNull
  public static TplibItemShowAllDestCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemShowAllDestCountryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the country layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads still route through this method to inflate the country layout.
    return ViewDataBinding.<TplibItemShowAllDestCountryBinding>inflateInternal(inflater, R.layout.tplib_item_show_all_dest_country, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemShowAllDestCountryBinding>inflateInternal(inflater, R.layout.tplib_item_show_all_dest_country, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemShowAllDestCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view to the country layout with the given component and casts the result to this
    // type.
    return (TplibItemShowAllDestCountryBinding)bind(component, view, R.layout.tplib_item_show_all_dest_country);
  }
}
