/*
 * Injects an AirInfoViewModel into AirInfoFragment.infoViewModel for Dagger, with create and the
 * constructor storing the provider, injectMembers fetching from it on every call, and
 * injectInfoViewModel performing the field write.
 */
package com.valmefen.library.tourplan.view.plandetail.info;

import com.valmefen.library.tourplan.ui.viewmodel.AirInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirInfoFragment_MembersInjector implements MembersInjector<AirInfoFragment> {
  private final Provider<AirInfoViewModel> infoViewModelProvider;

  public AirInfoFragment_MembersInjector(Provider<AirInfoViewModel> infoViewModelProvider) {
    this.infoViewModelProvider = infoViewModelProvider;
  }

  public static MembersInjector<AirInfoFragment> create(
      Provider<AirInfoViewModel> infoViewModelProvider) {
    return new AirInfoFragment_MembersInjector(infoViewModelProvider);
  }

  @Override
  public void injectMembers(AirInfoFragment instance) {
    injectInfoViewModel(instance, infoViewModelProvider.get());
  }

  public static void injectInfoViewModel(AirInfoFragment instance,
      AirInfoViewModel infoViewModel) {
    // Direct assignment, so the value, null or not, replaces the fragment's current infoViewModel.
    instance.infoViewModel = infoViewModel;
  }
}
