/*
 * Declares the binding for the tplib_item_rect_radio layout, which exposes four views and binds no
 * variables. Instances come from the inflate or bind factories. Each factory ends in the
 * ViewDataBinding helpers with that layout id, and the subclass supplies the views it found in the
 * inflated hierarchy.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

public abstract class TplibItemRectRadioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRectRadio;

  @NonNull
  public final ShadowConstraintLayout sclRectRadio;

  @NonNull
  public final TextView tvRectRadio;

  @NonNull
  public final TextView tvRectRadioDummy;

  /**
   * Views arrive already cast by the subclass in the order clRectRadio, sclRectRadio, tvRectRadio,
   * tvRectRadioDummy; the two TextView arguments share a type, so swapping them would pass
   * unnoticed and mismatch fields and views.
   */
  protected TplibItemRectRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRectRadio, ShadowConstraintLayout sclRectRadio, TextView tvRectRadio,
      TextView tvRectRadioDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRectRadio = clRectRadio;
    this.sclRectRadio = sclRectRadio;
    this.tvRectRadio = tvRectRadio;
    this.tvRectRadioDummy = tvRectRadioDummy;
  }

  @NonNull
  public static TplibItemRectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves with the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemRectRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemRectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemRectRadioBinding>inflateInternal(inflater, R.layout.tplib_item_rect_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemRectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemRectRadioBinding>inflateInternal(inflater, R.layout.tplib_item_rect_radio, null, false, component);
  }

  public static TplibItemRectRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemRectRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from tplib_item_rect_radio.
    return (TplibItemRectRadioBinding)bind(component, view, R.layout.tplib_item_rect_radio);
  }
}
