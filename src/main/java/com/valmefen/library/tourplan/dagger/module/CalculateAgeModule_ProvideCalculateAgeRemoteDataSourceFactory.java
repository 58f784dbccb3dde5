/*
 * Supplies a CalculateAgeRemoteDataSource by passing an ICalculateAgeApiService from a provider
 * into CalculateAgeModule.provideCalculateAgeRemoteDataSource. The service type is the one that
 * CalculateAgeModule_ProvideDirectApiServiceFactory yields. The data source produced here is one
 * of the two inputs that the repository factory consumes.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.common.CalculateAgeRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.ICalculateAgeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalculateAgeModule_ProvideCalculateAgeRemoteDataSourceFactory implements Factory<CalculateAgeRemoteDataSource> {
  private final CalculateAgeModule module;

  /**
   * get() queries this provider once per call. Its result is the only argument passed to the
   * module alongside the module itself.
   */
  private final Provider<ICalculateAgeApiService> planApiServiceProvider;

  public CalculateAgeModule_ProvideCalculateAgeRemoteDataSourceFactory(CalculateAgeModule module,
      Provider<ICalculateAgeApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public CalculateAgeRemoteDataSource get() {
    // The service is fetched before the module runs, so a failing service provider stops
    // construction before any data source exists.
    return provideCalculateAgeRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static CalculateAgeModule_ProvideCalculateAgeRemoteDataSourceFactory create(
      CalculateAgeModule module, Provider<ICalculateAgeApiService> planApiServiceProvider) {
    return new CalculateAgeModule_ProvideCalculateAgeRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static CalculateAgeRemoteDataSource provideCalculateAgeRemoteDataSource(
      CalculateAgeModule instance, ICalculateAgeApiService planApiService) {
    // Rejects a null data source with NullPointerException, so repository construction never
    // receives null for its remote input.
    return Preconditions.checkNotNull(instance.provideCalculateAgeRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
