/*
 * Hands a SelectCityFragment its view model: each injectMembers call asks the stored Provider for
 * one value, and injectViewModel writes it into the fragment's field.
 */
package com.valmefen.library.tourplan.view.makeplan;

import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityFragment_MembersInjector implements MembersInjector<SelectCityFragment> {
  private final Provider<SelectCityViewModel> viewModelProvider;

  /**
   * The provider is kept as given; a null provider only shows up as a NullPointerException when
   * injectMembers calls get on it.
   */
  public SelectCityFragment_MembersInjector(Provider<SelectCityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectCityFragment> create(
      Provider<SelectCityViewModel> viewModelProvider) {
    return new SelectCityFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SelectCityFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SelectCityFragment instance, SelectCityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
