/*
 * Builds the remote data source for air information. On each get() it pulls an air API service
 * from the provider that the module's providePlanApiService method backs, then passes it to the
 * module's provide method. The static helper rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.AirInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddAirApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirInfoModule_ProvideAirInfoRemoteDataSourceFactory implements Factory<AirInfoRemoteDataSource> {
  private final AirInfoModule module;

  private final Provider<IAddAirApiService> planApiServiceProvider;

  public AirInfoModule_ProvideAirInfoRemoteDataSourceFactory(AirInfoModule module,
      Provider<IAddAirApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public AirInfoRemoteDataSource get() {
    // The service is fetched on every call and nothing is cached here; sharing depends on the
    // provider.
    return provideAirInfoRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static AirInfoModule_ProvideAirInfoRemoteDataSourceFactory create(AirInfoModule module,
      Provider<IAddAirApiService> planApiServiceProvider) {
    return new AirInfoModule_ProvideAirInfoRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static AirInfoRemoteDataSource provideAirInfoRemoteDataSource(AirInfoModule instance,
      IAddAirApiService planApiService) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAirInfoRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
