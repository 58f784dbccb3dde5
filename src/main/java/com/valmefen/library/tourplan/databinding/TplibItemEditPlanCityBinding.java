/*
 * Declares the typed binding for an editable plan city row: it holds twelve views from that
 * layout, among them five ConstraintLayouts, a FlexboxLayout, an ImageView, four text views and a
 * plain View, plus four bindable inputs. Values go in through abstract setters that a subclass
 * implements, and each getter hands back its stored field. The static inflate and bind overloads
 * create or attach an instance for the layout through the data binding library.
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

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.viewmodel.EditCityOfPlanViewModel;

public abstract class TplibItemEditPlanCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clCreatePlanCityInfo;

  @NonNull
  public final ConstraintLayout clCreatePlanDestCity;

  @NonNull
  public final ConstraintLayout clCreatePlanDestItem;

  @NonNull
  public final ConstraintLayout clSelectCreatePlanDestDates;

  @NonNull
  public final FlexboxLayout fblCreatePlanDestCity;

  @NonNull
  public final ImageView ivCreatePlanDestDrag;

  @NonNull
  public final TextView tvCreatePlanDestCity;

  @NonNull
  public final TextView tvCreatePlanDestCountry;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSelectCreatePlanDestDates;

  @NonNull
  public final View vCreatePlanDestDiv;

  /**
   * Null unless assigned; getDisplayName returns this field as is.
   */
  @Bindable
  protected String mDisplayName;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when never set.
   */
  @Bindable
  protected Boolean mIsNew;

  @Bindable
  protected City.ValueInfo mItem;

  @Bindable
  protected EditCityOfPlanViewModel mViewModel;

  /**
   * Each view lands in a public final field, so callers reach it directly without a lookup; the
   * subclass resolves every view before calling this.
   */
  protected TplibItemEditPlanCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCity, ConstraintLayout clCreatePlanCityInfo,
      ConstraintLayout clCreatePlanDestCity, ConstraintLayout clCreatePlanDestItem,
      ConstraintLayout clSelectCreatePlanDestDates, FlexboxLayout fblCreatePlanDestCity,
      ImageView ivCreatePlanDestDrag, TextView tvCreatePlanDestCity, TextView tvCreatePlanDestCountry,
      TextView tvNew, TextView tvSelectCreatePlanDestDates, View vCreatePlanDestDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCity = clCity;
    this.clCreatePlanCityInfo = clCreatePlanCityInfo;
    this.clCreatePlanDestCity = clCreatePlanDestCity;
    this.clCreatePlanDestItem = clCreatePlanDestItem;
    this.clSelectCreatePlanDestDates = clSelectCreatePlanDestDates;
    this.fblCreatePlanDestCity = fblCreatePlanDestCity;
    this.ivCreatePlanDestDrag = ivCreatePlanDestDrag;
    this.tvCreatePlanDestCity = tvCreatePlanDestCity;
    this.tvCreatePlanDestCountry = tvCreatePlanDestCountry;
    this.tvNew = tvNew;
    this.tvSelectCreatePlanDestDates = tvSelectCreatePlanDestDates;
    this.vCreatePlanDestDiv = vCreatePlanDestDiv;
  }

  /**
   * Abstract: the subclass decides how storing the value schedules a rebind.
   */
  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setIsNew(@Nullable Boolean isNew);

  /**
   * Returns null when isNew has not been set, and unboxing that straight into a boolean throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsNew() {
    return mIsNew;
  }

  public abstract void setItem(@Nullable City.ValueInfo item);

  @Nullable
  public City.ValueInfo getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable EditCityOfPlanViewModel viewModel);

  @Nullable
  public EditCityOfPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemEditPlanCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater along with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemEditPlanCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemEditPlanCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach create the row standalone; the caller adds it to a parent.
    return ViewDataBinding.<TplibItemEditPlanCityBinding>inflateInternal(inflater, R.layout.tplib_item_edit_plan_city, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemEditPlanCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemEditPlanCityBinding>inflateInternal(inflater, R.layout.tplib_item_edit_plan_city, root, attachToRoot, component);
  }

  public static TplibItemEditPlanCityBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of the city row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemEditPlanCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for this layout id to the typed binding.
    return (TplibItemEditPlanCityBinding)bind(component, view, R.layout.tplib_item_edit_plan_city);
  }
}
