/*
 * Declares the binding for tplib_dialog_hotel_price_none, which holds a single TextView, tvTitle,
 * and the same fullText and boldText variables as the price check dialog. inflate and bind resolve
 * the layout through ViewDataBinding and return the concrete TplibDialogHotelPriceNoneBindingImpl.
 * Its setters store the strings and schedule a rebind of tvTitle instead of writing to the view
 * directly.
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

public abstract class TplibDialogHotelPriceNoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setFullText is called; the getter returns the stored value without touching the
   * view.
   */
  @Bindable
  protected String mFullText;

  @Bindable
  protected String mBoldText;

  protected TplibDialogHotelPriceNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass defers the view update: it records the value, sets its dirty bit and requests a
   * rebind, so tvTitle changes only on the next binding pass.
   */
  public abstract void setFullText(@Nullable String fullText);

  @Nullable
  public String getFullText() {
    return mFullText;
  }

  public abstract void setBoldText(@Nullable String boldText);

  @Nullable
  public String getBoldText() {
    return mBoldText;
  }

  @NonNull
  public static TplibDialogHotelPriceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibDialogHotelPriceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibDialogHotelPriceNoneBinding>inflateInternal(inflater, R.layout.tplib_dialog_hotel_price_none, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller is in charge of placing the
   * returned root view.
   */
  @NonNull
  public static TplibDialogHotelPriceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibDialogHotelPriceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibDialogHotelPriceNoneBinding>inflateInternal(inflater, R.layout.tplib_dialog_hotel_price_none, null, false, component);
  }

  public static TplibDialogHotelPriceNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of tplib_dialog_hotel_price_none.
   */
  @Deprecated
  public static TplibDialogHotelPriceNoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibDialogHotelPriceNoneBinding)bind(component, view, R.layout.tplib_dialog_hotel_price_none);
  }
}
