/*
 * Supplies AirportSearchViewModel objects for Dagger. Each get call resolves an AddAirRepository
 * from the stored provider and constructs a new view model around it.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddAirRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportSearchViewModel_Factory implements Factory<AirportSearchViewModel> {
  private final Provider<AddAirRepository> repositoryProvider;

  public AirportSearchViewModel_Factory(Provider<AddAirRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AirportSearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AirportSearchViewModel_Factory create(
      Provider<AddAirRepository> repositoryProvider) {
    return new AirportSearchViewModel_Factory(repositoryProvider);
  }

  /**
   * The view model takes the AddAirRepository type, the same type DirectAddAirViewModel_Factory
   * passes to its own view model.
   */
  public static AirportSearchViewModel newInstance(AddAirRepository repository) {
    return new AirportSearchViewModel(repository);
  }
}
