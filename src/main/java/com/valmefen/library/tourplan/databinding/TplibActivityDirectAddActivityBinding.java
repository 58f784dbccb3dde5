/*
 * Declares the binding surface for the direct-add activity layout: one final reference per view
 * the screen uses, the nested binding of the included search section, and two bindable variables,
 * a DirectAddActivityViewModel and a SearchKeywordViewModel. Callers get an instance from the
 * static inflate or bind methods, which resolve the layout resource
 * tplib_activity_direct_add_activity through ViewDataBinding. The concrete subclass finds the
 * views, passes them to the constructor and implements the two setters. Each getter returns
 * whatever the subclass setter last stored, or null before the first call.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.picker.DatePicker;
import com.valmefen.library.widget.textView.EditTextBox;
import com.valmefen.library.widget.textView.LineEditText;

public abstract class TplibActivityDirectAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFActivityAdd;

  @NonNull
  public final TextView btnFActivityBack;

  @NonNull
  public final ConstraintLayout clActivityAddress;

  @NonNull
  public final ConstraintLayout clActivityCategory;

  @NonNull
  public final ConstraintLayout clActivityDate;

  @NonNull
  public final ConstraintLayout clActivityMemo;

  @NonNull
  public final ConstraintLayout clActivityName;

  @NonNull
  public final ConstraintLayout clActivityPrice;

  @NonNull
  public final ConstraintLayout clCityName;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LineEditText etActivityPrice;

  @NonNull
  public final LineEditText etAddAddress;

  @NonNull
  public final LineEditText etFSelectDate;

  @NonNull
  public final EditTextBox etMemo;

  @NonNull
  public final FlexboxLayout fblActivityCity;

  @NonNull
  public final FlexboxLayout fblTourActivity2;

  @NonNull
  public final HorizontalScrollView hsvActivityCategory;

  /**
   * This is a nested binding for an included section, not a plain view. It has its own variables
   * and its own pending work, and the subclass drives it alongside this binding.
   */
  @NonNull
  public final TplibSectionSearchNameOrAddressBinding inclSearchAddress;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTourActivity;

  @NonNull
  public final LineEditText lsbActivityName;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvActivityAddressTitle;

  @NonNull
  public final TextView tvActivityCategoryTitle;

  @NonNull
  public final TextView tvActivityDateTitle;

  @NonNull
  public final TextView tvActivityMemoTitle;

  @NonNull
  public final TextView tvActivityNameTitle;

  @NonNull
  public final TextView tvActivityPriceTitle;

  @NonNull
  public final TextView tvCityNames;

  /**
   * The subclass setViewModel writes this field and also sets a dirty bit and schedules a rebind.
   * Writing the field directly sets no bit, so the views are not refreshed from it.
   */
  @Bindable
  protected DirectAddActivityViewModel mViewModel;

  /**
   * The subclass hands this to the included search section, and the address field's input callback
   * sends typed text to it.
   */
  @Bindable
  protected SearchKeywordViewModel mVmSearch;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass can register,
   * each in its own slot. Every view argument arrives already located and cast, and it is stored
   * unchanged in its final field.
   */
  protected TplibActivityDirectAddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFActivityAdd, TextView btnFActivityBack,
      ConstraintLayout clActivityAddress, ConstraintLayout clActivityCategory,
      ConstraintLayout clActivityDate, ConstraintLayout clActivityMemo,
      ConstraintLayout clActivityName, ConstraintLayout clActivityPrice,
      ConstraintLayout clCityName, DatePicker datePicker, LineEditText etActivityPrice,
      LineEditText etAddAddress, LineEditText etFSelectDate, EditTextBox etMemo,
      FlexboxLayout fblActivityCity, FlexboxLayout fblTourActivity2,
      HorizontalScrollView hsvActivityCategory,
      TplibSectionSearchNameOrAddressBinding inclSearchAddress, LinearLayout llButton,
      LinearLayout llTourActivity, LineEditText lsbActivityName, ConstraintLayout parentView,
      ProgressView pbLoading, ScrollView scrollView, TextView tvActivityAddressTitle,
      TextView tvActivityCategoryTitle, TextView tvActivityDateTitle, TextView tvActivityMemoTitle,
      TextView tvActivityNameTitle, TextView tvActivityPriceTitle, TextView tvCityNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFActivityAdd = btnFActivityAdd;
    this.btnFActivityBack = btnFActivityBack;
    this.clActivityAddress = clActivityAddress;
    this.clActivityCategory = clActivityCategory;
    this.clActivityDate = clActivityDate;
    this.clActivityMemo = clActivityMemo;
    this.clActivityName = clActivityName;
    this.clActivityPrice = clActivityPrice;
    this.clCityName = clCityName;
    this.datePicker = datePicker;
    this.etActivityPrice = etActivityPrice;
    this.etAddAddress = etAddAddress;
    this.etFSelectDate = etFSelectDate;
    this.etMemo = etMemo;
    this.fblActivityCity = fblActivityCity;
    this.fblTourActivity2 = fblTourActivity2;
    this.hsvActivityCategory = hsvActivityCategory;
    this.inclSearchAddress = inclSearchAddress;
    this.llButton = llButton;
    this.llTourActivity = llTourActivity;
    this.lsbActivityName = lsbActivityName;
    this.parentView = parentView;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tvActivityAddressTitle = tvActivityAddressTitle;
    this.tvActivityCategoryTitle = tvActivityCategoryTitle;
    this.tvActivityDateTitle = tvActivityDateTitle;
    this.tvActivityMemoTitle = tvActivityMemoTitle;
    this.tvActivityNameTitle = tvActivityNameTitle;
    this.tvActivityPriceTitle = tvActivityPriceTitle;
    this.tvCityNames = tvCityNames;
  }

  /**
   * This is null until a view model has been set, and again after setViewModel(null).
   */
  @Nullable
  public DirectAddActivityViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SearchKeywordViewModel getVmSearch() {
    return mVmSearch;
  }

  /**
   * Both setters accept null. Implementations store the value, mark the binding dirty and request
   * a rebind.
   */
  public abstract void setViewModel(@Nullable DirectAddActivityViewModel viewModel);

  public abstract void setVmSearch(@Nullable SearchKeywordViewModel vmSearch);

  /**
   * This overload uses the default binding component. Under LayoutInflater's contract, when
   * attachToRoot is false the root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static TplibActivityDirectAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent, so the root view gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static TplibActivityDirectAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Callers can pass their own binding component here. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static TplibActivityDirectAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibActivityDirectAddActivityBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibActivityDirectAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibActivityDirectAddActivityBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_activity, null, false, component);
  }

  /**
   * The view must already have been inflated from tplib_activity_direct_add_activity. The
   * inherited bind resolves the binding for that layout id, and the result is cast to this type.
   */
  public static TplibActivityDirectAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibActivityDirectAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibActivityDirectAddActivityBinding)bind(component, view, R.layout.tplib_activity_direct_add_activity);
  }
}
