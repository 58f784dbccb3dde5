/*
 * Assigns a PlanHomeFragment its view model by taking one value from the stored Provider per
 * injectMembers call and writing it through the static injectViewModel.
 */
package com.valmefen.library.tourplan.view.home;

import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanHomeFragment_MembersInjector implements MembersInjector<PlanHomeFragment> {
  private final Provider<PlanHomeViewModel> viewModelProvider;

  public PlanHomeFragment_MembersInjector(Provider<PlanHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PlanHomeFragment> create(
      Provider<PlanHomeViewModel> viewModelProvider) {
    return new PlanHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PlanHomeFragment instance) {
    // Calling injectMembers twice calls get twice; whether the second value is a new object
    // depends on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PlanHomeFragment instance, PlanHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
