/*
 * Binds the add-hotel screen layout to code. It holds final references to the layout's views, one
 * nested binding for the included search section, and two bindable view-model slots. Instances
 * come from the static inflate or bind factories, all of which resolve to
 * R.layout.tplib_activity_direct_add_hotel. The concrete subclass fills the view fields through
 * the protected constructor and implements both setters. A caller inflates or binds, then calls
 * setViewModel and setVmSearch so the layout's expressions and click handlers have objects to read
 * from and call.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.picker.DatePicker;
import com.valmefen.library.widget.textView.EditTextBox;
import com.valmefen.library.widget.textView.LineEditText;

public abstract class TplibActivityDirectAddHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFTrafficAdd;

  @NonNull
  public final TextView btnFTrafficBack;

  @NonNull
  public final ConstraintLayout clActivityAddress;

  @NonNull
  public final DatePicker endDatePicker;

  @NonNull
  public final LineEditText etAddAddress;

  @NonNull
  public final LineEditText etFSelectDateEnd;

  @NonNull
  public final LineEditText etFSelectDateStart;

  @NonNull
  public final LineEditText etHotelPrice;

  @NonNull
  public final EditTextBox etMemo;

  @NonNull
  public final FlexboxLayout fblHotelCity;

  /**
   * This is a nested binding for an included section, not a plain view; the subclass forwards the
   * same SearchKeywordViewModel to it, so both layouts share one search model.
   */
  @NonNull
  public final TplibSectionSearchNameOrAddressBinding inclSearchAddress;

  @NonNull
  public final LineEditText letHotelName;

  @NonNull
  public final LineEditText letRoomName;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DatePicker startDatePicker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHotelAddressTitle;

  @NonNull
  public final TextView tvHotelMemoTitle;

  @NonNull
  public final TextView tvHotelNameTitle;

  @NonNull
  public final TextView tvHotelPriceTitle;

  @NonNull
  public final TextView tvRoomNameTitle;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null and every use in the
   * subclass checks for null first.
   */
  @Bindable
  protected DirectAddHotelViewModel mViewModel;

  @Bindable
  protected SearchKeywordViewModel mVmSearch;

  /**
   * _localFieldCount is the number of observable slots the subclass watches (it passes 3). The
   * view arguments must come in exactly this order, because the subclass casts entries of its
   * mapped view array positionally into these parameters.
   */
  protected TplibActivityDirectAddHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFTrafficAdd, TextView btnFTrafficBack, ConstraintLayout clActivityAddress,
      DatePicker endDatePicker, LineEditText etAddAddress, LineEditText etFSelectDateEnd,
      LineEditText etFSelectDateStart, LineEditText etHotelPrice, EditTextBox etMemo,
      FlexboxLayout fblHotelCity, TplibSectionSearchNameOrAddressBinding inclSearchAddress,
      LineEditText letHotelName, LineEditText letRoomName, LinearLayout llButton,
      ConstraintLayout parentView, ProgressView pbLoading, ScrollView scrollView,
      DatePicker startDatePicker, TextView tvDate, TextView tvHotelAddressTitle,
      TextView tvHotelMemoTitle, TextView tvHotelNameTitle, TextView tvHotelPriceTitle,
      TextView tvRoomNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFTrafficAdd = btnFTrafficAdd;
    this.btnFTrafficBack = btnFTrafficBack;
    this.clActivityAddress = clActivityAddress;
    this.endDatePicker = endDatePicker;
    this.etAddAddress = etAddAddress;
    this.etFSelectDateEnd = etFSelectDateEnd;
    this.etFSelectDateStart = etFSelectDateStart;
    this.etHotelPrice = etHotelPrice;
    this.etMemo = etMemo;
    this.fblHotelCity = fblHotelCity;
    this.inclSearchAddress = inclSearchAddress;
    this.letHotelName = letHotelName;
    this.letRoomName = letRoomName;
    this.llButton = llButton;
    this.parentView = parentView;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.startDatePicker = startDatePicker;
    this.tvDate = tvDate;
    this.tvHotelAddressTitle = tvHotelAddressTitle;
    this.tvHotelMemoTitle = tvHotelMemoTitle;
    this.tvHotelNameTitle = tvHotelNameTitle;
    this.tvHotelPriceTitle = tvHotelPriceTitle;
    this.tvRoomNameTitle = tvRoomNameTitle;
  }

  @Nullable
  public DirectAddHotelViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SearchKeywordViewModel getVmSearch() {
    return mVmSearch;
  }

  /**
   * The subclass stores the model, marks its dependent bindings dirty and requests a rebind, so
   * views update on the next frame rather than during this call.
   */
  public abstract void setViewModel(@Nullable DirectAddHotelViewModel viewModel);

  public abstract void setVmSearch(@Nullable SearchKeywordViewModel vmSearch);

  @NonNull
  public static TplibActivityDirectAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, the one set on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. Use
   * DataBindingUtil passing a DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static TplibActivityDirectAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns its binding. As with LayoutInflater, a non-null root with
    // attachToRoot false only supplies layout parameters and the view is not added.
    return ViewDataBinding.<TplibActivityDirectAddHotelBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static TplibActivityDirectAddHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. Use
   * DataBindingUtil passing a DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static TplibActivityDirectAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated root has no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<TplibActivityDirectAddHotelBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_hotel, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, for example by setContentView; the
   * view must be that layout's root.
   */
  public static TplibActivityDirectAddHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. Use
   * DataBindingUtil passing a DataBindingComponent
   */
  @Deprecated
  public static TplibActivityDirectAddHotelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the lookup is keyed
    // by this layout id.
    return (TplibActivityDirectAddHotelBinding)bind(component, view, R.layout.tplib_activity_direct_add_hotel);
  }
}
