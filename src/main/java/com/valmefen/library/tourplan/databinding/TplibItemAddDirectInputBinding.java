/*
 * Binds the direct-input item layout. It exposes a title TextView and a description TextView, fed
 * by the bindable strings mTitle and mDescription. The inflate and bind overloads resolve the
 * default component and the layout resource and hand them to ViewDataBinding. The setters are left
 * to the concrete class, which marks the matching bit dirty and schedules a rebind, so each
 * TextView is refreshed only when its own string or everything changed.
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

public abstract class TplibItemAddDirectInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddDirectInputDesc;

  @NonNull
  public final TextView tvAddDirectInputTitle;

  @Bindable
  protected String mDescription;

  /**
   * Text for tvAddDirectInputTitle; changes are announced as BR.title.
   */
  @Bindable
  protected String mTitle;

  /**
   * The concrete constructor passes the description view (slot 2) before the title view (slot 1),
   * matching this parameter order.
   */
  protected TplibItemAddDirectInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddDirectInputDesc, TextView tvAddDirectInputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddDirectInputDesc = tvAddDirectInputDesc;
    this.tvAddDirectInputTitle = tvAddDirectInputTitle;
  }

  @NonNull
  public static TplibItemAddDirectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemAddDirectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemAddDirectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddDirectInputBinding>inflateInternal(inflater, R.layout.tplib_item_add_direct_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemAddDirectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated without a parent and the caller must attach it.
    return ViewDataBinding.<TplibItemAddDirectInputBinding>inflateInternal(inflater, R.layout.tplib_item_add_direct_input, null, false, component);
  }

  public static TplibItemAddDirectInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemAddDirectInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout and casts it to this type.
    return (TplibItemAddDirectInputBinding)bind(component, view, R.layout.tplib_item_add_direct_input);
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind so the description
   * view updates.
   */
  public abstract void setDescription(@Nullable String Description);

  /**
   * Same contract as setDescription, applied to the title view.
   */
  public abstract void setTitle(@Nullable String Title);
}
