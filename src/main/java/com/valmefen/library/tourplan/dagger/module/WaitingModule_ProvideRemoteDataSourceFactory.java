/*
 * Supplies a WaitingRemoteDataSource, built by WaitingModule.provideRemoteDataSource from an
 * IWaitingApiService taken from its provider. It is one link in the waiting chain: the API service
 * feeds this remote data source, and WaitingModule_ProvideRepositoryFactory in turn feeds it to
 * the repository.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.loading.WaitingRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IWaitingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingModule_ProvideRemoteDataSourceFactory implements Factory<WaitingRemoteDataSource> {
  private final WaitingModule module;

  private final Provider<IWaitingApiService> apiServiceProvider;

  public WaitingModule_ProvideRemoteDataSourceFactory(WaitingModule module,
      Provider<IWaitingApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WaitingRemoteDataSource get() {
    // The provider is asked again on every get(), so the API service is resolved per call unless
    // its own binding caches it.
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static WaitingModule_ProvideRemoteDataSourceFactory create(WaitingModule module,
      Provider<IWaitingApiService> apiServiceProvider) {
    return new WaitingModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static WaitingRemoteDataSource provideRemoteDataSource(WaitingModule instance,
      IWaitingApiService apiService) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
