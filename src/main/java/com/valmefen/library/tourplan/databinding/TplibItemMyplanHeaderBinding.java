/*
 * Declares the single title text view of the plan list header layout, its two bindable variables
 * (a MyPlanType item and a MyPlanListViewModel), and static factories to inflate or bind it. The
 * subclass resolves the view and implements the setters, while the getters here return the last
 * stored value. Factories without a component use DataBindingUtil's default.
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
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanType;

public abstract class TplibItemMyplanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemMyplanHeaderTitle;

  @Bindable
  protected MyPlanType mItem;

  @Bindable
  protected MyPlanListViewModel mViewModel;

  protected TplibItemMyplanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemMyplanHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass found; being final, it cannot point to another view
    // later.
    this.tvItemMyplanHeaderTitle = tvItemMyplanHeaderTitle;
  }

  /**
   * The subclass must store the value and schedule a rebind; nothing here updates the title text.
   */
  public abstract void setItem(@Nullable MyPlanType item);

  @Nullable
  public MyPlanType getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MyPlanListViewModel viewModel);

  @Nullable
  public MyPlanListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemMyplanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return (TplibItemMyplanHeaderBinding)inflateInternal(inflater, R.layout.tplib_item_myplan_header, null, false, component);
  }

  @NonNull
  public static TplibItemMyplanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TplibItemMyplanHeaderBinding)inflateInternal(inflater, R.layout.tplib_item_myplan_header, root, attachToRoot, component);
  }

  public static TplibItemMyplanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemMyplanHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose layout is tplib_item_myplan_header, as the cast assumes.
    return (TplibItemMyplanHeaderBinding)bind(component, view, R.layout.tplib_item_myplan_header);
  }
}
