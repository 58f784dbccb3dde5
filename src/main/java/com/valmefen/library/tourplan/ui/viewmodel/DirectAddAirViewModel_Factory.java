/*
 * Produces DirectAddAirViewModel objects for Dagger. Each get resolves an AddAirRepository from
 * the stored provider and wraps it in a fresh view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAddAirViewModel_Factory implements Factory<DirectAddAirViewModel> {
  private final Provider<AddAirRepository> repositoryProvider;

  public DirectAddAirViewModel_Factory(Provider<AddAirRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectAddAirViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DirectAddAirViewModel_Factory create(
      Provider<AddAirRepository> repositoryProvider) {
    return new DirectAddAirViewModel_Factory(repositoryProvider);
  }

  /**
   * AirportSearchViewModel_Factory takes this same AddAirRepository type, so the two view models
   * draw on one repository binding.
   */
  public static DirectAddAirViewModel newInstance(AddAirRepository repository) {
    return new DirectAddAirViewModel(repository);
  }
}
