/*
 * Produces a TrafficInfoRemoteDataSource that depends on an IPlanApiService. get() resolves the
 * service through its provider, hands it to TrafficInfoModule.provideTrafficInfoRemoteDataSource,
 * and rejects a null result with a NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.TrafficInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficInfoModule_ProvideTrafficInfoRemoteDataSourceFactory
    implements Factory<TrafficInfoRemoteDataSource> {
  private final TrafficInfoModule module;

  /**
   * The service is looked up lazily, only when get() is invoked.
   */
  private final Provider<IPlanApiService> planApiServiceProvider;

  public TrafficInfoModule_ProvideTrafficInfoRemoteDataSourceFactory(
      TrafficInfoModule module, Provider<IPlanApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  public static TrafficInfoModule_ProvideTrafficInfoRemoteDataSourceFactory create(
      TrafficInfoModule module, Provider<IPlanApiService> planApiServiceProvider) {
    return new TrafficInfoModule_ProvideTrafficInfoRemoteDataSourceFactory(
        module, planApiServiceProvider);
  }

  /**
   * This static variant is for callers that already hold a service instance. It applies the same
   * non-null check to the data source the module returns.
   */
  public static TrafficInfoRemoteDataSource provideTrafficInfoRemoteDataSource(
      TrafficInfoModule module, IPlanApiService planApiService) {
    return Preconditions.checkNotNull(
        module.provideTrafficInfoRemoteDataSource(planApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrafficInfoRemoteDataSource get() {
    // The service is resolved before the module is called. An exception from the provider
    // propagates, and no data source is created.
    return provideTrafficInfoRemoteDataSource(module, planApiServiceProvider.get());
  }
}
