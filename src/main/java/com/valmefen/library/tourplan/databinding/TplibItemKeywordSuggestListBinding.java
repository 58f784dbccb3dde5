/*
 * Base type for a list row that shows a keyword suggestion's title and description in two
 * TextViews. Its bindable variables are a SearchKeywordModel and a SearchKeywordViewModel. Callers
 * get an instance by inflating the row layout or by binding a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the row's layout id and a component
 * that defaults to DataBindingUtil's default. The setters are abstract so the concrete subclass
 * decides how a new value schedules the view update, while the getters only return the stored
 * fields.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibItemKeywordSuggestListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvItemKeywordSuggestTitle;

  @NonNull
  public final android.widget.TextView tvItemKeywordSuggestDesc;

  /**
   * Held here so getModel can return it. The subclass setter writes it before it schedules a
   * rebind.
   */
  @Bindable
  protected com.valmefen.library.tourplan.model.search.SearchKeywordModel mModel;

  @Bindable
  protected com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel mViewModel;

  /**
   * The subclass passes in both TextViews after it maps the layout. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected TplibItemKeywordSuggestListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvItemKeywordSuggestTitle, android.widget.TextView tvItemKeywordSuggestDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemKeywordSuggestTitle = tvItemKeywordSuggestTitle;
    this.tvItemKeywordSuggestDesc = tvItemKeywordSuggestDesc;
  }

  public abstract void setModel(@Nullable com.valmefen.library.tourplan.model.search.SearchKeywordModel Model);

  public abstract void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel ViewModel);

  @Nullable
  public com.valmefen.library.tourplan.model.search.SearchKeywordModel getModel() {
    return mModel;
  }

  @Nullable
  public com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemKeywordSuggestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemKeywordSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemKeywordSuggestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is always built from tplib_item_keyword_suggest_list, and the result is typed to
    // this binding.
    return ViewDataBinding.<TplibItemKeywordSuggestListBinding>inflateInternal(inflater, R.layout.tplib_item_keyword_suggest_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemKeywordSuggestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<TplibItemKeywordSuggestListBinding>inflateInternal(inflater, R.layout.tplib_item_keyword_suggest_list, null, false, component);
  }

  public static TplibItemKeywordSuggestListBinding bind(@NonNull View view) {
    // The view must come from the keyword suggestion row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemKeywordSuggestListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against the row's layout id and casts it to
    // this type.
    return (TplibItemKeywordSuggestListBinding)bind(component, view, R.layout.tplib_item_keyword_suggest_list);
  }
}
