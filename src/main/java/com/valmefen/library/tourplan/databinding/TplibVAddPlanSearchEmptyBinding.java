/*
 * Declares the data-binding surface for the empty-search-result layout: two public TextView
 * references and five bindable variables (an Integer button label, an Integer description, a
 * result-empty flag, a keyword and a view model). Getters return the stored fields. Every setter
 * is abstract, so a subclass decides how a change is recorded and pushed to the views. The static
 * factories inflate the layout tplib_v_add_plan_search_empty or bind an existing view of it, and
 * return the binding typed as this class.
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
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel;

public abstract class TplibVAddPlanSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddActivityNoResultBtn;

  @NonNull
  public final TextView tvAddActivityNoResultDesc;

  @Bindable
  protected Integer mButtonLabel;

  @Bindable
  protected Integer mDescription;

  @Bindable
  protected Boolean mIsResultEmpty;

  @Bindable
  protected String mKeyword;

  @Bindable
  protected BaseAddViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two TextViews
   * arrive already located, so they can be final public fields.
   */
  protected TplibVAddPlanSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddActivityNoResultBtn, TextView tvAddActivityNoResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddActivityNoResultBtn = tvAddActivityNoResultBtn;
    this.tvAddActivityNoResultDesc = tvAddActivityNoResultDesc;
  }

  @Nullable
  public Integer getButtonLabel() {
    return mButtonLabel;
  }

  @Nullable
  public Integer getDescription() {
    return mDescription;
  }

  @Nullable
  public Boolean getIsResultEmpty() {
    return mIsResultEmpty;
  }

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @Nullable
  public BaseAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so a change
   * reaches the views on the next binding pass rather than at once.
   */
  public abstract void setButtonLabel(@Nullable Integer buttonLabel);

  public abstract void setDescription(@Nullable Integer description);

  public abstract void setIsResultEmpty(@Nullable Boolean isResultEmpty);

  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setViewModel(@Nullable BaseAddViewModel viewModel);

  @NonNull
  public static TplibVAddPlanSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibVAddPlanSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; attachToRoot has
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<TplibVAddPlanSearchEmptyBinding>inflateInternal(inflater, R.layout.tplib_v_add_plan_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static TplibVAddPlanSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibVAddPlanSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout_ params of any later parent are not
    // applied to the root.
    return ViewDataBinding.<TplibVAddPlanSearchEmptyBinding>inflateInternal(inflater, R.layout.tplib_v_add_plan_search_empty, null, false, component);
  }

  public static TplibVAddPlanSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibVAddPlanSearchEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout id and casts it to this
    // type.
    return (TplibVAddPlanSearchEmptyBinding)bind(component, view, R.layout.tplib_v_add_plan_search_empty);
  }
}
