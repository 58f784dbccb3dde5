/*
 * Declares the view references and bindable inputs for the day-header row layout
 * tplib_item_edit_schedule_day_header. It also offers static factories that either inflate that
 * layout or bind an existing view of it. The constructor only stores the views a subclass has
 * already mapped. The three setters are left to the subclass, and each getter returns its field as
 * last assigned.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.EditScheduleParentWrapper;
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel;

public abstract class TplibItemEditScheduleDayHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditCollapse;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout itemEditScheduleDayHeader;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final TextView tvEditExpand;

  @NonNull
  public final TextView tvEditScheduleCitiesCollapse;

  @NonNull
  public final TextView tvEditScheduleDateCollapse;

  /**
   * Read back through getCities; whether a change reaches any view depends on the subclass setter.
   */
  @Bindable
  protected String mCities;

  @Bindable
  protected EditScheduleParentWrapper mItem;

  @Bindable
  protected EditScheduleViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected TplibItemEditScheduleDayHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEditCollapse, ConstraintLayout clHeader,
      ConstraintLayout itemEditScheduleDayHeader, ImageView ivExpandCollapse, TextView tvEditExpand,
      TextView tvEditScheduleCitiesCollapse, TextView tvEditScheduleDateCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditCollapse = clEditCollapse;
    this.clHeader = clHeader;
    this.itemEditScheduleDayHeader = itemEditScheduleDayHeader;
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvEditExpand = tvEditExpand;
    this.tvEditScheduleCitiesCollapse = tvEditScheduleCitiesCollapse;
    this.tvEditScheduleDateCollapse = tvEditScheduleDateCollapse;
  }

  public abstract void setCities(@Nullable String citiesParam);

  @Nullable
  public String getCities() {
    return this.mCities;
  }

  public abstract void setItem(@Nullable EditScheduleParentWrapper ItemParam);

  @Nullable
  public EditScheduleParentWrapper getItem() {
    return this.mItem;
  }

  public abstract void setViewModel(@Nullable EditScheduleViewModel ViewModelParam);

  @Nullable
  public EditScheduleViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the new root view is added
   * to root.
   */
  @NonNull
  public static TplibItemEditScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking an explicit component are deprecated; the plain ones forward here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static TplibItemEditScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemEditScheduleDayHeaderBinding>inflateInternal(inflater, R.layout.tplib_item_edit_schedule_day_header, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemEditScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemEditScheduleDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached, and LayoutInflater ignores the layout
    // params declared on the layout's root.
    return ViewDataBinding.<TplibItemEditScheduleDayHeaderBinding>inflateInternal(inflater, R.layout.tplib_item_edit_schedule_day_header, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating one; the view must be the root of
   * tplib_item_edit_schedule_day_header.
   */
  public static TplibItemEditScheduleDayHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemEditScheduleDayHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the layout id given has to map to this binding class.
    return (TplibItemEditScheduleDayHeaderBinding)bind(component, view, R.layout.tplib_item_edit_schedule_day_header);
  }
}
