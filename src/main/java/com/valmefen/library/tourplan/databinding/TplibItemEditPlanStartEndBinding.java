/*
 * Declares the typed binding for a layout with a single EndDrawableWrapTextView, plus three
 * bindable inputs: hasCity, an EditCityStartEnd item and the view model. A subclass stores values
 * through the abstract setters, each getter returns its stored field, and the static inflate and
 * bind overloads create or attach an instance through the data binding library.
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
import com.valmefen.library.tourplan.ui.adapter.plan.EditCityStartEnd;
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel;
import com.valmefen.library.widget.textView.EndDrawableWrapTextView;

public abstract class TplibItemEditPlanStartEndBinding extends ViewDataBinding {
  @NonNull
  public final EndDrawableWrapTextView tvPlanStartEnd;

  /**
   * Boxed, so null is possible alongside true and false; check for null before unboxing.
   */
  @Bindable
  protected Boolean mHasCity;

  @Bindable
  protected EditCityStartEnd mItem;

  @Bindable
  protected EditCityOfPlanViewModel mViewModel;

  /**
   * The only view is tvPlanStartEnd, which the subclass finds and passes in.
   */
  protected TplibItemEditPlanStartEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EndDrawableWrapTextView tvPlanStartEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlanStartEnd = tvPlanStartEnd;
  }

  public abstract void setHasCity(@Nullable Boolean hasCity);

  @Nullable
  public Boolean getHasCity() {
    return mHasCity;
  }

  public abstract void setItem(@Nullable EditCityStartEnd item);

  @Nullable
  public EditCityStartEnd getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable EditCityOfPlanViewModel viewModel);

  @Nullable
  public EditCityOfPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemEditPlanStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater along with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemEditPlanStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemEditPlanStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach, so the caller places the view itself.
    return ViewDataBinding.<TplibItemEditPlanStartEndBinding>inflateInternal(inflater, R.layout.tplib_item_edit_plan_start_end, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemEditPlanStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemEditPlanStartEndBinding>inflateInternal(inflater, R.layout.tplib_item_edit_plan_start_end, root, attachToRoot, component);
  }

  public static TplibItemEditPlanStartEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemEditPlanStartEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for this layout id; the view should be the root of that layout.
    return (TplibItemEditPlanStartEndBinding)bind(component, view, R.layout.tplib_item_edit_plan_start_end);
  }
}
