/*
 * Declares the view references and the PreferSettingViewModel variable for the
 * tplib_fragment_prefer_setting layout, plus static methods that inflate the layout or bind an
 * existing view of it. The component-free overloads pass DataBindingUtil's default component on to
 * the Object-typed overloads. Those overloads give the layout id to ViewDataBinding to create the
 * binding. getViewModel only reads the protected field that a subclass's setter writes.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.LineEditText;

public abstract class TplibFragmentPreferSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clExcludeLocationSearch;

  @NonNull
  public final LinearLayout clPreferLocationSearch;

  @NonNull
  public final ConstraintLayout clSelectButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final LineEditText etExcludeLocation;

  @NonNull
  public final LineEditText etPreferLocation;

  @NonNull
  public final ProgressView pbImageLoading;

  @NonNull
  public final RecyclerView rvExcludeSearch;

  @NonNull
  public final RecyclerView rvPrefer;

  @NonNull
  public final RecyclerView rvPreferSearch;

  @NonNull
  public final Button selectButton;

  /**
   * Holds whatever the concrete setViewModel stores; getViewModel returns null before that.
   */
  @Bindable
  protected PreferSettingViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The eleven views
   * are stored in the order received, and none is checked for null here.
   */
  protected TplibFragmentPreferSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clExcludeLocationSearch,
      LinearLayout clPreferLocationSearch, ConstraintLayout clSelectButton, Button clearButton,
      LineEditText etExcludeLocation, LineEditText etPreferLocation, ProgressView pbImageLoading,
      RecyclerView rvExcludeSearch, RecyclerView rvPrefer, RecyclerView rvPreferSearch,
      Button selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExcludeLocationSearch = clExcludeLocationSearch;
    this.clPreferLocationSearch = clPreferLocationSearch;
    this.clSelectButton = clSelectButton;
    this.clearButton = clearButton;
    this.etExcludeLocation = etExcludeLocation;
    this.etPreferLocation = etPreferLocation;
    this.pbImageLoading = pbImageLoading;
    this.rvExcludeSearch = rvExcludeSearch;
    this.rvPrefer = rvPrefer;
    this.rvPreferSearch = rvPreferSearch;
    this.selectButton = selectButton;
  }

  @NonNull
  public static TplibFragmentPreferSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TplibFragmentPreferSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach match the single-argument overload that calls this one.
    return ViewDataBinding.<TplibFragmentPreferSettingBinding>inflateInternal(inflater, R.layout.tplib_fragment_prefer_setting, null, false, component);
  }

  @NonNull
  public static TplibFragmentPreferSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TplibFragmentPreferSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TplibFragmentPreferSettingBinding>inflateInternal(inflater, R.layout.tplib_fragment_prefer_setting, root, attachToRoot, component);
  }

  public static TplibFragmentPreferSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TplibFragmentPreferSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the result is cast to this
    // class.
    return (TplibFragmentPreferSettingBinding)bind(component, view, R.layout.tplib_fragment_prefer_setting);
  }

  @Nullable
  public PreferSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which decides how the model is stored and whether a
   * rebind is requested.
   */
  public abstract void setViewModel(@Nullable PreferSettingViewModel viewModel);
}
