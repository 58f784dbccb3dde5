/*
 * Supplies PoiInfoRemoteDataSource by taking an IPlanApiService from its provider and passing it
 * to PoiInfoModule.providePoiInfoRemoteDataSource. Its output is the remote half of the PoiInfo
 * repository inputs, so it links the API service to PoiInfoModule_ProvidePoiInfoRepositoryFactory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.PoiInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiInfoModule_ProvidePoiInfoRemoteDataSourceFactory implements Factory<PoiInfoRemoteDataSource> {
  private final PoiInfoModule module;

  private final Provider<IPlanApiService> planApiServiceProvider;

  public PoiInfoModule_ProvidePoiInfoRemoteDataSourceFactory(PoiInfoModule module,
      Provider<IPlanApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public PoiInfoRemoteDataSource get() {
    // The service is fetched before the module call on every get(); if the provider throws, the
    // module method is never reached.
    return providePoiInfoRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static PoiInfoModule_ProvidePoiInfoRemoteDataSourceFactory create(PoiInfoModule module,
      Provider<IPlanApiService> planApiServiceProvider) {
    return new PoiInfoModule_ProvidePoiInfoRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static PoiInfoRemoteDataSource providePoiInfoRemoteDataSource(PoiInfoModule instance,
      IPlanApiService service) {
    // Null becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePoiInfoRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
