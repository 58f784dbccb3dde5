/*
 * Creates DetailMapViewModel objects for Dagger. Each get resolves a ZzimRepository from the
 * stored provider and constructs a new view model with it.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailMapViewModel_Factory implements Factory<DetailMapViewModel> {
  private final Provider<ZzimRepository> repositoryProvider;

  public DetailMapViewModel_Factory(Provider<ZzimRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailMapViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetailMapViewModel_Factory create(Provider<ZzimRepository> repositoryProvider) {
    return new DetailMapViewModel_Factory(repositoryProvider);
  }

  /**
   * This takes the same ZzimRepository type that DetailScheduleViewModel_Factory uses as its
   * second argument.
   */
  public static DetailMapViewModel newInstance(ZzimRepository repository) {
    return new DetailMapViewModel(repository);
  }
}
