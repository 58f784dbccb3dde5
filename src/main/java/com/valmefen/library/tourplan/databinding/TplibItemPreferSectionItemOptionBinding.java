/*
 * Declares the typed view holder for the tplib_item_prefer_section_item_option layout and exposes
 * the option's ConstraintLayout container and its text view. It holds five bindable variables: the
 * section item, one of its options, a shadow flag, a string value and the settings view model.
 * Their setters are left to a subclass, and their getters return the stored fields. Static inflate
 * and bind factories go through ViewDataBinding with this layout id and fill in DataBindingUtil's
 * default component when the caller gives none.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;

public abstract class TplibItemPreferSectionItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSelectOptionLayout;

  @NonNull
  public final TextView itemSelectOptionText;

  /**
   * The bindable fields are protected so an implementing subclass can write them in its setters,
   * and each one may be null.
   */
  @Bindable
  protected PreferVersion.SectionItem mItem;

  @Bindable
  protected PreferVersion.SectionItemOption mOption;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShadowShow;

  @Bindable
  protected String mValue;

  @Bindable
  protected PreferSettingViewModel mViewModel;

  /**
   * Stores the two views after the base constructor runs. _localFieldCount is passed through
   * unchanged.
   */
  protected TplibItemPreferSectionItemOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemSelectOptionLayout, TextView itemSelectOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectOptionLayout = itemSelectOptionLayout;
    this.itemSelectOptionText = itemSelectOptionText;
  }

  /**
   * Abstract, so the stored field changes only through a subclass implementation of this setter.
   */
  public abstract void setItem(@Nullable PreferVersion.SectionItem item);

  @Nullable
  public PreferVersion.SectionItem getItem() {
    return mItem;
  }

  public abstract void setOption(@Nullable PreferVersion.SectionItemOption option);

  @Nullable
  public PreferVersion.SectionItemOption getOption() {
    return mOption;
  }

  public abstract void setShadowShow(@Nullable Boolean shadowShow);

  @Nullable
  public Boolean getShadowShow() {
    return mShadowShow;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setViewModel(@Nullable PreferSettingViewModel viewModel);

  @Nullable
  public PreferSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemPreferSectionItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPreferSectionItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferSectionItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<TplibItemPreferSectionItemOptionBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_section_item_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferSectionItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemPreferSectionItemOptionBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_section_item_option, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemPreferSectionItemOptionBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPreferSectionItemOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id, so the view passed in should come from that
    // layout.
    return (TplibItemPreferSectionItemOptionBinding)bind(component, view, R.layout.tplib_item_prefer_section_item_option);
  }
}
