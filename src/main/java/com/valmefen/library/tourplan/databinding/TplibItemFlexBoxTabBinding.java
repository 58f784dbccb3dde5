/*
 * Declares the single TextView handle tvTab for the flex box tab layout, together with static
 * factories that bind an existing view or inflate tplib_item_flex_box_tab. The overloads that take
 * no component pass DataBindingUtil's default component to the deprecated overloads, which cast
 * the base binding result to this type.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemFlexBoxTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * tvTab arrives already located by the subclass, and _localFieldCount is the number of
   * observable fields tracked.
   */
  protected TplibItemFlexBoxTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @Deprecated
  public static TplibItemFlexBoxTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the flex box tab layout.
    return (TplibItemFlexBoxTabBinding)bind(component, view, R.layout.tplib_item_flex_box_tab);
  }

  @Deprecated
  @NonNull
  public static TplibItemFlexBoxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tab is added to root; otherwise root only supplies layout
    // parameters.
    return (TplibItemFlexBoxTabBinding)inflateInternal(inflater, R.layout.tplib_item_flex_box_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemFlexBoxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tab is neither attached nor given layout parameters by a
    // container.
    return (TplibItemFlexBoxTabBinding)inflateInternal(inflater, R.layout.tplib_item_flex_box_tab, null, false, component);
  }

  public static TplibItemFlexBoxTabBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemFlexBoxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemFlexBoxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
