/*
 * Holds typed references to the views of the tplib_dialog_hotel_price_check layout (four
 * ImageViews inside llLoading, plus tvTitle) and two text variables, fullText and boldText.
 * Callers get an instance through inflate or bind, which pass the layout id to ViewDataBinding and
 * return the concrete TplibDialogHotelPriceCheckBindingImpl. They then call setFullText and
 * setBoldText, and the implementation pushes both values into tvTitle on the next binding pass.
 * The view fields are final and set once in the constructor, so a binding always points at the
 * same views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

/**
 * Binding 클래스
 */
public abstract class TplibDialogHotelPriceCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final ImageView ivLoading2;

  @NonNull
  public final ImageView ivLoading3;

  @NonNull
  public final ImageView ivLoading4;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setFullText in the subclass and null until that call; getFullText reads
   * it back without causing any rebind.
   */
  @Bindable
  protected String mFullText;

  @Bindable
  protected String mBoldText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already looked up, so this constructor only stores them.
   */
  protected TplibDialogHotelPriceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading1, ImageView ivLoading2, ImageView ivLoading3, ImageView ivLoading4,
      LinearLayout llLoading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.ivLoading3 = ivLoading3;
    this.ivLoading4 = ivLoading4;
    this.llLoading = llLoading;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
   * rather than updating tvTitle at once.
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
  public static TplibDialogHotelPriceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibDialogHotelPriceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibDialogHotelPriceCheckBinding>inflateInternal(inflater, R.layout.tplib_dialog_hotel_price_check, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere and the caller must add it, for example as a dialog's content.
   */
  @NonNull
  public static TplibDialogHotelPriceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibDialogHotelPriceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibDialogHotelPriceCheckBinding>inflateInternal(inflater, R.layout.tplib_dialog_hotel_price_check, null, false, component);
  }

  public static TplibDialogHotelPriceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of tplib_dialog_hotel_price_check, so that the binding
   * created for that layout id is this class.
   */
  @Deprecated
  public static TplibDialogHotelPriceCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibDialogHotelPriceCheckBinding)bind(component, view, R.layout.tplib_dialog_hotel_price_check);
  }
}
