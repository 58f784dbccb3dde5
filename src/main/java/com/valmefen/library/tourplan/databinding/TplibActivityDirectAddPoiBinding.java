/*
 * Holds typed references to the views of layout R.layout.tplib_activity_direct_add_poi, plus two
 * bindable view model slots that a subclass fills. The static inflate and bind methods create
 * instances through ViewDataBinding, which looks up the concrete subclass for that layout id.
 * Setting a view model is abstract, so the subclass decides how a new value triggers a rebind. The
 * getters only return the protected fields.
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
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.EditTextBox;
import com.valmefen.library.widget.textView.LineEditText;

public abstract class TplibActivityDirectAddPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFActivityBack;

  @NonNull
  public final TextView btnFTrafficAdd;

  @NonNull
  public final ConstraintLayout clTourResAddress;

  @NonNull
  public final LineEditText etAddAddress;

  @NonNull
  public final EditTextBox etMemo;

  @NonNull
  public final FlexboxLayout fblPoiCategoryDepth2;

  @NonNull
  public final FlexboxLayout fblTourResCity;

  @NonNull
  public final HorizontalScrollView hsvPoiCategory;

  /**
   * This is a nested binding for an included section, not a View. Its own variables are pushed to
   * it by the subclass, not by this class.
   */
  @NonNull
  public final TplibSectionSearchNameOrAddressBinding inclSearchAddress;

  @NonNull
  public final LineEditText letPoiName;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llPoiCategoryDepth1;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvPoiAddressTitle;

  @NonNull
  public final TextView tvPoiName;

  /**
   * Written only through the abstract setViewModel. The getter returns whatever was last set,
   * which is null before the first call.
   */
  @Bindable
  protected DirectAddPoiViewModel mViewModel;

  @Bindable
  protected SearchKeywordViewModel mVmSearch;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * view arguments are stored unchanged, each in the field of the same name.
   */
  protected TplibActivityDirectAddPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFActivityBack, TextView btnFTrafficAdd, ConstraintLayout clTourResAddress,
      LineEditText etAddAddress, EditTextBox etMemo, FlexboxLayout fblPoiCategoryDepth2,
      FlexboxLayout fblTourResCity, HorizontalScrollView hsvPoiCategory,
      TplibSectionSearchNameOrAddressBinding inclSearchAddress, LineEditText letPoiName,
      LinearLayout llButton, LinearLayout llPoiCategoryDepth1, ConstraintLayout parentView,
      ProgressView pbLoading, ScrollView scrollView, TextView tvMemo, TextView tvPoiAddressTitle,
      TextView tvPoiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFActivityBack = btnFActivityBack;
    this.btnFTrafficAdd = btnFTrafficAdd;
    this.clTourResAddress = clTourResAddress;
    this.etAddAddress = etAddAddress;
    this.etMemo = etMemo;
    this.fblPoiCategoryDepth2 = fblPoiCategoryDepth2;
    this.fblTourResCity = fblTourResCity;
    this.hsvPoiCategory = hsvPoiCategory;
    this.inclSearchAddress = inclSearchAddress;
    this.letPoiName = letPoiName;
    this.llButton = llButton;
    this.llPoiCategoryDepth1 = llPoiCategoryDepth1;
    this.parentView = parentView;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tvMemo = tvMemo;
    this.tvPoiAddressTitle = tvPoiAddressTitle;
    this.tvPoiName = tvPoiName;
  }

  /**
   * Subclasses must store the value and schedule a rebind. Passing null is allowed.
   */
  public abstract void setVmSearch(@Nullable SearchKeywordViewModel vmSearch);

  @Nullable
  public SearchKeywordViewModel getVmSearch() {
    return mVmSearch;
  }

  public abstract void setViewModel(@Nullable DirectAddPoiViewModel viewModel);

  @Nullable
  public DirectAddPoiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static TplibActivityDirectAddPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibActivityDirectAddPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics. With attachToRoot true and a non-null root, the inflated
    // view is added to root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TplibActivityDirectAddPoiBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_poi, root, attachToRoot, component);
  }

  @NonNull
  public static TplibActivityDirectAddPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibActivityDirectAddPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // to the root view.
    return ViewDataBinding.<TplibActivityDirectAddPoiBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_poi, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It passes the default component to the
   * two-argument overload.
   */
  public static TplibActivityDirectAddPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibActivityDirectAddPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check that the view really comes from
    // tplib_activity_direct_add_poi before returning the typed binding.
    return (TplibActivityDirectAddPoiBinding)bind(component, view, R.layout.tplib_activity_direct_add_poi);
  }
}
