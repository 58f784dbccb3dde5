/*
 * Creates DirectAddHotelViewModel objects for Dagger by resolving an AddHotelRepository from the
 * stored provider on each get and passing it to a new view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAddHotelViewModel_Factory implements Factory<DirectAddHotelViewModel> {
  private final Provider<AddHotelRepository> repositoryProvider;

  public DirectAddHotelViewModel_Factory(Provider<AddHotelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectAddHotelViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DirectAddHotelViewModel_Factory create(
      Provider<AddHotelRepository> repositoryProvider) {
    return new DirectAddHotelViewModel_Factory(repositoryProvider);
  }

  /**
   * The repository type matches the one AddHotelViewModel_Factory uses, so both view models can be
   * built from the same binding.
   */
  public static DirectAddHotelViewModel newInstance(AddHotelRepository repository) {
    return new DirectAddHotelViewModel(repository);
  }
}
