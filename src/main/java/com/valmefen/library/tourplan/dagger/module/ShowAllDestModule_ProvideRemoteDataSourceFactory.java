/*
 * Produces a ShowAllDestRemoteDataSource from an IShowAllDestApiService. get() resolves the
 * service through its provider, passes it to ShowAllDestModule.provideRemoteDataSource, and
 * requires a non-null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.destination.ShowAllDestRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IShowAllDestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowAllDestModule_ProvideRemoteDataSourceFactory
    implements Factory<ShowAllDestRemoteDataSource> {
  private final ShowAllDestModule module;

  /**
   * The service is fetched only when get() runs, not when the factory is created.
   */
  private final Provider<IShowAllDestApiService> apiServiceProvider;

  public ShowAllDestModule_ProvideRemoteDataSourceFactory(
      ShowAllDestModule module, Provider<IShowAllDestApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ShowAllDestModule_ProvideRemoteDataSourceFactory create(
      ShowAllDestModule module, Provider<IShowAllDestApiService> apiServiceProvider) {
    return new ShowAllDestModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Callers that already hold a service can use this directly. A null data source from the module
   * throws a NullPointerException with the message below.
   */
  public static ShowAllDestRemoteDataSource provideRemoteDataSource(
      ShowAllDestModule module, IShowAllDestApiService apiService) {
    return Preconditions.checkNotNull(
        module.provideRemoteDataSource(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShowAllDestRemoteDataSource get() {
    // The service is resolved first. A failure there stops the call before the module is reached.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }
}
