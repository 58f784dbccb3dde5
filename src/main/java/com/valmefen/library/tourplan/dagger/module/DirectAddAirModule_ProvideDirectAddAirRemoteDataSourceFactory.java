/*
 * Produces an AddAirRemoteDataSource from an IAddAirApiService: get() fetches the service from its
 * Provider and passes it to the module's provideDirectAddAirRemoteDataSource, rejecting a null
 * result. The static provide method performs the same step for a caller that already holds a
 * module and a service.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddAirApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddAirModule_ProvideDirectAddAirRemoteDataSourceFactory implements Factory<AddAirRemoteDataSource> {
  private final DirectAddAirModule module;

  private final Provider<IAddAirApiService> planApiServiceProvider;

  public DirectAddAirModule_ProvideDirectAddAirRemoteDataSourceFactory(DirectAddAirModule module,
      Provider<IAddAirApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public AddAirRemoteDataSource get() {
    // The service is fetched on every call, so this class never keeps one between calls.
    return provideDirectAddAirRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static DirectAddAirModule_ProvideDirectAddAirRemoteDataSourceFactory create(
      DirectAddAirModule module, Provider<IAddAirApiService> planApiServiceProvider) {
    return new DirectAddAirModule_ProvideDirectAddAirRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static AddAirRemoteDataSource provideDirectAddAirRemoteDataSource(DirectAddAirModule instance,
      IAddAirApiService planApiService) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDirectAddAirRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
