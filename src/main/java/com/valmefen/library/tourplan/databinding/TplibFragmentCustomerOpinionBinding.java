/*
 * Declares the typed binding for the tplib_fragment_customer_opinion layout. It holds six fixed
 * view references and one bindable variable, viewModel, a CustomerOpinionViewModel. Its setter is
 * abstract, so a concrete subclass decides how a new value reaches the views. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and falls
 * back to DataBindingUtil's default component when none is passed.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.CustomerOpinionViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.EditTextBox;

public abstract class TplibFragmentCustomerOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMemoPopupDone;

  @NonNull
  public final Button btnMemoPopupHeaderClose;

  @NonNull
  public final ConstraintLayout clMemo;

  @NonNull
  public final EditTextBox etb;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final TextView tvMemoPopupHeaderTitle;

  /**
   * getViewModel returns this field, which stays null until setViewModel assigns it.
   */
  @Bindable
  protected CustomerOpinionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already looked up, and these fields are never reassigned.
   */
  protected TplibFragmentCustomerOpinionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMemoPopupDone, Button btnMemoPopupHeaderClose,
      ConstraintLayout clMemo, EditTextBox etb, ProgressView pbLoading,
      TextView tvMemoPopupHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemoPopupDone = btnMemoPopupDone;
    this.btnMemoPopupHeaderClose = btnMemoPopupHeaderClose;
    this.clMemo = clMemo;
    this.etb = etb;
    this.pbLoading = pbLoading;
    this.tvMemoPopupHeaderTitle = tvMemoPopupHeaderTitle;
  }

  @Nullable
  public CustomerOpinionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CustomerOpinionViewModel viewModel);

  @NonNull
  public static TplibFragmentCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the top view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TplibFragmentCustomerOpinionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here, which ties this type to its one layout resource.
    return ViewDataBinding.<TplibFragmentCustomerOpinionBinding>inflateInternal(inflater, R.layout.tplib_fragment_customer_opinion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibFragmentCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentCustomerOpinionBinding>inflateInternal(inflater, R.layout.tplib_fragment_customer_opinion, null, false, component);
  }

  @Deprecated
  public static TplibFragmentCustomerOpinionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general type for this layout id, which the cast narrows to this
    // class.
    return (TplibFragmentCustomerOpinionBinding)bind(component, view, R.layout.tplib_fragment_customer_opinion);
  }
}
