/*
 * Builds the remote data source for adding points of interest. On each get() it pulls an API
 * service from its provider and passes it to the module's provide method, so this factory sits
 * between the service factory and the repository factory.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPoiModule_ProvideRemoteDataSourceFactory implements Factory<AddPoiRemoteDataSource> {
  private final AddPoiModule module;

  private final Provider<IAddPoiApiService> apiServiceProvider;

  public AddPoiModule_ProvideRemoteDataSourceFactory(AddPoiModule module,
      Provider<IAddPoiApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddPoiRemoteDataSource get() {
    // The provider is asked again on every call and nothing is cached here, so whether callers
    // share one data source depends on the module and the provider.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AddPoiModule_ProvideRemoteDataSourceFactory create(AddPoiModule module,
      Provider<IAddPoiApiService> apiServiceProvider) {
    return new AddPoiModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static AddPoiRemoteDataSource provideRemoteDataSource(AddPoiModule instance,
      IAddPoiApiService apiService) {
    // The module must not return null; checkNotNull throws a NullPointerException with this
    // message if it does.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
