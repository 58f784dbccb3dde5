/*
 * Base type for a map detail day title. Its bindable variables are a nullable Boolean selection
 * flag and a day label. The getters return the stored fields, and the abstract setters are left to
 * the subclass so that a new value schedules a view update. The static inflate and bind methods
 * produce an instance from the tplib_item_map_detail_title layout with DataBindingUtil's default
 * component unless one is given.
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

public abstract class TplibItemMapDetailTitleBinding extends ViewDataBinding {
  /**
   * The flag is boxed, so it can be null. The subclass reads it through safeUnbox, which turns
   * null into false.
   */
  @Bindable
  protected java.lang.Boolean mIsSelected;

  @Bindable
  protected java.lang.String mDay;

  /**
   * No view fields are declared, so the root is the only view the binding touches.
   */
  protected TplibItemMapDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable java.lang.Boolean IsSelected);

  public abstract void setDay(@Nullable java.lang.String Day);

  @Nullable
  public java.lang.Boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public java.lang.String getDay() {
    return mDay;
  }

  @NonNull
  public static TplibItemMapDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the title is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemMapDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemMapDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemMapDetailTitleBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemMapDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the title detached and without parent layout parameters.
    return ViewDataBinding.<TplibItemMapDetailTitleBinding>inflateInternal(inflater, R.layout.tplib_item_map_detail_title, null, false, component);
  }

  public static TplibItemMapDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemMapDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the title layout, and casts the found binding to this type.
    return (TplibItemMapDetailTitleBinding)bind(component, view, R.layout.tplib_item_map_detail_title);
  }
}
