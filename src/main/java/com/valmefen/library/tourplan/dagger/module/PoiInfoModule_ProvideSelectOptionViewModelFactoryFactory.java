/*
 * Supplies PoiInfoViewModelFactory by passing a PoiInfoRepository from its provider to the module
 * method provideSelectOptionViewModelFactory. Its output type is what
 * PoiInfoModule_ProvideHotelInfoViewModelFactory consumes, placing it between repository and view
 * model in the PoiInfo chain.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.PoiInfoRepository;
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiInfoModule_ProvideSelectOptionViewModelFactoryFactory implements Factory<PoiInfoViewModelFactory> {
  private final PoiInfoModule module;

  private final Provider<PoiInfoRepository> poiInfoRepositoryProvider;

  public PoiInfoModule_ProvideSelectOptionViewModelFactoryFactory(PoiInfoModule module,
      Provider<PoiInfoRepository> poiInfoRepositoryProvider) {
    this.module = module;
    this.poiInfoRepositoryProvider = poiInfoRepositoryProvider;
  }

  @Override
  public PoiInfoViewModelFactory get() {
    // Each get() asks the provider for a repository and calls the module again; nothing is cached
    // here.
    return provideSelectOptionViewModelFactory(module, poiInfoRepositoryProvider.get());
  }

  public static PoiInfoModule_ProvideSelectOptionViewModelFactoryFactory create(
      PoiInfoModule module, Provider<PoiInfoRepository> poiInfoRepositoryProvider) {
    return new PoiInfoModule_ProvideSelectOptionViewModelFactoryFactory(module, poiInfoRepositoryProvider);
  }

  public static PoiInfoViewModelFactory provideSelectOptionViewModelFactory(PoiInfoModule instance,
      PoiInfoRepository poiInfoRepository) {
    // A null factory throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelectOptionViewModelFactory(poiInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
