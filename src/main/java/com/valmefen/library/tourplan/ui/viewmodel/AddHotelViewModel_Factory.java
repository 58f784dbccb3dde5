/*
 * Builds AddHotelViewModel objects for Dagger. It resolves an AddHotelRepository from the stored
 * provider on each get and constructs a new view model around it.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHotelViewModel_Factory implements Factory<AddHotelViewModel> {
  private final Provider<AddHotelRepository> repositoryProvider;

  public AddHotelViewModel_Factory(Provider<AddHotelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddHotelViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddHotelViewModel_Factory create(
      Provider<AddHotelRepository> repositoryProvider) {
    return new AddHotelViewModel_Factory(repositoryProvider);
  }

  /**
   * DirectAddHotelViewModel_Factory accepts this same AddHotelRepository type, so both view models
   * can be fed from one repository binding.
   */
  public static AddHotelViewModel newInstance(AddHotelRepository repository) {
    return new AddHotelViewModel(repository);
  }
}
