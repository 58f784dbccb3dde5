/*
 * Dagger members injector for DirectAddHotelActivity that fills viewModel with a
 * DirectAddHotelViewModel and vmKeyword with a SearchKeywordViewModel. injectMembers calls each
 * provider once and assigns viewModel first, then vmKeyword; the static setters allow either field
 * to be set separately.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAddHotelActivity_MembersInjector implements MembersInjector<DirectAddHotelActivity> {
  /**
   * Source for the screen's main view model.
   */
  private final Provider<DirectAddHotelViewModel> viewModelProvider;

  /**
   * Source for the keyword search view model.
   */
  private final Provider<SearchKeywordViewModel> vmKeywordProvider;

  public DirectAddHotelActivity_MembersInjector(Provider<DirectAddHotelViewModel> viewModelProvider,
      Provider<SearchKeywordViewModel> vmKeywordProvider) {
    this.viewModelProvider = viewModelProvider;
    this.vmKeywordProvider = vmKeywordProvider;
  }

  public static MembersInjector<DirectAddHotelActivity> create(
      Provider<DirectAddHotelViewModel> viewModelProvider,
      Provider<SearchKeywordViewModel> vmKeywordProvider) {
    return new DirectAddHotelActivity_MembersInjector(viewModelProvider, vmKeywordProvider);
  }

  @Override
  public void injectMembers(DirectAddHotelActivity instance) {
    // Each provider is called once per injection, in this order.
    injectViewModel(instance, viewModelProvider.get());
    injectVmKeyword(instance, vmKeywordProvider.get());
  }

  public static void injectViewModel(DirectAddHotelActivity instance,
      DirectAddHotelViewModel viewModel) {
    // Direct assignment means viewModel must be non-private.
    instance.viewModel = viewModel;
  }

  public static void injectVmKeyword(DirectAddHotelActivity instance,
      SearchKeywordViewModel vmKeyword) {
    // Sets only vmKeyword; viewModel is not touched.
    instance.vmKeyword = vmKeyword;
  }
}
