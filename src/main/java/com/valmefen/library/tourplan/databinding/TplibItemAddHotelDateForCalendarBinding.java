/*
 * Binds one calendar date cell of the hotel-add screen, layout
 * tplib_item_add_hotel_date_for_calendar. It exposes two Guidelines, the date TextView and four
 * plain Views, plus two bindable variables: an AddHotelViewModel and the cell's HotelDate item.
 * The inflate and bind overloads resolve the default component and this layout resource for
 * ViewDataBinding. Both setters are abstract, so a concrete subclass decides how the view model
 * and item reach the views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;

public abstract class TplibItemAddHotelDateForCalendarBinding extends ViewDataBinding {
  /**
   * Guideline within the cell's layout; it is exposed so code can adjust it.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vRound;

  @NonNull
  public final View vSquare;

  @Bindable
  protected AddHotelViewModel mHotelVM;

  /**
   * The date this cell shows; its type is nested in AddHotelViewModel, so it depends on that
   * class.
   */
  @Bindable
  protected AddHotelViewModel.HotelDate mItem;

  /**
   * A concrete constructor must pass the views in this order: the guidelines, then tvDate, then
   * vLeft, vRight, vRound and vSquare.
   */
  protected TplibItemAddHotelDateForCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glCenter, Guideline glLine, TextView tvDate, View vLeft,
      View vRight, View vRound, View vSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenter = glCenter;
    this.glLine = glLine;
    this.tvDate = tvDate;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vRound = vRound;
    this.vSquare = vSquare;
  }

  @NonNull
  public static TplibItemAddHotelDateForCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddHotelDateForCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemAddHotelDateForCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddHotelDateForCalendarBinding>inflateInternal(inflater, R.layout.tplib_item_add_hotel_date_for_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemAddHotelDateForCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root, for example
    // as a list item.
    return ViewDataBinding.<TplibItemAddHotelDateForCalendarBinding>inflateInternal(inflater, R.layout.tplib_item_add_hotel_date_for_calendar, null, false, component);
  }

  public static TplibItemAddHotelDateForCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddHotelDateForCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout and casts it to this type.
    return (TplibItemAddHotelDateForCalendarBinding)bind(component, view, R.layout.tplib_item_add_hotel_date_for_calendar);
  }

  /**
   * Returns the last value stored in mHotelVM, or null if none was set.
   */
  @Nullable
  public AddHotelViewModel getHotelVM() {
    return mHotelVM;
  }

  /**
   * Returns the stored HotelDate, or null before setItem has been called.
   */
  @Nullable
  public AddHotelViewModel.HotelDate getItem() {
    return mItem;
  }

  /**
   * Implementations receive the shared view model; null is accepted by the annotation.
   */
  public abstract void setHotelVM(@Nullable AddHotelViewModel HotelVM);

  /**
   * Implementations receive the cell's date; a null item is allowed by the annotation.
   */
  public abstract void setItem(@Nullable AddHotelViewModel.HotelDate Item);
}
