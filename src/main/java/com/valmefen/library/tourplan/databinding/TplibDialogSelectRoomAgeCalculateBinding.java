/*
 * Declares the binding for tplib_dialog_select_room_age_calculate. It exposes a Button, three
 * ConstraintLayouts, two EditTexts, two Guidelines and five TextViews, plus one variable, a
 * CalculateAgeViewModel. Callers create it through inflate or bind, which look up the layout
 * through ViewDataBinding, and then supply the view model through setCalculateViewModel. The
 * subclass implementation decides how the layout reacts to that model. Every view field is final
 * and assigned once, so a binding always refers to the same views.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel;

/**
 * Binding 클래스
 */
public abstract class TplibDialogSelectRoomAgeCalculateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final ConstraintLayout clBirthDateLayout;

  @NonNull
  public final ConstraintLayout clPopupAgeCalculateLayout;

  @NonNull
  public final ConstraintLayout clStartDateLayout;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etDepartday;

  @NonNull
  public final Guideline glBirthDate;

  @NonNull
  public final Guideline glStartDate;

  @NonNull
  public final TextView tvAgeCalTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCalculateResult;

  @NonNull
  public final TextView tvDapartday;

  @NonNull
  public final TextView tvDepartday;

  /**
   * Holds whatever was last passed to setCalculateViewModel; it is null until then, and
   * getCalculateViewModel returns it unchanged.
   */
  @Bindable
  protected CalculateAgeViewModel mCalculateViewModel;

  /**
   * Receives the views already looked up and only stores them. The argument order must match the
   * subclass call, since several parameters share a type and swapping two TextViews or two
   * EditTexts would pass every type check.
   */
  protected TplibDialogSelectRoomAgeCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCalculate, ConstraintLayout clBirthDateLayout,
      ConstraintLayout clPopupAgeCalculateLayout, ConstraintLayout clStartDateLayout,
      EditText etBirthday, EditText etDepartday, Guideline glBirthDate, Guideline glStartDate,
      TextView tvAgeCalTitle, TextView tvBirthday, TextView tvCalculateResult,
      TextView tvDapartday, TextView tvDepartday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.clBirthDateLayout = clBirthDateLayout;
    this.clPopupAgeCalculateLayout = clPopupAgeCalculateLayout;
    this.clStartDateLayout = clStartDateLayout;
    this.etBirthday = etBirthday;
    this.etDepartday = etDepartday;
    this.glBirthDate = glBirthDate;
    this.glStartDate = glStartDate;
    this.tvAgeCalTitle = tvAgeCalTitle;
    this.tvBirthday = tvBirthday;
    this.tvCalculateResult = tvCalculateResult;
    this.tvDapartday = tvDapartday;
    this.tvDepartday = tvDepartday;
  }

  /**
   * Abstract here; the concrete class is responsible for storing the model and scheduling any view
   * update.
   */
  public abstract void setCalculateViewModel(@Nullable CalculateAgeViewModel calculateViewModel);

  @Nullable
  public CalculateAgeViewModel getCalculateViewModel() {
    return mCalculateViewModel;
  }

  /**
   * Uses the default DataBindingComponent; the overload that takes a component is deprecated.
   */
  @NonNull
  public static TplibDialogSelectRoomAgeCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibDialogSelectRoomAgeCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibDialogSelectRoomAgeCalculateBinding>inflateInternal(inflater, R.layout.tplib_dialog_select_room_age_calculate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself, for example to a dialog.
   */
  @NonNull
  public static TplibDialogSelectRoomAgeCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibDialogSelectRoomAgeCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibDialogSelectRoomAgeCalculateBinding>inflateInternal(inflater, R.layout.tplib_dialog_select_room_age_calculate, null, false, component);
  }

  public static TplibDialogSelectRoomAgeCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of tplib_dialog_select_room_age_calculate.
   */
  @Deprecated
  public static TplibDialogSelectRoomAgeCalculateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibDialogSelectRoomAgeCalculateBinding)bind(component, view, R.layout.tplib_dialog_select_room_age_calculate);
  }
}
