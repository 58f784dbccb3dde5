/*
 * Gives typed access to the memo popup views: done, close and edit buttons, the memo container, an
 * EditTextBox, a ProgressView and a header title. It also holds two bindable values, a
 * MemoPopupViewModel and a RouteItem. Static factories inflate tplib_fragment_memo_popup or attach
 * to an existing view, using DataBindingUtil.getDefaultComponent() when no component is passed.
 * Both setters are abstract, so a subclass decides how each value reaches the views.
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
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.MemoPopupViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.EditTextBox;

/**
 * Abstract; instances come only from inflate or bind.
 */
public abstract class TplibFragmentMemoPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMemoPopupDone;

  @NonNull
  public final Button btnMemoPopupHeaderClose;

  @NonNull
  public final TextView btnMemoPopupHeaderEdit;

  @NonNull
  public final ConstraintLayout clMemo;

  @NonNull
  public final EditTextBox etb;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final TextView tvMemoPopupHeaderTitle;

  /**
   * Maps to BR.viewModel; the getter returns null until it is set.
   */
  @Bindable
  protected MemoPopupViewModel mViewModel;

  /**
   * A second bound value, kept separate from the view model, so the two can be set independently
   * and in either order.
   */
  @Bindable
  protected RouteItem mItem;

  /**
   * The seven views are assigned in the order the subclass passes them.
   */
  protected TplibFragmentMemoPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMemoPopupDone, Button btnMemoPopupHeaderClose,
      TextView btnMemoPopupHeaderEdit, ConstraintLayout clMemo, EditTextBox etb,
      ProgressView pbLoading, TextView tvMemoPopupHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemoPopupDone = btnMemoPopupDone;
    this.btnMemoPopupHeaderClose = btnMemoPopupHeaderClose;
    this.btnMemoPopupHeaderEdit = btnMemoPopupHeaderEdit;
    this.clMemo = clMemo;
    this.etb = etb;
    this.pbLoading = pbLoading;
    this.tvMemoPopupHeaderTitle = tvMemoPopupHeaderTitle;
  }

  @Nullable
  public MemoPopupViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RouteItem getItem() {
    return mItem;
  }

  /**
   * An implementation must store the model and request a rebind for views that depend on it to
   * update.
   */
  public abstract void setViewModel(@Nullable MemoPopupViewModel viewModel);

  /**
   * Same contract as setViewModel, for the route item.
   */
  public abstract void setItem(@Nullable RouteItem item);

  @NonNull
  public static TplibFragmentMemoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentMemoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root.
    return ViewDataBinding.<TplibFragmentMemoPopupBinding>inflateInternal(inflater, R.layout.tplib_fragment_memo_popup, null, false, component);
  }

  @NonNull
  public static TplibFragmentMemoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentMemoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibFragmentMemoPopupBinding>inflateInternal(inflater, R.layout.tplib_fragment_memo_popup, root, attachToRoot, component);
  }

  public static TplibFragmentMemoPopupBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TplibFragmentMemoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast restricts the result to tplib_fragment_memo_popup.
    return (TplibFragmentMemoPopupBinding)bind(component, view, R.layout.tplib_fragment_memo_popup);
  }
}
