/*
 * Dagger members injector for DirectAddPoiActivity that fills viewModel with a
 * DirectAddPoiViewModel and vmKeyword with a SearchKeywordViewModel. injectMembers pulls from each
 * provider once, setting viewModel before vmKeyword; either field can also be set alone through
 * its static setter.
 */
package com.valmefen.library.tourplan.view.addschedule;

import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAddPoiActivity_MembersInjector implements MembersInjector<DirectAddPoiActivity> {
  /**
   * Source for the screen's main view model.
   */
  private final Provider<DirectAddPoiViewModel> viewModelProvider;

  /**
   * Source for the keyword search view model.
   */
  private final Provider<SearchKeywordViewModel> vmKeywordProvider;

  public DirectAddPoiActivity_MembersInjector(Provider<DirectAddPoiViewModel> viewModelProvider,
      Provider<SearchKeywordViewModel> vmKeywordProvider) {
    this.viewModelProvider = viewModelProvider;
    this.vmKeywordProvider = vmKeywordProvider;
  }

  public static MembersInjector<DirectAddPoiActivity> create(
      Provider<DirectAddPoiViewModel> viewModelProvider,
      Provider<SearchKeywordViewModel> vmKeywordProvider) {
    return new DirectAddPoiActivity_MembersInjector(viewModelProvider, vmKeywordProvider);
  }

  @Override
  public void injectMembers(DirectAddPoiActivity instance) {
    // The providers are called in this order on every injection.
    injectViewModel(instance, viewModelProvider.get());
    injectVmKeyword(instance, vmKeywordProvider.get());
  }

  public static void injectViewModel(DirectAddPoiActivity instance,
      DirectAddPoiViewModel viewModel) {
    // Direct field write, so viewModel must be non-private.
    instance.viewModel = viewModel;
  }

  public static void injectVmKeyword(DirectAddPoiActivity instance,
      SearchKeywordViewModel vmKeyword) {
    // Assigns only vmKeyword, leaving viewModel as it was.
    instance.vmKeyword = vmKeyword;
  }
}
