/*
 * Gives typed access to the tplib_fragment_select_city layout through 31 view references. These
 * include three RecyclerViews, a TabLayout, a ViewPager, a NestedScrollView and several text
 * groups for results and for no results. It also holds three bindable variables: a
 * MakePlanViewModel, a SelectCityViewModel and a City. A subclass supplies the views through the
 * constructor and implements the three setters, while the getters here return whatever was last
 * stored. Each inflate and bind overload ends in inflateInternal or bind with this layout id,
 * using the default component when none is given.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmefen.library.tourplan.model.mioji.City;
import com.valmefen.library.tourplan.ui.common.HeaderView;
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.textView.RoundSearchBar;

public abstract class TplibFragmentSelectCityBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing itself; it positions siblings by the outer edge of
   * the views it references.
   */
  @NonNull
  public final Barrier barrierSearchResultBottom;

  @NonNull
  public final TextView btnCityOpen;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final ConstraintLayout clMyCoordinate;

  /**
   * Declared as a LinearLayout although its name starts with cl, like clOpenResultZero below; the
   * field type follows the layout, not the prefix.
   */
  @NonNull
  public final LinearLayout clOpenResultNonzero;

  @NonNull
  public final LinearLayout clOpenResultZero;

  /**
   * Typed as this library's HeaderView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final HeaderView clSelectDestHeader;

  @NonNull
  public final ConstraintLayout clSelectDestSearchInput;

  @NonNull
  public final ConstraintLayout clSelectDestSelectDone;

  @NonNull
  public final ImageView ivOpenYetCity;

  @NonNull
  public final ImageView ivSelectDestRecommendCurrent;

  @NonNull
  public final NestedScrollView nsvTab;

  /**
   * Typed as ProgressView, and rsbCityName as RoundSearchBar, both from shared library packages,
   * so callers use their specific methods directly.
   */
  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RoundSearchBar rsbCityName;

  @NonNull
  public final RecyclerView rvSelectCitySearch;

  /**
   * Three RecyclerViews are held separately here; nothing in this class sets an adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView rvSelectCitySearchStartend;

  @NonNull
  public final RecyclerView rvSelectedCity;

  /**
   * tabSelectCity and vpSelectCity are independent references; any linking of tabs to pages is
   * left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabSelectCity;

  @NonNull
  public final TextView tvCityOpenCityHome;

  @NonNull
  public final TextView tvCityOpenName;

  @NonNull
  public final TextView tvCityOpenNameCountry;

  @NonNull
  public final TextView tvCityOpenSearchResult;

  @NonNull
  public final TextView tvNoResultDesc1;

  @NonNull
  public final TextView tvNoResultDesc2;

  @NonNull
  public final TextView tvNoResultTitle1;

  @NonNull
  public final TextView tvNoResultTitle2;

  @NonNull
  public final TextView tvOpenResultNonezeroTitle;

  @NonNull
  public final TextView tvOpenResultZeroTitle;

  @NonNull
  public final TextView tvSelectDestSearchGroup;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final ViewPager vpSelectCity;

  @Bindable
  protected MakePlanViewModel mMake;

  @Bindable
  protected SelectCityViewModel mViewModel;

  @Bindable
  protected City mYetCity;

  /**
   * Parameters arrive in alphabetical field order, and the subclass's super call must match it
   * exactly. Many of them share a type, such as TextView, so a swap would still compile yet bind
   * the wrong view.
   */
  protected TplibFragmentSelectCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierSearchResultBottom, TextView btnCityOpen,
      TextView btnSelectAll, ConstraintLayout clMyCoordinate, LinearLayout clOpenResultNonzero,
      LinearLayout clOpenResultZero, HeaderView clSelectDestHeader,
      ConstraintLayout clSelectDestSearchInput, ConstraintLayout clSelectDestSelectDone,
      ImageView ivOpenYetCity, ImageView ivSelectDestRecommendCurrent, NestedScrollView nsvTab,
      ProgressView pbLoading, RoundSearchBar rsbCityName, RecyclerView rvSelectCitySearch,
      RecyclerView rvSelectCitySearchStartend, RecyclerView rvSelectedCity, TabLayout tabSelectCity,
      TextView tvCityOpenCityHome, TextView tvCityOpenName, TextView tvCityOpenNameCountry,
      TextView tvCityOpenSearchResult, TextView tvNoResultDesc1, TextView tvNoResultDesc2,
      TextView tvNoResultTitle1, TextView tvNoResultTitle2, TextView tvOpenResultNonezeroTitle,
      TextView tvOpenResultZeroTitle, TextView tvSelectDestSearchGroup, TextView tvSuggestion,
      ViewPager vpSelectCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSearchResultBottom = barrierSearchResultBottom;
    this.btnCityOpen = btnCityOpen;
    this.btnSelectAll = btnSelectAll;
    this.clMyCoordinate = clMyCoordinate;
    this.clOpenResultNonzero = clOpenResultNonzero;
    this.clOpenResultZero = clOpenResultZero;
    this.clSelectDestHeader = clSelectDestHeader;
    this.clSelectDestSearchInput = clSelectDestSearchInput;
    this.clSelectDestSelectDone = clSelectDestSelectDone;
    this.ivOpenYetCity = ivOpenYetCity;
    this.ivSelectDestRecommendCurrent = ivSelectDestRecommendCurrent;
    this.nsvTab = nsvTab;
    this.pbLoading = pbLoading;
    this.rsbCityName = rsbCityName;
    this.rvSelectCitySearch = rvSelectCitySearch;
    this.rvSelectCitySearchStartend = rvSelectCitySearchStartend;
    this.rvSelectedCity = rvSelectedCity;
    this.tabSelectCity = tabSelectCity;
    this.tvCityOpenCityHome = tvCityOpenCityHome;
    this.tvCityOpenName = tvCityOpenName;
    this.tvCityOpenNameCountry = tvCityOpenNameCountry;
    this.tvCityOpenSearchResult = tvCityOpenSearchResult;
    this.tvNoResultDesc1 = tvNoResultDesc1;
    this.tvNoResultDesc2 = tvNoResultDesc2;
    this.tvNoResultTitle1 = tvNoResultTitle1;
    this.tvNoResultTitle2 = tvNoResultTitle2;
    this.tvOpenResultNonezeroTitle = tvOpenResultNonezeroTitle;
    this.tvOpenResultZeroTitle = tvOpenResultZeroTitle;
    this.tvSelectDestSearchGroup = tvSelectDestSearchGroup;
    this.tvSuggestion = tvSuggestion;
    this.vpSelectCity = vpSelectCity;
  }

  /**
   * Abstract so the subclass decides what storing a MakePlanViewModel triggers; getMake only
   * returns mMake.
   */
  public abstract void setMake(@Nullable MakePlanViewModel make);

  @Nullable
  public MakePlanViewModel getMake() {
    return mMake;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Stores the City the layout binds to; getYetCity returns it unchanged, including null.
   */
  public abstract void setYetCity(@Nullable City yetCity);

  @Nullable
  public City getYetCity() {
    return mYetCity;
  }

  @NonNull
  public static TplibFragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibFragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is typed by the call's type argument, not by the
    // layout id it receives.
    return (TplibFragmentSelectCityBinding)ViewDataBinding.<TplibFragmentSelectCityBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_fragment_select_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibFragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TplibFragmentSelectCityBinding)ViewDataBinding.<TplibFragmentSelectCityBinding>inflateInternal(inflater, com.valmefen.library.tourplan.R.layout.tplib_fragment_select_city, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the view is expected to be this
   * layout's root.
   */
  public static TplibFragmentSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentSelectCityBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (TplibFragmentSelectCityBinding)bind(component, view, com.valmefen.library.tourplan.R.layout.tplib_fragment_select_city);
  }
}
