/*
 * Produces an AddActivityRemoteDataSource backed by an IAddActivityApiService: get() fetches the
 * service from its Provider and hands it to the module's provideDirectAddActivityRemoteDataSource.
 * The static create builds a factory from a module and a provider. The static provide method
 * accepts a service the caller already holds.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectAddActivityModule_ProvideDirectAddActivityRemoteDataSourceFactory implements Factory<AddActivityRemoteDataSource> {
  private final DirectAddActivityModule module;

  /**
   * The service is read from this Provider once per get() call and is never stored in this class.
   */
  private final Provider<IAddActivityApiService> planApiServiceProvider;

  public DirectAddActivityModule_ProvideDirectAddActivityRemoteDataSourceFactory(
      DirectAddActivityModule module, Provider<IAddActivityApiService> planApiServiceProvider) {
    this.module = module;
    this.planApiServiceProvider = planApiServiceProvider;
  }

  @Override
  public AddActivityRemoteDataSource get() {
    return provideDirectAddActivityRemoteDataSource(module, planApiServiceProvider.get());
  }

  public static DirectAddActivityModule_ProvideDirectAddActivityRemoteDataSourceFactory create(
      DirectAddActivityModule module, Provider<IAddActivityApiService> planApiServiceProvider) {
    return new DirectAddActivityModule_ProvideDirectAddActivityRemoteDataSourceFactory(module, planApiServiceProvider);
  }

  public static AddActivityRemoteDataSource provideDirectAddActivityRemoteDataSource(
      DirectAddActivityModule instance, IAddActivityApiService planApiService) {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // can rely on a non-null data source.
    return Preconditions.checkNotNull(instance.provideDirectAddActivityRemoteDataSource(planApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
