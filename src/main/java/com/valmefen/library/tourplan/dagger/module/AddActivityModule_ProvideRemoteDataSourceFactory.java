/*
 * Supplies an AddActivityRemoteDataSource by giving AddActivityModule an IAddActivityApiService
 * from the injected provider. That service type is what AddActivityModule_ProvideServiceFactory
 * produces, so the two chain with the service first. Each get() asks the provider and calls the
 * module again, and a null result throws NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddActivityModule_ProvideRemoteDataSourceFactory implements Factory<AddActivityRemoteDataSource> {
  private final AddActivityModule module;

  private final Provider<IAddActivityApiService> apiServiceProvider;

  public AddActivityModule_ProvideRemoteDataSourceFactory(AddActivityModule module,
      Provider<IAddActivityApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddActivityRemoteDataSource get() {
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AddActivityModule_ProvideRemoteDataSourceFactory create(AddActivityModule module,
      Provider<IAddActivityApiService> apiServiceProvider) {
    return new AddActivityModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static AddActivityRemoteDataSource provideRemoteDataSource(AddActivityModule instance,
      IAddActivityApiService apiService) {
    // Callers that already hold a service can use this without building a factory. The null check
    // is the same.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
