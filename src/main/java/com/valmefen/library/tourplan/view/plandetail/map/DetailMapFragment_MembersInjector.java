/*
 * Injects a DetailMapViewModel into DetailMapFragment.viewModel for Dagger, with the provider kept
 * from construction, queried on every injectMembers call, and the result passed to the static
 * injectViewModel for the assignment.
 */
package com.valmefen.library.tourplan.view.plandetail.map;

import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMapFragment_MembersInjector implements MembersInjector<DetailMapFragment> {
  private final Provider<DetailMapViewModel> viewModelProvider;

  public DetailMapFragment_MembersInjector(Provider<DetailMapViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DetailMapFragment> create(
      Provider<DetailMapViewModel> viewModelProvider) {
    return new DetailMapFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DetailMapFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DetailMapFragment instance, DetailMapViewModel viewModel) {
    // Replaces any previous viewModel on the fragment, storing null as given.
    instance.viewModel = viewModel;
  }
}
