/*
 * Builds the place remote data source for injection. get pulls an IPlaceZzimApiService from
 * apiServiceProvider and hands it to DetailMapModule.provideRemoteDataPlaceSource. A null result
 * from the module throws a NullPointerException. There is no caching here, so each get call
 * repeats both the provider lookup and the module call.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.PlaceZzimRemoteDataSource;
import com.valmefen.library.tourplan.repository.service.IPlaceZzimApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailMapModule_ProvideRemoteDataPlaceSourceFactory implements Factory<PlaceZzimRemoteDataSource> {
  private final DetailMapModule module;

  /**
   * This provider is read on every get, not once at construction.
   */
  private final Provider<IPlaceZzimApiService> apiServiceProvider;

  public DetailMapModule_ProvideRemoteDataPlaceSourceFactory(DetailMapModule module,
      Provider<IPlaceZzimApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static DetailMapModule_ProvideRemoteDataPlaceSourceFactory create(DetailMapModule module,
      Provider<IPlaceZzimApiService> apiServiceProvider) {
    return new DetailMapModule_ProvideRemoteDataPlaceSourceFactory(module, apiServiceProvider);
  }

  public static PlaceZzimRemoteDataSource provideRemoteDataPlaceSource(DetailMapModule instance,
      IPlaceZzimApiService apiService) {
    // Throws with the message below when the module returns null. The apiService argument itself
    // is passed on without a check.
    return Preconditions.checkNotNull(instance.provideRemoteDataPlaceSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceZzimRemoteDataSource get() {
    return provideRemoteDataPlaceSource(module, apiServiceProvider.get());
  }
}
