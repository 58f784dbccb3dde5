/*
 * Builds a PlanDestRemoteDataSource from an IPlanDestApiService: get takes the service from its
 * provider and passes it to the module's provideRemoteDataSource method. The service has the type
 * that the PlanDestModule service provider returns, and the data source has the type that the
 * PlanDestRepository provider takes as its remote input.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.PlanDestRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlanDestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDestModule_ProvideRemoteDataSourceFactory implements Factory<PlanDestRemoteDataSource> {
  private final PlanDestModule module;

  private final Provider<IPlanDestApiService> apiServiceProvider;

  public PlanDestModule_ProvideRemoteDataSourceFactory(PlanDestModule module,
      Provider<IPlanDestApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PlanDestModule_ProvideRemoteDataSourceFactory create(PlanDestModule module,
      Provider<IPlanDestApiService> apiServiceProvider) {
    return new PlanDestModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static PlanDestRemoteDataSource provideRemoteDataSource(PlanDestModule instance,
      IPlanDestApiService apiService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanDestRemoteDataSource get() {
    // The API service is resolved on each call, not at construction.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }
}
