/*
 * Builds the remote data source for adding traffic. On each get() it pulls the traffic API service
 * from its provider and passes it to the module's provide method. The static helper also lets
 * callers pass a service directly, and it rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddTrafficRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddTrafficApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTrafficModule_ProvideRemoteDataSourceFactory implements Factory<AddTrafficRemoteDataSource> {
  private final AddTrafficModule module;

  private final Provider<IAddTrafficApiService> apiServiceProvider;

  public AddTrafficModule_ProvideRemoteDataSourceFactory(AddTrafficModule module,
      Provider<IAddTrafficApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddTrafficRemoteDataSource get() {
    // The service is fetched on each call and nothing is stored here; sharing depends on the
    // module and the provider.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AddTrafficModule_ProvideRemoteDataSourceFactory create(AddTrafficModule module,
      Provider<IAddTrafficApiService> apiServiceProvider) {
    return new AddTrafficModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static AddTrafficRemoteDataSource provideRemoteDataSource(AddTrafficModule instance,
      IAddTrafficApiService apiService) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
