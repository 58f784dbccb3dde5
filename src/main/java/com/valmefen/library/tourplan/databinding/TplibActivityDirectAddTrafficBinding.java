/*
 * Holds typed references to the views of the tplib_activity_direct_add_traffic layout, plus a
 * bindable DirectAddTrafficViewModel, so an activity can reach its views without findViewById
 * lookups. Callers get an instance from one of the static inflate overloads, which build a new
 * view tree from that layout, or from bind, which wraps a tree that already exists. Each
 * convenience overload fills in the default binding component from DataBindingUtil and forwards to
 * an overload that takes the component explicitly. A concrete subclass's setViewModel stores the
 * model in mViewModel, and getViewModel reads it back.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.picker.DatePicker;
import com.valmefen.library.widget.textView.EditTextBox;
import com.valmefen.library.widget.textView.LineEditText;

public abstract class TplibActivityDirectAddTrafficBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked NonNull, so the constructor assigns it once and it
   * keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final TextView btnFTrafficAdd;

  @NonNull
  public final ConstraintLayout clSeatClass;

  @NonNull
  public final ConstraintLayout clStartEndDatetime;

  @NonNull
  public final DatePicker endDatePicker;

  @NonNull
  public final LineEditText etFSelectDateEnd;

  @NonNull
  public final LineEditText etFSelectDateStart;

  @NonNull
  public final LineEditText etFTrafficAddArrival;

  @NonNull
  public final LineEditText etFTrafficAddDeparture;

  @NonNull
  public final EditTextBox etMemo;

  @NonNull
  public final LineEditText etTrafficPrice;

  @NonNull
  public final LineEditText etURailPassName;

  @NonNull
  public final LineEditText etURailPassUseTerm;

  @NonNull
  public final FlexboxLayout fblTrafficCategory;

  @NonNull
  public final ImageView ivFTrafficAddArrow;

  @NonNull
  public final ImageView ivFTrafficSeatArrow;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCheckBox;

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
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvSeatClassSelected;

  @NonNull
  public final TextView tvTrafficMemoTitle;

  @NonNull
  public final TextView tvTrafficPriceTitle;

  @NonNull
  public final TextView tvTrafficTypeTitle;

  @NonNull
  public final TextView tvURailPassNameTitle;

  @NonNull
  public final TextView tvURailPassUseTermTitle;

  /**
   * Protected so the concrete subclass can write it in setViewModel; Bindable gives the property
   * an id in the BR class, which change notifications for layout expressions refer to.
   */
  @Bindable
  protected DirectAddTrafficViewModel mViewModel;

  /**
   * Receives each view already resolved from the root and stores it in the matching field; many
   * parameters share a type, so a swapped argument would still compile but bind the wrong view.
   */
  protected TplibActivityDirectAddTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFTrafficAdd, ConstraintLayout clSeatClass,
      ConstraintLayout clStartEndDatetime, DatePicker endDatePicker,
      LineEditText etFSelectDateEnd, LineEditText etFSelectDateStart,
      LineEditText etFTrafficAddArrival, LineEditText etFTrafficAddDeparture, EditTextBox etMemo,
      LineEditText etTrafficPrice, LineEditText etURailPassName, LineEditText etURailPassUseTerm,
      FlexboxLayout fblTrafficCategory, ImageView ivFTrafficAddArrow,
      ImageView ivFTrafficSeatArrow, LinearLayout llButton, LinearLayout llCheckBox,
      ConstraintLayout parentView, ProgressView pbLoading, ScrollView scrollView,
      DatePicker startDatePicker, TextView tvDate, TextView tvLocationTitle,
      TextView tvSeatClassSelected, TextView tvTrafficMemoTitle, TextView tvTrafficPriceTitle,
      TextView tvTrafficTypeTitle, TextView tvURailPassNameTitle, TextView tvURailPassUseTermTitle) {
    // The super call must come first in Java; it hands the framework the root view and the number
    // of observable local fields it has to track for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFTrafficAdd = btnFTrafficAdd;
    this.clSeatClass = clSeatClass;
    this.clStartEndDatetime = clStartEndDatetime;
    this.endDatePicker = endDatePicker;
    this.etFSelectDateEnd = etFSelectDateEnd;
    this.etFSelectDateStart = etFSelectDateStart;
    this.etFTrafficAddArrival = etFTrafficAddArrival;
    this.etFTrafficAddDeparture = etFTrafficAddDeparture;
    this.etMemo = etMemo;
    this.etTrafficPrice = etTrafficPrice;
    this.etURailPassName = etURailPassName;
    this.etURailPassUseTerm = etURailPassUseTerm;
    this.fblTrafficCategory = fblTrafficCategory;
    this.ivFTrafficAddArrow = ivFTrafficAddArrow;
    this.ivFTrafficSeatArrow = ivFTrafficSeatArrow;
    this.llButton = llButton;
    this.llCheckBox = llCheckBox;
    this.parentView = parentView;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.startDatePicker = startDatePicker;
    this.tvDate = tvDate;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSeatClassSelected = tvSeatClassSelected;
    this.tvTrafficMemoTitle = tvTrafficMemoTitle;
    this.tvTrafficPriceTitle = tvTrafficPriceTitle;
    this.tvTrafficTypeTitle = tvTrafficTypeTitle;
    this.tvURailPassNameTitle = tvURailPassNameTitle;
    this.tvURailPassUseTermTitle = tvURailPassUseTermTitle;
  }

  /**
   * Abstract, so storing the model and refreshing the bound expressions are left to the subclass;
   * the parameter is Nullable, so callers may pass null.
   */
  public abstract void setViewModel(@Nullable DirectAddTrafficViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel, or null while none has been stored.
   */
  @Nullable
  public DirectAddTrafficViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Ends in the component overload below, which passes a null parent and attachToRoot false, so
   * the new root belongs to no container; this fits an activity that hands the root to
   * setContentView.
   */
  @NonNull
  public static TplibActivityDirectAddTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply the binding component; inflateInternal
   * inflates the layout id and returns the binding already typed to this class.
   */
  @Deprecated
  @NonNull
  public static TplibActivityDirectAddTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TplibActivityDirectAddTrafficBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_traffic, null, false, component);
  }

  /**
   * Use this when a parent is known, so the parent's layout params apply to the root; attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static TplibActivityDirectAddTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component that goes straight to
   * inflateInternal together with the layout id, parent and attach flag.
   */
  @Deprecated
  @NonNull
  public static TplibActivityDirectAddTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibActivityDirectAddTrafficBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_traffic, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of creating a new one,
   * using the default component.
   */
  public static TplibActivityDirectAddTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view and this layout's id to the base bind method and casts the binding it returns
   * to this type.
   */
  @Deprecated
  public static TplibActivityDirectAddTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TplibActivityDirectAddTrafficBinding)bind(component, view, R.layout.tplib_activity_direct_add_traffic);
  }
}
