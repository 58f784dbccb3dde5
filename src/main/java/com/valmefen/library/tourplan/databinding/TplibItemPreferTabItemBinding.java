/*
 * Declares the binding for the tplib_item_prefer_tab_item layout: four exposed views plus four
 * values (an option, a last flag, a section and a view model) that a subclass pushes into them.
 * Callers get an instance from inflate or bind, then supply values through the abstract setters.
 * The getters only return what was last set, so each is null until its setter runs. Every inflate
 * and bind path ends in the ViewDataBinding helpers with this layout id, so the layout and this
 * class must stay in step.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

public abstract class TplibItemPreferTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout clPlanHomeOptionShadow;

  @NonNull
  public final TextView itemSelectOptionText;

  @NonNull
  public final LinearLayout itemTab;

  @NonNull
  public final View vDivider;

  @Bindable
  protected PreferVersion.SectionItemOption mItem;

  /**
   * A boxed Boolean, so null is possible; the binding counts null as false when it decides the
   * divider's visibility.
   */
  @Bindable
  protected Boolean mLast;

  @Bindable
  protected PreferVersion.SectionItem mSectionItem;

  @Bindable
  protected PreferSettingViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy and keeps them in
   * the final fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TplibItemPreferTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowConstraintLayout clPlanHomeOptionShadow, TextView itemSelectOptionText,
      LinearLayout itemTab, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlanHomeOptionShadow = clPlanHomeOptionShadow;
    this.itemSelectOptionText = itemSelectOptionText;
    this.itemTab = itemTab;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable PreferVersion.SectionItemOption item);

  @Nullable
  public PreferVersion.SectionItemOption getItem() {
    return mItem;
  }

  public abstract void setLast(@Nullable Boolean last);

  @Nullable
  public Boolean getLast() {
    return mLast;
  }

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
  public static TplibItemPreferTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using DataBindingUtil's default component; attachToRoot
    // has its usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPreferTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemPreferTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemPreferTabItemBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemPreferTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemPreferTabItemBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_tab_item, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * tplib_item_prefer_tab_item.
   */
  public static TplibItemPreferTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPreferTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TplibItemPreferTabItemBinding)bind(component, view, R.layout.tplib_item_prefer_tab_item);
  }
}
