/*
 * Abstract binding for the preference tab row, made of a LinearLayout and a rounded container. It
 * exposes those views as final fields and keeps sectionItem and viewModel as bindable variables,
 * whose setters the implementing class must supply. The static inflate and bind methods all go to
 * inflateInternal or the base bind with layout tplib_item_prefer_tab, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;
import com.valmefen.library.widget.round.RoundConstraintLayout;

public abstract class TplibItemPreferTabBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RoundConstraintLayout rclTab;

  /**
   * The getters return these fields as stored, so they may be null until a setter runs.
   */
  @Bindable
  protected PreferVersion.SectionItem mSectionItem;

  @Bindable
  protected PreferSettingViewModel mViewModel;

  protected TplibItemPreferTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RoundConstraintLayout rclTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.rclTab = rclTab;
  }

  /**
   * Implementations mark the value dirty and request a rebind, so the tab row is rebuilt later,
   * not during this call.
   */
  public abstract void setSectionItem(@Nullable PreferVersion.SectionItem sectionItem);

  @Nullable
  public PreferVersion.SectionItem getSectionItem() {
    return mSectionItem;
  }

  public abstract void setViewModel(@Nullable PreferSettingViewModel viewModel);

  @Nullable
  public PreferSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemPreferTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPreferTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<TplibItemPreferTabBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemPreferTabBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_tab, root, attachToRoot, component);
  }

  public static TplibItemPreferTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPreferTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from this layout, cast to this type.
    return (TplibItemPreferTabBinding)bind(component, view, R.layout.tplib_item_prefer_tab);
  }
}
