/*
 * Exposes the views of the tplib_view_select_airport_name layout as typed fields and holds three
 * bindable values: a date string and two SearchAirPort objects, one for departure and one for
 * arrival. The setters for these values are left abstract for the implementation subclass. Callers
 * get an instance in one of two ways: the inflate overloads build the layout, and bind wraps a
 * view already built from it. Both paths end in ViewDataBinding with this one layout resource. The
 * overloads without a component argument substitute DataBindingUtil's default component, so a
 * custom component can only be passed through the deprecated variants.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.addschedule.SearchAirPort;

public abstract class TplibViewSelectAirportNameBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clArrivalAirport;

  @NonNull
  public final ConstraintLayout clDepartureAirport;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrivalArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDepartureArrow;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final View vArrivalAirportDimmed;

  @NonNull
  public final View vDepartureAirportDimmed;

  /**
   * Starts null because the constructor leaves it unset; only the subclass's setDate assigns it,
   * and getDate returns it as stored.
   */
  @Bindable
  protected String mDate;

  /**
   * Departure airport; the subclass reads its name-and-code text and not-found flag into
   * tvDeparture and vDepartureAirportDimmed.
   */
  @Bindable
  protected SearchAirPort mFrom;

  /**
   * Arrival airport; the subclass binds it to tvArrival and vArrivalAirportDimmed.
   */
  @Bindable
  protected SearchAirPort mTo;

  /**
   * Receives views the subclass has already pulled from its bindings array and keeps them in final
   * fields. The subclass passes _localFieldCount as 0, which matches its onFieldChange never
   * reacting to observed fields.
   */
  protected TplibViewSelectAirportNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArrivalAirport, ConstraintLayout clDepartureAirport,
      ConstraintLayout clRoot, ImageView ivArrivalArrow, ImageView ivArrow,
      ImageView ivDepartureArrow, TextView tvArrival, TextView tvDate, TextView tvDeparture,
      TextView tvLine, View vArrivalAirportDimmed, View vDepartureAirportDimmed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArrivalAirport = clArrivalAirport;
    this.clDepartureAirport = clDepartureAirport;
    this.clRoot = clRoot;
    this.ivArrivalArrow = ivArrivalArrow;
    this.ivArrow = ivArrow;
    this.ivDepartureArrow = ivDepartureArrow;
    this.tvArrival = tvArrival;
    this.tvDate = tvDate;
    this.tvDeparture = tvDeparture;
    this.tvLine = tvLine;
    this.vArrivalAirportDimmed = vArrivalAirportDimmed;
    this.vDepartureAirportDimmed = vDepartureAirportDimmed;
  }

  /**
   * Abstract so the implementation can mark the value dirty and schedule a rebind as it stores it.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setFrom(@Nullable SearchAirPort from);

  @Nullable
  public SearchAirPort getFrom() {
    return mFrom;
  }

  public abstract void setTo(@Nullable SearchAirPort to);

  @Nullable
  public SearchAirPort getTo() {
    return mTo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view and does
   * not receive it as a child.
   */
  @NonNull
  public static TplibViewSelectAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibViewSelectAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_view_select_airport_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TplibViewSelectAirportNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibViewSelectAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the returned root view has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_view_select_airport_name, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; wraps it with the default component instead of
   * inflating again.
   */
  public static TplibViewSelectAirportNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibViewSelectAirportNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID tells ViewDataBinding which binding class to build for the view, and the cast
    // assumes that class is this one.
    return (TplibViewSelectAirportNameBinding)bind(bindingComponent, view, R.layout.tplib_view_select_airport_name);
  }
}
