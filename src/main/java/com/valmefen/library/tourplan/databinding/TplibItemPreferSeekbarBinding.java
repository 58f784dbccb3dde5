/*
 * Abstract binding for a layout made of a range seek bar and its min and max labels. It exposes
 * the three views as final fields and keeps sectionItem and viewModel as bindable variables, whose
 * setters the implementing class must supply. The static inflate and bind methods all end at
 * inflateInternal or the base bind for layout tplib_item_prefer_seekbar. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;

public abstract class TplibItemPreferSeekbarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.valmefen.library.widget.seekbar.InterparkRangeSeekbar rangePrefer;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * The getters return these fields directly, so they show whatever the last setter stored,
   * including null.
   */
  @Bindable
  protected PreferVersion.SectionItem mSectionItem;

  @Bindable
  protected PreferSettingViewModel mViewModel;

  protected TplibItemPreferSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.valmefen.library.widget.seekbar.InterparkRangeSeekbar rangePrefer, TextView tvMax,
      TextView tvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangePrefer = rangePrefer;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on a
   * later pass rather than at once.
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
  public static TplibItemPreferSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPreferSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent
    // until the caller adds it to one.
    return ViewDataBinding.<TplibItemPreferSeekbarBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_seekbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemPreferSeekbarBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_seekbar, root, attachToRoot, component);
  }

  public static TplibItemPreferSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPreferSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view from this layout and casts the result to this type.
    return (TplibItemPreferSeekbarBinding)bind(component, view, R.layout.tplib_item_prefer_seekbar);
  }
}
