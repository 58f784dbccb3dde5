/*
 * Builds PoiInfoViewModel objects. Whenever get is called, a PoiInfoRepository is fetched from the
 * injected provider and passed through newInstance to the constructor.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.information.PoiInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiInfoViewModel_Factory implements Factory<PoiInfoViewModel> {
  private final Provider<PoiInfoRepository> poiInfoRepositoryProvider;

  public PoiInfoViewModel_Factory(Provider<PoiInfoRepository> poiInfoRepositoryProvider) {
    this.poiInfoRepositoryProvider = poiInfoRepositoryProvider;
  }

  @Override
  public PoiInfoViewModel get() {
    // The provider is consulted per call, so a rebound or unscoped repository can differ between
    // view models.
    return newInstance(poiInfoRepositoryProvider.get());
  }

  public static PoiInfoViewModel_Factory create(
      Provider<PoiInfoRepository> poiInfoRepositoryProvider) {
    return new PoiInfoViewModel_Factory(poiInfoRepositoryProvider);
  }

  public static PoiInfoViewModel newInstance(PoiInfoRepository poiInfoRepository) {
    return new PoiInfoViewModel(poiInfoRepository);
  }
}
