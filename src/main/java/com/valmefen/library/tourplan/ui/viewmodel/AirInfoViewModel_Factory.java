/*
 * Creates AirInfoViewModel objects for Dagger from a provider of AirInfoRepository. get asks that
 * provider for a repository and hands it to newInstance, which constructs a fresh view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.information.AirInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirInfoViewModel_Factory implements Factory<AirInfoViewModel> {
  private final Provider<AirInfoRepository> airInfoRepositoryProvider;

  public AirInfoViewModel_Factory(Provider<AirInfoRepository> airInfoRepositoryProvider) {
    this.airInfoRepositoryProvider = airInfoRepositoryProvider;
  }

  @Override
  public AirInfoViewModel get() {
    return newInstance(airInfoRepositoryProvider.get());
  }

  public static AirInfoViewModel_Factory create(
      Provider<AirInfoRepository> airInfoRepositoryProvider) {
    return new AirInfoViewModel_Factory(airInfoRepositoryProvider);
  }

  /**
   * Callers that already hold an AirInfoRepository can build the view model directly with this
   * method, without going through a provider.
   */
  public static AirInfoViewModel newInstance(AirInfoRepository airInfoRepository) {
    return new AirInfoViewModel(airInfoRepository);
  }
}
