/*
 * Abstract view binding for the tplib_item_expected_estimate_tab layout. It exposes a
 * FlexboxLayout and a ConstraintLayout with no bindable variables, so callers fill the tab views
 * themselves. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component overloads, which hand the
 * layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;

/**
 * @Constructor 예상견적 Tab 레이아웃
 */
public abstract class TplibItemExpectedEstimateTabBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flTab;

  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * Stores the two views found in the inflated layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected TplibItemExpectedEstimateTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flTab, ConstraintLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.tabContainer = tabContainer;
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged; only the default component is added
   * here.
   */
  @NonNull
  public static TplibItemExpectedEstimateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the component overload passes null and false as root and
   * attachToRoot.
   */
  @NonNull
  public static TplibItemExpectedEstimateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateTabBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibItemExpectedEstimateTabBinding>inflateInternal(inflater, R.layout.tplib_item_expected_estimate_tab, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating one; the component overload
   * casts the result of ViewDataBinding.bind to this type.
   */
  public static TplibItemExpectedEstimateTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemExpectedEstimateTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibItemExpectedEstimateTabBinding)bind(component, view, R.layout.tplib_item_expected_estimate_tab);
  }
}
